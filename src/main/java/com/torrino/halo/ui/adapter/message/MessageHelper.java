/*
 * Builds two short texts for the message screen: a countdown label for an expiry time and a
 * summary of attachment items.
 */
package com.torrino.halo.ui.adapter.message;

import com.torrino.halo.bean.email.Items;

import java.util.List;

public class MessageHelper {
    /**
     * Takes an epoch-millisecond expiry and returns an empty string when it is now or past. Under
     * one day it gives whole hours and leftover minutes; for example, 5,400,000 ms gives 1 hour
     * and 30 minutes. From one day up it gives whole days rounded down, so 36 hours shows 1 day.
     */
    public static String getExpireText(long expireTime) {
        long now = System.currentTimeMillis();
        String text = "";
        if (expireTime <= now) {
            return text;
        }
        long interval = expireTime - now;

        if (interval < 1000 * 60 * 60 * 24) {
            long hour = interval / (1000 * 60 * 60);
            long min = (interval - 1000 * 60 * 60 * hour) / (1000 * 60);
            text = String.format("%d时%d分后失效", hour, min);
        } else {
            long day = interval / (1000 * 60 * 60 * 24);
            text = String.format("%s天后失效", day);
        }
        return text;
    }

    /**
     * Lists at most the first two items as name*count joined by a comma, and adds a trailing
     * suffix when there are more than two. A null or empty list gives "".
     */
    public static String buildAttachmentName(List<Items> items) {
        if (items != null && items.size() > 0) {
            int files = items.size();
            StringBuilder builder = new StringBuilder();
            Items item1 = items.get(0);
            builder.append(item1.getName());
            builder.append("*");
            builder.append(item1.getCount());
            if (files == 1) {
                return builder.toString();
            }
            Items item2 = items.get(1);
            builder.append(", ");
            builder.append(item2.getName());
            builder.append("*");
            builder.append(item2.getCount());
            if (files > 2) {
                builder.append("...等");
            }
            return builder.toString();
        }

        return "";
    }
}
