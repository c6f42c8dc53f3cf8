/*
 * Builds a bottom sheet where the user sets up a draw: a reward gift and count, a password whose
 * length is shown against 15, a duration, and a join condition, plus a fans-medal level or join
 * gift when that condition needs one. The outer class creates the inner sheet on the first show
 * and reuses it afterward, so entered values survive between shows until reset is pressed. Gift
 * choices arrive through GiftChoosePopup callbacks and are stored in the sheet's fields. Submit
 * validates everything in a fixed order, passes the values to the registered OnOuHCreateListener,
 * and dismisses.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.core.other.BaseTextWatcher;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class VoiceRoomOuHCreatePopup extends BasePopup {

    /**
     * Tags passed into showGiftChoosePopup so that the shared choose callback knows which of the
     * two gift slots to fill.
     */
    private static final int ACTION_REWARD_GIFT = 10;
    private static final int ACTION_JOIN_GIFT = 11;

    /**
     * Created on the first show and kept, so the same sheet and its entered values come back on
     * later shows.
     */
    private VoiceRoomOuHCreateBottomPopup popup;
    /**
     * Optional. When it is null, a valid submit still dismisses the sheet but reports nothing.
     */
    private OnOuHCreateListener createListener;

    public void setCreateListener(OnOuHCreateListener createListener) {
        this.createListener = createListener;
    }

    public VoiceRoomOuHCreatePopup(Context context) {
        super(context);
    }

    /**
     * Returns null until show has been called once.
     */
    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * On the first call the sheet is wrapped in an XPopup with autofocus off, so the keyboard does
     * not open over the form. Later calls only reshow the existing instance.
     */
    public void show() {
        if (popup == null) {
            popup = new VoiceRoomOuHCreateBottomPopup(context);
            new XPopup.Builder(context)
                    .autoFocusEditText(false)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class VoiceRoomOuHCreateBottomPopup extends BottomPopupView {

        private EditText editJoinPassword;
        private EditText editFansMedalLevel;

        private TextView tvRewardGiftChoice, tvJoinPasswordCount;
        private TextView tvJoinGiftChoice;

        private View layoutFansMedal;
        private View layoutSendGift;
        private RadioGroup rgJoinDuration, rgJoinCondition;
        private CheckBox cbProtocol;

        public VoiceRoomOuHCreateBottomPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.tvRule).setOnClickListener(clickListener);
            findViewById(R.id.tvSubmit).setOnClickListener(clickListener);
            findViewById(R.id.tvReset).setOnClickListener(clickListener);
            findViewById(R.id.tvProtocol).setOnClickListener(clickListener);

            editJoinPassword = findViewById(R.id.editJoinPassword);
            editFansMedalLevel = findViewById(R.id.editFansMedalLevel);

            tvJoinPasswordCount = findViewById(R.id.tvJoinPasswordCount);

            // Focus is cleared so that neither text field pulls up the keyboard when the sheet
            // first appears.
            editJoinPassword.clearFocus();
            editFansMedalLevel.clearFocus();

            tvRewardGiftChoice = findViewById(R.id.tvRewardGiftChoice);

            tvRewardGiftChoice.setOnClickListener(clickListener);

            tvJoinGiftChoice = findViewById(R.id.tvJoinGiftChoice);

            tvJoinGiftChoice.setOnClickListener(clickListener);

            layoutFansMedal = findViewById(R.id.layoutFansMedal);
            layoutSendGift = findViewById(R.id.layoutSendGift);

            rgJoinDuration = findViewById(R.id.rgJoinDuration);
            rgJoinCondition = findViewById(R.id.rgJoinCondition);
            cbProtocol = findViewById(R.id.cbProtocol);

            // The fans-medal option is made visible only for users whose UserCenter reports isDm.
            // Otherwise its visibility stays as the layout sets it.
            if (UserCenter.getInstance().isDm()) {
                findViewById(R.id.rbtnFansMedal).setVisibility(VISIBLE);
            }

            editJoinPassword.addTextChangedListener(new BaseTextWatcher() {

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Recomputed from the whole text on every change, so typing "abc" shows 3/15.
                    // Reset writes 0/15 directly instead.
                    tvJoinPasswordCount.setText(String.format("%s/15", editJoinPassword.getText().length()));
                }
            });

            rgJoinCondition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
                    // Both extra sections are hidden first, so only the one matching the new
                    // choice is left visible. The other conditions show neither.
                    layoutFansMedal.setVisibility(View.GONE);
                    layoutSendGift.setVisibility(View.GONE);
                    if (viewId == R.id.rbtnFansMedal) {
                        layoutFansMedal.setVisibility(View.VISIBLE);
                    } else if (viewId == R.id.rbtnGift) {
                        layoutSendGift.setVisibility(View.VISIBLE);
                    }
                    SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, viewId);
                }
            });
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before any action, so it does not stay over the rule
                // page, the gift chooser or the closing sheet.
                KeyboardUtils.hideSoftInput(VoiceRoomOuHCreateBottomPopup.this);

                int viewId = view.getId();
                if (viewId == R.id.tvReset) {
                    reset();
                } else if (viewId == R.id.tvRule) {
                    WebActivity.showH5(context, "https://static.example/rule/20221213.lucky-dog-time/index.html", "", true);
                } else if (viewId == R.id.tvProtocol) {
                    WebActivity.showH5(context, "https://static.example/rule/20221213.lucky-dog-time/rule.html", "", true);
                } else if (viewId == R.id.tvSubmit) {
                    submit();
                } else if (viewId == R.id.tvRewardGiftChoice) {
                    // Only the reward gift chooser is told to check the amount; the join gift
                    // chooser is not.
                    showGiftChoosePopup(ACTION_REWARD_GIFT, true);
                } else if (viewId == R.id.tvJoinGiftChoice) {
                    showGiftChoosePopup(ACTION_JOIN_GIFT, false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        private void showGiftChoosePopup(final int action, boolean checkAmount) {
            GiftChoosePopup popup = new GiftChoosePopup(context);
            popup.setCheckAmount(checkAmount);
            popup.setChooseListener(new GiftChoosePopup.OnGiftChooseListener() {
                @Override
                public void onChoose(GiftBean gift, int amount) {
                    // Choices with no gift or with an amount below one are ignored, leaving the
                    // previous selection and label as they were. For example, choosing a gift
                    // named Rose with amount 3 for the reward slot stores both values and shows
                    // "Rose x3".
                    if (gift != null && amount >= 1) {
                        if (action == ACTION_REWARD_GIFT) {
                            rewardGift = gift;
                            rewardGiftCount = amount;

                            tvRewardGiftChoice.setText(String.format("%s x%s", gift.getName(), amount));
                        } else if (action == ACTION_JOIN_GIFT) {
                            joinGift = gift;
                            joinGiftCount = amount;
                            tvJoinGiftChoice.setText(String.format("%s x%s", gift.getName(), amount));
                        }
                    }
                }
            });
            popup.show();
        }

        /**
         * Maps the checked duration button to 5, 10 or 15. With nothing checked or an unknown id
         * it returns 0, which submit treats as not set.
         */
        private int getJoinDuration() {
            int duration = 0;
            int checkId = rgJoinDuration.getCheckedRadioButtonId();
            if (checkId == R.id.rbtn5) {
                duration = 5;
            } else if (checkId == R.id.rbtn10) {
                duration = 10;
            } else if (checkId == R.id.rbtn15) {
                duration = 15;
            }
            return duration;
        }

        /**
         * Maps the checked condition to the codes 0 to 3 that submit and the listener use, and
         * returns -1 when nothing matching is checked. Codes 2 and 3 pull in the medal level and
         * the join gift respectively.
         */
        private int getJoinCondition() {
            int condition = -1;
            int checkId = rgJoinCondition.getCheckedRadioButtonId();
            if (checkId == R.id.rbtnAllUser) {
                condition = 0;
            } else if (checkId == R.id.rbtnFollow) {
                condition = 1;
            } else if (checkId == R.id.rbtnFansMedal) {
                condition = 2;
            } else if (checkId == R.id.rbtnGift) {
                condition = 3;
            }
            return condition;
        }

        /**
         * Checks run in a fixed order: agreement box, reward gift, non-blank password, duration,
         * condition, then the condition-specific extras. The first failure shows one toast and
         * returns without dismissing.
         */
        private void submit() {
            if (!cbProtocol.isChecked()) {
                ToastUtil.showToast("请阅读并同意《欧皇时刻互动规范》");
                return;
            }
            if (rewardGiftCount < 1 || rewardGift == null) {
                ToastUtil.showToast("请选择奖励礼物");
                return;
            }
            // Trimmed, so a password of only spaces counts as blank and the trimmed text is what
            // gets submitted.
            String joinPassword = editJoinPassword.getText().toString().trim();
            if (StringUtils.isBlank(joinPassword)) {
                ToastUtil.showToast("请填写抽奖口令");
                return;
            }
            int joinDuration = getJoinDuration();
            if (joinDuration == 0) {
                ToastUtil.showToast("请设置抽奖时间");
                return;
            }
            int joinCondition = getJoinCondition();
            if (joinCondition == -1) {
                ToastUtil.showToast("请设置参与条件");
                return;
            }

            // Stays 0 for every condition except 2, so the listener receives 0 when no medal level
            // applies.
            int fansMedalLevel = 0;
            if (joinCondition == 2) {
                // Empty or unparsable input falls back to 0 and is rejected. Accepted values lie
                // in 1 to 25, so "26" fails the upper check and "7" passes.
                fansMedalLevel = NumberUtil.createInteger(editFansMedalLevel.getText().toString().trim(), 0);
                if (fansMedalLevel <= 0) {
                    ToastUtil.showToast("请正确设置粉丝勋章等级");
                    return;
                }
                if (fansMedalLevel > 25) {
                    ToastUtil.showToast("粉丝勋章数值超过上限");
                    return;
                }
            }
            // A join gift is required only for condition 3. For other conditions, whatever
            // joinGift and joinGiftCount hold is still passed to the listener.
            if (joinCondition == 3 && (joinGiftCount < 1 || joinGift == null)) {
                ToastUtil.showToast("请选择参与礼物");
                return;
            }
            if (createListener != null) {
                createListener.onSubmit(rewardGift, rewardGiftCount, joinPassword, joinDuration,
                        joinCondition, fansMedalLevel, joinGift, joinGiftCount);
            }
            dismiss();
        }

        /**
         * Restores the default labels, empties the inputs and gift selections, and unchecks the
         * agreement box. Submit will then fail until everything is chosen again.
         */
        private void reset() {
            tvRewardGiftChoice.setText("设置指定礼物>");
            tvJoinGiftChoice.setText("赠送指定礼物参与>");
            editJoinPassword.setText("");
            tvJoinPasswordCount.setText("0/15");
            editFansMedalLevel.setText("");
            rgJoinDuration.check(0);
            rgJoinCondition.check(0);
            cbProtocol.setChecked(false);
            rewardGift = null;
            rewardGiftCount = 0;
            joinGift = null;
            joinGiftCount = 0;
        }

        /**
         * Filled only by the gift chooser callback and cleared only by reset; submit reads them.
         */
        private GiftBean rewardGift, joinGift;
        private int rewardGiftCount, joinGiftCount;

        @Override
        protected void beforeDismiss() {
            KeyboardUtils.hideSoftInput(this);
            super.beforeDismiss();
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_voice_room_ouh_create;
        }
    }

    public interface OnOuHCreateListener {
        void onSubmit(GiftBean rewardGift, int rewardGiftCount, String joinPassword,
                       int joinDuration, int joinCondition, int fansMedalLevel, GiftBean joinGift, int joinGiftCount);
    }
}
