/*
 * Holds the fixed option lists and agreement text for the live-room screens, and maps a room theme
 * number to its theme name.
 */
package com.torrino.halo.ui.activity.voice_live;

public class LiveConstants {

    public static final String[] LIVE_TYPE_ITEMS = {"情感", "声播", "歌手", "娱乐"};

    /**
     * Theme names in index order; getRoomThemeName relies on this order when it resolves a number.
     */
    public static final String[] LIVE_THEME_ITEMS = {
            "古风",
            "嘻哈现场",
            "流行经典",
            "吉他弹唱",
            "恐怖电台",
            "感情树洞",
            "互动娱乐",
            "CV配音",
            "广播剧",
            "脱口秀",
            "CV"
    };

    /**
     * Agreement text that uses HTML break tags for line breaks, so it has to be shown through
     * something that renders HTML rather than as plain text.
     */
    public static final String PROTOCOL = "除非您方已阅读并接受《halo有戏平台个人直播协议》否则您无权开展halo有戏平台直播。您方勾选或点击“同意”按钮，或贵方实际提供halo有戏平台互联网直播服务发布直播内容的行为，即表示您方已经仔细阅读、充分理解并完全地毫无保留地接受以上协议的所有条款，以上协议即开始生效。以下是《halo有戏平台个人直播协议》全文<br/><br/>尊敬的用户:<br/>您好!<br/>感谢您选择halo有戏平台。在贵方根据halo有戏平台注册要求及规则，申请成为halo有戏平台互联网直播平台上的网络直播服务提供方 (以下简称“主播”) ，为我方用户提供互联网直播服务前，请您审慎阅读并充分理解以下所述条款的内容，特别是限制、排除或者免除责任的条款，限制、排除或者免责条款可能以加粗形式提示贵方注意。本服务协议的所有条款即构成贵方与示例星辰科技有限公司(以下简称“星辰科技”或“我方”)之间关于贵方在halo有戏平台平台上提供直播服务所达成的协议(以下简称“本协议 )，用于规范双方业务行为，明确双方的权利和义务，保障双方";

    public static String getRoomThemeName(int index){
        // The modulo wraps large numbers back into the list, so 13 with 11 themes gives index 2;
        // the index must be non-negative, because a negative remainder is not a valid array index.
        return LIVE_THEME_ITEMS[index % LIVE_THEME_ITEMS.length];
    }
}
