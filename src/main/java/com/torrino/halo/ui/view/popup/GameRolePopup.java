/*
 * Shows a centered card for one game character: its name, intro text and card picture, with the
 * picture view resized to the image's aspect ratio. The caller sets the no-DM flag, then calls
 * show with a character. The first call builds the inner popup through the XPopup builder, and
 * later calls reuse it. The inner view reads the outer role and flag fields in its onCreate, so it
 * binds whatever values are set when that view is first created.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.ui.activity.HaloApplication;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class GameRolePopup extends BasePopup {

    /**
     * Read only by the inner view's onCreate; a null role leaves the layout's default texts and
     * image untouched.
     */
    private GameConfigBean.GameCharacter role;
    private StageCenterInfoPopup popup;

    /**
     * Decides whether the picture comes from the character's no-DM card image or its regular card
     * image.
     */
    private boolean isNoDmMode = false;

    public GameRolePopup(Context context) {
        super(context);
    }

    /**
     * Returns this so it can be chained before show; it takes effect only if set before the inner
     * view is created.
     */
    public GameRolePopup setNoDmMode(boolean isNoDmMode) {
        this.isNoDmMode = isNoDmMode;
        return this;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(GameConfigBean.GameCharacter role) {
        this.role = role;
        // Built once: the builder call shows it the first time, and the popup.show() that follows
        // covers later calls on the view that already exists.
        if (popup == null) {
            popup = new StageCenterInfoPopup(context);
            new XPopup.Builder(context)//
                    .hasNavigationBar(true).navigationBarColor(Color.BLACK)//
                    .isDestroyOnDismiss(true) //
                    .hasShadowBg(true)
                    .asCustom(popup).show();
        }
        popup.show();
    }

    private class StageCenterInfoPopup extends CenterPopupView {

        private ImageView ivRoleImage;
        private TextView tvRoleName;
        private TextView tvRoleInfo;


        StageCenterInfoPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ivRoleImage = findViewById(R.id.iv_role_image);
            tvRoleName = findViewById(R.id.tv_role_name);
            tvRoleInfo = findViewById(R.id.tv_role_info);
            if (role != null) {
                tvRoleName.setText(role.name);
                tvRoleInfo.setText(role.intro);
                String cardImage;
                if (isNoDmMode) {
                    cardImage = role.getCardImageWithNoDm();
                } else {
                    cardImage = role.getCardImage();
                }
                // The cover_default resource is the error image. The listener only adjusts layout
                // and returns false, so Glide still puts the loaded drawable or the error image
                // into the view itself.
                Glide.with(context)
                        .load(cardImage)
                        .error(R.mipmap.cover_default)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Resizing is skipped when the drawable reports no intrinsic size,
                                // which also keeps the division below from dividing by zero.
                                if (resource != null && resource.getIntrinsicWidth() > 0 && resource.getIntrinsicHeight() > 0) {
                                    int widthIntrinsic = resource.getIntrinsicWidth();
                                    int heightIntrinsic = resource.getIntrinsicHeight();
                                    // The picture may use the popup's maximum width less 28dp.
                                    // Example: a 1080px screen gives 756px, less 84px at density
                                    // 3, so 672px; a 600x900 image then gets height 900*672/600 =
                                    // 1008px.
                                    int maxWidth = getMaxWidth() - DisplayUtils.dp2px(HaloApplication.getInstance(), 28);
                                    int newHeight = heightIntrinsic * maxWidth / widthIntrinsic;
                                    // The cast requires the image view's parent in popup_game_role
                                    // to be a LinearLayout; any other parent throws
                                    // ClassCastException here.
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivRoleImage.getLayoutParams();
                                    layoutParams.height = newHeight;
                                    ivRoleImage.setLayoutParams(layoutParams);
                                }
                                return false;
                            }
                        })
                        .into(ivRoleImage);
            }
        }

        @Override
        protected int getMaxWidth() {
            // Seventy percent of the screen width, rounded down by integer division, so a 1080px
            // screen gives 756px.
            return XPopupUtils.getScreenWidth(context) * 7 / 10;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();

        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_game_role;
        }

    }
}
