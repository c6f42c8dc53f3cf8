/*
 * Lets the user pick single or double occupancy for every locked, paid bed in the live room's
 * sleep info and buy them all at once. getList copies the qualifying beds from LiveRoomCenter into
 * the list shown by LiveSleepBedItemAdapter, resetting each bed's choice to zero. Taps on a row's
 * double or single option set that bed's chosen seat count and redraw the row. The OK button
 * gathers bed ids, seat counts and a summed price for the ChooseListener, but only once every row
 * has a choice. The choice is stored on the bed objects themselves.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_live.bean.LiveSleepBedBean;
import com.torrino.halo.ui.activity.voice_live.bean.LiveSleepInfoBean;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class LiveSleepBedBuyAllPopup extends BasePopup {

    public static final int TAG_OK = 200;

    private InnerPopup popup;
    /**
     * Receives the purchase result from onChoose; without it, a complete choice on OK only closes
     * the dialog.
     */
    private ChooseListener chooseListener;

    public LiveSleepBedBuyAllPopup(Context context) {
        super(context);
    }

    public void setChooseListener(ChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true).navigationBarColor(Color.BLACK)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup).show();
        }
        popup.show();
    }

    private class InnerPopup extends CenterPopupView {

        private RecyclerView rvBedList;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            rvBedList = findViewById(R.id.rvBedList);
            rvBedList.setLayoutManager(new LinearLayoutManager(LiveSleepBedBuyAllPopup.this.context));
            rvBedList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10.0f), false));
            rvBedList.setAdapter(adapter = new LiveSleepBedItemAdapter());
            // Row taps arrive here with the tapped view and position; only the double and single
            // options change the bed, as seat count 2 or 1.
            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    LiveSleepBedBean bed = adapter.getItem(position);
                    int viewId = v.getId();
                    if (viewId == R.id.tvBedDouble) {
                        choose(bed, 2, position);
                    } else if (viewId == R.id.tvBedSingle) {
                        choose(bed, 1, position);
                    }
                }
            });
            // The filtered list is loaded once, when the view is created.
            adapter.setListAndNotify(getList());
            findViewById(R.id.tvOK).setOnClickListener(v -> {
                onChoose();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * Assigned in onCreate; choose and onChoose rely on it being set by then.
         */
        private LiveSleepBedItemAdapter adapter;

        private List<LiveSleepBedBean> getList() {
            LiveSleepInfoBean sleepInfoBean = LiveRoomCenter.getSleepInfo();
            List<LiveSleepBedBean> list = sleepInfoBean == null ? null : sleepInfoBean.getBedList();
            if (list != null && list.size() > 0) {
                List<LiveSleepBedBean> result = new ArrayList<>();
                for (LiveSleepBedBean bed : list) {
                    // Keeps only beds that are neither unlocked nor free: of an unlocked bed, a
                    // free bed and a locked paid bed, only the last is listed.
                    if (!(bed.isBedUnlock() || bed.isFree())) {
                        // Clears any earlier selection on the shared bed object, so every listed
                        // row starts unchosen.
                        bed.setChooseSeatCount(0);
                        result.add(bed);
                    }
                }
                return result;
            }
            // With no sleep info, no bed list or an empty one, that null or empty list is passed
            // on unchanged and no rows are shown.
            return list;
        }

        private void choose(LiveSleepBedBean curBed, int aftCount, int position) {
            if (curBed == null) {
                return;
            }
            if (curBed.getChooseSeatCount() == aftCount) { // 床位数不变，不处理
                return;
            }
            // Only the tapped row is redrawn, to move its check mark.
            curBed.setChooseSeatCount(aftCount);
            adapter.notifyItemChanged(position);
        }

        private void onChoose() {
            List<LiveSleepBedBean> list = adapter.getList();
            // With nothing listed, OK does nothing and the dialog stays open.
            if (list == null || list.size() <= 0) {
                return;
            }
            ArrayList<Long> bedIds = new ArrayList<>();
            ArrayList<Integer> seatCounts = new ArrayList<>();
            int choosePrice = 0;
            int choose0 = 0;
            // bedIds and seatCounts stay index-aligned: each chosen bed adds exactly one entry to
            // both.
            for (LiveSleepBedBean bed : list) {
                int seatCount = bed.getChooseSeatCount();
                if (seatCount == 0) {
                    choose0++;
                    continue;
                }
                bedIds.add(bed.getBedId());
                seatCounts.add(seatCount);
                // Seat count 1 charges the single price and any other nonzero count the double
                // price; e.g. one bed single at 100 and another double at 180 give 280.
                choosePrice += seatCount == 1 ? bed.getPriceSingle() : bed.getPriceDouble();
            }
            // Any unchosen row blocks the purchase: if none is chosen the toast asks the user to
            // choose a bed type, if only some are it says some were not chosen.
            if (choose0 > 0) {
                ToastUtil.showToast(choose0 == list.size() ? "请选择床型" : "部分床型未选择");
                return;
            }
            // Dismisses before reporting, so the listener runs with the dialog already closing.
            dismiss();
            if (chooseListener != null) {
                chooseListener.onChoose(bedIds, seatCounts, choosePrice);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_live_sleep_bed_buy_all;
        }
    }

    private class LiveSleepBedItemAdapter extends BaseSimpleAdapter<LiveSleepBedBean> {

        @Override
        protected int getItemLayout() {
            return R.layout.item_live_sleep_bed_buy_all;
        }

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            LiveSleepBedBean bed = getItem(position);
            holder.setText(R.id.tvBedName, bed.getBedName());

            TextView tvBedDouble = (TextView) holder.getView(R.id.tvBedDouble);
            TextView tvBedSingle = (TextView) holder.getView(R.id.tvBedSingle);

            // Maps the stored seat count to check marks: 2 checks double, 1 checks single, 0 or
            // any other value leaves both unchecked.
            int choose = bed.getChooseSeatCount();
            if (choose == 2) {
                tvBedDouble.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_true_circle, 0, 0, 0);
                tvBedSingle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_false, 0, 0, 0);
            } else if (choose == 1) {
                tvBedDouble.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_false, 0, 0, 0);
                tvBedSingle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_true_circle, 0, 0, 0);
            } else {
                tvBedDouble.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_false, 0, 0, 0);
                tvBedSingle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_false, 0, 0, 0);
            }

            // Both options are wired with this row's position, which the listener set in onCreate
            // uses to fetch the bed.
            setItemViewClick(holder, R.id.tvBedDouble, position);
            setItemViewClick(holder, R.id.tvBedSingle, position);
        }
    }

    public interface ChooseListener {
        /**
         * bedIds and seatCounts are parallel lists of equal length, and priceTotal is the sum of
         * each bed's single or double price.
         */
        void onChoose(List<Long> bedIds, List<Integer> seatCounts, int priceTotal);
    }
}
