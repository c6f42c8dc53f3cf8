/*
 * Binds each relation type a user can apply for, showing its icon, name and condition text plus an
 * apply button whose state follows the category's status.
 */
package com.torrino.halo.ui.activity.relationship.adapter;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemRelationshipBinding;
import com.torrino.halo.ui.activity.relationship.RelationshipHelper;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipCategory;
import com.halo.basic.adapter.BaseDBRVAdapter;

public class RelationshipCategoryAdapter extends BaseDBRVAdapter<RelationshipCategory, ItemRelationshipBinding> {

    public RelationshipCategoryAdapter() {
        super(R.layout.item_relationship, 1);
    }

    @Override
    protected void onBindViewHolder(RelationshipCategory bean, ItemRelationshipBinding mViewDataBinding, int position) {
        super.onBindViewHolder(bean, mViewDataBinding, position);
        mViewDataBinding.ivIcon.setImageResource(RelationshipHelper.getRelationshipIcon(bean.getRelationType()));
        mViewDataBinding.tvName.setText(bean.getRelationName());
        mViewDataBinding.tvInfo.setText(bean.getCondition());
        // Status 0 leaves the button enabled with the apply label; 1 disables it and shows the
        // applying label; any other value disables it but still shows the apply label.
        int status = bean.getStatus();
        mViewDataBinding.tvOperator.setEnabled(status == 0);
        mViewDataBinding.tvOperator.setText(status == 1 ? "申请中" : "申请");
        addClickListener(bean, mViewDataBinding.tvOperator, position);
    }
}
