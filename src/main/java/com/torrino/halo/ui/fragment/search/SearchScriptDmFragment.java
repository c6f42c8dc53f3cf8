/*
 * Shows one tab of a search page (rooms, scripts, DMs or users), picked by the integer type (0 to
 * 3) kept in the fragment arguments. doFactorSearch asks the view model for results. LiveData
 * observers set up in initData pass them to setFactorValue or setUserList, which put a new adapter
 * on rvList and fall back to a recommended list when a search finds nothing. Follow taps go
 * through detailFollow to the view model, and the follow observer flips the tapped row's status.
 * Search history is read from the ACache key factor_search and drawn as chips in a capped flow
 * layout, while DM voice clips play through the view model and playerListener redraws the last
 * tapped clip view.
 */
package com.torrino.halo.ui.fragment.search;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.easytools.tools.ACache;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.Interface.ItemChangeInterface;
import com.torrino.halo.bean.SearchUserBean;
import com.torrino.halo.bean.search.RecommendScriptList;
import com.torrino.halo.bean.search.SearchInfoList;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentFactorSearchBinding;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.activity.script.DmHomeActivity;
import com.torrino.halo.ui.activity.script.ScriptDetailActivity;
import com.torrino.halo.ui.activity.search.FactorSearchActivity;
import com.torrino.halo.ui.adapter.search.SearchDmAdapter;
import com.torrino.halo.ui.adapter.search.SearchDmAdvocateAdapter;
import com.torrino.halo.ui.adapter.search.SearchRoomAdapter;
import com.torrino.halo.ui.adapter.search.SearchRoomAdvocateAdapter;
import com.torrino.halo.ui.adapter.search.SearchScriptAdapter;
import com.torrino.halo.ui.adapter.search.SearchScriptAdvocateAdapter;
import com.torrino.halo.ui.adapter.search.SearchUserAdapter;
import com.torrino.halo.ui.view.FlowLayout;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.viewmodel.FactorSearchViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * The view model type and the binding for fragment_factor_search are handed to BaseFragment, which
 * supplies the viewModel, dataBinding, context and activity fields used below.
 */
public class SearchScriptDmFragment extends BaseFragment<FactorSearchViewModel, FragmentFactorSearchBinding> {
    /**
     * Host activity, cast in initView; supplies the current factor, the history-hiding flag, the
     * isFirst flag and history-chip searches.
     */
    private FactorSearchActivity mActivity;
    /**
     * History entries parsed from the cache; null until detailHistory finds a non-empty cached
     * value.
     */
    private List<String> searchHistory;
    private String lastSearch;
    /**
     * Tab index: 0 rooms, 1 scripts, 2 DMs, 3 users; only 3 takes the user-search path.
     */
    private int type;

    /**
     * State of the last tapped DM voice clip: the view, url and duration are captured on tap, and
     * playingUrl holds the path the player reports as playing, or null after it ends.
     */
    private VoiceDisplayView voiceDisplayView;
    private int userVoiceTime;
    private String userVoiceUrl;
    private String playingUrl;

    /**
     * Row cap for the history flow layout while it is restrained, and also the row count at which
     * the more button appears.
     */
    private int SHOW_VERTICAL = 2;

    /**
     * Fragment recreation uses this constructor; the restored arguments still carry type.
     */
    public SearchScriptDmFragment() {
    }

    public SearchScriptDmFragment(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    public String getLastSearch() {
        return lastSearch;
    }

    public void setLastSearch(String lastSearch) {
        this.lastSearch = lastSearch;
    }

    public static SearchScriptDmFragment newInstance(int type) {
        return new SearchScriptDmFragment(type);
    }

    @Override
    protected FactorSearchViewModel initViewModel() {
        // Scoped to this fragment, so each tab instance gets its own FactorSearchViewModel and its
        // own LiveData.
        return new ViewModelProvider(this).get(FactorSearchViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {
        // errorMsg is cast to Throwable, so passing any other object throws ClassCastException.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) errorMsg);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_factor_search;
    }

    @Override
    protected void initView() {
        // The tab is kept in the arguments, so a page that the system recreates keeps it.
        type = getIntArgument("type", 0);
        dataBinding.setLifecycleOwner(this);
        // While restrained, the history chips are held to SHOW_VERTICAL rows and 15 chips; the
        // more button lifts the restraint.
        dataBinding.flHistoryTag.setMaxVerticalCount(SHOW_VERTICAL);
        dataBinding.flHistoryTag.setMaxChildViewCount(15);
        dataBinding.flHistoryTag.setRestrain(true);
        dataBinding.ivMoreHis.setOnClickListener(listener);
        dataBinding.ivDeleteHis.setOnClickListener(listener);
        // Change animations take zero time, so the notifyItemChanged after a follow toggle redraws
        // the row in place.
        dataBinding.rvList.getItemAnimator().setChangeDuration(0);
        // The host must be a FactorSearchActivity or this cast throws.
        mActivity = (FactorSearchActivity) getActivity();
    }

    /**
     * The block overlay stays until a list setter hides it when results arrive.
     */
    public void showBlock() {
        dataBinding.rlBlock.setVisibility(View.VISIBLE);
    }


    /**
     * Tabs 0 to 2 pass type + 1 to getSearchResult; for example, the script tab (1) requests
     * search type 2. The user tab skips an empty factor. Results come back through the observers
     * registered in initData.
     */
    public void doFactorSearch(String factor, boolean isFirst) {
        if (type != 3) {
            viewModel.getSearchResult(type + 1, factor);
        } else {
            // Returning here also skips detailHistory on the user tab's first search.
            if (isFirst) return;
            if (!StringUtil.isEmpty(factor)) {
                viewModel.loadUserList(factor);
            }
        }

        detailHistory();
    }

    @Override
    protected void initData() {
        // The first search starts before the observers are attached; LiveData hands a newly
        // registered observer its latest value, so an early result is still delivered.
        doFactorSearch(mActivity.getSearchFactor(), true);

        viewModel.getSerachData().observe(this, new Observer<SearchInfoList>() {
            @Override
            public void onChanged(SearchInfoList scriptInfoList) {
                // This routes on the fragment's own tab, so on the user tab (3) no branch runs.
                setFactorValue(type, scriptInfoList);
            }
        });

        viewModel.getLiveData().observe(this, new Observer<SearchUserBean>() {
            @Override
            public void onChanged(SearchUserBean userBeanBaseBean) {
                setUserList(userBeanBaseBean);
            }
        });

        viewModel.getFollow().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> map) {
                // The map carries the row position and the status before the request; both keys
                // must hold Integer values or the unboxing casts fail.
                int position = (int) map.get("position");
                int status = (int) map.get("status");
                // Status pairs swap: 0 with 1 and 2 with 3, so following from status 2 stores 3.
                // Any other value passes through unchanged.
                switch (status) {
                    case 0:
                        status = 1;
                        break;
                    case 1:
                        status = 0;
                        break;
                    case 2:
                        status = 3;
                        break;
                    case 3:
                        status = 2;
                }
                // The adapter now on rvList must hold items implementing ItemChangeInterface at
                // this position.
                BaseDBRVAdapter adapter = (BaseDBRVAdapter) dataBinding.rvList.getAdapter();
                ((ItemChangeInterface) adapter.data.get(position)).changeValue(status);
                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Shows or hides the history section and, when it is shown, rebuilds the chips from the cached
     * JSON.
     */
    public void detailHistory() {
        boolean isHidHistory = mActivity.isHidHistory();

        ACache aCache = ACache.get(context);
        String json = aCache.getAsString("factor_search");

        // The section is hidden when the host asks for it or nothing is cached; in that case
        // searchHistory keeps any earlier value.
        if (isHidHistory || json == null || StringUtil.isEmpty(json)) {
            dataBinding.llHistory.setVisibility(View.GONE);
        } else {
            if (!StringUtil.isEmpty(json)) {
                Type type = new TypeToken<List<String>>() {
                }.getType();
                // The cached value is a JSON array of strings; for example, ["a","b"] gives two
                // chips.
                searchHistory = new Gson().fromJson(json, type);

                dataBinding.llHistory.setVisibility(View.VISIBLE);

                setFlowLayout();
            } else {
                searchHistory = new ArrayList<>();
            }
        }
    }

    /**
     * Asks for confirmation; the right button removes the cache key, empties searchHistory and
     * hides the section, while the other button changes nothing.
     */
    private void deleteHistory() {
        CommonDialog dialog = new CommonDialog(mActivity);
        dialog.build("", "确定要清空历史记录吗?", "取消", "确定");
        dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean isRight) {
                if (isRight) {
                    ACache aCache = ACache.get(context);
                    aCache.remove("factor_search");

                    searchHistory.clear();
                    dataBinding.llHistory.setVisibility(View.GONE);
                }
            }
        });
    }

    private View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // A click that the interceptor rejects as too fast for this view id is still reported
            // to the analytics tracker before the method returns.
            FastClickInterceptor intercept = FastClickInterceptor.getInstance();
            if (!intercept.isCanClicked(v.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            switch (v.getId()) {
                case R.id.iv_delete_his:
                    deleteHistory();
                    break;
                case R.id.iv_more_his:
                    // Hides the more button and drops the restraint, and requestLayout makes the
                    // flow layout measure again with every row.
                    dataBinding.ivMoreHis.setVisibility(View.GONE);
                    dataBinding.flHistoryTag.setRestrain(false);
                    dataBinding.flHistoryTag.requestLayout();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Rebuilds the chips from searchHistory in list order; removing all views first keeps repeat
     * calls from stacking duplicates.
     */
    private void setFlowLayout() {
        final FlowLayout fl = dataBinding.flHistoryTag;
        fl.removeAllViews();

        for (String list : searchHistory) {
            TextView view = new TextView(context);
            view.setText(list);

            // Each chip is 26dp tall with a 5dp margin on every side and 15dp of horizontal
            // padding, and dp2px converts these values to pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(context, 26));
            int margin = DisplayUtils.dp2px(context, 5);
            params.setMargins(margin, margin, margin, margin);
            view.setLayoutParams(params);
            view.setTextSize(11);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextColor(Color.BLACK);
            view.setBackgroundResource(R.drawable.bg_ff0000a6_30);

            int padding = DisplayUtils.dp2px(context, 15);
            view.setPadding(padding, 0, padding, 0);

            // Tapping a chip hands its text to the host's doHistorySearch.
            view.setOnClickListener(v -> {
                mActivity.doHistorySearch(list);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            fl.addView(view);
        }
        // The flow layout's height and row count are only known after measuring, so the check
        // waits for the next layout pass.
        fl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the check runs once per
                // rebuild and not on every later layout.
                fl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 调整该视图的布局参数
                ViewGroup.LayoutParams layoutParams = dataBinding.rlDeleteContent.getLayoutParams();
                layoutParams.height = fl.getHeight();

                // More appears only when the restrained layout filled exactly SHOW_VERTICAL rows
                // (2), since further chips may then be hidden; a single row, or an unrestrained
                // layout, hides it.
                if (fl.isRestrain() && fl.getCountVertical() == SHOW_VERTICAL) {
                    dataBinding.ivMoreHis.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.ivMoreHis.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Sends results to the list builder for 0 rooms, 1 scripts or 2 DMs; any other value does
     * nothing.
     */
    public void setFactorValue(int searchType, SearchInfoList searchInfoList) {
        switch (searchType) {
            case 0:
                setRoomList(searchInfoList);
                break;
            case 1:
                setScriptList(searchInfoList);
                break;
            case 2:
                setDmList(searchInfoList);
                break;
        }
    }

    /**
     * With matches, this shows the room adapter and hides the empty text and title; with none, it
     * shows the recommended rooms under a title. Both paths hide the block and install a new
     * adapter and layout manager.
     */
    private void setRoomList(SearchInfoList scriptInfoList) {
        if (scriptInfoList.getRoomList() != null && scriptInfoList.getRoomList().size() > 0) {
            SearchRoomAdapter adapter = new SearchRoomAdapter();
            adapter.setNewData(scriptInfoList.getRoomList());

            adapter.setListener(new SearchRoomAdapter.SearchRoomListener() {
                @Override
                public void onClick(String charId) {
                    GameEntrance.join(activity, charId);
                }
            });

            dataBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            dataBinding.rvList.setAdapter(adapter);

            dataBinding.tvEmpty.setVisibility(View.GONE);
            dataBinding.tvListTitle.setVisibility(View.GONE);
            dataBinding.rlBlock.setVisibility(View.GONE);
        } else {
            // The empty text appears only once the host's isFirst is false, so the first load
            // shows recommendations without a no-results message.
            if (!mActivity.isFirst()) {
                dataBinding.tvEmpty.setVisibility(View.VISIBLE);
            }
            dataBinding.tvListTitle.setVisibility(View.VISIBLE);
            dataBinding.tvListTitle.setText("推荐房间");

            SearchRoomAdvocateAdapter adapter = new SearchRoomAdvocateAdapter();
            adapter.setNewData(scriptInfoList.getRecommendRoomList());

            adapter.setListener(new SearchRoomAdapter.SearchRoomListener() {
                @Override
                public void onClick(String charId) {
                    GameEntrance.join(activity, charId);
                }
            });

            dataBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            dataBinding.rvList.setAdapter(adapter);
            dataBinding.rlBlock.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same match-or-recommend pattern as rooms; a recommended row opens script detail
     * by its script id, and null items are ignored.
     */
    private void setScriptList(SearchInfoList scriptInfoList) {
        if (scriptInfoList.getScriptList() != null && scriptInfoList.getScriptList().size() > 0) {
            SearchScriptAdapter adapter = new SearchScriptAdapter();
            adapter.setNewData(scriptInfoList.getScriptList());

            adapter.setListener(new SearchScriptAdapter.SearchScriptListener() {
                @Override
                public void onClick(String scriptId) {
                    ScriptDetailActivity.show(getActivity(), scriptId);
                }
            });

            dataBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            dataBinding.rvList.setAdapter(adapter);

            dataBinding.tvEmpty.setVisibility(View.GONE);
            dataBinding.tvListTitle.setVisibility(View.GONE);
            dataBinding.rlBlock.setVisibility(View.GONE);
        } else {
            if (!mActivity.isFirst()) {
                dataBinding.tvEmpty.setVisibility(View.VISIBLE);
            }
            dataBinding.tvListTitle.setVisibility(View.VISIBLE);
            dataBinding.tvListTitle.setText("推荐剧本");

            SearchScriptAdvocateAdapter adapter = new SearchScriptAdvocateAdapter();
            adapter.setNewData(scriptInfoList.getRecommendScriptList());

            adapter.setOnItemListener(new OnItemClickListener<RecommendScriptList>() {
                @Override
                public void onItemClick(RecommendScriptList item, int position) {
                    if (item != null) {
                        ScriptDetailActivity.show(getActivity(), item.getScriptId());
                    }
                }
            });

            dataBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            dataBinding.rvList.setAdapter(adapter);
            dataBinding.rlBlock.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same pattern: matched DMs carry avatars and voice clips, while recommended DMs
     * carry avatars and follow buttons routed to detailFollow.
     */
    private void setDmList(SearchInfoList dmList) {
        if (dmList.getDmList() != null && dmList.getDmList().size() > 0) {
            SearchDmAdapter adapter = new SearchDmAdapter();
            adapter.setNewData(dmList.getDmList());

            adapter.setDmListener(new SearchDmAdapter.DmAvatarListener() {
                @Override
                public void onClick(String dmUserId) {
                    DmHomeActivity.show(getActivity(), dmUserId);
                }
            });

            adapter.setListener(new SearchDmAdapter.VoicePlayerListener() {
                @Override
                public void onClick(VoiceDisplayView v, String url, int duration) {
                    // The clip is stored before playback so that playerListener callbacks redraw
                    // this view; a later tap replaces it.
                    userVoiceTime = duration;
                    userVoiceUrl = url;
                    voiceDisplayView = v;
                    viewModel.playVoice(userVoiceUrl, playerListener);
                }
            });

            dataBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            dataBinding.rvList.setAdapter(adapter);

            dataBinding.tvEmpty.setVisibility(View.GONE);
            dataBinding.tvListTitle.setVisibility(View.GONE);
            dataBinding.rlBlock.setVisibility(View.GONE);
        } else {
            if (!mActivity.isFirst()) {
                dataBinding.tvEmpty.setVisibility(View.VISIBLE);
            }
            dataBinding.tvListTitle.setVisibility(View.VISIBLE);
            dataBinding.tvListTitle.setText("热门DM");

            SearchDmAdvocateAdapter adapter = new SearchDmAdvocateAdapter();
            adapter.setNewData(dmList.getRecommendDmList());

            adapter.setDmAvatarListener(new SearchDmAdapter.DmAvatarListener() {
                @Override
                public void onClick(String dmUserId) {
                    DmHomeActivity.show(getActivity(), dmUserId);
                }
            });

            adapter.setListener(new SearchDmAdvocateAdapter.SearchDmListener() {
                @Override
                public void onClick(String userId, int position, int status) {
                    detailFollow(userId, position, status);
                }
            });

            dataBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            dataBinding.rvList.setAdapter(adapter);
            dataBinding.rlBlock.setVisibility(View.GONE);
        }
    }

    /**
     * tvEmpty is hidden every time. Null or empty results hide rvList and show ivEmpty, with no
     * recommended fallback, and that state lasts until a non-empty result arrives.
     */
    public void setUserList(SearchUserBean searchUserBean) {
        dataBinding.tvEmpty.setVisibility(View.GONE);
        if (searchUserBean == null || searchUserBean.getUserInfo() == null || searchUserBean.getUserInfo().size() <= 0) {
            dataBinding.rvList.setVisibility(View.GONE);
            dataBinding.ivEmpty.setVisibility(View.VISIBLE);

            dataBinding.rlBlock.setVisibility(View.GONE);
        } else {
            SearchUserAdapter adapter = new SearchUserAdapter();
            adapter.setNewData(searchUserBean.getUserInfo());

            adapter.setAvatarListener(new SearchUserAdapter.UserAvatarListener() {
                @Override
                public void onClick(String userId) {
                    SessionHelper.showUserDetail(getActivity(), userId);
                }
            });

            adapter.setListener(new SearchUserAdapter.SearchUserListener() {
                @Override
                public void onClick(String userId, int position, int status) {
                    detailFollow(userId, position, status);
                }
            });

            dataBinding.ivEmpty.setVisibility(View.GONE);
            dataBinding.rvList.setVisibility(View.VISIBLE);

            dataBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            dataBinding.rvList.setAdapter(adapter);

            dataBinding.rlBlock.setVisibility(View.GONE);
        }
    }

    /**
     * Status 0 or 2 follows at once; any other status asks for confirmation before unFollow.
     * Position and status are passed through so the follow observer can flip the right row.
     */
    private void detailFollow(String userId, int position, int status) {
        if (status == 0 || status == 2) {
            viewModel.follow(userId, position, status);
        } else {
            CommonDialog dialog = new CommonDialog(getActivity());
            dialog.build("提示", "确认取消关注？", "取消", "确定");
            dialog.setOnItemClickListener(
                    new CommonDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(boolean isRight) {
                            if (isRight) {
                                viewModel.unFollow(userId, position, status);
                            }
                        }
                    }
            );
        }
    }

    /**
     * onPlaying records the playing path and onEnd clears it, and both redraw the stored clip;
     * progress updates are ignored.
     */
    private VoicePlayer.VoicePlayerListener playerListener = new VoicePlayer.VoicePlayerListener() {

        @Override
        public void onPlaying(String path) {
            playingUrl = path;
            setVoice();
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onEnd(boolean isStop) {
            playingUrl = null;
            setVoice();
        }
    };

    /**
     * Needs voiceDisplayView set by an earlier tap. The view is shown only when the duration is
     * above 0 and the url is not blank. It shows the playing state when playingUrl equals the
     * stored url; this comparison treats null as a value, so after onEnd sets playingUrl to null
     * the view stops.
     */
    public void setVoice() {
        voiceDisplayView.setupView(userVoiceUrl, userVoiceTime);
        if (userVoiceTime > 0 && StringUtils.isNotBlank(userVoiceUrl)) {
            voiceDisplayView.setVisibility(View.VISIBLE);
            if (StringUtils.equals(playingUrl, userVoiceUrl)) {
                voiceDisplayView.onPlaying();
            } else {
                voiceDisplayView.onStop();
            }
        }
    }
}
