/*
 * Chat panel for a game room run through NoDmGameActivity. It follows the same pattern as
 * GameMessageFragment but takes its state from the NoDmDataCenter singleton and NoDmGameViewModel.
 * It also supplies the current player's profile to the base class and a way to hide the panel.
 */
package com.torrino.halo.ui.fragment.game;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.ui.activity.nodm.activity.NoDmGameActivity;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.nodm.viewmodel.NoDmGameViewModel;

import org.apache.commons.lang3.StringUtils;

public class NoDmGameMessageFragment extends BaseMessageFragment<NoDmGameViewModel> {

    /**
     * Latches true once the observer title is written. It stays false when the room name was blank
     * or the binding was null, so a later call can retry.
     */
    private boolean isSetObTitle = false;

    public static NoDmGameMessageFragment newInstance() {
        return new NoDmGameMessageFragment();
    }

    public void setTitleView() {
        // Nothing changes outside observer mode.
        if (NoDmDataCenter.getInstance().isOBMode() && !isSetObTitle) {
            String roomName = NoDmDataCenter.getInstance().getRoomName();
            if (StringUtils.isNotBlank(roomName) && dataBinding != null) {
                dataBinding.tvMessageTitle.setText(String.format("%s-观众席", roomName));
                isSetObTitle = true;
            }
        }
    }

    @Override
    protected void hideGameMessageUI() {
        NoDmGameActivity activity = NoDmGameActivity.getGameActivity(getActivity());
        // Null when the host is not a NoDmGameActivity; then nothing is hidden.
        if (activity != null) {
            activity.hideGameMessage();
        }
    }

    @Override
    public void sendRtmMessage(String msg, boolean needHide, boolean isSaid) {
        // Passes the message and both flags unchanged to the view model, which does the sending.
        viewModel.sendRtmMessage(msg, needHide, isSaid);
    }

    @Override
    protected GameProfileBean getMyself() {
        // The player's profile comes from the data center, not from the view model.
        return NoDmDataCenter.getInstance().getMyself();
    }

    @Override
    protected NoDmGameViewModel initViewModel() {
        // Scoping to the activity shares one NoDmGameViewModel with the other fragments of that
        // activity.
        return new ViewModelProvider(getActivity()).get(NoDmGameViewModel.class);
    }

    @Override
    protected String getRoomId() {
        return NoDmDataCenter.getInstance().getRoomId();
    }

    @Override
    protected boolean isSoup() {
        return false;
    }
}
