/*
 * Process-wide static ad settings: the ad app and slot ids behind getters and setters, an app key,
 * the vacation state codes, and public switches and counters that AdActivity and AdFragment read
 * directly. Nothing here is saved, so every value goes back to its initializer when the process
 * restarts.
 */
package deep.movie.gyt.ad;

public class AdConfig {
    // 平台应用id
    private static String AD_APP_ID = "1";

    // 开屏广告ID
    private static String SplashCodeId = "";

    // 视频广告ID
    private static String VideoCodeId = "";

    // 底部弹窗广告ID
    private static String DialogCodeId = "";

    // Banner广告ID
    private static String BannerCodeId = "";

    // Banner广告ID
    private static String BannerCodeId_600x150 = "";

    /**
     * 友盟id
     */
    public static String UmengId = "YOUR_UMENG_APP_KEY";

    /**
     * 状态码（正常工作日）
     */
    public static final int VACATION_WORKING = 0;
    /**
     * 状态码（工作日下班）
     */
    public static final int VACATION_OFF_WORK = 1;
    /**
     * 状态码（节假日）
     */
    public static final int VACATION_HOLIDAY = 2;

    /**
     * 是否展示广告
     */
    public static boolean isShowAd = true;

    public static int dialogAdAmount = 6;//插屏控制
    public static int rewardAmount = 8;//激励视频控制

    /**
     * Holds one of the VACATION_* codes. The ad pages only test it against VACATION_WORKING, so
     * OFF_WORK and HOLIDAY behave the same there.
     */
    public static int vacation = VACATION_WORKING;
    /**
     * When true, video requests in AdActivity and AdFragment go straight to their close callbacks,
     * and dialog and banner calls return without reaching AdManager.
     */
    public static boolean adDisable = false;

    /**
     * 视频广告-计数
     */
    public static int showVideoCount = 0;

    /**
     * 弹窗广告-计数
     */
    public static int showDialogAdCount = 0;


    public static String getAdAppId() {
        return AD_APP_ID;
    }

    public static String getSplashCodeId() {
        return SplashCodeId;
    }

    public static String getVideoCodeId() {
        return VideoCodeId;
    }

    public static String getDialogCodeId() {
        return DialogCodeId;
    }

    public static String getBannerCodeId() {
        return BannerCodeId;
    }

    /**
     * Each setter only changes what later getter calls return; anything that already read an old
     * id keeps it.
     */
    public static void setAdAppId(String appId) {
        AD_APP_ID = appId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        SplashCodeId = splashCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        VideoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        DialogCodeId = dialogCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        BannerCodeId = bannerCodeId;
    }

    public static final String AD_LOG_TAG = "广告TAG";

    /**
     * Getter and setter for the second banner slot, kept apart from BannerCodeId.
     */
    public static String getBannerCodeId_600x150() {
        return BannerCodeId_600x150;
    }

    public static void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        BannerCodeId_600x150 = bannerCodeId_600x150;
    }
}
