/*
 * Draws one prize cell of the luck grid: an icon above a name text, laid out vertically and
 * centered. Each constructor inflates the cell layout into the view itself and looks up both
 * children, and show fills them from a BaseReward.
 */
package com.torrino.halo.ui.activity.activity.birthday.view.luck;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.BaseReward;

public class NineLuckItemView extends LinearLayout {

    private ImageView ivIcon;

    private TextView tvName;

    public NineLuckItemView(Context context) {
        super(context);
        init(context);
    }

    public NineLuckItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NineLuckItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_nine_luck_item, this);
        ivIcon = (ImageView) findViewById(R.id.ivIcon);
        tvName = (TextView) findViewById(R.id.tvName);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void show(BaseReward reward) {
        // A null reward leaves the cell with its previous icon and text.
        if (reward == null) {
            return;
        }
        // Glide.with(this) ties the image load to this view's lifecycle.
        Glide.with(this).load(reward.getIcon()).into(ivIcon);
        tvName.setText(reward.getNameAndCount());
    }
}
