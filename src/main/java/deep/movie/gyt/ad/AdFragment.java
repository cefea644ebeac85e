/*
 * Fragment counterpart of AdActivity: it stays registered with the default EventBus from onCreate
 * to onDestroy and sends ad requests to AdManager for its host activity. Video requests store this
 * fragment's class name in AdActivity.curVideoClass, the same static field activities use, so a
 * matching ADCloseEvent calls fragmentAdClose here. Unlike the activity, its dialog loading has no
 * first-run skip.
 */
package deep.movie.gyt.ad;

import android.os.Bundle;

import deep.movie.gyt.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 集成广告功能的Fragment
 */
public abstract class AdFragment extends BaseFragment {

    private boolean isShowDialog = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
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
     * 播放视频广告
     */
    protected void showVideoAd1() {
        // 如果广告被关闭，就直接调用广告关闭后的方法
        if (AdConfig.adDisable) {
            fragmentAdClose();
            return;
        }

        // 记录当前的Fragment
        AdActivity.curVideoClass = this.getClass().getName();

        if (AdConfig.vacation != AdConfig.VACATION_WORKING) {  //  非工作日
            // 展示激励视频(假期)
            AdManager.getInstance().setActivity(getActivity()).showVideoAd();
        } else {
            // 展示激励视频
            AdManager.getInstance().setActivity(getActivity()).showVideoAd1();
        }
    }

    /**
     * 播放插屏广告
     */
    private void loadDialogAd() {
        // 如果广告被关闭，就放弃加载弹窗广告
        if (AdConfig.adDisable) return;

        // 将是否显示广告标识为true
        isShowDialog = true;

        AdManager.getInstance().setActivity(getActivity()).loadDialogAdNew();
    }

    /**
     * 播放休假弹窗广告
     */
    protected void loadVacationDialog() {
        // 如果广告被关闭，或者不是休假期间，就放弃加载弹窗广告
        if (!AdConfig.adDisable && AdConfig.vacation != AdConfig.VACATION_WORKING) {
            isShowDialog = true;
            AdManager.getInstance().setActivity(getActivity()).loadDialogAdNew();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent closeValue) {
        // The same event also reaches every registered AdActivity, which checks this same field;
        // the first subscriber that matches clears it.
        if (this.getClass().getName().equals(AdActivity.curVideoClass)) {
            AdActivity.curVideoClass = null;
            // 广告被关闭调用此方法
            fragmentAdClose();
        }
    }

    /**
     * 广告被关闭调用方法，默认不做处理，由子类重写
     */
    protected void fragmentAdClose() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent closeValue) {
        if (isShowDialog) {
            isShowDialog = false;
        }
    }
}
