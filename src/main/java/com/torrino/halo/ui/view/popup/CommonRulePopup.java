/*
 * Shows a centered popup with a title and a block of rule text, capped at two thirds of the screen
 * height. Title and content are set on the outer class and read by the inner view when it is
 * created. Each call to show wraps the same view in a new builder. Unlike the protocol dialog, it
 * leaves dismissal by outside touch and by the back key at the builder's defaults.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import org.apache.commons.lang3.StringUtils;

public class CommonRulePopup extends BasePopup {
    private String title;
    private String content;

    private ProtocolPopView popup;


    public CommonRulePopup(Context context) {
        super(context);
        popup = new ProtocolPopView(context);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.hasNavigationBar(true).navigationBarColor(Color.TRANSPARENT)
                .isDestroyOnDismiss(true)
                .enableDrag(false).customAnimator(new HaloPopupAnimator()).asCustom(popup).show();
    }



    private class ProtocolPopView extends CenterPopupView {
        public ProtocolPopView(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_common_rule;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            TextView tvTitle = findViewById(R.id.tvTitle);
            if (StringUtils.isNotBlank(title)) {
                tvTitle.setText(Html.fromHtml(title));
            }

            TextView tvContent = findViewById(R.id.tvContent);
            // Text that contains a newline is shown as plain text so its breaks survive, because
            // HTML parsing folds newlines into spaces. Any other text is parsed as HTML.
            if (StringUtils.contains(content, "\n")) {
                tvContent.setText(content);
            } else {
                tvContent.setText(Html.fromHtml(content));
            }
        }

        @Override
        protected int getMaxHeight() {
            // Caps the height at two thirds of the screen, for example 1600 px on a screen 2400 px
            // tall.
            return HaloApplication.getInstance().screenHeight * 2 / 3;
        }

    }
}
