/*
 * Hosts one note screen that stacks editable text over a freehand drawing canvas inside a scroll
 * view, with a bottom tab row and an option pager for text and brush styles. Every tab and mode
 * icon goes through one shared click listener that switches on the view id. That listener sets the
 * shared mode fields (triangleType, cancelType, mKBStatus), which the keyboard helpers, the
 * triangle handler and the global layout listener then read. Keyboard state comes from watching
 * the window's visible height after attachActivity registers the listener, and attachActivity must
 * be called before editing or clearing. Saving renders the included note area to a JPEG file and
 * then copies it into the device gallery.
 */
package com.torrino.halo.ui.view.noteview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torrino.halo.R;
import com.torrino.halo.bean.note.WordType;
import com.torrino.halo.ui.adapter.noteview.AdapterNoteTitle;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.BitmapUtils;
import com.torrino.halo.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 用来集成自定义的NoteView
 */

@SuppressLint("NonConstantResourceId")
public class CustomNotesLayout extends RelativeLayout {

    /**
     * True while the soft keyboard is treated as open. openKeyboard and hintKbTwo set it directly,
     * and the global layout listener sets it from height changes.
     */
    private boolean mKBStatus = false;
    /**
     * Height of the visible window frame at the first global layout while this view is visible. It
     * is the keyboard-closed baseline, and 0 means it has not been recorded yet.
     */
    private int mWindowHeight;
    private int triangleType = 0;//0键盘，1画笔，2橡皮，3移动
    /**
     * Id of the last non-show-up triangle button pressed. Pressing the same id again calls
     * showContent instead of showChild.
     */
    private int lvPagerButton = 0;//lvPagerSelect 按钮
    /**
     * Set when a triangle button is pressed while the keyboard is open. The global layout listener
     * uses it once to call showChild after it sees the keyboard close, then clears it.
     */
    private boolean needChange = false;//返回时是否需要切换
    private OnActionListener actionListener;

    private LinearLayout lvTab;//正常状态显示的TAB
    private LinearLayout lvWordSelect;//文档类型选择的底部栏
    private CustomPageLayout lvPagerSelect;


    private EditText noteText;//统一展示样式的EditText
    private CustomEditText noteEdit;//仅在编辑时会展示起来
    private CustomNoteView noteView;
    private RelativeLayout savePicture;

    /**
     * Mirrors whether lvWordSelect is visible. changeShowStatus flips it, while closeWordTab can
     * only clear it.
     */
    private boolean showWordSelect;

    private Activity mActivity;

    private ImageView ivTabWord;
    private ImageView ivSelectEdit;
    /**
     * Icon currently highlighted in the mode row (draw, rubber, move, edit). selectedTabType holds
     * the highlighted icon in the bottom tab row.
     */
    private ImageView selectedWordType;
    private ImageView selectedTabType;
    private boolean cancelType;//true 代表画笔橡皮的操作

    /**
     * Current text style handed to noteEdit. It starts not bold, not italic and not underlined in
     * the constructor argument order, at size 14 in black, and wordValueListener replaces it.
     */
    private WordType preWordType;

    /**
     * Fallback caret position used by openKeyboard and titleClick when the editor reports no
     * usable selection.
     */
    private int txtLength = 0;

    private LockableNestedScrollView noteScroll;

    /**
     * Code passed to OnActionListener when the close tab is tapped and a listener is set.
     */
    public static final int ACTION_CLOSE = 0;

    public interface OnActionListener{
        void onAction(int action);
    }

    /**
     * All three constructors end in initView, so the layout is inflated and wired whichever one
     * the framework uses.
     */
    public CustomNotesLayout(Context context) {
        super(context);
        initView();
    }

    public CustomNotesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomNotesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates layout_note_view directly into this layout and connects every child to the
     * listeners declared below. The listener fields are initialised before any constructor body
     * runs, so none of them is null here.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_note_view, this);

        showWordSelect = false;
        preWordType = new WordType(false, false, false, 14, Color.BLACK);
        //lv_tab的操作需要一起执行
        lvTab = view.findViewById(R.id.lv_tab);
        // One-shot listener that sizes the canvas after the tab bar's first layout, when its
        // height is known.
        lvTab.addOnLayoutChangeListener(onLayoutChangeListener);

        ivTabWord = view.findViewById(R.id.lv_tab_word);
        ivTabWord.setOnClickListener(listener);
        view.findViewById(R.id.lv_tab_delete).setOnClickListener(listener);
        view.findViewById(R.id.lv_tab_save).setOnClickListener(listener);
        view.findViewById(R.id.lv_tab_cancel).setOnClickListener(listener);
        view.findViewById(R.id.lv_tab_forward).setOnClickListener(listener);
        view.findViewById(R.id.lv_tab_close).setOnClickListener(listener);

        lvWordSelect = view.findViewById(R.id.lv_word_select);
        lvPagerSelect = view.findViewById(R.id.lv_pager_select);
        lvPagerSelect.setAlignWordListener(alignWordListener);
        lvPagerSelect.setWordValueListener(wordValueListener);
        lvPagerSelect.setDrawValueListener(drawValueListener);
        lvPagerSelect.setAdapterNoteTitleClick(titleClickListener);
        lvPagerSelect.setOnTriangleClick(onTriangleClick);


        //展示状态栏的TAB
        view.findViewById(R.id.iv_select_draw).setOnClickListener(listener);
        view.findViewById(R.id.iv_select_rubber).setOnClickListener(listener);
        view.findViewById(R.id.iv_select_move).setOnClickListener(listener);
        ivSelectEdit = view.findViewById(R.id.iv_select_edit);
        ivSelectEdit.setOnClickListener(listener);

        //加载统一样式和自定义样式
        noteText = view.findViewById(R.id.cv_note_word);
        // noteText only displays content; typing happens in noteEdit, which is swapped in while
        // the keyboard is used.
        noteText.setClickable(false);
        noteView = view.findViewById(R.id.cv_note_draw);
        noteView.setTouchStart(touchStart);


        noteEdit = view.findViewById(R.id.cv_note_edit);
        // noteEdit gets references to the display text and the canvas, so both must already be
        // looked up at this point.
        noteEdit.attachNoteText(noteText);
        noteEdit.attachNoteView(noteView);
        noteEdit.setPreWordType(preWordType);
        noteEdit.setOnClickListener(listener);
        noteEdit.setOnFinishComposingListener(finishComposingListener);

        noteScroll = view.findViewById(R.id.nsv_scroll);
        // Scrolling starts enabled; only the draw and rubber modes turn it off.
        noteScroll.setScrollingEnabled(true);
        savePicture = view.findViewById(R.id.rl_include_note);
    }

    /**
     * Simulates taps so the shared click listener runs its normal path. The word tab toggles the
     * style bar, then the edit icon toggles it again and opens the keyboard. If the bar started
     * hidden, it ends hidden.
     */
    private void initSelect(){
        ivTabWord.performClick();
        ivSelectEdit.performClick();
    }

    /**
     * 操作
     */
    private void actionCancel() {
        // cancelType is true in the draw, rubber and move modes, so undo there steps back the
        // canvas; only edit mode undoes text.
        if (cancelType) {
            //画布回退
            noteView.cancelDraw();
        } else {
            //编辑回退
            noteEdit.cancelEdit();
        }
    }
    private void actionRedo() {
        if (cancelType) {
            //画布重做
            noteView.nextDraw();
        } else {
            //编辑重做
            noteEdit.redoEdit();
        }
    }

    private void actionClear() {
        // Clearing happens only when the dialog reports the right-hand button. Any other choice
        // leaves both the drawing and the text untouched.
        CommonDialog dialog = new CommonDialog(mActivity);
        dialog.build(null, "是否清空笔记所有内容？", "取消", "确定");
        dialog.setOnItemClickListener((isRight) -> {
            if (isRight) {
                noteView.clearDraw();
                noteEdit.clearText();
            }
        });
    }

    /**
     * Stores the activity and registers the keyboard detector on its decor view. openKeyboard and
     * actionClear use the stored activity, so call this before those paths run; hintKbTwo just
     * returns while it is unset.
     */
    public void attachActivity(Activity activity) {
        mActivity = activity;
        //绑定键盘和下方的Tab
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * 隐藏整个笔记视图
     */
    private void closeNote() {
        // Once hidden, the global layout listener ignores all further layout passes until the view
        // is visible again.
        this.setVisibility(GONE);
    }

    /**
     * 获取显示的范围
     */
    private int getNoteMaxHeight() {
        // Screen height minus the tab bar height, for example 2340 − 160 = 2180 pixels, used as
        // the canvas default height.
        int windowHeight = getResources().getDisplayMetrics().heightPixels;
        LinearLayout lvTab = findViewById(R.id.lv_tab);
        return windowHeight - lvTab.getHeight();
    }

    /**
     * 获取显示的范围
     */
    private int getNoteMaxWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Toggles the style bar. Each mode icon calls this, so repeated taps alternate between showing
     * and hiding it.
     */
    private void changeShowStatus() {
        if (!showWordSelect) {
            lvWordSelect.setVisibility(VISIBLE);
            showWordSelect = true;
        } else {
            lvWordSelect.setVisibility(GONE);
            showWordSelect = false;
        }
    }

    /**
     * type 0键盘，1画笔，2橡皮，3移动
     */
    private void showPainStyle(boolean isStyle, int type) {
        // Records the mode and collapses any open pager content before showing or hiding the
        // pager. Only move mode (type 3) passes false and hides it.
        triangleType = type;
        lvPagerSelect.hidContent();
        if (isStyle) {
            lvPagerSelect.setVisibility(VISIBLE);
        } else {
            lvPagerSelect.setVisibility(GONE);
        }
    }

    private void closeWordTab() {
        if (showWordSelect) {
            lvWordSelect.setVisibility(GONE);
            showWordSelect = false;
        }
    }

    /**
     * Highlights the tapped tab and resets the previous one to opaque white. The previous one is
     * skipped if it is the same view, so re-tapping keeps the highlight. Any tab other than the
     * word tab also closes the style bar.
     */
    private void transTabTitle(ImageView currentView) {
        currentView.setBackgroundResource(R.drawable.bg_40000_5);
        if (selectedTabType != null && selectedTabType.getId() != currentView.getId()) {
            selectedTabType.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
        selectedTabType = currentView;

        //字体时 不切换 其他图标时 还原
        if (selectedTabType.getId() != ivTabWord.getId()) {
            closeWordTab();
        }
    }

    /**
     * Same highlight swap as transTabTitle but for the mode row, and it never closes the style
     * bar.
     */
    private void transTabWord(ImageView currentView) {
        currentView.setBackgroundResource(R.drawable.bg_40000_5);
        if (selectedWordType != null && selectedWordType.getId() != currentView.getId()) {
            selectedWordType.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
        selectedWordType = currentView;
    }

    private void openKeyboard() {
        //开启键盘，内容展示TextEdit
        noteText.setVisibility(GONE);
        noteEdit.setVisibility(VISIBLE);
        noteEdit.requestFocus();
        // getSelectionEnd is -1 with no selection and 0 at the start. In both cases the caret goes
        // to txtLength; a positive value such as 12 is kept as is.
        int mCursor = noteEdit.getSelectionEnd();



        if (mCursor > 0) {
            noteEdit.setSelection(mCursor);
        } else {
            noteEdit.setSelection(txtLength);
        }

        // Adjust-pan makes the window shift up for the keyboard rather than resize. mKBStatus is
        // set right away, before the layout listener sees any height change.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        InputMethodManager imm=(InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(noteEdit, InputMethodManager.SHOW_IMPLICIT);
        mKBStatus = true;
    }

    /**
     * 隐藏键盘
     */
    private void hintKbTwo() {
        if (mActivity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // The hide request needs the window token of the focused view, so it is skipped when no
        // view in the activity has focus.
        if (imm.isActive()) {
            if (mActivity.getCurrentFocus() != null && mActivity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        // In edit mode (type 0) noteEdit stays visible; in other modes it is replaced by noteText.
        // noteText is shown in both cases.
        if (triangleType != 0) {
            noteEdit.setVisibility(GONE);
        }
        noteText.setVisibility(VISIBLE);
        mKBStatus = false;
    }

    /**
     * Handles the pager's triangle buttons in two groups. For the style buttons: with the keyboard
     * open it hides the keyboard and defers showChild through needChange. With it closed, a
     * repeated button shows the content, and a new button shows the child only if the pager is not
     * already showing.
     */
    private CustomPageLayout.OnTriangleClick onTriangleClick = new CustomPageLayout.OnTriangleClick() {
        @Override
        public void onClick(View view) {
            if (view.getId() != R.id.iv_show_up) {
                if (mKBStatus) {
                    hintKbTwo();
                    needChange = true;
                } else {
                    if (lvPagerButton == view.getId()) {
                        lvPagerSelect.showContent();
                    } else if (!lvPagerSelect.isShowStatus()) {
                        lvPagerSelect.showChild();
                    }
                    lvPagerButton = view.getId();
                }
            } else {
                // The show-up arrow expands the content in the drawing and move modes. In edit
                // mode it re-runs initSelect when the keyboard is closed, or hides the keyboard
                // and flips the icon when it is open.
                if (triangleType != 0) {
                    lvPagerSelect.showContent();
                } else {
                    if (!mKBStatus) {
                        initSelect();
                    } else {
                        //隐藏键盘
                        hintKbTwo();
                        lvPagerSelect.changeIcon(R.mipmap.note_show_up);
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * Any touch start on the canvas closes the style bar so it does not cover the drawing.
     */
    private CustomNoteView.OnTouchStart touchStart = new CustomNoteView.OnTouchStart() {
        @Override
        public void onTouch() {
            closeWordTab();
        }
    };

    /**
     * 首次布局后设置画布默认尺寸
     */
    private OnLayoutChangeListener onLayoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v,
                                   int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Gives the canvas the full screen width and the height above the tab bar. The
            // listener then removes itself, so later tab bar layout changes never resize the
            // canvas.
            int maxHeight = getNoteMaxHeight();
            int maxWidth = getNoteMaxWidth();
            noteView.setDefaultHeight(maxWidth, maxHeight);
            noteView.requestLayout();
            lvTab.removeOnLayoutChangeListener(this);
        }
    };

    private AdapterNoteTitle.NoteTitleClickListener titleClickListener = new AdapterNoteTitle.NoteTitleClickListener() {
        @Override
        public void titleClick(String content, int mipmap) {
            // A negative selection start means no caret, so the title goes at txtLength. For
            // example, content "Plan" at position 5 inserts the six characters " Plan\n" starting
            // at index 5.
            int prePosition = noteEdit.getSelectionStart();
            if (prePosition < 0) {
                prePosition = txtLength;
            }
            // The icon id is set on noteEdit before the insert call.
            noteEdit.setPreMipmap(mipmap);
            noteEdit.getText().insert(prePosition, " " + content+"\n");//插入标题，前加空格，后加换行
        }
    };

    private LayoutWordType.WordValueListener wordValueListener = new LayoutWordType.WordValueListener() {
        @Override
        public void setValue(WordType saveType) {
            preWordType = saveType;
            noteEdit.setPreWordType(preWordType);
        }
    };
    private LayoutDrawType.DrawValueListener drawValueListener = new LayoutDrawType.DrawValueListener() {
        @Override
        public void setValue(LayoutDrawType.DrawType drawType) {
            // Brush colour and width are forwarded to the canvas as they come from the draw style
            // panel.
            noteView.setPrePainColor(drawType.getColor());
            noteView.setPrePainWidth(drawType.getSize());
        }
    };
    private LayoutAlignWord.AlignWordListener alignWordListener = new LayoutAlignWord.AlignWordListener() {
        @Override
        public void setAlign(int position) {
            // Positions 0, 1 and 2 map to start, center and end. Any other value leaves the
            // alignment unchanged but still runs the refresh below.
            switch (position) {
                case 0:
                    noteEdit.setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
                    noteText.setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
                    break;
                case 1:
                    noteEdit.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                    noteText.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                    break;
                case 2:
                    noteEdit.setTextAlignment(TEXT_ALIGNMENT_TEXT_END);
                    noteText.setTextAlignment(TEXT_ALIGNMENT_TEXT_END);
                    break;
                default:
                    break;
            }

            //对齐方式更改后刷新文本
            Editable editable = noteEdit.getText();
            // The same Editable is set back into both views so they are laid out again with the
            // new alignment. noteEdit's flag is raised first, before its own setText.
            noteEdit.setDoNoThing(true);
            noteEdit.setText(editable);
            noteText.setText(editable);
        }
    };

    private OnClickListener listener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //点击编辑区时关闭字体选择栏
                case R.id.cv_note_edit:
                    closeWordTab();
                    break;
                //橡皮
                case R.id.iv_select_rubber:
                    ivTabWord.setImageResource(R.mipmap.note_view_rubber);
                    cancelType = true;
                    showPainStyle(true, 2);
                    hintKbTwo();
                    noteScroll.setScrollingEnabled(false);
                    noteView.setCanDraw(true);
                    noteView.setPaintType(CustomNoteView.TRANS_PAINT);
                    changeShowStatus();
                    transTabWord((ImageView) v);
                    break;
                //画笔
                case R.id.iv_select_draw:
                    ivTabWord.setImageResource(R.mipmap.note_line_size);
                    cancelType = true;
                    showPainStyle(true, 1);
                    hintKbTwo();
                    noteScroll.setScrollingEnabled(false);
                    noteView.setCanDraw(true);
                    noteView.setPaintType(CustomNoteView.SIMPLE_PAINT);
                    changeShowStatus();
                    transTabWord((ImageView) v);
                    break;
                //键盘
                case R.id.iv_select_edit:
                    // Edit mode is the only mode that clears cancelType and disables drawing while
                    // keeping the pager visible.
                    ivTabWord.setImageResource(R.mipmap.note_word);
                    cancelType = false;
                    showPainStyle(true, 0);
                    openKeyboard();
                    noteScroll.setScrollingEnabled(true);
                    noteView.setCanDraw(false);
                    changeShowStatus();
                    transTabWord((ImageView) v);
                    break;
                //移动
                case R.id.iv_select_move:
                    ivTabWord.setImageResource(R.mipmap.note_view_move);
                    cancelType = true;
                    showPainStyle(false, 3);
                    hintKbTwo();
                    noteScroll.setScrollingEnabled(true);
                    noteView.setCanDraw(false);
                    changeShowStatus();
                    transTabWord((ImageView) v);
                    break;

                case R.id.lv_tab_word:
                    changeShowStatus();
                    transTabTitle((ImageView) v);
                    break;
                case R.id.lv_tab_cancel:
                    actionCancel();
                    transTabTitle((ImageView) v);
                    break;
                case R.id.lv_tab_delete:
                    actionClear();
                    transTabTitle((ImageView) v);
                    break;
                case R.id.lv_tab_forward:
                    actionRedo();
                    transTabTitle((ImageView) v);
                    break;
                case R.id.lv_tab_save:
                    saveScreenShot();
                    transTabTitle((ImageView) v);
                    break;
                case R.id.lv_tab_close:
                    // When a close listener is set, it only gets ACTION_CLOSE, and this view is
                    // neither hidden nor re-highlighted. Without one, the layout hides itself.
                    if (actionListener != null) {
                        actionListener.onAction(ACTION_CLOSE);
                        break;
                    }
                    closeNote();
                    transTabTitle((ImageView) v);
                    break;

            }
            // Reports the click to the analytics helper after the tap has been handled.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private CustomEditText.OnFinishComposingListener finishComposingListener = new CustomEditText.OnFinishComposingListener() {
        @Override
        public void finishComposing() {
        }
    };

    /**
     * Detects the keyboard by comparing the visible frame height with the first height seen while
     * visible. It assumes the keyboard is closed at that first measurement. For example, with a
     * baseline of 2200, a frame of 1400 counts as open, and a return to 2200 counts as closed.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {

            if (CustomNotesLayout.this.getVisibility() != View.VISIBLE) {//当前状态为隐藏时，就直接return
                return;
            }
            Rect r = new Rect();
            //r will be populated with the coordinates of your view that area still visible.
            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int heightDiff = r.height();
            if (mWindowHeight == 0) {
                //第一次赋值，获取没有键盘的高度
                mWindowHeight = heightDiff;
            } else {
                //后期的高度变化，来进行对比
                if (mWindowHeight > heightDiff) {
                    //认为这是打开了键盘
                    if (triangleType == 0) {
                        // In edit mode an opening keyboard collapses the pager content and points
                        // the arrow down.
                        if (lvPagerSelect.isShowStatus()) {
                            lvPagerSelect.hidContent();
                        }
                        lvPagerSelect.changeIcon(R.mipmap.note_show_down);
                    }
                    mKBStatus = true;
                } else if (mKBStatus) {
                    if (triangleType == 0) {
                        lvPagerSelect.changeIcon(R.mipmap.note_show_up);
                    }
                    if (needChange) {
                        lvPagerSelect.showChild();
                        needChange = false;
                    }
                    mKBStatus = false;
                }
            }
        }
    };

    private void saveScreenShot() {
        // Renders the included note area at its current size. createBitmap rejects a zero width or
        // height before the try block, so this needs a laid-out view.
        Bitmap bitmap = Bitmap.createBitmap(savePicture.getWidth(),
                savePicture.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        savePicture.draw(canvas);

        // The JPEG first goes to the app-specific Pictures folder with a millisecond timestamp
        // name. That file remains after the gallery copy.
        String sdcardPath = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
        String bitName = "ScreenShot" + System.currentTimeMillis() + ".jpeg";
        File saveFile = new File(sdcardPath, bitName);
        try {
            try (FileOutputStream fos = new FileOutputStream(saveFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
            // On Android Q and later, a MediaStore row is created under DCIM with the file's name
            // and MIME type, and the saved bytes are copied into it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", saveFile.getName());
                contentValues.put("mime_type", "image/jpeg");
                //保存至DCIM目录下
                contentValues.put("relative_path", Environment.DIRECTORY_DCIM);
                ContentResolver contentResolver = getContext().getContentResolver();
                Uri uri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // A null row means the insert failed. The method then returns without showing
                // either toast.
                if (uri == null) {
                    return;
                }
                try (OutputStream outputStream = contentResolver.openOutputStream(uri);
                     FileInputStream fileInputStream = new FileInputStream(saveFile)) {
                    FileUtils.copy(fileInputStream, outputStream);
                }
            } else {
                // Below Q, gallery registration is delegated to BitmapUtils with the saved file.
                BitmapUtils.saveImageJpegToGallery(getContext(), saveFile);
            }
            ToastUtil.showToast("图片已保存到相册");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("图片保存失败，请检查权限");
        }
    }

    /**
     * Returns the display-only noteText, not the noteEdit instance used while typing.
     */
    public EditText getEditText() {
        return noteText;
    }

    /**
     * Once a listener is set, the close tab hands control to it instead of hiding this layout.
     */
    public void setListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
