/*
 * Charm-level version of the wealth view. It reuses the parent's layout and its show/hide toggle,
 * but changes the label and builds image names from gender and a charm level clamped to 1–80.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.torrino.halo.utils.Utils;

public class UserGlamourView extends UserWealthView {
    public UserGlamourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvWealthLabel.setText("魅力 ");
    }

    /**
     * sex == 1 is treated as male; any other value, including 0, selects the female images.
     */
    public void setupView(int sex, long wealth, int glamourLevel){
        setupView(sex == 1, wealth, glamourLevel);
    }

    /**
     * Here the boolean means male, not DM as in the parent, so a caller holding this view as a
     * UserWealthView is choosing gender when it passes it. Levels group by tens, except that 61–65
     * and 71–75 use "6_5" and "7_5". For example, female level 63 loads charm_level_female_6_5 and
     * charm_female_63, while level 66 uses group 7.
     */
    @Override
    public void setupView(boolean isMale, long wealth, int glamourLevel) {

        glamourLevel = Math.max(1, Math.min(80, glamourLevel));

        String levelGroup = String.valueOf((glamourLevel - 1) / 10 + 1);
        if (glamourLevel > 60 && glamourLevel < 66)
        {
            levelGroup = "6_5";
        }
        else if (glamourLevel > 70 && glamourLevel < 76)
        {
            levelGroup = "7_5";
        }

        String sex = isMale ? "male" : "female";
        String wealthName = String.format("charm_level_%s_%s", sex, levelGroup);
        String levelFileName = String.format("charm_%s_%s", sex, glamourLevel);

        int resId = Utils.getResourceIdByName(getContext(), wealthName, "mipmap");
        ivLevelWealth.setImageResource(resId);

        resId = Utils.getResourceIdByName(getContext(), levelFileName, "mipmap");
        ivLevel.setImageResource(resId);

        tvWealthValue.setText(String.valueOf(wealth));
        updateUI();
    }
}
