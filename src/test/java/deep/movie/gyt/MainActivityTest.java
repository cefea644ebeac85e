/*
 * Drives MainActivity under Robolectric through its four tabs. Each test selects a tab, waits
 * until the pager shows the wanted fragment with a laid-out view, clicks rows or buttons, and
 * checks the started intent's target and extras. Waits.resetAds runs before each test on a freshly
 * built activity, so AdConfig counters such as showVideoCount start from the reset state. Some
 * tests set AdConfig.adDisable so that choices go through without an ad. Others check that a
 * choice made behind the video ad still opens the right page and is counted.
 */
package deep.movie.gyt;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import deep.movie.gyt.activty.AboutActivity;
import deep.movie.gyt.activty.ArticleDetailActivity;
import deep.movie.gyt.activty.FeedbackActivity;
import deep.movie.gyt.activty.GenActivity;
import deep.movie.gyt.activty.PrivacyActivity;
import deep.movie.gyt.activty.SimplePlayer;
import deep.movie.gyt.ad.ADCloseEvent;
import deep.movie.gyt.ad.AdActivity;
import deep.movie.gyt.ad.AdConfig;
import deep.movie.gyt.base.BaseFragment;
import deep.movie.gyt.entity.DataModel;
import deep.movie.gyt.entity.VideoModel;
import deep.movie.gyt.entity.VideoModel1;
import deep.movie.gyt.fragment.HomeFrament;
import deep.movie.gyt.fragment.SettingFragment;
import deep.movie.gyt.fragment.Tab2Frament;
import deep.movie.gyt.fragment.Tab3Frament;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The tabs of MainActivity, their pages and the video ad in front of each choice. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Held so that destroy can take the activity through the rest of its lifecycle.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void start() {
        Waits.resetAds();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** Unregisters the pages from EventBus, which outlives the test. */
    @After
    public void destroy() {
        // The lifecycle requires pause, then stop, then destroy, in that order.
        controller.pause().stop().destroy();
    }

    /** Selects a tab and returns its page once laid out. */
    private View page(int tab, Class<? extends Fragment> type) throws InterruptedException {
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(tab);
        // The pager's current item is checked too, because ViewPager keeps neighbouring fragments
        // alive before their tab is shown.
        ViewPager pager = main.findViewById(R.id.pager);
        // A one-element array, so the lambda can store the fragment it finds.
        Fragment[] page = new Fragment[1];
        Waits.until(() -> {
            main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().ifPresent(f -> page[0] = f);
            // A width above zero means the page has been laid out, so its rows and child views can
            // be found.
            return pager.getCurrentItem() == tab && page[0] != null && page[0].getView() != null && page[0].getView().getWidth() > 0;
        });
        return page[0].getView();
    }

    private static View row(View page, int listId, int row) {
        RecyclerView list = page.findViewById(listId);
        // Scrolls first so the row is bound; findViewHolderForAdapterPosition returns null for
        // rows that aren't laid out.
        list.scrollToPosition(row);
        // Runs the layout that the scroll posted.
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    private void assertStarted(Class<?> type, String key, String value, String key2, String value2) throws InterruptedException {
        Intent intent = Waits.started(main);
        assertEquals(type.getName(), Waits.target(intent));
        assertEquals(value, intent.getStringExtra(key));
        assertEquals(value2, intent.getStringExtra(key2));
    }

    /** The activities started since the last look, oldest first. */
    private List<String> started() {
        ShadowLooper.idleMainLooper();
        List<String> started = new ArrayList<>();
        // Intents come back newest first, so each one is put at the front, which leaves the list
        // oldest first.
        for (Intent intent; (intent = shadowOf(main).getNextStartedActivity()) != null; ) {
            started.add(0, Waits.target(intent));
        }
        return started;
    }

    private void assertNothingElseStarted() {
        // Idles first, so a start posted by any pending event would show up here.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void fourTabsSwitchTheFourPages() throws Exception {
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        // The tab bar and the pager adapter both hold four entries.
        assertEquals(4, tabs.getTabCount());
        assertEquals(4, ((ViewPager) main.findViewById(R.id.pager)).getAdapter().getCount());
        View settings = page(3, SettingFragment.class);
        assertEquals(3, tabs.getSelectedIndex());
        assertEquals(true, settings.isShown());
        page(0, HomeFrament.class);
        assertEquals(false, settings.isShown());
        // Switching tabs on its own must start nothing.
        assertNothingElseStarted();
    }

    @Test
    public void homeOpensArticlesVideoCategoriesAndMoreAfterTheAd() throws Exception {
        View home = page(0, HomeFrament.class);
        // The home list shows getDiEr's articles, the first being number 4, so the click must
        // carry its title and article/4.html under mingzi and lianjie.
        DataModel article = DataModel.getDiEr().get(0);
        row(home, R.id.list, 0).performClick();
        assertStarted(ArticleDetailActivity.class, "mingzi", article.title, "lianjie", article.url);

        TextView second = home.findViewById(R.id.dier);
        // Choosing the second category turns it white and the first one grey #999999. The second
        // list then shows VideoModel.getEr, whose first item is VideoModel1 entry 2.
        second.performClick();
        assertEquals(Color.WHITE, second.getCurrentTextColor());
        assertEquals(Color.parseColor("#999999"), ((TextView) home.findViewById(R.id.diyi)).getCurrentTextColor());
        VideoModel video = VideoModel.getEr().get(0);
        row(home, R.id.list1, 0).performClick();
        assertStarted(SimplePlayer.class, "title", video.title, "rawId", video.url);

        home.findViewById(R.id.genduo).performClick();
        assertEquals(GenActivity.class.getName(), Waits.target(Waits.started(main)));
        // Three choices were made, and each one was counted once against showVideoCount.
        assertEquals(3, AdConfig.showVideoCount);
        assertNothingElseStarted();
    }

    @Test
    public void tab2OpensTheArticleOnlyOnItsOwnAdClose() throws Exception {
        DataModel article = DataModel.getJi().get(0);
        row(page(1, Tab2Frament.class), R.id.list, 0).performClick();
        assertStarted(ArticleDetailActivity.class, "mingzi", article.title, "lianjie", article.url);
        // curVideoClass is expected to be cleared once the article has opened.
        assertNull(AdActivity.curVideoClass);
        assertNothingElseStarted();
    }

    @Test
    public void tab3PlaysTheChosenCover() throws Exception {
        View tab3 = page(2, Tab3Frament.class);
        // Before any scroll, the first cover's getMingzi and getTitle fill the title and name
        // views.
        VideoModel1 first = VideoModel1.getData().get(0);
        assertEquals(first.getMingzi(), ((TextView) tab3.findViewById(R.id.title)).getText().toString());
        assertEquals(first.getTitle(), ((TextView) tab3.findViewById(R.id.name)).getText().toString());
        row(tab3, R.id.vrclow, 0).performClick();
        // Clicking cover 0 starts SimplePlayer with that entry's title and url under title and
        // rawId.
        assertStarted(SimplePlayer.class, "title", first.title, "rawId", first.url);
    }

    @Test
    public void settingsOpenFeedbackAgreementPolicyAndAbout() throws Exception {
        View settings = page(3, SettingFragment.class);
        settings.findViewById(R.id.feedback).performClick();
        ShadowLooper.idleMainLooper();
        // Each click is checked right after idling, so the next popped intent is the one that
        // click started.
        assertEquals(FeedbackActivity.class.getName(), Waits.target(shadowOf(main).getNextStartedActivity()));
        settings.findViewById(R.id.policy).performClick();
        ShadowLooper.idleMainLooper();
        // The agreement and privacy rows start the same screen, told apart by the type extra; -1
        // is the default when the extra is missing.
        assertEquals(PrivacyActivity.ShowUserAgreement, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        settings.findViewById(R.id.layoutPrivacy).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PrivacyActivity.ShowPolicy, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        settings.findViewById(R.id.about).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(AboutActivity.class.getName(), Waits.target(shadowOf(main).getNextStartedActivity()));
    }

    /** Two overlapping requests: the one hideLoading closes every loading dialog the page showed. */
    @Test
    public void hideLoadingClosesALoadingDialogShownTwice() throws Exception {
        BaseFragment settings = FragmentManager.findFragment(page(3, SettingFragment.class));
        // Two calls with no hide in between show two dialogs, and a single hideLoading must leave
        // both closed.
        settings.showLoading("加载中...");
        settings.showLoading("加载中...");
        settings.hideLoading();
        ShadowLooper.idleMainLooper();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void withAdsDisabledThePageGoesOnAtOnceAndOtherPagesCloseEventsAreIgnored() throws Exception {
        // With ads disabled, the choice goes on at once and showVideoCount stays at 0.
        AdConfig.adDisable = true;
        // Set as if another page were waiting on a video, to show that a stray ADCloseEvent
        // neither starts that page nor clears the field.
        AdActivity.curVideoClass = GenActivity.class.getName();
        View home = page(0, HomeFrament.class);
        home.findViewById(R.id.genduo).performClick();
        assertEquals(GenActivity.class.getName(), Waits.target(Waits.started(main)));
        assertEquals(0, AdConfig.showVideoCount);

        // The home page has no choice pending, so this event must start nothing.
        EventBus.getDefault().post(new ADCloseEvent());
        assertEquals(GenActivity.class.getName(), AdActivity.curVideoClass);
        assertNothingElseStarted();
    }

    @Test
    public void aPendingArticleComesBeforeAVideoAndAVideoBeforeMore() throws Exception {
        AdConfig.adDisable = true;
        View home = page(0, HomeFrament.class);
        View video = row(home, R.id.list1, 0);
        View article = row(home, R.id.list, 0);
        // The video row is clicked first, yet the article is expected to start first.
        video.performClick();
        article.performClick();
        assertEquals(Arrays.asList(ArticleDetailActivity.class.getName(), SimplePlayer.class.getName()), started());

        // Likewise, with More clicked before the video row, the video is expected to start before
        // GenActivity.
        home.findViewById(R.id.genduo).performClick();
        video.performClick();
        assertEquals(Arrays.asList(SimplePlayer.class.getName(), GenActivity.class.getName()), started());
    }
}
