/*
 * Shows a full-screen viewer for a game clue image, with a rotate control and a draggable
 * microphone layout. One inner view is kept. The first `show` builds it, and `onCreate` loads the
 * image; later calls push the new clue into the existing view through `updateUI`. The rotate
 * control turns the image 90 degrees anticlockwise each time and swaps its width and height
 * against the screen size. Tapping the image or the receive button closes the viewer. The back key
 * does not close it, and no shadow background is drawn.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.view.DragMicrophoneLayout;
import com.torrino.halo.utils.AppUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 游戏线索弹窗
 */
public class GameCluePopup extends BasePopup {
    private GameConfigBean.GameClue clue;
    private InnerGameCluePopup popup;

    public GameCluePopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The clue is stored first, because both `onCreate` and `updateUI` read the outer field.
     */
    public void show(GameConfigBean.GameClue clue) {
        this.clue = clue;
        if (popup == null) {
            popup = new InnerGameCluePopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .dismissOnBackPressed(false)
                    .asCustom(popup)
                    .show();
        } else {
            // Only an already-built view is refreshed here; on first use, `onCreate` loads the
            // image itself.
            popup.updateUI();
        }
        popup.show();
    }

    private class InnerGameCluePopup extends FullScreenPopupView {
        private PhotoView ivClueImage;

        private DragMicrophoneLayout microphoneView;

        public InnerGameCluePopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ivClueImage = findViewById(R.id.iv_clue_image);
            microphoneView = findViewById(R.id.microphone_view);
            updateUI();
            findViewById(R.id.tv_clue_receive).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            findViewById(R.id.iv_clues_rota).setOnClickListener(v -> {
                rotaClueView();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            ivClueImage.setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The microphone layout is initialised after its view has been found in `onCreate`.
            microphoneView.init();
        }

        public void updateUI() {
            // `updateUI` returns early before `onCreate` has found the image view, which is why
            // `onCreate` calls it again once the view exists.
            if (clue == null || ivClueImage == null) {
                return;
            }
            String clueImage = clue.getClueImage();
            Glide.with(context)
                    .load(clueImage)
                    .error(R.mipmap.cover_default)
                    .into(ivClueImage);
        }

        private void rotaClueView() {
            if (ivClueImage == null) {
                return;
            }
            //逆时针旋转
            ivClueImage.setRotation((ivClueImage.getRotation() - 90));
            // The cast requires the image's parent to be a `RelativeLayout`.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivClueImage.getLayoutParams();
            int padding;
            // Rotation keeps decreasing and is never reset. Starting from 0, the first tap gives
            // -90: the remainder is nonzero, so the image gets width = screen height, height =
            // screen width and 20 dp padding. The next tap gives -180, with remainder 0, which
            // restores screen width by height and 70 dp padding.
            if ((int) ivClueImage.getRotation() % 180 == 0) {
                params.width = HaloApplication.getInstance().screenWidth;
                params.height = HaloApplication.getInstance().screenHeight;
                padding = AppUtils.dp2px(70);
            } else {
                params.width = HaloApplication.getInstance().screenHeight;
                params.height = HaloApplication.getInstance().screenWidth;
                padding = AppUtils.dp2px(20);
            }
            // The new size and padding are applied after the rotation so the turned image fits
            // inside the screen.
            ivClueImage.setLayoutParams(params);
            ivClueImage.setPadding(padding, padding, padding, padding);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }


        @Override
        public int getImplLayoutId() {
            return R.layout.popup_game_clue;
        }
    }
}
