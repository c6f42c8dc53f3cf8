/*
 * Previews a decoration skin in a way that depends on its mall type. Type 2 shows the seat marker
 * and the decoration's own image. Type 1 shows the message marker, draws the background decoration
 * found inside it, and builds a master seat plus a grid of seats from its seat decoration. Any
 * other type only rounds the image corners. The decoration comes from a
 * VoiceRoomDecorationViewModel scoped to the activity and is kept in a field for
 * setupSeatListView.
 */
package com.torrino.halo.ui.activity.voice_room.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.databinding.FragmentDecorationSkinBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.voice_room.adapter.DecorationSeatAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomDecoration;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.VoiceRoomDecorationViewModel;
import com.halo.basic.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DecorationSkinFragment extends BaseFragment<VoiceRoomDecorationViewModel, FragmentDecorationSkinBinding> {

    /**
     * Set in setupView and read by setupSeatListView, which runs only after it is known to be
     * non-null.
     */
    private VoiceRoomDecoration decoration;
    private DecorationSeatAdapter seatAdapter;

    @Override
    protected int onCreate() {
        return R.layout.fragment_decoration_skin;
    }

    @Override
    protected void initView() {
        setupView();
    }

    @Override
    protected void initData() {

    }

    private void setupView() {
        decoration = viewModel.getDecoration();
        if (decoration ==null) return;
        dataBinding.viewHaloImage.setCornerRadius(AppUtils.dp2px(10));
        int type = decoration.getMallType();
        // Types other than 1 and 2 show nothing beyond the rounded, empty image view.
        if (type == 2) {
            dataBinding.ivSeat.setVisibility(View.VISIBLE);
            dataBinding.viewHaloImage.show(decoration.getImgUrl(),null, decoration.getSvgaUrl());
        } else if (type == 1) {
            dataBinding.ivMessage.setVisibility(View.VISIBLE);
            VoiceRoomDecoration decor = decoration.findBackgroundDecoration();
            // If no background decoration is found the image stays empty, but the seat grid is
            // still built.
            if (decor != null) {
                dataBinding.viewHaloImage.show(decor.getImgUrl(), null, decor.getSvgaUrl());
            }
            setupSeatListView();
        }

    }

    private void setupSeatListView() {
        // The seat decoration may be missing; then all four URLs are null and the seats are still
        // laid out with their default image.
        VoiceRoomDecoration decoration = this.decoration.findSeatDecoration();
        String preUrl = decoration ==null ? null: decoration.getPreUrl();
        String svgaUrl = decoration ==null ? null: decoration.getSvgaUrl();
        String preLockUrl = decoration ==null ? null: decoration.getPreLockUrl();
        String svgaLockUrl = decoration ==null ? null: decoration.getSvgaLockUrl();

        dataBinding.viewSeatMaster.setDefaultImg(R.mipmap.game_seat_empty);
        dataBinding.viewSeatMaster.setVisibility(View.VISIBLE);
        dataBinding.rvSeatList.setVisibility(View.VISIBLE);
        RecyclerView listView = dataBinding.rvSeatList;

        // Four columns, so the eight entries form two rows.
        listView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        listView.addItemDecoration(new GridDecoration.Builder(HaloApplication.getInstance())
                .size(AppUtils.dp2px(10))
                .build());
        seatAdapter = new DecorationSeatAdapter();
        seatAdapter.setList(buildUserList());
        seatAdapter.setDecorationInfo(preUrl, svgaUrl, preLockUrl, svgaLockUrl);
        listView.setAdapter(seatAdapter);
        dataBinding.viewSeatMaster.setCornerRadius(-10);
        // The master seat gets only the open-seat picture and animation, never the lock URLs.
        dataBinding.viewSeatMaster.show(preUrl, svgaUrl);
    }

    // 8 seats, the last four of them locked
    private List<String> buildUserList() {
        List<String> list = new ArrayList<>();
        for (int i=0; i< 8; i++) {
            // For example, i = 2 adds "" and i = 5 adds "lock".
            list.add(i>=4 ? "lock" : "");
        }
        return list;
    }

    @Override
    protected VoiceRoomDecorationViewModel initViewModel() {
        // Activity scope gives this fragment the decoration the activity selected.
        return new ViewModelProvider(getActivity()).get(VoiceRoomDecorationViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }
}
