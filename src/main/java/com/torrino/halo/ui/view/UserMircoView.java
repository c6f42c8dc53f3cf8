/*
 * Small user chip for a gift-recipient row. It shows the avatar (with a default placeholder), a
 * select mark, and either a DM tag or the user's name in a compact label. The constructor first
 * inflates and binds the children, then restyles the name label, so setupUserIndexView depends on
 * init having run.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;

public class UserMircoView extends RelativeLayout {

    protected ImageView ivUserAvatar;
    protected ImageView ivSelectFlag;

    protected TextView tvDmFlag;
    protected TextView tvUserIndex;

    public UserMircoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        // Must come after init, because tvUserIndex is only bound there.
        setupUserIndexView();
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_gift_user, this);
        ivUserAvatar = findViewById(R.id.ivUserAvatar);
        ivSelectFlag = findViewById(R.id.ivSelectFlag);
        tvDmFlag = findViewById(R.id.tvDmFlag);
        tvUserIndex = findViewById(R.id.tvUserIndex);
        // The select mark is visible as soon as the view is built; onChoose is private and is only
        // called here, with true.
        onChoose(true);
    }

    /**
     * A null bean leaves the previous avatar and labels in place. A user counts as DM if either
     * flag is set, and DM users get the tag instead of the name.
     */
    public void setupUserInfo(GameProfileBean userBean) {
        if (userBean != null) {
            GlideUtil.load(userBean.getAvatar(), R.mipmap.avatar_default_oval, ivUserAvatar);

            boolean isDm = userBean.isDmUser() || userBean.isDm();
            if (isDm) {
                tvDmFlag.setVisibility(View.VISIBLE);
                tvUserIndex.setVisibility(View.GONE);
            } else {
                tvDmFlag.setVisibility(View.GONE);
                tvUserIndex.setVisibility(View.VISIBLE);
                tvUserIndex.setText(userBean.getName());
            }
        }
    }

    /**
     * Removes any compound drawables and drawable padding the layout set, fixes the label to one
     * line of 8sp text cut in the middle, and forces a 32dp width converted to pixels. The side
     * padding is in raw pixels.
     */
    private void setupUserIndexView() {
        tvUserIndex.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvUserIndex.setCompoundDrawablePadding(0);
        tvUserIndex.setMaxLines(1);
        tvUserIndex.setTextSize(8f);
        tvUserIndex.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        tvUserIndex.setGravity(Gravity.CENTER);
        tvUserIndex.setPadding(5, 0, 5, 0);
        // Changing the width takes effect without requestLayout because the view has not been laid
        // out yet while it is being constructed.
        tvUserIndex.getLayoutParams().width = AppUtils.dp2px(32);
    }

    private void onChoose(boolean isChose) {
        ivSelectFlag.setVisibility(isChose ? VISIBLE : GONE);
    }

}
