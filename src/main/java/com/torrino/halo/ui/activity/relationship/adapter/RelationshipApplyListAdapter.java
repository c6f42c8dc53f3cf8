/*
 * Binds each incoming relationship request as a row showing avatar, name, cohesion and a prompt
 * from RelationshipApplyBean.getApplyInfo, which differs for requests to establish or dissolve.
 */
package com.torrino.halo.ui.activity.relationship.adapter;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemRelationshipApplyListBinding;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipApplyBean;
import com.torrino.halo.utils.AppUtils;
import com.halo.basic.adapter.BaseDBRVAdapter;

public class RelationshipApplyListAdapter extends BaseDBRVAdapter<RelationshipApplyBean, ItemRelationshipApplyListBinding> {
    /**
     * Avatar size in pixels, computed once from 50dp.
     */
    private int avatarSize = AppUtils.dp2px(50);

    public RelationshipApplyListAdapter() {
        super(R.layout.item_relationship_apply_list, 1);
    }

    @Override
    protected void onBindViewHolder(RelationshipApplyBean bean, ItemRelationshipApplyListBinding mViewDataBinding, int position) {
        super.onBindViewHolder(bean, mViewDataBinding, position);
        mViewDataBinding.ivAvatar.showAvatar(bean.getAvatar(), bean.getWearableAvatar(), avatarSize);
        mViewDataBinding.tvName.setText(bean.getName());
        mViewDataBinding.tvRelationshipExp.setText(String.valueOf(bean.getCohesion()));
        mViewDataBinding.tvApplyInfo.setText(bean.getApplyInfo());
        // Avatar, accept and reject each register with the same bean and position; only the view
        // passed differs.
        addClickListener(bean, mViewDataBinding.ivAvatar, position);
        addClickListener(bean, mViewDataBinding.tvAccept, position);
        addClickListener(bean, mViewDataBinding.tvReject, position);
    }
}
