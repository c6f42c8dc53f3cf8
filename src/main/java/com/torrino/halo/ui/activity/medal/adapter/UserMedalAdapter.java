/*
 * Binds medal cards of a fixed width, four to a screen width, and changes their look based on
 * three flags: no background, edit mode and viewing one's own home. The flags are plain fields
 * read at bind time. Their setters don't refresh the list, so rows that are already bound only
 * change once the caller notifies the adapter.
 */
package com.torrino.halo.ui.activity.medal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.medal.bean.UserMedalBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.GlideUtil;

public class UserMedalAdapter extends BaseSimpleAdapter<UserMedalBean> {
    private  int itemWidth;
    private boolean editMode;
    private boolean isMineHome;
    private int margin;

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setMineHome(boolean mineHome) {
        isMineHome = mineHome;
    }

    public void setNoBg(){
        isNoBg = true;
    }

    public UserMedalAdapter(){
        this(0);
    }

    public UserMedalAdapter(int n){
        // The screen width less n+22 dp of padding is split four ways with integer division; on a
        // 1080 px screen at density 3 with n = 0 that is (1080 - 66) / 4 = 253 px.
        itemWidth = (HaloApplication.getInstance().screenWidth - DisplayUtils.dp2px(HaloApplication.getInstance(), n+22)) / 4;
        margin = DisplayUtils.dp2px(HaloApplication.getInstance(), 10f);
    }

    private boolean isNoBg = false;
    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        UserMedalBean item = getItem(position);
        View rootView = holder.getView(R.id.item_root_view);
        rootView.getLayoutParams().width = itemWidth;

        View viewBg = holder.getView(R.id.viewBg);
        ImageView ivIcon = holder.getView(R.id.ivIcon);

        // Rows are recycled, so each state is set both ways on every bind rather than only when it
        // applies.
        if (isNoBg){
            viewBg.setBackgroundColor(0);
        }else {
            viewBg.setBackgroundResource(R.drawable.border_theme_10_selector);
        }
        // Selection is cleared first; only the branch below may set it again, and never when the
        // row has no background.
        viewBg.setSelected(false);

        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(item.getMedalName());

        String imageUrl = item.getMedalIcon();
        ivIcon.setVisibility(View.VISIBLE);
        GlideUtil.load(HaloApplication.getInstance(), imageUrl, R.mipmap.medal_default, ivIcon);

        ImageView ivMove = holder.getView(R.id.ivMove);
        ivMove.setVisibility(editMode?View.VISIBLE:View.GONE);

        if (!isNoBg) {
            // On your own home every medal in edit mode is part of the saved order. Elsewhere only
            // the medals chosen by a tap are.
            viewBg.setSelected(editMode && (isMineHome || item.isSelected()));
        }

        View tvLock = holder.getView(R.id.tvLock);
        LottieAnimationView lottieView = holder.getView(R.id.lottieView);
        ivIcon.setAlpha(1f);
        tvLock.setVisibility(View.GONE);
        tvName.setVisibility(View.VISIBLE);
        // A recycled row may still be animating from its previous medal, so the animation is
        // stopped before the view is hidden.
        if (lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
        lottieView.setVisibility(View.GONE);

        // Only on one's own home do unowned medals show as locked: the icon drops to 20% opacity,
        // the lock appears, and the name turns invisible so it still keeps its space.
        if (isMineHome) {
            boolean own = item.isOwn();
            if (!own){
                ivIcon.setAlpha(0.2f);
                tvLock.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.INVISIBLE);
            } else {
                boolean unread = item.isUnread();
                // An owned, unread medal starts its animation, and item.read() is called on the
                // bean right after it starts.
                if (unread) {
                    lottieView.setVisibility(View.VISIBLE);
                    lottieView.playAnimation();
                    item.read();
                }
            }
        }

        ConstraintLayout.LayoutParams bgLp = (ConstraintLayout.LayoutParams) viewBg.getLayoutParams();
        // The 10 dp left margin applies only on one's own home; elsewhere it is reset to zero for
        // recycled rows.
        bgLp.leftMargin = isMineHome?margin:0;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_medal_simple;
    }
}
