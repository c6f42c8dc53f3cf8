/*
 * Word style panel inflated from fragment_word_type with three toggle icons, a color palette and a
 * size progress bar. One WordType object holds the state. Each toggle, color pick or size change
 * updates it and passes that same object to WordValueListener. The toggles flip the weight, tilt
 * and line flags and mark the icon with a background drawable while the flag is on. Before any
 * change, the object holds three false flags, 14 and black from the constructor call.
 */
package com.torrino.halo.ui.view.noteview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torrino.halo.R;
import com.torrino.halo.bean.note.WordType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LayoutWordType extends LinearLayout {

    private WordType wordType;
    private WordValueListener wordValueListener;

    public interface WordValueListener {
        void setValue(WordType type);
    }

    public void setWordValueListener(WordValueListener wordValueListener) {
        this.wordValueListener = wordValueListener;
    }

    public LayoutWordType(Context context) {
        super(context);
        initView();
    }

    public LayoutWordType(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LayoutWordType(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.fragment_word_type, this);
        // Progress 0 gives size 14 in progressCallback, the same number passed here. The black
        // matches the palette's initial swatch.
        wordType = new WordType(false, false, false, 14, Color.argb(255, 0, 0, 0));
        findViewById(R.id.iv_word_weight).setOnClickListener(wordTypeListener);
        findViewById(R.id.iv_word_tilt).setOnClickListener(wordTypeListener);
        findViewById(R.id.iv_word_line).setOnClickListener(wordTypeListener);
        CustomPaletteLayout palette = findViewById(R.id.cp_palette);
        palette.setPaletteSelect(paletteSelect);
        CustomLineProgress linePro = findViewById(R.id.cp_word_size);
        linePro.setCallback(progressCallback);
    }

    /**
     * Maps progress to word size as progress * 2 + 14. For example, progress 3 gives 3 * 2 + 14 =
     * 20.
     */
    private CustomLineProgress.ProgressCallback progressCallback = new CustomLineProgress.ProgressCallback() {
        @Override
        public void getProgress(int progress) {
            wordType.setWordSize(progress * 2 + 14);
            noteValue();
        }
    };
    private CustomPaletteLayout.PaletteSelect paletteSelect = new CustomPaletteLayout.PaletteSelect() {
        @Override
        public void onColorSelect(int colorId) {
            wordType.setWordColor(colorId);
            noteValue();
        }
    };

    /**
     * Each toggle icon id goes to its own toggle method. The analytics call runs for every click.
     */
    private OnClickListener wordTypeListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_word_weight: {
                    setWordWeight((ImageView) v);
                    break;
                }
                case R.id.iv_word_tilt: {
                    setWordTilt((ImageView) v);
                    break;
                }
                case R.id.iv_word_line: {
                    setWordLine((ImageView) v);
                    break;
                }

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Flips the weight flag. On sets the highlight drawable, off sets a fully transparent
     * background. The listener is notified in both cases.
     */
    private void setWordWeight(ImageView view) {
        if (wordType.isWeight()) {
            wordType.setWeight(false);
            view.setBackgroundColor(Color.argb(0, 255, 255, 255));
        } else {
            wordType.setWeight(true);
            view.setBackgroundResource(R.drawable.bg_40000_5);

        }
        noteValue();
    }

    /**
     * Same toggle pattern as setWordWeight, applied to the tilt flag.
     */
    private void setWordTilt(ImageView view) {
        if (wordType.isTilt()) {

            wordType.setTilt(false);
            view.setBackgroundColor(Color.argb(0, 255, 255, 255));
        } else {
            wordType.setTilt(true);
            view.setBackgroundResource(R.drawable.bg_40000_5);

        }
        noteValue();
    }

    /**
     * Same toggle pattern, applied to the line flag through isHavaLine and setHavaLine.
     */
    private void setWordLine(ImageView view) {
        if (wordType.isHavaLine()) {
            wordType.setHavaLine(false);
            view.setBackgroundColor(Color.argb(0, 255, 255, 255));

        } else {
            wordType.setHavaLine(true);
            view.setBackgroundResource(R.drawable.bg_40000_5);

        }
        noteValue();
    }

    /**
     * Public, so a host can push the current state on demand, such as right after setting a
     * listener. It does nothing while no listener is set.
     */
    public void noteValue() {
        if (wordValueListener != null) {
            wordValueListener.setValue(wordType);
        }
    }
}
