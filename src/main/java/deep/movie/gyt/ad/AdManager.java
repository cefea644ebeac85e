/*
 * Wraps the ad SDK's loaders around one current Activity. Each public method builds an AdSlot
 * sized to the screen width in dp, loads through a fresh TTAdNative, and shows the ad on the
 * Activity captured when the request was made. Video and dialog requests are counted against
 * AdConfig's static counters, so only every Nth request loads an ad. Skipped requests post
 * ADCloseEvent or ADDialogCloseEvent on the default EventBus, and so do failures and closes of
 * notifying videos and of dialogs, so the waiting page can continue. Banners render into the
 * caller's container and post nothing.
 */
package deep.movie.gyt.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Loads and shows the video, dialog and banner ads for the page set with setActivity. A video
 * that closes or can't be had posts ADCloseEvent, a dialog ad likewise ADDialogCloseEvent, so the
 * page that asked always goes on.
 */
public class AdManager {

    /**
     * Created lazily on the first getInstance call and then kept for the process.
     */
    private static AdManager instance;

    /**
     * Replaced by each setActivity call and read by slot and adNative, so it must be set before
     * the first load.
     */
    private Activity activity;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Returns this so calls can chain, e.g. getInstance().setActivity(page).showVideoAd().
     */
    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * A new TTAdNative for each request, bound to whichever activity is current at call time.
     */
    private TTAdNative adNative() {
        return TTAdManagerHolder.get().createAdNative(activity);
    }

    /**
     * The accepted height is width times expressHeightPerWidth, so full-screen video passes 0 and
     * gets a height of 0. The download type is 1 when AdConfig.vacation is 0 and 0 for any other
     * value.
     */
    private AdSlot slot(String codeId, float expressHeightPerWidth) {
        float width = UIUtils.getScreenWidthDp(activity);
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(width, width * expressHeightPerWidth)
                .setDownloadType(AdConfig.vacation == 0 ? 1 : 0)
                .build();
    }

    /**
     * 全屏视频广告. With notify, its close or failure posts ADCloseEvent.
     */
    public void loadFullVideoAd(boolean notify) {
        // Captured now so the ad shows on the page that asked, even if setActivity switches to
        // another page before loading finishes.
        Activity shownOn = activity;
        adNative().loadFullScreenVideoAd(slot(AdConfig.getVideoCodeId(), 0), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(AdConfig.AD_LOG_TAG, "video: " + message);
                // A load failure counts as a close, so a waiting page isn't left blocked.
                videoClosed(notify);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The interaction callback ends the video the same way a failure does.
                ad.setFullScreenVideoAdInteractionListener(() -> videoClosed(notify));
                ad.showFullScreenVideoAd(shownOn);
            }
        });
    }

    /**
     * Posts ADCloseEvent only when the request asked for notification; loadFullVideoAd(false)
     * posts nothing either way.
     */
    private void videoClosed(boolean notify) {
        if (notify) {
            EventBus.getDefault().post(new ADCloseEvent());
        }
    }

    /**
     * 激励视频(假期): one request in rewardAmount shows a video, the others go straight on.
     */
    public void showVideoAd() {
        // showVideoCount grows on every call, shown or not. With rewardAmount 4, counts 0, 4 and 8
        // (calls 1, 5 and 9) load a video. A rewardAmount of 0 would make the modulo throw
        // ArithmeticException, so any value of 0 or below becomes 1 and every call loads a video.
        if (AdConfig.showVideoCount++ % Math.max(1, AdConfig.rewardAmount) == 0) {
            loadFullVideoAd(true);
        } else {
            // A skipped request still posts ADCloseEvent, so the caller goes on as if a video had
            // closed.
            videoClosed(true);
        }
    }

    /**
     * 激励视频: the same rule; the slot's download type follows the vacation code.
     */
    public void showVideoAd1() {
        // Shares showVideoCount with showVideoAd, so calls to either one advance the same cycle.
        showVideoAd();
    }

    /**
     * 弹窗广告: one request in dialogAdAmount shows a dialog ad; its close or failure posts
     * ADDialogCloseEvent.
     */
    public void loadDialogAdNew() {
        // The test is the reverse of showVideoAd's: a non-zero remainder posts the close event at
        // once. With dialogAdAmount 3, counts 0, 3 and 6 go on to load.
        if (AdConfig.showDialogAdCount++ % Math.max(1, AdConfig.dialogAdAmount) != 0) {
            EventBus.getDefault().post(new ADDialogCloseEvent());
            return;
        }
        Activity shownOn = activity;
        // A ratio of 1 asks for a square slot as wide as the screen.
        adNative().loadInteractionExpressAd(slot(AdConfig.getDialogCodeId(), 1), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(AdConfig.AD_LOG_TAG, "dialog: " + message);
                EventBus.getDefault().post(new ADDialogCloseEvent());
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first returned ad is rendered and shown.
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        EventBus.getDefault().post(new ADDialogCloseEvent());
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        // A render failure is treated as a dismiss, so the page still gets
                        // ADDialogCloseEvent.
                        onAdDismiss();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The dialog is shown only after rendering succeeds, on the activity
                        // captured at request time.
                        ad.showInteractionExpressAd(shownOn);
                    }
                });
                // The listener is set before render starts, so the render result reaches it.
                ad.render();
            }
        });
    }

    /**
     * 底部Banner, 600x90.
     */
    public void showBannerBottom(ViewGroup container) {
        // 90/600 = 0.15, so a 360 dp wide screen gets a 360 x 54 dp slot.
        showBanner(container, AdConfig.getBannerCodeId(), 90 / 600f);
    }

    /**
     * 屏幕中间Banner, 600x150.
     */
    public void showBannerMiddle(ViewGroup container) {
        // 150/600 = 0.25, so a 360 dp wide screen gets a 360 x 90 dp slot.
        showBanner(container, AdConfig.getBannerCodeId_600x150(), 150 / 600f);
    }

    /**
     * Failures are only logged. Banners post no event, so nothing waits on them.
     */
    private void showBanner(ViewGroup container, String codeId, float heightPerWidth) {
        adNative().loadBannerExpressAd(slot(codeId, heightPerWidth), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(AdConfig.AD_LOG_TAG, "banner: " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        Log.d(AdConfig.AD_LOG_TAG, "banner: " + message);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Clears the container first, so repeated calls leave one banner instead
                        // of stacking them.
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
                ad.render();
            }
        });
    }
}
