/*
 * Shows one sign-in reward: an icon, a name, an x-count, a day number and a status mark, all
 * looked up once from the inflated layout. updateRewardUI fills in a single reward. It uses the
 * wealth icon for wealth items, loads the icon in colour for status 1 or 2, and shows a
 * black-and-white copy for other statuses. updateTotalRewardUI shows the day number instead,
 * styled by status, and hides the name. A null bean makes both methods skip their updates, except
 * that the total form hides the name first.
 */
package com.torrino.halo.ui.activity.fans.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.fans.bean.FansGroupSignBean;
import com.torrino.halo.utils.BitmapUtils;

public class FansRewardView extends RelativeLayout {

    private ImageView ivImage;
    private TextView tvName;
    private TextView tvCount;
    private TextView tvDay;
    private TextView tvStatus;

    public FansRewardView(Context context) {
        super(context);
        initView(context);
    }

    public FansRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FansRewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_fans_reward, this);
        ivImage = findViewById(R.id.iv_reward_image);
        tvName = findViewById(R.id.iv_reward_name);
        tvCount = findViewById(R.id.iv_reward_count);
        tvDay = findViewById(R.id.iv_reward_day);
        tvStatus = findViewById(R.id.iv_reward_status);
    }

    public void updateRewardUI(FansGroupSignBean rewardBean) {
        if (rewardBean != null) {
            // A count of 3 is shown as x3.
            tvCount.setText(String.format("x%s", rewardBean.getItemNum()));
            // Day and status belong to the total-reward form, so they are hidden in this form.
            tvDay.setVisibility(GONE);
            tvStatus.setVisibility(GONE);
            // Wealth items use a fixed local icon and label instead of the bean's name and icon.
            if (rewardBean.isWealthItem()) {
                ivImage.setImageResource(R.mipmap.wealth_icon);
                tvName.setText("财富值");
            } else {
                tvName.setText(rewardBean.getName());
                int status = rewardBean.getStatus();
                // Statuses 1 and 2 load the icon as it is, falling back to the gift icon on error.
                if (status == 1 || status == 2) {
                    Glide.with(getContext()).load(rewardBean.getIcon())
                            .error(R.mipmap.gift_icon).into(ivImage);
                } else {
                    // Other statuses load as a bitmap so it can be greyed out, showing the gift
                    // icon while loading and on failure.
                    Glide.with(getContext()).asBitmap().load(rewardBean.getIcon())
                            .placeholder(R.mipmap.gift_icon)
                            .error(R.mipmap.gift_icon)
                            .into(new BitmapImageViewTarget(ivImage) {
                                // Overriding without calling super means the loaded bitmap reaches
                                // the view only through the branches below; a null or zero-width
                                // bitmap leaves the placeholder in place.
                                @Override
                                public void onResourceReady(
                                        Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (resource != null && resource.getWidth() > 0) {
                                        Bitmap blackWhite = BitmapUtils.convertToBlackWhite(resource);
                                        if (blackWhite != null) {
                                            ivImage.setImageBitmap(blackWhite);
                                        } else {
                                            ivImage.setImageBitmap(resource);
                                            ivImage.setImageTintList(ColorStateList.valueOf(
                                                    ContextCompat.getColor(getContext(), R.color.color_b6b6b6)));
                                        }
                                    }
                                }
                            });
                }
            }
        }
    }

    public void updateTotalRewardUI(FansGroupSignBean rewardBean) {
        // The name is hidden before the null check, so it is hidden even for a null bean.
        tvName.setVisibility(GONE);
        if (rewardBean != null) {
            int status = rewardBean.getStatus();
            int dayNum = rewardBean.getDayNum();
            tvDay.setText(String.valueOf(dayNum));
            tvDay.setVisibility(VISIBLE);
            // Alpha is reset to full on every call, so a view reused after a status-2 bean is not
            // left faded.
            ivImage.setAlpha(1.0f);
            if (status == 2) {
                tvStatus.setVisibility(VISIBLE);
            } else {
                tvStatus.setVisibility(GONE);
            }
            // Statuses 1 and 2 get the theme day background with white text and a purple count,
            // and status 2 also halves the icon's opacity; every other status gets a grey style.
            if (status == 1 || status == 2) {
                tvDay.setTextColor(Color.WHITE);
                tvDay.setBackgroundResource(R.drawable.bg_theme_30);
                tvCount.setTextColor(0xff7857f6);

                if (status == 2) {
                    ivImage.setAlpha(0.5f);
                }
            } else {
                tvDay.setTextColor(0x99000000);
                tvDay.setBackgroundResource(R.drawable.bg_charge_product);
                tvCount.setTextColor(0xffb5b5b5);
            }
        }
    }
}
