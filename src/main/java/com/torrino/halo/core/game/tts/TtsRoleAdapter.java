/*
 * Binds role entries into rows that show an avatar, a name, a playing indicator, a chosen marker
 * and a download progress bar, and forwards avatar and play-button clicks. The playing, chosen and
 * download state live in fields the owner sets. Only setDownloadProgress refreshes the list
 * itself, so after any other setter the caller must notify the adapter before the rows redraw.
 */
package com.torrino.halo.core.game.tts;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.GlideUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class TtsRoleAdapter extends BaseSimpleAdapter<GameConfigBean.TtsRoleInfo> {

    private String playingUrl = null;
    private int playingIndex = -1;
    private int chooseIndex = -1;
    /**
     * Download percent keyed by each item's path; getProgress reports -1 for a path with no entry.
     */
    private Map<String, Integer> downloadMap = new HashMap<>();

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        GameConfigBean.TtsRoleInfo item = getItem(position);
        ImageView ivAvatar = holder.getView(R.id.ivAvatar);
        GlideUtil.load(HaloApplication.getInstance(), item.image, R.mipmap.avatar_default, ivAvatar);
        holder.setText(R.id.tvName, item.name);
        setItemViewClick(holder, R.id.ivAvatar, position);
        setItemViewClick(holder, R.id.ivPlay, position);

        // The playing indicator needs both the audition URL and the position to match, so two rows
        // sharing one voice URL do not both show it; StringUtils.equals treats two nulls as equal.
        holder.setVisibility(R.id.ltPlaying, StringUtils.equals(playingUrl, item.auditionVoice) && position == playingIndex ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.vChooseFlag, position == chooseIndex ? View.VISIBLE : View.GONE);

        ProgressBar pbProgress = holder.getView(R.id.pbProgress);
        // Hidden on every bind so a bar shown during an earlier bind of this holder does not
        // persist; it is then shown only for 0 to 99, so a missing, negative or 100 value keeps it
        // hidden.
        pbProgress.setVisibility(View.INVISIBLE);
        Integer percent = downloadMap.get(item.path);
        if (percent != null && percent >= 0 && percent < 100) {
            pbProgress.setProgress(percent);
            pbProgress.setVisibility(View.VISIBLE);
        }
    }

    public String getPlayingUrl() {
        return playingUrl;
    }

    public void setPlayingUrl(String playingUrl) {
        this.playingUrl = playingUrl;
    }

    public int getPlayingIndex() {
        return playingIndex;
    }

    public void setPlayingIndex(int playingIndex) {
        this.playingIndex = playingIndex;
    }

    public int getChooseIndex() {
        return chooseIndex;
    }

    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
    }

    public void setDownloadProgress(String path, int percent) {
        downloadMap.put(path, percent);
        notifyDataSetChanged();
    }

    /**
     * Stores the percent without a refresh, unlike setDownloadProgress, so the rows show it only
     * when they are next bound.
     */
    public void setProgress(String path, int percent) {
        this.downloadMap.put(path, percent);
    }

    public int getProgress(String path) {
        Integer percent = this.downloadMap.get(path);
        return percent == null ? -1 : percent;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_tts_role;
    }
}
