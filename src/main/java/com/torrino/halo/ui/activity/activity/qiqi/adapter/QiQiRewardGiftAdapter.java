/*
 * Binds ranking-reward rows. Each row gets a rank badge chosen from the row's index and a
 * horizontal strip of reward cards inflated from item_mail_reward into the row's LinearLayout. The
 * constructor's context is used to inflate the cards. Its type picks the strip background for
 * birthday or vote activities; other types leave the background as the layout sets it.
 */
package com.torrino.halo.ui.activity.activity.qiqi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.activity.ActivityConstants;
import com.torrino.halo.ui.activity.activity.qiqi.bean.ActivityReward;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiRewardGiftBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;

import java.util.List;

public class QiQiRewardGiftAdapter extends BaseSimpleAdapter<QiQiRewardGiftBean> {

    private Context context;
    /**
     * Activity type, checked against ActivityConstants on every bind to choose the strip
     * background.
     */
    private int type;

    public QiQiRewardGiftAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        QiQiRewardGiftBean data = getItem(position);
        holder.setImageResource(R.id.ivRankIndex, getRankIndex(data.getIndex()));
        LinearLayout rvItemLayout = (LinearLayout) holder.getView(R.id.rvItemList);
        HorizontalScrollView scrollView = (HorizontalScrollView) holder.getView(R.id.hScrollView);
        if (ActivityConstants.isBirthday(type)) {
            scrollView.setBackgroundResource(R.drawable.round_20_e1e2ff);
        } else if (ActivityConstants.isVote(type)) {
            scrollView.setBackgroundResource(R.drawable.border_vote);
        }

        int itemMargin = AppUtils.dp2px(5.0F);
        // Rows are recycled, so without this the cards from the previous item would stay and the
        // new ones would be appended after them.
        rvItemLayout.removeAllViews();
        List<ActivityReward> list = data.getItems();
        // A null or empty item list leaves the strip empty.
        if (list != null && list.size() > 0) {
            int itemSize = list.size();
            LayoutInflater inflater = LayoutInflater.from(context);
            for (ActivityReward bean : list) {
                // Inflated with no parent, so the layout params from the card's root are not
                // applied; lp below sets the size instead.
                View view = inflater.inflate(R.layout.item_mail_reward, null);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemSize < 4 ? ViewGroup.LayoutParams.MATCH_PARENT : AppUtils.dp2px(72.0F), ViewGroup.LayoutParams.MATCH_PARENT);
                // With fewer than 4 rewards, each gets weight 1 and they share the row equally.
                // With 4 or more, no weight is set: each is 72dp wide, as item_mail_reward's root, so
                // that its name wraps on up to two lines, and they sit inside the horizontal scroll view.
                if (itemSize < 4) {
                    lp.weight = 1;
                }
                // Each card gets 5dp on both sides, so neighbouring cards sit 10dp apart.
                lp.rightMargin = itemMargin;
                lp.leftMargin = itemMargin;
                view.setLayoutParams(lp);
                rvItemLayout.addView(view);

                ImageView ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
                GlideUtil.load(bean.getItemIcon(), R.mipmap.gift, ivIcon);
                TextView tvName = (TextView) view.findViewById(R.id.tvName);
                // With more than one reward, names are capped at 6 ems and ellipsized at the end;
                // a single reward's name only gets the ellipsis.
                if (itemSize > 1) {
                    tvName.setMaxEms(6);
                }
                tvName.setEllipsize(TextUtils.TruncateAt.END);
                tvName.setText(bean.getItemName());
                tvName.setTextColor(Color.BLACK);

                TextView tvCount = (TextView) view.findViewById(R.id.tvCount);
                // The count shows as x followed by the value, for example x3. The count and limit
                // labels are made visible on every card, and a null limit time shows as empty
                // text.
                tvCount.setText(String.format("x%s", bean.getCount()));
                tvCount.setVisibility(View.VISIBLE);

                TextView tvLimit = (TextView) view.findViewById(R.id.tvLimit);
                String limitTime = bean.getLimitTime();
                tvLimit.setText(limitTime == null ? "" : limitTime);
                tvLimit.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Ranks 1, 2 and 3 map to their own badges; every other index, including 0 or a negative one,
     * shares the 4–10 badge.
     */
    private int getRankIndex(int index) {
        switch (index) {
            case 1:
                return R.mipmap.qiqi_rank_index1;
            case 2:
                return R.mipmap.qiqi_rank_index2;
            case 3:
                return R.mipmap.qiqi_rank_index3;
            default:
                return R.mipmap.qiqi_rank_index4_10;
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_qiqi_reward_gift;
    }
}
