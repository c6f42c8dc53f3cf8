/*
 * Binds recommended users into list rows that show a name, an avatar, a gender and age badge, a
 * selection mark and a row of tag labels, and lets the owner read back or clear the selection.
 * Selection lives on each bean as an inverted unSelect flag, so getSelectDMId and cancelAll work
 * on the data list rather than on views. The tag spacing in margin6 is computed when a holder is
 * created and read during binding, so binding depends on at least one holder having been created
 * first.
 */
package com.torrino.halo.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.RecommendListBean;
import com.torrino.halo.databinding.ItemRecommendUserBinding;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.halo.basic.adapter.BaseDBRVHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐DM适配器
 *
 */
public class RecommendUserAdapter extends BaseDBRVAdapter<RecommendListBean.Bean, ItemRecommendUserBinding> {

    /**
     * Pixel value of 6dp, used as the left margin of every tag after the first in a row.
     */
    private int margin6;


    public RecommendUserAdapter() {
        super(R.layout.item_recommend_user, 1);
    }

    @Override
    public BaseDBRVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseDBRVHolder baseDBRVHolder = super.onCreateViewHolder(parent, viewType);
        // Recomputed for every new holder; the result is the same each time, so the repeat is
        // harmless.
        margin6 = DisplayUtils.dp2px(context, 6);
        return baseDBRVHolder;
    }

    @Override
    protected void onBindViewHolder(RecommendListBean.Bean item, ItemRecommendUserBinding binding, int position) {
        binding.tvName.setText(item.getUserInfo().getName());
        Glide.with(context)
                .load(item.getUserInfo().getAvatar())
                .error(R.mipmap.avatar_default)
                .into(binding.ivAvatar);
        // Gender 2 gets the female badge; any other value, including 0 or an unknown code, falls
        // through to the male style.
        if (item.getUserInfo().getGender() == 2){
            binding.tvGenderAge.setBackgroundResource(R.drawable.bg_gender_female);
            binding.tvGenderAge.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.gender_female,0,0,0);
        }else {
            binding.tvGenderAge.setBackgroundResource(R.drawable.bg_gender_male);
            binding.tvGenderAge.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.gender_male,0,0,0);
        }
        // Appending an empty string turns the numeric age into text, so setText shows it instead
        // of treating it as a string resource id.
        binding.tvGenderAge.setText(item.getUserInfo().getAge()+"");
        if (!item.isUnSelect()){
            binding.ivSelect.setImageResource(R.mipmap.icon_select_user);
        }else {
            binding.ivSelect.setImageResource(R.mipmap.icon_unselect_user);
        }
        // Rows are recycled, so tags from the previously bound user must be removed first, or they
        // would pile up on each rebind.
        binding.llTags.removeAllViews();
        if (item.getTags() != null && item.getTags().size() > 0){
            for (int i = 0; i < item.getTags().size(); i++) {
                // Inflated without a parent, so any layout params from the XML root are dropped
                // and replaced by the ones built below; the root view must be a TextView because
                // it is cast directly.
                View view = LayoutInflater.from(context).inflate(R.layout.tv_recommend_user_tag,null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                // The first tag sits flush left and each later one gets a 6dp gap, e.g. three tags
                // at density 3 give left margins of 0, 18 and 18 pixels.
                if (i!=0){
                    layoutParams.leftMargin = margin6;
                }else {
                    layoutParams.leftMargin = 0;
                }
                TextView textView = (TextView) view;
                textView.setText(item.getTags().get(i));
                binding.llTags.addView(view,layoutParams);
            }
        }
    }

    /**
     * Collects the user ids of beans whose unSelect flag is false, in list order; returns null
     * when the list is null or empty, and an empty list when nothing is selected.
     */
    public List<String> getSelectDMId() {
        if (data != null && data.size() > 0) {
            List<String> selectList = new ArrayList<>();
            for (RecommendListBean.Bean bean : data) {
                if (!bean.isUnSelect()) {
                    selectList.add(bean.getUserInfo().getUserId());
                }
            }
            return selectList;
        }
        return null;
    }

    /**
     * Marks every bean as unselected and always refreshes all rows, even when there was no data.
     */
    public void cancelAll() {
        if (data != null && data.size() > 0) {
            for (RecommendListBean.Bean bean : data) {
                bean.setUnSelect(true);
            }
        }
        notifyDataSetChanged();
    }
}
