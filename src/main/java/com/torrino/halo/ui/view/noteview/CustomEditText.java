/*
 * Rich-text note editor that styles each new piece of typed text and keeps its own undo and redo
 * stacks. onTextChanged sorts every change into insert, delete or replace and remembers its range.
 * afterTextChanged then goes through detailTextChange to style the new text and record a history
 * entry, copies the result into the attached EditText, hands both views to the note view, and
 * keeps a snapshot of the text for the next change. cancelEdit and redoEdit replay entries by
 * editing the text themselves with newEdit cleared, so the watcher restores the stored spans
 * instead of recording new history. setPreWordType, attachNoteText and attachNoteView must be
 * called before the first change, because the watcher reads them.
 */
package com.torrino.halo.ui.view.noteview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import com.torrino.halo.bean.note.EditType;
import com.torrino.halo.bean.note.TextHistory;
import com.torrino.halo.bean.note.WordType;
import com.torrino.halo.utils.HaloLog;

import java.util.ArrayList;
import java.util.List;

public class CustomEditText extends EditText {
    /**
     * Start of the current change in the text.
     */
    private int startIndex;
    /**
     * End of the current change: the end of the inserted text for inserts and replaces, or the end
     * of the removed text in lastEditAble for deletes.
     */
    private int endIndex;
    /**
     * Used only for replaces: the end of the removed text in lastEditAble.
     */
    private int beforeIndex;
    /**
     * 0 insert, 1 delete, 2 replace; this value is stored in history entries and switched on by
     * cancelEdit and redoEdit. A change that neither adds nor removes characters leaves the
     * previous value in place.
     */
    private int actionType;
    /**
     * Entry being undone or redone, whose stored spans undoRedoTextStyle copies back; clearText
     * sets it to null.
     */
    private TextHistory doHistory;
    /**
     * Undo stack, newest entry last.
     */
    private List<TextHistory> cancelTexts;
    /**
     * Redo stack, newest entry last; onTextChanged empties it whenever a fresh edit begins.
     */
    private List<TextHistory> redoTexts;
    private List<EditType> preStyleText;
    /**
     * Cleared by cancelEdit, redoEdit and clearText so that their own text change is neither
     * styled with the current word type nor recorded; afterTextChanged sets it back to true.
     */
    private boolean newEdit;
    /**
     * Chooses which side of a replace entry supplies spans on replay; it is false only while
     * cancelEdit is undoing a replace.
     */
    private boolean lastReplace;
    /**
     * When set, the next change skips sorting, styling and history but is still copied to
     * noteText; afterTextChanged clears it, so it covers a single change.
     */
    private boolean doNoThing;
    /**
     * A positive value is a drawable resource shown as an image on the first inserted character;
     * it is reset to -1 after every change.
     */
    private int preMipmap;
    private WordType preWordType;
    private EditType preEditType;
    /**
     * Copy of the text after the previous change; removed characters are read from it, because
     * they are already gone by afterTextChanged.
     */
    private Editable lastEditAble;
    private EditText noteText;
    private CustomNoteView noteView;

    public void setDoNoThing(boolean doNoTing){
        this.doNoThing = doNoTing;
    }

    public void setPreWordType(WordType wordType) {
        this.preWordType = wordType;
    }

    public void attachNoteView(CustomNoteView noteView) {
        this.noteView = noteView;
    }

    public void setPreMipmap(int preMipmap){
        this.preMipmap = preMipmap;
    }
    public void attachNoteText(EditText noteText) {
        this.noteText = noteText;
    }

    public CustomEditText(Context context) {
        super(context);
        initView();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        cancelTexts = new ArrayList<>();
        redoTexts = new ArrayList<>();
        preStyleText = new ArrayList<>();
        newEdit = true;
        doNoThing = false;

        addTextChangedListener(editWatcher);
        setOnFocusChangeListener(focusChangeListener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
    }

    private final View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
        }
    };

    private final TextWatcher editWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            HaloLog.info("ontextchange", s.toString()+"start"+start+"before"+before+"count"+count);
            if (doNoThing){
                return;
            }

            startIndex = start;
            if (newEdit) {
                redoEditClear();//全变了，下一步就不能变了
                // The word style is copied, so later changes to preWordType do not alter the style
                // of this edit.
                WordType type = new WordType(preWordType.isWeight(), preWordType.isTilt(),
                        preWordType.isHavaLine(), preWordType.getWordSize(), preWordType.getWordColor());
                preEditType = new EditType(start, start + count, preMipmap, type);
            }
            // Example: typing "ab" at position 5 gives start 5, before 0 and count 2, so this is
            // an insert covering 5..7.
            if (count > 0 && before <= 0) {///添加
                endIndex = startIndex + count;
                actionType = 0;
            } else if (count <= 0 && before > 0) {///删除
                endIndex = startIndex + before;
                actionType = 1;
            } else if (count > 0 && before > 0) { // ///替换
                endIndex = count + start;
                beforeIndex = start + before;
                actionType = 2;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The order matters: history is recorded while newEdit, preMipmap and lastReplace
            // still hold this change's values and lastEditAble still holds the text from before
            // it.
            detailTextChange(s);
            preMipmap = -1;
            newEdit = true;
            doNoThing = false;
            lastReplace = true;
            noteText.setText(s);
            noteView.resetParams(CustomEditText.this, noteText);
            // The snapshot is taken last, so it includes the spans that were just applied.
            lastEditAble = Editable.Factory.getInstance().newEditable(s);
        }
    };

    public void setOnFinishComposingListener(OnFinishComposingListener onFinishComposingListener) {
        mFinishComposingListener = onFinishComposingListener;
    }

    private OnFinishComposingListener mFinishComposingListener;

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The input method's connection is wrapped so the listener hears when composition ends.
        return new MyInputConnection(super.onCreateInputConnection(outAttrs), false);
    }

    public class MyInputConnection extends InputConnectionWrapper {
        /**
         * Initializes a wrapper.
         *
         * <p><b>Caveat:</b> Although the system can accept {@code (InputConnection) null} in some
         * places, you cannot emulate such a behavior by non-null {@link InputConnectionWrapper} that
         * has {@code null} in {@code target}.</p>
         *
         * @param target  the {@link InputConnection} to be proxied.
         * @param mutable set {@code true} to protect this object from being reconfigured to target
         *                another {@link InputConnection}.  Note that this is ignored while the target is {@code null}.
         */
        public MyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean finishComposingText() {
            // The listener runs after the wrapped connection has finished, and the wrapped
            // connection's result is returned unchanged.
            boolean result = super.finishComposingText();
            if (mFinishComposingListener != null) {
                mFinishComposingListener.finishComposing();
            }
            return result;
        }
    }

    /**
     * For a fresh change, applies the pending style and pushes an undo entry; for a change caused
     * by undo or redo, only restores the stored spans.
     */
    public void detailTextChange(Editable e) {
        if (doNoThing){
            return;
        }

        switch (actionType) {
            case 0:
                if (newEdit) {
                    // With an image pending, the first inserted character gets the image and the
                    // rest get the word style. For example, 4 characters inserted at 10 get an
                    // image on 10..11 and text styling on 11..14.
                    if (preMipmap>0){
                        detailSpan(e,startIndex,startIndex+1,preEditType);
                        preEditType.setMipmap(-1);
                        detailSpan(e,startIndex+1,endIndex,preEditType);
                    }else {
                        detailSpan(e,startIndex,endIndex,preEditType);
                    }
                    // Copying the inserted characters after styling means the entry keeps their
                    // spans for a later redo.
                    Editable p = Editable.Factory.getInstance().newEditable(
                            e.subSequence(startIndex, (endIndex)));
                    saveCancelAction(0, startIndex, endIndex, p);
                } else {
                    // Undoing a delete or redoing an insert puts text back, so its stored spans
                    // are restored.
                    undoRedoTextStyle(true,e);
                }
                break;
            case 1:
                if (newEdit) {
                    // Deleting 3 characters at 4 stores lastEditAble[4,7), which includes their
                    // spans.
                    Editable d = Editable.Factory.getInstance().newEditable(
                            lastEditAble.subSequence(startIndex, endIndex));
                    saveCancelAction(1, startIndex, endIndex, d);
                } else {
                    // Deletions caused by undo or redo need no styling, and undoRedoTextStyle does
                    // nothing when add is false.
                    undoRedoTextStyle(false,e);
                }
                break;
            case 2:
                if (newEdit) {
                    detailSpan(e,startIndex,endIndex,preEditType);
                    Editable r1 = Editable.Factory.getInstance().newEditable(
                            e.subSequence(startIndex, (endIndex)));
                    Editable r2 = Editable.Factory.getInstance().newEditable(
                            lastEditAble.subSequence(startIndex, beforeIndex));
                    // The new text is stored as the pre editable and the old text as the last
                    // editable; cancelEdit and redoEdit swap one for the other.
                    saveReplaceAction(2, r1, r2, startIndex);
                } else {
                    undoRedoTextStyle(true,e);

                }
                break;
        }

    }

    /**
     * Recreates the color, image, size, style and underline spans of the replayed text on the live
     * text, shifting each by the entry's start: a span over 0..3 in an entry starting at 5 lands
     * on 5..8. It does nothing when doHistory is null or add is false.
     */
    private void undoRedoTextStyle(boolean add, Editable e) {
        if (doHistory != null) {
            Editable doEditable;
            // Undoing a replace puts back the old text, so its spans come from the last editable;
            // in every other replay they come from the pre editable.
            if (lastReplace) {
                doEditable = doHistory.getPreEditable();
            } else {
                doEditable = doHistory.getLastEditable();
            }
            int doStart = doHistory.getStartIndex();
            int doLastLength = doEditable.toString().length();
            if (add) {
                ForegroundColorSpan[] colors = doEditable.getSpans(0, doLastLength, ForegroundColorSpan.class);
                for (int i = 0; i < colors.length; i++) {
                    e.setSpan(new ForegroundColorSpan(colors[i].getForegroundColor()),
                            doEditable.getSpanStart(colors[i])+doStart, doEditable.getSpanEnd(colors[i])+doStart
                            , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                CenteredImageSpan[] imageSpans = doEditable.getSpans(0, doLastLength, CenteredImageSpan.class);
                for (int i = 0; i < imageSpans.length; i++) {
                    e.setSpan(new CenteredImageSpan(imageSpans[i].getDrawable()),
                            doEditable.getSpanStart(imageSpans[i])+doStart, doEditable.getSpanEnd(imageSpans[i])+doStart
                            , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                AbsoluteSizeSpan[] sizes = doEditable.getSpans(0, doLastLength, AbsoluteSizeSpan.class);
                for (int i = 0; i < sizes.length; i++) {
                    e.setSpan(new AbsoluteSizeSpan(sizes[i].getSize(),true),
                            doEditable.getSpanStart(sizes[i])+doStart, doEditable.getSpanEnd(sizes[i])+doStart
                            , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                StyleSpan[] styles = doEditable.getSpans(0, doLastLength, StyleSpan.class);
                for (int i = 0; i < styles.length; i++) {
                    e.setSpan(new StyleSpan(styles[i].getStyle()),
                            doEditable.getSpanStart(styles[i])+doStart, doEditable.getSpanEnd(styles[i])+doStart
                            , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                UnderlineSpan[] lines = doEditable.getSpans(0, doLastLength, UnderlineSpan.class);
                for (int i = 0; i < lines.length; i++) {
                    e.setSpan(new UnderlineSpan(),
                            doEditable.getSpanStart(lines[i])+doStart, doEditable.getSpanEnd(lines[i])+doStart
                            , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    /**
     * Records a replace: ePreEditable is the inserted text and eLastEditable the text it replaced.
     */
    public void saveReplaceAction(int type, Editable ePreEditable, Editable eLastEditable, int eStartIndex) {
        TextHistory dot = new TextHistory(type);
        dot.setPreEditable(ePreEditable);
        dot.setLastEditable(eLastEditable);
        dot.setStartIndex(eStartIndex);
        // The oldest entry is dropped only when the list already holds more than 25, so the list
        // peaks at 26 entries.
        if (cancelTexts.size() > 25) {//默认撤销上限
            cancelTexts.remove(0);
        }
        cancelTexts.add(dot);
    }

    /**
     * Records an insert or delete. eEndIndex is not stored; replay uses the length of preEditable
     * instead.
     */
    public void saveCancelAction(int type, int eStartIndex, int eEndIndex, Editable preEditable) {
        TextHistory dot = new TextHistory(type);
        dot.setPreEditable(preEditable);
        dot.setStartIndex(eStartIndex);
        if (cancelTexts.size() > 25) {//默认撤销上限
            cancelTexts.remove(0);
        }
        cancelTexts.add(dot);
    }

    private void detailSpan(Editable e, int start, int end, EditType editType) {
        // An image span takes the place of all text styling for this range.
        if (editType.getMipmap()>0){
            e.setSpan(new CenteredImageSpan(getContext(),editType.getMipmap()),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return;
        }
        WordType type = editType.getWordType();
        if (type.isHavaLine()) {///加下划线
            // INCLUSIVE_EXCLUSIVE spans grow when text is inserted at their start but not at their
            // end.
            e.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (type.isTilt()) {///加倾斜
            e.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (type.isWeight()) {///加粗
            e.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The true argument makes the size a value in density-independent pixels.
        e.setSpan(
                new AbsoluteSizeSpan(type.getWordSize(), true),
                start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);///设置大小
        e.setSpan(
                new ForegroundColorSpan(type.getWordColor()),
                start, end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);///设置颜色
    }

    /**
     * Undoes the newest entry by applying its reverse to the text; the resulting text change
     * passes through the watcher, which restores the spans. It does nothing when the undo stack is
     * empty.
     */
    public void cancelEdit() {
        Editable editable = getText();
        if (cancelTexts.size() > 0) {
            int lastIndex = cancelTexts.size();
            doHistory = cancelTexts.get(lastIndex - 1);
            // The entry moves to the redo stack, and doHistory stays set so the watcher can copy
            // its spans.
            cancelTexts.remove(doHistory);
            redoTexts.add(doHistory);
            int eStartIndex = doHistory.getStartIndex();
            int eLastLength = doHistory.getPreEditable().length();
            Editable editable1 = doHistory.getPreEditable();
            int type = doHistory.getType();
            newEdit = false;///这里一定要标注下，不是新的输入，为了防止结束监听的时候不断累加有格式的字体
            switch (type) {
                case 0:
                    // Undoing an insert removes as many characters as were inserted.
                    editable.delete(eStartIndex, eStartIndex + eLastLength);
                    break;
                case 1:
                    editable.insert(eStartIndex, editable1);
                    break;
                case 2:
                    lastReplace = false;
                    // The new text sits at the start position, so its length gives the range that
                    // the old text overwrites.
                    editable.replace(eStartIndex, eStartIndex + eLastLength, doHistory.getLastEditable());
                    break;
            }
        }
    }

    /**
     * Empties the text without recording it and wipes both stacks and the style list. When the
     * text is already empty, nothing changes and history is kept.
     */
    public void clearText() {
        Editable editable = getText();
        if (editable.length() > 0) {
            newEdit = false;
            doHistory = null;
            editable.clear();
            cancelTexts.clear();
            redoTexts.clear();
            preStyleText.clear();
        }
    }

    /**
     * Called by onTextChanged at the start of every fresh edit, because a new edit ends the redo
     * chain.
     */
    public void redoEditClear() {
        redoTexts.clear();
    }

    /**
     * Replays the newest undone entry and moves it back to the undo stack; it does nothing when
     * the redo stack is empty.
     */
    public void redoEdit() {
        Editable editable = getText();
        if (redoTexts.size() > 0) {
            int lastIndex = redoTexts.size();
            doHistory = redoTexts.get(lastIndex - 1);
            redoTexts.remove(doHistory);
            cancelTexts.add(doHistory);
            int eStartIndex = doHistory.getStartIndex();
            int eLastLength = doHistory.getPreEditable().length();
            Editable editable1 = doHistory.getPreEditable();
            int type = doHistory.getType();
            newEdit = false;
            switch (type) {
                case 0:
                    editable.insert(eStartIndex, editable1);
                    break;
                case 1:
                    editable.delete(eStartIndex, eStartIndex + eLastLength);
                    break;
                case 2:
                    // After an undo the old text sits at the start position, so its length gives
                    // the range that the new text overwrites.
                    int len = doHistory.getLastEditable().toString().length();
                    editable.replace(eStartIndex, eStartIndex + len, editable1);
                    break;
            }
        }
    }//**事件监听的部分*****************/
    /**
     * Notified through MyInputConnection each time the input method finishes composing.
     */
    public interface OnFinishComposingListener {

        void finishComposing();
    }

    public interface ChangedCallback {
        void call();
    }

}
