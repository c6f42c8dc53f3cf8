/*
 * Lets the player hand a game item to whoever sits in a tapped seat. show and showCollection pass
 * the item as an extra, plus a count in collection mode, and initView reads them back. The view
 * model lays out the seat views with clickListener attached. Tapping a seat builds a confirmation
 * dialog, and a yes with a user on that seat asks the view model to transfer either the single
 * item or the counted collection. The screen closes when the view model reports TAG_TRANS_GOODS,
 * or when either of two EventBus string events arrives.
 */
package com.torrino.halo.ui.activity.game;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameGoods;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.ActivityGameGoodsTransBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.GameGoodsViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameGoodsTransActivity extends GZBaseActivity<GameGoodsViewModel, ActivityGameGoodsTransBinding> {

    /**
     * Null when the launch intent has no goods extra; in that case no image loads and seat taps
     * build no dialog.
     */
    private GameGoods goods;
    private boolean isCollection = false;
    /**
     * Defaults to 1 and is read only in collection mode, for the dialog text and for
     * transCollection.
     */
    private int count = 1;

    public static void show(FragmentActivity activity, GameGoods goods) {
        Intent intent = new Intent(activity, GameGoodsTransActivity.class);
        intent.putExtra("goods", goods);
        activity.startActivity(intent);
    }

    /**
     * Collection mode adds a count, which the dialog shows as "x" plus the count and which is sent
     * with the transfer.
     */
    public static void showCollection(FragmentActivity activity, GameGoods goods, int count) {
        Intent intent = new Intent(activity, GameGoodsTransActivity.class);
        intent.putExtra("goods", goods);
        intent.putExtra("count", count);
        intent.putExtra("isCollection", true);
        activity.startActivity(intent);
    }

    /**
     * Delivered on the main thread, so finish can be called directly; any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String eventTag) {
        if (StringUtils.equals(eventTag, "event_check_pay")) {
            finish();
        } else if (StringUtils.equals(eventTag, "event_game_showing")) {
            finish();
        }
    }


    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);

        // Registered here so the string events can close the screen while it is open.
        EventBus.getDefault().register(this);

        goods = (GameGoods) getIntent().getSerializableExtra("goods");
        isCollection = getIntent().getBooleanExtra("isCollection", false);
        // Falls back to 1 when the extra is absent, which is the case for show.
        count = getIntent().getIntExtra("count", 1);

        setupView();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.fullScreenWithNavBar(this, Color.BLACK);
    }

    @Override
    protected void initData() {
        viewModel.liveData.observe(this, tagEvent -> {
            // Any other tag from the view model leaves the screen open.
            if (tagEvent.getTag() == GameGoodsViewModel.TAG_TRANS_GOODS) {
                finish();
            }
        });
    }

    private void setupView() {
        // The view model creates the seat views, and they report clicks through the same listener
        // as the top bar.
        viewModel.setupSeatView(this, dataBinding.layoutSeatLeft, dataBinding.layoutSeatRight, clickListener);


        if (goods != null) {
            Glide.with(this).load(goods.getImage()).error(R.mipmap.cover_default).into(dataBinding.ivGoods);
        }

        dataBinding.viewTop.setClickListener(clickListener);
    }


    private void transGoods(View view) {
        if (view instanceof GameSeatView) {
            GameSeatView seatView = (GameSeatView) view;
            GameConfigBean.GameCharacter role = seatView.getRole();
            ProfileBean member = seatView.getUser();
            // The displayed name prefers the seat's role name, falls back to the seated user's
            // name when that is blank, and becomes an empty string when no user sits there.
            String name = role == null ? null : role.name;
            if (StringUtils.isBlank(name)) {
                name = member == null ? "" : member.getName();
            }
            if (goods != null) {
                CommonDialog commonDialog = new CommonDialog(this, false);
                // Collection mode uses an inline message with the item name, count and target;
                // otherwise the string resource formats only the item name and target.
                commonDialog.build(context.getString(R.string.notice),
                        isCollection ? String.format("确定要将【%s】x%s 转交给 %s？", goods.getItemName(), count, name) :
                                String.format(context.getString(R.string.game_clues_transfer_choice_to), goods.getItemName(), name),
                        context.getString(R.string.no), context.getString(R.string.yes));
                commonDialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(boolean isYes) {
                        // 座位上没有用户时无法转交
                        if (isYes && member != null) {
                            // Collection transfers send the count; single-item transfers do not.
                            if (isCollection) {
                                viewModel.transCollection(goods, member.getUserId(), count);
                            } else {
                                viewModel.transGoods(goods, member.getUserId());
                            }
                        }
                    }
                });
            }
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // iv_top_bar_left closes the screen; views reporting tag_id_first go to transGoods,
            // which does nothing unless the view is a GameSeatView.
            switch (v.getId()) {
                case R.id.iv_top_bar_left:
                    finish();
                    break;
                case R.id.tag_id_first:
                    transGoods(v);
                    break;
            }
            // Every click is reported to the analytics helper whatever its id, including ids that
            // match no case.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected GameGoodsViewModel initViewModel() {
        return new ViewModelProvider(this).get(GameGoodsViewModel.class);
    }

    @Override
    protected void showError(Object obj) {
        NetworkErrorReceiver.showError(this, (Throwable) obj);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_game_goods_trans;
    }

}
