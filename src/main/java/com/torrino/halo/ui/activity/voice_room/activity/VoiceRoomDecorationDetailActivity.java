/*
 * Shows the detail of one decoration, either as a mall item to buy or as an owned item to use.
 * show() passes the decoration and the mode as intent extras. initView puts both into the shared
 * view model, and setupView renders the name, period, price and action button and adds one preview
 * fragment chosen by mallType. The action button calls buyDecoration or useDecoration, and the
 * result comes back as a tag on listLiveData, which restyles the button. On finish, an event
 * string is posted when the view model reports that decorations changed.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.databinding.ActivityVoiceRoomDecorationDetailBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomDecoration;
import com.torrino.halo.ui.activity.voice_room.fragment.DecorationCoverFragment;
import com.torrino.halo.ui.activity.voice_room.fragment.DecorationSeatFragment;
import com.torrino.halo.ui.activity.voice_room.fragment.DecorationSkinFragment;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.VoiceRoomDecorationViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 房间装扮详情
 */
public class VoiceRoomDecorationDetailActivity extends GZBaseActivity<VoiceRoomDecorationViewModel, ActivityVoiceRoomDecorationDetailBinding> {
    private boolean isRoomMall = false;
    /**
     * Read from the intent; it must be Serializable, since it is read back with
     * getSerializableExtra.
     */
    private VoiceRoomDecoration decoration;

    public static void show(FragmentActivity context, VoiceRoomDecoration decoration, boolean isRoomMall) {
        // A null decoration means nothing is launched.
        if (null == decoration) {
            return;
        }
        Intent intent = new Intent(context, VoiceRoomDecorationDetailActivity.class);
        intent.putExtra("isRoomMall", isRoomMall);
        intent.putExtra("decoration", decoration);
        context.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_voice_room_decoration_detail;
    }

    @Override
    protected void initView() {
        isRoomMall = getIntent().getBooleanExtra("isRoomMall", false);
        decoration = (VoiceRoomDecoration) getIntent().getSerializableExtra("decoration");
        // The view model receives the mode and the decoration before the null check, so a missing
        // decoration reaches it as null before the screen closes.
        viewModel.setMall(isRoomMall);
        viewModel.setDecoration(decoration);
        if (decoration == null) {
            ToastUtil.showToast("参数异常");
            finish();
            return;
        }
        dataBinding.viewTopBar.setClickListener(clickListener);
        dataBinding.viewTopBar.setTitle(decoration.getName());
        dataBinding.tvBuy.setOnClickListener(clickListener);
        setupView();
    }

    private void setupView() {
        dataBinding.tvName.setText(decoration.getName());
        dataBinding.tvDesc.setText(decoration.getIntroduce());
        if (isRoomMall) {
            // A mall item counts as owned only when isHave is 1 and effective is 0. For example,
            // isHave 1 with effective 7 still shows an enabled buy button.
            boolean enable = decoration.getIsHave() == 1 && decoration.getEffective() == 0;
            dataBinding.tvBuy.setEnabled(!enable);
            dataBinding.tvBuy.setText(enable ? "已拥有" : "购买");
        } else {
            // An owned item in use gets the outline style and no click listener, so it cannot be
            // applied again; otherwise it gets the filled style and a click listener. This
            // replaces the listener set in initView.
            boolean enable = decoration.getIsUse() == 1;
            dataBinding.tvBuy.setTextColor(enable ? 0xFF7857F6 : 0xFFFFFFFF);
            dataBinding.tvBuy.setOnClickListener(enable ? null : clickListener);
            dataBinding.tvBuy.setBackgroundResource(enable ? R.drawable.border_theme_30 : R.drawable.bg_theme_30);
            dataBinding.tvBuy.setText(enable ? "使用中" : "使用");
        }
        if (isRoomMall) {
            // An effective value above 0 is shown as a day count on a gray background. A value of
            // 0 or below shows the permanent label with the forever background and gold text.
            int effective = decoration.getEffective();
            dataBinding.tvPeriod.setText(effective > 0 ? effective + "天" : "永久");
            dataBinding.tvPeriod.setBackgroundResource(effective <= 0 ? R.drawable.bg_mall_forever : R.drawable.bg_gray_30);
            dataBinding.tvPeriod.setTextColor(effective <= 0 ? 0xFFFFDD65 : 0xFF000000);
        } else {
            long expiredTime = decoration.getExpiredTime();
            if (expiredTime > 0) {
                // expiredTime is in seconds and is multiplied by 1000 for DateUtil. The helper's
                // result is shown as the remaining day count.
                int days = DateUtil.getDayAfterNumber(expiredTime * 1000);
                dataBinding.tvPeriod.setText(days + "天");
                dataBinding.tvPeriod.setBackgroundResource(R.drawable.bg_gray_30);
                dataBinding.tvPeriod.setTextColor(0xFF000000);
            } else {
                dataBinding.tvPeriod.setText("永久");
                dataBinding.tvPeriod.setBackgroundResource(R.drawable.bg_mall_forever);
                dataBinding.tvPeriod.setTextColor(0xFFFFDD65);
            }
        }
        // Prices show only in the mall. The original price appears only when the discount price
        // differs, so price 100 with discount 80 shows both numbers.
        dataBinding.groupPrice.setVisibility(isRoomMall ? View.VISIBLE : View.GONE);
        dataBinding.tvPrice.setText(String.valueOf(decoration.getDiscountPrice()));
        dataBinding.tvOriginPrice.setVisibility(decoration.getDiscountPrice() != decoration.getPrice() ? View.VISIBLE : View.GONE);
        dataBinding.tvOriginPrice.setText(String.valueOf(decoration.getPrice()));
        dataBinding.tvHaveCount.setText(decoration.getSubTitle());
        // The subtitle shows only for mall items of type 1 whose subtitle is not blank.
        boolean showHaveCount = isRoomMall && decoration.getMallType() == 1 && !StringUtils.isBlank(decoration.getSubTitle());
        dataBinding.tvHaveCount.setVisibility(showHaveCount ? View.VISIBLE : View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // mallType picks the preview: 1 and 2 add the skin fragment with the background reshaped,
        // 3 adds the seat fragment and 4 adds the cover fragment. Any other value adds no fragment
        // and leaves the transaction uncommitted.
        switch (decoration.getMallType()) {
            case 1:
            case 2:
                ConstraintSet cs = new ConstraintSet();
                // Clones the current constraints, changes only the ratio to 237:422 and applies
                // them back, so the other constraints are kept.
                cs.clone(dataBinding.layoutRoot);
                cs.setDimensionRatio(R.id.viewBg, "237:422");
                cs.applyTo(dataBinding.layoutRoot);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.viewBg.getLayoutParams();
                params.leftMargin = params.rightMargin = AppUtils.dp2px(69);
                // commitAllowingStateLoss does not throw if the activity state has already been
                // saved.
                transaction.add(R.id.layoutContent, new DecorationSkinFragment()).commitAllowingStateLoss();
                break;
            case 3:
                transaction.add(R.id.layoutContent, new DecorationSeatFragment()).commitAllowingStateLoss();
                break;
            case 4:
                transaction.add(R.id.layoutContent, new DecorationCoverFragment()).commitAllowingStateLoss();
                break;
        }
        // For limited mall items, the buy button and both prices are hidden and the limit info is
        // shown, overriding the visibility set above.
        if (isRoomMall && decoration.getIsLimit() == 1) {
            dataBinding.tvBuy.setVisibility(View.GONE);
            dataBinding.tvLimitInfo.setVisibility(View.VISIBLE);
            dataBinding.groupPrice.setVisibility(View.GONE);
            dataBinding.tvOriginPrice.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        viewModel.listLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                switch (event.getTag()) {
                    case VoiceRoomDecorationViewModel.TAG_DECORATION_BUY:
                        // After a purchase, the button switches to the owned state only when
                        // effective is 0, matching the check in setupView; timed items stay
                        // buyable.
                        boolean enable = decoration.getEffective() == 0;
                        if (enable) {
                            dataBinding.tvBuy.setEnabled(!enable);
                            dataBinding.tvBuy.setText("已拥有");
                        }
                        break;
                    case VoiceRoomDecorationViewModel.TAG_DECORATION_USE:
                        // Applies the same in-use styling as setupView's non-mall branch and
                        // removes the listener, so the item cannot be used twice.
                        dataBinding.tvBuy.setOnClickListener(null);
                        dataBinding.tvBuy.setBackgroundResource(R.drawable.border_theme_30);
                        dataBinding.tvBuy.setTextColor(0xFF7857F6);
                        dataBinding.tvBuy.setText("使用中");
                        break;
                }
            }
        });
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_top_bar_left:
                    finish();
                    break;
                case R.id.tvBuy:
                    // The same button buys in the mall and applies the decoration otherwise.
                    if (isRoomMall) {
                        viewModel.buyDecoration(decoration);
                    } else {
                        viewModel.useDecoration(decoration);
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected VoiceRoomDecorationViewModel initViewModel() {
        return new ViewModelProvider(this).get(VoiceRoomDecorationViewModel.class);
    }

    @Override
    public void finish() {
        super.finish();
        // The change event is posted after super.finish, and only when the view model flags a
        // change, so listeners elsewhere can refresh.
        if (viewModel.isDecorationChanged()) {
            EventBus.getDefault().post("event_room_decoration_changed");
        }
    }
}
