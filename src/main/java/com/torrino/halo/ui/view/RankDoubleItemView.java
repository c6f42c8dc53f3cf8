/*
 * Shows one two-member row of a ranking: a background image, two avatars, a combined name and the
 * team's formatted value. The layout is inflated into this view and its children are looked up
 * once in init. showInfo then fills them from a QiQiRankTeam, while setRankItemBg sets the
 * background separately.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrino.halo.R;
import com.torrino.halo.bean.SimpleUserBean;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiRankTeam;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.Utils;

public class RankDoubleItemView extends ConstraintLayout {

    private ImageView ivRankItemBg;
    private ImageView ivLeftAvatar;
    private ImageView ivRightAvatar;
    private TextView tvRankItemValue;
    private TextView tvRankItemName;

    public RankDoubleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = layoutInflater.inflate(R.layout.view_rank_double_item, this);
        ivRankItemBg = root.findViewById(R.id.ivRankItemBg);
        ivLeftAvatar = root.findViewById(R.id.ivLeftAvatar);
        ivRightAvatar = root.findViewById(R.id.ivRightAvatar);
        tvRankItemValue = root.findViewById(R.id.tvRankItemValue);
        tvRankItemName = root.findViewById(R.id.tvRankItemName);
    }

    /**
     * Sets only the background; showInfo never touches it.
     */
    public void setRankItemBg(int resId) {
        ivRankItemBg.setImageResource(resId);
    }

    public void showInfo(QiQiRankTeam qiQiRankTeam) {
        // A null team leaves every child as it was.
        if (null == qiQiRankTeam) {
            return;
        }
        SimpleUserBean user1 = qiQiRankTeam.getFirst();
        // No load is done for a missing member, so that avatar keeps whatever image it already
        // had.
        if (user1 != null) {
            GlideUtil.load(user1.getAvatar(), R.mipmap.qiqi_seat_empty, ivLeftAvatar);
        }

        SimpleUserBean user2 = qiQiRankTeam.getSecond();
        if (user2 != null) {
            GlideUtil.load(user2.getAvatar(), R.mipmap.qiqi_seat_empty, ivRightAvatar);
        }

        // Both members give "<display1>&<display2>" from getDisplayName, a single member gives
        // that member's getName, and neither gives the fixed placeholder text.
        String nick = user1 != null && user2 != null
                ? String.format("%s&%s", user1.getDisplayName(), user2.getDisplayName())
                : user1 != null
                ? user1.getName() :
                user2 != null ? user2.getName() : "虚位以待";

        long value = qiQiRankTeam.getTeamValue();

        // The value is shown even when both members are missing.
        tvRankItemValue.setText(Utils.formatValue(value));
        tvRankItemName.setText(nick);
    }
}
