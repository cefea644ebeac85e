/*
 * Main screen with four bottom tabs, each switching one fragment page in a pager that cannot be
 * swiped, plus a banner ad slot. init runs in a fixed order: initTabs builds the tab segment,
 * initPages fills the pager and links it to the tabs, then showDialogAd loads ads unless they are
 * disabled. Tabs and pages are matched by index, so tab N must belong to page N: 0 home, 1 Tab2, 2
 * Tab3, 3 settings.
 */
package deep.movie.gyt;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import deep.movie.gyt.ad.AdActivity;
import deep.movie.gyt.ad.AdConfig;
import deep.movie.gyt.ad.AdManager;
import deep.movie.gyt.base.BaseFragment;
import deep.movie.gyt.fragment.HomeFrament;
import deep.movie.gyt.fragment.SettingFragment;
import deep.movie.gyt.fragment.Tab2Frament;
import deep.movie.gyt.fragment.Tab3Frament;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AdActivity {


    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Holds the four fragments in tab order; the adapter reads this same list.
     */
    private ArrayList<BaseFragment> mPages;

    /**
     * Page indexes, stored as strings, that have been selected at least once; the page-change
     * listener fills it.
     */
    private Map<String, Boolean> dialogMap = new HashMap<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        // Fade animation for the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initPages();
        showDialogAd();
    }

    private void showDialogAd() {
        // When ads are disabled, neither the full-screen video ad nor the banner is requested.
        if (AdConfig.adDisable) return;
        AdManager.getInstance().setActivity(this)
                .loadFullVideoAd(false);
        showSecondPage_SmallBanner(bannerView);

    }


    private void initTabs() {
        // The settings made on this builder here (bold typeface, 13sp text for both states, fixed
        // icon colors) carry into all four tabs built from it; only the drawables and the text are
        // set again for each tab.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null,Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1f).setTextSize(QMUIDisplayHelper.sp2px(this, 13),
                QMUIDisplayHelper.sp2px(this, 13))
                .setDynamicChangeIconColor(false);
        QMUITab home = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel))
                .setText("摄影技巧")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);

        QMUITab tab2 = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel))
                .setText("摄影工具")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab tab3 = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel))
                .setText("摄影视频")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        QMUITab setting = builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel))
                .setText("我的")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);

        // Added in the same order as mPages in initPages, because tab position N selects page N.
        tabSegment.addTab(home)
                .addTab(tab2)
                .addTab(tab3)
                .addTab(setting);

        // Makes the segment lay out the tabs just added.
        tabSegment.notifyDataChanged();
    }


    private void initPages() {
        mPages = new ArrayList<>();
        HomeFrament homeFrament=new HomeFrament();
        mPages.add(homeFrament);
        Tab2Frament tab2Frament=new Tab2Frament();
        mPages.add(tab2Frament);
        Tab3Frament tab3Frament = new Tab3Frament();
        mPages.add(tab3Frament);
        SettingFragment settingFragment = new SettingFragment();
        mPages.add(settingFragment);
        // FragmentPagerAdapter calls getItem only for pages it has not yet attached, so these four
        // instances are created once here and reused.
        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), mPages));
        // Swiping is off, so pages change only through tab taps.
        viewPager.setSwipeable(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the first selection of a position adds an entry; for example, selecting
                // page 2 twice leaves the single entry "2" -> true.
                if (!dialogMap.containsKey(String.valueOf(position))) {
                    dialogMap.put(String.valueOf(position), true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Passing false keeps the tabs built in initTabs instead of taking titles from the
        // adapter, which defines none.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * Serves fragments from the given list by position; the count is the list size, which is four
     * here.
     */
    private class PageAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> list;

        public PageAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            list = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

}
