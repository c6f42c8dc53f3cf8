/*
 * Drawing style panel inflated from fragment_draw_type with a color palette and a size progress
 * bar. Both callbacks change one shared DrawType and pass that same object to DrawValueListener.
 * Any reference the listener keeps will therefore see later changes. The color starts as black and
 * the size starts as the int default 0 until the progress bar reports.
 */
package com.torrino.halo.ui.view.noteview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.torrino.halo.R;

public class LayoutDrawType extends LinearLayout {
    private DrawType drawType;

    private DrawValueListener drawValueListener;

    public interface DrawValueListener{
        void setValue(DrawType type);
    }

    public void setDrawValueListener(DrawValueListener drawValueListener) {
        this.drawValueListener = drawValueListener;
    }

    public LayoutDrawType(Context context) {
        super(context);
        initView();
    }

    public LayoutDrawType(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LayoutDrawType(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.fragment_draw_type, this);
        drawType = new DrawType();
        // Black here matches the palette's initial black selection, so the state matches the
        // highlighted swatch.
        drawType.setColor(Color.argb(255,0, 0, 0));
        CustomPaletteLayout palette = findViewById(R.id.cp_palette);
        palette.setPaletteSelect(paletteSelect);
        CustomLineProgress linePro = findViewById(R.id.cp_word_size);
        linePro.setCallback(progressCallback);
    }

    /**
     * The raw progress value is stored as the stroke size with no scaling.
     */
    private CustomLineProgress.ProgressCallback progressCallback = new CustomLineProgress.ProgressCallback() {
        @Override
        public void getProgress(int progress) {
            drawType.setSize(progress);
            noteValue();
        }
    };
    /**
     * colorId holds the ARGB int sent by CustomPaletteLayout.
     */
    private CustomPaletteLayout.PaletteSelect paletteSelect = new CustomPaletteLayout.PaletteSelect() {
        @Override
        public void onColorSelect(int colorId) {
            drawType.setColor(colorId);
            noteValue();
        }
    };

    /**
     * Sends the whole current state on every change. Nothing is sent while no listener is set.
     */
    private void noteValue() {
        if(drawValueListener!=null){
            drawValueListener.setValue(drawType);
        }
    }


    /**
     * Inner (non-static) class, so each instance is tied to its LayoutDrawType. It holds an ARGB
     * color and a size.
     */
    public class DrawType{
        private int color;
        private int size;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
