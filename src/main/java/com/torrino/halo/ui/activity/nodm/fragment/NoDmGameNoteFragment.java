/*
 * Fills in the hooks of the shared game note panel for the no-DM game, all routed to the
 * activity-scoped NoDmGameViewModel. The microphone view runs in no-DM mode and redraws whenever
 * user info changes, keyboard height changes go to the view model, and closing hides the soft
 * keyboard before asking the game activity to hide the note.
 */
package com.torrino.halo.ui.activity.nodm.fragment;

import android.view.ViewTreeObserver;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.databinding.FragmentGameNoteBinding;
import com.torrino.halo.ui.activity.nodm.activity.NoDmGameActivity;
import com.torrino.halo.ui.activity.nodm.viewmodel.NoDmGameViewModel;
import com.torrino.halo.ui.fragment.game.BaseGameNoteFragment;
import com.lxj.xpopup.util.KeyboardUtils;

public class NoDmGameNoteFragment extends BaseGameNoteFragment<NoDmGameViewModel> {

  private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

  public static NoDmGameNoteFragment newInstance() {
    return new NoDmGameNoteFragment();
  }

  @Override
  protected void observeDataList() {
    // No-DM mode is set before the first user info update can redraw the microphone.
    dataBinding.microphoneView.setNoDmMode(true);
    viewModel.getHttpManager().userInfoLiveData.observe(this, new Observer<GameUserBean>() {
      @Override
      public void onChanged(GameUserBean gameUserBean) {
        dataBinding.microphoneView.updateMicrophoneUI();
      }
    });
  }

  @Override
  protected void onKeyboardChanged(int keyboardHeight) {
    viewModel.checkKeyboardChanged(getActivity(), keyboardHeight);
  }

  @Override
  protected void hideSelf() {
    // The keyboard is hidden first, and the activity is asked to hide the note only if
    // getGameActivity returns one.
    KeyboardUtils.hideSoftInput(dataBinding.noteLayout.getEditText());
    NoDmGameActivity gameActivity = NoDmGameActivity.getGameActivity(getActivity());
    if (gameActivity != null) {
      gameActivity.hideGameNote();
    }
  }

  @Override
  protected void onMicroClicked() {
    viewModel.openMicro();
  }

  @Override
  protected NoDmGameViewModel initViewModel() {
    // Same activity-scoped instance used by the music fragment.
    return new ViewModelProvider(getActivity()).get(NoDmGameViewModel.class);
  }

}
