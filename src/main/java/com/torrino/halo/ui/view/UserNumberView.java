/*
 * Shows a user's identity number in one of two styles. A nice number gets a tier icon and a tinted
 * background; otherwise the plain user ID is shown, styled by a home or popup mode. Callers set
 * the mode with the chainable setters before showUI, because showUI reads the mode only when
 * drawing the plain ID. The copy button uses the userId stored by the last showUI call.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class UserNumberView extends ConstraintLayout {
    /**
     * The mode values only choose the plain-ID style; they have no effect while a nice number is
     * shown.
     */
    private static final int MODE_USER_HOME = 1;
    private static final int MODE_USER_POPUP = 2;
    protected ImageView ivCardIcon;
    protected TextView tvUserId;
    protected ImageView ivCopy;
    protected ImageView ivNiceIcon;
    protected TextView tvNiceNumber;
    private String userId;
    private String niceId;
    /**
     * Home mode is the default, so a view that is never given a mode shows the copyable ID style.
     */
    private int mode = MODE_USER_HOME;

    public UserNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_user_nice_number, this);

        ivCardIcon = findViewById(R.id.ivCardIcon);
        tvUserId = findViewById(R.id.tvUserId);
        ivCopy = findViewById(R.id.ivCopy);
        ivNiceIcon = findViewById(R.id.ivNiceIcon);
        tvNiceNumber = findViewById(R.id.tvNiceNumber);

        // Copies whatever userId the last showUI stored, even if it is blank or null; the toast
        // only appears for a non-blank ID.
        ivCopy.setOnClickListener(v -> {
            Utils.copy(userId);

            if (StringUtils.isNotBlank(userId))
                ToastUtil.showToast(HaloApplication.getInstance().getString(R.string.mine_invite_copy));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Returns this so that calls chain, for example setUserPopupMode().showUI(id, nice, tier).
     */
    public UserNumberView setUserHomeMode() {
        this.mode = MODE_USER_HOME;
        return this;
    }

    public UserNumberView setUserPopupMode() {
        this.mode = MODE_USER_POPUP;
        return this;
    }

    public void showUI(String userId, String niceNumber, int niceTier) {
        this.userId = userId;
        this.niceId = niceNumber;

        // A non-blank nice number takes priority over the user ID: the ID, copy button and card
        // icon are hidden and the nice number is shown in their place.
        if (StringUtils.isNotBlank(niceNumber)) {
            tvUserId.setVisibility(GONE);
            ivCopy.setVisibility(GONE);
            ivCardIcon.setVisibility(GONE);

            tvNiceNumber.setText(niceNumber);
            tvNiceNumber.setVisibility(VISIBLE);
            ivNiceIcon.setVisibility(VISIBLE);

            // Any tier other than 1 or 2, including 0 or a negative value, gets the tier-3 style.
            // Tiers 1 and 3 share the same text colour and differ only in icon and background.
            switch (niceTier) {
                default:
                case 3:
                    Glide.with(ivNiceIcon)
                            .load(R.mipmap.nice_number_icon_3)
                            .into(ivNiceIcon);
                    tvNiceNumber.setBackgroundResource(R.drawable.nice_number_bg_3);
                    tvNiceNumber.setTextColor(0xFF53331F);
                    break;

                case 2:
                    Glide.with(ivNiceIcon)
                            .load(R.mipmap.nice_number_icon_2)
                            .into(ivNiceIcon);
                    tvNiceNumber.setBackgroundResource(R.drawable.nice_number_bg_2);
                    tvNiceNumber.setTextColor(0xFF461F53);
                    break;

                case 1:
                    Glide.with(ivNiceIcon)
                            .load(R.mipmap.nice_number_icon_1)
                            .into(ivNiceIcon);
                    tvNiceNumber.setBackgroundResource(R.drawable.nice_number_bg_1);
                    tvNiceNumber.setTextColor(0xFF53331F);
                    break;
            }

        } else {
            ivNiceIcon.setVisibility(GONE);
            tvNiceNumber.setVisibility(GONE);

            // Home mode prefixes a grey "ID:" through HTML and offers copying. Popup mode shows
            // the bare ID at 12sp with the card icon and no copy button.
            if (mode == MODE_USER_HOME) {
                tvUserId.setTextSize(14f);
                tvUserId.setText(Html.fromHtml(String.format("<font color='#999999'>ID:</font> %s", userId)));
                tvUserId.setVisibility(VISIBLE);
                ivCopy.setVisibility(VISIBLE);
                ivCardIcon.setVisibility(GONE);
            } else {
                tvUserId.setTextSize(12f);
                tvUserId.setText(userId);
                // 0x99000000 is black at alpha 0x99, which is 153 out of 255.
                tvUserId.setTextColor(0x99000000);
                tvUserId.setVisibility(VISIBLE);
                ivCopy.setVisibility(GONE);
                ivCardIcon.setVisibility(VISIBLE);
            }
        }

    }

}
