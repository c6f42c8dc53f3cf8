/*
 * Shows a list of followed users, each row with an avatar, a name coloured by membership state, a
 * text label for what the user is doing, and a running wave effect. The list is held in the public
 * `data` field; setNewData replaces its contents and redraws every row. onBindViewHolder fills
 * each row from the bean at its position, starts the wave, and hooks an attach listener that
 * restarts the avatar pulse each time the row enters the window. onViewRecycled stops the wave
 * again, so wave start and stop are tied to bind and recycle. Row taps reach the listener from
 * setOnItemListener only when it was set before the row was bound.
 */
package com.torrino.halo.ui.adapter.message;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.FollowUserStatusBean;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.ui.view.WaveView;
import com.torrino.halo.utils.HaloProUtilKt;
import com.halo.basic.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageFollowerAdapter extends RecyclerView.Adapter<MessageFollowerAdapter.FollowerRecyclerHolder> {

    public List<FollowUserStatusBean> data;
    private Context mContext;
    protected OnItemClickListener<FollowUserStatusBean> clickListener;
    public MessageFollowerAdapter(Context context) {
        mContext = context;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public FollowerRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_follow_status, parent, false);
        return new FollowerRecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowerRecyclerHolder holder, int position) {
        // The position is copied into a final local so the click handler below can use it; it
        // stays the value from this bind even if the row later moves.
        final int realPosition = position;
        FollowUserStatusBean follower = data.get(position);
        Glide.with(mContext).load(follower.getUserAvatar()).placeholder(R.mipmap.cover_default).error(R.mipmap.cover_default)
                .into(holder.tvHead);
        holder.tvName.setText(follower.getName());

        // 更新VIP大佬名字颜色
        int proLvl = follower.getProLvl();
        long proExpireTime = follower.getProExpireTime();
        // The expiry is compared with the current time in whole seconds, so it is read as epoch
        // seconds; for example, an expiry 1000 s after now gives 1000 > 0 and the member colour. A
        // zero level or a passed expiry gives plain black.
        if (proLvl > 0 && proExpireTime - (new Date().getTime() / 1000) > 0) {
            holder.tvName.setTextColor(HaloProUtilKt.getProNameColor(9));
        } else {
            holder.tvName.setTextColor(Color.BLACK);
        }

        // Each known status code picks one label; any code without a case, such as 4, 6 or 8,
        // falls to the unknown label.
        switch (follower.getStatus()) {
            case 0:
                holder.tvStatus.setText(getString(R.string.message_user_status_offline));
                break;
            case 1:
                holder.tvStatus.setText(getString(R.string.message_user_status_online));
                break;
            case 2:
                holder.tvStatus.setText(getString(R.string.message_user_status_wait));
                break;
            case 3:

                // Code 3 has three labels: the watchable text when the user can be watched,
                // otherwise one of two inline texts chosen by isUserDm.
                if (follower.isCanOb()) {
                    holder.tvStatus.setText(getString(R.string.can_ob));
                } else {
                    holder.tvStatus.setText(follower.isUserDm() ? "带本中" : "玩本中");
                }

                break;
            case 5:
                holder.tvStatus.setText(getString(R.string.message_user_status_soup));
                break;
            case 7://在看本
                holder.tvStatus.setText(getString(R.string.in_ob));
                break;
            case 9:
                holder.tvStatus.setText(getString(R.string.in_voice_room_chat));
                break;
            case 10:
                holder.tvStatus.setText(getString(R.string.in_voice_room_pia));
                break;
            case 11:
                holder.tvStatus.setText(getString(R.string.in_voice_room_ktv));
                break;
            case 12:
                holder.tvStatus.setText(getString(R.string.in_live_room));
                break;
            case 13:
                holder.tvStatus.setText(getString(R.string.in_sud_wolf));
                break;
            case 14:
                holder.tvStatus.setText(getString(R.string.in_sud_undercover));
                break;
            case 15:
                holder.tvStatus.setText(getString(R.string.in_live_song));
                break;
            case 16:
                holder.tvStatus.setText(getString(R.string.in_sud_flight_chess));
                break;
            case 17:
                holder.tvStatus.setText(getString(R.string.in_live_sleep));
                break;
            case 18:
                holder.tvStatus.setText(getString(R.string.in_live_joy));
                break;
            default:
                holder.tvStatus.setText(getString(R.string.message_user_status_unknow));
                break;
        }
        // Paired with stopImmediately in onViewRecycled, so a recycled row does not keep the wave
        // running.
        holder.waveView.start();

        // A reused row still carries the attach listener from its previous bind in its tag;
        // removing it first keeps one listener per row instead of a growing pile.
        if (holder.itemView.getTag() != null) {
            View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener) holder.itemView.getTag();
            holder.itemView.removeOnAttachStateChangeListener(listener);
        }
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Runs on every attach, so the avatar gets a new endless pulse each time the row
                // scrolls back into view.
                holder.tvHead.setAnimation(initAnimation());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        };
        holder.itemView.addOnAttachStateChangeListener(listener);
        // Stores the listener in the tag so the next bind of this view can find and remove it.
        holder.itemView.setTag(listener);

        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fast-click gate is keyed by the clicked view's id; the analytics
                    // tracking call below runs whether or not the click passes the gate.
                    if (FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                        clickListener.onItemClick(follower, realPosition);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void setOnItemListener(OnItemClickListener<FollowUserStatusBean> listener) {
        clickListener = listener;
    }

    private String getString(int id) { return mContext.getString(id); }



    public void setNewData(List<FollowUserStatusBean> list) {
        this.data.clear();
        // A null list leaves the adapter empty; any other list has its items copied into `data`,
        // and the whole list is redrawn.
        this.data.addAll((list == null) ? new ArrayList<>() : list);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Returns 0 when `data` is null, so the count never throws.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onViewRecycled(@NonNull FollowerRecyclerHolder holder) {
        super.onViewRecycled(holder);
        holder.waveView.stopImmediately();
    }

    private ScaleAnimation initAnimation() {
        // Scales from full size to 90% about the view's centre; with reverse mode and infinite
        // repeats, each 500 ms leg alternates shrink and grow, so one full pulse takes 1000 ms and
        // never ends on its own.
        ScaleAnimation animation = new ScaleAnimation(1f, 0.9f, 1f,
                0.9f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatMode(ScaleAnimation.REVERSE);
        animation.setRepeatCount(ScaleAnimation.INFINITE);
        animation.setDuration(500);
        animation.setFillAfter(false);
        return animation;
    }

    /**
     * Looks up the four row views once, at creation, so binds reuse the stored references.
     */
    public class FollowerRecyclerHolder extends RecyclerView.ViewHolder {
        private ImageView tvHead;
        private TextView tvStatus;
        private TextView tvName;
        private WaveView waveView;

        public FollowerRecyclerHolder(@NonNull View itemView) {
            super(itemView);
            tvHead = itemView.findViewById(R.id.iv_head);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvName = itemView.findViewById(R.id.tv_name);
            waveView = itemView.findViewById(R.id.wave_view);
        }

    }


}
