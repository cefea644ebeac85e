package deep.movie.gyt;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;

import deep.movie.gyt.ad.AdActivity;
import deep.movie.gyt.ad.AdConfig;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: run the main looper while background work finishes, take the next started
 * activity, reset the ad settings that the app keeps in statics, and give a page another channel.
 */
final class Waits {

    private Waits() {
    }

    /** Runs the main looper (its clock 50 ms per 20 ms of real time) until done, for at most 10 s. */
    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Waits for the next activity that the app starts. */
    static Intent started(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    static void resetAds() {
        AdConfig.adDisable = false;
        AdConfig.vacation = 0;
        AdConfig.rewardAmount = 8;
        AdConfig.dialogAdAmount = 6;
        AdConfig.showVideoCount = 0;
        AdConfig.showDialogAdCount = 0;
        AdConfig.setAdAppId("1");
        AdConfig.setSplashCodeId("");
        AdConfig.setVideoCodeId("");
        AdConfig.setDialogCodeId("");
        AdConfig.setBannerCodeId("");
        AdConfig.setBannerCodeId_600x150("");
        AdActivity.curVideoClass = null;
    }

    private static final Map<Resources, Map<String, Resources>> CHANNELS = new WeakHashMap<>();

    /** The page's resources with R.string.channel answering as the given channel, made once per page. */
    static Resources channel(Resources base, String channel) {
        return CHANNELS.computeIfAbsent(base, b -> new HashMap<>()).computeIfAbsent(channel, c ->
                new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return id == R.string.channel ? channel : super.getString(id);
                    }
                });
    }
}
