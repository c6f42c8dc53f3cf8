/*
 * Reuses the shared game message list inside a live room. It makes the background transparent,
 * hides the top bar and input box, stretches the root to fill its parent, and restyles the unread
 * counter as black 12 sp text on a white background. Outgoing RTM messages are forwarded to the
 * hosting activity when it implements RtmSender, and they are dropped otherwise. The view model
 * comes from the activity's provider, so this fragment shares the activity's LiveRoomViewModel and
 * room id.
 */
package com.torrino.halo.ui.activity.gamein.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.voice.rtm.message.RtmSender;
import com.torrino.halo.databinding.FragmentGameMessageBinding;
import com.torrino.halo.ui.fragment.game.BaseMessageFragment;
import com.torrino.halo.viewmodel.LiveRoomViewModel;

public class LiveRoomMessageFragment extends BaseMessageFragment<LiveRoomViewModel> {

    public static LiveRoomMessageFragment newInstance() {
        LiveRoomMessageFragment fragment = new LiveRoomMessageFragment();
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        setupView();
        setSubGameMode();
    }

    private void setupView() {
        View layoutRoot = dataBinding.layoutRoot;
        layoutRoot.setBackgroundColor(Color.TRANSPARENT);
        dataBinding.layoutTop.setVisibility(View.GONE);
        dataBinding.viewHaloInput.setVisibility(View.GONE);
        // Replaces the root's layout params so it matches the parent in both directions.
        layoutRoot.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dataBinding.tvUnreadCount.setTextSize(12);
        dataBinding.tvUnreadCount.setTextColor(Color.BLACK);
        dataBinding.tvUnreadCount.setBackgroundResource(R.drawable.bg_white_18);
    }

    @Override
    public void sendRtmMessage(String message, boolean iAudio, boolean withoutMyself) {
        FragmentActivity activity = getActivity();
        // When the activity does not implement RtmSender, nothing is sent and no error is raised.
        if (activity instanceof RtmSender) {
            ((RtmSender)activity).sendRtmMessage(message, iAudio, withoutMyself);
        }
    }

    @Override
    protected String getRoomId() {
        return viewModel.getRoomId();
    }

    @Override
    protected LiveRoomViewModel initViewModel() {
        // Scoped to the activity rather than the fragment, so getActivity must be non-null when
        // this runs.
        return new ViewModelProvider(getActivity()).get(LiveRoomViewModel.class);
    }

    @Override
    protected boolean isSoup() {
        // Marks this list as the live-room variant, not the soup game one.
        return false;
    }
}
