/*
 * Pairs each club building with an integer code and a display name; getBuildingType maps a code
 * back to its constant.
 */
package com.torrino.halo.enums;

public enum ClubBuildingType {
    SHOP(1, "社团商店"),
    APARTMENT(2, "社团公寓"),
    LANDMARK(3, "社团地标"),
    FORTUNE_CAT(4, "招财猫");
    private int value;
    private String buildingName;

    ClubBuildingType(int value, String name) {
        this.value = value;
        this.buildingName = name;
    }

    public int getValue() {
        return value;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public static ClubBuildingType getBuildingType(int value) {
        ClubBuildingType[] types = ClubBuildingType.values();
        for (ClubBuildingType type : types) {
            if (type.getValue() == value) {
                return type;
            }
        }
        // Any code with no match, such as 0 or 7, gives SHOP rather than null.
        return SHOP;
    }
}
