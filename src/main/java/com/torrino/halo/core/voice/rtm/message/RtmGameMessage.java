/*
 * Parses a raw channel message of the form "#[cmd]payload" and turns it into display HTML, and
 * builds such strings for sending. The static build*Message methods write the raw strings.
 * processCmd (script rooms) or processSoup (other rooms) reads them back. Both first call
 * processSystemMessage, which fills originContent, type, cmd and content. Per-command branches
 * then rewrite content as HTML with the sender's name and fill side fields such as goodsId,
 * collectionId, dice values and giftMessage. Members, roles, goods and gifts are looked up in room
 * data chosen by roomType, so roomType, user, userId and giftTargetUser must be set before
 * processing. The is* predicates let callers classify, filter or intercept a processed message.
 */
package com.torrino.halo.core.voice.rtm.message;

import android.text.TextUtils;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameGoods;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.game.soup.SoupData;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.gift.bean.GiftMessageBean;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionGoods;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.TrackingUtil;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * 自定义频道消息
 */
public class RtmGameMessage implements Serializable {

    /** 发送者名称 */
    private String senderName;
    /** 消息所属用户id */
    private String userId;
    /** 消息所属频道id */
    private String channelId;
    /** 消息类型 */
    private int type;
    /** 文字消息内容 */
    private String content;
    /** 原始消息内容 */
    private String originContent;
    /** 道具消息内容 */
    private String propContent;
    /** 系统消息指令 */
    private String cmd;
    /**
     * Sender profile; may be null, in which case names fall back to userId. buildGiftMessage may
     * fill it from room data on the gift paths.
     */
    private GameProfileBean user;

    /**
     * Raw payload of a dice, poker, guess, dice cup or lottery command, kept before
     * processPropMessage replaces content with readable text.
     */
    private String prop;
    /** 是否游戏中 */
    private boolean isGameStart;
    /** 骰子是否播放骰子动画 */
    private boolean diceAnimationPlayed = false;
    /** 发送者角色 */
    private GameConfigBean.GameCharacter role;
    /**
     * Goods item id, set by the goods transfer branch and by getGoodsName for the use, public,
     * show and pickup branches.
     */
    private String goodsId;
    /**
     * Collection item id, set by the collection use and transfer branches and by
     * getCollectionName.
     */
    private String collectionId;
    /** 多面骰个数 */
    private int dictProCount;
    /** 多面骰点数 */
    private int dictProNumber;
    /** 礼物消息 */
    private GiftMessageBean giftMessage;
    /** 房间类型 */
    private int roomType;
    /** 背景资源 */
    private int bgResource;
    /** 艾特用户信息 */
    private ProfileBean atUserInfo;
    /** 礼物目标用户信息 */
    private GameProfileBean giftTargetUser;

    /** 文本 */
    public static final int TYPE_TEXT = 1;
    /** 用户消息 */
    public static final int TYPE_USER = 2;
    /** 系统消息 */
    public static final int TYPE_SYSTEM = 3;
    /** 系统指令消息 */
    public static final int TYPE_CMD = 4;
    /** 道具消息 */
    public static final int TYPE_PROP = 5;

    /** 消息信息 */
    public static final int TYPE_INFO = 6;

    /** 线索：打开 */
    public static final String CMD_CLUE_OPEN = "clueOpen";
    /** 线索：关闭 */
    public static final String CMD_CLUE_CLOSE = "recover";
    /** 充值 */
    public static final String CMD_PAY = "pay";
    /** 为他人充值 */
    public static final String CMD_PAY_FOR = "payfor";
    /** 投骰子 */
    public static final String CMD_DICE = "dice";
    /** 投扑克 */
    public static final String CMD_POKER = "poker";
    /** 投猜拳 */
    public static final String CMD_GUESS = "guessBoxing";
    /** 投多面骰 */
    public static final String CMD_DICE_PRO = "dicePolyhedral";
    /** 骰子盅 */
    public static final String CMD_DICE_CUP = "diceCup";
    /** 抽签桶 */
    public static final String CMD_LOTTERY_BUCKET = "drawLot";
    /** 频道函数：解散游戏提示 */
    public static final String CMD_GAME_OVER = "gameover";
    /** 频道函数：房间说明 */
    public static final String CMD_TABLE_STYLE = "tableStyle";
    /** 频道函数：切换剧本 */
    public static final String CMD_SWITCH_SCRIPT = "switchScript";
    /** 频道函数：邀请加入房间 */
    public static final String CMD_INVITATION = "invitation";
    /** 频道函数：赶出房间 */
    public static final String CMD_GETOUT = "getout";
    /** 频道函数：开始游戏 */
    public static final String CMD_START_GAME = "startGame";
    /** 频道函数：更换频道 */
    public static final String CMD_CHANGE_CHANNEL = "invitationToChannel";
    /** 频道函数：禁音 */
    public static final String CMD_MUTE = "mute";
    /** 频道函数：禁止聊天 */
    public static final String CMD_MUTE_CHAT = "muteChat";
    /** 频道资源：角色设置 */
    public static final String CMD_CHARACTER_SET = "setCharacter";
    /** 频道资源：道具转移 */
    public static final String CMD_GOODS_TRANS = "transGoods";
    /** 频道资源：道具使用 */
    public static final String CMD_GOODS_USE = "useGoods";
    /** 频道资源：道具公开 */
    public static final String CMD_GOODS_PUBLIC = "publicGoods";
    /** 频道资源：道具展示 */
    public static final String CMD_GOODS_SHOW = "showGoods";
    /** 频道资源：道具拾取 */
    public static final String CMD_GOODS_PICKUP = "pickupGoods";
    /** 频道资源：道具新增 */
    public static final String CMD_GOODS_SEND = "sendGoods";
    /** 频道资源：道具被回收 */
    public static final String CMD_GOODS_RECOVERY = "recoverGoods";
    /** 频道资源：卡牌使用 */
    public static final String CMD_COLLECTION_USE = "useCollection";
    /** 频道资源：卡牌展示 */
    public static final String CMD_COLLECTION_SHOW = "showCollection";
    /** 频道资源：卡牌转赠 */
    public static final String CMD_COLLECTION_TRANS = "transCollection";
    /** 频道资源：卡牌发送 */
    public static final String CMD_COLLECTION_SEND = "sendCollection";
    /** 承包本局剧本费用 */
    public static final String CMD_CHARTER = "charter";
    /** 礼物 */
    public static final String CMD_GIFT = "gift";
    /** 表情 */
    public static final String CMD_EMOJI = "emoji";
    /** 礼物积分 */
    public static final String CMD_GIFT_SCORE = "giftScore";
    /** 频道资源：盲盒 */
    public static final String CMD_BLIND_BOX_GIFT = "blindBoxGift";
    /** 频道资源：福袋 */
    public static final String CMD_BLESSING_BAG_GIFT = "blessingBagGift";
    /** 频道摇一摇开始 */
    public static final String CMD_SHAKE_START = "shakeStart";
    /** 频道摇一摇结束 */
    public static final String CMD_SHAKE_STOP = "shakeStop";
    /**
     * Command whose payload is already prepared. processSystemMessage stops parsing at this
     * command, so neither processing method rewrites its content.
     */
    public static final String CMD_SYSTEM_PUSH = "systemMsg";
    /** 添加管理员 */
    public static final String CMD_SET_ADMIN = "setAdmin";

    /**
     * 解析指令
     * @param originContent 消息内容
     */
    public void processCmd(String originContent) {
        // 系统推送消息无需再处理
        if (processSystemMessage(originContent)) {
            // Nothing more to do: processSystemMessage has already set type to TYPE_CMD and split
            // cmd and content.
            return;
        }

        // DM status comes from the sender's profile, so a null user counts as not DM. The role is
        // resolved before the "#[" check, so plain text messages also get their role set.
        boolean isDmOwn = user != null && user.isDm(); // 是否DM本人
        // getGameData returns the no-DM data center when roomType is 14 and the main game data
        // otherwise. Every lookup below goes to that source.
        final GameData gameData = getGameData();
        GameConfigBean.GameCharacter role = isDmOwn ? gameData.findDmRole() : gameData.findRole(userId);
        this.role = role;
        // Only strings starting with "#[" are treated as commands. Anything else leaves type, cmd
        // and content as they were before this call.
        if (StringUtils.startsWith(originContent, "#[")) {
            this.originContent = originContent;
            type = TYPE_CMD;
            // Example: "#[dice]5" gives end 6, cmd "dice" and content "5". Without a "]", end is
            // -1: end+1 becomes 0, so content is the whole string, and StringUtils counts the
            // negative end from the back.
            int end = StringUtils.indexOf(originContent, "]");
            cmd = StringUtils.substring(originContent, 2, end);
            this.content = StringUtils.substring(originContent, end + 1);
            // Tracking for the start-game command runs before the DM-only check, so it fires
            // whoever sent the command.
            if (CMD_START_GAME.equals(cmd)) {
                TrackingUtil.pGameStart();
            }

            // Default display name is the profile name, or the raw userId when there is no
            // profile. A role name replaces it below.
            String name = user == null ? userId : user.getName();
            String childName = "";
            // 非DM发送的DM专属指令按普通文本显示
            if (!isDmOwn && isDmOwnMessage()) {
                // Clearing cmd stops isFilterMessage and the other cmd predicates from matching
                // the downgraded message. Content shows the raw "#[...]" text as typed.
                type = TYPE_TEXT;
                this.content = originContent;
                cmd = "";
                return;
            }

            // 有角色时显示角色名，并添加DM或本人标识
            boolean isSelf = UserCenter.getInstance().isMyself(userId);
            // A sender who has a role in this game is shown by the role name rather than the
            // account name.
            if (role != null) {
                name = role.name;
            }
            // The DM tag wins over the self tag. Only one suffix is chosen here.
            if (isDmOwn) {
                childName = "(DM)";
            } else if (isSelf) {
                childName = "(我)";
            }
            // Another player who has a role gets their real name as the suffix. Example: role
            // "Detective" played by user "Ann", not the local user, shows as "Detective(Ann)".
            if (user != null && StringUtils.isBlank(childName) && role != null) {
                childName = String.format("(%s)", user.isDm() ? "DM" : user.getName());
            }

            // senderHtml holds the escaped name and suffix in a colored font tag and is reused by
            // every branch below. senderName keeps the plain, unescaped form.
            String senderHtml = String.format("<font color='#FFE130'>%s%s</font>", htmlText(name), htmlText(childName));
            this.senderName = name + childName;

            // Each branch matches one command and overwrites content with HTML. A command matched
            // by none of the branches is handled by the last else-if.
            if (StringUtils.equals(cmd, CMD_CLUE_OPEN)) { // 打开线索
                this.content = String.format("%s %s <font color='#FFA120'>%s</font>", senderHtml, getString(R.string.game_clue_open), htmlText(this.content));
            } else if (StringUtils.equals(cmd, CMD_CLUE_CLOSE)) { // 关闭线索
                this.content = String.format("%s %s <font color='#FFA120'>%s</font>", senderHtml, getString(R.string.game_clue_close), htmlText(this.content));
            } else if (StringUtils.equals(cmd, CMD_PAY)) { // 充值
                this.content = String.format("%s %s", senderHtml, getString(R.string.game_pay_for));
            } else if (StringUtils.equals(cmd, CMD_PAY_FOR)) { // 为他人充值
                // The payload is the id of the user who was paid for. The local user gets a
                // localized word, and a member not found shows an empty name.
                String userId = this.content;
                String userName = "";
                if (UserCenter.getInstance().isMyself(userId)) {
                    userName = getString(R.string.game_pay_me);
                } else {
                    GameProfileBean user = gameData.findMember(userId);
                    if (user != null) {
                        userName = user.getName();
                    }
                }
                this.content = String.format("%s 为 <font color='#FFE130'>%s</font> %s", senderHtml, htmlText(userName), getString(R.string.game_pay_for));
            } else if (StringUtils.equals(cmd, CMD_CHARACTER_SET)) { // 角色设置
                // The payload is "userId&characterName", split into at most 2 parts so a character
                // name may itself contain "&". Any other shape leaves content as the raw payload.
                String[] params = StringUtils.split(this.content, "&", 2);
                if (params != null && params.length == 2) {
                    GameProfileBean user = gameData.findMember(params[0]);
                    GameConfigBean.GameCharacter character = gameData.findGameCharacter(params[1]);
                    String fromName = user == null ? "" : user.getName();
                    String toName = character == null ? "" : character.name;
                    String to = HaloApplication.getInstance().getString(R.string.game_role_to);
                    // The target user, not the sender, is shown here. "(我)" is appended when the
                    // target is the local user.
                    if (UserCenter.getInstance().isMyself(params[0])) {
                        fromName = String.format("%s(我)", fromName);
                    }
                    this.content = String.format("<font color='#FFE130'>%s</font> %s <font color='#00FFF4'>%s</font>",
                            htmlText(fromName), to, htmlText(toName));
                }
            } else if (isPropMessage(cmd)) { // 道具、骰子
                // Dice, poker, guess, polyhedral dice, dice cup and lottery commands switch type
                // to TYPE_PROP inside processPropMessage.
                processPropMessage(senderHtml);
            } else if (StringUtils.equals(cmd, CMD_GOODS_TRANS)) { // 道具转移
                // The payload is "goodsId_userId". With limit 2, any further underscores stay in
                // the user id part, and the item id is shown when no goods match.
                String[] params = StringUtils.split(this.content, "_", 2);
                if (params != null && params.length == 2) {
                    this.goodsId = params[0];
                    String toName = findTargetUserName(params[1]);
                    GameGoods goods = gameData.findGameGoods(params[0]);
                    this.content = String.format("%s 把<font color='#6D88FF'>【<u>%s</u>】</font>%s <font color='#FFE130'>%s</font>", senderHtml,
                            htmlText(goods == null ? params[0] : goods.getItemName()), getString(R.string.game_goods_transfer_message), htmlText(toName));
                }
            } else if (StringUtils.equals(cmd, CMD_GOODS_USE)) { // 道具使用
                // The use, public, show and pickup branches share one format and differ only in
                // the verb string. getGoodsName also records goodsId.
                this.content = String.format("%s %s<font color='#6D88FF'>【<u>%s</u>】</font>", senderHtml,
                        getString(R.string.game_goods_use_message), htmlText(getGoodsName(this.content)));
            } else if (StringUtils.equals(cmd, CMD_GOODS_PUBLIC)) { // 道具公开
                this.content = String.format("%s %s<font color='#6D88FF'>【<u>%s</u>】</font>", senderHtml,
                        getString(R.string.game_goods_open_message), htmlText(getGoodsName(this.content)));
            } else if (StringUtils.equals(cmd, CMD_GOODS_SHOW)) { // 道具展示
                this.content = String.format("%s %s<font color='#6D88FF'>【<u>%s</u>】</font>", senderHtml,
                        getString(R.string.game_goods_show_message), htmlText(getGoodsName(this.content)));
            } else if (StringUtils.equals(cmd, CMD_GOODS_PICKUP)) { // 道具拾取
                this.content = String.format("%s %s<font color='#6D88FF'>【<u>%s</u>】</font>", senderHtml,
                        getString(R.string.game_goods_pick_up_message), htmlText(getGoodsName(this.content)));
            } else if (StringUtils.equals(cmd, CMD_GIFT)) { // 礼物
                // false marks the script-room path, so the receiver's role name can be used and
                // the sender lookup in buildGiftMessage skips SoupData.
                processGiftMessage(senderHtml, false);
            } else if (StringUtils.equals(cmd, CMD_CHARTER)) { // 承包剧本费用
                // senderHtml is already a font tag, so it ends up nested inside another colored
                // font tag here.
                this.content = String.format("<font color='#F03D5B'>【系统】用户</font><font color='#FFE130'>%s" +
                        "</font><font color='#F03D5B'>已经承包本局剧本费用</font>", senderHtml);
            } else if (StringUtils.equals(cmd, CMD_COLLECTION_SHOW)) { // 卡牌展示
                // Showing a collection card reuses the goods show verb. getCollectionName records
                // collectionId.
                this.content = String.format("%s %s<font color='#6D88FF'>【<u>%s</u>】</font>", senderHtml,
                        getString(R.string.game_goods_show_message), htmlText(getCollectionName(this.content)));
            } else if (StringUtils.equals(cmd, CMD_COLLECTION_USE)) { // 卡牌使用
                // The payload is "collectionId_count". The count is shown as text after escaping
                // and is not parsed as a number.
                String[] params = StringUtils.split(this.content, "_", 2);
                if (params != null && params.length == 2) {
                    this.collectionId = params[0];
                    String countStr = params[1];
                    this.content = String.format("%s %s<font color='#6D88FF'>【<u>%s</u>】</font><font color='#F03D5B'>x%s</font>", senderHtml,
                            getString(R.string.game_goods_use_message), htmlText(getCollectionName(collectionId)), htmlText(countStr));
                }
            } else if (StringUtils.equals(cmd, CMD_COLLECTION_TRANS)) { // 卡牌转赠
                // The payload is "collectionId_userId_count". Example: "c1_u2_3" shows card c1 x3
                // given to u2's display name, found through findTargetUserName.
                String[] params = StringUtils.split(this.content, "_", 3);
                if (params != null && params.length == 3) {
                    this.collectionId = params[0];
                    String toName = findTargetUserName(params[1]);
                    String countStr = params[2];
                    this.content = String.format("%s 把<font color='#6D88FF'>【<u>%s</u>】</font><font color='#F03D5B'>x%s</font> %s" +
                            "<font color='#FFE130'>%s</font>", senderHtml, htmlText(getCollectionName(collectionId)), htmlText(countStr),
                            getString(R.string.game_goods_transfer_message), htmlText(toName));
                }
            } else if (isBlindBoxMessage()) { // 盲盒消息
                // Blind box and blessing bag payloads are parsed by their own methods, which set
                // giftMessage.
                processBlindBoxGiftMessage(senderHtml, false);
            } else if (isBlessingBagMessage()) { // 福袋消息
                processBlessingBagGiftMessage(senderHtml, false);
            } else if (!isEmojiMessage() && !isDmOwnMessage()) {
                // Fallback for any other command that is neither an emoji nor a DM-only command:
                // shown as "name: payload", with the name lacking the suffix.
                this.content = String.format("<font color='#FFE130'>%s:</font> %s", htmlText(name), htmlText(this.content));
            }
        }
    }

    /** 解析非剧本房间的指令消息 */
    public void processSoup(String originContent) {
        // Same system-push short circuit as processCmd.
        if(processSystemMessage(originContent)){
            return;
        }

        GameProfileBean user = this.user;

        // Here DM status comes from SoupData by userId, not from the profile. It is written back
        // onto the profile so later readers of getUser see it.
        boolean isDM = SoupData.getInstance().isDm(userId); // 是否DM本人
        if(user != null) {
            this.user.setDm(isDM);
        }
        if (StringUtils.startsWith(originContent, "#[")) {

            this.originContent = originContent;
            type = TYPE_CMD;
            int end = StringUtils.indexOf(originContent, "]");
            cmd = StringUtils.substring(originContent, 2, end);
            this.content = StringUtils.substring(originContent, end + 1);

            // 非DM发送的DM专属指令按普通文本显示
            if (!isDM && isDmOwnMessage()) {
                type = TYPE_TEXT;
                this.content = originContent;
                cmd = "";
                return;
            }

            String name;
            // 添加DM或本人标识
            boolean isSelf = UserCenter.getInstance().isMyself(userId);
            // Example: profile "Ann" who is DM becomes "Ann(DM)". Without a profile the raw userId
            // takes the name's place.
            name = isDM ? "(DM)" : isSelf ? "(我)" : "";
            if(null != user){
                name = user.getName() + name;
            }else{
                name = userId + name;
            }
            senderName = name;
            // Prop and giftScore messages get this colored tag. The gift branches get the escaped
            // plain name, because the gift formats wrap the sender in their own tag.
            String senderNamesStr = String.format("<font color='#FFE130'>%s</font>", htmlText(name));

            // Only these six commands have their content rewritten here. Any other command keeps
            // the raw payload as content.
            if (isPropMessage(cmd)) { // 道具、骰子
                processPropMessage(senderNamesStr);
            } else if (StringUtils.equals(cmd, CMD_GIFT)) { // 礼物
                processGiftMessage(htmlText(senderName), true);
            } else if (isBlindBoxMessage()) { // 盲盒消息
                processBlindBoxGiftMessage(htmlText(senderName), true);
            } else if (isBlessingBagMessage()) { // 福袋消息
                processBlessingBagGiftMessage(htmlText(senderName), true);
            } else if (StringUtils.equals(cmd, CMD_GIFT_SCORE)) { // 礼物积分开启
                this.content = String.format("%s 已开启计分器，12小时后自动关闭，期间离开房间礼物值将清零。", senderNamesStr);
            }else if(StringUtils.equals(cmd, CMD_SET_ADMIN)) { // 添加房间管理员成功
                // The payload is the target user id written by buildSetAdminMessage, shown
                // escaped.
                this.content = String.format("<font color='#FFE130'>%s</font> 被设为房间管理员", htmlText(this.content));
            }
        }
    }

    /**
     * Splits any "#[" string into originContent, type, cmd and content, even when it returns
     * false. It returns true only for the system push command.
     */
    private boolean processSystemMessage(String originContent){
        if (StringUtils.startsWith(originContent, "#[")) {
            this.originContent = originContent;
            type = TYPE_CMD;
            int end = StringUtils.indexOf(originContent, "]");
            cmd = StringUtils.substring(originContent, 2, end);
            this.content = StringUtils.substring(originContent, end + 1);
            if(CMD_SYSTEM_PUSH.equals(cmd)){
                // 系统消息已经处理好，直接返回
                return true;
            }
        }
        return false;
    }

    /**
     * Escapes HTML special characters with Android's TextUtils so names and payloads cannot inject
     * markup into the font tags. null is passed through unchanged.
     */
    private static String htmlText(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    private GameData getGameData(){
        boolean isNoDm = roomType == 14; // 是否无DM房间
        return isNoDm ? NoDmDataCenter.getInstance() : GameData.getInstance();
    }

    /**
     * Resolution order: "我" for the local user, then the role name, then the member name, then the
     * raw id.
     */
    private String findTargetUserName(String userId) {
        String result;
        if (UserCenter.getInstance().isMyself(userId)) {
            result = "我";
        } else {
            GameConfigBean.GameCharacter role = getGameData().findRole(userId);
            if (role == null) {
                GameProfileBean user = getGameData().findMember(userId);
                if (user != null) {
                    result = user.getName();
                } else {
                    result = userId;
                }
            } else {
                result = role.name;
            }
        }
        return result;
    }

    /**
     * Records goodsId as a side effect. The lookup key is the content field, and every caller here
     * passes this.content, so it matches the parameter. The id is shown when the goods are
     * unknown.
     */
    private String getGoodsName(String goodsId) {
        String result;
        this.goodsId = goodsId; // 道具id
        GameGoods goods = GameData.getInstance().findGameGoods(content);
        if (goods != null) {
            result = goods.getItemName();
        } else {
            result = goodsId;
        }
        return result;
    }

    /**
     * Records collectionId and looks the card up in the GameData singleton whatever the room type.
     * The id is shown when the card is unknown.
     */
    private String getCollectionName(String collectionId) {
        String result;
        this.collectionId = collectionId;
        CollectionGoods item = GameData.getInstance().findCollectionGoods(collectionId);
        if (item != null) {
            result = item.getItemName();
        } else {
            result = collectionId;
        }
        return result;
    }

    /**
     * The six commands rendered by processPropMessage. This overload checks a given cmd, unlike
     * the no-argument isPropMessage, which checks type.
     */
    public boolean isPropMessage(String cmd) {
        return StringUtils.equals(cmd, CMD_DICE) || StringUtils.equals(cmd, CMD_POKER) ||
                StringUtils.equals(cmd, CMD_GUESS) || StringUtils.equals(cmd, CMD_DICE_PRO) ||
                StringUtils.equals(cmd, CMD_DICE_CUP) || StringUtils.equals(cmd, CMD_LOTTERY_BUCKET);
    }

    /**
     * Keeps the raw payload in prop, replaces content with the result text only, and puts the
     * sender plus result into propContent.
     */
    private void processPropMessage(String senderName) {
        type = TYPE_PROP;
        prop = content;
        String result = "";
        if (StringUtils.equals(cmd, CMD_DICE)) {
            // For a plain dice roll, the payload is the rolled value, escaped into the localized
            // dice string.
            result = String.format(getString(R.string.game_dice), htmlText(content));
        } else if (StringUtils.equals(cmd, CMD_POKER)) {
            // PropHelper maps the poker payload to a card name. The guess branch below maps its
            // payload the same way.
            String name = PropHelper.findPokerName(content);
            result = String.format(getString(R.string.game_poker), name);
        } else if (StringUtils.equals(cmd, CMD_GUESS)) {
            String name = PropHelper.findGuessName(content);
            result = String.format(getString(R.string.game_guess), name);
        } else if (StringUtils.equals(cmd, CMD_DICE_PRO)) {
            // The payload is "count_number", with 3 and 0 as the fallbacks given to NumberUtil.
            // They are also used unchanged when the payload does not split into two parts.
            // Example: "6_4" stores count 6 and number 4, and the text shows 4.
            int num = 0;
            int count = 3;
            String[] params = StringUtils.split(content, "_", 2);
            if (params != null && params.length == 2) {
                count = NumberUtil.createInteger(params[0], 3);
                num = NumberUtil.createInteger(params[1], 0);
            }
            dictProCount = count;
            dictProNumber = num;
            result = String.format(getString(R.string.game_dice), num);
        } else if (StringUtils.equals(cmd, CMD_DICE_CUP)) {
            // PropHelper turns the dice cup and lottery payloads into text for the fixed prefixes.
            String numbers = PropHelper.buildDiceCupText(content);
            result = String.format("掷出了 %s", numbers);
        } else if (StringUtils.equals(cmd, CMD_LOTTERY_BUCKET)) {
            String numbers = PropHelper.buildLotteryBucketText(content);
            result = String.format("抽到了 %s", numbers);
        }

        // result stays empty only if cmd matches none of the branches above. processCmd and
        // processSoup call this only after isPropMessage(cmd) is true.
        this.content = result;
        // propContent appends the result in a red font tag after the sender HTML passed in by the
        // caller.
        this.propContent = String.format("%s<font color='#F03D5B'> %s</font>", senderName, result);
    }

    private String getString(int id) {
        return HaloApplication.getInstance().getString(id);
    }

    public boolean isTextMessage() {
        return type == TYPE_TEXT;
    }

    public boolean isUserMessage() {
        return type == TYPE_USER;
    }

    public boolean isSystemMessage() {
        return type == TYPE_SYSTEM;
    }

    public boolean isInfoMessage() {
        return type == TYPE_INFO;
    }

    public boolean isCmdMessage() {
        return type == TYPE_CMD;
    }

    public boolean isPropMessage() {
        return type == TYPE_PROP;
    }

    public boolean isGameOverMessage() {
        return StringUtils.equals(cmd, CMD_GAME_OVER);
    }

    public boolean isGetOutMessage() {
        return StringUtils.equals(cmd, CMD_GETOUT);
    }

    public boolean isTableStyleMessage() {
        return StringUtils.equals(cmd, CMD_TABLE_STYLE);
    }

    public boolean isSwitchScriptMessage() {
        return StringUtils.equals(cmd, CMD_SWITCH_SCRIPT);
    }

    public boolean isChangeChannelMessage() {
        return StringUtils.equals(cmd, CMD_CHANGE_CHANNEL);
    }

    /** 是否DM专属指令消息 */
    private boolean isDmOwnMessage() {
        // Both processing methods use these five commands to downgrade a non-DM sender's message
        // to plain text. processCmd's fallback also leaves them unformatted.
        return isGameOverMessage() || isGetOutMessage() || StringUtils.equals(cmd, CMD_INVITATION) ||
                StringUtils.equals(cmd, CMD_TABLE_STYLE) || StringUtils.equals(cmd, CMD_CHANGE_CHANNEL);
    }

    public String getTypeStr() {
        // Separator a list can place after the sender: ": " for text, system and prop messages,
        // empty for all other types.
        return (type == TYPE_TEXT || type == TYPE_SYSTEM || type == TYPE_PROP) ? ": " : "";
    }

    public static String buildOpenClueMessage(String content) {
        // Example: "abc" becomes "#[clueOpen]abc", which processCmd splits back into cmd
        // "clueOpen" and content "abc".
        return String.format("#[%s]%s", CMD_CLUE_OPEN, content);
    }

    public static String buildGoodsTransMessage(GameGoods goods, String userId) {
        // The item id comes first and the receiver second, matching the "_" split in processCmd's
        // transfer branch.
        return String.format("#[%s]%s_%s", CMD_GOODS_TRANS, goods.getItemId(), userId);
    }

    public static String buildGoodsUseMessage(GameGoods goods) {
        // The use, public, show and pickup messages carry only the item id, which getGoodsName
        // reads back.
        return String.format("#[%s]%s", CMD_GOODS_USE, goods.getItemId());
    }

    public static String buildGoodsPublicMessage(GameGoods goods) {
        return String.format("#[%s]%s", CMD_GOODS_PUBLIC, goods.getItemId());
    }

    public static String buildGoodsShowMessage(GameGoods goods) {
        return String.format("#[%s]%s", CMD_GOODS_SHOW, goods.getItemId());
    }

    public static String buildGoodsPickupMessage(GameGoods goods) {
        return String.format("#[%s]%s", CMD_GOODS_PICKUP, goods.getItemId());
    }

    public boolean isGoodsTransMessage() {
        return StringUtils.equals(cmd, CMD_GOODS_TRANS);
    }

    public boolean isGoodsUseMessage() {
        return StringUtils.equals(cmd, CMD_GOODS_USE);
    }

    public boolean isGoodsMessage() {
        // The five goods commands that processCmd formats. Send and recover are covered separately
        // by isGoodsChangeMessage.
        return isGoodsTransMessage() || StringUtils.equals(cmd, CMD_GOODS_USE) ||
                StringUtils.equals(cmd, CMD_GOODS_PUBLIC) || StringUtils.equals(cmd, CMD_GOODS_SHOW) ||
                StringUtils.equals(cmd, CMD_GOODS_PICKUP);
    }

    public boolean isGoodsChangeMessage() {
        // Goods added to or recovered from a player. These cmds have no formatting branch, so
        // processCmd's fallback shows them as "name: payload".
        return StringUtils.equals(cmd, CMD_GOODS_SEND) || StringUtils.equals(cmd, CMD_GOODS_RECOVERY);
    }

    public boolean isCollectionMessage() {
        return StringUtils.equals(cmd, CMD_COLLECTION_USE) || StringUtils.equals(cmd, CMD_COLLECTION_TRANS) ||
                StringUtils.equals(cmd, CMD_COLLECTION_SHOW) || StringUtils.equals(cmd, CMD_COLLECTION_SEND);
    }

    public boolean isCollectionToMeMessage() {
        // True for card transfer and card send. This checks the cmd only, not whether the local
        // user is the receiver.
        return StringUtils.equals(cmd, CMD_COLLECTION_TRANS) || StringUtils.equals(cmd, CMD_COLLECTION_SEND);
    }

    /** 是否需要拦截指令消息 */
    public boolean isNeedInterceptGoodsMessage() {
        // Intercepts transfer messages when GameData says transfers are not shown, and use
        // messages when use messages are not needed. The GameData singleton is read whatever the
        // room type.
        return (isCmdMessage() && isGoodsTransMessage() && !GameData.getInstance().isGoodsTransferShowMessage()) ||
        (isCmdMessage() && isGoodsUseMessage() && !GameData.getInstance().isNeedSendGoodsUseMessage());
    }

    /**
     * 频道消息过滤：解散游戏、赶出房间、更换频道、切换剧本、房间说明、开始游戏、邀请加入房间及充值类消息无需显示
     */
    public boolean isFilterMessage() {
        // The listed commands are matched on cmd, so a DM-only command downgraded earlier, which
        // has an empty cmd, is not filtered.
        return isGameOverMessage() || isGetOutMessage() || isChangeChannelMessage() || isSwitchScriptMessage() ||
                isTableStyleMessage() || StringUtils.equals(cmd, CMD_START_GAME) ||
                StringUtils.equals(cmd, CMD_INVITATION) || StringUtils.equals(cmd, CMD_PAY) ||
                StringUtils.equals(cmd, CMD_PAY_FOR);
    }

    public GiftMessageBean getGiftMessage() {
        return giftMessage;
    }

    public boolean isGiftMessage() {
        return StringUtils.equals(cmd, CMD_GIFT);
    }

    public static String buildGiftMessage(GiftBean gift, int count, GameProfileBean receiver) {
        // Delegates with the receiver's user id.
        return buildGiftMessage(gift, count, receiver.getUserId());
    }

    public static String buildGiftMessage(GiftBean gift, int count, String userId) {
        // Example: receiver "u2", gift 101, count 3 gives "#[gift]u2_101_3". The receiver is
        // first, read back as params[0].
        return String.format("#[%s]%s_%s_%s", CMD_GIFT, userId, gift.getItemId(), count);
    }

    /**
     * The payload is "receiverId_giftId_count". Only the last branch, used for room types other
     * than 11, 12 and 13, looks up a role, so only there can a role name replace the receiver's
     * name.
     */
    private void processGiftMessage(String senderName, boolean isSoup) {
        final String[] params = StringUtils.split(content, "_", 3);
        if (params != null && params.length == 3) {
            GameConfigBean.GameCharacter role = null;
            GameProfileBean user = null;
            if (roomType == 11) {
                user = SoupData.getInstance().findMember(params[0]);
            } else if (roomType == 12){
                user = VoiceRoomCenter.findMember(params[0]);
            } else if (roomType == 13){
                user = LiveRoomCenter.findMemberForGift(params[0]);
            } else {
                // 接收者有角色时显示角色名
                role = getGameData().findRole(params[0]);
                user = getGameData().findMember(params[0]);
            }
            // If the receiver is the local user but not in the room list, the local profile from
            // GameHelper is used for this room type.
            if (user == null && UserCenter.getInstance().isMyself(params[0])) {
                // 房间成员中未找到自己时使用本地信息
                user = GameHelper.getMyself(roomType);
            }
            // giftTargetUser, set through setGiftTargetUser before processing, is the last
            // fallback for a receiver not found in the room.
            if(user == null){
                // 场上无该用户，使用透传用户信息
                user = this.giftTargetUser;
            }
            // Name priority: role name, then profile name, then an empty string when no user was
            // found.
            String username = role != null ? role.name : user == null ? "" : user.getName();
            // Fallbacks: gift id 0 and count 1 when the text does not parse. An unknown gift shows
            // the generic word for gift.
            long giftId = NumberUtil.createLong(params[1], 0);
            GiftBean gift = GiftDataCenter.getInstance().findGift(giftId);
            String giftName = gift == null ? "礼物" : gift.getName();
            int count = NumberUtil.createInteger(params[2], 1);
            // senderName is inserted without escaping, since callers pass either HTML or an
            // already escaped name. Example: "u2_101_3" reads as sender 送给 receiver【gift name】x3.
            this.content = String.format("<font color='#FFE130'>%s</font> 送给 <font color='#FFE130'>%s</font>【%s】<font color='#FFE130'>x%s</font>",
                    senderName, htmlText(username), htmlText(giftName), count);
            // The GiftMessageBean keeps the found gift, which may be null, the parsed count and
            // the receiver profile for later use.
            this.giftMessage = buildGiftMessage(gift, count, isSoup, user);
        }
    }

    public boolean isBlessingBagMessage() {
        return StringUtils.equals(cmd, CMD_BLESSING_BAG_GIFT);
    }

    public static String buildBlessingBagGiftMessage(long boxId, int boxCount, long giftId, int giftCount) {
        // The payload has no receiver id: "boxId_boxCount_giftId_giftCount".
        return String.format("#[%s]%s_%s_%s_%s", CMD_BLESSING_BAG_GIFT, boxId, boxCount, giftId, giftCount);
    }

    /**
     * The blessing bag is opened by the sender, so the GiftMessageBean gets no receiver. The bag
     * and its count are stored as the blind box fields.
     */
    public void processBlessingBagGiftMessage(String senderName, boolean isSoup) {
        String[] params = StringUtils.split(content, "_", 4);
        if (params != null && params.length == 4) {
            // Id fallbacks are 0 and count fallbacks are 1. An unknown bag or gift shows a generic
            // word.
            long boxId = NumberUtil.createLong(params[0], 0);
            GiftBean box = GiftDataCenter.getInstance().findGift(boxId);
            String boxName = box == null ? "福袋" : box.getName();
            int boxCount = NumberUtil.createInteger(params[1], 1);
            long giftId = NumberUtil.createLong(params[2], 0);
            GiftBean gift = GiftDataCenter.getInstance().findGift(giftId);
            String giftName = gift == null ? "礼物" : gift.getName();
            int giftCount = NumberUtil.createInteger(params[3], 1);
            content = String.format("<font color='#FFE130'>%s</font> " +
                    "开启<font color='#FFE130'>【%s】x%s 爆出了【%s】x%s</font>，礼物已放进背包",
                    senderName, htmlText(boxName), boxCount, htmlText(giftName), giftCount);
            GiftMessageBean message = buildGiftMessage(gift, giftCount, isSoup, null);
            message.setBlindBoxGift(box);
            message.setBlindBoxCount(boxCount);
            giftMessage = message;
        }
    }

    public boolean isBlindBoxMessage() {
        return StringUtils.equals(cmd, CMD_BLIND_BOX_GIFT);
    }

    public static String buildBlindBoxGiftMessage(long boxId, int boxCount, long giftId, int giftCount, String userId) {
        // The receiver comes first: "userId_boxId_boxCount_giftId_giftCount", split with limit 5
        // in processBlindBoxGiftMessage.
        return String.format("#[%s]%s_%s_%s_%s_%s", CMD_BLIND_BOX_GIFT, userId, boxId, boxCount, giftId, giftCount);
    }

    /**
     * On the soup path, the receiver is looked up only for room types 11, 12 and 13. Any other
     * type leaves it to giftTargetUser. On the script path the role name is preferred.
     */
    private void processBlindBoxGiftMessage(String senderName, boolean isSoup) {
        String[] params = StringUtils.split(content, "_", 5);
        if (params != null && params.length == 5) {
            GameConfigBean.GameCharacter role = null;
            GameProfileBean user = null;
            if(isSoup){
                if (roomType == 11) {
                    user = SoupData.getInstance().findMember(params[0]);
                } else if (roomType == 12){
                    user = VoiceRoomCenter.findMember(params[0]);
                } else if (roomType == 13){
                    user = LiveRoomCenter.findMember(params[0]);
                }
            }else{
                // 接收者有角色时显示角色名
                role = getGameData().findRole(params[0]);
                user = getGameData().findMember(params[0]);
            }

            if(user == null){
                // 场上无该用户，使用透传用户信息
                user = this.giftTargetUser;
            }
            String username = role != null ? role.name : user == null ? "" : user.getName();
            long boxId = NumberUtil.createLong(params[1], 0);
            GiftBean box = GiftDataCenter.getInstance().findGift(boxId);
            String boxName = box == null ? "盲盒" : box.getName();
            int boxCount = NumberUtil.createInteger(params[2], 1);
            long giftId = NumberUtil.createLong(params[3], 0);
            GiftBean gift = GiftDataCenter.getInstance().findGift(giftId);
            String giftName = gift == null ? "礼物" : gift.getName();
            int giftCount = NumberUtil.createInteger(params[4], 1);

            // Example payload "u2_7_1_101_2": box 7 x1 sent to u2's name, which produced gift 101
            // x2.
            content = String.format("<font color='#FFE130'>%s</font> 送给 <font color='#FFE130'>%s【%s】 x%s 爆出了【%s】 x%s</font>",
                    senderName, htmlText(username), htmlText(boxName), boxCount, htmlText(giftName), giftCount);
            // The opened box and its count are stored on the GiftMessageBean next to the gift that
            // came out.
            GiftMessageBean message = buildGiftMessage(gift, giftCount, isSoup, user);
            message.setBlindBoxGift(box);
            message.setBlindBoxCount(boxCount);
            giftMessage = message;
        }
    }

    /**
     * Fills sender fields only when a sender profile is found, and target fields only when a
     * receiver is given.
     */
    private GiftMessageBean buildGiftMessage(GiftBean gift, int count, boolean isSoup, GameProfileBean receiver) {
        GiftMessageBean message = new GiftMessageBean();
        message.setGift(gift);
        message.setCount(count);
        // The sender profile is looked up lazily and cached into this.user, so getUser may return
        // a profile after gift processing even if none was set.
        if (this.user == null) {
            if (roomType == 12) {
                this.user = VoiceRoomCenter.findMember(userId);
            } else if(roomType == 13) {
                this.user = LiveRoomCenter.findMember(userId);
            } else {
                // For room types other than 12 and 13, the soup flag takes precedence over
                // roomType 14 when choosing the data source.
                this.user = isSoup ? SoupData.getInstance().findMember(userId) : roomType == 14 ?
                        NoDmDataCenter.getInstance().findMember(userId) : GameData.getInstance().findMember(userId);
            }
        }
        if (this.user != null) {
            message.setSenderUid(this.user.getUserId());
            message.setSenderName(this.user.getName());
            message.setSenderAvatar(this.user.getAvatar());
        }
        if (receiver != null) {
            message.setTargetUid(receiver.getUserId());
            message.setTargetName(receiver.getName());
        }
        return message;
    }

    public static String buildEmojiMessage(long emojiId, String content) {
        // processCmd leaves content as "emojiId_content", since emoji commands are skipped by its
        // final formatting branch.
        return String.format("#[%s]%s_%s", CMD_EMOJI, emojiId, content);
    }

    public boolean isEmojiMessage() {
        // Compares against the same literal as CMD_EMOJI.
        return "emoji".equals(cmd);
    }

    public boolean isDiceCupMessage() {
        // Dice cup commands are a subset of isPropMessage(cmd).
        return StringUtils.equals(cmd, CMD_DICE_CUP);
    }

    public static String buildCollectionTransMessage(GameGoods goods, String userId, int count) {
        // The order is item id, receiver id, count, matching the limit-3 split in processCmd.
        return String.format("#[%s]%s_%s_%s", CMD_COLLECTION_TRANS, goods.getItemId(), userId, count);
    }

    public static String buildCollectionUseMessage(GameGoods goods, int count) {
        // The count follows the item id and is shown as text by processCmd.
        return String.format("#[%s]%s_%s", CMD_COLLECTION_USE, goods.getItemId(), count);
    }

    public static String buildCollectionShowMessage(GameGoods goods) {
        return String.format("#[%s]%s", CMD_COLLECTION_SHOW, goods.getItemId());
    }

    /**
     * 添加管理员消息
     * @param userId 目标人id
     */
    public static String buildSetAdminMessage(String userId){
        // Example: "u9" gives "#[setAdmin]u9", which processSoup shows as that user being made
        // room admin.
        return String.format("#[%s]%s", CMD_SET_ADMIN, userId);
    }


    public boolean isIgnoredMessage() {
        // Shake start and stop commands, which neither processing method formats.
        return isCmdMessage() && (CMD_SHAKE_START.equals(cmd) || CMD_SHAKE_STOP.equals(cmd));
    }

    public boolean isSystemPush() {
        // Shares the condition that makes processSystemMessage return true.
        return isCmdMessage() && CMD_SYSTEM_PUSH.equals(cmd);
    }

    public boolean isNoDm() {
        // Same room type check that getGameData uses to pick the no-DM data center.
        return roomType == 14;
    }

    public static String buildCharacterSetMessage(String userId, String characterName){
        // "&" separates the fields here, unlike the "_" used by other commands, so the user id may
        // contain underscores.
        return String.format("#[%s]%s&%s", CMD_CHARACTER_SET, userId, characterName);
    }

    /** 是否进入房间消息 */
    public boolean isEntranceMessage() {
        // Compares content with the localized join-room string, so it matches only text produced
        // in the current app language.
        return isUserMessage() && StringUtils.equals(content, getString(R.string.game_join_room));
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getUserId(){
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * After processing, this holds HTML for most commands and the raw payload for commands with no
     * formatting branch.
     */
    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Set only when the raw string started with "#[".
     */
    public String getOriginContent() {
        return originContent;
    }

    /**
     * Filled only by processPropMessage; stays null for every other message.
     */
    public String getPropContent() {
        return propContent;
    }

    public String getCmd() {
        // Empty after a DM-only command was downgraded to text.
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public GameProfileBean getUser() {
        return this.user;
    }

    public GameProfileBean getUserDefault() {
        // The empty profile returned for a null user is not stored, so each call with a null user
        // creates a new one.
        return this.user == null ? new GameProfileBean() : user;
    }

    public void setUser(GameProfileBean user) {
        this.user = user;
    }

    public String getProp() {
        return prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public boolean isGameStart() {
        return isGameStart;
    }

    public void setGameStart(boolean isGameStart) {
        this.isGameStart = isGameStart;
    }

    public boolean isDiceAnimationPlayed() {
        // Stored only; nothing here reads it apart from this getter.
        return diceAnimationPlayed;
    }

    public void setDiceAnimationPlayed(boolean diceAnimationPlayed) {
        this.diceAnimationPlayed = diceAnimationPlayed;
    }

    public GameConfigBean.GameCharacter getRole() {
        return role;
    }

    public void setRole(GameConfigBean.GameCharacter role) {
        this.role = role;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public int getDictProCount() {
        // Filled only for polyhedral dice commands and left at 0 otherwise. The same holds for
        // getDictProNumber.
        return dictProCount;
    }

    public int getDictProNumber() {
        return dictProNumber;
    }

    public void setRoomType(int roomType) {
        // Must be set before processing, because getGameData, the gift lookups and isNoDm all read
        // it.
        this.roomType = roomType;
    }

    public int getRoomType() {
        return roomType;
    }

    public int getBgResource() {
        return bgResource;
    }

    public void setBgResource(int bgResource) {
        this.bgResource = bgResource;
    }

    public void setAtUserInfo(ProfileBean profileBean){
        this.atUserInfo = profileBean;
    }

    public ProfileBean getAtUserInfo(){
        return this.atUserInfo;
    }

    public void setGiftTargetUser(GameProfileBean userInfo){
        // Fallback receiver for the gift and blind box formats. It has no effect unless set before
        // processCmd or processSoup runs.
        this.giftTargetUser = userInfo;
    }
}
