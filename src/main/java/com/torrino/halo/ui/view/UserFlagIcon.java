/*
 * Shows at most one badge icon for a user, chosen by priority: charter, then super user, then
 * novice, then a nice-number tier icon. When none of these applies, the whole view is hidden. The
 * shorter show overloads pass false for the flags they don't take. getNiceIconResourceId maps a
 * tier to its icon, both here and for other callers.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;

import org.apache.commons.lang3.StringUtils;

public class UserFlagIcon extends ConstraintLayout {
    protected ImageView ivFlagIcon;

    public UserFlagIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_user_flag_icon, this);
        ivFlagIcon = findViewById(R.id.ivFlagIcon);
    }

    /**
     * Only the nice-number badge can appear through this overload, so a blank niceId or a tier of
     * 0 or less hides the view.
     */
    public void show(String niceId, int niceTier) {
        show(false, false, false, niceId, niceTier);
    }

    public void show(boolean superUser, boolean novice, String niceId, int niceTier) {
        show(false, superUser, novice, niceId, niceTier);
    }

    /**
     * VISIBLE is set first so that a view hidden by an earlier call reappears; only the final
     * branch hides it again.
     */
    public void show(boolean charter, boolean superUser, boolean novice, String niceId, int niceTier) {
        setVisibility(VISIBLE);
        if (charter) {
            ivFlagIcon.setImageResource(R.mipmap.charter_flag);
        } else if (superUser) {
            ivFlagIcon.setImageResource(R.mipmap.icon_super_user);
        } else if (novice) {
            ivFlagIcon.setImageResource(R.mipmap.icon_novice);
        } else if (StringUtils.isNotBlank(niceId) && niceTier > 0) {
            Glide.with(ivFlagIcon)
                    .load(getNiceIconResourceId(niceTier))
                    .into(ivFlagIcon);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * A tier of 0 or less gives 0, meaning no resource. Tiers 1 and 2 get their own icons, and 3
     * or any higher tier (for example 7) falls through default to the tier-3 icon.
     */
    public static int getNiceIconResourceId(int niceTier)
    {
        if (niceTier <= 0)
            return 0;

        switch (niceTier) {
            default:
            case 3:
                return R.mipmap.nice_number_icon_3;

            case 2:
                return R.mipmap.nice_number_icon_2;

            case 1:
                return R.mipmap.nice_number_icon_1;
        }
    }
}
