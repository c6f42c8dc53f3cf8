/*
 * Shows game clues as a full-width horizontal pager of zoomable images. In private mode the dialog
 * has open and reveal buttons; in public mode it has a collect toggle. The outer object keeps a
 * copy of the clue list and the current page index, and shares both with the inner dialog, which
 * reads the mode flags and the list in onCreate, so the setters must be called before the first
 * show. Page changes and removals update the index, refresh the buttons and report the shown clue
 * as read to the data center chosen by the no-DM flag. Actions reach the inherited click listener
 * as codes 0, 1 and 2.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.view.DragMicrophoneLayout;
import com.torrino.halo.ui.view.IndicatorView;
import com.torrino.halo.ui.view.recycler.RecyclerViewPager;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 游戏线索的弹窗
 */
public class CluesShowerPopup extends BasePopup {

    //仅收集模式
    private boolean isOnlyCollection = false;
    //是否私有模式
    private boolean isPrivateMode = true;
    //是否没有DM的模式
    private boolean isNoDmMode;

    /**
     * Built on the first show and reused afterwards.
     */
    private InnerImageShowerPopup popup;
    /**
     * A separate copy made in show, so removals here never change the caller's list.
     */
    private List<GameConfigBean.GameClue> clues;

    /**
     * Index into clues of the page on screen. The pager listener and refresh write it, and getClue
     * reads it. It defaults to 0 and can be set with setPosition before showing.
     */
    private int current;

    public CluesShowerPopup(Context context) {
        super(context);
    }

    public void setNoDmMode(boolean noDmMode) {
        isNoDmMode = noDmMode;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    //是否私有模式
    public void setPrivateMode(boolean isPrivateMode) {
        this.isPrivateMode = isPrivateMode;
    }

    //指定显示位置，默认为0
    public void setPosition(int current) {
        this.current = current;
    }

    public void show(List<GameConfigBean.GameClue> cluess) {
        show(cluess, false);
    }

    public void show(List<GameConfigBean.GameClue> cluess, boolean isOnlyCollection) {
        // A null list is ignored and leaves any earlier state untouched.
        if (cluess == null) return;
        this.clues = new ArrayList<>(cluess);
        //是否仅仅只收集模式
        this.isOnlyCollection = isOnlyCollection;
        if (popup == null) {
            popup = new InnerImageShowerPopup(context);
            // The builder runs only while popup is null; each call then shows the same instance.
            new XPopup.Builder(context).hasNavigationBar(true).navigationBarColor(Color.BLACK).moveUpToKeyboard(false).asCustom(popup).show();
        }
        popup.show();
    }

    //打开了某个线索 移除它并刷新视图
    public void onOpenClue(String clueId) {
        // Does nothing unless the dialog is showing and a list exists.
        if (popup == null || !popup.isShow() || clues == null) return;
        int i = 0;
        for (GameConfigBean.GameClue clue : clues) {
            if (StringUtils.equals(clue.clueId, clueId)) {
                // Removing inside the for-each is only allowed because the loop breaks right
                // after; another iteration would throw ConcurrentModificationException.
                clues.remove(clue);
                //移除后刷新线索界面
                popup.refresh(i);
                break;
            }
            i++;
        }
    }

    //获取当前查看的线索
    public GameConfigBean.GameClue getClue() {
        // Returns null when the list is missing or current is out of range. The UI updates then
        // show an empty name.
        if (clues != null && current >= 0 && current < clues.size()) {
            return clues.get(current);
        }
        return null;
    }

    private class InnerImageShowerPopup extends CenterPopupView {

        private TextView tvTransClue, tvClueName, tvCollectClue;
        private IndicatorView indicatorView;
        private RecyclerViewPager pager;
        private ImageAdapter adapter;
        private DragMicrophoneLayout microphoneView;

        public InnerImageShowerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            pager = (RecyclerViewPager) findViewById(R.id.rv_list);
            indicatorView = (IndicatorView) findViewById(R.id.indicator_view);
            tvClueName = findViewById(R.id.tv_clues_name);
            tvTransClue = findViewById(R.id.tv_clues_trans);
            tvTransClue.setOnClickListener(clickListener);

            // In private mode the background closes the dialog and the open button is wired. In
            // public mode the reveal and open buttons are hidden and the collect button is shown,
            // so tvCollectClue stays null in private mode.
            if (isPrivateMode) {
                findViewById(R.id.tv_clues_open).setOnClickListener(clickListener);
                //点击背景，直接关闭
                findViewById(R.id.root_view).setOnClickListener(clickListener);
            } else {
                tvTransClue.setVisibility(View.GONE);
                findViewById(R.id.tv_clues_open).setVisibility(View.GONE);
                tvCollectClue = findViewById(R.id.tv_clues_collect);
                tvCollectClue.setVisibility(View.VISIBLE);
                tvCollectClue.setOnClickListener(clickListener);
            }
            //拦截线索区域的点击
            findViewById(R.id.pager_root).setOnClickListener(clickListener);
            //线索视图顶部
            findViewById(R.id.layout_top).setOnClickListener(clickListener);
            //底部直接关闭
            findViewById(R.id.layout_bottom).setOnClickListener(clickListener);
            //旋转键
            View ivRota = findViewById(R.id.iv_clues_rota);
            ivRota.setOnClickListener(clickListener);
            //按图片比例计算旋转键的位置
            int imgHeight = (HaloApplication.getInstance().screenWidth - DisplayUtils.dp2px(HaloApplication.getInstance(), 64)) * 960 / 600;
            int margin = (HaloApplication.getInstance().screenHeight - imgHeight) / 2 + DisplayUtils.dp2px(HaloApplication.getInstance(), 10);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivRota.getLayoutParams();
            params.topMargin = margin;

            // The indicator is sized to the clue count, and it is hidden when there are fewer than
            // two clues.
            if (clues != null)
                indicatorView.setupView(context, clues.size());

            if (clues == null || clues.size() < 2) {
                indicatorView.setVisibility(View.GONE);
            }
            pager.setDisableDoubleTouch(true);
            pager.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            pager.setAdapter(adapter = new ImageAdapter());
            adapter.setList(clues);
            adapter.notifyDataSetChanged();
            pager.setPageSelectedWhenIdle(false);
            pager.setPageChangeListener(new RecyclerViewPager.OnPageChangeListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                }

                @Override
                public void onPageSelected(int position) {
                    current = position;
                    indicatorView.onPageChanged(position);
                    if (isPrivateMode) {
                        //这里控制按钮的打开还是关闭
                        updateTransUI();
                    } else {
                        updateCollectionUI();
                    }
                    //阅读
                    readClue();
                }
            });

            // The starting clue's buttons and read report are set here directly rather than
            // waiting for a page change.
            if (isPrivateMode) {
                //私有模式
                updateTransUI();
            } else {
                //公开模式
                updateCollectionUI();
            }
            //上报阅读

            readClue();

            // Jumps to the page chosen with setPosition and moves the indicator to match.
            pager.scrollToPosition(current);
            indicatorView.onPageChanged(current);

            microphoneView = findViewById(R.id.microphone_view);
            microphoneView.setNoDmMode(isNoDmMode);
            microphoneView.init();
        }

        private void readClue() {
            // Reports whatever getClue returns for the current page, which is null when current is
            // out of range.
            GameHelper.getDataCenter(isNoDmMode).readClue(getClue());
        }

        //收集
        private void collectClue() {
            // Toggles the clue id in the data center's collectClues map, storing 1 as the value,
            // and mirrors the state on the clue's isCollect flag. A null clue changes nothing.
            GameConfigBean.GameClue clue = getClue();
            if (clue != null) {
                String clueId = clue.clueId;
                if (GameHelper.getDataCenter(isNoDmMode).collectClues.containsKey(clueId)) {
                    GameHelper.getDataCenter(isNoDmMode).collectClues.remove(clueId);
                    clue.isCollect = false;
                } else {
                    GameHelper.getDataCenter(isNoDmMode).collectClues.put(clueId, 1);
                    clue.isCollect = true;
                }
            }
        }

        //更新交易UI状态
        private void updateTransUI() {
            GameConfigBean.GameClue clue = getClue();
            // Trading is enabled only for a clue worth more than zero points.
            boolean canTrade = clue != null && clue.points > 0;
            tvTransClue.setEnabled(canTrade);
            tvClueName.setText(clue == null ? "" : clue.name);
        }

        private void updateCollectionUI() {
            //收集按钮
            GameConfigBean.GameClue clue = getClue();
            if (clue != null && tvCollectClue != null) {
                boolean isCollected = GameHelper.getDataCenter(isNoDmMode).collectClues.containsKey(clue.clueId);
                //如果是仅仅是收集模式
                if (isOnlyCollection && !isCollected) {
                    //移除这个线索
                    clues.remove(current);
                    refresh(current);
                    return;
                } else {
                    // Collected clues show the cancel text on the dark yellow background; the
                    // others show the collect text on the theme background.
                    tvCollectClue.setText(context.getString(isCollected ? R.string.game_clues_collection_cancel : R.string.game_clues_collection));
                    tvCollectClue.setBackgroundResource(isCollected ? R.drawable.btn_yellow_dark_selector : R.drawable.btn_theme_selector);
                }
            }
            // Also reached when tvCollectClue is null, so the clue name is still shown in private
            // mode.
            tvClueName.setText(clue == null ? "" : clue.name);
        }

        //旋转线索图
        private void rotaClueView() {
            // Only the view for the current page is rotated, and nothing happens if that page is
            // not laid out.
            LinearLayoutManager manager = ((LinearLayoutManager) pager.getLayoutManager());
            View view = manager.findViewByPosition(current);
            if (view != null) {
                View imageView = view.findViewById(R.id.iv_cover);
                if (imageView != null) {
                    // Each tap turns the image a further 90 degrees counter-clockwise, so the
                    // angle keeps falling: 0, -90, -180 and so on.
                    imageView.setRotation(imageView.getRotation() - 90);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    //横向
                    if ((int) imageView.getRotation() % 180 == 0) {
                        params.width = HaloApplication.getInstance().screenWidth;
                        params.height = HaloApplication.getInstance().screenHeight;
                    } else {
                        params.width = HaloApplication.getInstance().screenHeight;
                        params.height = HaloApplication.getInstance().screenWidth;
                    }
                    imageView.setLayoutParams(params);
                }
            }

        }

        /**
         * pager_root and the other registered views match no case, so their clicks do nothing
         * except go to the tracker.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_clues_open:
                        //打开
                        onItemClick(1, false);
                        break;
                    case R.id.root_view:
                    case R.id.layout_top:
                    case R.id.layout_bottom:
                        //关闭
                        dismiss();
                        break;
                    case R.id.tv_clues_trans:
                        //透露给DM
                        onItemClick(0, true);
                        break;
                    case R.id.tv_clues_collect:
                        // The map is toggled before the listener receives code 2, so it sees the
                        // new state. The following UI update may then remove the clue in
                        // only-collection mode.
                        collectClue();
                        onItemClick(2, false);
                        updateCollectionUI();
                        break;
                    case R.id.iv_clues_rota:
                        rotaClueView();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        /**
         * Only code 0, the reveal, dismisses the dialog, and it does so before the listener runs.
         */
        private void onItemClick(int type, boolean dismiss) {
            if (dismiss)
                dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(type);
            }
        }

        public void refresh(int position) {
            if (adapter != null) {
                adapter.setList(clues);
                // Notifies the removal at the clue's old position.
                adapter.notifyItemRemoved(position);
                int size = adapter.getItemCount();
                if (size == 0) {
                    //当线索全面被查看了，直接关闭弹窗
                    dismiss();
                    return;
                }
                // Must be computed before current is shifted below.
                boolean shownRemoved = position == current;
                // For example, with five clues showing index 3, removing index 1 moves current to
                // 2, so the same clue stays on screen.
                if (position < current)
                    current--;
                // Rebinding the items after the removed one keeps their positions in step with the
                // list.
                if (size > position)
                    adapter.notifyItemRangeChanged(position, size - position);
                indicatorView.setupView(context, size);
                if (size < 2)
                    indicatorView.setVisibility(View.GONE);
                //当前位置越界时，跳到最后一个
                if (current >= size) {
                    current = size - 1;
                    pager.scrollToPosition(current);
                }
                indicatorView.onPageChanged(current);
                // Only when the shown clue itself was removed do the buttons and the read report
                // move to the clue now at current.
                if (shownRemoved) {
                    if (isPrivateMode) {
                        updateTransUI();
                    } else {
                        updateCollectionUI();
                    }
                    readClue();
                }
            }
        }


        @Override
        protected int getMaxWidth() {
            // Uses the full screen width so the pager is not narrowed by the centred dialog's
            // default maximum width.
            return XPopupUtils.getScreenWidth(context);
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            if (viewClickListener != null) {
                // Reports the close with TAG_DISMISS, then posts the game_clue_read string on the
                // default EventBus for any subscriber.
                viewClickListener.onViewClick(TAG_DISMISS);
            }
            //发送线索弹窗关闭的事件
            EventBus.getDefault().post("game_clue_read");
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_clues_shower;
        }

        /**
         * Binds each clue image into a PhotoView page, with the default cover shown while loading
         * and on error.
         */
        class ImageAdapter extends BaseSimpleAdapter<GameConfigBean.GameClue> {

            @Override
            public void onBindViewHolder(CommonViewHolder holder, int position) {
                PhotoView imageView = (PhotoView) holder.getView(R.id.iv_cover);
                GameConfigBean.GameClue clue = getItem(position);
                // The clue supplies its image according to the no-DM mode flag.
                Glide.with(context).load(clue.getClueImage(isNoDmMode))
                        .placeholder(R.mipmap.cover_default)
                        .error(R.mipmap.cover_default).into(imageView);

                //清除旋转
                if (imageView.getRotation() != 0) {
                    imageView.setRotation(0);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    params.width = HaloApplication.getInstance().screenWidth;
                    params.height = HaloApplication.getInstance().screenHeight;
                    imageView.setLayoutParams(params);
                }
                // Tapping the picture itself closes the dialog, as the background does in private
                // mode.
                imageView.setOnPhotoTapListener(new OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(ImageView view, float x, float y) {
                        dismiss();
                    }
                });
            }

            @Override
            protected int getItemLayout() {
                return R.layout.item_baner;
            }
        }
    }

}
