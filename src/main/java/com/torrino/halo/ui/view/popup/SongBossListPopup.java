/*
 * Bottom sheet that lists room members so the user can pick one boss and confirm the choice. The
 * caller sets the member list and a BossChooseListener before show(), and onCreate hands that list
 * to a BossAdapter once. The selected user id lives in the outer chooseUserId field. Row taps
 * write it, and both the adapter (when binding check marks) and the confirm button read it.
 * Confirming with a selection dismisses the sheet and passes the id to the listener, while every
 * dismissal also broadcasts TAG_DISMISS to the viewClickListener.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.DividerItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 选择老板
 */
public class SongBossListPopup extends BasePopup {

    public static final int TAG_OK = 200;

    /**
     * Read only in onCreate, so a list set after the sheet was first built does not reach the
     * adapter.
     */
    private List<GameProfileBean> members;
    private InnerBottomPopup popup;
    //选中用户的ID
    private String chooseUserId;
    /**
     * Receives the confirmed user id; when it is null, confirming only closes the sheet.
     */
    private BossChooseListener chooseListener;

    public SongBossListPopup(Context context) {
        super(context);
    }

    public void setMembers(List<GameProfileBean> members) {
        this.members = members;
    }

    public void setChooseListener(BossChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new InnerBottomPopup(context);
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .enableDrag(false)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerBottomPopup extends BottomPopupView {
        private RecyclerView recyclerView;
        private BossAdapter adapter;

        public InnerBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            TextView tvTitle = findViewById(R.id.tvTitle);
            tvTitle.setText(String.format("添加老板"));
            // The layout's tvCancelWaiting view is reused as the confirm button, so it is
            // relabelled and made visible here. FastClickInterceptor throttles repeated taps,
            // keyed on the view id.
            TextView tvConfirm = findViewById(R.id.tvCancelWaiting);
            tvConfirm.setText("确定");
            tvConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setOnClickListener(v -> {
                if (FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                    onChoose();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            recyclerView = findViewById(R.id.rvUser);
            recyclerView.setLayoutManager(new LinearLayoutManager(SongBossListPopup.this.context));
            recyclerView.addItemDecoration(new DividerItemDecoration(1, 0x12000000));
            adapter = new BossAdapter();
            adapter.setList(members);
            recyclerView.setAdapter(adapter);

            HaloEmptyView emptyView = findViewById(R.id.viewEmpty);
            emptyView.setEmptyImage(R.mipmap.empty_no_dm);
            emptyView.setEmptyText("暂无打赏人员");
            // Whether the empty state shows is decided once, from the initial item count; later
            // changes to the list do not toggle it.
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    int viewId = view.getId();
                    GameProfileBean item = adapter.getItem(position);
                    // A missing item yields an empty id, which onChoose later treats as no
                    // selection.
                    String userId = item == null ? "" : item.getUserId();
                    if (viewId == R.id.ivAvatar) { //查看用户详情
                        if (FastClickInterceptor.getInstance().isCanClicked(viewId)) {
                            SessionHelper.showUserDetail(SongBossListPopup.this.context, userId);
                        }
                    } else { // 点击item，单选用户
                        // Only one id is kept, so tapping a row replaces any earlier pick;
                        // redrawing every row clears the old check mark and sets the new one.
                        chooseUserId = userId;
                        adapter.notifyDataSetChanged();
                    }

                }
            });
        }

        private void onChoose() {
            String tempUserId = chooseUserId;
            // StringUtils.isBlank treats null, empty and whitespace-only ids as no selection, so
            // the sheet stays open and a toast asks the user to choose.
            if (StringUtils.isBlank(tempUserId)) {
                ToastUtil.showToast("请选择老板");
                return;
            }
            // Dismiss runs before the callback, so the overridden dismiss below broadcasts
            // TAG_DISMISS to the viewClickListener before chooseListener receives the id.
            dismiss();
            if (chooseListener != null) {
                chooseListener.onChoose(tempUserId);
            }
        }

        @Override
        public void dismiss() {
            super.dismiss();
            // Every close path goes through here, including the confirm path, so the keyboard is
            // hidden and TAG_DISMISS is broadcast whether or not a boss was chosen.
            KeyboardUtils.hideSoftInput(this);
            if (viewClickListener != null) { //隐藏菜单，广播出去
                viewClickListener.onViewClick(TAG_DISMISS);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_room_user;
        }
    }

    public class BossAdapter extends BaseSimpleAdapter<GameProfileBean> {

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            GameProfileBean item = getItem(position);
            ImageView ivAvatar = holder.getView(R.id.ivAvatar);
            GlideUtil.load(item.getAvatar(),
                    R.mipmap.avatar_default, ivAvatar);
            holder.setText(R.id.tvName, item.getName());
            // Registers the avatar as its own click target, which lets the popup's item listener
            // tell avatar taps (user detail) from row taps (selection) by view id.
            setItemViewClick(holder, R.id.ivAvatar, position);
            // A row is checked when its user id equals chooseUserId; while nothing is chosen
            // (null), StringUtils.equals matches only rows whose id is also null.
            boolean chooseFlag = StringUtils.equals(item.getUserId(), chooseUserId);
            holder.setImageResource(R.id.ivChooseFlag, chooseFlag ? R.mipmap.check_true : R.mipmap.check_false);

        }

        @Override
        protected int getItemLayout() {
            return R.layout.item_song_boss_choose;
        }
    }

    public interface BossChooseListener {
        void onChoose(String userId);
    }
}
