/*
 * Previews a decoration on two seats, one open and one locked, using the decoration held by a
 * VoiceRoomDecorationViewModel scoped to the activity. Each seat gets a default image first, then
 * shows the decoration's picture and animation for its own state.
 */
package com.torrino.halo.ui.activity.voice_room.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentDecorationSeatBinding;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomDecoration;
import com.torrino.halo.viewmodel.VoiceRoomDecorationViewModel;
import com.halo.basic.base.BaseFragment;

public class DecorationSeatFragment extends BaseFragment<VoiceRoomDecorationViewModel, FragmentDecorationSeatBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_decoration_seat;
    }

    @Override
    protected void initView() {
        setupView();
    }

    @Override
    protected void initData() {

    }

    private void setupView() {
        VoiceRoomDecoration decoration = viewModel.getDecoration();
        // With no decoration both seats keep the layout's defaults.
        if (decoration ==null) return;
        dataBinding.viewSeatNormal.setCornerRadius(-10);
        dataBinding.viewSeatNormal.setDefaultImg(R.mipmap.game_seat_empty);
        // The open seat uses preUrl and svgaUrl.
        dataBinding.viewSeatNormal.show(decoration.getPreUrl(),null, decoration.getSvgaUrl());
        dataBinding.viewSeatLock.setCornerRadius(-10);
        dataBinding.viewSeatLock.setDefaultImg(R.mipmap.lock_seat);
        // The locked seat uses the lock variants, imgLockUrl and svgaLockUrl, over the lock_seat
        // default.
        dataBinding.viewSeatLock.show(decoration.getImgLockUrl(),null, decoration.getSvgaLockUrl());
    }

    @Override
    protected VoiceRoomDecorationViewModel initViewModel() {
        // Scoped to the activity so it reads the same decoration as the other decoration
        // fragments.
        return new ViewModelProvider(getActivity()).get(VoiceRoomDecorationViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }
}
