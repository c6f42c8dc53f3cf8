/*
 * Single-member ranking row: the layout is inflated into this view and its children are looked up
 * once. showInfo then fills the avatar, name and formatted team value from the first member of a
 * QiQiRankTeam; setRankItemBg sets the background image separately.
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

public class RankSingleItemView extends ConstraintLayout {

    private ImageView ivRankItemBg;
    private ImageView ivAvatar;
    private TextView tvRankItemValue;
    private TextView tvRankItemName;

    public RankSingleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = layoutInflater.inflate(R.layout.view_rank_single_item, this);
        ivRankItemBg = root.findViewById(R.id.ivRankItemBg);
        ivAvatar = root.findViewById(R.id.ivAvatar);
        tvRankItemValue = root.findViewById(R.id.tvRankItemValue);
        tvRankItemName = root.findViewById(R.id.tvRankItemName);
    }

    public void setRankItemBg(int resId) {
        ivRankItemBg.setImageResource(resId);
    }

    public void showInfo(QiQiRankTeam qiQiRankTeam) {
        // Null input leaves the row unchanged.
        if (null == qiQiRankTeam) {
            return;
        }
        // Placeholder used when the team has no first member; in that case the avatar is not
        // loaded and keeps its current image.
        String nick = "虚位以待";
        SimpleUserBean user = qiQiRankTeam.getFirst();
        if (user != null) {
            GlideUtil.load(user.getAvatar(), R.mipmap.qiqi_seat_empty, ivAvatar);
            nick = user.getName();
        }
        // The value is shown whether or not a member exists.
        long value = qiQiRankTeam.getTeamValue();
        tvRankItemValue.setText(Utils.formatValue(value));
        tvRankItemName.setText(nick);
    }
}
