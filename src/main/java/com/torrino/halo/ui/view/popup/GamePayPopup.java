/*
 * Shows a bottom sheet for paying for a script game, either for oneself or on behalf of other
 * players, and hands the final choice to a MultiPayListener. GamePayPopup wraps PayPopView: show
 * stores a GamePayBean and then either opens the sheet or, if it is already open, refreshes it
 * through setData. On creation the view wires its widgets, fills the player grid and loads the
 * backpack through an activity-scoped BackpackViewModel, whose LiveData picks a default coupon and
 * experience card. computeMoney turns the price and the checked players into a total and switches
 * the pay buttons between paying and recharging. EventBus keeps the Pro upsell in step with
 * membership changes while the sheet is open.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.BackpackBean;
import com.torrino.halo.bean.GamePayBean;
import com.torrino.halo.bean.MultiPayUserBean;
import com.torrino.halo.core.event.ProInfoEvent;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.HaloProActivity;
import com.torrino.halo.ui.adapter.MultiPayUserAdapter;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.SpannableStringUtils;
import com.torrino.halo.viewmodel.BackpackViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GamePayPopup extends BasePopup {
    /**
     * Created in the constructor, so isShow and dismiss can be called before the first show.
     */
    private PayPopView popup;
    private boolean isDarkMode;

    public GamePayPopup(Context context, boolean isDarkMode, MultiPayListener listener) {
        super(context);
        popup = new PayPopView(context, listener);
        this.isDarkMode = false;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * setupData must run first because onCreate calls setData, which reads the bean. The first
     * call builds and shows the XPopup, which is destroyed on dismiss. While the sheet is already
     * showing, only its contents are refreshed.
     */
    public void show(GamePayBean gamePayBean) {
        popup.setupData(gamePayBean);
        if (!popup.isShow()) {
            XPopup.Builder builder = new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(isDarkMode ? Color.BLACK : Color.WHITE)
                    .isDestroyOnDismiss(true)
                    .isDarkTheme(true);
            builder.asCustom(popup).show();
        } else popup.setData();
    }

    public List<MultiPayUserBean> getSelectedPayUser() {
        return popup.adapter.getSelectedUser();
    }

    public void dismiss() {
        if (popup != null) popup.dismiss();
    }

    public boolean isShow() {
        if (popup != null) return popup.isShow();
        return false;
    }

    public class PayPopView extends BottomPopupView {
        private Group gPro, gSinglePay, gMultiPay;
        private ImageView ivClosePro, ivCover;
        private LottieAnimationView lottieAnimationView;
        private TextView tvHaloPro, tvCoupons, tvInfo, tvPay, tvPrice, tvPriceOrigin, tvBalance, tvRedPackage;
        private TextView tvDiamondMulti, tvTreat, tvScriptName, tvPayMulti, tvScriptNameMulti, tvExperienceCard;
        /**
         * isRechargeMode is set by computeMoney when the total exceeds the balance. hasCoupon and
         * hasExperience become true only when the observer finds a default item, and they choose
         * the placeholder wording.
         */
        private boolean isRechargeMode = false, hasCoupon, hasExperience;
        private RecyclerView recyclerView;
        private MultiPayUserAdapter adapter;
        /**
         * Pixel sizes of 13, 8 and 5.5 dp, computed once here for the grid item decoration.
         */
        private int margin13, margin8, margin5_5;
        private GamePayBean gamePayBean;
        /**
         * A null value means nothing is selected; doPay then sends index 0.
         */
        private BackpackBean.Item coupon, card;  //选的优惠券或经验卡
        private MultiPayListener listener;
        private BackpackViewModel viewModel;

        public PayPopView(Context context, MultiPayListener listener) {
            super(context);
            margin13 = DisplayUtils.dp2px(context, 13);
            margin8 = DisplayUtils.dp2px(context, 8);
            margin5_5 = DisplayUtils.dp2px(context, 5.5f);
            this.listener = listener;
        }

        /**
         * Delivered on the main thread only while registered, between onCreate and doAfterDismiss.
         * It re-decides whether the Pro upsell is shown.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onProChange(ProInfoEvent event) {
            setProInfo();
        }

        /**
         * Only stores the bean; the views read it later in setData.
         */
        public void setupData(GamePayBean bean) {
            this.gamePayBean = bean;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Paired with the unregister call in doAfterDismiss.
            EventBus.getDefault().register(this);
            findViewById(R.id.iv_close).setOnClickListener(clickView -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
            });
            gPro = (Group) findViewById(R.id.gPro);
            gSinglePay = (Group) findViewById(R.id.gSinglePay);
            gMultiPay = (Group) findViewById(R.id.gMultiPay);
            ivClosePro = (ImageView) findViewById(R.id.ivClosePro);
            tvHaloPro = (TextView) findViewById(R.id.tvHaloPro);
            tvCoupons = (TextView) findViewById(R.id.tvCoupons);
            tvInfo = (TextView) findViewById(R.id.tv_info);
            tvPay = (TextView) findViewById(R.id.tv_pay);
            tvPrice = (TextView) findViewById(R.id.tv_price);
            tvPriceOrigin = (TextView) findViewById(R.id.tv_price_origin);
            tvBalance = (TextView) findViewById(R.id.tv_balance);
            tvScriptName = (TextView) findViewById(R.id.tv_script_name);
            tvTreat = (TextView) findViewById(R.id.tv_treat);
            recyclerView = (RecyclerView) findViewById(R.id.rv_list);
            tvRedPackage = (TextView) findViewById(R.id.tv_red_package);
            tvExperienceCard = (TextView) findViewById(R.id.tvExperienceCard);
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
            recyclerView.setLayoutManager(manager);
            // Even layout positions form the left column and odd positions the right. Each item
            // gets 13dp on its outer edge and 5.5dp on its inner edge, so both outer gutters are
            // 13dp and the gap between columns is 11dp. Every row gets 8dp beneath it.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.bottom = margin8;
                    int pos = parent.getChildLayoutPosition(view);
                    if (pos % 2 == 1) {  //右边
                        outRect.right = margin13;
                        outRect.left = margin5_5;
                    } else {
                        outRect.left = margin13;
                        outRect.right = margin5_5;
                    }
                }
            });
            lottieAnimationView = (LottieAnimationView) findViewById(R.id.lottie_view);
            tvScriptNameMulti = (TextView) findViewById(R.id.tvScriptNameMulti);
            tvDiamondMulti = (TextView) findViewById(R.id.tvDiamondMulti);
            ivCover = (ImageView) findViewById(R.id.ivCover);
            tvPayMulti = (TextView) findViewById(R.id.tvPayMulti);

            tvCoupons.setOnClickListener(clickListener);
            tvExperienceCard.setOnClickListener(clickListener);
            tvTreat.setOnClickListener(clickListener);
            tvPayMulti.setOnClickListener(clickListener);
            tvPay.setOnClickListener(clickListener);
            // Runs once the views have been found; it needs gamePayBean to be set already.
            setData();

            // Backpack data is loaded only when the context is a FragmentActivity. Otherwise no
            // default coupon or card is chosen, and the labels keep their none-available wording.
            // The provider is scoped to the activity, so this BackpackViewModel and its LiveData
            // are shared with anything else in that activity that requests them.
            if (context instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                viewModel = new ViewModelProvider(fragmentActivity).get(BackpackViewModel.class);
                viewModel.getBackpackInfo().observe(fragmentActivity, observer);
                viewModel.loadBackpack();
                viewModel.getRoomExpenseCoupon();
            }
        }

        @Override
        protected void beforeDismiss() {
            // Detaches from the backpack LiveData first, so updates arriving after the close no
            // longer touch this sheet.
            removeObserver();
            super.beforeDismiss();
        }

        /**
         * Detaches the observer and sets the LiveData to null, which the observer ignores, then
         * drops viewModel so later calls do nothing. It also runs before a chooser opens, so after
         * that no backpack update can re-select the default coupon or card over the user's own
         * pick.
         */
        private void removeObserver() {
            if (viewModel != null && viewModel.getBackpackInfo() != null) {
                viewModel.getBackpackInfo().removeObserver(observer);
                viewModel.getBackpackInfo().setValue(null);
                viewModel = null;
            }
        }

        private void setTextColor(int resId) {
            TextView textView = findViewById(resId);
            textView.setTextColor(Color.BLACK);
        }

        /**
         * Rebuilds the sheet from gamePayBean, both on create and on each show while it is already
         * visible. The adapter is made once and reused with fresh data each time. Tapping a player
         * toggles that player's check, except for the player's own row, which stays fixed; the
         * total is then recomputed.
         */
        private void setData() {
            String scriptName = gamePayBean.getScriptName();
            if (adapter == null) {
                adapter = new MultiPayUserAdapter(isDarkMode, new MultiPayUserAdapter.PayUserListener() {
                    @Override
                    public void onUserClick(int position, MultiPayUserAdapter adapter) {
                        MultiPayUserBean bean = adapter.data.get(position);
                        if (bean.isMyself()) return;
                        bean.setChecked(!bean.isChecked());
                        adapter.notifyItemChanged(position);
                        computeMoney();
                    }
                });
            }
            adapter.setNewData(gamePayBean.getUserExpense());
            recyclerView.setAdapter(adapter);
            // The hint is only switched on here; computeMoney hides it when the balance falls
            // short and shows it again otherwise.
            if (gamePayBean.isRedPackage()) {  //开启红包模式时显示
                tvRedPackage.setVisibility(View.VISIBLE);
            }
            updateUI();
            // The total is computed after a 100 ms delay rather than inline, so the price, balance
            // and pay button keep their previous state until then.
            RxJavaHelper.delay(100, new RxJavaHelper.Callback() {
                @Override
                public void onComplete(Object o) {
                    computeMoney();
                }
            });
            if (!TextUtils.isEmpty(scriptName)) {
                tvScriptName.setText(context.getString(R.string.script_kill, scriptName));
                tvScriptNameMulti.setText(tvScriptName.getText());
            }
            if (StringUtils.isNotBlank(gamePayBean.getCoverImage())) {
                GlideUtil.load(HaloApplication.getInstance(), gamePayBean.getCoverImage(), R.mipmap.cover_default, ivCover);
            }
        }

        @Override
        protected void doAfterDismiss() {
            super.doAfterDismiss();
            EventBus.getDefault().unregister(this);
            if (listener != null) listener.onDismiss();
        }

        /**
         * Switching to multi-pay drops any chosen coupon through chooseCoupons(null), which also
         * reports null to the listener. Only the two groups swap visibility here.
         */
        private void onChangePayMode(boolean isMultiPay) {
            if (isMultiPay) {
                if (coupon != null) chooseCoupons(null);
                gSinglePay.setVisibility(View.GONE);
                gMultiPay.setVisibility(View.VISIBLE);
            } else {
                gSinglePay.setVisibility(View.VISIBLE);
                gMultiPay.setVisibility(View.GONE);
            }
        }

        /**
         * Coupon and card indexes default to 0 when none is chosen. Experience details go into
         * extra only for a card with a positive index, and extra replaces whatever the bean held
         * before. Self-pay sends just the current user's ID. Treat mode sends the selected IDs and
         * returns without calling the listener when none are selected.
         */
        private void doPay() {
            int index = coupon == null ? 0 : coupon.getIndex();
            int cardIndex = card == null ? 0 : card.getIndex();
            Map<String, Object> extra = new HashMap<>();
            if (card != null && cardIndex > 0) {  //设置经验卡
                extra.put("experienceName", card.getName());
                extra.put("experienceValue", card.getValue());
            }
            gamePayBean.setExtra(extra);
            if (!gamePayBean.isTreat()) {  //自己支付
                List<String> userIds = new ArrayList<>();
                userIds.add(UserCenter.getInstance().getUserId());
                listener.onClickPay(userIds, index, cardIndex, gamePayBean);
            } else {  //代付
                List<String> userIds = adapter.getSelectedList();
                if (userIds == null || userIds.isEmpty()) return;
                listener.onClickPay(userIds, index, cardIndex, gamePayBean);
            }
        }

        /**
         * The treat button appears only when there is more than one player, the bean allows
         * treating and the multi-pay group is not visible yet. The original price shows only when
         * the script price is positive and differs from the charge: for example, 68 against 48
         * shows 68, while equal prices or 0 hide it.
         */
        private void updateUI() {
            if (gamePayBean.getUserCount() <= 1 || !gamePayBean.isTreat()) {
                tvTreat.setVisibility(View.GONE);
            } else {
                if (gMultiPay.getVisibility() != View.VISIBLE) tvTreat.setVisibility(View.VISIBLE);
                else tvTreat.setVisibility(View.GONE);
            }
            //指定操作权限信息
            if (StringUtils.isNotBlank(gamePayBean.getAppointmentInfo())) {
                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText(gamePayBean.getAppointmentInfo());
            } else {
                tvInfo.setVisibility(View.GONE);
            }
            //金额显示
            if (gamePayBean.getScriptPrice() <= 0 || gamePayBean.getScriptPrice() == gamePayBean.getExpenseMoney()) {
                tvPriceOrigin.setVisibility(View.GONE);
            } else {
                tvPriceOrigin.setVisibility(View.VISIBLE);
                tvPriceOrigin.setText(String.valueOf(gamePayBean.getScriptPrice()));
            }
            //优惠券
            if (!gamePayBean.isUseItem()) {
                setCouponUI("该剧本无法使用优惠券");
            } else {
                setCouponsUI();
            }
            //halo pro
            setProInfo();
        }

        /**
         * Stores the choice (null clears it), refreshes the label and reports the choice to the
         * listener, including null when multi-pay clears it.
         */
        private void chooseCoupons(BackpackBean.Item coupon) {
            this.coupon = coupon;
            setCouponsUI();
            listener.onChooseCoupons(coupon);
        }

        /**
         * Mirrors chooseCoupons for experience cards but does not notify the listener; the card is
         * only reported later, in doPay.
         */
        private void chooseExperienceCard(BackpackBean.Item card) {
            this.card = card;
            if (card != null) {
                tvExperienceCard.setText(card.getName());
                tvExperienceCard.setTextColor(0xFFF0380B);
                tvExperienceCard.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_right_red, 0);
            } else {
                tvExperienceCard.setText(hasExperience ? "不使用经验卡" : "暂无可用经验卡");
                tvExperienceCard.setTextColor(0x99000000);
                tvExperienceCard.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_more_arrow, 0);
            }
        }

        /**
         * The upsell is hidden with INVISIBLE, which keeps its space, when items cannot be used,
         * the user is already Pro or there is nothing to pay. Click handlers are reassigned on
         * every call. Closing the upsell hides it only until the next call, such as the next
         * ProInfoEvent or refresh.
         */
        private void setProInfo() {
            if (!gamePayBean.isUseItem()
                    || UserCenter.getInstance().isPro()
                    || gamePayBean.getExpenseMoney() <= 0) {
                gPro.setVisibility(View.INVISIBLE);
            } else {  //显示开通pro
                gPro.setVisibility(View.VISIBLE);
                ivClosePro.setOnClickListener(click -> {
                    gPro.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(click);
                });
                tvHaloPro.setOnClickListener(click -> {
                    Intent intent = new Intent();
                    intent.setClass(context, HaloProActivity.class);
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(click);
                });
                SpannableString openTip = new SpannableStringUtils.SpanText("开通", Color.BLACK, 1f).toSpanString();
                SpannableString haloProTip = new SpannableStringUtils.SpanText(" Pro会员", Color.parseColor("#7857F6"), 1f).toSpanString();
                SpannableString noCost = new SpannableStringUtils.SpanText("，预估立即抵扣", Color.BLACK, 1f).toSpanString();
                // The estimated saving is the whole part of the charge minus the whole part of 88%
                // of it. For example, 30 gives 26.4, so 30 − 26 = 4 is shown.
                BigDecimal decimal = new BigDecimal(gamePayBean.getExpenseMoney());
                BigDecimal haloDecimal = decimal.multiply(new BigDecimal(0.88));
                int diff = decimal.intValue() - haloDecimal.intValue();
                SpannableString cost = new SpannableStringUtils.SpanText(diff + "", Color.parseColor("#7857F6"), 1f).toSpanString();
                SpannableString yuanTip = new SpannableStringUtils.SpanText("元", Color.BLACK, 1f).toSpanString();
                SpannableStringBuilder builder = new SpannableStringBuilder()
                        .append(openTip)
                        .append(haloProTip)
                        .append(noCost)
                        .append(cost)
                        .append(yuanTip);
                tvHaloPro.setText(builder);
            }
        }

        /**
         * The placeholder wording depends on hasCoupon, which only the observer sets.
         */
        private void setCouponsUI() {
            if (coupon == null) {  //未选中优惠券
                setCouponUI(hasCoupon ? "不使用优惠券" : "暂无可用优惠券");
            } else {
                tvCoupons.setText(coupon.getName());
                tvCoupons.setTextColor(0xFFF0380B);
                tvCoupons.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_right_red, 0);
            }
        }

        private void setCouponUI(String text) {
            tvCoupons.setText(text);
            tvCoupons.setTextColor(0x99000000);
            tvCoupons.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_more_arrow, 0);
        }

        /**
         * Total = charge × number of players. In treat mode the count is the number of selected
         * players, falling back to 1 when none are selected; outside treat mode it is 1. For
         * example, 30 each with 3 players checked and a balance of 50 gives 90 > 50: recharge mode
         * starts, the shortfall shows in red, both pay buttons are relabelled and the red-package
         * hint is hidden. A balance of 100 restores pay mode.
         */
        private void computeMoney() {
            boolean isTreat = gamePayBean.isTreat();
            BigDecimal originPrice = new BigDecimal(gamePayBean.getExpenseMoney());
            List<String> userIds = adapter.getSelectedList();
            int userCount = userIds == null ? 0 : userIds.size();
            if (!isTreat || userCount <= 0) userCount = 1;
            BigDecimal myMoney = new BigDecimal(gamePayBean.getMyMoney());
            BigDecimal bigDecimal = originPrice.multiply(new BigDecimal(userCount));
            if (userCount > 0) {
                tvPay.setEnabled(true);
                String payPrice = bigDecimal.toString();
                tvPrice.setText(payPrice);
                tvDiamondMulti.setText(tvPrice.getText());
                // compareTo returns 1 only when the total exceeds the balance, so a balance equal
                // to the total counts as enough.
                if (bigDecimal.compareTo(myMoney) == 1) {  //余额不足
                    tvBalance.setText(context.getString(R.string.lack_of_balance, myMoney));
                    tvBalance.setTextColor(Color.parseColor("#F03D5B"));
                    tvPay.setText(R.string.go_recharge);
                    tvPayMulti.setText(tvPay.getText());
                    tvRedPackage.setVisibility(View.GONE);
                    isRechargeMode = true;
                } else {
                    isRechargeMode = false;
                    tvBalance.setText(context.getString(R.string.balance, myMoney));
                    tvBalance.setTextColor(isDarkMode ? Color.WHITE : Color.BLACK);
                    tvPay.setText(R.string.pay);
                    tvPayMulti.setText(tvPay.getText());
                    if (gamePayBean.isRedPackage()) {  //开启红包模式时显示
                        tvRedPackage.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                tvPay.setEnabled(false);
            }
            // The multi-pay button follows the enabled state of the single-pay button.
            tvPayMulti.setEnabled(tvPay.isEnabled());
        }

        /**
         * One listener serves all the clickable texts, which it tells apart by identity. The pay
         * buttons either ask the listener to recharge or call doPay, depending on the last
         * computeMoney. The choosers receive the current index, or -1 when nothing is selected,
         * with category 3 for coupons and 6 for experience cards.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == tvTreat) {
                    onChangePayMode(true);
                } else if (view == tvPay || view == tvPayMulti) {
                    if (isRechargeMode) {  //充值模式
                        if (listener != null) listener.onClickRecharge();
                    } else doPay();
                } else if (view == tvCoupons) {
                    removeObserver();
                    new ChooseCouponsPop(context, isDarkMode).show(coupon != null ? coupon.getIndex() : -1, 3, new ChooseCouponsPop.ClickListener() {
                        @Override
                        public void onUseCoupons(BackpackBean.Item item) {
                            chooseCoupons(item);
                        }
                    });
                } else if (view == tvExperienceCard) {
                    removeObserver();
                    new ChooseCouponsPop(context, isDarkMode).show(card != null ? card.getIndex() : -1, 6, new ChooseCouponsPop.ClickListener() {
                        @Override
                        public void onUseCoupons(BackpackBean.Item item) {
                            chooseExperienceCard(item);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        /**
         * Ignores updates while the sheet is not showing, and null values such as the one set by
         * removeObserver. A non-empty items list makes the view model's default coupon the
         * selection; a non-empty tsBag list does the same for experience cards. hasCoupon and
         * hasExperience become true only here.
         */
        private Observer<BackpackBean> observer = new Observer<BackpackBean>() {
            @Override
            public void onChanged(BackpackBean infoBean) {
                if (!isShow() || infoBean == null) return;
                List<BackpackBean.Item> itemList = infoBean.getItems();
                if (itemList != null && itemList.size() > 0) {  //优惠券
                    BackpackBean.Item defaultCp = viewModel == null ? null : viewModel.getDefaultCoupons();
                    if (defaultCp != null) {
                        hasCoupon = true;
                        chooseCoupons(defaultCp);  //默认选中可用优惠券
                    }
                }
                List<BackpackBean.Item> itemList2 = infoBean.getTsBag();
                if (itemList2 != null && itemList2.size() > 0) {
                    BackpackBean.Item defaultExp = viewModel == null ? null : viewModel.getDefaultExperience();
                    if (defaultExp != null) {
                        hasExperience = true;
                        chooseExperienceCard(defaultExp);
                    }
                }
            }
        };

        /**
         * Runs on every dismissal: it passes 0 to viewClickListener when one is set, and stops the
         * Lottie view if it is still animating.
         */
        @Override
        protected void onDismiss() {
            super.onDismiss();
            if (viewClickListener != null) viewClickListener.onViewClick(0);
            if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
                lottieAnimationView.cancelAnimation();
            }
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_game_payment;
        }
    }

    /**
     * Callbacks to the popup's owner. onChooseCoupons receives null when the choice is cleared,
     * onClickPay gets index 0 for no coupon or card, and onDismiss fires from doAfterDismiss after
     * EventBus unregistration.
     */
    public interface MultiPayListener {
        void onChooseCoupons(BackpackBean.Item item);  //选择优惠券

        void onClickPay(List<String> userIds, int couponIndex, int cardIndex, GamePayBean gamePayBean);

        void onClickRecharge();

        void onDismiss();
    }
}
