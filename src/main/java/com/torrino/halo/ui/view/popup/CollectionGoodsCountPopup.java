/*
 * Lets the user pick how many of one collection goods item to act on, from 1 up to the item's own
 * number. A seek bar and minus/plus buttons change the shared count field, and each keeps the
 * other in step. show stores action and goods, builds the inner popup with XPopup on its first
 * call, and then shows it. onCreate reads action and goods to set the title, the seek bar range
 * and the cover. Confirming reports code 100 to viewClickListener and dismisses; for action 2 a
 * yes/no dialog comes first, and the caller then reads the amount with getCount.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.R;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionGoods;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CollectionGoodsCountPopup extends BasePopup {
    private InnerPopup popup;
    /**
     * Chooses the flow: 1 swaps the title to the transfer wording, 2 asks for confirmation before
     * committing, and any other value commits at once.
     */
    private int action;

    private CollectionGoods goods;

    public CollectionGoodsCountPopup(Context context) {
        super(context);
    }

    /**
     * Chosen quantity, starting at 1. It stays between 1 and the seek bar max because the seek bar
     * listener clamps it and addOrSub stops at both ends.
     */
    private int count = 1;

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(int action, CollectionGoods goods) {
        this.action = action;
        this.goods = goods;

        // The inner popup is created and attached only once; later calls reuse the same instance
        // and just show it again.
        if (null == popup) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK)
                    .moveUpToKeyboard(false) //输入框不再移动
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    public int getCount() {
        return count;
    }

    private class InnerPopup extends CenterPopupView {
        private TextView tvCount;
        private SeekBar countSeekBar;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            tvCount = findViewById(R.id.tvCount);
            countSeekBar = findViewById(R.id.countSeekBar);

            //android O进度条必须从1开始
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Before O there is no minimum, so progress can reach 0; the change listener
                // raises that to 1.
                countSeekBar.setMin(1);
            }

            if (action == 1) {
                TextView tvGoodsTitle = findViewById(R.id.tvGoodsTitle);
                tvGoodsTitle.setText("选择转交个数");
            }

            if (goods != null) {
                // The maximum equals the goods number, so with num 5 the seek bar covers counts up
                // to 5.
                countSeekBar.setMax(goods.getNum());

                // With num 0 or 1 there is nothing to choose, so the seek bar and both step
                // buttons are hidden and count stays at 1.
                if (goods.getNum() <= 1) {
                    countSeekBar.setVisibility(GONE);
                    findViewById(R.id.ivCountSub).setVisibility(GONE);
                    findViewById(R.id.ivCountAdd).setVisibility(GONE);
                }

                ImageView ivGoodsCover = findViewById(R.id.ivGoodsCover);
                GlideUtil.load(goods.getImage(), R.mipmap.cover_default, ivGoodsCover);
            }

            findViewById(R.id.ivCountSub).setOnClickListener(clickListener);
            findViewById(R.id.ivCountAdd).setOnClickListener(clickListener);
            findViewById(R.id.tvOK).setOnClickListener(clickListener);

            countSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags update count here. The setProgress call in addOrSub reports
                    // fromUser as false, so the count is not applied twice.
                    if (fromUser) {
                        count = seekBar.getProgress();
                        if (count < 1)
                            count = 1;
                        updateCountUI();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                }
            });
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_collection_goods_count;
        }

        private void updateCountUI() {
            tvCount.setText(String.format("x%s", count));
        }

        /**
         * Stepping stops at both bounds. At count 1, minus does nothing; with max 3 and count 3,
         * plus does nothing; otherwise count moves by one.
         */
        private void addOrSub(boolean add) {
            if (count == 1 && !add)
                return;

            if (count == countSeekBar.getMax() && add) {
                return;
            }

            count += !add ? -1 : 1;
            updateCountUI();

            //滚动进度条
            countSeekBar.setProgress(count);
        }

        /**
         * Reports code 100 and then closes; the listener is expected to read the chosen amount
         * through getCount.
         */
        private void commit() {
            if (viewClickListener != null) {
                viewClickListener.onViewClick(100);
            }

            dismiss();
        }

        private void showCommitDialog() {

            // CommonDialog needs a FragmentActivity, so without goods or with any other context
            // the click does nothing.
            if (goods == null || context == null || !(context instanceof FragmentActivity))
                return;

            CommonDialog dialog = new CommonDialog((FragmentActivity) context, false);

            //使用X个
            String msg = String.format("是否使用<font color='#7857F6'>【%s】</font>x%s？",
                    goods.getItemName(), count);
            dialog.build(context.getString(R.string.notice),
                    msg,
                    context.getString(R.string.no),
                    context.getString(R.string.yes));
            dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
                @Override
                public void onItemClick(boolean isRight) {
                    // Only the right-hand button, labelled with the yes string, commits; the other
                    // button leaves the count popup open.
                    if (isRight) {
                        commit();
                    }
                }
            });
        }

        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {

                int id = v.getId();

                if (id == R.id.ivCountSub) {
                    addOrSub(false);
                } else if (id == R.id.ivCountAdd) {
                    addOrSub(true);
                } else if (id == R.id.tvOK) {

                    // Action 2 (use) goes through the confirmation dialog, which shows the item
                    // name and count; every other action commits directly.
                    if (action == 2) {
                        showCommitDialog();
                    } else {
                        commit();
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }


}
