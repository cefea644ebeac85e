/*
 * Base activity that sends ad requests to AdManager and reports when a rewarded video ends. It
 * stays registered with the default EventBus from onCreate to onDestroy to receive close events.
 * Before a video it stores its class name in the shared static curVideoClass, and the instance
 * that matches the next ADCloseEvent clears it and calls adCloseCallBack for subclasses. With
 * AdConfig.adDisable set, video requests call the callback at once and dialog and banner calls do
 * nothing.
 */
package deep.movie.gyt.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import deep.movie.gyt.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 集成广告功能的Activity
 */
public abstract class AdActivity extends BaseActivity {
    /**
     * Class name of the activity or fragment that last asked for a video, also written by
     * AdFragment; reset to null once that screen handles the close event.
     */
    public static String curVideoClass = null;

    /**
     * Static, so it spans all activities: the first loadDialogAd call in the process only clears
     * it, and only later calls load the dialog.
     */
    private static boolean isFirstDialog = true;

    protected boolean isShowDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 播放视频广告
     */
    protected void showVideoAd() {
        showVideoAd1();
    }

    /**
     * 播放视频广告1
     */
    protected void showVideoAd1() {
        // 如果广告被关闭，就直接调用广告关闭后的方法
        if (AdConfig.adDisable) {
            adCloseCallBack();
            return;
        }

        // 记录当前的Activity
        curVideoClass = this.getClass().getName();

        // Any code other than VACATION_WORKING, whether off-work or holiday, takes the holiday
        // video path.
        if (AdConfig.vacation != AdConfig.VACATION_WORKING) {  //  非工作日
            // 展示激励视频(假期)
            AdManager.getInstance().setActivity(this).showVideoAd();
        } else {
            // 展示激励视频
            AdManager.getInstance().setActivity(this).showVideoAd1();
        }
    }

    /**
     * 加载弹窗广告
     */
    private void loadDialogAd() {
        // 如果广告被关闭，或者是第一次运行软件，就放弃加载弹窗广告
        if (!AdConfig.adDisable && !isFirstDialog) {
            isShowDialog = true;
            AdManager.getInstance().setActivity(this).loadDialogAdNew();
            return;
        }

        // 如果是第一次运行软件，那么结束完本次判断就标示为非第一次了
        isFirstDialog = false;
    }

    /**
     * 加载休假弹窗广告
     */
    protected void loadVacationDialog() {
        // 如果广告被关闭，或者不是休假期间，就放弃加载弹窗广告
        if (!AdConfig.adDisable && AdConfig.vacation != AdConfig.VACATION_WORKING) {
            isShowDialog = true;
            AdManager.getInstance().setActivity(this).loadDialogAdNew();
        }
    }

    /**
     * 展示底部Banner广告
     */
    private void showBannerAd(ViewGroup viewGroup) {
        if (AdConfig.adDisable) return;
        AdManager.getInstance().setActivity(this).showBannerBottom(viewGroup);
    }

    /**
     * 展示屏幕中间Banner广告
     */
    private void showMidBannerAd(ViewGroup viewGroup) {
        if (AdConfig.adDisable) return;
        AdManager.getInstance().setActivity(this).showBannerMiddle(viewGroup);
    }

    /**
     * 二级页展示大Banner广告，同时加载休假弹窗广告
     */
    private void showSecondPageAd_BigBanner(ViewGroup viewGroup) {
        // 加载休假弹窗广告
        loadVacationDialog();

        // 展示屏幕中间Banner广告
        showMidBannerAd(viewGroup);
    }

    /**
     * 二级页展示底部小Banner广告，同时加载休假弹窗广告
     */
    protected void showSecondPage_SmallBanner(ViewGroup viewGroup) {
        // 加载休假弹窗广告
        loadVacationDialog();

        // 展示底部Banner广告
        showBannerAd(viewGroup);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent closeValue) {
        // Every registered ad screen gets the event; the name check limits the callback to the
        // requester, and clearing the field keeps a second instance of the same class from
        // reacting too.
        if (this.getClass().getName().equals(curVideoClass)) {
            curVideoClass = null;
            // 广告被关闭调用此方法
            adCloseCallBack();
        }
    }

    /**
     * 广告被关闭调用方法
     */
    protected void adCloseCallBack() {
        // 默认不做处理，由子类重写
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent closeValue) {
        if (isShowDialog) {
            // 将是否显示广告标识为false
            isShowDialog = false;


        }
    }
}
