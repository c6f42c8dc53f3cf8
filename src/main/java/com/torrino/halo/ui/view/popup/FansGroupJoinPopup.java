/*
 * Shows a centred dialog that invites the user to join a fans club by sending a join gift. The
 * caller sets `isLive` and `dm` on the outer object, then passes a `FansClubStatus` to `show`. The
 * inner view reads those outer fields when it is built: it draws the avatar, and it builds a label
 * that puts the gift price next to a currency icon. Tapping join dismisses the dialog. If no join
 * gift exists it shows a toast; otherwise it reports code 0 through the inherited
 * `viewClickListener`. Tapping the tips icon opens a help web page.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.fans.bean.FansGroupStatus;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FansGroupJoinPopup extends BasePopup {
    private InnerJoinPopup popup;
    /**
     * When true, the inner view hides the DM flag badge in `onCreate`.
     */
    private boolean isLive;
    /**
     * Source of the avatar. It may stay null, in which case `onCreate` fetches one from
     * `GiftDataCenter`.
     */
    private GameProfileBean dm;
    /**
     * Read by `onCreate` without a null check, so the first `show` call must pass a non-null
     * status.
     */
    private FansGroupStatus.FansClubStatus status;
    public FansGroupJoinPopup(Context context) {
        super(context);
    }

    public void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    public void setDm(GameProfileBean dm) {
        this.dm = dm;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The status is stored before the inner view is created, so `onCreate` can read it. Only the
     * first call creates the view and runs the `XPopup` builder; later calls only call `show` on
     * the same instance.
     */
    public void show(FansGroupStatus.FansClubStatus status){
        this.status = status;
        if (popup == null){

            popup = new InnerJoinPopup(context);
          new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true)
                  .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup).show();
        }
        popup.show();
    }

    /**
     * Reads the enclosing popup's fields directly, so their values at build time decide what is
     * drawn.
     */
    private class InnerJoinPopup extends CenterPopupView {
        private int time = 4;
        private TextView tvJoin;
        private ImageView ivAvatar;
        private String channelName;
        private boolean accepted = false;

        public InnerJoinPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvJoin = findViewById(R.id.tvJoin);
            ivAvatar = findViewById(R.id.ivAvatar);

            if (isLive){
                findViewById(R.id.tvDmFlag).setVisibility(View.GONE);

            }

            // This writes the outer field, so the fetched value is kept on the enclosing popup.
            if (dm==null){
                dm = GiftDataCenter.getInstance().getDm();
            }

            GiftBean joinClubGift = status.joinClubGift;

            int price;

            int resId;
            // With no join gift, the label shows price 0 with the jewel icon. Otherwise a diamond
            // gift uses the jewel icon and any other gift uses the `qiu_bi` icon.
            if (joinClubGift == null){
                price = 0;
                resId = R.mipmap.jewel;
            }else {
                price = joinClubGift.getPrice();
                resId = joinClubGift.isDiamond()? R.mipmap.jewel : R.mipmap.qiu_bi;
            }

            // If no avatar source can be found, the image view keeps whatever the layout gives it.
            if (dm!=null) {
                Glide.with(context)
                        .load(dm.getAvatar())
                        .placeholder(R.mipmap.avatar_default)
                        .error(R.mipmap.avatar_default)
                        .into(ivAvatar);
            }

            SpannableStringBuilder builder = new SpannableStringBuilder();
            String gift = "赠送入团";
            // Example with price 30: the text is the 4-character gift label, then "(", a space,
            // "30" and ")". That puts the space at index 5, which is the index the span below
            // covers.
            String content = String.format("%s( %s)", gift,price);
            builder.append(content);
            Drawable defaultDrawable= HaloApplication.getInstance().getResources().getDrawable(resId, null);
            // `ImageSpan` draws the drawable inside its bounds, and a fresh drawable's bounds are
            // empty, so without this call no icon would appear.
            defaultDrawable.setBounds(0, 0, defaultDrawable.getIntrinsicWidth(), defaultDrawable.getIntrinsicHeight());
            ImageSpan span = new ImageSpan(defaultDrawable, ImageSpan.ALIGN_BOTTOM);
            // the icon replaces the space after the opening bracket
            builder.setSpan(span,gift.length() + 1 ,gift.length()+2,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tvJoin.setText(builder);

            // Both views share one listener, which switches on the clicked view's id.
            findViewById(R.id.tvJoin).setOnClickListener(clickListener);
            findViewById(R.id.ivTips).setOnClickListener(clickListener);
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.tvJoin:
                        join();
                        break;
                    case R.id.ivTips:
                        // The help page opens only when the context is a `FragmentActivity`; any
                        // other context makes the tap do nothing but tracking.
                        if (context!=null&&context instanceof FragmentActivity){
                            WebActivity.showH5(((FragmentActivity) context), "https://app.example/user-group.html", "粉丝团说明");
                        }


                        break;
                }
                // Every click is tracked whichever branch ran, including an id the switch does not
                // list.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        /**
         * The dialog is dismissed before the check, so it closes whether the join goes ahead or is
         * refused with a toast.
         */
        private void join(){
            dismiss();
            if (status == null|| status.joinClubGift == null) {
                ToastUtil.showToast("暂时无法加入该DM的粉丝团");
                return;
            }
            if (viewClickListener!=null){
                // Code 0 identifies the join action to the host's listener.
                viewClickListener.onViewClick(0);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_fans_group_join;
        }

    }

}
