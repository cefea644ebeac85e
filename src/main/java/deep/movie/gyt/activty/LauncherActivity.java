/*
 * Runs the launch screen: it fetches remote ad settings into the static AdConfig fields,
 * optionally starts the analytics and ad SDKs, shows a splash ad and then opens MainActivity. init
 * picks one of two config requests, depending on whether an ad app id and a splash code id are
 * already stored. Both requests fill AdConfig in nearly the same way, share one retry counter and
 * end in showMain. showMain waits one second, then either initializes the ad SDK and calls
 * loadSplashAd or goes straight on. Load errors, timeouts, skips and the end of the splash
 * countdown all lead to goToMainActivity, which also finishes this activity.
 */
package deep.movie.gyt.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;
import com.uc.crashsdk.export.CrashApi;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import deep.movie.gyt.MainActivity;
import deep.movie.gyt.R;
import deep.movie.gyt.ad.AdConfig;
import deep.movie.gyt.ad.TTAdManagerHolder;
import deep.movie.gyt.ad.UIUtils;
import deep.movie.gyt.base.BaseActivity;
import deep.movie.gyt.entity.AdConfigModel;

import io.reactivex.rxjava3.observers.ResourceObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {
    /**
     * Ad request object, assigned and used only inside loadSplashAd.
     */
    private TTAdNative mTTAdNative;
    /**
     * Container for the splash ad view, bound from R.id.splash_container; it is emptied and
     * refilled when an ad loads and emptied again in onDestroy.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    //开屏广告加载超时时间(ms)
    private static final int AD_TIME_OUT = 3000;
    /**
     * Number of the current config request attempt, shared by queryAdMethod and initAdConfig.
     */
    private int loadCount = 1;
    /**
     * When true, loadSplashAd asks for an ad four fifths of the screen height instead of the full
     * height.
     */
    private boolean mIsHalfSize = false;

    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before any content is added, so the
        // no-title and fullscreen calls come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        // The system sets FLAG_ACTIVITY_BROUGHT_TO_FRONT when a launch only brings an existing
        // activity forward, for example from the launcher icon while the app is open; finishing at
        // once stops a second splash flow.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Zeroes both shown-ad counters in AdConfig at the start of each launch.
        AdConfig.showVideoCount = 0;
        AdConfig.showDialogAdCount = 0;
        // When the stored ad app id equals "1" or the splash code id is empty, queryAdMethod
        // fetches settings with a fixed key and also writes those ids; otherwise initAdConfig
        // fetches them keyed by the stored app id.
        if ("1".equals(AdConfig.getAdAppId()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            queryAdMethod();
        } else {
            initAdConfig();
        }
    }
    /**
     * showMain calls this only when ads are not disabled, so analytics setup and the crash SDK
     * option are skipped whenever adDisable is true.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.UmengId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        // 选用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        Bundle bundle = new Bundle();
        //是否使用 Native 层的下游 UncaughtExceptionHandler
        bundle.putBoolean("mCallNativeDefaultHandler", true);
        CrashApi.getInstance().updateCustomInfo(bundle);
    }


    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 drops the exit animation for every finish, including the one in
        // goToMainActivity.
        overridePendingTransition(0, 0);
    }

    private void showMain() {
        // An empty splash code id forces adDisable, so the delayed task goes straight to
        // MainActivity instead of requesting a splash ad with no code id.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adDisable = true;
        }
        //延迟1秒后初始化广告SDK并加载开屏广告
        new Handler().postDelayed(() -> {
            // Left with back during the delay: neither the ads nor the main screen start.
            if (isFinishing()) {
                return;
            }
            // With ads enabled, analytics starts first. The splash then loads at once if the ad
            // SDK is already initialized, or from the init callback otherwise. An init failure
            // sets adDisable and opens the main screen.
            if (!AdConfig.adDisable) {
                initUmeng();
                Log.i(AdConfig.AD_LOG_TAG, "开始初始化");
                if (TTAdSdk.isInitSuccess()) {
                    Log.i(AdConfig.AD_LOG_TAG, "初始化成功1");
                    loadSplashAd();
                } else {
                    TTAdManagerHolder.init(new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {
                            Log.i(AdConfig.AD_LOG_TAG, "初始化成功");
                            loadSplashAd();
                        }

                        @Override
                        public void fail(int code, String message) {
                            Log.i(AdConfig.AD_LOG_TAG, "初始化失败");
                            AdConfig.adDisable = true;
                            goToMainActivity();
                        }
                    });
                }
            } else {
                goToMainActivity();
            }
        }, 1000);
    }

    /**
     * Posts the fixed key "deep.movie.gyt" to api/queryConfigByKey and copies the reply into
     * AdConfig. RxLife delivers the result on the main thread, tied to this activity's lifecycle.
     * Every reply ends in showMain, and errors end there after the retries.
     */
    private void queryAdMethod() {
        RxHttp.postForm("api/queryConfigByKey")
                .add("key", "deep.movie.gyt")
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        int code = adConfigModel.getCode();
                        if (code == 200) {
                            Map<String, String> data = adConfigModel.getObj();
                            if (data != null) {
                                // Ad ids come from fixed map keys; a missing key passes null to
                                // the matching setter.
                                AdConfig.setAdAppId(data.get("appName"));
                                AdConfig.setSplashCodeId(data.get("huawei"));
                                AdConfig.setVideoCodeId(data.get("vivo"));
                                AdConfig.setDialogCodeId(data.get("xiaomi"));
                                AdConfig.setBannerCodeId(data.get("oppo"));
                                AdConfig.setBannerCodeId_600x150(data.get("three"));
                                String channel = getString(R.string.channel);
                                // When closeAd is -1, or the channel is neither "huawei" nor
                                // "vivo", ads are disabled exactly when the map value under the
                                // channel name equals "1.1", ignoring case. Those two channels use
                                // closeAd == 1 instead. Example: channel "vivo" with closeAd 0 and
                                // "1.1" under "vivo" gives adDisable false.
                                if (adConfigModel.getCloseAd() == -1) {
                                    AdConfig.adDisable = "1.1".equalsIgnoreCase(data.get(getString(R.string.channel)));
                                } else if ("huawei".equals(channel) || "vivo".equals(channel)) {
                                    AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                                } else {
                                    AdConfig.adDisable = "1.1".equalsIgnoreCase(data.get(getString(R.string.channel)));
                                }
                                // The level starts from the reply. Status "0" forces the working
                                // level with 10 reward and 8 dialog ads. Otherwise working gives
                                // 10/8, off-work 4/3 and holiday 1/1, and any other level keeps
                                // the previous amounts.
                                AdConfig.vacation = adConfigModel.getVacation();
                                if ("0".equals(data.get("status"))) {
                                    AdConfig.vacation = AdConfig.VACATION_WORKING;
                                    AdConfig.rewardAmount = 10;
                                    AdConfig.dialogAdAmount = 8;
                                } else if (AdConfig.vacation == AdConfig.VACATION_WORKING) {
                                    AdConfig.rewardAmount = 10;
                                    AdConfig.dialogAdAmount = 8;
                                } else if (AdConfig.vacation == AdConfig.VACATION_OFF_WORK) {
                                    AdConfig.rewardAmount = 4;
                                    AdConfig.dialogAdAmount = 3;
                                } else if (AdConfig.vacation == AdConfig.VACATION_HOLIDAY) {
                                    AdConfig.rewardAmount = 1;
                                    AdConfig.dialogAdAmount = 1;
                                }
                                // A non-empty "meizu" value replaces the reward amount if it
                                // parses as an int; an unparsable value is printed and the earlier
                                // amount stays. "baidu" below does the same for the dialog amount.
                                String rewardAmount = data.get("meizu");
                                if (!TextUtils.isEmpty(rewardAmount)) {
                                    try {
                                        AdConfig.rewardAmount = Integer.parseInt(rewardAmount);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String dialogAmount = data.get("baidu");
                                if (!TextUtils.isEmpty(dialogAmount)) {
                                    try {
                                        AdConfig.dialogAdAmount = Integer.parseInt(dialogAmount);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Applied last, a "wandoujia" value of "1" or "2" replaces the
                                // level and both amounts, including the parsed ones. Example:
                                // working level, "meizu" "6" and no "wandoujia" give 6 reward and
                                // 8 dialog ads; with "wandoujia" "2" both become 1.
                                String vacation = data.get("wandoujia");
                                if ("1".equals(vacation)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
                                    AdConfig.rewardAmount = 3;
                                    AdConfig.dialogAdAmount = 3;
                                } else if ("2".equals(vacation)) {
                                    AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
                                    AdConfig.rewardAmount = 1;
                                    AdConfig.dialogAdAmount = 1;
                                }
                            } else {
                                // A 200 reply without a map only sets adDisable; the ids, level
                                // and amounts keep their earlier values.
                                AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                            }
                        } else {
                            // Non-200 codes likewise decide only adDisable, from closeAd == 1.
                            AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                        }
                        // Runs after every reply, so the launch always moves on once a response
                        // arrives.
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // loadCount starts at 1, so failures at counts 1 and 2 retry. The third
                        // failure goes on to showMain with whatever AdConfig already holds.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            queryAdMethod();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Makes the same request as queryAdMethod but keys it by the stored ad app id and leaves the
     * ad ids alone. The parsing rules differ in two places, noted below.
     */
    private void initAdConfig() {
        RxHttp.postForm("api/queryConfigByKey")
                .add("key", AdConfig.getAdAppId())
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        int code = adConfigModel.getCode();
                        if (code == 200) {
                            Map<String, String> data = adConfigModel.getObj();
                            if (data != null) {
                                String status = data.get("status");
                                // Status "0" together with "1.1" under the channel name disables
                                // ads outright; otherwise the closeAd and channel rule applies.
                                // Example: channel "huawei", closeAd 0, status "0" and "1.1" under
                                // "huawei" disables ads here, while queryAdMethod would leave them
                                // enabled.
                                if ("0".equals(status) && "1.1".equalsIgnoreCase(data.get(getString(R.string.channel)))) {
                                    AdConfig.adDisable = true;
                                } else {
                                    String channel = getString(R.string.channel);
                                    if (adConfigModel.getCloseAd() == -1) {
                                        AdConfig.adDisable = "1.1".equalsIgnoreCase(data.get(getString(R.string.channel)));
                                    } else if ("huawei".equals(channel) || "vivo".equals(channel)) {
                                        AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                                    } else {
                                        AdConfig.adDisable = "1.1".equalsIgnoreCase(data.get(getString(R.string.channel)));
                                    }
                                }
                                AdConfig.vacation = adConfigModel.getVacation();
                                if ("0".equals(status)) {
                                    AdConfig.vacation = AdConfig.VACATION_WORKING;
                                    AdConfig.rewardAmount = 10;
                                    AdConfig.dialogAdAmount = 8;
                                } else if (AdConfig.vacation == AdConfig.VACATION_WORKING) {
                                    AdConfig.rewardAmount = 10;
                                    AdConfig.dialogAdAmount = 8;
                                } else if (AdConfig.vacation == AdConfig.VACATION_OFF_WORK) {
                                    AdConfig.rewardAmount = 3;
                                    AdConfig.dialogAdAmount = 3;
                                } else if (AdConfig.vacation == AdConfig.VACATION_HOLIDAY) {
                                    AdConfig.rewardAmount = 1;
                                    AdConfig.dialogAdAmount = 1;
                                }
                                String rewardAmount = data.get("meizu");
                                if (!TextUtils.isEmpty(rewardAmount)) {
                                    try {
                                        AdConfig.rewardAmount = Integer.parseInt(rewardAmount);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String dialogAmount = data.get("baidu");
                                if (!TextUtils.isEmpty(dialogAmount)) {
                                    try {
                                        AdConfig.dialogAdAmount = Integer.parseInt(dialogAmount);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String vacation = data.get("wandoujia");
                                if ("1".equals(vacation)) {
                                    AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
                                    AdConfig.rewardAmount = 3;
                                    AdConfig.dialogAdAmount = 3;
                                } else if ("2".equals(vacation)) {
                                    AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
                                    AdConfig.rewardAmount = 1;
                                    AdConfig.dialogAdAmount = 1;
                                }
                            } else {
                                AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                        }
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the same three-attempt retry as queryAdMethod, counted on the
                        // shared loadCount.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            initAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests one splash ad sized to the real screen and shows it in mSplashContainer. The slot's
     * download type is 1 only at the working level, otherwise 0. Errors, the load timeout, a
     * missing view or a finishing activity lead to goToMainActivity.
     */
    final void loadSplashAd() {
        DisplayMetrics dm = new DisplayMetrics();
        Display d = getWindowManager().getDefaultDisplay();
        d.getRealMetrics(dm);
        //广告展示宽度，单位dp
        float expressViewWidth = UIUtils.getScreenWidthDp(this);
        //支持的图片尺寸：宽度像素
        int imageWidth = UIUtils.getScreenWidthInPx(this);
        //支持的图片尺寸：高度像素
        int imageHeight = UIUtils.getScreenHeight(this);
        //广告展示高度，单位dp
        float expressViewHeight = UIUtils.px2dip(this, imageHeight);
        //半屏时高度取4/5
        if (mIsHalfSize) {
            // Example: on a screen 2000 px high, the request asks for 1600 px images, and the dp
            // height is scaled by the same 4/5.
            expressViewHeight = expressViewHeight * 4 / 5f;
            imageHeight = (int) (imageHeight * 4 / 5f);
        }
        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setDownloadType(AdConfig.vacation == AdConfig.VACATION_WORKING ? 1 : 0)
                .build();

        // AD_TIME_OUT is passed as the last argument. onTimeout, like onError, opens the main
        // screen so the launch never waits on the ad.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(AdConfig.AD_LOG_TAG, String.valueOf(message));
                goToMainActivity();
            }

            @Override
            public void onTimeout() {
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(AdConfig.AD_LOG_TAG, "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The ad is shown only if it returned a view, the container is bound and the
                // activity is not finishing. removeAllViews first keeps a single splash view in
                // the container.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // When adDisable is set, the container and the splash view are both made
                    // unclickable and disabled, so taps on the ad do nothing.
                    if (AdConfig.adDisable) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    goToMainActivity();
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(AdConfig.AD_LOG_TAG, "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(AdConfig.AD_LOG_TAG, "onAdShow");
                    }

                    // Skipping and the end of the countdown both hand over to MainActivity; clicks
                    // and impressions are only logged.
                    @Override
                    public void onAdSkip() {
                        Log.d(AdConfig.AD_LOG_TAG, "onAdSkip");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(AdConfig.AD_LOG_TAG, "onAdTimeOver");
                        goToMainActivity();
                    }
                });
                //下载类广告
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }

            }
        }, AD_TIME_OUT);
    }

    /**
     * Starts MainActivity with the inherited mContext, then finishes this activity without an exit
     * animation through the finish override. Several callbacks above can reach it.
     */
    final void goToMainActivity() {
        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        // Empties the container before super.onDestroy, so it no longer holds the ad's view.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_launcher;
    }
}
