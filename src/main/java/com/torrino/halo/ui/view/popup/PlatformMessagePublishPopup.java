/*
 * Shows a centered dialog where the user types a message and picks a count, then hands both to a
 * RoomPublishListener. The outer class keeps the minimum count and the listener, and the inner
 * view reads minCount when it builds its views. updateItemMinNum pushes a new minimum into a
 * dialog that is already showing, while setNum only stores the value, so it takes effect only if
 * called before the view is created. Publishing validates the text, reads the count, dismisses and
 * then calls onPublish. Every dismissal hides the keyboard, unbinds the layout and reports
 * onDismiss.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torrino.halo.R;
import com.torrino.halo.databinding.PopupPlatformMessagePublishBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.AssetFileUtils;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * 房间内推送消息发布弹窗
 */
public class PlatformMessagePublishPopup extends BasePopup {
    /**
     * Lower bound for the count input, 1 by default, read by onCreate when the view is built and
     * pushed by updateItemMinNum while the dialog is showing.
     */
    private int minCount = 1;   //消息推送数量最小值
    private InnerPopupView popup;

    public PlatformMessagePublishPopup(Context context, RoomPublishListener listener) {
        super(context);
        this.listener = listener;
        // The inner view is created once here, so every call to show() passes this same instance
        // to the builder.
        popup = new InnerPopupView(context);
    }

    /**
     * 更新数量最小值
     */
    public void updateItemMinNum(int minCount) {
        // Acts only when the value changes; if the dialog is not showing, the value is only stored
        // and is applied by onCreate when the view is next built.
        if (minCount != this.minCount) {
            this.minCount = minCount;
            if (popup != null && popup.isShow()) {
                popup.updateItemMinNum(minCount);
            }
        }
    }

    /**
     * 设置数量最小值
     */
    public void setNum(int minCount) {
        // Stores the minimum without touching a dialog that is already showing, unlike
        // updateItemMinNum.
        this.minCount = minCount;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        // Sized to the full app width and height; outside touches do not close it, but the back
        // key does.
        new XPopup.Builder(context)
                .hasNavigationBar(true)
                .maxWidth(XPopupUtils.getAppWidth(context))
                .maxHeight(XPopupUtils.getAppHeight(context))
                .navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .customAnimator(new HaloPopupAnimator())
                .asCustom(popup)
                .show();
    }

    /**
     * 内部类
     */
    private class InnerPopupView extends CenterPopupView {
        private PopupPlatformMessagePublishBinding binding;

        public InnerPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Binds to the root view of the inflated layout so the binding fields below refer to
            // the views of getImplLayoutId's layout.
            binding = DataBindingUtil.bind(findViewById(R.id.viewPopupRoot));
            // The minimum is applied here and again below, where the default value is clamped to
            // at least 1: minCount 0 still starts the input at 1, and minCount 5 starts it at 5.
            binding.viewCountInput.setPrefix("x")
                    .setMinValue(minCount);
            binding.viewCountInput.setIcon(R.mipmap.platform_message_icon);
            binding.tvTips.setOnClickListener(clickListener);
            binding.tvCancel.setOnClickListener(clickListener);
            binding.tvPublish.setOnClickListener(clickListener);
            //设置最小值
            binding.viewCountInput.setMinValue(minCount).setDefaultValue(Math.max(1, minCount));
        }

        /**
         * 点击事件监听
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on view id, ignores any other id, and passes every click to the
                // analytics tracker afterwards.
                switch (v.getId()) {
                    case R.id.tvTips:   //说明
                        showRule();
                        break;
                    case R.id.tvCancel: //取消
                        dismiss();
                        break;
                    case R.id.tvPublish:    //发布
                        publish();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        /**
         * 发布规则
         */
        private void showRule() {
            // Reads the rule text from an asset file and shows it in a separate CommonRulePopup
            // built on the outer context, leaving this dialog open.
            String content = AssetFileUtils.readFile(HaloApplication.getInstance().getContext(), "rule_room_push_publish.data", true);
            CommonRulePopup popup = new CommonRulePopup(PlatformMessagePublishPopup.this.context);
            popup.setContent(content);
            popup.show();
        }

        /**
         * 发布
         */
        private void publish() {
            String content = binding.editInput.getText().toString().trim();
            // Blank or whitespace-only text stops here with a toast and keeps the dialog open, so
            // onPublish only ever gets non-blank, trimmed text.
            if (StringUtils.isBlank(content)) {
                ToastUtil.showToast("请输入头条内容");
                return;
            }
            // The count is read while the binding is still live; onDismiss unbinds it later.
            int count = binding.viewCountInput.getInputValue();
            // The dialog is dismissed before the listener is called, and the listener is skipped
            // when it is null.
            dismiss();
            if (listener != null) {
                listener.onPublish(content, count);
            }
        }

        /**
         * 更新数量最小值
         */
        public void updateItemMinNum(int minCount) {
            // Guards against a call made before onCreate has set the binding.
            if (binding != null && binding.viewCountInput != null) {
                binding.viewCountInput.setMinValue(minCount);
                // Raises the current value only when it falls below the new minimum: a value of 2
                // with a new minimum of 5 becomes 5, while a value of 8 stays 8.
                if (binding.viewCountInput.getInputValue() < minCount) {
                    binding.viewCountInput.setDefaultValue(minCount);
                }
            }
        }

        @Override
        protected void beforeDismiss() {
            super.beforeDismiss();
            // Closes the soft keyboard opened by the text input when the dialog starts to close.
            KeyboardUtils.hideSoftInput(this);
        }

        @Override
        protected void onDismiss() {
            // Runs on every way out (cancel, publish or back key), releasing the binding first and
            // then telling the listener.
            super.onDismiss();
            if (binding != null) {
                binding.unbind();
            }
            if (listener != null) {
                listener.onDismiss();
            }
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_platform_message_publish;
        }
    }

    /**
     * 点击事件监听接口
     */
    public interface RoomPublishListener {
        /**
         * 头条内容发布
         */
        void onPublish(String content, int count);

        /**
         * 弹窗dismiss
         */
        void onDismiss();
    }

    /**
     * Set only by the constructor; when null, publish and dismiss simply skip the callbacks.
     */
    private RoomPublishListener listener;
}
