/*
 * Shows a centered card with a game item's name, description and cover image, dismissed by tapping
 * anywhere on its root view. show() ignores null goods and stores the item in an outer field. The
 * inner view reads that field through getGoods() when it fills its views during onCreate. The
 * popup instance is built on the first call and reused afterwards.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameGoods;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GoodsInfoPopup extends BasePopup {

    /**
     * Set only by show() with a non-null value. It stays null until then, and updateCurrent skips
     * filling the views in that case.
     */
    private GameGoods goods;

    public GoodsInfoPopup(Context context) {
        super(context);
    }


    private InnerImageShowerPopup popup;

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * A null item returns at once, before any popup is built or shown.
     */
    public void show(final GameGoods goods) {
        if (goods == null) {
            return;
        }
        this.goods = goods;
        if(popup == null){
            popup = new InnerImageShowerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK)
                    .moveUpToKeyboard(false)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    public GameGoods getGoods() {
        return goods;
    }


    private class InnerImageShowerPopup extends CenterPopupView{

        private TextView tvGoodsName, tvGoodsInfo;
        private ImageView ivGoodsCover;

        public InnerImageShowerPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            tvGoodsName = findViewById(R.id.tv_goods_name);
            tvGoodsInfo = findViewById(R.id.tv_goods_info);
            ivGoodsCover = findViewById(R.id.iv_goods_cover);
            // The cover height is the screen width less 95dp. For example, 1080 px at a density of
            // 3 gives 1080 − 285 = 795 px.
            ivGoodsCover.getLayoutParams().height = HaloApplication.getInstance().screenWidth - DisplayUtils.dp2px(GoodsInfoPopup.this.context, 95);
            findViewById(R.id.root_view).setOnClickListener(clickListener);
            // Filling happens once, here, after the views are found and the cover is sized.
            updateCurrent();
        }

        private void updateCurrent(){
            final GameGoods gameGoods = getGoods();
            if(gameGoods != null){
                tvGoodsName.setText(gameGoods.getItemName());
                tvGoodsInfo.setText(gameGoods.getIntro());
                // The cover is loaded with crop-and-round handling, and the default cover is used
                // as the placeholder.
                GlideUtil.loadWithCropAndRoundMode(
                        GoodsInfoPopup.this.context,
                        gameGoods.getImage(),
                        R.mipmap.cover_default,
                        ivGoodsCover,
                        4
                );
            }
        }

        @Override
        protected int getMaxWidth() {
            return XPopupUtils.getScreenWidth(GoodsInfoPopup.this.context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_goods_info;
        }

        /**
         * Only the root view is wired to this listener, so any tap on the card closes it. Each
         * click is then passed to the Sensors Data tracker.
         */
        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.root_view:
                        dismiss();
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }
}
