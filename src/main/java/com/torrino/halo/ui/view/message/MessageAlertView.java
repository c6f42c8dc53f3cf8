/*
 * Draws one push banner and animates it by moving translationY between -300 and 0 pixels.
 * Background threads step that value by one pixel about every 2ms and post each step to a
 * main-looper handler, which alone changes translation and visibility. startLand slides the banner
 * down from construction on, and upwardClose slides it back up after an upward swipe, then hides
 * it. The closing flag, checked under this view's lock, stops the landing thread once a swipe
 * takes over.
 */
package com.torrino.halo.ui.view.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.mixpush.TitleFieldBean;
import com.torrino.halo.core.router.HaloRouter;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MessageAlertView extends FrameLayout {
    private WindowManager manager;
    private RoundedImageView avatar;
    private TextView titleName;
    private TextView titleContent;
    private TitleFieldBean fieldBean;
    private View layoutContent;
    private float downY;
    private long currentMS;
    private final static int MSG_ANIMATION = 100;
    private final static int MSG_VIEWGONE = 200;
    /**
     * Offset in pixels written by the animation threads. -300 is both the start of the landing and
     * the end of a swipe close.
     */
    private float transY = -300;
    private boolean doMove = false;
    /**
     * Set once an upward swipe takes over the translation. Guarded by this view.
     */
    private boolean closing = false;

    public MessageAlertView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MessageAlertView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageAlertView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The banner starts off screen and begins landing at once, before setTitleValue fills it and
     * before it is attached to a window.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_message_alert, this);
        avatar = findViewById(R.id.iv_avatar);
        titleName = findViewById(R.id.tv_title_name);
        titleContent = findViewById(R.id.tv_title_content);
        layoutContent = findViewById(R.id.layout_content);
        manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        setOnClickListener(listener);
        setTranslationY(transY);
        startLand();
    }

    public void setTitleValue(TitleFieldBean fieldBean) {
        this.fieldBean = fieldBean;
        Glide.with(getContext()).load(fieldBean.getAvatarUrl()).error(R.mipmap.cover_default).into(avatar);
        if (TextUtils.isEmpty(fieldBean.getTitleName())) {
            titleName.setVisibility(GONE);
        } else {
            titleName.setVisibility(VISIBLE);
            titleName.setText(fieldBean.getTitleName());
        }
        titleContent.setText(Html.fromHtml(fieldBean.getContent()));
        // Live-room messages use a rounded square avatar with an 8dp radius and a 56dp side. The
        // content moves into the two-line title, and the content line shows the hot count.
        if (fieldBean.isLiveRoomMessage()) {
            int default_marginPadding = AppUtils.dp2px(8); //默认圆角半径为8dp
            //非圆形图片
            avatar.setOval(false);
            //设置圆角半径为默认8dp
            avatar.setCornerRadius(default_marginPadding);
            //设置图片大小 默认为圆角半径*7
            ViewGroup.LayoutParams layoutParams = avatar.getLayoutParams();
            layoutParams.width = layoutParams.height = default_marginPadding * 7;

            titleName.setMaxLines(2);
            titleName.setText(Html.fromHtml(fieldBean.getContent()));
            // Integer division of the 8dp pixel value, e.g. 24px gives top paddings of 6px and
            // 12px.
            titleName.setPadding(0, default_marginPadding / 4, 0, 0);
            titleContent.setPadding(0, default_marginPadding / 2, 0, 0);
            titleContent.setText(String.format("热度%s", Utils.formatCount(fieldBean.getHot(), 10000, "w")));

            layoutContent.setBackgroundResource(R.drawable.bg_push);
        }
    }

    private OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Hiding is queued first; routing happens only when the message carries a url.
            handler.sendEmptyMessage(MSG_VIEWGONE);
            if (fieldBean.getUrl() != null) {
                HaloRouter.selectRouter(getContext(), fieldBean.getUrl(), fieldBean.getInfo());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * Every event is consumed so that MOVE and UP keep arriving. Any movement above the down point
     * starts the swipe close, at most once per gesture. An UP within 200ms of DOWN with no swipe
     * counts as a tap, and performClick then runs the click listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                currentMS = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getY() < downY && !doMove) {
                    upwardClose();
                    doMove = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (System.currentTimeMillis() - currentMS < 200 && !doMove) {
                    performClick();
                }
                doMove = false;
                break;
        }
        return true;
    }


    /**
     * On the main looper, so the worker threads never touch the view directly. MSG_ANIMATION
     * carries the new offset as a boxed Float.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_ANIMATION:
                    setTranslationY((float) (msg.obj));
                    break;
                case MSG_VIEWGONE:
                    setVisibility(GONE);
                    break;
            }
        }
    };

    //定时关闭
    public void timeClose() {
        // Neither a swipe nor a tap cancels this, so it may hide an already hidden banner again,
        // with no further effect.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(MSG_VIEWGONE);
            }
        }, 5000);
    }

    //上划关闭
    private void upwardClose() {
        // Setting closing under the landing step's lock stops that thread before its next
        // increment. The climb starts from wherever the banner is, e.g. from -100 it takes 200
        // steps of at least 2ms.
        synchronized (this) {
            closing = true;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        if (transY <= -300) {
                            handler.sendEmptyMessage(MSG_VIEWGONE);
                            break;
                        } else {
                            Message msg = new Message();
                            msg.what = MSG_ANIMATION;
                            transY -= 1;
                            msg.obj = transY;
                            Thread.sleep(2);
                            handler.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * From -300 the landing takes 300 steps of at least 2ms, about 600ms or more. Reaching 0 arms
     * the 5 second timer, while a swipe ends the loop without arming it.
     */
    private void startLand() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        if (transY >= 0) {
                            timeClose();
                            break;
                        } else {
                            Message msg = new Message();
                            msg.what = MSG_ANIMATION;
                            Thread.sleep(2);
                            synchronized (MessageAlertView.this) {
                                // An upward swipe takes over the translation from here.
                                if (closing) {
                                    break;
                                }
                                transY += 1;
                                msg.obj = transY;
                                handler.sendMessage(msg);
                            }
                        }
                    } catch (Exception e) {
                        // A failed step, such as an interrupted sleep, is printed and the loop
                        // tries again.
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
}
