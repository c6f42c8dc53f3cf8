/*
 * Binds each script card in a list: cover image, genre, a duration label, and a nested vertical
 * list fed by the bean's subList(), which holds a single room while the bean's index is valid. The
 * previous/next arrows show only when the bean reports a room on that side. Those arrows and the
 * cover are registered through the base adapter's addClickListener with the item and position.
 * Clicks inside the nested room list go to one shared listener that either joins the room or opens
 * DmHomeActivity.
 */
package com.torrino.halo.ui.activity.ob;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.other.SpaceItemDecoration;
import com.torrino.halo.databinding.ItemObScriptBinding;
import com.torrino.halo.ui.activity.script.DmHomeActivity;
import com.torrino.halo.utils.GlideUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.halo.basic.adapter.OnItemViewClickListener;

public class ObScriptAdapter extends BaseDBRVAdapter<ObScriptBean, ItemObScriptBinding> {
    private FragmentActivity activity;

    public ObScriptAdapter(FragmentActivity activity) {
        super(R.layout.item_ob_script, 1);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(ObScriptBean item, ItemObScriptBinding bind, int pos) {
        GlideUtil.load(item.getScriptImage(), R.mipmap.cover_default, bind.ivScriptCover);
        bind.tvScriptCategory.setText(item.getScriptGenre());
        // Duration is shown as at least 1, so a duration of 0 renders as "1小时" while 3 renders as
        // "3小时".
        bind.tvScriptDuration.setText(String.format("%s小时", Math.max(item.getDuration(), 1)));

        ObRoomAdapter gameInventRoomAdapter = new ObRoomAdapter(item.getDuration());
        gameInventRoomAdapter.setNewData(item.subList());

        RecyclerView rv = bind.rvObScript;
        // Recycled holders already carry an adapter and layout manager, so the layout manager and
        // spacing decoration are set up only on first bind; adding the decoration on every bind
        // would stack the spacing.
        if (rv.getAdapter() == null || rv.getLayoutManager() == null) {
            rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rv.addItemDecoration(new SpaceItemDecoration(10, true));
        }
        gameInventRoomAdapter.setOnItemViewListener(itemViewClickListener);
        rv.setAdapter(gameInventRoomAdapter);

        bind.ivProRoom.setVisibility(item.havePro() ? View.VISIBLE : View.GONE);
        bind.ivNextRoom.setVisibility(item.haveNext() ? View.VISIBLE : View.GONE);
        addClickListener(item, bind.ivProRoom, pos);
        addClickListener(item, bind.ivNextRoom, pos);
        addClickListener(item, bind.ivScriptCover, pos);
    }

    /**
     * Shared by every nested room adapter; it uses the activity captured in the constructor to
     * join a room via ObHelper or to open DmHomeActivity for the room's dmId.
     */
    private OnItemViewClickListener itemViewClickListener = new OnItemViewClickListener<ObScriptBean.ObRoom>() {
        @Override
        public void onItemViewClicked(ObScriptBean.ObRoom item, View view, int pos) {
            switch (view.getId()) {
                case R.id.ivColorBG: {
                    ObHelper.joinObRoom(activity, item.roomId, item.isPlayed, true);
                    break;
                }
                case R.id.ltPlaying:
                case R.id.ivDmAvatar: {
                    DmHomeActivity.show(activity, item.dmId);
                    break;
                }
            }
        }
    };
}
