/*
 * Binds gift cards that show a background, an icon, a name, an optional price and an optional
 * looping Lottie animation. When `checkUnLight` is on, cards the user does not own (count zero or
 * below) are greyed out and covered with a back image. When `canChoose` is on, `choose` keeps one
 * selected index in `current` and redraws the whole list. The selected card then swaps its static
 * icon for an animated halo view and a highlight background. Both flags are set by the caller and
 * apply to every row on the next bind.
 */
package com.torrino.halo.ui.activity.activity.twelve.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemTwelveCardBinding;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveCardBean;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.ViewUtils;
import com.halo.basic.adapter.BaseDBRVAdapter;

import org.apache.commons.lang3.StringUtils;

/**
 * Describe： 十二星座礼物卡
 */
public class TwelveCardAdapter extends BaseDBRVAdapter<TwelveCardBean, ItemTwelveCardBinding> {

    /**
     * Fixed per instance by the constructor. When false, the price view is hidden on every bind.
     */
    private boolean showPrice = true;
    /**
     * 是否灰色显示未获得的卡片
     */
    private boolean checkUnLight = false;

    /**
     * 是否可选择
     */
    private boolean canChoose = false;

    /**
     * 当前选择
     */
    private int current = -1;

    /**
     * Padding given to the selected card, and to every card while choosing is enabled, so that
     * selecting a card does not change its size.
     */
    private int space = AppUtils.dp2px(4);

    public TwelveCardAdapter() {
        super(R.layout.item_twelve_card, 1);
    }

    public TwelveCardAdapter(boolean showPrice) {
        super(R.layout.item_twelve_card, 1);
        this.showPrice = showPrice;
    }

    public void setCheckUnLight(boolean checkUnLight) {
        this.checkUnLight = checkUnLight;
    }

    public void setCanChoose(boolean canChoose) {
        this.canChoose = canChoose;
    }

    /**
     * Cards with a count of zero or below cannot be selected. Choosing the selected position again
     * clears it. For example, with current 2, choose(2) sets -1 and choose(5) sets 5. A full
     * refresh is needed because both the old and the new row must be rebound.
     */
    public void choose(int position) {
        TwelveCardBean cardBean = getItem(position);
        if(cardBean.getNum()<=0) { return;}
        if (position == current) {
            current = -1;
        } else {
            current = position;
        }
        notifyDataSetChanged();
    }


    @Override
    protected void onBindViewHolder(TwelveCardBean item, ItemTwelveCardBinding binding, int position) {
        binding.ivCardBg.setBackgroundResource(item.getCardResource());
        GlideUtil.load(item.getIcon(), R.mipmap.gift_icon, binding.ivIcon);
        binding.tvCardName.setText(item.getName());
        if (showPrice) {
            binding.tvCardPrice.setText(String.valueOf(item.getPrice()));
            int resId = item.isDiamond() ? R.mipmap.jewel_s : R.mipmap.qiu_bi;
            binding.tvCardPrice.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        } else {
            binding.tvCardPrice.setVisibility(View.GONE);
        }

        LottieAnimationView lottieAnimationView = binding.lottieCard;
        // A recycled view may still be playing the previous item's animation, so it is stopped
        // before the new one is loaded.
        if (lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
        }
        String lottie = item.getCardLottie(false);
        if (StringUtils.isNotBlank(lottie)) {
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.setAnimation(lottie);
            lottieAnimationView.playAnimation();
        } else {
            lottieAnimationView.setVisibility(View.GONE);
        }

        // Reset on every bind because a recycled view may still show the back image left by an
        // earlier unowned card.
        binding.ivCardBack.setVisibility(View.GONE);

        // Only applied when greying is enabled. Owned cards get normal mode back explicitly, which
        // undoes grey left on a recycled view.
        if(checkUnLight)
        {
            if (item.getNum() > 0) {
                ViewUtils.setViewNormalMode(binding.ivIcon);
            } else {
                ViewUtils.setViewGrayMode(binding.ivIcon);
                binding.ivCardBack.setBackgroundResource(item.getCardBackBigResource());
                binding.ivCardBack.setVisibility(View.VISIBLE);
            }
        }

        // The selected state needs both flags. `current` can still hold an index after choosing is
        // switched off, and without `canChoose` it is ignored.
        if (canChoose && current == position) {
            binding.ivHaloIcon.setVisibility(View.VISIBLE);
            binding.ivHaloIcon.showImageView();
            binding.ivHaloIcon.show(item.getIcon(), item.getLottie(), item.getSvga());
            binding.ivIcon.setVisibility(View.GONE);
            binding.viewItemCard.setBackgroundResource(R.mipmap.twelve_card_choose_bg);
            ConstraintLayout viewItemCard = binding.viewItemCard;
            viewItemCard.setPadding(space, space, space, space);
        } else {
            binding.ivIcon.setVisibility(View.VISIBLE);
            // The halo animation is stopped before the view is hidden, so rows that are no longer
            // selected do not keep animating off screen.
            binding.ivHaloIcon.stopAnim();
            binding.ivHaloIcon.setVisibility(View.GONE);
            // Choosable but unselected cards keep the same 4dp padding as the selected one so the
            // grid does not shift. Non-choosable cards get none.
            int padding = canChoose ? space : 0;
            binding.viewItemCard.setPadding(padding, padding, padding, padding);
            binding.viewItemCard.setBackgroundResource(0);
        }

    }
}
