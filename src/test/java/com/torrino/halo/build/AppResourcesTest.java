/*
 * Formats linked strings and colours the way the app's code does and checks the shown text. It
 * checks the lengths of string arrays and the ids that library R classes share with the app. It
 * also pins the styleable indexes that custom views read attributes by. Finally it reads a built
 * attribute set through one styleable to show that an index resolves to the expected value.
 */
package com.torrino.halo.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.torrino.halo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's linked values and art, read the way the code reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stringsAndColoursShowAsTheCodeUsesThem() {
        TextView price = new TextView(context);
        // group_price_sa takes two numbers, here 68 and 20, in that order.
        price.setText(String.format(context.getString(R.string.group_price_sa), 68, 20));
        price.setTextColor(context.getColor(R.color.theme));
        assertEquals("¥68/人（预约金¥20）", price.getText().toString());
        // getColor gives a packed ARGB int, so the fully opaque theme colour compares as
        // 0xFF7857F6.
        assertEquals(0xFF7857F6, price.getCurrentTextColor());
        // home_comment_ratio takes the percentage as a string, "98".
        assertEquals("好评率98%", String.format(context.getString(R.string.home_comment_ratio), "98"));
        assertEquals("确定将【匕首】转交给 小明 吗？",
                String.format(context.getString(R.string.game_clues_transfer_choice_to), "匕首", "小明"));
        // MineInfoUtils pairs these names with 12 constellation and 5 blood-type images.
        assertEquals(12, context.getResources().getStringArray(R.array.array_constellation).length);
        assertEquals(5, context.getResources().getStringArray(R.array.array_blood).length);
        // ArrayUtils.getStringArray splits each entry into name|value.
        for (String tag : context.getResources().getStringArray(R.array.club_tag)) {
            assertTrue(tag, tag.contains("|"));
        }
        // The library R classes of the first commit keep the app's id.
        assertEquals(com.netease.nimlib.chatroom.R.string.app_name, R.string.app_name);
        assertEquals(com.netease.nimlib.avsignalling.R.string.app_name, R.string.app_name);
    }

    @Test
    public void customViewsFindEachAttributeAtTheIndexTheyRead() {
        // Each pair holds the styleable entry at the index a view reads and the attribute that
        // view means to read. Reordering a declare-styleable shifts the indexes and makes a view
        // read the wrong attribute, which these pairs catch.
        int[][] reads = {
                {R.styleable.TopBarView[1], R.attr.tbv_center_title}, {R.styleable.TopBarView[3], R.attr.tbv_left_icon},
                {R.styleable.TopBarView[7], R.attr.tbv_right_title},
                {R.styleable.DoubleLineTextView[8], R.attr.dltv_right_src}, {R.styleable.DoubleLineTextView[12], R.attr.dltv_top_text},
                {R.styleable.SingleLineTextView[7], R.attr.sltv_top_text}, {R.styleable.SingleLineTextView[11], R.attr.sltv_view_right_src},
                {R.styleable.SettingItemView[5], R.attr.siv_icon_right_src}, {R.styleable.SettingItemView[11], R.attr.siv_text_right_value},
                {R.styleable.LabelTextView[0], R.attr.ltv_is_vertical}, {R.styleable.LabelTextView[12], R.attr.ltv_value_text},
                {R.styleable.IconTextView[3], R.attr.itv_icon_src}, {R.styleable.IconTextView[9], R.attr.itv_title},
                {R.styleable.ImageHolderView[1], R.attr.ihv_image_icon}, {R.styleable.IndicatorView[4], R.attr.indicator_size},
                {R.styleable.HaloRecyclerView[1], R.attr.hrv_empty_image}, {R.styleable.HaloSeekBar[1], R.attr.ruler_count},
                {R.styleable.CountInputView[1], R.attr.civ_sub_icon}, {R.styleable.cProgressBar[2], R.attr.cpb_second_color},
        };
        for (int[] read : reads) {
            assertEquals(read[1], read[0]);
        }
        // Attribute values are given as text: a literal title and a mipmap reference.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tbv_center_title, "我的背包")
                .addAttribute(R.attr.tbv_left_icon, "@mipmap/back_white")
                .build();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TopBarView);
        // Index 1 holds tbv_center_title, as the pairs above show.
        assertEquals("我的背包", ta.getText(1).toString());
        // The reference text resolves to the resource id of back_white.
        assertEquals(R.mipmap.back_white, ta.getResourceId(3, 0));
        // Recycling returns the TypedArray for reuse; it must not be read afterwards.
        ta.recycle();
    }
}
