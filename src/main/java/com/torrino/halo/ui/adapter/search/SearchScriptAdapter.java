/*
 * Binds script search results into rows with a cover, a row of tag chips, a score, a name and an
 * intro. The chips are rebuilt on every bind: first the player count, then the script's tags. Only
 * a tap on the cover reaches SearchScriptListener, which receives the script id. That handler is
 * attached only if the listener was set before binding.
 */
package com.torrino.halo.ui.adapter.search;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.search.ScriptList;
import com.torrino.halo.databinding.AdapterSearchScriptBinding;
import com.halo.basic.adapter.BaseDBRVAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchScriptAdapter extends BaseDBRVAdapter<ScriptList, AdapterSearchScriptBinding> {

    public interface SearchScriptListener{
        void onClick(String scriptId);
    }

    private SearchScriptListener listener;

    public void setListener(SearchScriptListener listener) {
        this.listener = listener;
    }

    public SearchScriptAdapter() {
        super(R.layout.adapter_search_script, 1);
    }

    @Override
    protected void onBindViewHolder(ScriptList script, AdapterSearchScriptBinding binding, int position) {
        Glide.with(context).load(script.getImage170())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.evScriptImage);
        if (listener != null){
            binding.evScriptImage.setOnClickListener(v-> listener.onClick(script.getScriptId()));
        }

        // copy so rebinding does not prepend the player count again
        List<String> tagStrs = new ArrayList<>(script.getTag());
        // The player count becomes the first chip. With ppl 6 and tags [A, B], the chips read 6人,
        // A, B.
        tagStrs.add(0, script.getPpl()+"人");
        // Old chips are removed first, because the container is reused across rows and would
        // otherwise keep gaining chips.
        binding.tvScriptTag.removeAllViews();
        for (int i = 0; i < tagStrs.size(); i++) {
            TextView textView = new TextView(context);
            textView.setText(tagStrs.get(i));
            // Each chip is 20dp tall and as wide as its text. It has 5dp margins on every side and
            // 10dp padding on the left and right, all converted to pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(context, 20));
            int margin = DisplayUtils.dp2px(context, 5);
            params.setMargins(margin,margin,margin,margin);
            textView.setLayoutParams(params);
            // setTextSize(float) takes sp units, so chip text is 10sp.
            textView.setTextSize(10);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(Color.BLACK);
            textView.setBackgroundResource(R.drawable.corner_light_purple_50);
            int padding = DisplayUtils.dp2px(context, 10);
            textView.setPadding(padding,0,padding, 0);
            binding.tvScriptTag.addView(textView);
        }

        // Concatenating with "" displays the rating as text.
        binding.tvScore.setText(script.getRatings()+"");
        binding.tvScriptName.setText(script.getName());
        binding.tvScriptInfo.setText(script.getIntro());
    }
}
