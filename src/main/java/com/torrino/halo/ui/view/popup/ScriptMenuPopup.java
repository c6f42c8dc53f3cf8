package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;
import java.util.Map;

/**
 * Drop-down of script contents anchored to a view. index is the checked row, and scriptRedMap
 * drives the unread dots.
 */
public class ScriptMenuPopup extends BasePopup {

    /**
     * Row that shows the check mark. Call setPosition before show for the mark to move.
     */
    private int index = 0;
    private List<GameConfigBean.GameContents> contents;
    private Map<String, Integer> scriptRedMap;
    private InnerScriptMenuPopup popup;

    public ScriptMenuPopup(Context context) {
        super(context);
    }

    public void setList(List<GameConfigBean.GameContents> contents) {
        this.contents = contents;
    }

    public List<GameConfigBean.GameContents> getContents() {
        return contents;
    }

    public void setScriptRedMap(Map<String, Integer> scriptRedMap) {
        this.scriptRedMap = scriptRedMap;
    }

    public void setPosition(int index) {
        this.index = index;
    }

    public void show(View view, int navigationColor) {
        if (popup == null) {
            popup = new InnerScriptMenuPopup(view.getContext());
        }
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .isClickThrough(false)
                .hasNavigationBar(true)
                .navigationBarColor(navigationColor)
                .isDarkTheme(true)
                .isCenterHorizontal(true)
                .atView(view).asCustom(popup).show();
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    private class InnerScriptMenuPopup extends AttachPopupView {

        private RecyclerView recyclerView;
        private InnerScriptMenuAdapter adapter;

        public InnerScriptMenuPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            recyclerView = findViewById(R.id.rv_list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new InnerScriptMenuAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setList(contents);
            adapter.notifyDataSetChanged();

            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Dismisses on every tap. Re-selecting the current row stops here, and the
                    // listener is not notified.
                    dismiss();
                    if (position == index) {
                        return;
                    }
                    index = position;
                    GameConfigBean.GameContents contents = adapter.getItem(position);
                    if (scriptRedMap != null && contents != null) {
                        // Value 0 marks the content as read, which hides its dot on the rebind
                        // below.
                        scriptRedMap.put(contents.contentId, 0);
                        adapter.notifyDataSetChanged();
                    }
                    if (viewClickListener != null) {
                        viewClickListener.onViewClick(position);
                    }
                }
            });
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_script_menu;
        }

        /**
         * onCreate runs once per instance, so a later show refreshes the rows from contents here.
         * On the first show adapter is still null, and onCreate loads them instead.
         */
        @Override
        public BasePopupView show() {
            BasePopupView popup = super.show();
            if (adapter != null) {
                adapter.setList(contents);
                adapter.notifyDataSetChanged();
            }
            return popup;
        }
    }

    private class InnerScriptMenuAdapter extends BaseSimpleAdapter<GameConfigBean.GameContents> {
        @Override
        protected int getItemLayout() {
            return R.layout.item_game_script_menu;
        }

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            GameConfigBean.GameContents contents = mList.get(position);
            holder.setText(R.id.tv_text, contents.name);
            holder.setVisibility(R.id.iv_image,
                    position == index ? View.VISIBLE : View.INVISIBLE);
            // The dot is hidden only when the map maps this id to 0. A missing map, a missing key
            // or any other value shows it.
            holder.setVisibility(R.id.view_flag,
                    (scriptRedMap != null &&
                            scriptRedMap.containsKey(contents.contentId)
                            && scriptRedMap.get(contents.contentId) == 0
                    ) ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
