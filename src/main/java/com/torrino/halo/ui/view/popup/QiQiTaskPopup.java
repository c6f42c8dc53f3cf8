/*
 * Shows a bottom sheet of task reward rows, each with a pickup button whose label and style follow
 * the item's status, and forwards button taps to a PickupListener. The outer class holds the list,
 * the mode type and the listener. The inner popup is built lazily through XPopup on the first
 * show, and its onCreate binds whatever list is stored at that moment. updateList replaces the
 * stored list and rebinds the rows only while the popup is showing. Type 11 switches the header
 * image, the background, the divider colour and the row content to a birthday variant, and any
 * other value keeps the task look.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiTaskBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.DividerItemDecoration;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 领取奇奇任务奖励
 */
public class QiQiTaskPopup extends BasePopup {
    private List<QiQiTaskBean> list;
    private InnerPopup popup;
    private PickupListener pickupListener;

    /**
     * Defaults to task mode (10); only the value 11 makes isBirthday true, and that check runs
     * again on every bind and every click.
     */
    private int type = 10;

    public QiQiTaskPopup(Context context) {
        super(context);
    }

    public interface PickupListener {
        void onPickup(QiQiTaskBean bean);
    }

    public void setPickupListener(PickupListener pickupListener) {
        this.pickupListener = pickupListener;
    }

    public void setList(List<QiQiTaskBean> list) {
        this.list = list;
    }

    /**
     * If no popup exists or it is hidden, only the stored field changes and the visible rows are
     * left as they are.
     */
    public void updateList(List<QiQiTaskBean> list) {
        this.list = list;
        if (popup != null && popup.isShow()) {
            popup.updateList();
        }
    }
    /**
     * 10任务 11生日
     */
    public void setType(int type) {
        this.type = type;
    }

    private boolean isBirthday() {
        return type == 11;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        // On the first call the builder creates and shows the popup. The show() call that follows
        // also runs on later calls, so an existing instance is shown again instead of being
        // rebuilt.
        if (popup == null) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerPopup extends BottomPopupView {
        private RecyclerView rvList;
        private QiQiTaskAdapter adapter;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView ivTop = findViewById(R.id.ivTop);
            if (isBirthday()) {
                ivTop.setImageResource(R.mipmap.birthday_task_top);
                findViewById(R.id.viewContent).setBackgroundColor(0xFF9AB3FF);
            } else {
                ivTop.setImageResource(R.mipmap.qiqi_task_top);
            }
            rvList = findViewById(R.id.rvList);
            rvList.setLayoutManager(new LinearLayoutManager(context));
            // The divider colour follows the mode: a light blue for birthday and a translucent red
            // otherwise.
            rvList.addItemDecoration(new DividerItemDecoration(1, isBirthday() ? 0xFF87A5FF : 0x33FF2740));
            adapter = new QiQiTaskAdapter();
            rvList.setAdapter(adapter);
            adapter.setListAndNotify(list);
            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // With no listener set, taps are ignored entirely.
                    if (pickupListener == null) return;
                    if (v.getId() == R.id.tvPickup) {
                        QiQiTaskBean bean = adapter.getItem(position);
                        // A claimable reward is forwarded and the sheet stays open. In birthday
                        // mode an uncompleted task is also forwarded, and then the sheet is
                        // dismissed.
                        if (bean.isCanPickupReward()) {
                            pickupListener.onPickup(bean);
                        } else if (isBirthday() && bean.isUnCompleted()) {
                            pickupListener.onPickup(bean);
                            dismiss();
                        }
                    }
                }
            });
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            // Reports the dismissal to BasePopup under TAG_DISMISS.
            onClicked(TAG_DISMISS);
        }

        public void updateList() {
            if (adapter != null) {
                adapter.setListAndNotify(list);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_qiqi_reward_gift;
        }
    }

    private class QiQiTaskAdapter extends BaseSimpleAdapter<QiQiTaskBean> {

        @Override
        protected int getItemLayout() {
            return R.layout.item_qiqi_task;
        }

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            QiQiTaskBean bean = getItem(position);
            holder.setText(R.id.tvTaskTitle, bean.getTaskName());
            holder.setText(R.id.tvTaskValue, "+" + bean.getEnergy());
            TextView tvPickup = (TextView) holder.getView(R.id.tvPickup);
            // Status 1 gives an enabled "领取" button, and status 2 gives a disabled "已完成" in
            // purple. Any other value, for example 0, falls to the pending branch.
            int status = bean.getStatus();
            if (status == 1) {
                tvPickup.setEnabled(true);
                tvPickup.setText("领取");
                tvPickup.setTextColor(Color.WHITE);
                tvPickup.setBackgroundResource(R.drawable.btn_theme_selector);
            } else if (status == 2) {
                tvPickup.setEnabled(false);
                tvPickup.setText("已完成");
                tvPickup.setTextColor(0xFF7857F6);
                tvPickup.setBackgroundResource(R.drawable.corner80_purple_1a7857f6);
            } else {
                tvPickup.setEnabled(true);
                // A birthday task with a non-blank route reads "前往". Everything else in the
                // pending state reads "待完成".
                if (isBirthday() && StringUtils.isNotBlank(bean.getRoute())) {
                    tvPickup.setText("前往");
                } else {
                    tvPickup.setText("待完成");
                }
                tvPickup.setTextColor(Color.WHITE);
                tvPickup.setBackgroundResource(R.drawable.bg_theme_30);
            }
            // In birthday mode the "+energy" text set above is overwritten with the description,
            // and the item icon is loaded into ivIcon.
            if (isBirthday()) {
                holder.loadImage(bean.getItemIcon(), 0, R.id.ivIcon);
                holder.setText(R.id.tvTaskValue, bean.getDesc());
            }
            // The click is registered on every bind, so the position passed to onItemClick matches
            // the row currently bound.
            this.setItemViewClick(holder, R.id.tvPickup, position);
        }
    }
}
