/*
 * Describes one script payment and builds the text shown after it succeeds. It holds the price,
 * the payer's balance, the amount spent, a per-user expense list and a free-form extra map.
 * buildSuccessContent reads the current user's id from UserCenter, looks each payer up in
 * userExpense through findUser, and appends coloured runs through addColorSpan.
 * isSinglePayAndNoExperienceCard reads the same "experienceName" key of extra, so both depend on
 * that map layout. An "experienceValue" entry, when positive, adds an icon line loaded from
 * application resources.
 */
package com.torrino.halo.bean;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.torrino.halo.R;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.HaloApplication;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class GamePayBean implements Serializable {

    private String scriptName;
    private long scriptPrice;
    private long myMoney;
    /**
     * Starts as true rather than false, so isTreat() returns true until setTreat(false) is called.
     */
    private boolean isTreat = true;// 是否请客
    private long expenseMoney;
    private boolean isSpecialPrice;
    private List<MultiPayUserBean> userExpense;
    private String appointmentInfo;
    private int activityType;
    private String coverImage;
    private Map<String, Object> extra;
    private boolean isUseItem = false;


    public boolean isUseItem() {
        return isUseItem;
    }

    public void setUseItem(boolean useItem) {
        isUseItem = useItem;
    }

    public boolean isSpecialPrice() {
        return isSpecialPrice;
    }

    public void setSpecialPrice(boolean specialPrice) {
        isSpecialPrice = specialPrice;
    }

    public long getScriptPrice() {
        return scriptPrice;
    }

    public void setScriptPrice(long scriptPrice) {
        this.scriptPrice = scriptPrice;
    }

    public long getExpenseMoney() {
        return expenseMoney;
    }

    public void setExpenseMoney(long expenseMoney) {
        this.expenseMoney = expenseMoney;
    }

    public long getMyMoney() {
        return myMoney;
    }

    public void setMyMoney(long myMoney) {
        this.myMoney = myMoney;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public List<MultiPayUserBean> getUserExpense() {
        return userExpense;
    }

    public void setUserExpense(List<MultiPayUserBean> userExpense) {
        this.userExpense = userExpense;
    }

    public String getAppointmentInfo() {
        return appointmentInfo;
    }

    public void setAppointmentInfo(String appointmentInfo) {
        this.appointmentInfo = appointmentInfo;
    }

    public boolean isTreat() {
        return isTreat;
    }

    public void setTreat(boolean treat) {
        isTreat = treat;
    }

    /**
     * Count of expense entries, giving 0 rather than failing when the list is null.
     */
    public int getUserCount() {
        return userExpense == null ? 0 : userExpense.size();
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    /**
     * True only when userIds is non-null with at most one entry and extra is null, empty or lacks
     * the "experienceName" key. A null userIds gives false even with no extra map, and an empty
     * list counts as single. For example, one id with extra {"experienceValue": 5} gives true.
     */
    public boolean isSinglePayAndNoExperienceCard(final List<String> userIds) {
        // 是否有体验卡
        if (userIds != null
                && userIds.size() <= 1) {
            final Map<String, Object> extra = this.getExtra();
            if (extra == null
                    || extra.size() <= 0
                    || !extra.containsKey("experienceName")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns an empty builder when there are fewer than two ids and extra has no "experienceName"
     * key.
     */
    public SpannableStringBuilder buildSuccessContent(final List<String> userIds) {
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        final int userSize = userIds == null ? 0 : userIds.size();
        // The per-user listing appears only for two or more ids. The current user is written first
        // in the highlight colour, then each other payer on a new line as character name followed
        // by user name in brackets. If the current user is not in userExpense, the header is
        // followed directly by the other payers' lines.
        if (userSize > 1) {
            spannableStringBuilder.append("您已成功完成以下支付：\n");
            final String selfId = UserCenter.getInstance().getUserId();
            final MultiPayUserBean selfUserBean = this.findUser(selfId);
            if (selfUserBean != null) {
                final int start = spannableStringBuilder.length();
                final String selfInfo = String.format("%s(我)", selfUserBean.getCharacterName());
                spannableStringBuilder.append(selfInfo);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(0xff7857f6),
                        start, start + selfInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Skips the current user so that entry is not listed twice; ids with no match in
            // userExpense are left out without notice.
            for (final String userId : userIds) {
                if (!StringUtils.equals(userId, selfId)) {
                    final MultiPayUserBean multiPayUserBean = this.findUser(userId);
                    if (multiPayUserBean != null) {
                        spannableStringBuilder.append(String.format("\n%s(%s)",
                                multiPayUserBean.getCharacterName(),
                                multiPayUserBean.getUserName()));
                    }
                }
            }
        }

        // 体验卡内容
        final Map<String, Object> extra = this.getExtra();
        // Starts the experience section with two line breaks. These are appended even when the
        // builder is still empty, so a single-user result begins with them.
        if (extra != null && extra.size() > 0 && extra.containsKey("experienceName")) {
            spannableStringBuilder.append("\n\n");
            // The entry must be a String or null for this cast. A blank name skips the name and
            // its suffix, but the value line below may still follow.
            final String experienceName = (String) extra.get("experienceName");
            if (StringUtils.isNotBlank(experienceName)) {
                this.addColorSpan(spannableStringBuilder, String.format("%s", experienceName), 0xff7857f6);
                this.addColorSpan(spannableStringBuilder, "使用成功", 0xff737373);
            }
            // 体验值
            if (extra.containsKey("experienceValue")) {
                // The unboxing cast needs the stored value to be an Integer: another Number type
                // throws ClassCastException and a null value throws NullPointerException.
                final int experienceValue = (int) extra.get("experienceValue");
                if (experienceValue > 0) {
                    spannableStringBuilder.append("\n");
                    // Bounds are set to the intrinsic size because ImageSpan draws the drawable
                    // within its bounds, which start empty.
                    final Drawable rightDrawable = HaloApplication.getInstance().getResources()
                            .getDrawable(R.mipmap.task_exp, null);
                    rightDrawable.setBounds(
                            0,
                            0,
                            rightDrawable.getIntrinsicWidth(),
                            rightDrawable.getIntrinsicHeight());
                    final ImageSpan imageSpan = new ImageSpan(rightDrawable, ImageSpan.ALIGN_BOTTOM);
                    final int start = spannableStringBuilder.length();
                    // Two spaces are appended and the image covers only the second, so the first
                    // stays as a gap before the icon, and the value text follows straight after
                    // it.
                    spannableStringBuilder.append("  "); // 占位符号
                    spannableStringBuilder.setSpan(imageSpan,
                            start + 1, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    this.addColorSpan(spannableStringBuilder, " +" + experienceValue, 0x99000000);
                    spannableStringBuilder.append("\n");
                }
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Appends content and colours exactly the newly appended range, so earlier text keeps its own
     * spans.
     */
    private void addColorSpan(final SpannableStringBuilder spannableStringBuilder, final String content, final int color) {
        final int start = spannableStringBuilder.length();
        spannableStringBuilder.append(content);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color),
                start, start + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Linear search for the first entry whose user id matches by StringUtils.equals, which treats
     * two nulls as equal. Returns null for a null or empty list or when nothing matches.
     */
    private MultiPayUserBean findUser(final String userId) {
        if (this.userExpense != null
                && !this.userExpense.isEmpty()) {
            for (final MultiPayUserBean userBean : this.userExpense) {
                if (StringUtils.equals(userId, userBean.getUserId())) {
                    return userBean;
                }
            }
        }
        return null;
    }

    /**
     * Only an activityType of exactly 1 counts.
     */
    public boolean isRedPackage() {
        return this.activityType == 1;
    }
}
