/*
 * Presents a shared script as a chat card with a cover, a name, a price, a tag list and an
 * optional type badge, and turns a tap into a script-detail request. bindContentView fills the
 * views from the message's ShareScriptAttachment. onItemClick posts a SimpleDataEvent tagged
 * "event_script_detail" to the default EventBus when the script id is not blank.
 */
package com.torrino.halo.core.im.session.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.im.session.ShareScriptAttachment;
import com.torrino.halo.ui.view.TagListView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class ShareScriptDetailViewHolder extends MsgViewHolderBase {
    private RoundedImageView coverImage;
    private TextView scriptName;
    private TagListView scriptTagView;
    private TextView scriptPrice;
    private ImageView ivScriptType;

    public ShareScriptDetailViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        coverImage = findViewById(R.id.iv_script_cover);
        scriptName = findViewById(R.id.tv_script_name);
        scriptTagView = findViewById(R.id.view_script_tag);
        scriptPrice = findViewById(R.id.tv_script_price);
        ivScriptType = findViewById(R.id.ivScriptType);
    }

    @Override
    public void bindContentView() {
        ShareScriptAttachment attachment = (ShareScriptAttachment) message.getAttachment();
        // 封面
        Glide.with(coverImage.getContext()).load(attachment.imgBg)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(coverImage);

        scriptName.setText(attachment.scriptName);

        // Building the text with "" keeps setText on its CharSequence overload, so the price is
        // not treated as a resource id.
        scriptPrice.setText("" + attachment.price);

        // The tag list is filled first and then switched to black text.
        scriptTagView.setupListView(attachment.tagArray);
        scriptTagView.setBlackFontMode();

        // A null or empty tagImage hides the badge. Otherwise the badge is made visible and loaded
        // with Glide, using the cover view's context. Hiding it explicitly in the empty case keeps
        // a recycled holder from showing a badge left over from an earlier script.
        if (TextUtils.isEmpty(attachment.tagImage)) {
            ivScriptType.setVisibility(View.GONE);
        } else {
            ivScriptType.setVisibility(View.VISIBLE);
            Glide.with(coverImage.getContext()).load(attachment.tagImage).into(ivScriptType);
        }
    }

    @Override
    public void onItemClick() {
        ShareScriptAttachment attachment = (ShareScriptAttachment) message.getAttachment();
        // The event carries the script id.
        String scriptId = attachment.scriptId;
        Log.d("ShareScriptViewHolder", "onItemClick: roomId  " + scriptName);
        // A null, empty or whitespace-only script id posts nothing.
        if (StringUtils.isNotBlank(scriptId)) {
            SimpleDataEvent event = new SimpleDataEvent("event_script_detail", attachment.scriptId);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.item_share_script_detail;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
