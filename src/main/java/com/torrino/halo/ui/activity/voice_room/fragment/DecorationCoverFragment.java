/*
 * Previews a room decoration as a cover. It draws one of four bundled backgrounds chosen at
 * random, then lays the decoration's image and animation over it with rounded corners at low
 * opacity. The decoration comes from a VoiceRoomDecorationViewModel scoped to the activity, so it
 * is the same one the other decoration fragments read.
 */
package com.torrino.halo.ui.activity.voice_room.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentDecorationCoverBinding;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomDecoration;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.VoiceRoomDecorationViewModel;
import com.halo.basic.base.BaseFragment;

public class DecorationCoverFragment extends BaseFragment<VoiceRoomDecorationViewModel, FragmentDecorationCoverBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_decoration_cover;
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
        // With no decoration the view is left as the layout defines it.
        if (decoration ==null) return;
        dataBinding.viewBg.setBackgroundResource(getRandomBackground());
        dataBinding.viewHaloImage.setAlpha(.22f);
        dataBinding.viewHaloImage.setCornerRadius(AppUtils.dp2px(10));
        dataBinding.viewHaloImage.show(decoration.getImgUrl(),null, decoration.getSvgaUrl());
    }

    @Override
    protected VoiceRoomDecorationViewModel initViewModel() {
        // Activity scope lets this fragment share the selected decoration with the activity.
        return new ViewModelProvider(getActivity()).get(VoiceRoomDecorationViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    private static int[] images = {R.mipmap.voice_room_bg_1,R.mipmap.voice_room_bg_2,R.mipmap.voice_room_bg_3,R.mipmap.voice_room_bg_4};

    /**
     * For example, Math.random() of 0.12345 gives 1234, and 1234 % 4 = 2, which picks
     * voice_room_bg_3.
     */
    public static int getRandomBackground() {
        int random = (int) (Math.random() * 10000);
        return images[random % images.length];
    }
}
