/*
 * Binds waiting-room rows. Each row shows the script name or a placeholder, tag chips built from
 * the room's tag string plus its waiting status, an owner line with name and gender icon, an intro
 * line and a cover. Taps on the cover are routed through the base adapter's setItemViewClick with
 * the row position.
 */
package com.torrino.halo.ui.activity.nodm.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.bean.WaitingRoom;
import com.torrino.halo.bean.search.ScriptTag;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.view.TagListView;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NoDmWaitingAdapter extends BaseSimpleAdapter<WaitingRoom> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_nodm_waiting;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        WaitingRoom room = getItem(position);
        String scriptName = room.getScriptName();
        boolean hasScript = StringUtils.isNotBlank(scriptName);
        TextView tvScriptName = (TextView) holder.getView(R.id.tvScriptName);
        // A blank script name shows the pending text and removes the right-hand drawable. A named
        // script gets free_green as its right-hand drawable.
        tvScriptName.setText(hasScript ? scriptName : "选本中");
        tvScriptName.setCompoundDrawablesWithIntrinsicBounds(0, 0, hasScript ? R.mipmap.free_green : 0, 0);

        TagListView tagView = (TagListView) holder.getView(R.id.listViewTag);
        List<String> tags = ScriptTag.buildListTag(room.getTag());
        String waiting = room.getWaiting();
        // The exact status 已开始 shows the start flag instead of a tag. Any other non-blank status
        // is appended as the last tag, and a blank status adds nothing.
        boolean started = StringUtils.equals(waiting, "已开始");
        holder.setVisibility(R.id.tvStartFlag, started ? View.VISIBLE : View.GONE);
        if (StringUtils.isNotBlank(waiting) && !started) {
            tags.add(waiting);
        }
        tagView.setupListView(tags);
        tagView.setTagItemColor(R.drawable.bg_f5f6f7_30, 0xB3000000);
        TextView tvOwnerName = (TextView) holder.getView(R.id.tvOwnerName);
        tvOwnerName.setText(Html.fromHtml(String.format("房主：<font color='#000000'>%s</font>", room.getDmName())));
        // A gender of 1 picks the male icon. Every other value, including 0, picks the female
        // icon.
        holder.setImageResource(R.id.ivGender, room.getDmGender() == 1 ? R.mipmap.sex_man : R.mipmap.sex_women);
        // The intro is shown only when a script id is set. A blank id shows a prompt that no
        // script has been chosen yet.
        holder.setText(R.id.tvScriptInfo, StringUtils.isBlank(room.getScriptId()) ? "房主还未选择剧本" : room.getIntro());
        holder.loadImage(room.getScriptImage(), R.mipmap.cover_no_script, R.id.ivScriptCover);
        setItemViewClick(holder, R.id.ivScriptCover, position);
    }
}
