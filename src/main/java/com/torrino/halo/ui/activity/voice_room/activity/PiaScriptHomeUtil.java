/*
 * Builds the filter panel's content: for each option group, one titled three-column tag grid
 * backed by a FilterChoiceAdapter. Each adapter is added to the caller's list in the same order as
 * the options, and that shared index is the only link between an adapter and its option. The reset
 * and confirm buttons share one listener. Reset sets every adapter and option choice to 0 and
 * redraws the grids. Confirm copies each adapter's selected type onto the option at the same
 * index, then reports click type 101 to the caller's listener.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.ScriptOption;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.databinding.ViewFilterOptionBinding;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptOption;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.home.FilterChoiceAdapter;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Iterator;
import java.util.List;

public class PiaScriptHomeUtil {
    /**
     * 筛选条件初始化布局及事件
     */
    public static boolean setupListView(Context context, List<PiaScriptOption> optionList,
                                        View rootView, List<FilterChoiceAdapter> outAdapterList,
                                        BasePopup.PopupViewClickListener viewClickListener) {
        // The listener reads outAdapterList when clicked, not now, so it sees the adapters added
        // further down in this method.
        final View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tvReset:
                        reset(optionList, outAdapterList);
                        break;
                    case R.id.tvOK:
                        onChoose(optionList, outAdapterList, viewClickListener);
                        break;
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        // Both buttons are wired before the empty check, so they work even with no option groups;
        // confirm then only reports 101.
        rootView.findViewById(R.id.tvReset).setOnClickListener(clickListener);
        rootView.findViewById(R.id.tvOK).setOnClickListener(clickListener);

        // Returning false tells the caller that no groups were built, so it can try again once
        // options arrive.
        if (optionList == null || optionList.isEmpty()) {
            return false;
        }

        // A 15 dp gap is used between the tags in every grid.
        int space = AppUtils.dp2px(15);

        LinearLayout container = (LinearLayout) rootView.findViewById(R.id.llContent);
        for (PiaScriptOption option : optionList) {
            // With attachToRoot set to true, each group is appended to llContent in option order;
            // calling this twice on the same root would add the groups again.
            ViewFilterOptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.view_filter_option, container, true);
            binding.tvTitle.setText(option.getTitleName());
            binding.rvOption.setLayoutManager(new GridLayoutManager(context, 3));
            binding.rvOption.addItemDecoration(new GridDecoration.Builder(context).size(space).build());

            FilterChoiceAdapter adapter = new FilterChoiceAdapter();
            // The double cast is unchecked and creates no new list, so element types are checked
            // only when the adapter uses the items.
            adapter.setList((List<ScriptOption>) (List) option.getTagList());
            // Starts the grid from the option's last confirmed choice, so the menu reopens in the
            // state it was left in.
            adapter.setSelectedType(option.getChooseType());

            binding.rvOption.setAdapter(adapter);
            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View v, int i) {
                    // The adapter changes its own selection on a tap; the option is updated only
                    // when confirm is pressed.
                    adapter.clickTag(i);
                }
            });

            outAdapterList.add(adapter);
        }

        return true;
    }

    private static void onChoose(List<PiaScriptOption> optionList, List<FilterChoiceAdapter> adapterList,
                                 BasePopup.PopupViewClickListener viewClickListener) {
        // Pairs adapters with options by position; for example, with 3 adapters and 2 options, the
        // size check drops the third adapter's choice.
        int index = 0;
        for (FilterChoiceAdapter adapter : adapterList) {
            int type = adapter.getSelectedType();

            if (optionList != null && index < optionList.size()) {
                PiaScriptOption option = optionList.get(index);
                option.setChooseType(type);
            }

            index++;
        }

        if (viewClickListener != null) {
            // 101 is the click type the host listener checks before closing the drawer and
            // filtering.
            viewClickListener.onViewClick(101);
        }
    }

    /**
     * Clears both the grids and the options but does not call the listener, so no filtering
     * happens until confirm is pressed.
     */
    private static void reset(List<PiaScriptOption> optionList, List<FilterChoiceAdapter> adapterList) {
        Iterator<FilterChoiceAdapter> adapterIterator = adapterList.iterator();

        int index = 0;
        while (adapterIterator.hasNext()) {
            FilterChoiceAdapter adapter = adapterIterator.next();
            adapter.setSelectedType(0);
            // Redraws each grid so the cleared selection shows at once.
            adapter.notifyDataSetChanged();

            if (optionList != null && index < optionList.size()) {
                PiaScriptOption option = optionList.get(index);
                option.setChooseType(0);
            }
            index++;
        }
    }
}
