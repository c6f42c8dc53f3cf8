/*
 * An empty-state panel for lists with a title, an image and an optional action button, inflated
 * from a layout into this view. Each time it becomes visible it checks network availability and
 * shows either a no-network image and message or the configured image and text. A configured
 * SpannableStringBuilder takes priority over the HTML string text. Taps on the action button call
 * the registered EmptyAction and are reported to the Sensors Data auto-track helper.
 */
package com.torrino.halo.ui.view.recycler;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrino.halo.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sunchen.netbus.utils.NetworkUtils;

public class HaloEmptyView extends RelativeLayout {

    private TextView tvTitle;
    private ImageView ivImage;
    private TextView tvAction;
    private LinearLayout emptyRoot;
    private EmptyAction action;
    /**
     * Parsed as HTML both when set and on each show.
     */
    private String emptyText;
    private int emptyImage;
    /**
     * Once set, it wins over emptyText on every later show, since setEmptyText(String) does not
     * clear it.
     */
    private SpannableStringBuilder emptyBuilder;

    public HaloEmptyView(Context context) {
        super(context);
        init(context);
    }

    public HaloEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated views directly to this layout.
        inflater.inflate(R.layout.view_recycler_empty, this);
        tvTitle = (TextView) findViewById(R.id.tv_empty_title);
        ivImage = (ImageView) findViewById(R.id.iv_empty_image);
        tvAction = (TextView) findViewById(R.id.tv_action);
        emptyRoot = (LinearLayout) findViewById(R.id.emptyRoot);
        // Default text and image shown while the network is available, until replaced by the
        // setters.
        emptyText = getContext().getString(R.string.empty_no_data);
        emptyImage = R.mipmap.empty_no_data;

        tvAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action != null) {
                    action.onAction();
                }
                // Reported after the action runs, and also when no action is registered.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE){
            // The network check runs only on becoming VISIBLE; INVISIBLE and GONE change no
            // content.
            if (!NetworkUtils.isNetworkAvailable()){
                ivImage.setImageResource(R.mipmap.empty_no_network);
                tvTitle.setText(getContext().getString(R.string.empty_no_network));
            }else {
                ivImage.setImageResource(emptyImage);
                if (emptyBuilder != null) {
                    tvTitle.setText(emptyBuilder);
                } else {
                    // Html.fromHtml turns the stored string into styled text at show time.
                    tvTitle.setText(Html.fromHtml(emptyText));
                }
            }
        }
    }

    public void setEmptyImage(int emptyImage){
        this.emptyImage = emptyImage;
        // Also applied immediately, though the next show re-applies it from the field.
        ivImage.setImageResource(emptyImage);
    }

    public void setEmptyText(int emptyId){
        setEmptyText(getContext().getString(emptyId));
    }

    public void setEmptyText(String text){
        emptyText = text;
        tvTitle.setText(Html.fromHtml(text));
    }

    public void setEmptyTextClickListener(android.view.View.OnClickListener clickListener) {
        tvTitle.setOnClickListener(clickListener);
    }

    public void setEmptyText(CharSequence text) {
        // Wrapping routes plain CharSequences into the builder path, so they take the same
        // priority over emptyText.
        setEmptyText(new SpannableStringBuilder(text));
    }

    public void setEmptyText(SpannableStringBuilder builder) {
        emptyBuilder = builder;
        tvTitle.setText(builder);
        // LinkMovementMethod lets ClickableSpans in the builder respond to taps.
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setEmptyGravity(int g){
        emptyRoot.setGravity(Gravity.FILL_VERTICAL);
        emptyRoot.setGravity(g);
    }

    public TextView getEmptyTextView(){
        return tvTitle;
    }

    public ImageView getEmptyImageView(){
        return ivImage;
    }

    public void setActionText(String text){
        tvAction.setText(text);
        // The action button becomes visible only once it has text.
        tvAction.setVisibility(View.VISIBLE);
    }

    public void setAction(EmptyAction action) {
        this.action = action;
    }

    public interface EmptyAction{
        void onAction();
    }
}
