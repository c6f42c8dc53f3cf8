/*
 * Binds each user with whom a relationship can be created, showing avatar, name and cohesion value
 * and a create button whose label and enabled state follow the user's status.
 */
package com.torrino.halo.ui.activity.relationship.adapter;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemRelationshipCreateListBinding;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipUserBean;
import com.torrino.halo.utils.AppUtils;
import com.halo.basic.adapter.BaseDBRVAdapter;

public class RelationshipCreateListAdapter extends BaseDBRVAdapter<RelationshipUserBean, ItemRelationshipCreateListBinding> {
    /**
     * Pixel avatar size, computed once from 50dp.
     */
    private int avatarSize = AppUtils.dp2px(50);

    public RelationshipCreateListAdapter() {
        super(R.layout.item_relationship_create_list, 1);
    }

    @Override
    protected void onBindViewHolder(RelationshipUserBean bean, ItemRelationshipCreateListBinding mViewDataBinding, int position) {
        super.onBindViewHolder(bean, mViewDataBinding, position);
        mViewDataBinding.ivAvatar.showAvatar(bean.getAvatar(), bean.getWearableAvatar(), avatarSize);
        mViewDataBinding.tvName.setText(bean.getName());
        mViewDataBinding.tvRelationshipExp.setText(String.valueOf(bean.getCohesion()));
        // Status 0 gives an enabled create button; 1 shows the applying label disabled; other
        // values keep the create label but disable it.
        int status = bean.getStatus();
        mViewDataBinding.tvRelationshipCreate.setText(status == 1 ? "申请中" : "建立关系");
        mViewDataBinding.tvRelationshipCreate.setEnabled(status == 0);
        addClickListener(bean, mViewDataBinding.ivAvatar, position);
        addClickListener(bean, mViewDataBinding.tvRelationshipCreate, position);
    }
}
