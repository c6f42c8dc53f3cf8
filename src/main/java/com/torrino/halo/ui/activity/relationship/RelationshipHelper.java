/*
 * Maps a relationship type code and level to a drawable resource id and a display title. The
 * two-argument methods dispatch on type to a per-type level lookup, while the one-argument
 * overloads return a type-wide icon or label that ignores level. Levels are grouped in bands of
 * three (1–3, 4–6, 7–9), and the couple type adds bands 10–11, 12 and 13. Unknown types yield 0
 * for icons and an empty string for names.
 */
package com.torrino.halo.ui.activity.relationship;

import com.torrino.halo.R;

public class RelationshipHelper {

    // 1-cp,2-闺蜜，3-死党，4-挚友
    public static final int TYPE_CP = 1;
    public static final int TYPE_BESTIE = 2;
    public static final int TYPE_BUDDY = 3;
    public static final int TYPE_BOSOM = 4;


    /**
     * A type matching none of the four constants falls through to 0, so a 0 result means no icon
     * was found.
     */
    public static int getRelationshipIcon(int type, int level) {
        switch (type) {
            case TYPE_CP:
                return getCoupleIcon(level);
            case TYPE_BESTIE:
                return getBestieIcon(level);
            case TYPE_BUDDY:
                return getBuddyIcon(level);
            case TYPE_BOSOM:
                // The bosom type has a single tier, so the level is ignored.
                return getBosomIcon();
        }
        return 0;
    }


    public static int getRelationshipIcon(int type) {
        switch (type) {
            case TYPE_CP:
                return R.mipmap.relation_cp;
            case TYPE_BESTIE:
                return R.mipmap.icon_ladybro;
            case TYPE_BUDDY:
                return R.mipmap.icon_sworn_followers;
            case TYPE_BOSOM:
                return R.mipmap.icon_bosom_friend;
        }
        return 0;
    }

    public static String getRelationshipName(int type, int level) {
        switch (type) {
            case TYPE_CP:
                return getCoupleName(level);
            case TYPE_BESTIE:
                return getBestieName(level);
            case TYPE_BUDDY:
                return getBuddyName(level);
            case TYPE_BOSOM:
                return getBosomName();
        }
        return "";
    }

    /**
     * Type-wide label that does not depend on level; unknown types give an empty string.
     */
    public static String getRelationshipName(int type) {
        switch (type) {
            case TYPE_CP:
                return "CP";
            case TYPE_BESTIE:
                return "闺蜜";
            case TYPE_BUDDY:
                return "死党";
            case TYPE_BOSOM:
                return "挚友";
        }
        return "";
    }

    public static int getBosomIcon() {
        return R.mipmap.icon_bosom_1;
    }

    public static String getBosomName() {
        return "志同道合";
    }

    public static int getBuddyIcon(int level) {
        switch (level) {
            case 1:
            case 2:
            case 3: {
                return R.mipmap.icon_buddy_1;
            }
            case 4:
            case 5:
            case 6: {
                return R.mipmap.icon_buddy_2;
            }
            case 7:
            case 8:
            case 9: {
                return R.mipmap.icon_buddy_3;
            }
        }
        // Levels outside 1–9 are clamped to the nearest band: 0 or a negative level gives the
        // first icon, and 10 or more gives the third.
        return level < 1 ? R.mipmap.icon_buddy_1 : R.mipmap.icon_buddy_3;
    }

    public static String getBuddyName(int level) {
        switch (level) {
            case 1:
            case 2:
            case 3: {
                return "八拜之交";
            }
            case 4:
            case 5:
            case 6: {
                return "莫逆之交";
            }
            case 7:
            case 8:
            case 9: {
                return "生死之交";
            }
        }
        // Unlike the icon lookup, names are not clamped: level 0 or 10 returns an empty string
        // while getBuddyIcon still resolves to the first or third icon.
        return "";
    }

    public static int getBestieIcon(int level) {
        switch (level) {
            case 1:
            case 2:
            case 3: {
                return R.mipmap.icon_bestie_1;
            }
            case 4:
            case 5:
            case 6: {
                return R.mipmap.icon_bestie_2;
            }
            case 7:
            case 8:
            case 9: {
                return R.mipmap.icon_bestie_3;
            }
        }
        // Same clamping as the buddy icon: -1 gives the first icon and 12 gives the third.
        return level < 1 ? R.mipmap.icon_bestie_1 : R.mipmap.icon_bestie_3;
    }

    public static String getBestieName(int level) {
        switch (level) {
            case 1:
            case 2:
            case 3: {
                return "无话不谈";
            }
            case 4:
            case 5:
            case 6: {
                return "闺中密友";
            }
            case 7:
            case 8:
            case 9: {
                return "姐妹情深";
            }
        }
        // Out-of-range levels give an empty title.
        return "";
    }

    /**
     * The couple type has six bands instead of three, and levels 12 and 13 each form a band of
     * their own.
     */
    public static int getCoupleIcon(int level) {
        switch (level) {
            case 1:
            case 2:
            case 3: {
                return R.mipmap.relation_cp_1;
            }
            case 4:
            case 5:
            case 6: {
                return R.mipmap.relation_cp_2;
            }
            case 7:
            case 8:
            case 9: {
                return R.mipmap.relation_cp_3;
            }
            case 10:
            case 11: {
                return R.mipmap.relation_cp_4;
            }
            case 12: {
                return R.mipmap.relation_cp_5;
            }
            case 13: {
                return R.mipmap.relation_cp_6;
            }
        }
        // Clamped like the other icon lookups: level 0 gives the first couple icon and level 20
        // the sixth.
        return level < 1 ? R.mipmap.relation_cp_1 : R.mipmap.relation_cp_6;
    }

    public static String getCoupleName(int level) {
        switch (level) {
            case 1:
            case 2:
            case 3: {
                return "情窦初开";
            }
            case 4:
            case 5:
            case 6: {
                return "情投意合";
            }
            case 7:
            case 8:
            case 9: {
                return "心心相印";
            }
            case 10:
            case 11: {
                return "如胶似漆";
            }
            case 12: {
                return "一往情深";
            }
            case 13: {
                return "情比金坚";
            }
        }
        // Levels below 1 or above 13 produce an empty title even though getCoupleIcon still
        // returns an icon for them.
        return "";
    }


}
