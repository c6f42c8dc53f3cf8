/*
 * A draggable microphone button. Touches that stay within 5 px and end within 300 ms count as
 * clicks; larger moves drag the view by rewriting its RelativeLayout margins inside screen bounds,
 * and on release it docks to the nearer side edge. A click goes to the registered ClickListener
 * or, if there is none, toggles the player's microphone through a mute or unmute request.
 * isNoDmMode picks both the data center and the endpoint. isMircoOpen mirrors the player's state:
 * updateMicrophoneUI refreshes it, and it changes otherwise only after a successful request, which
 * also updates the shared profile and posts an EventBus event.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.torrino.halo.R;
import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.utils.SystemUtil;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class DragMicrophoneView extends AppCompatImageView implements OnError {
    private int screenWidth;
    private int screenHeight;
    private int top;
    /**
     * A value of 0 is replaced by the navigation bar height on each measure, so 0 cannot mean "no
     * bottom margin".
     */
    private int bottom;
    private int width;
    private int height;
    private float downX;
    private float downY;
    private boolean isDrag = false;
    private ClickListener clickListener;
    private long downTime;
    /**
     * 滑动最大距离
     */
    private int maxDistance = 5;
    private boolean isMircoOpen;
    private boolean isNoDmMode;

    public DragMicrophoneView(Context context) {
        super(context);
    }

    public DragMicrophoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragMicrophoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setNoDmMode(boolean noDmMode) {
        isNoDmMode = noDmMode;
    }

    public void setBottomHeight(int bottomHeight) {
        this.bottom = bottomHeight;
    }

    public interface ClickListener {
        void onClick(View v);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        screenWidth = HaloApplication.getInstance().screenWidth;
        screenHeight = HaloApplication.getInstance().screenHeight;
        top = HaloApplication.getInstance().actionBarHeight;// 拖动的上边界
        if (bottom == 0) {
            bottom = SystemUtil.getNavigationBarHeight();// 拖动的下边界
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super is called so pressed state is still tracked, but its result is ignored. While
        // enabled, true is always returned, so this view owns the whole gesture.
        super.onTouchEvent(event);
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downX = event.getX();
                downY = event.getY();
                downTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_MOVE:
                // getX is relative to this view, which moves with each step, so the delta is
                // measured from the down point inside the view and the finger stays anchored to
                // the same spot.
                float moveX = event.getX() - downX;
                float moveY = event.getY() - downY;
                if (Math.abs(moveX) > maxDistance || Math.abs(moveY) > maxDistance) {
                    isDrag = true;
                } else {
                    break;
                }

                int l = (int) (getLeft() + moveX);
                int r = l + width;
                int t = (int) (getTop() + moveY);
                int b = t + height;

                // Clamping example: with screenWidth 1080 and width 100, l 1000 gives r 1100 >
                // 1080, so l becomes 980. Vertically, t is kept between top and screenHeight -
                // bottom - height.
                if (l < 0) {
                    l = 0;
                } else if (r > screenWidth) {
                    l = screenWidth - width;
                }

                if (t < top) {

                    t = top;

                } else if (b > screenHeight - bottom) {

                    t = screenHeight - height - bottom;
                }
                updatePosition(l, t);

                break;

            // ACTION_CANCEL is handled like a release for docking, but only ACTION_UP counts as a
            // click.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (!isDrag) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        checkIsClick(event);
                    }
                } else {
                    // 停靠效果, 根据手指位置靠向左边或右边
                    float centerX = event.getRawX();
                    if (centerX < screenWidth / 2) {
                        updatePosition(0, getTop());
                    } else {
                        updatePosition(screenWidth - width, getTop());
                    }
                }
                break;
        }
        return true;
    }

    public void updatePosition(int x, int y) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Only RelativeLayout params are changed; under any other parent this call does nothing.
        if (null != layoutParams && layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeLayoutParams =
                    (RelativeLayout.LayoutParams) layoutParams;
            relativeLayoutParams.leftMargin = x;
            relativeLayoutParams.topMargin = y;
            setLayoutParams(relativeLayoutParams);
        }
    }


    public void updateMicrophoneUI() {
        GameProfileBean player = getGameDataCenter().getMyselfInfo();
        // With no own profile, the flag and the icon stay unchanged.
        if (player != null) {
            isMircoOpen = player.isMicroOpened();
            updateMicrophoneUIInner();
        }
    }

    public void updateMicrophoneUIInner() {
        setImageResource(isMircoOpen ? R.mipmap.micro_open : R.mipmap.micro_close);
    }

    private void checkIsClick(MotionEvent event) {
        // A click must end within 300 ms of the down event and within 5 px of it on both axes;
        // anything slower or farther does nothing.
        long duration = System.currentTimeMillis() - downTime;
        if (duration > 300) {
            return;
        }
        float moveX = event.getX() - downX;
        float moveY = event.getY() - downY;
        // 如果移动了一定的距离,也视为拖拽事件
        if (Math.abs(moveX) > maxDistance || Math.abs(moveY) > maxDistance) {
            return;
        }
        // A registered listener replaces the built-in toggle, so the microphone request runs only
        // when none is set.
        if (clickListener != null) {
            clickListener.onClick(this);
            return;
        }


        openMicro();
    }

    @Override
    public void onErrorIntent(Throwable throwable) {

    }

    public void init() {
        updateMicrophoneUI();
    }

    public void openMicro() {
        GameProfileBean player = getGameDataCenter().getMyselfInfo();
        // A missing profile or a negative location shows a toast and sends no request.
        if (player == null || player.getLocation() < 0) {
            ToastUtil.showToast(R.string.game_cannot_talk);
            return;
        }

        // An open microphone is muted without further checks; a closed one is unmuted only when
        // the profile allows opening.
        if (isMircoOpen) {
            mute();
        } else {
            if (player.isCanOpenMicro()) {
                unmute();
            } else {
                ToastUtil.showToast(R.string.game_cannot_open_mirco);
                return;
            }
        }

    }

    private void mute() {
        // TreeMap keeps the parameters in key order. isNoDmMode chooses the no-DM or normal
        // endpoint, results are handled on the main thread, and RxLife binds the subscription to
        // this view's lifecycle.
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", getGameDataCenter().getRoomId());
        Flowable<? extends BaseBean> observable =
                isNoDmMode ? RetrofitRepository.get().noDmMute(params) : RetrofitRepository.get().mute(params);
        observable.observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        if (baseBean != null && baseBean.isSuccess()) {
                            // State changes only after a successful response, so a failed or null
                            // reply never flips the icon.
                            isMircoOpen = false;
                            updateMicrophoneUIInner();
                            updateMyselfMircoStatus();
                        } else {
                            ToastUtil.showToast("请求失败");
                        }
                    }
                }, new ErrorConsumer());
    }

    private void unmute() {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", getGameDataCenter().getRoomId());
        Flowable<? extends BaseBean> observable =
                isNoDmMode ? RetrofitRepository.get().noDmUnmute(params) : RetrofitRepository.get().unmute(params);
        observable.observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        if (baseBean != null && baseBean.isSuccess()) {
                            isMircoOpen = true;
                            updateMicrophoneUIInner();
                            updateMyselfMircoStatus();
                        } else {
                            // A failure whose message equals 闭麦失败 stays silent when the user list
                            // says this player may not open the microphone; every other failure
                            // shows the generic toast.
                            if (null != baseBean && StringUtils.equals(baseBean.getMsg(), "闭麦失败")) {
                                GameProfileBean me =
                                        getGameDataCenter().getGameUsers() == null ? null :
                                                getGameDataCenter().getGameUsers().getMyInfo();
                                if (me != null && !me.isCanOpenMicro()) {
                                    return;
                                }
                            }
                            ToastUtil.showToast("请求失败");
                        }
                    }
                }, new ErrorConsumer());
    }

    private void updateMyselfMircoStatus() {
        GameProfileBean player = getGameDataCenter().getMyselfInfo();
        if (player != null) {
            // Writes 1 for open or 0 for closed into the shared profile, then posts the
            // EVENT_MICROPHONE string so subscribers can refresh.
            player.setMicStatus(isMircoOpen ? 1 : 0);
            EventBus.getDefault().post("EVENT_MICROPHONE");
        }
    }

    private GameData getGameDataCenter() {
        // Every profile lookup and room id goes through here, so switching isNoDmMode changes both
        // the data read and the endpoints used.
        return isNoDmMode ? NoDmDataCenter.getInstance() : GameData.getInstance();
    }
}
