/*
 * Room-type label drawn as white text on a pill with a horizontal gradient background. setType
 * picks the gradient colours for the type, fetches the display name from VoiceRoomCenter, and
 * drops the cached gradient when the type changes. onDraw rebuilds that gradient on the first draw
 * with a non-zero width, paints the rounded background, then draws the text over it.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.utils.AppUtils;

public class RoomTypeTextView extends AppCompatTextView {

    private Paint paint = new Paint();
    private int type;
    private int startColor;
    private int endColor;
    private boolean showDownFlag;
    private LinearGradient linearGradient;

    public RoomTypeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        paint.setAntiAlias(true);
        setTextColor(Color.WHITE);
        // Size 10 in scaled pixels, the unit TextView uses for setTextSize(float).
        setTextSize(10);
        int padding = AppUtils.dp2px(6);
        // Vertical padding is a third of the horizontal one: 18px sides give 6px top and bottom.
        int paddingV = padding / 3;
        setPadding(padding, paddingV, padding, paddingV);
    }

    public void setType(int type) {
        // The same type keeps the cached gradient, since its colours cannot have changed.
        if (type != this.type) {
            linearGradient = null;
        }
        this.type = type;
        getRoomTypeColor(type);
        String roomTypeName = VoiceRoomCenter.getRoomTypeName(type);
        setText(roomTypeName);
    }

    public void setShowDownFlag(boolean showDownFlag) {
        this.showDownFlag = showDownFlag;
        if (showDownFlag) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_white_drop_down, 0);
            setCompoundDrawablePadding(AppUtils.dp2px(4));
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            setCompoundDrawablePadding(0);
        }
        invalidate();
    }

    /**
     * Types 1 to 6 each set a colour pair; any other type keeps the previous pair, which is 0
     * (transparent) before any listed type is set.
     */
    private void getRoomTypeColor(int type) {
        switch (type) {
            case 1: {
                startColor = 0xff7ba0ff;
                endColor = 0xffa65efe;
                break;
            }
            case 2: {
                startColor = 0xfffe8e9a;
                endColor = 0xffff5c9f;
                break;
            }
            case 3: {
                startColor = 0xfffeb452;
                endColor = 0xffff8c2b;
                break;
            }
            case 4: {
                startColor = 0xff2979ff;
                endColor = 0xff77b4ff;
                break;
            }
            case 5: {
                startColor = 0xff4c3ecc;
                endColor = 0xff726efe;
                break;
            }
            case 6: {
                startColor = 0xff03aff7;
                endColor = 0xff5ecdf8;
                break;
            }
        }
    }

    private void drawBg(Canvas canvas) {
        int mWidth = getWidth();
        int mHeight = getHeight();
        // A width of 0 means the view is not laid out yet, so building the gradient waits for a
        // later draw.
        if (linearGradient == null && mWidth > 0) {
            linearGradient = new LinearGradient(
                    0, 0, mWidth, 0,
                    startColor,
                    endColor,
                    Shader.TileMode.CLAMP
            );
            paint.setShader(linearGradient);
        }
        // Both corner radii are half the width.
        canvas.drawRoundRect(0, 0, mWidth, mHeight, mWidth / 2, mWidth / 2, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background goes first so the text from super.onDraw is painted on top.
        drawBg(canvas);
        super.onDraw(canvas);
    }
}
