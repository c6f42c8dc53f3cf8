/*
 * Adapts the shared background-music panel for live rooms by keeping the room BGM button row
 * visible. When pia is opened and the local user is an admin or owner, the parent's normal music
 * UI is shown. Otherwise the panel switches to a room-BGM layout. Closing the panel goes through
 * the live room activity. The view model is the activity's LiveRoomViewModel, returned through the
 * parent's BgmViewModel type.
 */
package com.torrino.halo.ui.activity.voice_live.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomActivity;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.core.BgmCenter;
import com.torrino.halo.ui.activity.voice_room.fragment.BackgroundMusicFragment;
import com.torrino.halo.viewmodel.BgmViewModel;
import com.torrino.halo.viewmodel.LiveRoomViewModel;

public class LiveBackgroundMusicFragment extends BackgroundMusicFragment {

    @Override
    protected void initView() {
        super.initView();
        dataBinding.layoutRoomBgmButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void updateBgmUI() {
        // Both checks must pass to get the parent's UI. In every other case the title gains a
        // trailing arrow icon and becomes a click target, the change icon is hidden,
        // setBgmType(true, true) is applied, and the room BGM view is refreshed.
        if(LiveRoomCenter.isPiaOpened() && LiveRoomCenter.isMeAdminOrOwner()) {
            super.updateBgmUI();
        } else {
            dataBinding.layoutRoomBgmButton.setVisibility(View.VISIBLE);

            dataBinding.tvMusicTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.rv_open_black, 0);
            dataBinding.tvMusicTitle.setCompoundDrawablePadding(12);
            dataBinding.tvMusicTitle.setOnClickListener(clickListener);
            dataBinding.ivBgmChange.setVisibility(View.GONE);

            BgmCenter bgmCenter = viewModel.getBgmCenter();
            // getBgmCenter can return null, and then only the view changes are applied.
            if (bgmCenter != null) {
                bgmCenter.setBgmType(true, true);
            }

            updateRoomBgmUI();
        }
    }

    @Override
    protected void hideMusicUI() {
        // Does nothing when no LiveRoomActivity is returned for the host activity.
        LiveRoomActivity activity = LiveRoomActivity.getRoomActivity(getActivity());
        if(activity != null) {
            activity.hideMusicList();
        }
    }

    @Override
    protected BgmViewModel initViewModel() {
        // LiveRoomViewModel stands in for BgmViewModel, so the parent's music logic runs on the
        // live room's activity-scoped view model.
        return new ViewModelProvider(getActivity()).get(LiveRoomViewModel.class);
    }

}
