/*
 * Shows the list from CountryCode with a letter header above the first row of each key group, and
 * highlights the row whose code equals the code passed in. The constructor scans the list once to
 * record where each letter group starts and hands the sorted letters to LetterListener.
 * getIndexByLetter later maps a tapped letter back to a row position.
 */
package com.torrino.halo.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.bean.CountryBean;
import com.torrino.halo.databinding.ItemCountryBinding;
import com.torrino.halo.utils.CountryCode;
import com.halo.basic.adapter.BaseDBRVAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CountryAdapter extends BaseDBRVAdapter<CountryBean, ItemCountryBinding> {

    /**
     * Maps a letter key to the position of the first row in that key's run; rows keyed "1" are
     * never entered.
     */
    private Map<String, Integer> indexMap = new HashMap<>();

    private int colorSelected;
    private int colorUnSelected;
    private String selectedCode;

    public CountryAdapter(String selectedCode, LetterListener listener) {
        super(R.layout.item_country, 1);
        data = CountryCode.getCountryList();
        this.selectedCode = selectedCode;
        // Rows matching selectedCode use this purple; all others are black.
        colorSelected = Color.parseColor("#7857F6");
        colorUnSelected = Color.parseColor("#000000");
        // lastKey is not updated by "1" rows, so keys ["1","A","A","B"] give A→1 and B→3.
        String lastKey = "";
        for (int i = 0; i < data.size(); i++) {
            String key = data.get(i).getKey();
            if (!TextUtils.equals("1", key) && !TextUtils.equals(lastKey, key)) {
                lastKey = data.get(i).getKey();
                indexMap.put(lastKey, i);
            }
        }
        if (listener != null) {
            // Letters are the map keys, sorted, with "#" put in front, e.g. ["#","A","B"]; "#" has
            // no map entry.
            String[] tempLetters = indexMap.keySet().toArray(new String[0]);
            Arrays.sort(tempLetters);
            String[] letters = new String[tempLetters.length + 1];
            letters[0] = "#";
            for (int i = 0; i < tempLetters.length; i++) {
                letters[i + 1] = tempLetters[i];
            }
            listener.onLetterInit(letters);
        }
    }

    @Override
    protected void onBindViewHolder(CountryBean bean, ItemCountryBinding binding, int position) {
        // A header shows only when the row is not keyed "1", is not the first row, and its key
        // differs from the row above.
        if (TextUtils.equals("1", bean.getKey()) || position == 0) {
            binding.tvKey.setVisibility(View.GONE);
        } else if (TextUtils.equals(data.get(position - 1).getKey(), bean.getKey())) {
            binding.tvKey.setVisibility(View.GONE);
        } else {
            binding.tvKey.setVisibility(View.VISIBLE);
            binding.tvKey.setText(bean.getKey());
        }
        binding.tvName.setText(bean.getName());
        binding.tvCode.setText(bean.getCode());

        if (TextUtils.equals(selectedCode, bean.getCode())) {
            binding.tvName.setTextColor(colorSelected);
            binding.tvCode.setTextColor(colorSelected);
        } else {
            binding.tvName.setTextColor(colorUnSelected);
            binding.tvCode.setTextColor(colorUnSelected);
        }
    }

    public int getIndexByLetter(String letter) {
        Integer index = indexMap.get(letter);
        // Letters without a group, such as "#", fall back to position 0, the top of the list.
        return index == null ? 0 : index;
    }

    public interface LetterListener {
        void onLetterInit(String[] letters);
    }
}
