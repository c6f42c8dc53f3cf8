/*
 * Binds each entry of the user's script list to a data-bound row. An entry flagged for deletion
 * shows only the delete text. Any other entry shows the cover, name, rating number and rating bar,
 * comment count, tags and a played badge. Both branches set visibility and background each time,
 * so a recycled row never keeps the look of its previous entry.
 */
package com.torrino.halo.ui.adapter.myplayed;

import android.view.View;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.MyScriptStatusBean;
import com.torrino.halo.databinding.MyHadplayedAdapterBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.halo.basic.adapter.BaseDBRVAdapter;

public class MineScriptAdapter extends BaseDBRVAdapter<MyScriptStatusBean, MyHadplayedAdapterBinding> {


    public MineScriptAdapter() {
        super(R.layout.my_hadplayed_adapter,1);
    }

    @Override
    protected void onBindViewHolder(MyScriptStatusBean item, MyHadplayedAdapterBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);
        if(item.isDeleteItem()){
            binding.coverImage.setVisibility(View.GONE);
            binding.layoutContent.setVisibility(View.GONE);
            binding.tvDeleteScript.setVisibility(View.VISIBLE);
            // A resource id of 0 removes the card background.
            binding.layoutRoot.setBackgroundResource(0);
        }else {
            binding.coverImage.setVisibility(View.VISIBLE);
            binding.layoutContent.setVisibility(View.VISIBLE);
            binding.tvDeleteScript.setVisibility(View.GONE);
            // The left padding is read before the background is set, because setting a drawable
            // can replace the view's padding. It is then applied to all four sides, so the padding
            // is equal all round.
            int paddingLeft = binding.layoutRoot.getPaddingLeft();
            binding.layoutRoot.setBackgroundResource(R.drawable.border_corner_shadow);
            binding.layoutRoot.setPadding(paddingLeft,paddingLeft,paddingLeft,paddingLeft);
            Glide.with(context).load(item.getScript().getCoverImage()).error(R.mipmap.avatar_default).into(binding.coverImage);
            binding.psName.setText(item.getScript().getName());
            // Concatenating with "" passes text, not a number, to setText; an int argument there
            // would be read as a resource id.
            binding.ratings.setText(""+item.getScript().getRatings());
            binding.commentsNum.setText(item.getScript().getCommentsNum()+ HaloApplication.getInstance().getString(R.string.mine_script_evaluate));

            // Status 2 gets the played badge; any other status clears it, so a reused row loses an
            // old badge.
            if(item.getStatus() ==2){
                binding.isNew.setBackgroundResource(R.mipmap.hava_played);
            }else{
                binding.isNew.setBackgroundResource(0);
            }

            binding.rvTag.setupListView(item.getScript().getScriptTags()
            );
            // The rating is halved for the bar, so a rating of 8 shows as 4.0.
            binding.ratingBar.setRating(item.getScript().getRatings()/2f);
        }


    }
}
