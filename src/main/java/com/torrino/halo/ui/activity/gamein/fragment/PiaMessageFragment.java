/*
 * Adapts the shared chat list for use inside PiaGameFragment: the list is made transparent and
 * fills its container, and its own top bar and input are hidden because the parent supplies them.
 * Sending goes through the host activity when it implements RtmSender and is dropped otherwise,
 * and the room id comes from SoupData or GameData depending on the isSoup argument.
 */
package com.torrino.halo.ui.activity.gamein.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.soup.SoupData;
import com.torrino.halo.core.voice.rtm.message.RtmSender;
import com.torrino.halo.ui.activity.gamein.viewmodel.PiaGameViewModel;
import com.torrino.halo.ui.fragment.game.BaseMessageFragment;

public class PiaMessageFragment extends BaseMessageFragment<PiaGameViewModel> {

    private boolean isSoup;

    public static PiaMessageFragment newInstance(boolean isSoup) {
        PiaMessageFragment fragment = new PiaMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSoup", isSoup);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // isSoup is set before super.initView, so isSoup() and getRoomId() already return the
            // argument's mode during the base setup.
            isSoup = bundle.getBoolean("isSoup", false);
        }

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
    protected PiaGameViewModel initViewModel() {
        // Scoped to this fragment, so it is a separate instance from the parent PiaGameFragment's
        // view model.
        return new ViewModelProvider(this).get(PiaGameViewModel.class);
    }

    @Override
    protected boolean isSoup() {
        return isSoup;
    }

    @Override
    protected String getRoomId() {
        if (isSoup) {
            return SoupData.getInstance().getRoomId();
        }
        return GameData.getInstance().getRoomId();
    }

}
