/*
 * Color palette of seven CustomShadowButton swatches inflated from layout_color_palette. A click
 * on a swatch maps its id to a fixed opaque ARGB color. noteColor then moves the shadow marker
 * from the old swatch to the clicked one and passes the color to the PaletteSelect listener if one
 * is set. The constructor selects black with callOnClick. That runs before any caller can set a
 * listener, so only the black shadow is shown and no color is reported until the next click.
 */
package com.torrino.halo.ui.view.noteview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.torrino.halo.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CustomPaletteLayout extends LinearLayout {

    /**
     * Swatch that currently shows its shadow. It is black after construction because of the
     * callOnClick in initView.
     */
    private CustomShadowButton selectColor;
    private PaletteSelect paletteSelect;

    /**
     * Receives the ARGB color int built in the click listener, not a resource id.
     */
    public interface PaletteSelect {
         void onColorSelect(int colorId);
    }

    public void setPaletteSelect(PaletteSelect paletteSelect) {
        this.paletteSelect = paletteSelect;
    }

    public CustomPaletteLayout(Context context) {
        super(context);
        initView();

    }

    public CustomPaletteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public CustomPaletteLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_color_palette, this);
        findViewById(R.id.cb_black).setOnClickListener(colorPaletteListener);
        findViewById(R.id.cb_red).setOnClickListener(colorPaletteListener);
        findViewById(R.id.cb_yellow).setOnClickListener(colorPaletteListener);
        findViewById(R.id.cb_yellow_clear).setOnClickListener(colorPaletteListener);
        findViewById(R.id.cb_green).setOnClickListener(colorPaletteListener);
        findViewById(R.id.cb_blue).setOnClickListener(colorPaletteListener);
        findViewById(R.id.cb_purple).setOnClickListener(colorPaletteListener);
        // Simulates a click, so black goes through the same listener path as a user tap, including
        // the analytics call. paletteSelect is still null here, so nothing is reported.
        findViewById(R.id.cb_black).callOnClick();

    }/*****颜色面板*****/



    /**
     * Each swatch id maps to an opaque color. For example, cb_red gives Color.argb(255, 233, 79,
     * 79).
     */
    private View.OnClickListener colorPaletteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cb_black: {
                    noteColor((CustomShadowButton) v, Color.argb(255, 0, 0, 0));
                    break;
                }
                case R.id.cb_red: {
                    noteColor((CustomShadowButton) v, Color.argb(255, 233, 79, 79));
                    break;
                }
                case R.id.cb_yellow: {
                    noteColor((CustomShadowButton) v, Color.argb(255, 255, 188, 46));
                    break;
                }
                case R.id.cb_yellow_clear: {
                    noteColor((CustomShadowButton) v, Color.argb(255, 255, 225, 48));
                    break;
                }
                case R.id.cb_green: {
                    noteColor((CustomShadowButton) v, Color.argb(255, 50, 210, 63));
                    break;
                }
                case R.id.cb_blue: {
                    noteColor((CustomShadowButton) v, Color.argb(255, 93, 211, 206));
                    break;
                }
                case R.id.cb_purple: {
                    noteColor((CustomShadowButton) v, Color.argb(255, 95, 78, 255));
                    break;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Turns the shadow on for the tapped swatch and off for the previous one. Tapping the same
     * swatch again keeps its shadow and reports the color again. The null check lets clicks work
     * before a listener is set.
     */
    private void noteColor(CustomShadowButton v, int color) {
        v.setHavaShadow(true);
        if (selectColor != null && selectColor.getId() != v.getId()) {
            selectColor.setHavaShadow(false);
        }
        selectColor = v;
        if (paletteSelect != null) {
            paletteSelect.onColorSelect(color);
        }
    }
}
