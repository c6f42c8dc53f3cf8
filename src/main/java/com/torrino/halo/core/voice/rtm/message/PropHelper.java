/*
 * Turns prop command strings into display text and views. Number codes pick entries from fixed
 * tables for rock-paper-scissors, playing cards and lottery sticks, and dice commands list faces
 * separated by underscores. buildDiceCupCmd builds the dice format that buildDiceCupText sums up
 * and buildDiceCupViews draws. Indices taken from commands are raised to zero if negative and
 * wrapped by modulo, so every number maps to some entry.
 */
package com.torrino.halo.core.voice.rtm.message;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.view.XCFlowLayout;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.Utils;

import java.util.Random;

import org.apache.commons.lang3.StringUtils;

/**
 * @description 互动道具工具类
 **/
public class PropHelper {

    private static final String[] GUESS = new String[]{"剪刀", "石头", "布"};
    private static final String[] POKERS = new String[]{"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "小王", "大王"};
    private static final String[] COLORS = new String[]{"红桃", "方片", "黑桃", "梅花"};
    private static final String[] LOTTERY = new String[]{"上上签", "上签", "中签", "下签", "下下签"};

    /**
     * 通过石头剪刀布指令解析名称
     *
     * @param cmd 指令
     * @return 名称
     */
    public static String findGuessName(String cmd) {
        // The index comes from NumberUtil.createInteger with 0 as its second argument. Negatives
        // become 0 and larger values wrap, so 4 gives 4 % 3 = 1, "石头".
        int index = NumberUtil.createInteger(cmd, 0);
        if (index < 0) {
            index = 0;
        }
        index = index % GUESS.length;
        return GUESS[index];
    }

    /**
     * 通过扑克指令解析名称
     *
     * @param cmd 指令
     * @return 名称
     */
    public static String findPokerName(String cmd) {
        // Codes start at 1: code 1 becomes index 0, "红桃A", and any code below 1 lands on that card
        // as well.
        int index = NumberUtil.createInteger(cmd, 1) - 1;
        if (index < 0) {
            index = 0;
        }
        // Cards run in suits of 13. Index 14 gives suit 14 / 13 = 1 and rank 14 % 13 = 1, "方片2".
        // Indices 52 and 53 are the two jokers, and higher indices wrap the suit: 60 gives rank 8
        // and suit 4 % 4 = 0, "红桃9".
        int pokerIndex = index % 13;
        int colorIndex = index / 13;
        if (index == 52) {
            return "小王";
        } else if (index == 53) {
            return "大王";
        } else {
            pokerIndex = pokerIndex % POKERS.length;
            colorIndex = colorIndex % COLORS.length;
            return COLORS[colorIndex] + POKERS[pokerIndex];
        }
    }

    /**
     * 构建抽签名称
     *
     * @param cmd 指令
     * @return 签名称
     */
    public static String buildLotteryBucketText(String cmd) {
        int index = NumberUtil.createInteger(cmd, 0);
        if (index < 0) {
            index = 0;
        }
        // There are five sticks, so 7 gives 7 % 5 = 2, "中签".
        index = index % LOTTERY.length;
        return LOTTERY[index];
    }

    /**
     * 构建骰子指令
     *
     * @param diceNum 骰子数量
     * @return 骰子指令
     */
    public static String buildDiceCupCmd(int diceNum) {
        // Each die is a random face from 1 to 6, joined by "_", so three dice might give "2_5_1".
        // A diceNum of zero or less gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i= 0; i<diceNum; i++) {
            int value = new Random().nextInt(6) + 1;
            sb.append(value);
            if (i< diceNum -1) {
                sb.append( "_" );
            }
        }
        return sb.toString();
    }

    /**
     * 构建骰子文字
     *
     * @param cmd 指令
     * @return 各点数的骰子个数统计文字
     */
    public static String buildDiceCupText(String cmd) {
        // Faces outside 1 to 6 are clamped into that range and counted rather than dropped. Counts
        // are listed by face in ascending order, so "2_5_2" gives "2个2，1个5". A null or empty
        // command gives "".
        String []cmds = StringUtils.split(cmd, "_");
        if (cmds != null && cmds.length > 0) {
            int[] countArray = new int[6];
            for (int i = 0; i< cmds.length; i++){
                int value = NumberUtil.createInteger(cmds[i], 1);
                if (value > 6) {
                    value = 6;
                } else if (value < 1) {
                    value = 1;
                }
                countArray[value-1]++;
            }
            StringBuilder sb = new StringBuilder();
            for (int index= 0; index< countArray.length; index++) {
                int count = countArray[index];
                if (count > 0) {
                    if (sb.length() > 0) {
                        sb.append( "，" );
                    }
                    sb.append( count );
                    sb.append( "个" );
                    sb.append( index+ 1 );
                }
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * 构建骰子
     *
     * @param cmd 指令
     */
    public static void buildDiceCupViews(XCFlowLayout diceFlowLayout, String cmd) {
        // The layout is cleared first, so repeated calls replace the dice rather than adding to
        // them. Unlike the text builder, values outside 1 to 6 are skipped here.
        diceFlowLayout.removeAllViews();
        String []cmds = StringUtils.split(cmd, "_");
        if (cmds != null && cmds.length > 0) {
            for (int i = 0; i< cmds.length; i++){
                int value = NumberUtil.createInteger(cmds[i], 1);
                if (value > 0 && value < 7) {
                    ImageView imageView = buildDiceItemView(value);
                    if (imageView != null) {
                        diceFlowLayout.addView(imageView);
                    }
                }
            }
        }
    }

    /**
     * 构建骰子
     *
     * @param index 序号（1-6）
     * @return 骰子图标
     */
    private static ImageView buildDiceItemView(int index) {
        ImageView imageView = null;
        HaloApplication context = HaloApplication.getInstance();
        int size = DisplayUtils.dp2px(context, 32.0F);
        // Icons are looked up by the names icon_dice_1 to icon_dice_6. A resource id of 0 means no
        // image is created and null is returned, which the caller skips. Found icons get a 32dp
        // square size.
        int resId = Utils.getResourceIdByName(context, String.format("icon_dice_%s", index), "mipmap");
        if (resId != 0) {
            imageView = new ImageView(context);
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(size, size);
            imageView.setLayoutParams(marginLayoutParams);
            imageView.setImageResource(resId);
        }
        return imageView;
    }

}
