/*
 * Keeps a shared map from account to role name and formats a nickname with its role in brackets,
 * coloured differently from the name.
 */
package com.netease.nim.uikit.common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.Map;

public class NickRoleHelper {

    /**
     * Static and shared by every caller; null until setUserRoleMap is called, which replaces the
     * whole map.
     */
    private static Map<String, String> roles;

    public static void setUserRoleMap(Map<String, String> roleMap) {
        NickRoleHelper.roles = roleMap;
    }

    /**
     * Returns null both before any map is set and when the account has no entry.
     */
    public static String findRoleName(String account) {
        return roles == null ? null : roles.get(account);
    }

    /**
     * roleName must not be null, because its length is read. Example: nick "Amy", role "Admin"
     * gives "Amy（Admin）", 10 chars; the span runs from 10 - 5 - 2 = 3 to 10, colouring the
     * full-width brackets and the role.
     */
    public static SpannableString buildNickName(CharSequence nick, String roleName) {
        String nickText = String.format("%s（%s）", nick, roleName);
        SpannableString spannableString = new SpannableString(nickText);
        int nickTextLength = nickText.length();
        spannableString.setSpan(new ForegroundColorSpan(0xFF7857F6), nickTextLength - roleName.length() - 2, nickTextLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
