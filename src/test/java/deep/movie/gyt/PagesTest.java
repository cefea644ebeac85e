/*
 * Robolectric tests that open the app's pages, check what each one shows, and check the intents
 * and ad counters they produce. Pages are built through open, which records each controller in
 * opened so the @After method can tear them all down. Before each test, Waits.resetAds puts back
 * the static AdConfig fields, because their values would otherwise carry over from earlier tests
 * in the same process. The article tests wait with Waits.until until the WebView has received HTML
 * through loadDataWithBaseURL, then inspect that markup.
 */
package deep.movie.gyt;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import deep.movie.gyt.activty.AboutActivity;
import deep.movie.gyt.activty.ArticleDetailActivity;
import deep.movie.gyt.activty.FeedbackActivity;
import deep.movie.gyt.activty.GenActivity;
import deep.movie.gyt.activty.PrivacyActivity;
import deep.movie.gyt.activty.SimplePlayer;
import deep.movie.gyt.ad.AdConfig;
import deep.movie.gyt.entity.DataModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pages opened from the tabs, the app's start-up, and the ads around a page. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Holds every controller that open builds, so destroy can take each one through pause, stop
     * and destroy. The player test builds its own controller and tears it down itself, so it never
     * lands here.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** PrivacyActivity as built for the vivo channel. */
    public static class VivoPrivacy extends PrivacyActivity {
        @Override
        public Resources getResources() {
            // Waits.channel wraps the real Resources so that R.string.channel reads "vivo" and
            // every other id falls through; it caches one wrapper per base Resources and channel.
            return Waits.channel(super.getResources(), "vivo");
        }
    }

    @Before
    public void reset() {
        // AdConfig keeps its switches and counters in static fields. Without this reset,
        // showDialogAdCount raised by one test would break the zero expected at the start of
        // another.
        Waits.resetAds();
    }

    /** Unregisters the pages from EventBus, which outlives the test. */
    @After
    public void destroy() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * setup() drives the page through create, start and resume, so the returned activity already
     * has its layout inflated and its views can be found at once.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Puts the model's title under "mingzi" and its url under "lianjie". These are the same two
     * extras that a list click is asserted to carry in genListsEveryArticle.
     */
    private static Intent article(DataModel model) {
        return new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra("mingzi", model.title).putExtra("lianjie", model.url);
    }

    private static String text(Activity activity, int id) {
        // Casts the view to TextView, so an id that is missing or names another kind of view fails
        // the test with an exception rather than an assertion.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the article page's background rewrite and returns the HTML its WebView got. */
    private static String articleHtml(ArticleDetailActivity page) throws Exception {
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // The last loadDataWithBaseURL stays null until the page passes its rewritten HTML to the
        // WebView. Waits.until keeps turning the main looper and fails with "timed out" after 10 s
        // of real time.
        Waits.until(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void anArticleIsShownWithWideImagesAndNoLinks() throws Exception {
        ArticleDetailActivity page = open(ArticleDetailActivity.class, article(DataModel.getDiEr().get(0)));
        String html = articleHtml(page);
        // The page title is filled from the model's title. Every image gets width="100%", and no
        // inline style attribute and no href survive the rewrite.
        assertTrue(html.contains("<title>" + DataModel.getDiEr().get(0).title + "</title>"));
        assertTrue(html.contains("width=\"100%\""));
        assertFalse(html.contains("style="));
        assertFalse(html.contains("href"));
    }

    @Test
    public void showDetailOpensTheModelsArticle() throws Exception {
        DataModel model = DataModel.getGenDu().get(0);
        GenActivity gen = open(GenActivity.class, new Intent());
        // showDetail only starts the activity from gen. getNextStartedActivity takes that intent,
        // and the page is then opened from it so its top bar and HTML can be checked.
        ArticleDetailActivity.showDetail(gen, model);
        Intent intent = shadowOf(gen).getNextStartedActivity();
        ArticleDetailActivity page = open(ArticleDetailActivity.class, intent);
        // The expected literal is the title of the first getGenDu model, read from the QMUI top
        // bar.
        assertEquals("三分构图法入门", ((QMUITopBarLayout) page.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        String html = articleHtml(page);
        assertTrue(html.contains("<title>三分构图法入门</title>"));
        assertTrue(html.contains("width=\"100%\""));
    }

    @Test
    public void genListsEveryArticle() {
        GenActivity gen = open(GenActivity.class, new Intent());
        RecyclerView list = gen.findViewById(R.id.list);
        // The adapter holds exactly one row per getGenDu model.
        assertEquals(DataModel.getGenDu().size(), list.getAdapter().getItemCount());
        DataModel last = DataModel.getGenDu().get(DataModel.getGenDu().size() - 1);
        // A RecyclerView binds rows only near its visible window. Scrolling and then idling the
        // main looper lays out the last row; without that, findViewHolderForAdapterPosition would
        // return null for it.
        list.scrollToPosition(DataModel.getGenDu().size() - 1);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(DataModel.getGenDu().size() - 1).itemView.performClick();
        Intent intent = shadowOf(gen).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), Waits.target(intent));
        assertEquals(last.title, intent.getStringExtra("mingzi"));
        assertEquals(last.url, intent.getStringExtra("lianjie"));
    }

    @Test
    public void aSecondPageAsksForTheDialogAdOnlyOnHolidaysWithAdsOn() {
        // Each open builds a fresh GenActivity. The counter moves only for the page opened while
        // vacation is VACATION_OFF_WORK and adDisable is false, giving 0, then 1, then still 1.
        open(GenActivity.class, new Intent());
        assertEquals(0, AdConfig.showDialogAdCount);
        AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
        open(GenActivity.class, new Intent());
        assertEquals(1, AdConfig.showDialogAdCount);
        AdConfig.adDisable = true;
        open(GenActivity.class, new Intent());
        assertEquals(1, AdConfig.showDialogAdCount);
    }

    @Test
    public void thePlayerPlaysTheChosenVideoAndBackReleasesIt() throws Exception {
        // Every source reports one minute of media with no preparation delay, so the shadow player
        // can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class)
                .putExtra("title", "光圈").putExtra("rawId", "https://example.com/a.mp4");
        // The controller is built here rather than through open, so the test can destroy it
        // mid-test and still read the views afterwards without the @After destroying it a second
        // time.
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer player = controller.get();
        List<String> texts = new ArrayList<>();
        // texts is not cleared between polls, so it gathers every text seen while waiting. The
        // title check below passes if the title showed in any of those polls.
        Waits.until(() -> texts(player.findViewById(R.id.video_player), texts).contains("播放中"));
        assertTrue(texts.contains("光圈"));

        player.onBackPressed();
        assertTrue(player.isFinishing());
        // After back has finished the page, the full teardown should leave the player view showing
        // its stopped label.
        controller.pause().stop().destroy();
        texts.clear();
        assertTrue(texts(player.findViewById(R.id.video_player), texts).contains("已停止"));
    }

    /**
     * Collects the text of every TextView depth-first, including hidden ones, since no visibility
     * check is made.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void feedbackHighlightsTheKindAndSubmitsWithAToast() {
        FeedbackActivity feedback = open(FeedbackActivity.class, new Intent());
        feedback.findViewById(R.id.er).performClick();
        // Tapping er gives it the highlight colour while yi keeps the plain one.
        assertEquals(Color.parseColor("#0C9302"), ((TextView) feedback.findViewById(R.id.er)).getCurrentTextColor());
        assertEquals(Color.parseColor("#626262"), ((TextView) feedback.findViewById(R.id.yi)).getCurrentTextColor());
        ((TextView) feedback.findViewById(R.id.etContent)).setText("画面太暗");
        feedback.findViewById(R.id.btnSubmit).performClick();
        // With content typed, submitting shows the expected toast, empties the input and finishes
        // the page.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(feedback, R.id.etContent));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void privacyPagesLoadTheirAssetAndSetTheNames() {
        Intent agreement = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", PrivacyActivity.ShowUserAgreement);
        WebView web = open(PrivacyActivity.class, agreement).findViewById(R.id.webView);
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(web).getLastLoadedUrl());
        // Robolectric's WebView does not really load pages, so the client's onPageFinished is
        // fired by hand. That call is what makes the page evaluate textModify with the app name.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals("textModify('" + web.getContext().getString(R.string.app_name) + "')", shadowOf(web).getLastEvaluatedJavascript());

        Intent policy = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", PrivacyActivity.ShowPolicy);
        web = open(PrivacyActivity.class, policy).findViewById(R.id.webView);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
        // The same policy intent loads a different asset when the channel string reads "vivo".
        web = open(VivoPrivacy.class, policy).findViewById(R.id.webView);
        assertEquals("file:///android_asset/privacy_policy1.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsTheVersion() {
        // Reads the About page's version TextView.
        assertEquals("V1.1", text(open(AboutActivity.class, new Intent()), R.id.version));
    }

    @Test
    public void theAppKeepsItsContextAndAnAlbumFolder() {
        assertEquals(RuntimeEnvironment.getApplication(), App.getContext());
        // App.getAlbumDir returns a path ending in "/album/", and that directory already exists
        // once the application has been created.
        assertTrue(App.getAlbumDir().endsWith("/album/"));
        assertTrue(new File(App.getAlbumDir()).isDirectory());
        assertNotNull(((App) RuntimeEnvironment.getApplication()).getAudioPath());
    }
}
