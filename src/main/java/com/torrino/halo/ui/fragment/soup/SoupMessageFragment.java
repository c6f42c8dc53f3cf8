/*
 * Adapts the shared game message fragment to the soup game. It supplies the activity-scoped view
 * model and forwards RTM sends to it. It reads the player's own profile and the room id from the
 * SoupData singleton, and it closes the message panel through the hosting SoupActivity.
 */
package com.torrino.halo.ui.fragment.soup;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.game.soup.SoupData;
import com.torrino.halo.ui.activity.soup.SoupActivity;
import com.torrino.halo.ui.fragment.game.BaseMessageFragment;
import com.torrino.halo.viewmodel.SoupViewModel;

public class SoupMessageFragment extends BaseMessageFragment<SoupViewModel> {


    public static SoupMessageFragment newInstance() {
        return new SoupMessageFragment();
    }

    @Override
    protected SoupViewModel initViewModel() {
        // Activity scope, so this is the same view model instance the clue fragment uses.
        return new ViewModelProvider(getActivity()).get(SoupViewModel.class);
    }

    @Override
    public void sendRtmMessage(String key, boolean isStickyMessage, boolean append) {
        // All three flags are passed through unchanged.
        viewModel.sendRtmMessage(key, isStickyMessage, append);
    }

    @Override
    protected GameProfileBean getMyself() {
        return SoupData.getInstance().getMyself();
    }

    @Override
    protected void hideGameMessageUI() {
        // If the host is not found, hiding does nothing.
        SoupActivity gameActivity = SoupActivity.getGameActivity(getActivity());
        if(gameActivity != null) {
            gameActivity.hideGameMessage();
        }
    }

    @Override
    protected String getRoomId() {
        return SoupData.getInstance().getRoomId();
    }

    @Override
    protected boolean isSoup() {
        // Always true here, which tells the base fragment it is running in the soup game.
        return true;
    }
}
