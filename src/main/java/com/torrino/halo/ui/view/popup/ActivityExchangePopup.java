/*
 * Lets the user pick how many units of an amount to exchange and reports the chosen total. In
 * normal mode, setTotalAndUnit fixes the balance and the cost of one exchange. onCreate then works
 * out how many exchanges fit and, when more than one does, shows a seek bar whose progress is the
 * count minus one. The plus and minus views step that progress, each change redraws the cost over
 * the balance, and confirming dismisses the popup and passes count times unit to the listener. In
 * random mode, set by setRandomMode, the view shows the total and the remaining maximum. Both
 * setters must be called before the first show, because onCreate reads their values.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.LabelTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityExchangePopup extends BasePopup {

    public static final int TAG_EXCHANGE = 10;
    private InnerPopup popup;
    //总数
    private long total;
    //单位
    private int unit;

    //是否型号首抽模式
    private boolean isRandomMode = false;
    //型号首抽模式，最多还能兑换多少个
    private int max;

    public ActivityExchangePopup(Context context) {
        super(context);
    }

    /**
     * onCreate reads both values; unit must be positive and no greater than total, or the confirm
     * view is disabled.
     */
    public void setTotalAndUnit(long total, int unit) {
        this.total = total;
        this.unit = unit;
    }

    /**
     * Switches this instance to random mode for good, since nothing sets isRandomMode back to
     * false; unit is left unchanged.
     */
    public void setRandomMode(long total, int max) {
        this.isRandomMode = true;
        this.total = total;
        this.max = max;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new InnerPopup(context);
            // Touches outside do not dismiss this popup; the close and confirm views do.
            new XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerPopup extends CenterPopupView {
        private IconTextView itvGold;
        private IconTextView itvDiamond;
        private LabelTextView ltvExchangeMax;

        private SeekBar seekBar;
        private ImageView ivSub;
        private ImageView ivAdd;

        private TextView tvOK;

        public InnerPopup(@NonNull Context context) {
            super(context);
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus and minus move the seek bar by one step; confirm dismisses before
                // reporting, and close only dismisses.
                switch (v.getId()) {
                    case R.id.iv_addition:
                        add(1);
                        break;
                    case R.id.iv_subtraction:
                        add(-1);
                        break;
                    case R.id.tv_ok:
                        dismiss();
                        exchange();
                        break;
                    case R.id.iv_close:
                        dismiss();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 means one exchange, so the count is progress plus one; progress 2
                // shows 3 units.
                updateUI(progress + 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        };

        @Override
        protected void onCreate() {
            super.onCreate();
            itvGold = findViewById(R.id.itv_gold);
            itvDiamond = findViewById(R.id.itv_diamond);
            ltvExchangeMax = findViewById(R.id.ltv_exchange_max);
            seekBar = findViewById(R.id.seek_bar_exchange);
            ivSub = findViewById(R.id.iv_subtraction);
            ivAdd = findViewById(R.id.iv_addition);
            ivSub.setOnClickListener(clickListener);
            ivAdd.setOnClickListener(clickListener);
            tvOK = findViewById(R.id.tv_ok);
            tvOK.setOnClickListener(clickListener);
            findViewById(R.id.iv_close).setOnClickListener(clickListener);

            // Draws the one-exchange state before the seek bar is configured; in normal mode the
            // progress is 0 here, so minus starts disabled.
            updateUI(1);//默认显示为1

            if (isRandomMode) {
                ltvExchangeMax.setVisibility(View.VISIBLE);
                itvDiamond.setText("");
            } else {
                ltvExchangeMax.setVisibility(View.GONE);
                if (unit > 0 && total >= unit) {
                    // This is the number of whole exchanges the balance covers: a total of 250
                    // with a unit of 100 gives 2, so the bar's max becomes 1 and it offers counts
                    // 1 and 2.
                    int count = (int) (total / unit);
                    // When exactly one exchange is possible, the seek bar stays hidden and has no
                    // listener, so the count stays at 1.
                    if (count > 1) {
                        findViewById(R.id.layout_seek_bar).setVisibility(View.VISIBLE);
                        seekBar.setMax(count - 1);
                        seekBar.setOnSeekBarChangeListener(seekBarListener);
                    }
                } else {
                    // A unit of 0, or a balance below one unit, leaves nothing to exchange, so
                    // confirm is disabled even though the count still shows 1.
                    tvOK.setEnabled(false);
                }
            }
        }

        /**
         * Out-of-range steps are ignored rather than clamped; a valid change fires
         * onProgressChanged, which redraws the UI.
         */
        private void add(int add) {
            int progress = seekBar.getProgress() + add;
            if (progress >= 0 && progress <= seekBar.getMax()) {
                seekBar.setProgress(progress);
            }
        }

        private void updateUI(int count) {
            if (isRandomMode) {
                //开启型号首抽模式
                itvGold.setText(String.valueOf(total));
                itvDiamond.setText("");
                ltvExchangeMax.setLabelText(String.valueOf(max));
            } else {
                //普通模式
                String htmlStr = String.format("%s<font color='#000000'>/%s</font>", unit * count, total);
                itvGold.setText(Html.fromHtml(htmlStr));
                itvDiamond.setText(String.valueOf(count));

                // Minus is off at progress 0 and plus is off at the bar's maximum; when max is 0,
                // the first branch applies.
                int progress = seekBar.getProgress();
                if (progress <= 0) {
                    ivSub.setEnabled(false);
                    ivAdd.setEnabled(true);
                } else if (progress == seekBar.getMax()) {
                    ivSub.setEnabled(true);
                    ivAdd.setEnabled(false);
                } else {
                    ivSub.setEnabled(true);
                    ivAdd.setEnabled(true);
                }
            }
        }

        private void exchange() {
            if (viewClickListener != null) {
                // The count is progress plus one, so the amount reported is count times unit;
                // progress 1 with a unit of 100 reports 200.
                int count = seekBar.getProgress() + 1;
                viewClickListener.onViewClick(count * unit);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_activity_exchange;
        }
    }
}
