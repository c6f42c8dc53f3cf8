/*
 * Loads and updates medal data over Retrofit and RxJava for the medal screens that share this view
 * model. Results take two paths: loadHomeMedalList puts the summary in pageLiveData, while the
 * paged loads store each page in medalData and post a TagEvent with that page number to tagData.
 * Every request is unwrapped by ResponseTransformer, delivered on the main thread and tied to the
 * view model's lifecycle by RxLife. Failures in the home, paged and save requests reach
 * onErrorIntent. After the home list arrives, its unread medals are reported as read; after a
 * selection is saved, the home list is reloaded.
 */
package com.torrino.halo.ui.activity.medal.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.easytools.tools.BitmapUtils;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.medal.bean.MedalData;
import com.torrino.halo.ui.activity.medal.bean.UserMedalBean;
import com.torrino.halo.ui.activity.medal.bean.UserMedalPageBean;
import com.torrino.halo.utils.BlurTransformation;
import com.torrino.halo.utils.HaloLog;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class UserMedalViewModel extends BaseViewModel implements OnErrorWithTag {
    /**
     * Tag passed to onErrorIntent, which does not read it.
     */
    private static final int TAG_MEDAL_LIST = 10;
    /**
     * Default page size; change it with setPageSize before loading so the request and medalData
     * use the same size.
     */
    private int pageSize = 16;
    /**
     * Chooses what loadMedals(int) fetches: the logged-in user's medals (true, the default) or the
     * full catalogue through loadAllMedals.
     */
    private boolean isMedalHome = true;
    public MedalData medalData = new MedalData();
    public MutableLiveData<TagEvent> tagData = new MutableLiveData<>();
    public MutableLiveData<UserMedalPageBean> pageLiveData = new MutableLiveData<>();

    public UserMedalViewModel(Application application) {
        super(application);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        medalData.setPageSize(pageSize);
    }

    public boolean isMedalHome() {
        return isMedalHome;
    }

    public void setMedalHome(boolean medalHome) {
        isMedalHome = medalHome;
    }

    /**
     * Cached image path inside the app's external cache directory; setBlurBackground reads from
     * it.
     */
    public static String buildFilePath() {
        return String.format("%s/temp/me_page.jpg", HaloApplication.getInstance().getExternalCacheDir());
    }

    /**
     * 设置背景
     */
    public void setBlurBackground(FragmentActivity activity, ImageView bgImage) {
        final String path = buildFilePath();
        Bitmap bitmap = BitmapUtils.getBitmapFromFile(path);
        // Without a readable bitmap the ImageView is left unchanged.
        if (bitmap != null) {
            // Blur is applied first, then center-crop, in the order given to MultiTransformation.
            MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new BlurTransformation(25, 6), new CenterCrop());
            Glide.with(activity).asBitmap().apply(RequestOptions.bitmapTransform(transformation)).load(bitmap).into(bgImage);
        }
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        loadHomeMedalList();
    }

    //========================个人中心
    /**
     * 请求首页勋章数据
     */
    public void loadHomeMedalList() {
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().getHomeMedalList(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_MEDAL_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<UserMedalPageBean>() {
                    @Override
                    public void accept(UserMedalPageBean response) throws Exception {
                        // LiveData.setValue needs the main thread, which observeOn above provides.
                        // The response is published before marking medals read, so observers still
                        // see the unread flags from this response.
                        if (response != null) {
                            pageLiveData.setValue(response);
                            postMedalsRead(response.getMedalList());
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Each unread id is written after a comma and the leading comma is dropped, e.g. unread ids 7
     * and 9 give ",7,9" and then "7,9". Returns null for a null or empty list, or when nothing is
     * unread.
     */
    private String findUnreadMedals(List<UserMedalBean> data) {
        if (data != null && data.size() > 0) {
            StringBuilder unreadStr = new StringBuilder();
            for (UserMedalBean md : data) {
                if (md.isUnread()) {
                    unreadStr.append(",");
                    unreadStr.append(md.getMedalId());
                }
            }
            if (unreadStr.length() > 0) {
                unreadStr.deleteCharAt(0);
                return unreadStr.toString();
            }
        }
        return null;
    }

    private void postMedalsRead(List<UserMedalBean> data) {
        final String ids = findUnreadMedals(data);
        // No request is sent when nothing is unread.
        if (StringUtils.isBlank(ids)) {
            return;
        }
        Map<String, Object> params = new TreeMap<>();
        params.put("medalIds", ids);
        RetrofitRepository.get().setReadMedal(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    HaloLog.error("read medal error: " + throwable.getMessage());
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        HaloLog.info("read medal success ");
                    }
                }, new ErrorConsumer());
    }


    /**
     * Variant without a user id: isMedalHome decides between the current user's medals and all
     * medals.
     */
    public void loadMedals(int pageIndex) {
        if (isMedalHome) {
            loadMedals(pageIndex, UserCenter.getInstance().getUserId());
        } else {
            loadAllMedals(pageIndex);
        }
    }

    //========================勋章
    public void loadMedals(int pageIndex, String userId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        params.put("userId", userId);
        params.put("isHome", 0);
        RetrofitRepository.get().getUserMedalList(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_MEDAL_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<UserMedalPageBean>() {
                    @Override
                    public void accept(UserMedalPageBean response) throws Exception {
                        if (response != null) {
                            // The page must be stored before the TagEvent is posted, because
                            // observers read medalData.getPageList as soon as they see their page
                            // number.
                            medalData.onLoadMedalListSuccess(pageIndex, response.getCount(), response.getMedalList());
                            tagData.setValue(new TagEvent(pageIndex));
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Filters owned medals from the last home response. Returns null when no response arrived or
     * its list is empty, and an empty list when none are owned.
     */
    public List<UserMedalBean> getOwnMedalList() {
        UserMedalPageBean pageBean = pageLiveData.getValue();
        List<UserMedalBean> medalList = pageBean == null ? null : pageBean.getMedalList();
        if (medalList != null && medalList.size() > 0) {
            List<UserMedalBean> list = new ArrayList<>();
            for (UserMedalBean item : medalList) {
                if (item.isOwn()) {
                    list.add(item);
                }
            }
            return list;
        }
        return null;
    }

    /**
     * Joins ids with commas and trims the trailing one, e.g. ids 3 and 5 give "3,5". A null or
     * empty selection sends an empty string; the size check keeps deleteCharAt off an empty
     * builder.
     */
    public void postSelectMedals(List<UserMedalBean> selectData) {
        StringBuilder selMedals = new StringBuilder();
        if (selectData != null && selectData.size() > 0) {
            for (UserMedalBean md : selectData) {
                selMedals.append(md.getMedalId());
                selMedals.append(",");
            }
            selMedals.deleteCharAt(selMedals.length() - 1);
        }
        setMedals(selMedals.toString());
    }

    /**
     * 设置勋章展示
     */
    private void setMedals(String medalIds) {
        final Map<String, Object> params = new TreeMap<>();
        params.put("medalIds", medalIds);
        RetrofitRepository.get().setMedal(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_MEDAL_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        // Reloading the home list updates pageLiveData so it shows the newly saved
                        // selection.
                        refresh();
                    }
                }, new ErrorConsumer());
    }

    /**
     * Same paging and result path as loadMedals, but no user id is sent.
     */
    public void loadAllMedals(int pageIndex) {
        Map<String, Object> params = new TreeMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        RetrofitRepository.get().getAllMedal(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_MEDAL_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<UserMedalPageBean>() {
                    @Override
                    public void accept(UserMedalPageBean response) throws Exception {
                        if (response != null) {
                            medalData.onLoadMedalListSuccess(pageIndex, response.getCount(), response.getMedalList());
                            tagData.setValue(new TagEvent(pageIndex));
                        }
                    }
                }, new ErrorConsumer());
    }


    /**
     * Publishes the failure to the base error LiveData and hides the progress dialog; tag is not
     * used. It runs on the main thread because every caller sits after observeOn(mainThread).
     */
    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        error.setValue(throwable);
        showDialog.setValue(false);
    }
}
