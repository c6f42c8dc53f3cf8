/*
 * Shows a game script in a WebView and two horizontal rows of character avatars above it: a locked
 * row that only opens the unlock popup, and an unlocked row that switches the active character.
 * `show` passes the script id as an extra, and `initView` asks the view model for that script's
 * unlock status. After that, the view model's tag events drive the screen. A character event
 * refreshes the lock state and both lists, and a content event loads the script file or falls back
 * to the first unlocked character. A separate progress stream drives the text label over the
 * script.
 */
package com.torrino.halo.ui.activity.game;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameScriptUnlockBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.ActivityGameScriptBinding;
import com.torrino.halo.ui.activity.HaloBaseTranslucentActivity;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.home.RoleAdapter;
import com.torrino.halo.utils.GameScriptUtil;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.GameScriptViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GameScriptActivity extends HaloBaseTranslucentActivity<GameScriptViewModel, ActivityGameScriptBinding> {

    /**
     * The id travels under the "scriptId" extra, which `initView` reads back; a blank or missing
     * id means no unlock status is ever requested.
     */
    public static void show(final FragmentActivity activity, final String scriptId) {
        Intent intent = new Intent(activity, GameScriptActivity.class);
        intent.putExtra("scriptId", scriptId);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);
        // `setupView` runs first so both adapters and click listeners exist before any view model
        // event can touch them.
        setupView();

        String scriptId = getIntent().getStringExtra("scriptId");
        if (StringUtils.isNotBlank(scriptId)) {
            viewModel.loadUnlockScriptInfoStatus(scriptId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.fullScreenWithNavBar(this, Color.WHITE);
    }

    @Override
    protected void initData() {
        // Tag events are the only way the view model tells this screen to redraw; tags other than
        // the two handled here are ignored.
        viewModel.tagData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(@Nullable TagEvent event) {
                int tag = event.getTag();
                if (tag == GameScriptViewModel.TAG_CONTENT_CHANGED) {
                    String jsFilePath = viewModel.getCurrentContentPath();
                    if (StringUtils.isNotBlank(jsFilePath)) {
                        final String url = String.format("file://%s", jsFilePath);
                        WebView webView = dataBinding.webViewScript;
                        webView.loadUrl(url);
                        // The same WebView and URL are also handed to the analytics SDK's JS
                        // bridge hook after the page load is started.
                        JSHookAop.loadUrl(webView, url);
                    } else {
                        // With no content path, the first unlocked character is selected, which
                        // asks the view model to change character; an empty list leaves the
                        // WebView untouched.
                        if (roleUnLockAdapter.getItemCount() > 0) {
                            GameConfigBean.GameCharacter character = roleUnLockAdapter.getItem(0);
                            viewModel.changeCharacter(character.characterId);
                        }
                    }
                    // Both rows and the "me" avatar are refreshed after every content event,
                    // whichever branch ran.
                    roleLockAdapter.notifyDataSetChanged();
                    roleUnLockAdapter.notifyDataSetChanged();
                    updateMeRole();
                } else if (tag == GameScriptViewModel.TAG_CHARACTER) {
                    updateCharacterUI();
                }
            }
        });
        viewModel.progressData.observe(this, new Observer<Float>() {
            @Override
            public void onChanged(@Nullable Float value) {
                // above 1000 hides the label, negative means a resource error, above 100 means unzipping
                float progress = value == null ? 0f : value * 100f;
                // Worked cases: 0.456 gives 45.6 and shows "46%"; 1.2 gives 120 and shows the
                // unzip text; 12 gives 1200 and hides the label. Only the percentage branch makes
                // the label visible again, so the error and unzip branches change its text but not
                // its visibility.
                if (progress > 1000) {
                    dataBinding.tvProgress.setVisibility(View.GONE);
                } else if (progress < 0) {
                    dataBinding.tvProgress.setText(viewModel.resourceError);
                } else if (progress > 100) {
                    dataBinding.tvProgress.setText(getString(R.string.game_start_unzip));
                } else {
                    dataBinding.tvProgress.setText(String.format("%.0f%%", progress));
                    dataBinding.tvProgress.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setupView() {
        setupWebView();
        setupListView();

        dataBinding.ivClose.setOnClickListener(clickListener);
        dataBinding.viewClose.setOnClickListener(clickListener);
        dataBinding.itvMenu.setOnClickListener(clickListener);
        dataBinding.ivLock.setOnClickListener(clickListener);
        dataBinding.ivMe.setOnClickListener(clickListener);
        dataBinding.tvMe.setOnClickListener(clickListener);
    }

    private void setupWebView() {
        WebView webView = dataBinding.webViewScript;
        GameScriptUtil.setupWebView(webView);
    }

    /**
     * Both adapters are created in `setupListView` and then filled with the same character list by
     * `updateCharacterUI`.
     */
    private RoleAdapter roleLockAdapter;
    private RoleAdapter roleUnLockAdapter;

    private void setupListView() {
        {
            RecyclerView recyclerView = dataBinding.rvRoleLock;
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            roleLockAdapter = new RoleAdapter();
            // The locked row shows avatars only, at 32 dp converted to pixels.
            roleLockAdapter.setOnlyAvatarMode(DisplayUtils.dp2px(this, 32));
            recyclerView.setAdapter(roleLockAdapter);
            roleLockAdapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped position is ignored: any locked avatar opens the same unlock
                    // popup.
                    unlock();
                }
            });
        }
        {
            RecyclerView recyclerView = dataBinding.rvRoleUnlock;
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            roleUnLockAdapter = new RoleAdapter();
            recyclerView.setAdapter(roleUnLockAdapter);

            roleUnLockAdapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The highlight is moved and redrawn before the view model is told which
                    // character was picked.
                    roleUnLockAdapter.setCurrent(position);
                    roleUnLockAdapter.notifyDataSetChanged();

                    GameConfigBean.GameCharacter character = roleUnLockAdapter.getItem(position);
                    viewModel.changeCharacter(character.characterId);
                }
            });
        }
    }

    private void updateCharacterUI() {
        GameScriptUnlockBean unlockBean = viewModel.getScriptUnlockBean();
        // A missing unlock bean counts as locked, so the lock layout shows and the unlocked row
        // hides.
        boolean bOpen = unlockBean != null && unlockBean.isUnlock();

        dataBinding.rvRoleUnlock.setVisibility(bOpen ? View.VISIBLE : View.GONE);
        dataBinding.layoutLock.setVisibility(bOpen ? View.GONE : View.VISIBLE);

        List<GameConfigBean.GameCharacter> list = viewModel.getCharacters();
        // Lists are replaced only when the new one is non-empty; a null or empty list keeps
        // whatever both rows already show.
        if (list != null && list.size() > 0) {
            roleLockAdapter.setList(list);
            roleLockAdapter.notifyDataSetChanged();

            roleUnLockAdapter.setList(list);
            roleUnLockAdapter.notifyDataSetChanged();
        }
        updateMeRole();
    }

    private void updateMeRole() {
        GameConfigBean.GameCharacter character = viewModel.getMeCharacter();
        // With no "me" character the previous name and image stay; Glide uses the default avatar
        // both while loading and when the image fails.
        if (character != null) {
            dataBinding.tvMe.setText(character.name);

            Glide.with(this)
                    .load(character.image)
                    .error(R.mipmap.avatar_default)
                    .placeholder(R.mipmap.avatar_default)
                    .into(dataBinding.ivMe);
        }
    }

    private void unlock() {
        viewModel.showUnlockPopup(this);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The "me" avatar and name are registered but match no case, so their clicks only
            // reach the tracking call below.
            switch (v.getId()) {
                case R.id.iv_close:
                case R.id.view_close:
                    finish();
                    break;
                case R.id.itv_menu:
                    viewModel.showScriptMenuDialog(GameScriptActivity.this, v);
                    break;
                case R.id.iv_lock:
                    unlock();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected GameScriptViewModel initViewModel() {
        return new ViewModelProvider(this).get(GameScriptViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_game_script;
    }

    @Override
    protected void showError(Object t) {
        // The error object must be a `Throwable`; anything else fails at this cast.
        NetworkErrorReceiver.showError(this, (Throwable) t);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
