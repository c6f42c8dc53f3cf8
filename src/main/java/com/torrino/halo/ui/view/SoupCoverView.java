/*
 * Shows a script's name and content above its clues, newest published first, in a three-column
 * grid, plus a stacked card for overflow clues. setupView runs only once itemWidth is known; that
 * width comes from onWindowFocusChanged or from a self-retry every 300 ms. It then copies the
 * script's card backgrounds into the adapter, sorts and splits the clues, and sizes the stack to
 * match one grid cell. Tapping a public grid clue, or the script content, opens
 * SoupClueShowerPopup with the current closeBg and publicBg, so those fields must be set by
 * setupView first.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.soup.SoupClue;
import com.torrino.halo.bean.soup.SoupRoomInfo;
import com.torrino.halo.bean.soup.SoupScript;
import com.torrino.halo.core.other.GridItemDecoration;
import com.torrino.halo.ui.activity.SoupClueAdapter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.popup.SoupClueShowerPopup;
import com.torrino.halo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SoupCoverView extends RelativeLayout {
    private IconTextView itvScriptName;
    private TextView tvScriptContent;
    private RecyclerView recyclerView;
    private SoupCluesCardView cluesCardView;
    private SoupClueAdapter adapter;
    private int itemWidth;
    private List<SoupClue> allList;
    /**
     * Card back and card face URLs from the last script config; they stay null until a room with a
     * scriptConfig is shown.
     */
    private String closeBg = null;
    private String publicBg = null;

    public SoupCoverView(Context context) {
        this(context,null);
    }

    public SoupCoverView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SoupCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_soup_cover,this);

        itvScriptName = findViewById(R.id.itv_script_name);
        tvScriptContent = findViewById(R.id.tv_script_content);
        recyclerView = findViewById(R.id.rv_clues);
        cluesCardView = findViewById(R.id.clues_card_view);
        adapter = new SoupClueAdapter();
        // Three columns here must match the divide by three in setItemWidth, so that the stack
        // card lines up with one grid cell.
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        recyclerView.setAdapter(adapter);
        int paddingSpace = DisplayUtils.dp2px(context,4);
        recyclerView.addItemDecoration(new GridItemDecoration(paddingSpace,paddingSpace,paddingSpace,paddingSpace,3));


        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SoupClue item = adapter.getItem(position);
                // Only public clues open the popup; a hidden clue shows a toast instead.
                if(item.isPublic()){
                    List<SoupClue> list = new ArrayList<>();
                    list.add(item);
                    new SoupClueShowerPopup(context)
                            .show(list,0,closeBg,publicBg);
                }else{
                    ToastUtil.showToast(R.string.soup_clue_not_public);
                }
            }
        });

        tvScriptContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SoupClue> list = new ArrayList<>();

                // The script text is wrapped in a one-item clue flagged public, so it can be shown
                // through the same popup as a revealed clue, with the soup_subject string as an
                // extra argument.
                SoupClue clue = new SoupClue();
                clue.setIsPublic(1);
                clue.setClueName(tvScriptContent.getText().toString());
                list.add(clue);

                new SoupClueShowerPopup(context)
                        .show(list,0,closeBg,publicBg, context.getString(R.string.soup_subject));
            }
        });
    }

    /**
     * Returns the room's public clue list from the last setupView, not the clues shown in the
     * grid; it is null when the room had no clues.
     */
    public List<SoupClue> getClues() {
        return allList;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The width is measured here because getWidth is still 0 before layout. setupView depends
        // on this value.
        setItemWidth();
    }

    private void setItemWidth() {
        // offset covers two 4dp gaps between three columns. For a width of 1080 px, no padding and
        // 4dp equal to 12 px: (1080 - 24) / 3 = 352.
        int offset = DisplayUtils.dp2px(getContext(),4) * 2;
        itemWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - offset) / 3;
    }

    public void setOnViewClickListener(OnClickListener onClickListener){
        cluesCardView.setOnClickListener(onClickListener);
    }

    public void setupView(SoupRoomInfo.RoomInfo roomInfo) {
        if(roomInfo == null){
            return;
        }

        // If layout has not happened yet, it retries after 300 ms, and keeps reposting until a
        // positive width is measured. Each retry uses the same roomInfo.
        if(itemWidth <= 0){
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setItemWidth();
                    setupView(roomInfo);
                }
            },300);
            return;
        }

        SoupScript soupScript = roomInfo.scriptConfig;
        if(soupScript != null){
            itvScriptName.setText(soupScript.getScriptName());
            tvScriptContent.setText(soupScript.getContent());
            closeBg = soupScript.getCardBack();
            publicBg = soupScript.getCardSurface();
            // The adapter needs the backgrounds before setList, so the cards bind with the right
            // images. With no scriptConfig, the previous room's backgrounds remain.
            adapter.setImages(closeBg,publicBg);
        }

        List<SoupClue> cards = null;
        List<SoupClue> stackCards = null;
        List<SoupClue> clues = roomInfo.clues;
        if(clues != null && clues.size() > 0){
            // Sorts roomInfo.clues in place, newest publishTime first; a null element compares
            // equal to everything.
            Collections.sort(clues, new Comparator<SoupClue>() {
                @Override
                public int compare(SoupClue o1, SoupClue o2) {
                    return o1 == null || o2 == null ? 0 : Long.compare(o2.getPublishTime(), o1.getPublishTime());
                }
            });
            List<SoupClue> publicClue = roomInfo.getPublicClue();

            // With more than six public clues, the grid gets the first five clues and the stack
            // gets indices 5 up to the public count. For nine public clues, the stack shows clues
            // 5 to 7. subList throws if the public count exceeds clues.size(). With six or fewer
            // public clues, the grid shows the first six clues, or all of them when there are fewer.
            int listSize = publicClue == null ? 0 : publicClue.size();
            if(listSize > 6){
                cards = clues.subList(0,5);
                stackCards = clues.subList(5,listSize);
            }else{
                cards = clues.subList(0,Math.min(6,clues.size()));
            }

            // allList holds the public clues only, while cards and stackCards slice the full
            // sorted list.
            allList = publicClue;

            // clues beyond the first five are shown as a stacked card
            if(stackCards != null && stackCards.size() > 0){
                cluesCardView.setVisibility(View.VISIBLE);
                // The stack is one grid cell wide with a 3:4 aspect. For itemWidth 352, the height
                // is 352 * 4 / 3 = 469.
                cluesCardView.getLayoutParams().width = itemWidth;
                cluesCardView.getLayoutParams().height = itemWidth * 4 / 3;
                // The URLs are read back from the adapter, which received closeBg and publicBg
                // above.
                cluesCardView.setupView(stackCards,adapter.getCloseImageUrl(),adapter.getPublicImageUrl());
            }else{
                cluesCardView.setVisibility(View.GONE);
            }
        }else{
            // With no clues the stack is hidden.
            cluesCardView.setVisibility(View.GONE);
            allList = null;
        }

        // With no clues, cards is still null here, so the grid is given a null list.
        adapter.setList(cards);
        adapter.notifyDataSetChanged();
    }

    public String getCloseBg() {
        return closeBg;
    }

    public String getPublicBg() {
        return publicBg;
    }
}
