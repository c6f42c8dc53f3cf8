/*
 * Keeps the signed-in user's session in one lazily created instance: on first access it rebuilds
 * the profile, the login flag and the child-mode and in-China flags from SPUtils storage, and
 * later changes write the profile back as JSON. The user id, token and gsid are not cached; they
 * are read from storage on every call. login and update persist the profile, mark the session as
 * logged in and sync child mode, and login also signs into the IM service. logout clears the
 * stored session keys, the cached auth info and the platform-message flag, logs out of IM and
 * posts a close event. checkUserState picks the screen to open once a user is known.
 */
package com.torrino.halo.core.usercenter;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.bean.UserAuthInfo;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.account.UserRealAuthActivity;
import com.torrino.halo.ui.activity.novice.NoviceProfileActivity;
import com.torrino.halo.utils.CommonUtils;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.PhoneUtil;
import com.torrino.halo.utils.SPUtils;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 用户中心
 */
public class UserCenter {
    private static final String KEY_USER_INFO = "key_user_info";
    public static final String KEY_USER_GSID="key_user_gsid";
    public static final String KEY_USER_ID="key_user_id";
    public static final String KEY_USER_TOKEN="key_user_token";

    /**
     * logout resets this to -1, so each new session starts undecided.
     */
    private int showPlatformMessage = -1; //是否显示平台消息 -1 初始化 0 不显示 1显示

    private UserCenter(){

    }

    private String updateUrl;

    /**
     * Created by the first getInstance call, which also runs init once.
     */
    private static UserCenter instance;

    public static UserCenter getInstance() {
        if(instance==null){
            instance=new UserCenter();
            instance.init();
        }
        return instance;
    }

    /**
     * Null until init parses a stored profile or update sets one, and null again after logout;
     * most getters fall back to 0, an empty string or a new bean while it is null.
     */
    private ProfileBean userInfo;

    private boolean isLogin;

    private boolean isChildMode = false;

    private boolean isInChina = true;//true 中国国内

    private UserAuthInfo userAuthInfo;

    /**
     * isLogin needs all three: a non-blank token, a non-blank user id and a parsed profile. For
     * example, a stored token and id with a blank info string leave userInfo null and isLogin
     * false.
     */
    private void init(){
        HaloApplication context = HaloApplication.getInstance();
        String token = (String) SPUtils.get(context, KEY_USER_TOKEN, "");
        String userId = (String) SPUtils.get(context, KEY_USER_ID, "");
        String infoStr = (String) SPUtils.get(context, KEY_USER_INFO, "");
        // A blank string is skipped, so userInfo stays null instead of being parsed from nothing.
        if(StringUtils.isNotBlank(infoStr)){
            userInfo= JsonUtil.parse(infoStr, ProfileBean.class);
        }
        isLogin = StringUtils.isNoneBlank(token) && StringUtils.isNotBlank(userId) && userInfo != null;

        // With nothing stored, a fresh install starts outside child mode and inside China.
        isChildMode = (Boolean) SPUtils.get("key_child_mode", false);
        isInChina = (Boolean) SPUtils.get("key_is_in_china", true);
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    /**
     * 暂时用到服务器返回的数据
     */
    public ProfileBean getUserInfo(){
        return userInfo;
    }

    /**
     * Never returns null, but the empty bean it creates is stored only if it is passed to update.
     */
    public ProfileBean getUserInfoDefault(){
        if(null==userInfo){
            return new ProfileBean();
        }
        return userInfo;
    }

    public boolean isLogin(){
        return isLogin;
    }

    /**
     *
     * @return true 需要展示工作室认证提示
     */
    public boolean isNeedShowDmTip(){
        // True only for a DM user whose DMAgreement flag is still unset; once setDMAgreementShowed
        // runs, this returns false.
        if(isDm()){
            String key = "DMAgreement";
            return !SPUtils.getBoolean(key, false);
        }
        return false;
    }

    public void setDMAgreementShowed(){
        String key = "DMAgreement";
        SPUtils.putBoolean(key, true);
    }

    public boolean isDm(){
        return userInfo != null && userInfo.isDmUser();
    }

    public String getUserId(){
        // Read from storage on each call, so it follows update and logout at once; it is an empty
        // string when the key is absent.
        return (String) SPUtils.get(HaloApplication.getInstance(), KEY_USER_ID, "");
    }

    public String getToken(){
        return (String) SPUtils.get(HaloApplication.getInstance(), KEY_USER_TOKEN, "");
    }

    public String getGsid(){
        return (String) SPUtils.get(HaloApplication.getInstance(), KEY_USER_GSID, "");
    }

    public String getImToken(){
        String tk = "";
        if(userInfo != null){
            // Whatever the profile holds is returned as is; the empty-string default applies only
            // when there is no profile.
            tk = userInfo.getImToken();
        }
        return tk;
    }

    public void login(ProfileBean u){
        update(u, true);
    }

    public void update(ProfileBean u){
        update(u, false);
    }

    /**
     * A null profile is ignored completely. The profile JSON and the user id are stored, but not
     * the token key, which init also needs before it restores a login. Child mode is copied from
     * the profile and persisted, and loadConfig true also signs into IM.
     */
    public void update(ProfileBean u, boolean loadConfig){
        if(u != null){
            SPUtils.put(KEY_USER_INFO, JsonUtil.toJson(u));
            SPUtils.put(KEY_USER_ID, u.getUserId());
            this.userInfo = u;
            isLogin = true;

            setChildMode(userInfo.isChildMode());

            if(loadConfig){
                initThirdAccount();
            }
        }
    }

    public void loadUserInfo(){

    }

    public void updateMoney(long money){
        if(userInfo != null){
            userInfo.setMoney(money);
            // The whole profile is rewritten so that the new balance is kept across restarts;
            // without a profile nothing happens.
            SPUtils.put(KEY_USER_INFO, JsonUtil.toJson(userInfo));
        }
    }

    public long getMoney(){
        if(userInfo != null){
            return userInfo.getMoney();
        }
        return 0;
    }

    public long getQiuMoney(){
        if(userInfo != null){
            return userInfo.getQiuMoney();
        }
        return 0;
    }

    //sel: true 为零钱 false 为糖豆
    public long getMyMoney(boolean sel){
        if(sel){
            return getMoney();
        }

        return getQiuMoney();
    }

    public void updateMoney(long money, long qiuMoney){
        if(userInfo != null){
            userInfo.setMoney(money);
            userInfo.setQiuMoney(qiuMoney);
            SPUtils.put(KEY_USER_INFO, JsonUtil.toJson(userInfo));
        }
    }

    /**
     * Removes all four session keys, so the id, token and gsid getters return empty strings and
     * the next init restores no login; the child-mode and in-China flags are kept.
     */
    public void logout(){
        userInfo = null;
        isLogin = false;
        HaloApplication context = HaloApplication.getInstance();
        SPUtils.remove(context, KEY_USER_INFO);
        SPUtils.remove(context, KEY_USER_TOKEN);
        SPUtils.remove(context, KEY_USER_ID);
        SPUtils.remove(context, KEY_USER_GSID);
        ImService.getInstance().logout();

        // The stored auth check time is cleared together with the cached auth info.
        SPUtils.remove(context, "key_auth_check_time");
        userAuthInfo=null;

        showPlatformMessage = -1;
        EventBus.getDefault().post("event_floating_room_close");

    }

    public void initThirdAccount(){
        // Signs into IM with the profile's user id and IM token; without a profile it does
        // nothing.
        if(userInfo != null){
            ImService.getInstance().login(userInfo.getUserId(), userInfo.getImToken());
        }
    }

    /**
     * 判断是否是本人的 userId
     * @param uid userId
     * @return 是否本人
     */
    public boolean isMyself(String uid){
       // A null uid never counts as the current user.
       return StringUtils.equals(uid, getUserId()) && uid != null;
    }

    /**
     * 是儿童模式
     * @param b true 儿童模式 false 普通模式
     */
    public void setChildMode(boolean b){
        this.isChildMode = b;
        SPUtils.put("key_child_mode", this.isChildMode);
    }

    /**
     *是否是儿童模式
     */
    public boolean isChildMode(){
        return isChildMode;
    }

    /**
     * true 中国国内
     * @param isInChina true 国内
     */
    public void setInChina(boolean isInChina){
        this.isInChina = isInChina;
        SPUtils.put("key_is_in_china", isInChina);
    }

    public boolean isInChina(){
        return isInChina;
    }


    /**
     * 新人
     */
    public boolean isNewestUser() {
        return getUserInfoDefault().isNewestUser();
    }


    /**
     * 结束新手状态
     */
    public void onNoviceDieOut() {
            // With no user, getUserInfoDefault gives a fresh bean, and update then stores it and
            // sets isLogin to true.
            ProfileBean userInfoDefault = getUserInfoDefault();
            userInfoDefault.setIsNewbee(0);
            update(userInfoDefault);
    }

    public boolean checkUserState(FragmentActivity activity){
        // Uses 0, 0 and null as the phone-binding parameters.
        return checkUserState(activity, 0,0,null);

    }

    /**
     * Returns false when not logged in or when phone binding is started; otherwise it opens a
     * screen and returns true. The checks run in order: DM users go straight to the main tab and
     * skip the phone and profile checks, then phone binding, then the profile guide, then
     * real-name auth, then the main tab.
     */
    public boolean checkUserState(FragmentActivity activity, int bindFrom, int bindTag, String bindFlag){
        if(!isLogin()){
            return false;
        }else {
            //如果是工作室直接进入
            if(isDm()) {
                Intent intent = new Intent(activity, MainTabActivity.class);
                activity.startActivity(intent);
                return true;
            }else{
                if(getUserInfoDefault().isNeedBindPhone()){
                    PhoneUtil.startBindPhone(activity, bindFrom, bindTag, bindFlag);
                    return false;
                }else if(getUserInfoDefault().isNeedGuideProfile()){
                    Intent intent = new Intent(activity, NoviceProfileActivity.class);
                    activity.startActivity(intent);
                    return true;
                }else{
                    // Real-name auth is shown only when the channel check and the stored
                    // isNeedAuthForRegister flag both hold.
                    boolean isNeedShowAuth = CommonUtils.isXiaomiChannel() && SPUtils.getBoolean("isNeedAuthForRegister", false);
                    if(isNeedShowAuth) {
                        UserRealAuthActivity.show(activity, true);
                        return true;
                    }
                    Intent intent = new Intent(activity, MainTabActivity.class);
                    activity.startActivity(intent);
                    return true;

                }
            }
        }
    }

    public void setUserAuthInfo(UserAuthInfo userAuthInfo){
        this.userAuthInfo=userAuthInfo;
    }

    public UserAuthInfo getUserAuthInfo() {
        return userAuthInfo;
    }


    public boolean isChildAuthUser(){
        // False when no auth info is held, so an unknown user is not treated as a child.
        return userAuthInfo != null && userAuthInfo.isAuthed() && !userAuthInfo.isAdultUser();
    }

    public boolean haveUserAuthInfo() {
        return userAuthInfo!=null;
    }

    /**
     * 如 userAuthInfo=null 重新刷新
     * 未认证时按是否强制认证决定是否弹窗
     *
     * @return 是否需要弹窗
     */
    public boolean isNeedShowUserRealAuthPopup() {
        boolean result=false;
        UserAuthInfo userAuthInfo = getUserAuthInfo();
        // With no auth info this returns false for now and posts event_reload_auth_info. Authed
        // users get false, and unauthed users get their force-check flag.
        if(userAuthInfo==null){
            //如无法获取数据需要  重新刷新获取状态
            EventBus.getDefault().post("event_reload_auth_info");
        }else{
            if(!userAuthInfo.isAuthed()){
                    result= userAuthInfo.isForceIdCheck();
            }
        }
        return result;
    }

    /**
     * 是否是pro
     */
    public boolean isPro() {
        int proLvl = getUserInfo().getProLvl();
        long proExpire = getUserInfo().getProExpireTime();
        Date date = new Date();
        // The expiry is in seconds, so the current milliseconds are divided by 1000. For example,
        // an expiry of 1000 at 999500 ms gives 1000 - 999 = 1 > 0, which is pro when the level is
        // above 0.
        return  (proLvl > 0 && proExpire-date.getTime()/1000 >0);
    }

    /**
     * 是否是管理员
     * @return true 表示是
     */
    public boolean isSuperManager() {
        return getUserInfoDefault().isSuperUser();
    }

    /**
     * 是否显示平台消息
     * @param show 是否显示 -1表示初始化 0表示不显示 1表示显示
     */
    public void setShowPlatformMessage(int show){
        this.showPlatformMessage = show;
    }

    /**
     * 获取是否显示平台消息
     * @return -1表示初始化 0表示不显示 1表示显示
     */
    public int getShowPlatformMessage(){
        return this.showPlatformMessage;
    }

}
