/*
 * Maps a phone brand name to the package of that brand's app store, so a market intent can be
 * aimed at that store. Each constant's name is the lookup key, and its constructor argument is the
 * store's package.
 */
package com.torrino.halo.utils;

/**
 * 手机品牌与其应用市场包名；常量名为小写品牌名（Build.BRAND）
 */
public enum PhoneMarktUtils {
    /**
     * Sub-brands share their parent's store. For example, redmi gives the same package as xiaomi.
     */
    xiaomi("com.xiaomi.market"),
    redmi("com.xiaomi.market"),
    huawei("com.huawei.appmarket"),
    honor("com.hihonor.appmarket"),
    oppo("com.heytap.market"),
    oneplus("com.heytap.market"),
    realme("com.heytap.market"),
    vivo("com.bbk.appstore"),
    meizu("com.meizu.mstore"),
    samsung("com.sec.android.app.samsungapps"),
    lenovo("com.lenovo.leos.appstore"),
    google("com.android.vending");

    private final String marketPackage;

    PhoneMarktUtils(String marketPackage) {
        this.marketPackage = marketPackage;
    }

    /**
     * 品牌对应的市场包名，不分大小写；未知品牌为 null（由系统选择市场）
     */
    public static String getMarket(String brand) {
        if (brand == null) {
            return null;
        }
        // A linear scan over the constants. Names are unique, so at most one can match; "OnePlus"
        // matches oneplus and gives com.heytap.market.
        for (PhoneMarktUtils market : values()) {
            if (market.name().equalsIgnoreCase(brand)) {
                return market.marketPackage;
            }
        }
        return null;
    }
}
