/*
 * Shows sign-in rewards as pages, each page holding its own nested grid list. Each page's inner
 * RecyclerView gets its layout manager, spacing and SignAdapter once, on the first bind of that
 * view, and later binds only swap in the page's reward list.
 */
package com.torrino.halo.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.SignPageBean;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.AppUtils;

public class SignPageAdapter extends BaseSimpleAdapter<SignPageBean> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_gift_page;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        SignPageBean signPageBean = getItem(position);
        HaloApplication haloApplication = HaloApplication.getInstance();
        RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_page_list);
        SignAdapter signAdapter = (SignAdapter) rv.getAdapter();
        // A missing adapter means this inner list has never been set up; checking first avoids
        // adding the decoration again on every rebind, which would stack the spacing.
        if (signAdapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(haloApplication, 4);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Four columns, with every sixth item after the first (positions 6, 12 and so
                    // on) taking two columns; this matches SignAdapter, which keeps the full
                    // reward name for those wide cells.
                    if (position > 0 && position % 6 == 0) {
                        return 2;
                    }
                    return 1;
                }
            });
            rv.setLayoutManager(layoutManager);
            // 7.5dp gap between grid cells, e.g. 22.5px at density 3.
            int dividerSize = AppUtils.dp2px(7.5f);
            rv.addItemDecoration(new GridDecoration.Builder(HaloApplication.getInstance()).size(dividerSize).build());
            signAdapter = new SignAdapter();

            rv.setAdapter(signAdapter);
        }

        // Runs on every bind, so a reused page view shows the current page's rewards.
        signAdapter.setNewData(signPageBean.getList());
    }
}
