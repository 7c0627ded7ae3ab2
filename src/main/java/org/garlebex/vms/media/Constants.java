/*
 * Holds app-wide settings: the app title and description, the main activity class name, a fetch
 * timeout, the app id and one ad position id per ad format.
 */
package org.garlebex.vms.media;

/**
 * All fields are public static and not final, so any code can reassign them at runtime.
 */
public class Constants {

    // 自定义的应用名称
    public static String APP_TITLE = "深海猎手";
    // 自定义应用描述
    public static String APP_DESC = "深海猎手";
    // 主入口activity class地址
    public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";

    public static int FETCH_TIMEOUT = 5000;

    // 应用id
    public static String APP_ID = "YOUR_APP_ID";

    // splash 广告位id
    public static String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
    // banner 广告位id
    public static String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";
    // interstitial 广告位id
    public static String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
    // native 广告位id
    public static String NATIVE_POSITION_ID = "YOUR_NATIVE_POSITION_ID";
    // video 广告位id
    public static String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";

    public static boolean IS_BANNER_LOOP = false;

}
