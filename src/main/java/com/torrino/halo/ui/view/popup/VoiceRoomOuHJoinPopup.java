/*
 * Shows a centered card for a running draw, filled from the activity info: host avatar and name,
 * reward gift, price, password and join condition, plus a follow button when the host is not
 * followed. Callers configure it through chained setters before show, and the card is built once
 * and reused. If the user has already joined, a countdown replaces the password and the join
 * button is disabled. Joining reports TAG_JOIN through the inherited viewClickListener, after a
 * confirmation for gift conditions. Each dismissal reports TAG_DISMISS, stops the countdown and
 * disposes any pending follow request.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.R;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.response.RoomOuHActivityResponse;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.view.CountDownTextView;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

public class VoiceRoomOuHJoinPopup extends BasePopup {

    /**
     * Sent to viewClickListener when the user chooses to join; the caller performs the actual
     * join.
     */
    public static final int TAG_JOIN = 201;
    private VoiceRoomOuHJoinCenterPopup popup;
    private RoomOuHActivityResponse.OuHActivityInfo activityInfo;
    /**
     * Read only in onCreate, so this must be set before the first show. Changes made after that do
     * not update the built card.
     */
    private boolean isJoin;
    /**
     * Seconds remaining until the draw. The countdown starts only when this is above 0.
     */
    private int leftTime;

    /**
     * The setters return this so they can be chained before show.
     */
    public VoiceRoomOuHJoinPopup setActivityInfo(RoomOuHActivityResponse.OuHActivityInfo activityInfo) {
        this.activityInfo = activityInfo;
        return this;
    }

    public VoiceRoomOuHJoinPopup setJoin(boolean join) {
        isJoin = join;
        return this;
    }

    public VoiceRoomOuHJoinPopup setLeftTime(int leftTime) {
        this.leftTime = leftTime;
        return this;
    }

    public VoiceRoomOuHJoinPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The card is created and attached on the first call only. Later calls reshow the same
     * instance with the content built the first time.
     */
    public void show() {
        if (popup == null) {
            popup = new VoiceRoomOuHJoinCenterPopup(context);
            new XPopup.Builder(context)
                    .autoFocusEditText(false)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class VoiceRoomOuHJoinCenterPopup extends CenterPopupView {

        private CountDownTextView tvCountDown;
        private TextView tvJoinNow;
        private Disposable disposable;

        public VoiceRoomOuHJoinCenterPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Without activity info the card stays as the bare layout with no click handlers, so
            // neither join nor follow can be triggered.
            if (activityInfo == null) {
                return;
            }
            findViewById(R.id.tvRule).setOnClickListener(clickListener);

            tvCountDown = findViewById(R.id.tvCountDown);

            ImageView ivAvatar = findViewById(R.id.ivAvatar);

            GlideUtil.load(activityInfo.avatar, R.mipmap.avatar_default, ivAvatar);

            setText(R.id.tvName, activityInfo.name);

            // The gift row is filled only when the local gift data knows the id. Otherwise the
            // layout's default gift views remain.
            GiftBean gift = GiftDataCenter.getInstance().findGift(activityInfo.giftId);
            if (gift != null) {
                ImageView ivGiftIcon = findViewById(R.id.ivGiftIcon);
                GlideUtil.load(gift.getIcon(), R.mipmap.gift, ivGiftIcon);

                // The pattern joins name and count with no space before the x, so Rose with 3
                // shows "Rosex3".
                setText(R.id.tvGiftName, String.format("%sx%s", gift.getName(), activityInfo.giftNum));
            }

            TextView tvGiftAmount = findViewById(R.id.tvGiftAmount);
            tvGiftAmount.setText(String.valueOf(activityInfo.price));
            tvGiftAmount.setCompoundDrawablesWithIntrinsicBounds(activityInfo.getPriceIcon(), 0, 0, 0);

            TextView tvJoinPassword = setText(R.id.tvJoinPassword, String.format("抽奖口令：%s", activityInfo.word));

            // When the host is not followed the follow button is shown. For a type 1 condition the
            // join button then reads as a combined follow-and-join.
            boolean isFollow = activityInfo.isFollow();
            if (!isFollow) {
                TextView tvFollow = findViewById(R.id.tvFollow);
                tvFollow.setVisibility(View.VISIBLE);
                tvFollow.setOnClickListener(clickListener);
            }

            TextView tvJoinCondition = findViewById(R.id.tvJoinCondition);

            tvJoinNow = findViewById(R.id.tvJoinNow);
            tvJoinNow.setOnClickListener(clickListener);
            // joinType values 0 to 3 match the condition codes of the create sheet. Any other
            // value leaves the condition text and button label as the layout has them.
            switch (activityInfo.joinType) {
                case 1:
                    tvJoinCondition.setText("限制条件: 关注房主的粉丝");
                    tvJoinNow.setText(!isFollow ? "关注并参与" : "立即参与");
                    break;
                case 2:
                    tvJoinCondition.setText(String.format("限制条件: 当前主播粉丝勋章至少%s级", activityInfo.joinFansLvl));
                    tvJoinNow.setText("立即参与");
                    break;
                case 3:
                    // When the gift id is unknown locally, the raw id is shown in place of a name.
                    GiftBean joinGift = GiftDataCenter.getInstance().findGift(activityInfo.joinGiftId);
                    tvJoinCondition.setText(Html.fromHtml(String.format("限制条件: 赠送 <font color='#7857F6'>%s x%s</font>",
                            joinGift == null ? activityInfo.joinGiftId : joinGift.getName(),
                            activityInfo.joinGiftNum)));
                    tvJoinNow.setText("赠送并参与");
                    break;
                case 0://所有人参与
                    tvJoinCondition.setText("限制条件: 所有人可参与");
                    tvJoinNow.setText("立即参与");
                    break;
            }

            // Runs after the switch, so the joined state overrides any label the switch set.
            if (isJoin) {
                tvJoinPassword.setVisibility(View.GONE);
                tvCountDown.setVisibility(View.VISIBLE);
                if (leftTime > 0) {
                    // The pattern pads minutes to width two and seconds to two digits, so 2
                    // minutes 5 seconds renders as " 2:05" before the suffix.
                    tvCountDown
                            .setNormalText("")
                            .setFormatMinuteSecond(true)
                            .setPatten("%2d:%02d 后开奖")
                            .setMaxSecond(leftTime)
                            .start();
                }
                tvJoinNow.setText("已参与");
                tvJoinNow.setEnabled(false);
            }
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int viewId = view.getId();
                if (viewId == R.id.tvRule) {
                    WebActivity.showH5(context, "https://static.example/rule/20221213.lucky-dog-time/index.html", "", true);
                } else if (viewId == R.id.tvFollow) {
                    follow(view);
                } else if (viewId == R.id.tvJoinNow) {
                    join();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        /**
         * Null text becomes an empty string and a missing view is skipped. The view is returned so
         * callers can adjust it further, as done with the password line.
         */
        private TextView setText(int viewId, String text) {
            TextView target = findViewById(viewId);
            if (target != null) {
                target.setText(text == null ? "" : text);
            }
            return target;
        }

        /**
         * Sends a follow request for the host's userId and is skipped when that id is missing. The
         * subscription is kept so onDismiss can cancel it if the card closes first. Results are
         * delivered on the main thread because they touch views.
         */
        private void follow(View followView) {
            if (activityInfo != null && activityInfo.userId != null) {
                Map<String, Object> params = new TreeMap<>();
                params.put("followId", activityInfo.userId);
                disposable = RetrofitRepository.get().follow(params)
                        .compose(ResponseTransformer.handleResult(SimpleBean.class))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> {

                        })
                        .doOnNext(new EmptyConsumer())
                        .subscribe(new Consumer<SimpleBean>() {
                            @Override
                            public void accept(SimpleBean simpleBean) throws Exception {
                                ToastUtil.showToast("关注成功");
                                followView.setVisibility(View.GONE);
                                // The local info is updated so that later reads of isFollow see
                                // the new state.
                                activityInfo.followStatus = 1; //更新
                                // The button is disabled only after joining, and then its "joined"
                                // label is kept. Only a follow join (type 1) changes the label.
                                if (tvJoinNow.isEnabled() && activityInfo.joinType == 1) {
                                    tvJoinNow.setText("立即参与");
                                }
                            }
                        }, new ErrorConsumer());
            }
        }

        /**
         * Only joinType 3 asks for confirmation, and only when the gift is known locally. An
         * unknown gift, missing info or any other type joins at once.
         */
        private void join() {
            GiftBean gift = null;
            if (activityInfo != null && activityInfo.joinType == 3) {
                gift = GiftDataCenter.getInstance().findGift(activityInfo.joinGiftId);
                if (gift == null) {
                    doJoin();
                    return;
                }
                showSendGiftDialog(gift.getPrice(), gift.getName(), activityInfo.joinGiftNum);
            } else {
                doJoin();
            }
        }

        /**
         * The cost shown is price times count, so a price of 10 with 3 gifts asks to spend 30.
         * Only a positive answer leads to a join.
         */
        private void showSendGiftDialog(int price, String giftName, int giftNum) {
            CommonDialog dialog = new CommonDialog((FragmentActivity) context);
            dialog.build("赠送礼物",
                    String.format("确定消耗%s钻石赠送%sx%s吗?", price * giftNum, giftName, giftNum), "取消", "确定");
            dialog.setOnItemClickListener(value -> {
                if (value) {
                    doJoin();
                }
            });
        }

        /**
         * The listener gets TAG_JOIN first. Dismiss then leads to onDismiss, which also sends
         * TAG_DISMISS, so a join produces both tags in that order.
         */
        private void doJoin() {
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_JOIN);
            }
            dismiss();
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            if (tvCountDown != null) {
                tvCountDown.stop();
            }
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_voice_room_ouh_join;
        }
    }

}
