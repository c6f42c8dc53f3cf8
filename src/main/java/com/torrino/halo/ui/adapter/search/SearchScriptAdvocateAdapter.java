/*
 * Builds rows for recommended scripts with a cover, tag chips, a score and a name, and attaches no
 * click handling. The chips are built the same way as in SearchScriptAdapter, but they fill flTag
 * and no intro text is set.
 */
package com.torrino.halo.ui.adapter.search;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.search.RecommendScriptList;
import com.torrino.halo.databinding.AdapterSearchScriptAdvocateBinding;
import com.halo.basic.adapter.BaseDBRVAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchScriptAdvocateAdapter extends BaseDBRVAdapter<RecommendScriptList, AdapterSearchScriptAdvocateBinding> {

    public SearchScriptAdvocateAdapter() {
        super(R.layout.adapter_search_script_advocate, 1);
    }

    @Override
    protected void onBindViewHolder(RecommendScriptList script, AdapterSearchScriptAdvocateBinding binding, int position) {
        Glide.with(context).load(script.getImage170())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.evScriptImage);

        // copy so rebinding does not prepend the player count again
        List<String> tagStrs = new ArrayList<>(script.getTag());
        // The player count becomes the first chip. With ppl 4 and tags [A], the chips read 4人, A.
        tagStrs.add(0, script.getPpl()+"人");
        // Existing chips are cleared first, because a recycled row would otherwise keep the
        // previous script's chips.
        binding.flTag.removeAllViews();
        for (int i = 0; i < tagStrs.size(); i++) {
            TextView textView = new TextView(context);
            textView.setText(tagStrs.get(i));
            // Each chip is 20dp tall and as wide as its text, with 5dp margins and 10dp left and
            // right padding converted to pixels; setTextSize below takes sp units.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(context, 20));
            int margin = DisplayUtils.dp2px(context, 5);
            params.setMargins(margin,margin,margin,margin);
            textView.setLayoutParams(params);
            textView.setTextSize(10);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(Color.BLACK);
            textView.setBackgroundResource(R.drawable.corner_light_purple_50);
            int padding = DisplayUtils.dp2px(context, 10);
            textView.setPadding(padding,0,padding, 0);
            binding.flTag.addView(textView);
        }

        // Concatenating with "" displays the rating as text.
        binding.tvScore.setText(script.getRatings()+"");
        binding.tvScriptName.setText(script.getName());

    }
}
