/*
 * Draws a game prop result over a normal image view: a dice face, a playing card, a guess icon, a
 * pro dice image or a lottery bucket. Each setter records the mode in type, decodes one bitmap
 * from resources and invalidates. onDraw then lets the image view draw its own drawable and paints
 * the bitmap centred over it, adding the rank text at the top-left for cards. setNormalMode
 * recycles and drops the bitmap and resets type to -1, after which onDraw draws only what the base
 * image view draws.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.Utils;

/**
 * 功能：道具类视图，色子组件
 */
public class PropImageView extends AppCompatImageView {

    /**
     * Replaced in init with 5dp converted to pixels; onDraw uses it only to place the card rank
     * text.
     */
    private int RADIUS = 30;
    /**
     * Only setPokerNumber changes this, so it holds the colour of the last card shown.
     */
    private int textColor = Color.BLACK;
    /**
     * -1 means no prop mode; any value outside the six TYPE_ constants makes onDraw skip the prop
     * drawing.
     */
    private int type = -1;
    private Paint paint;

    private static final int TYPE_DICE = 1;
    private static final int TYPE_POKER = 2;
    private static final int TYPE_GUESS = 3;
    private static final int TYPE_DICE_PRO = 4;
    private static final int TYPE_DICE_CUP = 5;
    private static final int TYPE_LOTTERY_BUCKET = 6;

    // 大小王
    private static final int POKER_BIG_KING = R.mipmap.poker_big_king;
    private static final int POKER_SMALL_KING = R.mipmap.poker_small_king;

    // 扑克牌
    private static final String[] POKERS = {"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "", ""};
    private static final int[] POKER_COLOR_RIDS = {R.mipmap.poker_color_hong, R.mipmap.poker_color_fang,
            R.mipmap.poker_color_hei, R.mipmap.poker_color_mei};
    /**
     * Fifteen entries: thirteen ranks, then slots 13 and 14, which setPokerNumber uses for the
     * small and big joker.
     */
    private static final int POKER_SIZE = POKERS.length;
    /**
     * Index into POKERS for the card on screen, set by setPokerNumber.
     */
    private int pokerIndex;
    /**
     * Suit index into POKER_COLOR_RIDS, wrapped to 0..3.
     */
    private int colorIndex;
    private static final int[] DICE_ICONS = {R.mipmap.icon_dice_1, R.mipmap.icon_dice_2, R.mipmap.icon_dice_3,
            R.mipmap.icon_dice_4, R.mipmap.icon_dice_5, R.mipmap.icon_dice_6};
    private static final int[] GUESS_ICONS = {R.mipmap.guess_1, R.mipmap.guess_2, R.mipmap.guess_3};
    private Bitmap bitmap;

    public PropImageView(Context context) {
        super(context);
        init(context);
    }

    public PropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint();
        RADIUS = DisplayUtils.dp2px(context, 5);

        paint.setTextSize(DisplayUtils.sp2px(context, 13));
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setAntiAlias(true);
    }

    public void setDiceNumber(int n) {
        type = TYPE_DICE;
        // Values wrap every six: n = 7 gives (7 - 1) % 6 = 0, the first face.
        bitmap = BitmapFactory.decodeResource(getResources(), DICE_ICONS[(n - 1) % 6]);
        invalidate();
    }

    public void setPokerNumber(int n) {
        type = TYPE_POKER;
        // Cards are numbered from 1: n = 1..52 map to 13 ranks in four suit blocks, and 53 and 54
        // map to the jokers. Example n = 27: number 26, rank 26 % 13 = 0 (A), suit 26 / 13 = 2
        // (poker_color_hei), black text.
        int number = n - 1;
        // These locals shadow the fields; the fields get the wrapped values below, while textColor
        // and the bitmap choice use the unwrapped locals.
        int pokerIndex, colorIndex;
        pokerIndex = number % 13;
        colorIndex = number / 13;
        // n = 53 gives number 52: rank 13 and suit 4. The suit wraps to 0 in the field, but the
        // text colour test below sees 4 and picks black.
        if (number == 52) { // 小王
            pokerIndex = 13;
        } else if (number == 53) { // 大王
            pokerIndex = 14;
        }
        this.pokerIndex = pokerIndex % POKER_SIZE;
        this.colorIndex = colorIndex % POKER_COLOR_RIDS.length;
        // Suits 0 and 1 (poker_color_hong, poker_color_fang) get red text, all others black.
        textColor = (colorIndex == 0 || colorIndex == 1) ? 0xffa52c29 : Color.BLACK;
        // POKER_SIZE - 2 is 13, the slot set above for number 52.
        if (pokerIndex == POKER_SIZE - 2) { // 小王
            bitmap = BitmapFactory.decodeResource(getResources(), POKER_SMALL_KING);
        } else if (pokerIndex == POKER_SIZE - 1) { // 大王
            bitmap = BitmapFactory.decodeResource(getResources(), POKER_BIG_KING);
        } else {
            bitmap = BitmapFactory.decodeResource(getResources(), POKER_COLOR_RIDS[colorIndex % POKER_COLOR_RIDS.length]);
        }
        invalidate();
    }

    public void setGuessNumber(int n) {
        type = TYPE_GUESS;
        // n = 3 gives index 0, the first icon.
        bitmap = BitmapFactory.decodeResource(getResources(), GUESS_ICONS[n % 3]);
        invalidate();
    }

    public void setDiceCupNumber(String value) {

    }

    public void setDiceProNumber(int number, int resultNum) {
        type = TYPE_DICE_PRO;
        // Builds the mipmap name from both values, e.g. 2 and 5 give dict_2_5. If no such resource
        // exists (id 0), the previous bitmap stays and is drawn again.
        String fileName = String.format("dict_%s_%s", number, resultNum);
        int resId = Utils.getResourceIdByName(HaloApplication.getInstance(), fileName, "mipmap");
        if (resId != 0) {
            bitmap = BitmapFactory.decodeResource(getResources(), resId);
        }
        invalidate();
    }

    public void setLotteryBucketNumber(int number) {
        // Wraps non-negative input into 0..4: 12 gives lottery_bucket_2. The same id-0 fallback as
        // above applies.
        int result = number % 5;
        type = TYPE_LOTTERY_BUCKET;
        String fileName = String.format("lottery_bucket_%s", result);
        int resId = Utils.getResourceIdByName(HaloApplication.getInstance(), fileName, "mipmap");
        if (resId != 0) {
            bitmap = BitmapFactory.decodeResource(getResources(), resId);
        }
        invalidate();
    }

    public void setNormalMode() {
        type = -1;
        // Recycling frees the pixel memory now; nulling the field means no later draw reaches the
        // recycled bitmap.
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        bitmap = null;
        invalidate();
    }

    private boolean isNotPropImageMode() {
        return type != TYPE_DICE && type != TYPE_POKER && type != TYPE_GUESS && type != TYPE_DICE_PRO && type != TYPE_DICE_CUP && type != TYPE_LOTTERY_BUCKET;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The base drawable is drawn first, so the prop bitmap always lands on top of it.
        super.onDraw(canvas);
        if (isNotPropImageMode()) return;
        canvas.drawColor(Color.TRANSPARENT);
        int width = getWidth();
        int height = getHeight();
        if (type == TYPE_POKER) {
            if (bitmap != null) {
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                // Centres the bitmap at its own pixel size, unscaled: a 100px wide view and a 60px
                // bitmap give left = 20.
                canvas.drawBitmap(bitmap, (width - bitmapWidth) / 2, (height - bitmapHeight) / 2, paint);
            }
            paint.setColor(textColor);
            String word = POKERS[pokerIndex % POKERS.length];
            // Baseline at 1.5 and 2.5 times RADIUS; with RADIUS = 10px the text starts at x = 15
            // with baseline y = 25. The text is drawn even when the bitmap is null.
            canvas.drawText(word, RADIUS * 3 / 2, RADIUS * 5 / 2, paint);
        } else {
            if (bitmap != null) {
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                canvas.drawBitmap(bitmap, (width - bitmapWidth) / 2, (height - bitmapHeight) / 2, paint);
            }
        }
    }
}
