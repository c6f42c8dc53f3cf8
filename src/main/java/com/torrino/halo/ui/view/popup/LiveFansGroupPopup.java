/*
 * Shows a centered dialog for renaming a fans group. show() stores the current name and avatar,
 * builds the inner popup once and displays it, and the inner view fills its input, avatar and save
 * button from those shared fields in onCreate. Saving writes the trimmed input back into groupName
 * and sends TAG_SET to the listener, which can then read the new name through getGroupName();
 * closing sends TAG_DISMISS. The price can be set at any time through setPrice and is drawn into
 * the save button's label.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.core.other.BaseTextWatcher;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 修改粉丝团名称弹窗
 */
public class LiveFansGroupPopup extends BasePopup {

    /**
     * Listener tag sent after the save button has written the edited name into groupName.
     */
    public static final int TAG_SET = 100; // 点击确认

    private String groupName;
    private String avatar;
    /**
     * Cost in diamonds shown on the save button; zero or less drops the cost from the label.
     */
    private int price; // 费用

    private InnerPopup popup;

    public LiveFansGroupPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The price is always stored, but the visible button is relabelled only when update is true
     * and the popup is showing; otherwise the stored value is read the next time onCreate calls
     * updatePrice.
     */
    public void setPrice(int price, boolean update) {
        this.price = price;
        if (update && popup != null && popup.isShow()) {
            popup.updatePrice();
        }
    }

    public void show(String groupName, String avatar) {
        this.groupName = groupName;
        this.avatar = avatar;
        // The inner view and its builder settings are created only on the first call; later calls
        // reuse the same instance.
        if (popup == null) {
            popup = new InnerPopup(context);
            XPopup.Builder builder = new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator());
            builder.asCustom(popup).show();
        }
        popup.show();
    }

    public String getGroupName() {
        return groupName;
    }

    private class InnerPopup extends CenterPopupView {
        private EditText editInput;
        private TextView tvInputCount;
        private TextView tvSave;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // A null name becomes empty so the length checks below never see null.
            String name = groupName == null ? "" : groupName;
            editInput = findViewById(R.id.editInput);
            tvInputCount = findViewById(R.id.tvInputCount);
            tvSave = findViewById(R.id.tvSave);
            tvSave.setOnClickListener(clickListener);
            updatePrice();
            final ImageView ivAvatar = findViewById(R.id.ivAvatar);
            GlideUtil.load(avatar, R.mipmap.avatar_default, ivAvatar);
            editInput.setText(name);
            // The cursor and the initial counter are both capped at 3: a 5-character name puts the
            // cursor after the third character and shows "3/3".
            editInput.setSelection(Math.min(3, name.length()));
            tvInputCount.setText(String.format("%s/3", Math.min(3, name.length())));

            // The watcher is added after setText, so filling in the initial name does not fire it;
            // from here on the counter shows the raw length, with no cap.
            editInput.addTextChangedListener(new BaseTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    int len = s.length();
                    tvInputCount.setText(String.format("%s/3", len));
                }
            });
        }

        public void updatePrice() {
            // Returns early when called before onCreate has found the button, such as from
            // setPrice while the view is not yet built.
            if (tvSave == null) {
                return;
            }
            if (price > 0) {
                String des = String.format("确认修改 %s钻", price);
                SpannableString spanString = new SpannableString(des);
                // 设置代表钻石的图片
                Drawable drawable = HaloApplication.getInstance().getResources().getDrawable(R.mipmap.jewel, null);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                // Index 4 is the space after the four-character label, so with price 20 the text
                // "确认修改 20钻" shows the diamond image in place of that space, just before the
                // number.
                spanString.setSpan(span, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tvSave.setText(spanString);
            } else {
                tvSave.setText("确认修改");
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_live_fans_group;
        }

        @Override
        protected void beforeDismiss() {
            super.beforeDismiss();
            // Hides the keyboard used for the input before the popup goes away.
            KeyboardUtils.hideSoftInput(InnerPopup.this);
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS); // 弹窗关闭
            }
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tvSave) {
                    dismiss();
                    // The name is stored before TAG_SET is sent, so a listener calling
                    // getGroupName() sees the new trimmed value.
                    groupName = editInput.getText().toString().trim();
                    if (viewClickListener != null) {
                        viewClickListener.onViewClick(TAG_SET);
                    }
                }
                // Analytics tracking runs for every click, whether or not it matched the save
                // button.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        } ;
    }

}
