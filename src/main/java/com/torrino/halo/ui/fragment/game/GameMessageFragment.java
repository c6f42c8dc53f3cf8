/*
 * Chat panel for a game room. It sends messages through the GameViewModel shared by the host
 * activity, and reads the room id, observer mode and room name from the GameData singleton.
 */
package com.torrino.halo.ui.fragment.game;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.viewmodel.GameViewModel;

import org.apache.commons.lang3.StringUtils;

public class GameMessageFragment extends BaseMessageFragment<GameViewModel> {

    /**
     * Becomes true only after the observer title is written, so later calls to setTitleView leave
     * the title alone. If the room name was blank or the binding was null, it stays false so a
     * later call can try again.
     */
    private boolean isSetObTitle = false;

    public static GameMessageFragment newInstance() {
        return new GameMessageFragment();
    }

    /**
     * Only in observer mode does the title change, to the room name plus a fixed suffix.
     */
    public void setTitleView() {
        if (GameData.getInstance().isOBMode() && !isSetObTitle) {
            String roomName = GameData.getInstance().getRoomName();
            if (StringUtils.isNotBlank(roomName) && dataBinding != null) {
                dataBinding.tvMessageTitle.setText(String.format("%s-观众席", roomName));
                isSetObTitle = true;
            }
        }
    }

    @Override
    public void sendRtmMessage(String msg, boolean needHide, boolean isSaid) {
        viewModel.sendRtmMessage(msg, needHide, isSaid);
    }


    @Override
    protected GameViewModel initViewModel() {
        // Scoping to the activity gives the same GameViewModel instance as the other game
        // fragments of that activity.
        return new ViewModelProvider(getActivity()).get(GameViewModel.class);
    }

    @Override
    protected String getRoomId() {
        return GameData.getInstance().getRoomId();
    }

    @Override
    protected boolean isSoup() {
        return false;
    }
}
