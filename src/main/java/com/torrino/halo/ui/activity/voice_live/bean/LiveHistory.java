/*
 * Keeps one past live session's start and end times in seconds, plus its title read from "name".
 * It derives the date and time-span display strings lazily on first read and caches them.
 */
package com.torrino.halo.ui.activity.voice_live.bean;

import com.torrino.halo.utils.DateUtil;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

public class LiveHistory {
    private long startTime;
    private long endTime;
    @SerializedName("name")
    private String title;
    //=======================运行时类
    //日期（11月12日）
    private String date;
    //时间（21:34-22:00）
    private String time;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Multiplies the second-based times by 1000 for DateUtil and caches the text in date, so a
     * later setStartTime or setEndTime no longer changes what this returns.
     */
    public String getDate() {
        if (StringUtils.isNotBlank(date)) {
            return date;
        }
        if (DateUtil.isSameDay(startTime * 1000, endTime * 1000)) {
            date = DateUtil.format(startTime * 1000, "MM月dd日");
        } else {
            // When the session crosses midnight, both month-day labels are joined with a hyphen
            // instead of showing one day.
            date = String.format("%s-%s", DateUtil.format(startTime * 1000, "MM月dd日"), DateUtil.format(endTime * 1000, "MM月dd日"));
        }
        return date;
    }

    public String getTime() {
        if (StringUtils.isNotBlank(time)) {
            return time;
        }
        // Always a start-end pair of hour:minute stamps, even across days, and cached the same way
        // as the date; the day range comes only from getDate.
        time = String.format("%s-%s", DateUtil.format(startTime * 1000, "HH:mm"), DateUtil.format(endTime * 1000, "HH:mm"));
        return time;
    }
}
