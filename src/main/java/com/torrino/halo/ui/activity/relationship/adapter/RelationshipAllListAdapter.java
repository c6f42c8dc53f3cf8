/*
 * Binds each of the user's relationships as a card, drawing a group header above the first row of
 * every relation type so a type-ordered list reads as sections. Header add buttons and the
 * long-press delete panel exist only when isMe is true. A long-press toggle for the cohesion-keep
 * item stores its choice in the row's RelationshipBean, and getKeepItemId reads that flag back by
 * position.
 */
package com.torrino.halo.ui.activity.relationship.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.KeepCohesionBean;
import com.torrino.halo.databinding.ItemRelationshipAllListBinding;
import com.torrino.halo.ui.activity.relationship.RelationshipHelper;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipBean;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RelationshipAllListAdapter extends BaseDBRVAdapter<RelationshipBean, ItemRelationshipAllListBinding> {
    /**
     * Keep-item data shared by every row; while null, getKeepItemId returns 0 and a long press
     * shows no keep toggle. The long press reads this field when it fires, not when the row was
     * bound.
     */
    KeepCohesionBean keepCohesionBean;
    private boolean isMe;
    /**
     * Card background; rows already bound keep the old one until they are bound again after
     * setBgResId.
     */
    private int bgResId = R.drawable.border_corner_shadow;
    private int avatarSize = AppUtils.dp2px(50);

    public RelationshipAllListAdapter(boolean isMe) {
        super(R.layout.item_relationship_all_list, 1);
        this.isMe = isMe;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public void setKeepCohesionBean(KeepCohesionBean keepCohesionBean) {
        this.keepCohesionBean = keepCohesionBean;
    }

    /**
     * Gives the keep item's id only when the row has chosen the toggle, its status is 0 and keep
     * data is set; otherwise 0, so a selected row with status 2 still gives 0.
     */
    public int getKeepItemId(int index) {
        RelationshipBean bean = data.get(index);
        if (bean != null && keepCohesionBean != null) {
            if (bean.isSelectKeepCohesion() && bean.getStatus() == 0) {
                return keepCohesionBean.getItemId();
            }
        }
        return 0;
    }

    @Override
    protected void onBindViewHolder(RelationshipBean bean, ItemRelationshipAllListBinding mViewDataBinding, int position) {
        super.onBindViewHolder(bean, mViewDataBinding, position);
        // A header shows when a row starts a new relation type: for types [1, 1, 2] rows 0 and 2
        // get headers. This needs rows of one type to be adjacent, which
        // RelationshipPageBean.processUserRelationList arranges by sorting.
        if (position == 0 || (position > 0 && bean.getRelationType() != data.get(position -1).getRelationType())) {
            mViewDataBinding.layoutType.setVisibility(View.VISIBLE);
            mViewDataBinding.tvTypeName.setText(RelationshipHelper.getRelationshipName(bean.getRelationType()));
            mViewDataBinding.tvTypeCount.setText(bean.getCountText());
            if (isMe) {
                mViewDataBinding.ivTypeCapacityAdd.setImageResource(bean.getAddResource());
                addClickListener(bean, mViewDataBinding.ivTypeCapacityAdd, position);
            }
        } else {
            mViewDataBinding.layoutType.setVisibility(View.GONE);
        }
        mViewDataBinding.layoutRoot.setBackgroundResource(bgResId);
        mViewDataBinding.ivAvatar.showAvatar(bean.getAvatar(), bean.getWearableAvatar(), avatarSize);
        mViewDataBinding.tvName.setText(bean.getName());
        mViewDataBinding.tvRelationshipLevel.setText(String.format("%s级", bean.getRelationLvl()));
        mViewDataBinding.tvRelationshipExp.setText(String.valueOf(bean.getCohesion()));
        int resId = RelationshipHelper.getRelationshipIcon(bean.getRelationType(), bean.getRelationLvl());
        mViewDataBinding.ivRelationshipLevelIcon.setImageResource(resId);
        // Status 0 is the only state where apply-delete is enabled and black; status 2 also shows
        // the applying marker.
        int status = bean.getStatus();
        boolean enable = status == 0;
        mViewDataBinding.tvApplyDelete.setEnabled(enable);
        mViewDataBinding.tvApplyDelete.setTextColor(enable ? Color.BLACK : Color.LTGRAY);
        if (status == 2) {
            mViewDataBinding.ivApplying.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.ivApplying.setVisibility(View.GONE);
        }
        addClickListener(bean, mViewDataBinding.ivAvatar, position);
        addClickListener(bean, mViewDataBinding.tvApplyDelete, position);
        addClickListener(bean, mViewDataBinding.tvForceDelete, position);

        mViewDataBinding.tvCancel.setOnClickListener(v -> {
            mViewDataBinding.layoutDelete.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Refreshed only when keep data exists; otherwise the label keeps whatever text it had.
        if (keepCohesionBean != null) {
            mViewDataBinding.tvCount.setText("持有数量：" + keepCohesionBean.getNum());
        }

        // Rows are recycled, so the delete panel and keep group start hidden on every bind.
        mViewDataBinding.layoutDelete.setVisibility(View.GONE);
        mViewDataBinding.layoutRoot.findViewById(R.id.gKeep).setVisibility(View.GONE);
        // Long press acts only in the user's own list: it shows the delete panel and, when keep
        // data exists with getIsSet() equal to 1, the keep group, its toggle and item icon, all
        // found from the pressed row's root.
        mViewDataBinding.layoutRoot.setOnLongClickListener(v -> {
            if (isMe) {
                v.findViewById(R.id.layoutDelete).setVisibility(View.VISIBLE);
                if (keepCohesionBean != null) {
                    if (keepCohesionBean.getIsSet() == 1) {
                        v.findViewById(R.id.gKeep).setVisibility(View.VISIBLE);
                        ImageView ivKeep = v.findViewById(R.id.ivKeep);
                        ImageView ivIcon = v.findViewById(R.id.ivIcon);
                        ivKeep.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The toggle flips only if this relationship has not used the keep
                                // item and at least one is held; otherwise a toast explains why
                                // and the selection stays.
                                if (bean.getForbidUseItem() == 1) {
                                    ToastUtil.showToast("已经使用亲密度保留道具");
                                } else if (keepCohesionBean.getNum() <= 0) {
                                    ToastUtil.showToast("道具数量不足");
                                } else {
                                    boolean select = v.isSelected();
                                    v.setSelected(!select);
                                    bean.setSelectKeepCohesion(!select);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        TextView countTextView = v.findViewById(R.id.tvCount);
                        countTextView.setText("持有数量：" + keepCohesionBean.getNum());
                        Glide.with(context).load(keepCohesionBean.getIcon()).into(ivIcon);
                    }
                }
            }
            return false;
        });
        // Restores the toggle from the bean, since a recycled view may still show another row's
        // choice.
        if (bean.isSelectKeepCohesion()) {
            mViewDataBinding.ivKeep.setSelected(true);
        } else {
            mViewDataBinding.ivKeep.setSelected(false);
        }
    }
}
