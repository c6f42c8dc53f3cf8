/*
 * Script panel for a game room, using the layout fragment_game_script. It shares the
 * activity-scoped GameViewModel with the note and message fragments and redraws its microphone
 * control on user-info updates. It also mirrors its hidden state into scriptData.
 */
package com.torrino.halo.ui.fragment.game;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.viewmodel.GameViewModel;

public class GameScriptFragment extends BaseGameScriptFragment<GameViewModel> {


    public static GameScriptFragment newInstance() {
        return new GameScriptFragment();
    }

    @Override
    protected void initView() {
        // The base view setup runs first, and only then is scriptData reset to false (visible).
        super.initView();
        viewModel.scriptData.setValue(false);
    }

    @Override
    protected void observeDataList() {
        viewModel.downloadLiveData().observe(this, new Observer<GameConfigBean>() {
            @Override
            public void onChanged(GameConfigBean gameConfigBean) {
            }
        });

        // The fragment is the lifecycle owner, so this redraw stops once the fragment is
        // destroyed.
        viewModel.userInfoLiveData().observe(this, new Observer<GameUserBean>() {
            @Override
            public void onChanged(GameUserBean gameUserBean) {
                dataBinding.microphoneView.updateMicrophoneUI();
            }
        });
    }


    @Override
    protected void onKeyboardChanged(int height) {
        // The activity is passed along with the keyboard height in pixels, so the view model can
        // adjust the activity's layout.
        viewModel.checkKeyboardChanged(getActivity(), height);
    }

    @Override
    protected void onMicroClicked() {
        viewModel.openMicro();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike GameNoteFragment, the value is written after super.onHiddenChanged. Whichever
        // fragment was shown or hidden last decides scriptData.
        viewModel.scriptData.setValue(hidden);
    }

    @Override
    protected GameViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(GameViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_game_script;
    }
}
