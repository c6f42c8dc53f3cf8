/*
 * Shows checkable options. A row is checked when its action equals checkAction, and every row can
 * be given a height computed from the screen width.
 */
package com.torrino.halo.ui.adapter;

import com.torrino.halo.R;
import com.torrino.halo.bean.CheckChooseItem;
import com.torrino.halo.databinding.ItemCheckChooseBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.AppUtils;
import com.halo.basic.adapter.BaseDBRVAdapter;

public class CheckChooseAdapter extends BaseDBRVAdapter<CheckChooseItem, ItemCheckChooseBinding> {

    /**
     * -1 means nothing is checked. setCheckAction does not redraw rows, so the change shows only
     * when they are bound again.
     */
    private int checkAction = -1;
    private int height = 0;

    public CheckChooseAdapter() {
        super(R.layout.item_check_choose, 1);
    }

    public int getCheckAction() {
        return checkAction;
    }

    public void setCheckAction(int action) {
        this.checkAction = action;
    }

    /**
     * Example: screen width 1080, gapDp 10, rows 3 and paddingDp 20 give dp2px(50), which is 150
     * at density 3. Then (1080 - 150) / 3 = 310 by integer division, divided by a ratio of 1.0
     * gives 310. A ratio or rows of 0 or less keeps the previous height.
     */
    public void computeItemHeight(float screenRatio, int gapDp, int rows, int paddingDp) {
        if (screenRatio > 0 && rows > 0) {
            final int screenWidth = HaloApplication.getInstance().screenWidth;
            final int gap = AppUtils.dp2px(gapDp * rows + paddingDp);
            height = (int) ((screenWidth - gap) / rows / screenRatio);
        }
    }

    @Override
    protected void onBindViewHolder(final CheckChooseItem item, ItemCheckChooseBinding binding, int position) {

       boolean isChecked =  checkAction == item.getAction();
        binding.viewCheck.setChecked(isChecked);
        binding.viewCheck.setBackgroundResource(item.getIconRid());
        // A height of 0 leaves the layout's own height in place.
        if (height > 0) {
         binding.viewCheck.getLayoutParams().height = height;
        }
    }

}
