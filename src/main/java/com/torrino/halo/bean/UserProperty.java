/*
 * Holds a list of name/value properties, each of which builds its own display line through
 * buildItemText.
 */
package com.torrino.halo.bean;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class UserProperty {
    public List<UserPropertyItem> property;

    public class UserPropertyItem {
        public String propName;
        public String propValue;

        /**
         * Blank means null, empty or whitespace only. With both parts present the result is
         * "Height: 180"; with only one present it is that part alone; with neither it is the empty
         * string.
         */
        public String buildItemText() {
            String itemTxt = "";
            if (StringUtils.isBlank(propName) && StringUtils.isBlank(propValue)) {
                return itemTxt;
            }
            if (StringUtils.isNotBlank(propName) && StringUtils.isNotBlank(propValue)) {
                itemTxt = String.format("%s: %s", propName, propValue);
            } else {
                itemTxt = StringUtils.isNotBlank(propName) ? propName : propValue;
            }
            return itemTxt;
        }
    }
}
