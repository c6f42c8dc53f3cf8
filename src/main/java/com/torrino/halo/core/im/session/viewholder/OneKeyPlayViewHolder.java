/*
 * Shows a one-key-play game invitation as a chat card: a cover image, the script name and four
 * "label: value" lines whose label part is tinted gray. Views are found once in inflateContentView
 * and written by bindContentView from the message's OneKeyPlayAttachment. Labels come from string
 * resources read through the application instance rather than the view's context. A tap reads the
 * attachment and logs the script name.
 */
package com.torrino.halo.core.im.session.viewholder;

import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.core.im.session.OneKeyPlayAttachment;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.AppUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.apache.commons.lang3.StringUtils;

public class OneKeyPlayViewHolder extends MsgViewHolderBase {
    private RoundedImageView coverImage;
    private TextView scriptName;
    private TextView scriptPlayTime;
    private TextView scriptPlayer;
    private TextView tvCreator;
    private TextView scriptDm;

    public OneKeyPlayViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        coverImage = findViewById(R.id.iv_script_cover);
        scriptName = findViewById(R.id.tv_script_name);
        scriptPlayTime = findViewById(R.id.tv_play_time);
        scriptDm = findViewById(R.id.tv_script_dm);
        scriptPlayer = findViewById(R.id.tv_script_player);
        tvCreator = findViewById(R.id.tv_creator);
    }

    @Override
    public void bindContentView() {
        OneKeyPlayAttachment attachment = (OneKeyPlayAttachment) message.getAttachment();
        // 封面
        Glide.with(coverImage.getContext()).load(attachment.imgBg)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(coverImage);

        scriptName.setText(attachment.scriptName);

        // All four lines are built the same way. The text is formatted as label + ": " + value,
        // then characters 0 up to label.length()+1 are coloured 0xff777777, an opaque gray. For a
        // 4-character label the range ends at 5, so it covers the label and its colon but not the
        // space or the value.
        String playTimeTip = HaloApplication.getInstance().getString(R.string.one_key_play_time);
        // String.format writes a null attachment field as the text "null", so a missing value
        // appears literally after the label.
        String timeContent = String.format("%s: %s", playTimeTip, attachment.playScriptTime);
        CharSequence playTimeSpanStr = AppUtils.buildSubTextColorOrSize(timeContent, 0, playTimeTip.length() + 1, 0xff777777, 0);
        scriptPlayTime.setText(playTimeSpanStr);

        String dmTip = HaloApplication.getInstance().getString(R.string.one_key_play_dm);
        String genderContent = String.format("%s: %s", dmTip, attachment.dmGender);
        CharSequence genderSpanStr = AppUtils.buildSubTextColorOrSize(genderContent, 0, dmTip.length() + 1, 0xff777777, 0);
        scriptDm.setText(genderSpanStr);

        String playerTip = HaloApplication.getInstance().getString(R.string.one_key_play_player);
        String playerContent = String.format("%s: %s", playerTip, attachment.joinPlayer);
        CharSequence playerSpanStr = AppUtils.buildSubTextColorOrSize(playerContent, 0, playerTip.length() + 1, 0xff777777, 0);
        scriptPlayer.setText(playerSpanStr);

        String creatorTip = HaloApplication.getInstance().getString(R.string.one_key_play_creator);
        String creatorContent = String.format("%s: %s", creatorTip, attachment.userName);
        CharSequence creatorSpanStr = AppUtils.buildSubTextColorOrSize(creatorContent, 0, creatorTip.length() + 1, 0xff777777, 0);
        tvCreator.setText(creatorSpanStr);

    }

    @Override
    public void onItemClick() {
        OneKeyPlayAttachment attachment = (OneKeyPlayAttachment) message.getAttachment();
        String scriptName = attachment.scriptName;
        Log.d("OneKeyPlayViewHolder", "onItemClick: roomId  " + scriptName);
        StringUtils.isNotBlank(scriptName);
    }

    @Override
    public int getContentResId() {
        // Both background hooks below return 0 instead of a drawable resource id, as the other
        // card holders here also do.
        return R.layout.item_game_one_key_play;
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
