/*
 * Shows a centered confirmation dialog with an HTML body and a check box, and reports the check
 * box state to a ProtocolListener when the confirm button is pressed. The outer class holds the
 * texts and flags, and the inner view reads them in onCreate when it is first laid out, so setters
 * only matter if they are called before show. The confirm button dismisses the dialog and then
 * calls the listener. The cancel button appears only when cancelText is not blank, and it just
 * dismisses. Outside touches, dragging and the back key cannot close the dialog.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class CommonProtocolPopup extends BasePopup {
    private String title;
    private String content;
    private String cancelText;
    private String okText;
    private String boxText;

    // 是否使用深夜模式
    private boolean isDarkMode = false;

    // 默认勾选
    private boolean defaultCheck = true;

    /**
     * Text size for the body in sp; zero or below keeps the size from the layout.
     */
    private int fontSize;

    private ProtocolPopView popup;


    /**
     * With this constructor every text is null. The dialog then keeps the layout's title and box
     * label, uses the built-in notice as its body, hides the cancel button, and starts with the
     * box ticked.
     */
    public CommonProtocolPopup(Context context, ProtocolListener listener) {
        super(context);
        popup = new ProtocolPopView(context, listener);
    }

    public CommonProtocolPopup(Context context, String title, String content, String cancelText,
                               String okText, String boxText, boolean isDarkMode, boolean defaultCheck,
                               ProtocolListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.okText = okText;
        this.boxText = boxText;
        this.isDarkMode = isDarkMode;
        this.defaultCheck = defaultCheck;
        popup = new ProtocolPopView(context, listener);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.hasNavigationBar(true).navigationBarColor(Color.TRANSPARENT)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false).enableDrag(false).dismissOnBackPressed(false)
                .customAnimator(new HaloPopupAnimator()).asCustom(popup).show();
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }


    /**
     * readed is the check box state at the moment the confirm button was pressed.
     */
    public interface ProtocolListener {
        void onClick(boolean readed);
    }


    /**
     * Reads the outer fields once, when it is created, and keeps the listener and check box for
     * the confirm click.
     */
    private class ProtocolPopView extends CenterPopupView {

        private CheckBox checkBox;
        private ProtocolListener listener;

        public ProtocolPopView(Context context, ProtocolListener listener) {
            super(context);
            this.listener = listener;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_common_protocol;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            TextView tvTitle = findViewById(R.id.tvTitle);
            if (StringUtils.isNotBlank(title)) {
                tvTitle.setText(Html.fromHtml(title));
            }

            TextView tvContent = findViewById(R.id.tvContent);
            // A blank content falls back to the built-in notice. Any given content is parsed as
            // HTML, so its line breaks must be written as <br/>.
            if (StringUtils.isBlank(content)) {
                tvContent.setText(Html.fromHtml(buildNoticeContent()));
            } else {
                tvContent.setText(Html.fromHtml(content));
            }


            if (fontSize > 0) {
                tvContent.setTextSize(fontSize);
            }

            checkBox = findViewById(R.id.cbProtocol);
            checkBox.setChecked(defaultCheck);
            if (StringUtils.isNotBlank(boxText)) {
                checkBox.setText(boxText);
            }

            TextView tvCancel = findViewById(R.id.tvCancel);
            TextView tvOK = findViewById(R.id.tvOK);

            // Without a cancel label the cancel button is removed. The confirm button then stops
            // sharing the row by weight and takes a fixed 180 dp width instead.
            if (StringUtils.isBlank(cancelText)) {
                tvCancel.setVisibility(GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvOK.getLayoutParams();
                layoutParams.weight = 0;
                layoutParams.width = DisplayUtils.dp2px(CommonProtocolPopup.this.context, 180);
            } else {
                tvCancel.setVisibility(VISIBLE);
                if (StringUtils.isNotBlank(cancelText)) {
                    tvCancel.setText(cancelText);
                }
                tvCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            if (StringUtils.isNotBlank(okText)) {
                tvOK.setText(okText);
            }
            // Dismisses first, then hands the check box state to the listener. The box is read at
            // click time, so any toggling by the user is counted.
            tvOK.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    listener.onClick(checkBox.isChecked());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Dark mode swaps the background and recolors each text and button. The colors are
            // ARGB, so 0xAAFFFFFF is white at partial alpha for the box label.
            if (isDarkMode) {
                findViewById(R.id.rootView).setBackgroundResource(R.drawable.bg_black_12);
                tvTitle.setTextColor(Color.WHITE);
                tvContent.setTextColor(0xFFCECECE);
                tvCancel.setTextColor(0xFFFFA120);
                tvCancel.setBackgroundResource(R.drawable.border_yellow_30_thin);
                tvOK.setBackgroundResource(R.drawable.btn_theme_selector);

                checkBox.setTextColor(0xAAFFFFFF);
                checkBox.setButtonDrawable(R.drawable.check_bg_yellow);
            }
        }

        /**
         * Builds six numbered rules joined by <br/>. Rules one to five wrap key phrases in a font
         * tag, and rule three wraps two phrases. The %s format writes the int color as signed
         * decimal text, not as a #RRGGBB string.
         */
        private String buildNoticeContent() {
            int color = 0xFF7857F6;

            String content = String.format("1.Halo有戏中所有的剧本均为<font color='%s'>体验结束后付费</font>。<br/>",
                    color);
            content += String.format("2.打本期间，请各位保持友好交流，不随意<font color='%s'>辱骂</font>其他用户以及平台DM。<br/>",
                    color);
            content += String.format("3.为了大家的沉浸体验，请不要中途<font color='%s'>跳车</font>或<font color='%s'>剧透</font>；中途跳车、炸车同样需要支付剧本费用。<br/>",
                    color, color);
            content += String.format("4.打本期间遇到任何问题，请第一时间<font color='%s'>联系DM或平台管理员</font>。<br/>",
                    color);
            content += String.format("5.剧本结束后，请及时<font color='%s'>支付本局费用</font>，避免不必要的困扰。<br/>",
                    color);
            content += "6.剧情纯属虚构，平行世界请勿当真。";

            return content;
        }
    }




    /**
     * Static, so callers can get this HTML without a popup. It holds a heading, a blank line from
     * the double <br/>, then three numbered lines, each ending in <br/>.
     */
    public static String buildObNoticeContent() {
        String content = "为共同维护OB房间的友好氛围，请您遵守以下文明公约：<br/><br/>";
        content += "1、请勿发表对其他玩家或DM的不当言论；<br/>";
        content += "2、请勿发布曝光角色、剧情走向等剧透内容；<br/>";
        content += "3、请勿散布嘲讽性或其他有争议的内容。<br/>";

        return content;
    }


}
