/*
 * Adapts the shared chat list for the voice room: it is transparent and full-size, its own top bar
 * and input are hidden, and its unread badge is restyled. Messages are sent through the host
 * activity only when it implements RtmSender, and the room id comes from the
 * VoiceRoomGameViewModel shared with that activity.
 */
package com.torrino.halo.ui.activity.gamein.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.voice.rtm.message.RtmSender;
import com.torrino.halo.ui.fragment.game.BaseMessageFragment;
import com.torrino.halo.viewmodel.VoiceRoomGameViewModel;

public class VoiceRoomMessageFragment extends BaseMessageFragment<VoiceRoomGameViewModel> {


    public VoiceRoomMessageFragment() {
    }

    public static VoiceRoomMessageFragment newInstance() {
        VoiceRoomMessageFragment fragment = new VoiceRoomMessageFragment();
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        setupView();

        setSubGameMode();
    }

    private void setupView() {
        View view = dataBinding.layoutRoot;
        view.setBackgroundColor(0x00000000);

        dataBinding.layoutTop.setVisibility(View.GONE);

        dataBinding.viewHaloInput.setVisibility(View.GONE);

        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The unread badge gets 12sp opaque black text on a white rounded background.
        dataBinding.tvUnreadCount.setTextSize(12);
        dataBinding.tvUnreadCount.setTextColor(0xff000000);
        dataBinding.tvUnreadCount.setBackgroundResource(R.drawable.bg_white_18);
    }

    @Override
    public void sendRtmMessage(String content, boolean isUserMessage, boolean needFilter) {
        FragmentActivity activity = getActivity();
        if (activity instanceof RtmSender) {
            RtmSender sender = (RtmSender) activity;
            sender.sendRtmMessage(content, isUserMessage, needFilter);
        }
    }

    @Override
    protected VoiceRoomGameViewModel initViewModel() {
        // Scoped to the activity, so this fragment shares the activity's instance; getActivity
        // must be non-null, so the fragment has to be attached at this point.
        return new ViewModelProvider(getActivity()).get(VoiceRoomGameViewModel.class);
    }

    @Override
    protected String getRoomId() {
        return viewModel.getRoomId();
    }

    @Override
    protected boolean isSoup() {
        // Always the non-soup mode.
        return false;
    }

}
