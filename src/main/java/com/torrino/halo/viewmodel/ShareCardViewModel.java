/*
 * Builds what gets shared for a script, a DM profile or a user profile, and shows it in a
 * SharePopup. Each setter fills the shared title, content and link fields, starts a bitmap load,
 * and requests a server share link. showShareDialog copies whatever those fields hold into a new
 * popup. Results that arrive later are pushed into that popup if it already exists. A setter
 * should be called before showShareDialog. doShareToHaloUser checks script, then DM, then user, so
 * when more than one was set the earliest in that order wins.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.bean.share.ShareInfoBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.share.ShareHaloData;
import com.torrino.halo.ui.activity.share.ShareHaloUserListActivity;
import com.torrino.halo.ui.activity.share.ShareMessageData;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.SharePopup;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.Utils;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;

import org.apache.commons.lang3.StringUtils;

public class ShareCardViewModel extends BaseViewModel {
    /**
     * Screen-level type codes, turned into "script", "dm" and "user" by getTypeName; they are not
     * the codes sent by loadShareInfo.
     */
    public static final int TYPE_SCRIPT = 1;
    public static final int TYPE_DM = 2;
    public static final int TYPE_USER = 3;


    private SharePopup popup;
    private ScriptBean script;
    private ProfileBean dmInfo;
    private ProfileBean user;
    /**
     * Shared by all three setters, so the setter called last determines the popup text, link and
     * image.
     */
    private String SHARE_TITLE = null;
    private String SHARE_CONTENT = null;
    private String SHARE_LINK = null;
    private Bitmap SHARE_IMAGE = null;

    public ShareCardViewModel(Application application) {
        super(application);
    }

    /**
     * Sends type 0 to the server for a script; setUser sends 1 and setDmInfo sends 2.
     */
    public void setScript(ScriptBean bean) {
        script = bean;
        if (script != null) {
            SHARE_TITLE = String.format("向您推荐《%s》", script.getName());
            SHARE_CONTENT = script.getIntro();
            // Only a query string at this point; loadShareInfo later merges it with the server's
            // share link.
            SHARE_LINK = String.format("wakeUpJump=1&type=shareScript&scriptId=%s&fromUserId=%s", bean.getScriptId(), UserCenter.getInstance().getUserId());
            loadBitmap(script.getImage170());
            loadShareInfo(0);
        }
    }

    public void setDmInfo(ProfileBean bean) {
        dmInfo = bean;
        if (dmInfo != null) {
            SHARE_TITLE = String.format("向您推荐%s", dmInfo.getNickName());
            SHARE_CONTENT = dmInfo.getSignature();
            SHARE_LINK = String.format("wakeUpJump=1&type=shareDM&dmId=%s&fromUserId=%s", dmInfo.getUserId(), UserCenter.getInstance().getUserId());
            loadBitmap(bean.getAvatar());
            loadShareInfo(2);
        }
    }

    public void setUser(ProfileBean bean) {
        user = bean;
        if (user != null) {
            SHARE_TITLE = String.format("向您推荐%s", user.getNickName());
            SHARE_CONTENT = user.getSignature();
            // A blank signature is replaced with a fixed greeting so the share content is never
            // empty for a user.
            if (StringUtils.isBlank(SHARE_CONTENT)) {
                SHARE_CONTENT = "很高兴认识你！";
            }
            SHARE_LINK = String.format("wakeUpJump=1&type=sharePeople&userId=%s&fromUserId=%s", bean.getUserId(), UserCenter.getInstance().getUserId());
            loadBitmap(bean.getAvatar());
            loadShareInfo(1);
        }
    }


    /**
     * Skips blank URLs, leaving SHARE_IMAGE unchanged. Otherwise Glide's blocking get() runs as an
     * RxJavaHelper task and fetches a 100 by 100 center-cropped bitmap. A failed load returns
     * null, which then overwrites SHARE_IMAGE.
     */
    private void loadBitmap(String url) {
        if (StringUtils.isBlank(url)) {
            return;
        }
        RxJavaHelper.run(new RxJavaHelper.Task<Bitmap>() {
            @Override
            public Bitmap run() {
                try {
                    return Glide.with(HaloApplication.getInstance()).asBitmap().load(url).centerCrop().submit(100, 100).get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, new RxJavaHelper.Callback<Bitmap>() {
            @Override
            public void onComplete(Bitmap data) {
                SHARE_IMAGE = data;
                if (popup != null) {
                    popup.setBitmap(data);
                }
            }
        });
    }

    /**
     * Shows the popup with the current fields; an image or link that arrives later reaches it
     * through the popup field.
     */
    public void showShareDialog(final FragmentActivity activity, int type) {
        String from = getTypeName(type);
        popup = new SharePopup(activity);
        popup.setShowHaloFriend(true);
        popup.setType(from);
        popup.setTitle(SHARE_TITLE)
                .setContent(SHARE_CONTENT)
                .setWebLink(SHARE_LINK)
                .setBitmap(SHARE_IMAGE)
                .show();
        // Every click the popup reports finishes the activity. Only view id 10 first opens the
        // friend picker for sharing inside the app.
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // share to Halo friends
                if (viewId == 10) {
                    doShareToHaloUser(activity, from);
                }
                activity.finish();
            }
        });
        popup.show();
    }

    /**
     * Stores the item in the ShareMessageData singleton before opening the user list, so the list
     * screen can read what to send.
     */
    public void doShareToHaloUser(final FragmentActivity activity, String from) {
        if (script != null) {
            ShareMessageData.getInstance().setType(ShareMessageData.TYPE_SCRIPT);
            ShareHaloData haloData = new ShareHaloData();
            haloData.script = ShareHaloData.buildScript(script);
            ShareMessageData.getInstance().setShareData(haloData);
            ShareHaloUserListActivity.show(activity, false, false, from);
        } else if (dmInfo != null) {
            ShareMessageData.getInstance().setType(ShareMessageData.TYPE_DM);
            ShareHaloData haloData = new ShareHaloData();
            haloData.dm = ShareHaloData.buildUser(dmInfo);
            ShareMessageData.getInstance().setShareData(haloData);
            ShareHaloUserListActivity.show(activity, false, false, from);
        } else if (user != null) {
            ShareMessageData.getInstance().setType(ShareMessageData.TYPE_USER);
            ShareHaloData haloData = new ShareHaloData();
            haloData.user = ShareHaloData.buildUser(user);
            ShareMessageData.getInstance().setShareData(haloData);
            ShareHaloUserListActivity.show(activity, false, false, from);
        }
    }

    /**
     * Shows the loading dialog. The success path and onErrorIntent both hide it again. A blank
     * server link leaves SHARE_LINK as the local query string.
     */
    public void loadShareInfo(int type) {
        Map<String, Object> map = new TreeMap<>();
        map.put("type", type);
        showDialog.setValue(true);
        RetrofitRepository.get()
                .getShareInfo(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((e) -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ShareInfoBean>() {
                    @Override
                    public void accept(ShareInfoBean bean) throws Exception {
                        showDialog.setValue(false);
                        if (bean != null && StringUtils.isNotBlank(bean.getShareLink())) {
                            // Utils.formatUrl combines the server link with the local query
                            // string, and the result replaces SHARE_LINK.
                            SHARE_LINK = Utils.formatUrl(bean.getShareLink(), SHARE_LINK);
                            if (popup != null) {
                                popup.setWebLink(SHARE_LINK);
                            }
                        }
                    }
                }, new ErrorConsumer());
    }

    public void onErrorIntent(Throwable e) {
        showDialog.setValue(false);
        error.setValue(e);
    }

    /**
     * Any type other than the three constants yields an empty string.
     */
    private String getTypeName(int type){
        String typeName = "";
        switch (type){
            case TYPE_SCRIPT:
                typeName = "script";
                break;
            case TYPE_DM:
                typeName = "dm";
                break;
            case TYPE_USER:
                typeName = "user";
                break;
        }
        return typeName;
    }
}
