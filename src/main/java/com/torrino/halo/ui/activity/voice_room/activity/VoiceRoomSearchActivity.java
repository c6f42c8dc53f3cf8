/*
 * Voice-room search screen: pressing Enter with a non-blank keyword asks the view model to search.
 * Results come back on tagLiveData under tag 998 and fill a vertical list, with an empty view
 * shown when the list has no items. Tapping a result sets the room host and ports in
 * VoiceRoomCenter and joins through VoiceRoomEntrance, the same order the hall uses.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.databinding.ActivityPiaScriptSearchBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.voice_room.adapter.VoiceRoomHallAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBean;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.VoiceRoomHallViewModel;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class VoiceRoomSearchActivity extends GZBaseActivity<VoiceRoomHallViewModel, ActivityPiaScriptSearchBinding> {

	private VoiceRoomHallAdapter adapter;

	@Override
	protected void initView() {
		setupView();
	}

	@Override
	protected void initData() {
		// Unlike the hall, nothing is requested at start, so the list stays empty until the first
		// search completes.
		viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
			@Override
			public void onChanged(TagEvent tagEvent) {
				int eventId = tagEvent.getTag();
				if (eventId == 998) {
					List<VoiceRoomBean> list = viewModel.getRoomList(eventId);
					adapter.setListAndNotify(list);
					// A search that returns zero rooms shows viewEmpty, and any result hides it
					// again.
					dataBinding.viewEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
				}
			}
		});
	}

	@Override
	protected VoiceRoomHallViewModel initViewModel() {
		return new ViewModelProvider(this).get(VoiceRoomHallViewModel.class);
	}

	@Override
	protected int onCreate() {
		return R.layout.activity_pia_script_search;
	}

	private void setupView() {
		dataBinding.editSearch.setOnKeyListener(keyListener);
		dataBinding.editSearch.setHint("请输入房间名称或房间ID");
		dataBinding.tvCancel.setOnClickListener(v -> {
			finish();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});

		RecyclerView rv = dataBinding.rvList;
		rv.setLayoutManager(new LinearLayoutManager(this));
		// Puts 10dp of vertical spacing between result rows.
		rv.addItemDecoration(new SpacingDecoration(AppUtils.dp2px(10), 0, false));
		rv.setAdapter(adapter = new VoiceRoomHallAdapter());
		adapter.setItemClickListener(new ItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				VoiceRoomBean roomBean = adapter.getItem(position);
				// The host and ports are set first, because join receives only the room id.
				VoiceRoomCenter.setVoiceRoomHost(roomBean.getHost(), roomBean.getPort(), roomBean.getVrPort());
				VoiceRoomEntrance.join(VoiceRoomSearchActivity.this, roomBean.getRoomId());
			}
		});
	}

	private View.OnKeyListener keyListener = new View.OnKeyListener() {
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			// Checking for ACTION_DOWN makes one Enter press search once, instead of also
			// searching on the key-up event.
			if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
				String keyword = dataBinding.editSearch.getText().toString();
				// An empty or whitespace-only keyword, for example "   ", shows a toast and skips
				// the search.
				if (StringUtils.isBlank(keyword)) {
					ToastUtil.showToast("请输入关键字");
					return false;
				}
				viewModel.searchVoiceRoom(keyword);
			}
			// Returning false leaves the key unconsumed, so the EditText still applies its default
			// Enter handling.
			return false;
		}
	};
}
