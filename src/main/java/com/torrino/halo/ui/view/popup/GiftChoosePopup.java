/*
 * Shows a bottom sheet where the user picks a gift from a four-column grid and a count, then hands
 * both to an OnGiftChooseListener. The outer class builds the XPopup sheet on the first show() and
 * keeps reusing that one instance. The inner view therefore keeps the selected gift and count
 * between showings. Tapping the count label opens GiftCountSelectPopup, whose "other" entry leads
 * on to GiftCountInputPopup. The Send button runs choose(), which can check the balance first when
 * setCheckAmount(true) was called, and dismisses only after a listener has been told.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.other.GridItemDecoration;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.ChargeDialogActivity;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.adapter.GiftItemAdapter;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class GiftChoosePopup extends BasePopup {
    /**
     * When this stays false, choose() skips every balance comparison and passes any selected gift
     * and count straight to the listener.
     */
    private boolean isCheckAmount = false;
    /**
     * With no listener set, Send still validates the selection but then does nothing, and the
     * sheet stays open.
     */
    private OnGiftChooseListener chooseListener;

    public GiftChoosePopup(Context context) {
        super(context);
    }

    public void setCheckAmount(boolean checkAmount) {
        isCheckAmount = checkAmount;
    }

    public void setChooseListener(OnGiftChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    /**
     * Created lazily by the first show() and kept afterwards, so getPopup() returns null until
     * show() has run once.
     */
    private GiftChooseBottomPopup popup;

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The first call builds the sheet with drag and the dim background turned off and a black
     * navigation bar. Every call, the first included, then calls popup.show() on the same
     * instance.
     */
    public void show() {
        if(popup == null){

            popup = new GiftChooseBottomPopup(context);

            new XPopup.Builder(context)
                    .enableDrag(false)
                    .hasShadowBg(false)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    public interface OnGiftChooseListener{
        void onChoose(GiftBean gift,int count);
    }

    private class GiftChooseBottomPopup extends BottomPopupView{
        private View viewHolder;
        private TextView tvCount;
        private GiftItemAdapter adapter;
        /**
         * Starts at 1 and changes only through the two count popups. Both of them pass a count on
         * here only when it is above zero.
         */
        private int giftCount = 1;
        /**
         * Stays null until the grid adapter reports a tap, so pressing Send before picking a gift
         * only shows a toast.
         */
        private GiftBean giftItem;

        public GiftChooseBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            findViewById(R.id.viewClose).setOnClickListener(clickListener);
            findViewById(R.id.tvRecharge).setOnClickListener(clickListener);
            findViewById(R.id.btnChoose).setOnClickListener(clickListener);
            viewHolder = findViewById(R.id.viewEmpty);
            tvCount = findViewById(R.id.tvCount);
            tvCount.setOnClickListener(clickListener);

            // Ten-dp gaps are applied to all four sides of every cell in a grid of four columns.
            final int gridSpace = AppUtils.dp2px(10);
            final int spanCount = 4;
            RecyclerView recyclerView = findViewById(R.id.rvGiftList);
            recyclerView.setLayoutManager(new GridLayoutManager(GiftChoosePopup.this.context, spanCount));
            recyclerView.addItemDecoration(new GridItemDecoration(gridSpace, gridSpace, gridSpace, gridSpace, spanCount));
            adapter = new GiftItemAdapter();
            adapter.setType(0);
            adapter.setSelectListener(selectListener);
            recyclerView.setAdapter(adapter);

            // The gift list and the balance below are read once, when the view is created, and are
            // not refreshed on later shows of the same instance.
            List<GiftBean> allGift = GiftDataCenter.getInstance().getAllDiamondGift();
            adapter.setListAndNotify(allGift);

            //刷新余额
            final TextView tvBalance = findViewById(R.id.tvBalance);
            // Shows the balance read with true, the same argument choose() passes for diamond
            // gifts.
            tvBalance.setText(String.valueOf(UserCenter.getInstance().getMyMoney(true)));
        }

        private GiftItemAdapter.GiftSelectListener selectListener = new GiftItemAdapter.GiftSelectListener() {
            @Override
            public void onSelect(GiftBean item, int position) {
                giftItem = item;
            }
        };

        /**
         * Checks run in order: count, then selected gift, then the optional balance check, and
         * only then the listener call.
         */
        private void choose(){
            if(giftCount < 0){
                ToastUtil.showToast("请选择礼物数");
                return;
            }

            if (giftItem == null) {
                ToastUtil.showToast("请选择礼物");
                return;
            }

            // Price is count times unit price, for example 10 × 30 = 300. A diamond gift needs
            // that much from the diamond balance alone.
            if (isCheckAmount) {
                int giftPrice = giftCount * giftItem.getPrice();
                boolean isDiamond = giftItem.isDiamond();
                long money = UserCenter.getInstance().getMyMoney(isDiamond);
                if (giftPrice > money) {
                    if(isDiamond){
                        ToastUtil.showToast("余额不足，请先充值！");
                        return;
                    }else{
                        // A non-diamond gift may also draw on diamonds at 100 each. For example,
                        // 300 needed with 100 in the own balance and 5 diamonds gives 100 + 500 =
                        // 600, so it passes.
                        if(giftPrice > money + UserCenter.getInstance().getMyMoney(true) * 100){
                            ToastUtil.showToast("余额不足，请先充值！");
                            return;
                        }
                    }
                }
            }

            if(chooseListener != null){
                chooseListener.onChoose(giftItem, giftCount);
                dismiss();
            }
        }

        /**
         * The count menu is attached to the viewEmpty view. A positive value becomes the new
         * count, and any other value, such as the -1 sent by the menu's other-count entry, opens
         * the free input popup instead.
         */
        private void showGiftCountSelectDialog(View view) {
            GiftCountSelectPopup popup = new GiftCountSelectPopup(GiftChoosePopup.this.context);
            popup.setViewClickListener(new PopupViewClickListener() {
                @Override
                public void onViewClick(int type) {
                    if (type > 0) {
                        giftCount = type;
                        tvCount.setText(String.valueOf(giftCount));
                    } else {
                        showGiftCountInputDialog();
                    }
                }
            });
            popup.show(view, Color.BLACK);
        }

        /**
         * The input popup reports only counts above zero, so the label and giftCount always move
         * together.
         */
        private void showGiftCountInputDialog() {
            GiftCountInputPopup popup = new GiftCountInputPopup(GiftChoosePopup.this.context);
            popup.setViewClickListener(new PopupViewClickListener() {
                @Override
                public void onViewClick(int type) {
                    if (type > 0) {
                        giftCount = type;
                        tvCount.setText(String.valueOf(giftCount));
                    }
                }
            });
            popup.show();
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_gift_choose;
        }

        /**
         * Handles every clickable view in the sheet. After the switch, each click is reported to
         * the Sensors Data click tracker, including the click that closes the sheet.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.viewClose:
                        dismiss();
                        break;
                    case R.id.tvRecharge:
                        //充值
                        if(GiftChoosePopup.this.context != null){
                            if(GiftChoosePopup.this.context instanceof FragmentActivity){
                                ChargeDialogActivity.open((FragmentActivity) GiftChoosePopup.this.context);
                            }
                        }
                        break;
                    case R.id.tvCount:
                        showGiftCountSelectDialog(viewHolder);
                        break;
                    case R.id.btnChoose:
                        //赠送
                        choose();
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

    }

}
