/*
 * Base reader fragment that shows one game script content at a time in a WebView loaded from a
 * local file, and lets the player page between contents by pulling past the top or bottom, search,
 * change the text zoom, auto-scroll and drive TTS playback. The content list, red-dot map and
 * unread state come from the GameData singleton. The field current indexes that list, and every
 * paging path first saves the old content's scroll offset into mapProgress, which onPageFinished
 * later restores. showScriptContent is the only place that loads a page and it skips reloads of
 * the same contentId, so setupScriptContent can call it freely. TTS work goes to the host activity
 * when it implements GameTtsFacade, and subclasses hook in through onMicroClicked,
 * onKeyboardChanged and observeDataList.
 */
package com.torrino.halo.ui.fragment.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameConfigBean.GameContents;
import com.torrino.halo.bean.GameConfigBean.TtsRoleInfo;
import com.torrino.halo.core.game.facade.GameTtsFacade;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.tts.TtsManager;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.TouchHelper;
import com.torrino.halo.databinding.FragmentGameScriptBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.nodm.fragment.NoDmGameScriptFragment;
import com.torrino.halo.ui.view.DragMicrophoneView;
import com.torrino.halo.ui.view.TagListView;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.ScriptMenuPopup;
import com.torrino.halo.ui.view.popup.TtsRoleChoosePopup;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GameScriptUtil;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.SystemUtil;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.base.BaseFragment;
import com.halo.basic.lifecycle.BaseViewModel;
import com.lxj.xpopup.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 *  游戏剧本阅读器 Fragment  - 基类
 */
public abstract class BaseGameScriptFragment<VM extends BaseViewModel> extends BaseFragment<VM, FragmentGameScriptBinding> {

    /**
     * Pixel size of 200dp, used as the slide distance for the search and settings panels; it is
     * set in initView before any click can read it.
     */
    private int height200;

    /**
     * Auto-scroll speeds; scroll() turns one into a duration as remaining pixels * 500 / speed, so
     * a speed is pixels per 500 ms, and the default 40 moves 80 px per second.
     */
    private static final int[] speeds = new int[]{20, 40, 60, 80, 100};
    /**
     * WebView text zoom percentages chosen by the font seek bar, from 80% to 150%.
     */
    private static final int[] fonts = new int[]{80, 90, 100, 110, 120, 130, 140, 150};

    /**
     * Hook for subclasses, run when the draggable microphone view is tapped; it does nothing here.
     */
    protected void onMicroClicked() {
    }

    /**
     * Created first in initView because setupScriptContent calls its reset().
     */
    private GameScriptSearch scriptSearch;
    /**
     * Contents taken from GameData by setupScriptContent and onContentChanged; every reader checks
     * for null because it stays null until data arrives.
     */
    private List<GameContents> scripts;
    /**
     * Built lazily by showScriptMenuDialog and then reused; released in onDestroy.
     */
    private ScriptMenuPopup scriptMenuPopup;
    /**
     * Red-dot counts keyed by contentId; setupScriptContent writes 0 for the content being shown.
     */
    private Map<String, Integer> scriptRedMap = new HashMap<>();

    /**
     * Index into scripts of the content on screen; each change is preceded by saveScriptProgress,
     * and readers range-check it because the list can shrink.
     */
    private int current = 0;
    // 当前滑动的距离
    private Map<String, Integer> mapProgress = new HashMap<>();

    /**
     * Auto-scroll animator on the WebView's scrollY, replaced on every scroll() call.
     */
    private ObjectAnimator anim;
    private boolean autoRead = false;
    private int speed = speeds[1];

    /**
     * Shared by both seek bars, and only changes made by the user take effect.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                if (seekBar == dataBinding.seekBarFont) {
                    // The modulo keeps the index inside the array whatever the bar's maximum is;
                    // progress 3 gives fonts[3] = 110, a 110% text zoom.
                    int fontSize = fonts[progress % fonts.length];
                    dataBinding.webViewScript.getSettings().setTextZoom(fontSize);
                } else if (seekBar == dataBinding.seekBarSpeed) {
                    // Restarting the animation recomputes its duration from the current offset at
                    // the new speed.
                    speed = speeds[progress % speeds.length];
                    stopScroll();
                    scroll();
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Reports the bar to Sensors Analytics as a click once dragging ends.
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
        }
    };
    /**
     * Kept in a field so onDestroy can unregister it from the search box's view tree.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * Hook for subclasses, run on each global layout of the search box while the fragment is
     * visible, given the screen height to judge the soft keyboard against.
     */
    protected void onKeyboardChanged(int screenHeight) {
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_game_script;
    }

    @Override
    protected void initView() {
        // Must exist before setupScriptContent below, which calls scriptSearch.reset().
        scriptSearch = new GameScriptSearch(
                dataBinding.webViewScript,
                dataBinding.rvSearchResult,
                dataBinding.rvSearch,
                dataBinding.tvSearchCount,
                dataBinding.tvSearchEmpty);
        height200 = AppUtils.dp2px(200.0f);
        setupWebView();
        setupView();
        // Shows the content at current, 0 on first start, and fills the title, header and footer.
        setupScriptContent();
        setupSearchUI();
        setupSettingUI();
        showEnterAnim();

        // 拖拽处理
        int normalHeight = HaloApplication.getInstance().screenHeight;
        // Dragging the top touch area moves layoutTop; the close callback hides the script through
        // the host activity.
        TouchHelper helper = new TouchHelper(dataBinding.viewTouchTop, dataBinding.layoutTop);
        helper.setMode(1).setNormalHeight(normalHeight).setTopHeight(AppUtils.dp2px(100.0f));
        helper.setCallback(new TouchHelper.OnCallback() {
            @Override
            public void onClose() {
                closeScript();
            }
        });
        // 注册监听 处理输入法
        final int screenHeight = HaloApplication.getInstance().screenHeight;
        // The listener is stored in its field during registration so onDestroy can remove the same
        // instance.
        dataBinding.editSearch.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // While hidden the subclass hook is skipped, so layout passes of an off-screen
                // reader are ignored.
                if (isHidden()) {
                    return;
                }
                onKeyboardChanged(screenHeight);
            }
        });

        // 进入沉浸可写状态栏
        StatusBarUtils.fullScreenWithNavBar(getActivity(), Color.WHITE);
    }

    @Override
    protected void initData() {
        observeDataList();
    }

    /**
     * Hook for subclasses to observe their data; empty here.
     */
    protected void observeDataList() {

    }

    private void setupWebView() {
        WebView webViewScript = dataBinding.webViewScript;
        // Remote WebView debugging is turned on only in non-release builds.
        if (!ApiConstants.isRelease()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        GameScriptUtil.setupWebView(webViewScript);

        webViewScript.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // URLs with a fragment, such as the anchor jumps ttsLocation makes, neither reload
                // the search script nor restore the saved offset.
                if (StringUtils.contains(url, "#")) {
                    return;
                }
                GameScriptUtil.loadSearchJS(view);
                // 进度回复
                RxJavaHelper.delay(100, new RxJavaHelper.Callback() {
                    @Override
                    public void onComplete(Object data) {
                        restoreScriptProgress();
                    }
                });
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every URL itself.
                return false;
            }
        });
        webViewScript.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                ToastUtil.showToast("Alert:" + message);
                // After the toast the default alert handling still runs.
                return super.onJsAlert(view, url, message, result);
            }
        });
        webViewScript.setFindListener(new WebView.FindListener() {
            @Override
            public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
                // Each find callback toasts match or no match from the total count alone.
                if (numberOfMatches > 0) {
                    ToastUtil.showToast(R.string.game_script_search_match);
                } else {
                    ToastUtil.showToast(getString(R.string.game_script_no_match));
                }
            }
        });
    }

    private void setupView() {
        dataBinding.layoutScriptRoot.setOnClickListener(clickListener);
        dataBinding.viewTouchTop.setOnClickListener(clickListener);
        dataBinding.ivClose.setOnClickListener(clickListener);
        dataBinding.layoutTop.setOnClickListener(clickListener);
        dataBinding.layoutBottom.setOnClickListener(clickListener);
        dataBinding.webViewScript.setOnClickListener(clickListener);
        dataBinding.itvSearch.setOnClickListener(clickListener);
        dataBinding.itvMenu.setOnClickListener(clickListener);
        dataBinding.itvSetting.setOnClickListener(clickListener);
        dataBinding.layoutSearch.setOnClickListener(clickListener);
        dataBinding.tvSearchCancel.setOnClickListener(clickListener);
        dataBinding.layoutSetting.setOnClickListener(clickListener);
        dataBinding.tvAutoRead.setOnClickListener(clickListener);
        dataBinding.ivTtsEnter.setOnClickListener(clickListener);
        dataBinding.itvTtsRole.setOnClickListener(clickListener);
        // Gives the microphone view the navigation bar height as its bottom inset.
        dataBinding.microphoneView.setBottomHeight(SystemUtil.getNavigationBarHeight(getActivity()));
        dataBinding.microphoneView.setClickListener(new DragMicrophoneView.ClickListener() {
            @Override
            public void onClick(View view) {
                onMicroClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 下拉刷新
        dataBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is finished at once; the gesture only switches content.
                refreshLayout.finishLoadMore();
                if (scripts == null) {
                    return;
                }
                // Pull-up at the bottom moves to the next content; with 3 contents and current 2,
                // 2 + 1 < 3 fails and nothing happens.
                if (current + 1 < scripts.size()) {
                    // Saved before current changes so the offset is stored under the content being
                    // left.
                    saveScriptProgress();
                    current++;
                    showScriptContent(scripts.get(current));
                    // setupScriptContent calls showScriptContent again with the same item, which
                    // returns early, then refreshes the title, header, footer and red dot.
                    setupScriptContent();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                if (scripts == null) {
                    return;
                }
                // 滑到顶部 继续上拉进入上一个剧本
                if (current - 1 > -1) {
                    saveScriptProgress();
                    current--;
                    showScriptContent(scripts.get(current));
                    setupScriptContent();
                }
            }
        });

    }

    private void setupSearchUI() {
        List<String> tags = null;
        // tags stay null when no config is loaded and are passed to the tag list as they are.
        if (getGameData().getGameConfig() != null) {
            GameConfigBean config = getGameData().getGameConfig();
            tags = config.searchOptions;
        }
        dataBinding.rvSearch.setupListFlexMode(tags);
        dataBinding.rvSearch.setTagItemColor(R.drawable.bg_transparent_theme_12_22, Color.BLACK);
        dataBinding.rvSearch.setNoEvent(false);
        dataBinding.rvSearch.setItemClickListener(new TagListView.TagItemClickListener() {
            @Override
            public void onItemClick(int position, String tag) {
                // A tag tap fills the box, puts the caret at the end and opens the keyboard; the
                // search itself runs only on an editor action.
                dataBinding.editSearch.setText(tag);
                dataBinding.editSearch.setSelection(StringUtils.length(tag));
                KeyboardUtils.showSoftInput(dataBinding.editSearch);
            }
        });
        dataBinding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action runs the search with the trimmed text; returning false leaves
                // the default action handling in place.
                String keyword = dataBinding.editSearch.getText().toString().trim();
                scriptSearch.searchByJS(keyword);
                KeyboardUtils.hideSoftInput(dataBinding.editSearch);
                return false;
            }
        });

        // View scroll listeners need API 23, so older devices get no bottom detection here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final WebView webView = dataBinding.webViewScript;
            dataBinding.webViewScript.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Content height is in CSS pixels and is scaled to view pixels; with 2000 at
                    // scale 2.0 it is 4000, and a 1500 px view scrolled to 2498 gives 3998, which
                    // meets the 3 px tolerance of 3997 and counts as the bottom.
                    float contentHeight = webView.getContentHeight() * webView.getScale();
                    float currentHeight = webView.getHeight() + webView.getScrollY();
                    HaloLog.info("halo", String.format("dbg------------contentHeight=%s, currentHeight=%s", contentHeight, currentHeight));
                    // WebView已经滑动到底部
                    if (currentHeight >= contentHeight - 3) {
                        HaloLog.info("halo", "dbg------------WebView滑动到了底端");
                        // 到底部停止自动阅读
                        if (autoRead) {
                            ToastUtil.showToast(R.string.game_script_read_over);
                            autoRead();
                        }
                    }
                }
            });
        }


    }

    private void setupSettingUI() {
        dataBinding.layoutFontSize.setOnClickListener(clickListener);
        dataBinding.layoutScrollSpeed.setOnClickListener(clickListener);
        // tvAutoRead already got this listener in setupView; setting it again changes nothing.
        dataBinding.tvAutoRead.setOnClickListener(clickListener);
        dataBinding.seekBarFont.setOnSeekBarChangeListener(seekBarListener);
        dataBinding.seekBarSpeed.setOnSeekBarChangeListener(seekBarListener);
    }

    /**
     * Toggles auto-read: turning on swaps the label and icon, shows the speed row and starts
     * scrolling; turning off reverses that and cancels the animation.
     */
    private void autoRead() {
        autoRead = !autoRead;
        if (autoRead) {
            dataBinding.tvAutoRead.setText(R.string.game_script_stop_read);
            dataBinding.tvAutoRead.setIcon(R.mipmap.read_auto_stop);
            dataBinding.layoutScrollSpeed.setVisibility(View.VISIBLE);
            scroll();
        } else {
            dataBinding.tvAutoRead.setText(R.string.game_script_auto_read);
            dataBinding.tvAutoRead.setIcon(R.mipmap.read_auto_play);
            dataBinding.layoutScrollSpeed.setVisibility(View.GONE);
            stopScroll();
        }
    }

    private void scroll() {
        WebView webViewScript = dataBinding.webViewScript;
        // getContentHeight is in CSS pixels, so it is scaled to match scrollY and getHeight.
        int contentHeightDistance = (int) (webViewScript.getContentHeight() * webViewScript.getScale());
        int scrollY = webViewScript.getScrollY();
        int height = webViewScript.getHeight();
        // Example: content 5000 px, scrollY 1000, view 2000 leaves 2000 px; at speed 40 that is
        // 2000 * 500 / 40 = 25000 ms, at 100 it is 10000 ms.
        int time = (contentHeightDistance - scrollY - height) * 500 / speed;
        // Nothing left to scroll: the toast shows and autoRead() flips the flag, so a call from
        // autoRead's own on branch turns auto-read straight back off.
        if (time <= 0) {
            ToastUtil.showToast(R.string.game_script_read_over);
            autoRead();
            return;
        }
        stopScroll();
        // Scrolls linearly from the current offset to the last offset, where the page bottom meets
        // the view bottom.
        anim = ObjectAnimator.ofInt(webViewScript, "scrollY", scrollY, contentHeightDistance - height);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(time).start();
    }

    private void stopScroll() {
        // Only a running animator is cancelled; an ended or never-created one is left alone.
        if (anim != null && anim.isRunning()) {
            anim.cancel();
        }
    }

    private void hideSearchUI() {
        dataBinding.layoutSearch.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(dataBinding.editSearch);
    }

    /**
     * Called when the script data changes. Only when the content on screen is in the delete list
     * does it switch content; otherwise it takes the new list and red-dot map without reloading
     * the page.
     */
    public void onContentChanged() {
        List<String> deleteScripts = getGameData().getScriptData().getDeleteScripts();
        boolean flag = false;
        if (deleteScripts != null && deleteScripts.size() > 0) {
            if (null != scripts && scripts.size() > 0 && current < scripts.size() && current >= 0) {
                String content = scripts.get(current).contentId;
                flag = deleteScripts.contains(content);
            }
        }
        if (!flag) {
            // 只更新红点设置
            scripts = getGameData().getScriptData().getScripts();
            scriptRedMap = getGameData().getScriptData().getScriptRedMap();
        } else {
            // Saved against the old list, whose current item is still the deleted content.
            saveScriptProgress();
            // Reloads scripts from GameData; if current is still in range this already shows the
            // content now at that index.
            setupScriptContent();
            if (flag && scripts != null && scripts.size() > 0) {
                // The open script was deleted: its position was saved before the list reloaded,
                // and the next script now sits at the same index, wrapping to 0 at the end.
                if (current >= scripts.size()) {
                    current = 0;
                }
                showScriptContent(scripts.get(current));
                setupScriptContent();
                if (scriptMenuPopup != null && scriptMenuPopup.isShowing()) {
                    scriptMenuPopup.dismissPopup();
                }
            } else {
                // The list is missing or empty after the deletion, so the reader slides out and
                // closes.
                showExitAnim();
            }
        }
    }

    public void updateUI() {
        // Public refresh from GameData that keeps the current index.
        setupScriptContent();
    }

    // 设置剧本相关的数据
    private void setupScriptContent() {
        this.scripts = getGameData().getScriptData().getScripts();
        this.scriptRedMap = getGameData().getScriptData().getScriptRedMap();
        // If the list is missing or empty, or the red-dot map is null, only the unread dot is
        // updated.
        if (scripts != null && scripts.size() > 0 && scriptRedMap != null) {
            if (current < scripts.size() && current >= 0) {
                GameContents content = scripts.get(current);
                // 只有当新内容不为空，且和上个不同时，才刷新
                showScriptContent(content);
                dataBinding.tvScriptTitle.setText(content.name);
                scriptRedMap.put(content.contentId, 0);
                int count = scripts.size();
                // The header names the previous content and the footer the next; with 3 contents
                // and current 1 the header names item 0 and the footer item 2, and a single
                // content clears both.
                if (count <= 1) {
                    dataBinding.tvHeader.setText("");
                    dataBinding.tvHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    dataBinding.tvFooter.setText("");
                    dataBinding.tvFooter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    if (current == 0) {
                        dataBinding.tvHeader.setText("");
                        dataBinding.tvHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        dataBinding.tvFooter.setText("继续下拉进入\n" + scripts.get(current + 1).name);
                        dataBinding.tvFooter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.icon_arrow_down);
                    } else if (current == count - 1) {
                        dataBinding.tvHeader.setText("继续上拉进入\n" + scripts.get(current - 1).name);
                        dataBinding.tvHeader.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_arrow_up, 0, 0);
                        dataBinding.tvFooter.setText("");
                        dataBinding.tvFooter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        dataBinding.tvHeader.setText("继续上拉进入\n" + scripts.get(current - 1).name);
                        dataBinding.tvHeader.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_arrow_up, 0, 0);
                        dataBinding.tvFooter.setText("继续下拉进入\n" + scripts.get(current + 1).name);
                        dataBinding.tvFooter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.icon_arrow_down);
                    }
                }
                // Search state is reset on every refresh because the page may have changed.
                scriptSearch.reset();
            }
        }
        updateUnreadState();
    }

    private void updateUnreadState() {
        // The unread dot follows GameData's unread flag across all contents.
        boolean hasAlerted = getGameData().getScriptData().hasUnreadContent();
        dataBinding.viewScriptUnread.setVisibility(hasAlerted ? View.VISIBLE : View.GONE);
    }

    protected GameData getGameData() {
        return GameData.getInstance();
    }

    /**
     * Returns the host activity as a GameTtsFacade only while it is not finishing and implements
     * that interface; otherwise null, and the TTS helpers below then do nothing.
     */
    private GameTtsFacade getGameTtsFacade() {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing() && activity instanceof GameTtsFacade) {
            return ((GameTtsFacade) activity);
        }
        return null;
    }

    /**
     * The list and map are passed on every show while the popup is built once; its listener reads
     * the fields at click time, so position is checked against the current scripts field.
     */
    public void showScriptMenuDialog(View view, List<GameContents> list, Map<String, Integer> map) {
        if (scriptMenuPopup == null) {
            scriptMenuPopup = new ScriptMenuPopup(getActivity());
            scriptMenuPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
                @Override
                public void onViewClick(int position) {
                    if (scripts != null && position < scripts.size()) {
                        saveScriptProgress();
                        current = position;
                        showScriptContent(scripts.get(current));
                        setupScriptContent();
                    }

                }
            });
        }
        // Marks the content on screen in the menu.
        scriptMenuPopup.setPosition(current);
        scriptMenuPopup.setList(list);
        scriptMenuPopup.setScriptRedMap(map);
        scriptMenuPopup.show(view, -1);
    }

    /**
     * Stores the WebView's scrollY under the current content's id; the map lives only in this
     * fragment and is lost with it.
     */
    private void saveScriptProgress() {
        if (scripts != null && current >= 0 && current < scripts.size()) {
            String scriptId = scripts.get(current).contentId;
            int scrollY = dataBinding.webViewScript.getScrollY();
            mapProgress.put(scriptId, scrollY);
        }
    }

    private void restoreScriptProgress() {
        if (scripts != null && current >= 0 && current < scripts.size()) {
            String scriptId = scripts.get(current).contentId;
            if (mapProgress.containsKey(scriptId)) {
                // Animates from the top to the saved offset over 300 ms; contents never saved stay
                // at the top.
                int scrollY = mapProgress.get(scriptId);
                ObjectAnimator.ofInt(dataBinding.webViewScript, "scrollY", 0, scrollY).setDuration(300).start();
            }
        }
    }

    //====================== TTS 语音处理 start ========================

    private boolean isPlayingNow = false;
    /**
     * Blocks stacking a second role chooser; the popup's dismiss callback clears it.
     */
    private boolean isTtsRoleShowed = false;
    /**
     * Role chosen for the loaded content; cleared on each content switch.
     */
    private GameConfigBean.TtsRoleInfo ttsRoleInfo;
    /**
     * Content currently loaded, compared by contentId to skip reloading the same page.
     */
    private GameContents content;

    /**
     * The early return makes repeated calls from setupScriptContent cheap.
     */
    private void showScriptContent(GameContents newContent) {
        if (this.content != null
                && newContent != null
                && StringUtils.equals(this.content.contentId, newContent.contentId)) {
            return;
        }
        // 切换剧本结束语音
        GameTtsFacade gameTtsFacade = getGameTtsFacade();
        if (gameTtsFacade != null) {
            gameTtsFacade.stopTts();
        }
        // The NoDm subclass passes true so getContentPath gives its own path variant.
        boolean ndm = this instanceof NoDmGameScriptFragment;
        this.content = newContent;
        // Clearing the role makes the next TTS entry look up the saved role for the new content.
        ttsRoleInfo = null;
        // With a null content or blank path the field still changes, but the old page, search text
        // and TTS buttons stay as they were.
        if (this.content != null && StringUtils.isNotBlank(this.content.getContentPath(ndm))) {
            dataBinding.editSearch.setText("");
            dataBinding.webViewScript.clearMatches();

            String url = String.format("file://%s", this.content.getContentPath(ndm));
            WebView webViewScript = dataBinding.webViewScript;
            webViewScript.loadUrl(url);
            // Also passes the URL to the Sensors Analytics JS bridge hook.
            JSHookAop.loadUrl(webViewScript, url);

            if (this.content.isVoiceOpen()) {
                dataBinding.ivTtsEnter.setVisibility(View.VISIBLE);
                dataBinding.itvTtsRole.setVisibility(View.VISIBLE);
                boolean guided = TtsManager.isTtsGuided();
                // Until TtsManager reports guidance as shown, voice content opens the player and
                // plays at once.
                if (!guided) {
                    // 未引导过时直接展示播放器
                    showTtsPlayer(true);
                }
            } else {
                dataBinding.ivTtsEnter.setVisibility(View.GONE);
                dataBinding.itvTtsRole.setVisibility(View.GONE);
                hideTtsPlayer();
            }
        }
    }

    /**
     * Looks up a remembered role for this script and content, prepares its audio, and falls back
     * to the chooser when none is found.
     */
    public void findTtsRoleInfo() {
        if (this.content != null && this.content.isVoiceOpen()) {
            String scriptId = getGameData().getScriptId();
            long ttsId = TtsManager.findRoleInfo(scriptId, this.content.contentId);
            // A saved id above 0 means a role was remembered; its audio is prepared ahead of
            // playback.
            if (ttsId > 0) {
                ttsRoleInfo = this.content.findTtsRoleInfo(ttsId);
                if (ttsRoleInfo != null) {
                    TtsManager ttsManager = getTtsManager();
                    if (ttsManager != null) {
                        ttsManager.prepareMp3(ttsRoleInfo);
                    }
                }
            }
            // The chooser is only opened while the reader is visible.
            if (ttsRoleInfo == null && !isHidden()) {
                showTtsRoleChoicePopup();
            }
        }
    }

    public void showTtsRoleChoicePopup() {
        if (this.content != null
                && this.content.ttsVoiceInfo != null
                && !this.content.ttsVoiceInfo.isEmpty()) {
            // Only one chooser is shown at a time.
            if (isTtsRoleShowed) return;
            // index stays -1 when no role id equals the saved one, so the chooser gets no
            // preselected row.
            int index = -1;
            String scriptId = getGameData().getScriptId();
            long ttsId = TtsManager.findRoleInfo(scriptId, this.content.contentId);
            for (int i = 0; i < this.content.ttsVoiceInfo.size(); i++) {
                if (this.content.ttsVoiceInfo.get(i).id == ttsId) {
                    index = i;
                    break;
                }
            }
            TtsRoleChoosePopup ttsRoleChoosePopup = new TtsRoleChoosePopup(getActivity(), new TtsRoleChoosePopup.TtsPopupClickListener() {
                @Override
                public void onChoose(TtsRoleInfo roleInfo) {
                    // A choice plays at once, prepares the audio and is saved by script id and
                    // content id, so findTtsRoleInfo finds it next time.
                    ttsRoleInfo = roleInfo;
                    showTtsPlayer(true);
                    TtsManager ttsManager = getTtsManager();
                    if (ttsManager != null) {
                        ttsManager.prepareMp3(roleInfo);
                    }

                    if (content != null && roleInfo != null) {
                        String contentId = content.contentId;
                        String scriptId = getGameData().getScriptId();
                        if (StringUtils.isNotBlank(scriptId) && StringUtils.isNotBlank(contentId)) {
                            TtsManager.saveTtsRoleInfo(scriptId, contentId, roleInfo.id);
                        }
                    }
                }

                @Override
                public void onAudition(boolean auditioning) {
                    // 试听
                    TtsManager ttsManager = getTtsManager();
                    if (ttsManager != null) {
                        if (auditioning) {
                            // pause() reports whether audio was playing; that is kept so ending
                            // the audition resumes only in that case.
                            isPlayingNow = ttsManager.pause();
                        } else if (isPlayingNow) {
                            ttsManager.resume();
                        }
                    }
                }

                @Override
                public void dismiss() {
                    isTtsRoleShowed = false;
                }
            });
            ttsRoleChoosePopup.show(this.content.ttsVoiceInfo, index);
            isTtsRoleShowed = true;
        } else {
            // Toast shown when the content has no voice roles configured.
            ToastUtil.showToast("没有配置音色信息");
        }
    }

    private void showTtsPlayer(boolean playNow) {
        GameTtsFacade gameTtsFacade = getGameTtsFacade();
        if (gameTtsFacade != null) {
            gameTtsFacade.showTtsPlayer(playNow);
        }
    }

    private void hideTtsPlayer() {
        GameTtsFacade gameTtsFacade = getGameTtsFacade();
        if (gameTtsFacade != null) {
            gameTtsFacade.hideTtsPlayer();
        }
    }

    private TtsManager getTtsManager() {
        GameTtsFacade gameTtsFacade = getGameTtsFacade();
        if (gameTtsFacade != null) {
            return gameTtsFacade.getTtsManager();
        }
        return null;
    }

    public void ttsLocation(String partId) {
        HaloLog.info("dbg-------partId: " + partId);
        if (StringUtils.isNotBlank(partId)) {
            // For partId p12 this runs location.href='#p12', jumping the page to that anchor;
            // onPageFinished skips such URLs.
            String script = String.format("location.href=\'#%s\'", partId);
            dataBinding.webViewScript.evaluateJavascript(script, null);
        }
    }

    //====================== TTS 语音处理 end ========================

    // ===================拖拽动画处理 start =================

    private void showEnterAnim() {
        // Slides the script root up by 420dp with the inherited animation helper.
        showBottomToTopAnim(dataBinding.layoutScriptRoot, AppUtils.dp2px(420.0f));
    }

    private void showExitAnim() {
        KeyboardUtils.hideSoftInput(dataBinding.editSearch);
        // After the slide-out finishes, closeScript asks the host to hide the reader.
        showTopToBottomAnim(dataBinding.layoutScriptRoot, AppUtils.dp2px(420.0f), true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                closeScript();
            }
        });
    }

    /**
     * Closes without animation; used by the drag callback and at the end of the exit animation.
     */
    private void closeScript() {
        KeyboardUtils.hideSoftInput(dataBinding.editSearch);
        GameTtsFacade gameTtsFacade = getGameTtsFacade();
        if (gameTtsFacade != null) {
            gameTtsFacade.hideGameScript();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The status bar is white while the reader is shown and black while it is hidden.
        StatusBarUtils.fullScreenWithNavBar(getActivity(), hidden ? Color.BLACK : Color.WHITE);
        if (hidden) {
            if (scriptMenuPopup != null && scriptMenuPopup.isShowing()) {
                scriptMenuPopup.dismissPopup();
            }
        } else {
            showEnterAnim();
        }
        // The facade hears of visibility changes only for voice-enabled content.
        if (content != null && content.isVoiceOpen()) {
            GameTtsFacade gameTtsFacade = getGameTtsFacade();
            if (gameTtsFacade != null) {
                gameTtsFacade.onGameScriptHidden(hidden);
            }
        }
    }

    // ====================拖拽动画处理 end ==================


    @Override
    protected void showError(Object result) {
        // The result is treated as a Throwable and handed to NetworkErrorReceiver with the host
        // activity.
        Throwable t = (Throwable) result;
        NetworkErrorReceiver.showError(getActivity(), t);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks the interceptor rejects are still tracked but do nothing.
            if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                // 快速点击不做处理
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            switch (v.getId()) {
                case R.id.itv_menu: {// 剧本目录
                    showScriptMenuDialog(v, scripts, scriptRedMap);
                    break;
                }
                case R.id.itv_search: {// 搜索
                    if (dataBinding.layoutSearch.getVisibility() != View.VISIBLE) {
                        dataBinding.layoutSearch.setVisibility(View.VISIBLE);
                        dataBinding.layoutSetting.setVisibility(View.GONE);
                        // Suggestion tags show only when there are some and the search helper is
                        // not in search mode.
                        dataBinding.rvSearch.setVisibility(dataBinding.rvSearch.getCount() > 0 && scriptSearch.isNotSearchMode() ? View.VISIBLE : View.GONE);
                        showBottomToTopAnim(dataBinding.layoutSearch, height200, false);
                    }
                    break;
                }
                // Tapping the search backdrop or cancel slides the panel down.
                case R.id.layout_search:
                case R.id.tv_search_cancel: {
                    KeyboardUtils.hideSoftInput(dataBinding.editSearch);
                    showTopToBottomAnim(dataBinding.layoutSearch, height200, false, true);
                    break;
                }
                case R.id.itv_setting: {
                    // 设置
                    if (dataBinding.layoutSetting.getVisibility() != View.VISIBLE) {
                        // Opening settings closes search, so only one panel is up at a time.
                        hideSearchUI();
                        dataBinding.layoutSetting.setVisibility(View.VISIBLE);
                        showBottomToTopAnim(dataBinding.layoutSetting, height200, false);
                    }
                    break;
                }
                case R.id.layout_setting: {
                    // 收起设置
                    showTopToBottomAnim(dataBinding.layoutSetting, height200, false, true);
                    break;
                }
                case R.id.tv_auto_read: {
                    autoRead();
                    break;
                }
                case R.id.iv_close:
                case R.id.viewTouchTop: {// 向下
                    showExitAnim();
                    break;
                }
                case R.id.iv_tts_enter:
                    // findTtsRoleInfo may open the chooser itself; the second call below is then
                    // stopped by isTtsRoleShowed.
                    if (ttsRoleInfo == null) {
                        findTtsRoleInfo();
                    }
                    if (ttsRoleInfo == null) {
                        showTtsRoleChoicePopup();
                    } else {
                        showTtsPlayer(true);
                    }
                    break;
                case R.id.itv_tts_role:
                    showTtsRoleChoicePopup();
                    break;
                default: {
                    break;
                }
            }
            // Every handled click is reported to Sensors Analytics after its action.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the menu popup and removes the layout listener registered in initView.
        if (scriptMenuPopup != null) {
            scriptMenuPopup.destroy();
        }
        if (globalLayoutListener != null) {
            dataBinding.editSearch.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }
}
