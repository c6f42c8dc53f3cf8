package tech.sud.mgp;

import java.lang.reflect.Field;

/**
 * Stand-in for the resource class of the mini-game SDK (not served by any registry). The SDK's
 * strings live in the app's resources under the same names; each id is looked up there by name,
 * and is 0 while the app holds no such string.
 */
public final class R {
    private R() {
    }

    public static final class string {
        public static final int fsm_mgp_game_loading_stage_load_core_install_download_fail =
                appId("fsm_mgp_game_loading_stage_load_core_install_download_fail");
        public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_downloading =
                appId("fsm_mgp_game_loading_stage_loadPackage_install_game_package_downloading");

        private string() {
        }
    }

    private static int appId(String name) {
        try {
            Field field = Class.forName("com.torrino.halo.R$string").getField(name);
            return field.getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
