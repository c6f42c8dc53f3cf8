/*
 * Builds a note-editing toolbar from layout_select_page: a horizontal list of note titles, a row
 * of tab icons, and a frame that holds one of three option panels, which are the word style, draw
 * style and word alignment panels. The three panels are created once and swapped into the frame by
 * the tab clicks, so each keeps its own state across switches. Listener setters only pass the
 * host's listeners on to those panels. showContent, showChild and hidContent open or close the
 * frame and share the showStatus flag with the slide-out animation's end callback. Every tab
 * click, including the arrow icon, is then passed to the OnTriangleClick listener.
 */
package com.torrino.halo.ui.view.noteview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.noteview.AdapterNoteTitle;
import com.torrino.halo.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CustomPageLayout extends RelativeLayout {


    private boolean showStatus = false;
    private FrameLayout fragContent;

    /**
     * Slide distance used by both animations, taken from AppUtils.dp2px(200); the frame moves this
     * far below its resting position.
     */
    private int height200 = AppUtils.dp2px(200);

    //字体类型
    private LayoutWordType wordType;
    //绘图类型
    private LayoutDrawType drawType;
    //字对齐类型
    private LayoutAlignWord wordAlign;

    /**
     * Tab icon that is currently highlighted. It is null until the first tab click, so
     * switchContent has no previous tab to reset on that first call.
     */
    private ImageView chageType;
    private ImageView showUp;
    /**
     * Reports the flag kept by showContent, showChild and hidContent. It can read false while the
     * slide-out animation is still running.
     */
    public boolean isShowStatus() {
        return showStatus;
    }

    /**
     * Listener setters hand the listener straight to the panels built in initView. These setters
     * can be used right after construction because every constructor calls initView.
     */
    public void setWordValueListener(LayoutWordType.WordValueListener wordValueListener) {
        wordType.setWordValueListener(wordValueListener);
    }

    public void setDrawValueListener(LayoutDrawType.DrawValueListener drawValueListener) {
        drawType.setDrawValueListener(drawValueListener);
    }

    public void setAlignWordListener(LayoutAlignWord.AlignWordListener alignWordListener) {
        wordAlign.setAlignWordListener(alignWordListener);
    }

    /**
     * Called after every click on any of the four tab icons, once the panel switch for that click
     * has been done.
     */
    public interface OnTriangleClick {
        void onClick(View view);
    }

    private OnTriangleClick onTriangleClick;

    public void setOnTriangleClick(OnTriangleClick onTriangleClick) {
        this.onTriangleClick = onTriangleClick;
    }

    public CustomPageLayout(Context context) {
        super(context);
        initView();
    }

    public CustomPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomPageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The layout must be inflated first, because every findViewById below depends on it. The field
     * initializers for the title arrays and contentListener have already run before this
     * constructor body, so initRecycle and the click wiring see non-null values.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_select_page, this);

        wordType = new LayoutWordType(getContext());
        drawType = new LayoutDrawType(getContext());
        wordAlign = new LayoutAlignWord(getContext());


        initRecycle();//初始化小标题Recycle



        fragContent = findViewById(R.id.fl_frag);
        // The word style panel is the default content until a tab is clicked.
        fragContent.addView(wordType);




        findViewById(R.id.iv_word_size).setOnClickListener(contentListener);
        findViewById(R.id.iv_draw_type).setOnClickListener(contentListener);
        findViewById(R.id.iv_line_type).setOnClickListener(contentListener);
        showUp=findViewById(R.id.iv_show_up);
        showUp.setOnClickListener(contentListener);

    }

    /**
     * Animates translationY from height down to 0 over 150 ms. The view starts height pixels lower
     * and slides up into place.
     */
    protected void showBottomToTopAnim(View view,int height) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", height, 0);
        objectAnimator.setDuration(150).start();
    }
    /**
     * Slides the view down by height over 150 ms and only sets it GONE at the end if showStatus is
     * still false. If showContent reopens the frame during those 150 ms, the view stays visible.
     */
    private void showTopToBottomAnim(final View view, int height) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, height);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!showStatus) {
                    view.setVisibility(GONE);
                }
            }
        });
        objectAnimator.setDuration(150).start();
    }
    /**
     * Toggles the frame. When opening, it makes the frame visible before the slide-in so the
     * animation can be seen. When closing, the frame stays visible until the slide-out ends. Each
     * branch flips the arrow icon and showStatus.
     */
    public void showContent(){
        if (!showStatus){
            fragContent.setVisibility(VISIBLE);
            showBottomToTopAnim(fragContent,height200);
            showUp.setImageResource(R.mipmap.note_show_down);
            showStatus=true;
        }else {
            showTopToBottomAnim(fragContent,height200);
            showUp.setImageResource(R.mipmap.note_show_up);
            showStatus=false;
        }
    }
    /**
     * Open-only form of showContent. It does nothing when the frame is already open, so it never
     * closes the frame.
     */
    public void showChild(){
        if (!showStatus){
            fragContent.setVisibility(VISIBLE);
            showBottomToTopAnim(fragContent,height200);
            showUp.setImageResource(R.mipmap.note_show_down);
            showStatus=true;
        }
    }
    /**
     * Changes the arrow icon without touching showStatus, so the next showContent or showChild
     * call resets it to match the flag.
     */
    public void changeIcon(int rid){
        showUp.setImageResource(rid);
    }
    /**
     * Closes the frame at once with no animation and sets showStatus to false. A later showContent
     * call will slide the frame in again.
     */
    public void hidContent(){

        fragContent.setVisibility(GONE);
        showUp.setImageResource(R.mipmap.note_show_up);
        showStatus=false;

    }

    /**
     * iv_show_up matches no case, so that click changes no panel and only reaches onTriangleClick
     * and the analytics call.
     */
    private OnClickListener contentListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.iv_draw_type:
                    switchContent((ImageView) v, drawType);
                    break;
                case R.id.iv_line_type:
                    switchContent((ImageView) v, wordAlign);
                    break;
                case R.id.iv_word_size:
                    switchContent((ImageView) v, wordType);
                    break;

            }
            onTriangleClick.onClick(v);
            // Reports the click to the Sensors Data auto-tracking library.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    //小标题内容
    private String[] noteTitle = new String[]{

            "小标题：", "人物关系", "时间线",
            "故事线", "尸体", "疑点",
            "推理", "证据", "嫌疑人"

    };
    //小标题图标
    private int[] noteIcon = new int[]{
            0, R.mipmap.notes_relation, R.mipmap.notes_time,
            R.mipmap.notes_toy, R.mipmap.notes_people, R.mipmap.note_question,
            R.mipmap.note_think, R.mipmap.note_evidence, R.mipmap.note_suspect
    };
    //小标题适配器
    private AdapterNoteTitle adapterNoteTitle;
    //小标题Recycle
    private RecyclerView recyclerNoteTitle;

    /**
     * Forwards the title click listener to the adapter that initRecycle has already created.
     */
    public void setAdapterNoteTitleClick(AdapterNoteTitle.NoteTitleClickListener adapterNoteTitleClick) {
        adapterNoteTitle.setTitleClickListener(adapterNoteTitleClick);
    }

    /**
     * The adapter gets the two parallel arrays, which are paired by index: 9 titles and 9 icons.
     * The first entry has icon value 0. The layout manager makes the title list scroll sideways.
     */
    private void initRecycle() {

        recyclerNoteTitle = findViewById(R.id.rv_note_title);
        adapterNoteTitle = new AdapterNoteTitle(noteTitle, noteIcon);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerNoteTitle.setLayoutManager(manager);
        recyclerNoteTitle.setAdapter(adapterNoteTitle);
    }

    /**
     * Highlights the clicked tab and resets the previous one to opaque white unless the same tab
     * was clicked again. removeAllViews must run before addView, because a panel that is still
     * attached to the frame cannot be added again. Without it, clicking the current tab would
     * throw IllegalStateException.
     */
    private void switchContent(ImageView imageView, LinearLayout linearLayout) {
        imageView.setBackgroundResource(R.drawable.bg_40000_5);
        if (chageType != null && chageType.getId() != imageView.getId()) {
            chageType.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
        chageType = imageView;
        fragContent.removeAllViews();
        fragContent.addView(linearLayout);
    }


}
