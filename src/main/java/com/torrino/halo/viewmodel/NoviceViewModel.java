/*
 * Drives the novice flow screen. start() confirms the step on the server, keeps the returned
 * expiry in milliseconds, marks the cached profile as confirmed and publishes 4 or 5 to liveData.
 * loadRoomInfo and loadAuthInfo cache a recommended room and the user auth info.
 * saveImageToGallery draws a stretched background, the content view and a popup view into one
 * bitmap, writes it under the app's external files directory, then hands the file on for the
 * gallery. showNoviceExitPopup reads expiredTime, so it passes 0 until start() has received a
 * non-null bean. Failed requests go through onErrorIntent, which for code -820001 also ends the
 * novice state in UserCenter and posts an EventBus event.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.easytools.tools.BitmapUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.bean.UserAuthInfo;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.novice.bean.NoviceRoomBean;
import com.torrino.halo.ui.activity.novice.bean.NoviceStartBean;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.NoviceExitPopup;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class NoviceViewModel extends BaseViewModel implements OnError {

    /**
     * Result of start(): 4 when the response asks to show the coupon or when the response is null,
     * otherwise 5; observers decide what each value means.
     */
    public MutableLiveData<Integer> liveData = new MutableLiveData<>();

    /**
     * Filled by loadRoomInfo and replaced on each success; it stays null until that request
     * succeeds.
     */
    private NoviceRoomBean noviceRoom;
    /**
     * Expiry in milliseconds, set by start() and handed to NoviceExitPopup; it stays 0 until
     * start() receives a non-null bean.
     */
    private long expiredTime;

    public NoviceViewModel(Application application) {
        super(application);
    }

    public NoviceRoomBean getNoviceRoom() {
        return noviceRoom;
    }

    /**
     * The observer runs on the main thread because of observeOn, so liveData.setValue is allowed
     * inside it.
     */
    public void start(boolean random) {
        Map<String, Object> paramMap = new TreeMap<>();
        RetrofitRepository.get()
                .confirmAirway(paramMap)
                .compose(ResponseTransformer.handleResult(NoviceStartBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<NoviceStartBean>() {
                    @Override
                    public void accept(NoviceStartBean bean) throws Exception {
                        if (bean != null) {
                            // The server value is multiplied by 1000, e.g. 90 becomes 90000 ms;
                            // the 1000L literal makes the product long arithmetic.
                            expiredTime = bean.getExpiredTime() * 1000L;

                            // Only for a non-null bean: the cached profile is flagged as confirmed
                            // and written back, so later reads from UserCenter see the change.
                            ProfileBean profileBean = UserCenter.getInstance().getUserInfoDefault();
                            profileBean.setIsConfirm(1);
                            UserCenter.getInstance().update(profileBean);
                        }

                        // A null bean falls back to showing the coupon, which leads to value 4.
                        boolean showCoupon = bean != null ? bean.iShowCoupon() : true;

                        liveData.setValue(
                                showCoupon ? 4 : 5
                        );
                    }
                }, new ErrorConsumer());
    }

    public void loadRoomInfo() {
        Map<String, Object> paramMap = new TreeMap<>();
        RetrofitRepository.get()
                .getNewUserRecommendRoom(paramMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<NoviceRoomBean>() {
                    @Override
                    public void accept(NoviceRoomBean noviceRoomBean) throws Exception {
                        // Kept in a field rather than LiveData, so callers must read it through
                        // getNoviceRoom() after the request has finished.
                        noviceRoom = noviceRoomBean;
                    }
                }, new ErrorConsumer());
    }

    /**
     * 加载用户认证数据
     */
    public void loadAuthInfo() {
        Map<String, Object> paramMap = new TreeMap<>();
        // The request always sends type=1.
        paramMap.put("type", 1);
        RetrofitRepository.get()
                .userAuthInfo(paramMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<UserAuthInfo>() {
                    @Override
                    public void accept(UserAuthInfo userAuthInfo) throws Exception {
                        // The result goes into the UserCenter singleton only; observers of this
                        // ViewModel are not notified.
                        UserCenter.getInstance().setUserAuthInfo(userAuthInfo);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Drawing, path building and the file write all run on the caller's thread; both views must
     * already be laid out, or draw() renders nothing from them.
     */
    public void saveImageToGallery(View contentView, View popupView) {
        Bitmap bitmap = createBitmap(contentView, popupView);

        // Nothing is saved and no message is shown when there is no usable bitmap.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        // The name holds the current time in milliseconds, e.g. star_1234.jpg, placed under the
        // app-specific external files directory.
        String path = String.format("%s/star_%s.jpg",
                HaloApplication.getInstance().getExternalFilesDir(null),
                System.currentTimeMillis()
        );

        // The bitmap is first written with the library BitmapUtils; only when that succeeds is the
        // file passed with its message to the app's own BitmapUtils.saveImageToGallery, otherwise
        // a failure toast appears.
        if (BitmapUtils.saveBitmap(bitmap, path)) {
            com.torrino.halo.utils.BitmapUtils.saveImageToGallery(HaloApplication.getInstance(),
                    new File(path),
                    "航行轨迹已保存到本地\n结束后去炫耀一下吧");
        } else {
            ToastUtil.showToast("保存失败");
        }
    }

    /**
     * Drawing order is background, then contentView, then popupView, so the popup ends up on top;
     * swapping the last two would cover the popup with the content.
     */
    private Bitmap createBitmap(View contentView, View popupView) {
        int bgHeight = HaloApplication.getInstance().screenHeight;
        int bgWidth = HaloApplication.getInstance().screenWidth;

        Bitmap bitmapBg = buildBgBitmap(bgWidth, bgHeight);

        if (bitmapBg == null) {
            // Fallback when the resource cannot be decoded: a blank screen-sized ARGB_8888 bitmap,
            // which is mutable, so the Canvas can draw on it.
            bitmapBg = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas bgCanvas = new Canvas(bitmapBg);

        contentView.draw(bgCanvas);

        popupView.draw(bgCanvas);

        return bitmapBg;
    }

    /**
     * Stretches the background to width x height with a separate factor per axis, so the aspect
     * ratio is not kept; e.g. a 720x1280 source drawn at 1080x2340 scales by 1.5 horizontally and
     * about 1.83 vertically.
     */
    private Bitmap buildBgBitmap(int width, int height){
        Bitmap bgBitmap = BitmapFactory.decodeResource(HaloApplication.getInstance().getResources(), R.mipmap.novice_bg2);
        if (bgBitmap != null) {
            int srcWidth = bgBitmap.getWidth();
            int srcHeight = bgBitmap.getHeight();

            Matrix matrix = new Matrix();
            matrix.postScale((float) width / srcWidth, (float) height / srcHeight);
            Bitmap bitmap = Bitmap.createBitmap(bgBitmap, 0, 0, srcWidth, srcHeight, matrix, false);
            // createBitmap can return the source itself when nothing changes, such as at 1:1
            // scale; a decoded resource is immutable, so a mutable copy is made for the Canvas,
            // and the copy also keeps the result apart from the source recycled below.
            if (bitmap == bgBitmap) {
                bitmap = bgBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }

            // After the check above, the returned bitmap is always a different object from
            // bgBitmap, so recycling the decoded source does not touch the result.
            if (!bgBitmap.isRecycled()) {
                bgBitmap.recycle();
            }

            return bitmap;
        }

        // null makes createBitmap fall back to a blank bitmap.
        return null;
    }

    /**
     * expiredTime is passed by value when the popup is built, so a later start() does not change a
     * popup that is already open.
     */
    public void showNoviceExitPopup(FragmentActivity activity) {
        NoviceExitPopup popup = new NoviceExitPopup(activity, expiredTime);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // Only view id 10 leads to exit(); every other id is ignored.
                switch (viewId) {
                    case 10:
                        exit(activity);
                        break;

                    default:
                        break;
                }
            }
        });
        popup.show();
    }

    public void exit(FragmentActivity activity) {
        // Does nothing when the activity is null or already finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The main page is started before the current activity finishes; on this path checkRoom is
        // always true.
        gotoMainPage(activity, true);

        activity.finish();
    }

    /**
     * isFromRegister is always true, while isCheckHaveRoom carries the checkRoom argument.
     */
    public void gotoMainPage(FragmentActivity activity, boolean checkRoom) {
        Intent intent = new Intent(activity, MainTabActivity.class);
        intent.putExtra("isFromRegister", true);
        intent.putExtra("isCheckHaveRoom", checkRoom);
        activity.startActivity(intent);
    }

    /**
     * Error sink for all three requests here via doOnError; it runs on the main thread because
     * doOnError comes after observeOn, which is why setValue can be used.
     */
    @Override
    public void onErrorIntent(Throwable e) {
        int code = NetworkErrorReceiver.getErrorCode(e);
        // Code -820001 additionally ends the novice state in UserCenter and posts the plain string
        // event_novice_die_out on the default EventBus, so subscribers must match that exact
        // string.
        if (code == -820001) {
            UserCenter.getInstance().onNoviceDieOut();

            EventBus.getDefault().post("event_novice_die_out");
        }
        // Every error, including -820001, is still published to the inherited error LiveData.
        error.setValue(e);
    }
}
