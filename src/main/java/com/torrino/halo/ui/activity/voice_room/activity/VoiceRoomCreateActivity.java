/*
 * Runs the screen where the user creates a voice room by entering a name, picking a room type from
 * a two-column grid and picking a background from a three-column grid. The chosen type is held in
 * roomType, while the chosen background lives in the background adapter as its check id. The
 * background list is fetched through the view model and arrives by bgLiveData. Tapping the top
 * bar's right button validates the name and calls createVoiceRoom. When tagLiveData later reports
 * TAG_ROOM_CREATE, the screen shows a success toast and closes.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.CheckChooseItem;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.BaseTextWatcher;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.databinding.ActivityVoiceRoomCreateBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.voice_room.adapter.VoiceRoomBackgroundAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBackgroundBean;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.adapter.CheckChooseAdapter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.VoiceRoomHallViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class VoiceRoomCreateActivity extends GZBaseActivity<VoiceRoomHallViewModel, ActivityVoiceRoomCreateBinding> {

    private CheckChooseAdapter roomTypeAdapter;
    private VoiceRoomBackgroundAdapter roomBackgroundAdapter;
    /**
     * The action value of the selected room type. It starts at 1, so that type is pre-checked and
     * is sent when the user never taps another one, and only onVoiceTypeChanged changes it.
     */
    private int roomType = 1;
    /**
     * Built once when the activity object is constructed and reused as the adapter's data.
     */
    private List<CheckChooseItem> roomTypes = VoiceRoomCenter.buildVoiceRoomTypes();

    @Override
    protected int onCreate() {
        return R.layout.activity_voice_room_create;
    }

    @Override
    protected void initView() {
        setupView();
    }

    private void setupView() {
        dataBinding.viewTopBar.setRightThemeButtonMode();
        dataBinding.viewTopBar.setClickListener(clickListener);
        dataBinding.layoutRoomView.setOnClickListener(clickListener);
        setupRoomTypeList();
        setupBackgroundList();
        dataBinding.editRoomName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Shows the current length over a fixed 10, so typing "abc" displays "3/10".
                dataBinding.tvRoomNameCount.setText(String.format("%s/10", text.length()));
            }
        });
    }

    private void setupRoomTypeList() {
        dataBinding.rvRoomType.setLayoutManager(new GridLayoutManager(this, 2));
        dataBinding.rvRoomType.addItemDecoration(new GridDecoration.Builder(this).size(AppUtils.dp2px(10)).build());
        roomTypeAdapter = new CheckChooseAdapter();
        // Selection is keyed by the item's action value, as in onVoiceTypeChanged, so this
        // pre-checks the item whose action equals the initial roomType.
        roomTypeAdapter.setCheckAction(roomType);
        roomTypeAdapter.computeItemHeight(320 / 120f, 10, 2, 15);
        dataBinding.rvRoomType.setAdapter(roomTypeAdapter);
        roomTypeAdapter.setNewData(roomTypes);
        roomTypeAdapter.setOnItemListener(new OnItemClickListener<CheckChooseItem>() {
            @Override
            public void onItemClick(CheckChooseItem item, int position) {
                onVoiceTypeChanged(item);
            }
        });
    }

    private void setupBackgroundList() {
        RecyclerView backgroundList = dataBinding.rvBackgroundList;
        backgroundList.setLayoutManager(new GridLayoutManager(this, 3));
        backgroundList.addItemDecoration(new GridDecoration.Builder(this).size(AppUtils.dp2px(10)).build());
        roomBackgroundAdapter = new VoiceRoomBackgroundAdapter();
        backgroundList.setAdapter(roomBackgroundAdapter);
        roomBackgroundAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The background selection is stored only in the adapter; createRoom reads it back
                // with getCheckId, and the full refresh redraws both the old and the new check
                // mark.
                VoiceRoomBackgroundBean bgBean = roomBackgroundAdapter.getItem(position);
                roomBackgroundAdapter.setCheckId(bgBean.getId());
                roomBackgroundAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.bgLiveData.observe(this, new Observer<List<VoiceRoomBackgroundBean>>() {
            @Override
            public void onChanged(List<VoiceRoomBackgroundBean> backgroundBeans) {
                // Defaults the selection to the first background's id, or to 0 when the list is
                // null or empty, in which case createRoom sends 0. It is set before the list so
                // the first bind already draws the check.
                roomBackgroundAdapter.setCheckId(backgroundBeans == null || backgroundBeans.isEmpty() ? 0 : backgroundBeans.get(0).getId());
                roomBackgroundAdapter.setListAndNotify(backgroundBeans);
            }
        });
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                // Tags other than room creation are ignored, so only a successful create closes
                // the screen.
                if (tagEvent.getTag() == VoiceRoomHallViewModel.TAG_ROOM_CREATE) {
                    ToastUtil.showToast("创建成功");
                    finish();
                }
            }
        });
        // Starts the fetch whose result is delivered to the bgLiveData observer registered above.
        viewModel.loadRoomBackgroundList();
    }

    private void onVoiceTypeChanged(CheckChooseItem item) {
        // Null items and taps on the already selected type are ignored, which avoids a needless
        // full refresh.
        if (item != null && item.getAction() != roomType) {
            roomType = item.getAction();
            roomTypeAdapter.setCheckAction(item.getAction());
            roomTypeAdapter.notifyDataSetChanged();
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The keyboard is hidden for every click, including back.
            hideKeyboard();
            switch (v.getId()) {
                case R.id.iv_top_bar_left:
                    finish();
                    break;
                case R.id.tv_top_bar_right:
                    // Repeated taps on the create button are throttled through
                    // FastClickInterceptor, keyed by the view id with a 2000 window, so a double
                    // tap does not send two create requests.
                    if (FastClickInterceptor.getInstance().isCanClicked(v.getId(), 2000)) {
                        createRoom();
                    }
                    break;
            }
            // Click tracking runs after handling, for every click, including throttled ones.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void createRoom() {
        // The name is trimmed, and a blank or whitespace-only name stops here with a toast, so no
        // request is sent.
        String roomName = dataBinding.editRoomName.getText().toString().trim();
        if (StringUtils.isBlank(roomName)) {
            ToastUtil.showToast("请输入房间名");
            return;
        }
        // Sends the name, the current roomType and the adapter's checked background id.
        viewModel.createVoiceRoom(this, roomName, roomType, roomBackgroundAdapter.getCheckId());
    }

    @Override
    protected VoiceRoomHallViewModel initViewModel() {
        return new ViewModelProvider(this).get(VoiceRoomHallViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void showError(Object o) {
        // The argument must be a Throwable; any other object makes this cast throw
        // ClassCastException.
        NetworkErrorReceiver.showError(this, (Throwable) o);
    }
}
