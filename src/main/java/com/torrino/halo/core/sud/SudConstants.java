/*
 * Holds the game SDK app id and key, plus a test-environment flag that is true whenever the API
 * build is not a release.
 */
package com.torrino.halo.core.sud;

import com.torrino.halo.core.network.ApiConstants;

public class SudConstants {
	public static final String SUD_MGP_APP_ID = "YOUR_SUD_MGP_APP_ID";
	public static String SUD_MGP_APP_KEY =  "YOUR_SUD_MGP_APP_KEY";

	public static final boolean GAME_IS_TEST_ENV = !ApiConstants.isRelease();
}
