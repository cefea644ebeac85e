/*
 * Runs LauncherActivity under Robolectric against a local config server from stubs. The server is
 * handed a temp properties file that each launch rewrites, and the tests check the ad settings
 * left in AdConfig once MainActivity is started. The server starts once on a free port, and the
 * base URL system property points RxHttpManager at it. Waits.resetAds runs before each test and
 * between launches within a test, because AdConfig's values are static and would otherwise carry
 * over.
 */
package deep.movie.gyt;

import android.content.res.Resources;

import com.sun.net.httpserver.HttpServer;

import deep.movie.gyt.activty.LauncherActivity;
import deep.movie.gyt.ad.AdConfig;
import deep.movie.gyt.util.RxHttpManager;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rxhttp.wrapper.param.RxHttp;
import stubs.ConfigServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** LauncherActivity and its config rules, against the config server of stubs/ on a free local port. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * Prefix of this app's config lines. Lines under another prefix are treated as an unknown key.
     */
    private static final String KEY = "deep.movie.gyt.";

    private static Path data;
    private static HttpServer server;

    /** LauncherActivity as built for the xiaomi channel. */
    public static class XiaomiLauncher extends LauncherActivity {
        @Override
        public Resources getResources() {
            // Waits.channel wraps the resources so that this subclass reads another channel than
            // the default build.
            return Waits.channel(super.getResources(), "xiaomi");
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the chosen one is read back for the URL.
        data = Files.createTempFile("configs", ".properties");
        server = ConfigServer.start(0, data);
        // The property must be set before any launch; RxHttpManager.init reads it and falls back
        // to ApiConfig.baseUrl.
        System.setProperty(RxHttpManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop(0);
        Files.delete(data);
        // Cleared so later test classes go back to the default base URL.
        System.clearProperty(RxHttpManager.BASE_URL_PROPERTY);
    }

    @Before
    public void reset() {
        Waits.resetAds();
    }

    /** Serves these config lines, launches, and returns once MainActivity is started. */
    private static LauncherActivity launch(Class<? extends LauncherActivity> type, String... lines) throws Exception {
        // Overwrites the whole file, so each launch sees only these lines; a call with no lines
        // serves an empty file.
        Files.write(data, Arrays.asList(lines));
        // setup drives the activity through create, start and resume.
        LauncherActivity launcher = Robolectric.buildActivity(type).setup().get();
        // Whatever the config says, every launch is expected to end by starting MainActivity.
        assertEquals(MainActivity.class.getName(), Waits.target(Waits.started(launcher)));
        return launcher;
    }

    private static LauncherActivity launch(String... lines) throws Exception {
        return launch(LauncherActivity.class, lines);
    }

    private static void assertAmounts(int vacation, int reward, int dialog) {
        assertEquals(vacation, AdConfig.vacation);
        assertEquals(reward, AdConfig.rewardAmount);
        assertEquals(dialog, AdConfig.dialogAdAmount);
    }

    @Test
    public void theServedConfigSetsTheAdsThenMainOpens() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // root.
        LauncherActivity launcher = launch(Files.readAllLines(Paths.get("stubs/configs.properties")).toArray(new String[0]));
        assertTrue(launcher.isFinishing());
        assertEquals("5001001", AdConfig.getAdAppId());
        assertEquals("887000001", AdConfig.getSplashCodeId());
        assertEquals("945000002", AdConfig.getVideoCodeId());
        assertEquals("945000003", AdConfig.getDialogCodeId());
        assertEquals("945000004", AdConfig.getBannerCodeId());
        assertEquals("945000005", AdConfig.getBannerCodeId_600x150());
        assertFalse(AdConfig.adDisable);
        // 1, 4, 3 are the same amounts that vacation 1 gives in the vacation test.
        assertAmounts(1, 4, 3);
    }

    @Test
    public void closeAdDecidesForHuaweiAndMinusOneDefersToTheChannelEntry() throws Exception {
        // closeAd 1 turns ads off and 0 turns them on, whatever the default channel's entry says.
        // -1 leaves the choice to that entry, where 887 keeps ads and 1.1 turns them off.
        launch(KEY + "closeAd=1", KEY + "obj.huawei=887");
        assertTrue(AdConfig.adDisable);
        Waits.resetAds();
        launch(KEY + "closeAd=0", KEY + "obj.huawei=1.1");
        assertFalse(AdConfig.adDisable);
        Waits.resetAds();
        launch(KEY + "closeAd=-1", KEY + "obj.huawei=1.1");
        assertTrue(AdConfig.adDisable);
        Waits.resetAds();
        launch(KEY + "closeAd=-1", KEY + "obj.huawei=887");
        assertFalse(AdConfig.adDisable);
    }

    @Test
    public void otherChannelsGoByTheirOwnEntry() throws Exception {
        // For this channel closeAd isn't used, and only its own entry decides: 945 keeps ads even
        // with closeAd 1, and 1.1 turns them off even with closeAd 0.
        launch(XiaomiLauncher.class, KEY + "closeAd=1", KEY + "obj.huawei=887", KEY + "obj.xiaomi=945");
        assertFalse(AdConfig.adDisable);
        Waits.resetAds();
        launch(XiaomiLauncher.class, KEY + "closeAd=0", KEY + "obj.huawei=887", KEY + "obj.xiaomi=1.1");
        assertTrue(AdConfig.adDisable);
    }

    @Test
    public void vacationPicksTheAmountsAndStatusZeroForcesAWorkingDay() throws Exception {
        // Expected amounts by vacation: 0 gives 10 and 8, 1 gives 4 and 3, and 2 gives 1 and 1.
        // obj.status=0 forces the vacation-0 values even when vacation is 2.
        launch(KEY + "vacation=0", KEY + "obj.huawei=887");
        assertAmounts(0, 10, 8);
        Waits.resetAds();
        launch(KEY + "vacation=1", KEY + "obj.huawei=887");
        assertAmounts(1, 4, 3);
        Waits.resetAds();
        launch(KEY + "vacation=2", KEY + "obj.huawei=887");
        assertAmounts(2, 1, 1);
        Waits.resetAds();
        launch(KEY + "vacation=2", KEY + "obj.huawei=887", KEY + "obj.status=0");
        assertAmounts(0, 10, 8);
    }

    @Test
    public void numericMeizuAndBaiduOverrideAndWandoujiaOverridesAll() throws Exception {
        // A numeric entry of the first kind replaces only rewardAmount, here with 6, and a
        // non-numeric one is ignored. The last entry named in the test replaces vacation and both
        // amounts, outranking the others: 1 gives 1, 3, 3 and 2 gives 2, 1, 1.
        launch(KEY + "vacation=1", KEY + "obj.huawei=887", KEY + "obj.meizu=6", KEY + "obj.baidu=many");
        assertAmounts(1, 6, 3);
        Waits.resetAds();
        launch(KEY + "vacation=0", KEY + "obj.huawei=887", KEY + "obj.meizu=6", KEY + "obj.wandoujia=1");
        assertAmounts(1, 3, 3);
        Waits.resetAds();
        launch(KEY + "vacation=0", KEY + "obj.huawei=887", KEY + "obj.baidu=5", KEY + "obj.wandoujia=2");
        assertAmounts(2, 1, 1);
    }

    @Test
    public void anUnknownKeyKeepsTheIdsAndOnlyClosesAdByCloseAd() throws Exception {
        // Ids set beforehand must survive a config under another key, and adDisable starts true to
        // show that it ends false. The amounts are then expected to be 0, 8 and 6.
        AdConfig.setSplashCodeId("887");
        AdConfig.setVideoCodeId("945");
        AdConfig.adDisable = true;
        launch("another.app.closeAd=1");
        assertEquals("887", AdConfig.getSplashCodeId());
        assertEquals("945", AdConfig.getVideoCodeId());
        assertFalse(AdConfig.adDisable);
        assertAmounts(0, 8, 6);
    }

    @Test
    public void withoutASplashIdAdsAreOff() throws Exception {
        // Only another channel's entry is served, and ads are expected off for lack of a splash
        // id, even with closeAd 0.
        launch(KEY + "closeAd=0", KEY + "obj.vivo=945");
        assertTrue(AdConfig.adDisable);
    }

    @Test
    public void aStoredAppIdFetchesItsOwnConfigWhereStatusZeroAndAChannelEntryCloseAds() throws Exception {
        // With an app id stored, lines are keyed by that id instead of KEY. The second launch
        // follows without resetAds, so the splash id set first must still be there afterwards.
        AdConfig.setAdAppId("5001001");
        AdConfig.setSplashCodeId("887");
        launch("5001001.closeAd=0", "5001001.obj.status=0", "5001001.obj.huawei=1.1");
        assertTrue(AdConfig.adDisable);
        assertAmounts(0, 10, 8);
        launch("5001001.closeAd=0", "5001001.vacation=1", "5001001.obj.status=1", "5001001.obj.huawei=1.1");
        assertFalse(AdConfig.adDisable);
        assertAmounts(1, 3, 3);
        assertEquals("887", AdConfig.getSplashCodeId());
    }

    @Test
    public void afterThreeFailedTriesMainOpensAnyway() throws Exception {
        AtomicInteger tries = new AtomicInteger();
        // Answers every request with status 500 and no body (length -1) and counts the tries.
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", exchange -> {
            tries.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        broken.start();
        try {
            // Points RxHttp straight at the broken server, replacing the client set at start-up.
            RxHttp.init(new OkHttpClient(), "http://127.0.0.1:" + broken.getAddress().getPort() + "/");
            launch();
        } finally {
            broken.stop(0);
        }
        // Exactly three requests are expected before MainActivity opens with ads off.
        assertEquals(3, tries.get());
        assertTrue(AdConfig.adDisable);
    }
}
