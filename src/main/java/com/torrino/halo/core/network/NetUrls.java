/*
 * Gathers the relative paths of the server endpoints as string constants, one per endpoint, with
 * no methods and no shared state. Every field of an interface is implicitly public, static and
 * final, and each one here is set from a string literal, so each is a compile-time constant. The
 * compiler copies such constants into every class that reads them, so changing a value means
 * rebuilding all of its users. Paths use three prefixes, api/, gameapi/ and dmapi/. Some begin
 * with a slash and some do not, and the code that sends each request decides how the path is
 * joined to a host.
 */
package com.torrino.halo.core.network;

/**
 * 网络请求链接集合
 */

public interface NetUrls {

    /**
     * 获取短信验证码
     */
    String getSmsCode = "api/getSmsCode";
    /**
     * Separate endpoint from getSmsCode, not an alias of it. Neither value has a leading slash,
     * while loginPhone and login below do. Keep each value's exact form when editing, because
     * callers may build the full URL differently for the two forms.
     */
    String getSmsCodeOnline = "api/getSmsCodeOnline";
    /**
     * 验证短信验证码
     */
    String verifySmsCode = "api/verifySmsCode";
    /**
     * 手机登录验证
     */
    String loginPhone = "/api/login";
    /**
     * 登录
     */
    String login = "/api/thirdLogin";
    /**
     * 更新用户信息
     */
    String saveProfile = "/api/updateUser";
    /**
     * 获取用户属性
     */
    String loadUserProperty = "/api/getUserProperty";
    /**
     * 邀请码验证
     */
    String verifyInviteCode = "/api/verifyInviteCode";
    /**
     * 检查更新
     */
    String checkVersion = "/api/checkVersion";
    /**
     * 获取七牛token
     */
    String qnOssToken = "/api/getQiNiuToken";
    /**
     * 查看游戏列表
     */
    String sudGameList = "gameapi/game_list";
    /**
     * 获取游戏code
     */
    String sudGetCode = "gameapi/get_code";
    /**
     * 添加ai
     */
    String sudAddRobot = "gameapi/ai_add";
    /**
     * 退出登录
     */
    String outLoging = "/api/signOut";
    /**
     * 注销账号
     */
    String accountDestroy = "api/cancelAccount";
    /**
     * This constant and the three after it share the api/ form with no leading slash. thirdBind
     * and thirdUnbind are two distinct paths, and thirdBindInfo is a third path, separate from
     * both.
     */
    String childMode = "api/childMode";
    String thirdBind = "api/thirdBind";
    String thirdBindInfo = "api/thirdBindInfo";
    String thirdUnbind = "api/thirdUnbind";


    /**
     * 个人与个人信息
     */
    /**
     * 进入app
     */
    String startApp = "/api/startApp";
    /**
     * 主页
     */
    String getHome = "/api/getHome";
    /**
     * 个人信息页面
     */
    String userInformation = "/api/getUserInfo";
    /**
     * 更新用户额外信息
     */
    String updateUserExtended = "/api/updateUserExtended";
    /**
     * 上传图片
     */
    String newUploadImage = "/api/newUploadImage";
    /**
     * 通过类型更新我的图片
     */
    String userUpdateImage = "/api/userUpdateImage";
    /**
     * In this block each constant name equals the last path segment, so a search by either one
     * finds the other. Many constants further down do not follow this; for example, likeUser maps
     * to setGiveLike.
     */
    String getRoomCollection = "/api/getRoomCollection";
    String getUserCollection = "/api/getUserCollection";
    String useCollection = "/api/useCollection";
    String transferCollection = "/api/transferCollection";
    /**
     * 关注
     */
    String follow = "/api/follow";
    /**
     * 取消关注
     */
    String unfollow = "/api/unfollow";
    /**
     * The name differs from the path: searching the server routes for "likeUser" finds nothing,
     * and the value to look for is setGiveLike.
     */
    String likeUser = "/api/setGiveLike";
    /**
     * Unlike follow and unfollow above, this value and the next one have no leading slash. A
     * shared helper that prepends a slash, or one that expects it to be present, would treat these
     * two differently from their neighbours.
     */
    String batchFollowDMList = "api/batchFollowDMList";
    String getFollowUserStatusList = "api/getFollowUserStatusList";
    /**
     * 屏蔽
     */
    String setBlackUser = "/api/setBlackUser";
    /**
     * 黑名单用户列表
     */
    String getBlackUserList = "/api/getBlackUserList";
    /**
     * 获取指定用户关注列表
     */
    String getUserFollower = "/api/getSpecifiedUserFollower";
    /**
     * 获取关注列表
     */
    String getFollower = "/api/getFollower";
    /**
     * 修改用户备注
     */
    String alterUserRemarks = "/api/alterUserRemarks";
    /**
     * 获取指定用户粉丝列表
     */
    String getUserFan = "/api/getSpecifiedUserFans";
    /**
     * 获取粉丝列表
     */
    String getFan = "/api/getFan";
    /**
     * 获取搜索关注列表
     */
    String searchFollowOrFans = "/api/searchFollowInfoList";
    /**
     * Separate path from giftList below and from giftAllList further down. The three are distinct
     * endpoints, so moving a caller from one to another changes which server route it reaches.
     */
    String giftSign = "/api/giftSign";
    /**
     * 礼物列表
     */
    String giftList = "/api/giftList";
    /**
     * 准备
     */
    String ready = "/api/getReady";
    /**
     * 取消准备
     */
    String cancelReady = "/api/cancelReady";
    /**
     * 邮箱状态
     */
    String mailStatus = "api/mailStatus";
    /**
     * 邮件加载
     */
    String mailLoad = "api/mailLoadBySender";
    /**
     * 邮件领取
     */
    String mailRedeem = "api/mailRedeem";
    /**
     * 邮件汇总
     */
    String mailAccountLoad = "api/mailSummary";
    /**
     * Sits beside mailRedeem, but it is its own path. Also, mailAccountLoad above maps to
     * mailSummary rather than to a path containing its own name.
     */
    String mailGetRedeemStatus = "api/mailGetRedeemStatus";
    /**
     * 礼物墙
     */
    String giftWall = "api/getUserGiftWall";
    /**
     * 公告弹窗状态
     */
    String noticePopupStatus = "api/noticePopupStatus";
    /**
     * 获取平台消息列表
     */
    String getPlatformMsg = "api/getPlatformMsg";
    /**
     * The constant says PlatformMsg, but the path segment is setMsgInvisible. When tracing a
     * request from the server side, search by this value.
     */
    String setPlatformMsgInvisible = "api/setMsgInvisible";
    /**
     * A plain query path with no leading slash, matching the mail and platform-message constants
     * around it.
     */
    String getRedPointList = "api/getRedPointList";
    /**
     * 系统开关配置
     */
    String getConfig = "api/getSystemSwitch";
    /**
     * 申请关系
     */
    String applyRelation = "api/applyRelation";
    /**
     * The relationship constants below mostly do not match their paths. getRelationshipAllList
     * maps to getUserRelationList, getRelationshipApplyList to getApplyRelationList, and
     * getRelationshipCreateList to getUserCohesionList.
     */
    String addRelationCount = "api/addRelationCount";
    String getRelationshipAllList = "api/getUserRelationList";
    String getRelationshipApplyList = "api/getApplyRelationList";
    String getRelationshipCreateList = "api/getUserCohesionList";
    /**
     * removeRelationship and forceRemoveRelationship are two separate paths, so pick the constant
     * that matches the server route intended. Sharing a prefix does not make them interchangeable.
     */
    String removeRelationship = "api/removeRelationship";
    String forceRemoveRelationship = "api/forceRemoveRelationship";
    /**
     * getUserCohesion, getUserCohesionDetail and the getUserCohesionList value used by
     * getRelationshipCreateList are three distinct paths that differ only in their suffix.
     */
    String getUserCohesion = "api/getUserCohesion";
    String getUserCohesionDetail = "api/getUserCohesionDetail";
    /**
     * 赠送礼物
     */
    String giveGiftToDm = "/api/presentGiftToUsers";
    /**
     * 房间预约
     */
    String registrationAppointment = "/api/registrationAppointment";
    /**
     * 取消随机PK匹配
     */
    String cancelPKRandMatch = "api/cancelRandPk";
    /**
     * Pairs with cancelPKRandMatch. The constant names say PKRandMatch, while both values end in
     * RandPk, and neither value has a leading slash.
     */
    String startPKRandMatch = "api/startRandPk";
    /**
     * 服务器列表
     */
    String hostList = "/api/getServerList";
    /**
     * 获取应用分享信息
     */
    String getAppShareInfo = "/api/getAppShareInfo";
    /**
     * Distinct from getAppShareInfo just above, even though the names overlap. Both values carry a
     * leading slash.
     */
    String getShareInfo = "/api/getShareInfo";
    /**
     * 音频上传
     */
    String uploadVoice = "/api/uploadVoice";
    /**
     * A single-segment path with a leading slash, like most of the user constants in this part of
     * the list.
     */
    String inviteBy = "/api/inviteBy";
    /**
     * 设置用户状态
     */
    String setUserStatus = "/api/setUserStatus";
    /**
     * The two Charter constants and setScriptStatus are three separate paths. setScriptStatus
     * carries no Charter segment, so a search for "Charter" will not find it.
     */
    String setCharterScript = "/api/setCharterScript";
    String getCharterScriptInfo = "/api/getCharterScriptInfo";
    String setScriptStatus = "/api/setScriptStatus";
    /**
     * 搜索信息列表
     */
    String searchInfoList = "/api/searchInfoList";
    /**
     * 切换渠道
     */
    String changeChannel = "/api/changeMyChannel";
    /**
     * 获取聊天人员列表
     */
    String getChatUser = "/api/getChatUser";
    /**
     * 检查用户是否可发送聊天
     */
    String checkCanChat = "/api/checkCanChat";
    /**
     * 获取聊天人员获取房间信息
     */
    String getChatUserRoomInfo = "/api/getChatUserRoomInfo";
    /**
     * 分享成功通知
     */
    String noticeShareSuccess = "/api/noticeShareSuccess";
    /**
     * 获取房间音乐
     */
    String getRoomSongList = "api/getRoomSongList";
    /**
     * 是否可以解锁脚本暴露信息
     */
    String getUnlockScriptInfoStatus = "/api/getUnlockScriptInfoStatus";
    /**
     * 货币解锁脚本暴露信息
     */
    String paymoneyUnlockScriptInfo = "/api/paymoneyUnlockScriptInfo";
    /**
     * 举报初始化
     */
    String complainInfo = "/api/complainInfo";
    /**
     * 申诉信息
     */
    String appealInfo = "/api/appealInfo";
    /**
     * 检查对方是否在黑名单
     */
    String checkBanChatStatus = "/api/checkBanChatStatus";
    /**
     * 我玩过的列表
     */
    String myPlayedList = "/api/myPlayedList";
    /**
     * 与主持人玩过的列表
     */
    String playedListByDm = "/api/playedListByDm";
    /**
     * 按剧本的游玩列表
     */
    String playedListByScript = "/api/playedListByScript";
    /**
     * 获取我相关的剧本
     */
    String getMyRelatedScript = "/api/getMyRelatedScript";
    /**
     * 获取爱心道具数量
     */
    String getLovePropCount = "api/getLovePropCount";
    /**
     * 获取用户称号列表
     */
    String getUserTitleList = "api/getUserTitleList";
    /**
     * 进入房间
     */
    String enterRoom = "/api/enterRoomTwo";
    /**
     * 退出准备入场游戏
     */
    String quitEnterRoom = "/api/quitEnterRoom";
    /**
     * 入场使用游戏币
     */
    String payRoomExpense = "/api/payRoomExpense";
    /**
     * 房间费用信息
     */
    String checkUnPayGame = "/api/getRoomExpenseInfo";
    /**
     * Unlike checkUnPayGame above, whose value is /api/getRoomExpenseInfo, this value and the next
     * two have no leading slash. Treat the expense-related paths individually rather than assuming
     * one shared form.
     */
    String getRoomExpenseCoupon = "api/getRoomExpenseCoupon";
    String getRoomQuickMsg = "api/getRoomQuickMsg";
    String roomActivityBanner = "api/roomActivityBanner";
    /**
     * Short path with a leading slash. The name matches the path segment exactly.
     */
    String proInfo = "/api/proInfo";
    /**
     * 更新佩戴勋章
     */
    String updateWearMedal = "/api/updateWearMedal";
    /**
     * The game-room variant of the medal update. updateWearMedal, this constant,
     * soupUpdateWearMedal, noDmUpdateWearMedal and anchorUpdateWearMedal are five separate paths,
     * one per room kind. Using the wrong constant sends the request to another room kind's route.
     */
    String gameUpdateWearMedal = "/api/roomUpdateWearMedal";
    /**
     * 游戏历史
     */
    String gameHistory = "/api/myHistoryList";
    /**
     * The name says gameSummary, but the path is getPostGameSummary. This is separate from
     * gameHistory, which maps to myHistoryList.
     */
    String gameSummary = "/api/getPostGameSummary";
    /**
     * 是否有游戏
     */
    String checkPlayingGame = "/api/haveRoom";
    /**
     * 等待房间列表
     */
    String loadWaitingRoomList = "/api/getWaitingRoomList";
    /**
     * The name uses "Home", while the path is getAllowObRoomList and has no leading slash. This
     * differs from loadWaitingRoomList, which has one.
     */
    String loadObHome = "api/getAllowObRoomList";
    /**
     * 等待房间列表筛选项
     */
    String waitingListOptions = "/api/getWaitingRoomListOptions";
    /**
     * 列表筛选项
     */
    String listOptions = "/api/getListOptions";
    /**
     * 主持人列表筛选项
     */
    String getHomeDMOptions = "/api/getDmListOptions";
    /**
     * 验证房间密码
     */
    String validateRoomPassword = "/api/checkRoomPassword";
    /**
     * 获取推荐主持人
     */
    String getRecommendedDm = "api/getRecommendedDm";
    /**
     * 离开房间
     */
    String leaveRoom = "/api/leaveRoom";
    /**
     * 检查房间密码状态
     */
    String checkRoomPassword = "/api/checkRoomPasswordStatus";
    /**
     * 检查进入房间状态
     */
    String checkRoomEnterStatus = "/api/checkRoomEnterStatus";
    /**
     * 等待房间信息
     */
    String getWaitingRoomInfo = "/api/getWaitingRoomInfo";
    /**
     * 分享等待房间
     */
    String getWaitingRoomShare = "/api/getWaitingRoomShare";
    /**
     * 获取聊天群成员
     */
    String getChatGroupUser = "/api/getChatGroupUser";
    /**
     * 获取全部奖章列表
     */
    String getAllMedal = "/api/getAllMedalList";
    /**
     * 获取用户奖章列表
     */
    String getUserMedalList = "/api/getUserMedalList";
    /**
     * 获取群组分享信息
     */
    String getGroupShareInfo = "/api/getGroupShareInfo";
    /**
     * 坐下
     */
    String sitDown = "/api/sitDown";
    /**
     * Counterpart of sitDown. voiceSitDown, liveSitDown, soupSitDown and noDmSitDown are separate
     * paths for other room kinds. Only the no-dm kind has its own stand-up constant, noDmStandUp.
     */
    String standUp = "/api/standUp";
    /**
     * 我的预约列表
     */
    String getAppointment = "/api/getMyAppointmentList";
    /**
     * 主持人的预约列表
     */
    String appDmGetMyAppointmentList = "/api/appDmGetMyAppointmentList";
    /**
     * 群组预约信息
     */
    String appointmentGroupInfo = "/api/getAppointmentGroupInfo";
    /**
     * 群组预约列表
     */
    String appointmentGroupList = "/api/getAppointmentGroupList";
    /**
     * 获取取消预约信息
     */
    String getCancelAppointmentStatus = "/api/getCancelAppointmentStatus";
    /**
     * 支付预约费用
     */
    String payAppointmentPrice = "/api/payAppointmentPrice";
    /**
     * 获取主持人短信验证码
     */
    String getAnchorSmsCode = "api/getAnchorSmsCode";
    /**
     * 获取语音播报信息
     */
    String roomHaloSpeakerList = "api/voiceRoomTtsList";
    /**
     * 加载魔盒物品
     */
    String loadGoods = "/api/getRoomMagicBoxBaseInfo";
    /**
     * 抽取物品
     */
    String pickupGoods = "/api/magicItemGet";
    /**
     * 房间静音
     */
    String mute = "/api/mute";
    /**
     * 取消静音
     */
    String unmute = "/api/unmute";
    /**
     * 公开单个线索
     */
    String publicClue = "/api/publicClue";
    /**
     * getClue and transferClue sit next to publicClue and share its /api/ form. Each is its own
     * endpoint.
     */
    String getClue = "/api/getClue";
    String transferClue = "/api/transferClue";
    /**
     * 公开物品
     */
    String publicGoods = "/api/publicMagicItem";
    /**
     * 做出选择
     */
    String makeChoice = "/api/makeChoice";
    /**
     * 使用物品
     */
    String useGoods = "/api/magicItemUse";
    /**
     * 展示物品
     */
    String showGoods = "/api/showMagicItem";
    /**
     * 转移物品
     */
    String transferGoods = "/api/transferMagicItem";
    /**
     * 设置主页勋章
     */
    String setMedal = "/api/setHomeMedal";
    /**
     * 设置勋章已读
     */
    String setReadMedal = "/api/setReadMedal";
    /**
     * 勋章列表
     */
    String getMedalList = "/api/medalList";
    /**
     * Holds the same value as userInformation, /api/getUserInfo, so both constants reach one
     * endpoint. Changing either value splits them apart. homeUserInfo, further down, is a
     * different path: /api/getMyHomepage.
     */
    String dmHome = "/api/getUserInfo";
    /**
     * 搜索部落
     */
    String searchClub = "api/searchClub";
    /**
     * These three search paths, like searchClub, have no leading slash. searchInfoList, further
     * up, does have one.
     */
    String searchScript = "api/searchScript";
    String searchUserList = "api/searchUserList";
    String searchVoiceRoom = "api/searchVoiceRoom";
    /**
     * 解散部落
     */
    String dissolveClub = "api/dissolveClub";
    /**
     * 转让部落职位
     */
    String clubTransferPosition = "api/clubTransferPosition";
    /**
     * 申请成员
     */
    String getClubApplyList = "api/getClubApplyList";
    /**
     * 拒绝/同意申请
     */
    String checkApplyJoin = "api/checkApplyJoin";
    /**
     * 移除成员
     */
    String clubRemoveUser = "api/clubRemoveUser";
    /**
     * 成员任命
     */
    String clubAppointPosition = "api/clubAppointPosition";
    /**
     * 用户名称列表
     */
    String userNameList = "api/userNameList";
    /**
     * 佩戴/取下名称
     */
    String wearOrTakeOffName = "api/wearOrTakeOffName";
    /**
     * 设置预约信息
     */
    String userSetAppoinmentInfo = "api/userSetAppoinmentInfo";
    /**
     * 部落聊天室信息
     */
    String getClubChatInfo = "api/getClubChatInfo";
    /**
     * 获取部落消息内容
     */
    String getClubDmInfo = "/api/getClubDmInfo";
    /**
     * 设置部落聊天未读消息数目
     */
    String setClubChatCount = "api/setClubChatCount";
    /**
     * 创建部落
     */
    String createClub = "api/createClub";
    /**
     * 申请加入部落
     */
    String applyJoinClub = "api/applyJoinClub";
    /**
     * Counterpart of applyJoinClub. Both values use the api/ form without a slash.
     */
    String quitClub = "api/quitClub";
    /**
     * 用户部落信息
     */
    String getUserClubInfo = "api/getUserClubInfo";
    /**
     * 用户设置信息
     */
    String getUserSettingInfo = "api/getUserSettingInfo";
    /**
     * Distinct from getUserSettingInfo above. Both query settings but reach separate paths.
     */
    String getAuthorizeSetting = "api/getAuthorizeSetting";
    /**
     * 部落成员列表
     */
    String getClubUserList = "api/getClubUserList";
    /**
     * 推广注册上报
     */
    String reportPromoteInfo = "api/promoteRegister";
    /**
     * 加载歌单
     */
    String loadSongSheets = "api/getSongMenu";
    /**
     * The song-sheet names map to "Menu" paths. updateSongSheet maps to updateSongMenu,
     * setTopSongSheet to setTopMenu, and moveSong to moveSongToMenu, while setTopSong keeps its
     * own name.
     */
    String updateSongSheet = "api/updateSongMenu";
    String setTopSongSheet = "api/setTopMenu";
    String setTopSong = "api/setTopSong";
    String moveSong = "api/moveSongToMenu";
    /**
     * 设置抽奖活动
     */
    String createOuHActivity = "api/setLuckyDrawInfo";
    /**
     * 设置歌曲Token
     */
    String setSongToken = "api/setSongToken";
    /**
     * 获取歌单歌曲
     */
    String loadSongs = "api/getMenuSongList";
    /**
     * 创建歌单
     */
    String createSongSheet = "api/createSongMenu";
    /**
     * 获取音乐搜索列表
     */
    String searchMusic = "api/searchAudioInfo";
    /**
     * 歌单添加歌曲
     */
    String addSong = "api/addMenuSong";
    /**
     * 参与抽奖
     */
    String joinOuHActivity = "api/joinLuckyDraw";
    /**
     * 预约主持人列表
     */
    String getAppointmentDmList = "api/getAppointmentDmList";
    /**
     * 删除音乐
     */
    String deleteSong = "api/deleteMenuSong";
    /**
     * 删除歌单
     */
    String deleteSongSheet = "api/deleteSongMenu";
    /**
     * 首页部落列表
     */
    String getHomeClubList = "api/getHomeClubList";
    /**
     * 首页获取推荐房间列表
     */
    String loadHomeRecommendRoom = "api/getHomeRecommendRoom";
    /**
     * 部落主页状态
     */
    String getClubHomeStatus = "api/getClubHomeStatus";
    /**
     * 激活部落招财猫
     */
    String clubFortuneCatActivate = "api/clubFortuneCatActivate";

    /**
     * 互相关注用户列表
     */
    String getFollowEachOtherUserList = "api/getFollowEachOtherUserList";
    /**
     * 作者作品列表
     */
    String getWorksByAuthor = "api/getWorksByAuthor";
    /**
     * 部落建筑配置
     */
    String getClubBuildConfig = "api/getClubBuildConfig";
    /**
     * 部落建筑升级
     */
    String clubBuildUpgrade = "api/clubBuildUpgrade";
    /**
     * Name and path match exactly. The value has no leading slash, like the club constants around
     * it.
     */
    String checkAlterChatInfo = "api/checkAlterChatInfo";
    /**
     * 部落捐赠
     */
    String clubDonation = "api/clubDonation";
    /**
     * 扭蛋配置
     */
    String getGachaponConfig = "api/getGachaponConf";
    /**
     * 获取部落捐赠信息
     */
    String getClubDonation = "api/getClubDonation";
    /**
     * A cohesion path placed among the club constants. It is distinct from getUserCohesion and
     * getUserCohesionDetail.
     */
    String getKeepCohesionItem = "api/getKeepCohesionItem";
    /**
     * 部落商店中心
     */
    String getClubShopInfo = "api/getClubShopInfo";
    /**
     * 更换主持人部落价格
     */
    String getChangeAnchorClubPrice = "api/getChangeAnchorClubPrice";
    /**
     * 购买部落商店商品
     */
    String buyClubShopGoods = "api/buyClubShopGoods";
    /**
     * 更换主持人部落
     */
    String changeAnchorClub = "api/changeAnchorClub";
    /**
     * 亲密表情列表
     */
    String getCohesionEmojiList = "api/getCohesionEmojiList";
    /**
     * 赠送亲密表情
     */
    String sendCohesionEmoji = "api/giveCohesionEmoji";
    /**
     * 部落任务
     */
    String getClubTask = "api/getClubTask";
    /**
     * Single-segment path without a leading slash, with the name matching the value.
     */
    String pickupHide = "api/pickupHide";
    /**
     * 获取部落信息
     */
    String getClubInfo = "api/getClubInfo";
    /**
     * The trailing Req belongs only to the constant name. The path itself ends in
     * getClubMomentList. getPlayScriptInfoReq follows the same pattern.
     */
    String getClubMomentListReq = "api/getClubMomentList";
    /**
     * 部落签到
     */
    String clubSignIn = "api/clubSignIn";
    /**
     * 扭蛋任务
     */
    String getGachaponTask = "api/getGachaponTask";
    /**
     * 扭蛋轮播
     */
    String getGachaponCarousel = "api/getGachaponCarousel";
    /**
     * 获取奖励池
     */
    String getRewardPool = "api/getRewardPool";
    /**
     * 赠送福袋
     */
    String openBlessingBagGift = "api/giveFortuneBag";
    /**
     * 主持人中心
     */
    String getAnchorCenter = "api/getAnchorCenter";
    /**
     * Of these three, getAnchorSongList drops "get" in its path, which is anchorSongList. The
     * other two match their names.
     */
    String anchorApply = "api/anchorApply";
    String getAnchorClubUserList = "api/getAnchorClubUserList";
    String getAnchorSongList = "api/anchorSongList";
    /**
     * 主持人收益分析
     */
    String getAnchorIncomeInfo = "api/getAnchorEarnAnalysis";
    /**
     * 主持人收益列表
     */
    String getAnchorIncomeList = "api/getAnchorEarnList";
    /**
     * 主持人排行榜
     */
    String anchorRankLoad = "api/anchorRankLoad";
    /**
     * 创建留言
     */
    String createMessage = "api/createMessage";
    /**
     * 标签介绍
     */
    String getTagIntro = "api/getTagIntro";
    /**
     * 留言点赞
     */
    String upMessage = "api/upMesssage";

    /**
     * 创建语音房
     */
    String createVoiceRoom = "api/createVoiceRoom";
    /**
     * 加载我的语音房
     */
    String loadMyVoiceRoom = "api/getMyVoiceRoomInfo";
    /**
     * 置顶音乐
     */
    String topMusic = "api/topAudio";
    /**
     * 加载语音房麦位申请
     */
    String loadVoiceSitDownApplyList = "api/getWaitingMicList";
    /**
     * 进入语音房
     */
    String enterVoiceRoom = "api/enterVoiceRoom";
    /**
     * 同意申请
     */
    String voiceAgreeSitDownApply = "api/agreeUpMic";
    /**
     * 获取声网token
     */
    String getAgoraToken = "/api/getAgoraToken";
    /**
     * One of several separate token paths. getAgoraToken, voiceRoomAgoraToken, loadNoDmAgoraToken,
     * soupAgoraToken and this one each serve a different room kind, so a token taken from one
     * route is not the value returned by another.
     */
    String getAnchorRoomAgoraToken = "api/getAnchorRoomAgoraToken";
    /**
     * 获取语音房声网token
     */
    String voiceRoomAgoraToken = "api/getVoiceRoomAgoraToken";
    /**
     * Name and path match. It sits apart from getFirstScriptWaitingRoom and
     * getFirstScriptAppointment, which are separate paths.
     */
    String getFirstScriptInfo = "api/getFirstScriptInfo";
    /**
     * 新增Set
     */
    String createMusicSet = "api/addAudioList";
    /**
     * Pairs with createMusicSet. The "MusicSet" names map to AudioList paths: addAudioList and
     * deleteAudioList. This is separate from deleteMusic, which maps to deleteAudio.
     */
    String deleteMusicSet = "api/deleteAudioList";
    /**
     * 首页广告
     */
    String getHomeAds = "api/getHomeAds";

    /**
     * 礼物List
     */
    String giftAllList = "/api/allGiftList";
    /**
     * 获取用户实名认证信息
     */
    String userAuthInfo = "api/userPageByType";
    /**
     * 主持人状态
     */
    String getAnchorStatus = "api/getAnchorStatus";
    /**
     * 获取等待脚本房
     */
    String getFirstScriptWaitingRoom = "api/getFirstScriptWaitingRoom";

    /**
     * These four have no javadoc and map one to one onto same-named paths, all in the api/ form
     * without a slash.
     */
    String getOmsScriptList = "api/getOmsScriptList";
    String getMyOneKeyAppointmentList = "api/getMyOneKeyAppointmentList";
    String closeOneKeyAppointmentInfo = "api/closeOneKeyAppointmentInfo";
    String getFirstScriptAppointment = "api/getFirstScriptAppointment";
    /**
     * 下载剧本
     */
    String downloadScript = "/api/downloadScript";

    /**
     * 主持人公告
     */
    String getAnchorNotice = "api/getAnchorNotice";
    /**
     * 获取主持人视角的房间基本信息
     */
    String getAnchorRoomInfo = "api/getAnchorRoomInfo";
    /**
     * 获取主持人视角的房间人数信息
     */
    String getAnchorRoomUserInfo = "api/getAnchorRoomUserInfo";
    /**
     * 获取主持人视角的某个用户的信息
     */
    String getAnchorRoomSpecifyUser = "api/getAnchorRoomSpecifyUser";
    /**
     * 获取主持人视角的房间管理员列表
     */
    String getAnchorRoomAdminUserList = "api/getAnchorRoomAdminUserList";
    /**
     * 获取房间OB信息
     */
    String anchorRoomObUserList = "api/getAnchorRoomObUserList";
    /**
     * 屏蔽列表
     */
    String getAnchorRoomLockUserList = "api/getAnchorRoomLockUserList";
    /**
     * 获取主持人视角可推荐房间列表
     */
    String getAnchorRoomRecommendList = "api/getAnchorRoomRecommendList";
    /**
     * 推送直播
     */
    String publishLiveRoom = "api/pushAnchorRoom";
    /**
     * 关闭直播
     */
    String endLive = "api/disbandAnchorRoom";
    /**
     * The "Live" names below map to anchor paths. loadLiveHistory maps to getAnchorLiveRecord,
     * loadLivePublish to getPushAnchorRoomCount, and loadLiveStatisticInfo to
     * getAnchorRoomNewHistory.
     */
    String leaveAnchorRoom = "api/leaveAnchorRoom";
    String loadLiveHistory = "api/getAnchorLiveRecord";
    String loadLivePublish = "api/getPushAnchorRoomCount";
    String loadLiveStatisticInfo = "api/getAnchorRoomNewHistory";
    /**
     * 开/关麦
     */
    String liveMicOff = "api/anchorRoomMicOff";
    /**
     * 直播间麦位锁定模式
     */
    String liveEnableSeatLockMode = "api/anchorRoomSetSeatLockMode";
    /**
     * PK开关
     */
    String setPkSwitch = "api/setPkSwitch";
    /**
     * 刷新PK列表
     */
    String refreshPkList = "api/refreshPkList";
    /**
     * 邀请PK
     */
    String invitePk = "api/invitePk";
    /**
     * 处理PK邀请
     */
    String handlePkInvite = "api/handlePkInvite";
    /**
     * 取消PK邀请
     */
    String cancelInvitePk = "api/cancelInvitePk";
    /**
     * 获取PK信息
     */
    String getPkInfo = "api/getPkInfo";
    /**
     * 直播禁言
     */
    String liveMute = "api/anchorRoomMute";
    /**
     * 直播间设置抽奖
     */
    String createOuHActivityInLive = "api/anchorSetLuckyDrawInfo";
    /**
     * 直播间参与抽奖
     */
    String joinOuHActivityInLive = "api/anchorJoinLuckyDraw";
    /**
     * 直播间抽奖信息
     */
    String loadOuHActivityInfoInLive = "api/anchorGetLuckyDrawInfo";
    /**
     * 直播间坐下
     */
    String liveSitDown = "api/anchorRoomSitDown";
    /**
     * 创建随手耍
     */
    String quickPlayScript = "api/quickPlayScript";
    /**
     * 获取随手耍脚本
     */
    String getQuickPlayScriptHome = "api/getQuickPlayScriptHome";
    /**
     * 获取我的随手耍脚本
     */
    String getMyQuickPlayScriptList = "api/getMyQuickPlayScriptList";
    /**
     * 关闭随手耍脚本
     */
    String closeQuickPlayScript = "api/closeQuickPlayScript";
    /**
     * Part of the quick-play group above. Its name and path match, and it has no leading slash.
     */
    String choiceQuickPlayScriptDm = "api/choiceQuickPlayScriptDm";
    /**
     * 评论点赞
     */
    String goCommentUp = "api/goCommentUp";
    /**
     * 获取语音房广场列表
     */
    String getVoiceRoomHomeList = "api/getVoiceRoomHomeList";
    /**
     * 获取语音房推荐列表
     */
    String getVoiceRoomRecommendList = "api/getVoiceRoomRecommendList";
    /**
     * 获取语音房信息
     */
    String getVoiceRoomInfo = "api/getVoiceRoomInfo";
    /**
     * 获取语音房用户信息
     */
    String getVoiceRoomUserInfo = "api/getVoiceRoomUserInfo";
    /**
     * 获取语音房指定用户信息
     */
    String getVoiceRoomUserDetail = "api/getVoiceRoomSpecifyUser";
    /**
     * Voice-room list paths. The anchor room has its own parallel paths, such as
     * getAnchorRoomBackgroundList, getAnchorRoomAdminUserList, anchorRoomObUserList and
     * getAnchorRoomLockUserList, so the two sets are not interchangeable.
     */
    String getVoiceRoomBackgroundList = "api/getVoiceRoomBackgroundList";
    String getVoiceRoomAdminUserList = "api/getVoiceRoomAdminUserList";
    String getVoiceRoomObUserList = "api/getVoiceRoomObUserList";
    String getVoiceRoomLockUserList = "api/getVoiceRoomLockUserList";

    /**
     * The "Decoration" names map to ornament paths. loadVoiceMyDecorationList maps to
     * userRoomOrnamentList, loadVoiceMallDecorationList to roomMallList, buyVoiceMallDecoration to
     * buyRoomOrnament, and useVoiceMyDecoration to useRoomOrnament.
     */
    String loadVoiceMyDecorationList = "api/userRoomOrnamentList";
    String loadVoiceMallDecorationList = "api/roomMallList";
    String buyVoiceMallDecoration = "api/buyRoomOrnament";
    String useVoiceMyDecoration = "api/useRoomOrnament";
    /**
     * The voice score and seat-lock toggles map to changeScoreDeviceStatus and setSeatLockMode.
     * The anchor-room versions are anchorEnableScoreMode and liveEnableSeatLockMode, with
     * different paths.
     */
    String voiceEnableScoreMode = "api/changeScoreDeviceStatus";
    String voiceEnableSeatLockMode = "api/setSeatLockMode";
    //开/关麦
    String voiceMicOff = "api/voiceMicOff";
    //静音
    String voiceMute = "api/voiceMute";
    //置顶歌曲
    String voiceRoomTopSong = "api/voiceRoomTopSong";
    //删除歌曲
    String voiceRoomDelSong = "api/voiceRoomDelSong";
     //切歌
    String voiceRoomSkipSong = "api/voiceRoomSkipSong";
    //点歌
    String voiceRoomChooseSong = "api/voiceRoomChooseSong";
    //投票排行信息
    String voteRankInfo = "api/voteRankInfo";
    //投票系统榜单
    String voteRankList = "api/voteRankList";
    //投票榜单奖励
    String voteRankBonus = "api/voteRankBonus";
    //投票赠送道具
    String voteGiveItem = "api/voteGiveItem";
    //投票系统对阵列表
    String voteGroupList = "api/voteGroupList";
    //投票系统对战首页
    String voteGroupHome = "api/voteGroupHome";
    //投票历史
    String voteHistory = "api/voteHistory";
    /**
     * The twelve constants do not all keep their prefix. twelveStarReward maps to twelveGiftBonus,
     * twelveCardJoin to cardRand, and twelveCardWall to getUserCardWall. cardRand is separate from
     * cardList and cardPlay further down.
     */
    String twelveStarReward = "api/twelveGiftBonus";
    String twelvePickUp = "api/twelvePickUp";
    String twelveCardJoin = "api/cardRand";
    String twelveCardWall = "api/getUserCardWall";
    String twelveHome = "api/twelveHome";
    String twelveRankList = "api/twelveRankList";
    /**
     * 任务加载
     */
    String taskLoad = "/api/taskLoad";
    /**
     * Among the aiActivity constants, only this value begins with a slash. The redeem, join and
     * load paths use the api/ form.
     */
    String aiActivityInfoByType = "/api/aiActivityInfoByType";
    String aiActivityRedeem = "api/aiActivityRedeem";
    String aiActivityJoin = "api/aiActivityJoin";

    String aiActivityLoad = "api/aiActivityLoad";
    /**
     * The generic names hide specific paths. activityDetail maps to getNewYearRedBagJoin and
     * activityExchange to newYearRedBagExchange, so search by value to find the server route.
     */
    String activityDetail = "/api/getNewYearRedBagJoin";
    String activityExchange = "/api/newYearRedBagExchange";
    /**
     * Voice-room config path. The anchor-room equivalent is editAnchorRoom, which maps to
     * changeAnchorRoomConfig.
     */
    String changeVoiceRoomConfig = "api/changeVoiceRoomConfig";
    //商城首页
    String mallHome = "api/mallHome";
    //商城列表
    String mallList = "api/mallList";
    /////anchor///////////////anchor////////////////////anchor///////////////////////////anchor///////////////////
    /////anchor///////////////anchor////////////////////anchor///////////////////////////anchor///////////////////
    String anchorRoomBedInfo = "api/anchorRoomBedInfo";
    /**
     * The ornament constants from here down, apart from getBossList, match their path names one to
     * one. Buy, present, put-on, take-off and list are each their own endpoint.
     */
    String anchorRoomFriendList = "api/anchorRoomFriendList";
    String addBossInfo = "api/addBossInfo";
    String getBossList = "api/anchorRoomBossList ";
    String buyOrnament = "api/buyOrnament";
    String presentOrnament = "api/presentOrnament";
    String putOnOrnament = "api/putOnOrnament";
    String takeOffOrnament = "api/takeOffOrnament";
    String userOrnamentList = "api/userOrnamentList";
    // 拒绝关系申请
    String refuseApplyRelation = "api/refuseApplyRelation";
    // 接受
    String acceptApplyRelation = "api/acceptApplyRelation";
    //同意上麦
    String liveAgreeSitDownApply = "api/anchorRoomAgreeUpMic";
    //拒绝上麦申请
    String liveRefuseSitDownApply = "api/anchorRoomRefuseUpMic";
    //上麦
    String liveApplySitDown = "api/anchorRoomApplyUpMic";
    //取消上麦
    String liveCancelApplySitDown = "api/anchorRoomCancelUpMic";
    /**
     * The live apply list maps to anchorRoomGetWaitingMicList. The voice-room version,
     * loadVoiceSitDownApplyList, maps to getWaitingMicList.
     */
    String loadLiveSitDownApplyList = "api/anchorRoomGetWaitingMicList";
    String getOneKeyAppointmentInfo = "api/getOneKeyAppointmentInfo";
    String getOneKeyAppointementStatus = "api/getOneKeyAppointementStatus";
    /**
     * The name says unlock, but the path is chooseBedType. Search by the value when matching this
     * constant to a server route.
     */
    String anchorUnlockBed = "api/chooseBedType";
    //发布房间公告
    String publishLiveNotice = "api/anchorRoomSetNotice";
    //加载房间公告
    String loadLiveNotice = "api/anchorRoomGetNotice";
    /**
     * The sleep and bed names below differ from their paths. anchorSleepInviteInfo maps to
     * inviteBedInfo, anchorSleepInviteReport to inviteToBed, anchorGoToBed to goToBed, and
     * anchorBuyAllBed to buyAllBed.
     */
    String anchorSleepInviteInfo = "api/inviteBedInfo";
    String anchorSleepInviteReport = "api/inviteToBed";
    String anchorGoToBed = "api/goToBed";
    String anchorBuyAllBed = "api/buyAllBed";
    /**
     * The anchor Pia toggle maps to setPiaSwitch. voiceRoomSetPia, further down, maps to
     * voiceSetPia, a separate path.
     */
    String anchorOpenPia = "api/setPiaSwitch";
    String anchorEnableScoreMode = "api/changeAnchorScoreDevice";
    String anchorUpdateWearMedal = "api/anchorRoomUpdateWearMedal";

    /**
     * Neither name matches its path: chooseAnchorSong and confirmAnchorSong.
     */
    String bookRoomSong = "api/chooseAnchorSong";
    String roomBookConfirmInfo = "api/confirmAnchorSong";
    /**
     * Paths for the no-dm room kind. Each differs from the game, soup and anchor paths for the
     * same action; for example, loadNoDmRoomHost maps to getNoDmRoomAddr, while loadGameHost maps
     * to /api/getRoomAddr.
     */
    String createNoDmRoom = "api/createNoDmRoom";
    String enterNoDmRoom = "api/enterNoDmRoom";
    String leaveNoDmRoom = "api/leaveNoDmRoom";
    String loadNoDmWaitingList = "api/getNoDmRoomList";
    String loadNoDmAgoraToken = "api/getNoDmAgoraToken";
    String loadNoDmRoomHost = "api/getNoDmRoomAddr";
    String noDmSetCharacter = "api/noDmSetCharacter";
    String getUserHonor = "api/getUserHonor";
    String noDmWaitingRoomInfo = "api/noDmWaitingRoomInfo";
    String getAnchorRoomBackgroundList = "api/getAnchorRoomBackgroundList";
    /**
     * Removes a single audio entry. deleteMusicSet, which maps to deleteAudioList, and deleteSong,
     * which maps to deleteMenuSong, are separate paths.
     */
    String deleteMusic = "api/deleteAudio";

    String noDmChooseScript = "api/noDmChooseScript";
    /**
     * The no-dm recommendation names map to getRecommendNoDmRoom and getOmsNoDmScript, so the noDm
     * prefix of the name is not at the start of either path segment.
     */
    String noDmRecommendRoom = "api/getRecommendNoDmRoom";
    String noDmRecommendScript = "api/getOmsNoDmScript";
    String noDmRoomInfo = "api/noDmRoomInfo";
    String noDmRoomUserInfo = "api/noDmRoomUserInfo";
    /**
     * The soup and non-soup Pia script paths are separate. This one maps to
     * soupGetRoomPiaScriptInfo, while getRoomPiaScriptInfo uses /api/getRoomPiaScriptInfo, and
     * voicePiaScriptInfo is a third path.
     */
    String getSoupRoomPiaScriptInfo = "api/soupGetRoomPiaScriptInfo";
    String editAnchorRoom = "api/changeAnchorRoomConfig";
    String getRoomPiaScriptInfo = "/api/getRoomPiaScriptInfo";
    String getPlayScriptRankList = "api/getPlayScriptRankList";
    String getCelebrationMall = "api/getCelebrationMall";
    String getPlayScriptInfoReq = "/api/getPlayScriptInfo";
    String getPlayHistory = "/api/getPlayHistory";
    String makeClubInfo = "api/makeClubInfo";
    String enterAnchorRoom = "api/enterAnchorRoom";


    /**
     * The sendGiftActivity paths match their names and share the api/ form without a slash.
     */
    String sendGiftActivityExchange = "api/sendGiftActivityExchange";
    String sendGiftActivityHome = "api/sendGiftActivityHome";
    String sendGiftActivityRank = "api/sendGiftActivityRank";
    /**
     * The music-set names map to audio paths. voiceRoomMusicListByCategory maps to
     * getShareAudioListInfo, voiceRoomMusicSetList to getMyAudioPlayList, voiceRoomMusicSetDetail
     * to getAudioPlayListInfo, voiceRoomMusicCategoryList to getAudioTagList, and addMusicToSet to
     * setAudioToList.
     */
    String voiceRoomMusicListByCategory = "api/getShareAudioListInfo";
    String voiceRoomMusicSetList = "api/getMyAudioPlayList";
    String voiceRoomMusicSetDetail = "api/getAudioPlayListInfo";
    String voiceRoomMusicCategoryList = "api/getAudioTagList";
    String addMusicToSet = "api/setAudioToList";
    String voiceGiveGift = "api/voiceGiveGift";
    String voiceLeaveRoom = "api/voiceLeaveRoom";
    String setVoiceRoomLockUser = "api/setVoiceRoomLockUser";
    String setVoiceRoomAdminUser = "api/setVoiceRoomAdminUser";
    String voiceRoomSetPia = "api/voiceSetPia";
    String voicePiaScriptInfo = "api/voicePiaScriptInfo";
    String getVoiceRoomNowSong = "api/getVoiceRoomNowSong";
    String getVoiceRoomKtvSongList = "api/getVoiceRoomKtvSongList";
    String checkVoiceRoomEnterStatus = "api/checkVoiceRoomEnterStatus";
    String voiceSitDown = "api/voiceSitDown";
    /**
     * Voice sit-down requests map to UpMic paths: applyUpMic, cancelUpMic and refuseUpMic.
     * voiceAgreeSitDownApply, above, maps to agreeUpMic. The live equivalents use an anchorRoom
     * prefix.
     */
    String voiceApplySitDown = "api/applyUpMic";
    String voiceCancelApplySitDown = "api/cancelUpMic";
    String voiceRefuseSitDownApply = "api/refuseUpMic";
    /**
     * Voice and live mic locks are two separate paths: voiceLockMic and anchorRoomLockMic.
     */
    String setVoiceRoomLockMic = "api/voiceLockMic";
    String setLiveRoomLockMic = "api/anchorRoomLockMic";

    String setNoDmScriptStatus = "api/setNoDmScriptStatus";
    String noDmUpdateRoom = "api/updateNoDmRoom";
    String noDmMute = "api/noDmMute";
    String noDmUnmute = "api/noDmUnmute";
    String noDmMicOff = "api/noDmMicOff";
    /**
     * noDmMemberList maps to noDmMoreObUserInfo, noDmObMemberList maps to noDmObUserList, and
     * nodmSingleMember maps to noDmRoomGetUserInfo.
     */
    String noDmMemberList = "api/noDmMoreObUserInfo";
    String noDmObMemberList = "api/noDmObUserList";
    String nodmSingleMember = "api/noDmRoomGetUserInfo";
    String checkChatInfo = "api/checkChatInfo";
    String chatRelation = "api/chatRelation";
    String checkAnchorRoomEnterStatus = "api/checkAnchorRoomEnterStatus";
    /**
     * The name and path differ. The path is idCardVerify.
     */
    String userRealAuth = "api/idCardVerify";
    String getNewUserRecommendRoom = "api/getNewUserRecommendRoom";
    String getUserDetailArtworkList = "api/getUserDetailArtworkList";

    String createAnchorRoom = "api/createAnchorRoom";
    String getMessageBoardList = "api/getMessageBoardList";
    /**
     * The non-live lucky-draw info path is getLuckyDrawInfo. The live one,
     * loadOuHActivityInInfoInLive, maps to anchorGetLuckyDrawInfo.
     */
    String loadOuHActivityInfo = "api/getLuckyDrawInfo";
    String wearOrTakeOffTitle = "api/wearOrTakeOffTitle";
    String getAnchorRoomHomeList = "api/getAnchorRoomHomeList";
    /**
     * Banners come from getAnchorTurnsPlayList, not from a path named after banners.
     */
    String getAnchorRoomHomeBanners = "api/getAnchorTurnsPlayList";
    String roomInfo = "/api/roomInfo";
    String setNotAllowUser = "api/setNotAllowUser";
    String setNotWatchUser = "api/setNotWatchUser";

    /**
     * 首页分类列表
     */
    String scriptCategoryList = "api/scriptSubjectList";
    /**
     * Detail and list map to scriptSubject and scriptSubjectList, not to paths containing
     * "Category".
     */
    String scriptCategoryDetail = "api/scriptSubject";

    /**
     * The goComment paths use the api/ form, except goCommentReport. All the goScriptComment paths
     * further down begin with a slash. The two families are separate endpoints.
     */
    String goComment = "api/goComment";//发表评论
    String getNoDmScriptList = "api/getNoDmScriptList";//无主持人剧本列表
    String getNoDmScriptDetail = "api/getNoDmScriptDetail";
    String getMyNoDmScripts = "api/getMyNoDmScript";
    String goCommentEdit = "api/goCommentEdit";// 评论编辑
    String goCommentDelete = "api/goCommentDelete";// 评论删除
    String goCommentReport = "/api/goCommentReport";// 评论举报
    String goCommentDetail = "api/goCommentDetail";// 评论详情
    String goScriptCanComment = "/api/goScriptCanComment";
    String goScriptComment = "/api/goScriptComment";
    String goScriptCommentDelete = "/api/goScriptCommentDelete";
    String goScriptCommentDetail = "/api/goScriptCommentDetail";
    String goScriptCommentEdit = "/api/goScriptCommentEdit";
    String goScriptCommentList = "/api/goScriptCommentList";
    String goScriptCommentUp = "/api/goScriptCommentUp";

    /**
     * Only this constant and dmLogin use the dmapi/ prefix. dmRoom and dmValidate, which maps to
     * getLoginDmInfo, use api/ paths.
     */
    String dmOnlineUsers = "dmapi/getAllAvailableUsers";
    String dmRoom = "/api/getDMRoomList";
    String dmLogin = "dmapi/login";
    String dmValidate = "api/getLoginDmInfo";
    String checkNickname = "/api/checkNickname";
    /**
     * Every moment path in this run begins with a slash, except three: momentDeleteComment, which
     * maps to api/momentCommentDelete, momentLoveCreate and momentLoveList.
     */
    String momentListInfoById = "/api/momentListInfoById";
    String momentCreate = "/api/momentCreate";
    String momentUp = "/api/momentUp";
    String momentUpList = "/api/momentUpList";
    String momentReply = "/api/momentReply";
    String momentReplyList = "/api/momentReplyList";
    String momentAllList = "/api/momentAllList";
    String momentComment = "/api/momentComment";
    String momentCommentList = "/api/momentCommentList";
    String momentCommentUp = "/api/momentCommentUp";
    String momentDelete = "/api/momentDelete";
    String momentDeleteComment = "api/momentCommentDelete";
    String momentDetail = "/api/momentDetail";
    String momentHomeList = "/api/momentHomeList";
    String momentLoveCreate = "api/momentLoveCreate";
    String momentLoveList = "api/momentLoveList";
    String momentReport = "/api/momentReport";
    String momentScriptList = "/api/momentScriptList";
    /**
     * Counterpart of momentUp. Both share the /api/ form.
     */
    String cancelMomentUp = "/api/cancelMomentUp";
    /**
     * Script list and detail map to getHomeScriptList and getScriptDetail.
     */
    String scriptList = "/api/getHomeScriptList";
    String goCommentList = "api/goCommentList";
    String scriptDetail = "/api/getScriptDetail";
    /**
     * soupHomeList maps to soupGetRoomList, which is distinct from newSoupGetRoomList on the next
     * line.
     */
    String soupHomeList = "api/soupGetRoomList";
    String newSoupGetRoomList = "api/newSoupGetRoomList";
    String soupSingleMember = "api/soupRoomGetUserInfo";
    String soupMemberList = "api/soupgetMoreObUserInfo";
    String soupAgoraToken = "api/soupGetAgoraToken";
    String soupRoomInfo = "api/soupRoomInfo";
    String soupRoomUserInfo = "api/soupRoomUserInfo";
    String soupMute = "api/soupMute";
    String soupUnmute = "api/soupUnmute";
    String soupEnterRoom = "api/soupEnterRoom";
    String soupSitDown = "api/soupSitDown";
    String soupRoomAddress = "api/soupGetRoomAddr";
    /**
     * Three different recommendation paths. soupRecommendRoom maps to getRecommendRoom and
     * soupRecommendRooms to getRecommendRoomList, neither carrying a soup segment, while
     * loadRecommendSoupRoom maps to soupGetRecommendRoom.
     */
    String soupRecommendRoom = "api/getRecommendRoom";
    String soupRecommendRooms = "api/getRecommendRoomList";
    String loadRecommendSoupRoom = "api/soupGetRecommendRoom";
    String soupLeaveRoom = "api/soupLeaveRoom";
    String soupBasicRoom = "api/soupGetBasicRoom";
    String soupUpdateWearMedal = "/api/soupRoomUpdateWearMedal";
    /**
     * The loop names map to check-change paths: soupCheckRoomChange here, and checkRoomChange for
     * loopGameInfo.
     */
    String loopSoupInfo = "api/soupCheckRoomChange";
    String soupGiveGiftToDm = "/api/soupPresentGiftToUsers";
    /**
     * The game-room member paths carry no "game" segment: /api/roomUserInfo, getMoreObUserInfo,
     * getObUserList, roomGetUserInfo and /api/getRoomAddr.
     */
    String gameUserInfo = "/api/roomUserInfo";
    String gameMemberList = "api/getMoreObUserInfo";
    String gameObMemberList = "api/getObUserList";
    String gameSingleMember = "api/roomGetUserInfo";
    String loadGameHost = "/api/getRoomAddr";
    String loopGameInfo = "api/checkRoomChange";
    String noDmGetReady = "api/noDmGetReady";
    String noDmCancelReady = "api/noDmCancelReady";
    String noDmQuickStart = "api/noDmQuickStart";
    String noDmDisBandInfo = "api/noDmDisBandInfo";
    String noDmReqDisBan = "api/noDmReqDisBand";
    String noDmInvite = "api/noDmInvite";
    String noDmSitDown = "api/noDmSitDown";
    String noDmStandUp = "api/noDmStandUp";
    /**
     * noDmLimitUser maps to noDmRoomLockUser. The voice and anchor equivalents are
     * setVoiceRoomLockUser and setAnchorRoomLockUser.
     */
    String noDmLimitUser = "api/noDmRoomLockUser";
    String noDmUpdateWearMedal = "api/noDmUpdateWearMedal";
    String noDmNextStage = "api/noDmNextStage";

    /**
     * The NFT names map to artwork paths. getMallNftHome maps to getNftArtworkHomeList,
     * getMallNftDetail to getNftArtworkList, and registerNftWallet to registerWallet.
     */
    String getMallNftHome = "api/getNftArtworkHomeList";
    String getMallNftDetail = "api/getNftArtworkList";
    String buyNftArtWork = "api/buyNftArtWork";
    String getUserNftHome = "api/getUserNftArtworkList";
    String getUserNftDetail = "api/getUserNftArtworkDetail";
    String registerNftWallet = "api/registerWallet";
    /**
     * Uses the api/ prefix, while the other sud constants at the top use gameapi/.
     */
    String sudChooseGame = "api/chooseGame";
    String getArtworkOwnerList = "api/getArtworkOwnerList";
    String setNftListSort = "api/setNftListSort";
    String checkUserNftStatus = "api/checkUserNftStatus";
    /**
     * The red-package names map to envelope paths: getRedEnvelopeInfo and receiveRedEnvelope.
     * propExchange maps to itemBagExchange.
     */
    String getRedPackageInfo = "api/getRedEnvelopeInfo";
    String grabRedPackage = "api/receiveRedEnvelope";
    String propExchange = "api/itemBagExchange";
    String appNotices = "api/getAppNotices";//获取公告
    String rankLoad = "api/rankLoad";
    String setUserRankInvisible = "api/setUserRankInvisible";
    String supportRankLoad = "api/supportRankLoad";
    String fansClubHome = "/api/fansClubHome";
    String fansClubStatus = "/api/fansClubStatus";
    /**
     * fansClubBill maps to userDictFlowPage, and exchangeCoupon maps to the bare segment coupon.
     */
    String fansClubBill = "/api/userDictFlowPage";
    String exchangeCoupon = "api/coupon";

    String confirmAirway = "api/confirmAirway";
    String getPiaScriptHomeList = "api/getPiaScriptHomeList";
    /**
     * The Pia lists map to getPiaScriptVoiceRoomList and getPiaScriptTagList, not to names
     * containing Room or Options alone.
     */
    String getPiaScriptRoomList = "api/getPiaScriptVoiceRoomList";
    String getPiaScriptOptions = "api/getPiaScriptTagList";
    String getPiaScriptInfo = "api/getPiaScriptInfo";
    String setAnchorRoomAdminUser = "api/setAnchorRoomAdminUser";
    String setAnchorRoomLockUser = "api/setAnchorRoomLockUser";

    String getPublisherDetail = "api/getPublisherDetail";
    String achievementCategoryList = "api/achievementCategoryList";
    String achievementList = "api/achievementList";
    String achievementHome = "api/achievementHome";
    String pickAchievement = "api/pickAchievement";
    /**
     * The wow names map to jack paths. wowProbability maps to jackPotProb, wowActivityConfig to
     * jackBgConf, and wowRewardMessage to jackMsgBanner.
     */
    String wowProbability = "api/jackPotProb";
    String wowActivityHome = "api/jackPotHome";
    String wowRecordList = "api/jackPotRecord";
    String wowActivityConfig = "api/jackBgConf";
    String wowPickup = "api/jackPotPickUp";
    String wowActivityJoin = "api/jackPotPlay";
    String wowRewardMessage = "api/jackMsgBanner";


    /**
     * The birthday names map to anni paths. birthdayBoxReward maps to anniPickUpPlatform, and
     * birthdayPickupTask maps to anniPickUpTask.
     */
    String birthdayExchange = "api/anniExchange";
    String birthdayPlay = "api/anniPlay";
    String birthdayRewardMessage = "api/anniMsgBanner";
    String birthdayBoxReward = "api/anniPickUpPlatform";
    String birthdayTasks = "api/anniTasks";
    String birthdayActivityHome = "api/anniActivityHome";
    String birthdayPickupTask = "api/anniPickUpTask";
    // 七夕活动
    String qixiTasks = "api/qixiTasks";
    String qixiBindUser = "api/qixiBindUser";
    String qixiActivityHome = "api/qixiActivityHome";
    String qixiTaskPickUpTask = "api/qixiPickUpTask";
    String qixiExchange = "api/qixiExchange";
    /**
     * The bag paths begin with a slash, while the three room-song paths after them do not.
     */
    String itemBagInfo = "/api/itemBagInfo";
    String bagGiftList = "/api/getBagGiftList";
    String addMicRoomSong = "api/addMicRoomSong";
    String deleteRoomSong = "api/deleteRoomSong";
    String setRoomSongTop = "api/setRoomSongTop";


    /**
     * cardList and cardPlay are separate from cardRand, which twelveCardJoin uses.
     */
    String cardList = "api/cardList";
    String cardPlay = "api/cardPlay";


    String collectionBag = "api/collectionBag";
    /**
     * The name says blind box, but the path is mysteryAtlas.
     */
    String getBlindBoxList = "api/mysteryAtlas";
    String getUserCreditInfo = "/api/getUserCreditInfo";
    String getUserMoney = "/api/getUserMoney";
    String getFriendList = "/api/getFirendList";
    String getUserCreditScores = "/api/getUserCreditScores";
    String taskPickup = "/api/taskPickup";
    String homeUserInfo = "/api/getMyHomepage";
    /**
     * getHomeMedalList maps to /api/getMedalList. The constant named getMedalList maps to
     * /api/medalList instead, so the constant and path names cross over here.
     */
    String getHomeMedalList = "/api/getMedalList";

    /**
     * Of the recharge paths, rechargeVerify and rechargeOrder lack a leading slash. The list, bill
     * list and unsubscribe paths have one.
     */
    String rechargeList = "/api/rechargeList";
    String rechargeVerify = "api/rechargeVerify";
    String rechargeOrder = "api/rechargeOrder";
    String rechargeBillList = "/api/rechargeBillList";
    String rechargeUnsubscribePro = "/api/rechargeUnsubscribePro";
    String getHomePopupWindowList = "api/getHomePopupWindowList";//首页弹窗列表
    String sendPlatformMsg = "api/sendPlatformMsg";
    String deleteUserMedal = "/api/deleteUserMedal";//删除勋章
}
