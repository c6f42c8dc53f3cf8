/*
 * Shows a dark dropdown list of game channels attached under a given view, with a header entry
 * first and a check icon on the selected row. The constructor fills a static name array and turns
 * the stored channel index into a list position. show builds the list lazily and passes each new
 * choice to the inherited click listener.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.core.game.game.GameData;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

public class ChannelPopup extends BasePopup {

    private AttachPopupView popup;
    private int index = 0;
    /**
     * Static, and filled only while it is null or empty, so the first instance given a non-empty
     * list fixes the names for every later instance.
     */
    private static String[] channelNames;

    public ChannelPopup(Context context, List<GameConfigBean.GameChannel> channels) {
        super(context);
        //生成渠道列表
        if (channels != null && channels.size() > 0) {
            if (channelNames == null || channelNames.length == 0) {
                channelNames = new String[channels.size() + 1];
                channelNames[0] = context.getString(R.string.game_channel);
                int i = 1;
                for (GameConfigBean.GameChannel channel : channels) {
                    channelNames[i] = channel.name;
                    i++;
                }
            }
        }
        // Position 0 holds the header string, so channel k sits at k+1. For example, stored index
        // 2 gives position 3, which is channels.get(2), and -1 gives the header row.
        index = GameData.getInstance().getChannelIndex() + 1;
    }

    public void show(View view) {
        if (popup == null && channelNames != null && channelNames.length > 0) {
            // Holds one icon id per row; rows left at 0 get no icon.
            int[] selectedIds = new int[channelNames.length];
            //设置默认选择项
            if (index >= 0 && index < channelNames.length) {
                selectedIds[index] = R.mipmap.ok_white;
            }
            popup = new XPopup.Builder(context)
                    .hasShadowBg(true)
                    .isClickThrough(false)
                    .hasNavigationBar(true).navigationBarColor(0xFF000000)
                    .isDarkTheme(true)
                    .isDestroyOnDismiss(true)
                    .isCenterHorizontal(true)
                    .atView(view)
                    .asAttachList(channelNames, selectedIds, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String value) {
                            if (index == position) return;
                            //更新状态
                            index = position;
                            if (viewClickListener != null) {
                                viewClickListener.onViewClick(position);
                            }
                            // Cleared so the next show builds a fresh list whose check icon marks
                            // the new position. Picking the row that is already selected returns
                            // earlier and keeps the same popup.
                            popup = null;
                        }
                    }, 0, R.layout.pop_channel_item);
        }
        if (popup != null) {
            popup.show();
        }
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }
}
