/*
 * Gives each activity a shared start-up, teardown and feedback layer. onCreate plays an entry
 * animation, sets the layout that a subclass names in getContentViewId, binds views with
 * ButterKnife and only then calls init, so subclass setup sees bound views. One loading dialog and
 * one tip dialog are held. Each show call closes the previous one first, tips close themselves
 * after TIP_DURATION, and onDestroy cancels and drops both. finish plays the matching exit
 * animation.
 */
package deep.movie.gyt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import deep.movie.gyt.R;

public abstract class BaseActivity extends QMUIActivity {


    /**
     * Milliseconds a tip dialog stays up before the delayed dismiss runs.
     */
    public static final int TIP_DURATION = 1000;

    /**
     * mContext and activity both point at this instance. They are set in onCreate before init, so
     * subclasses can use them there.
     */
    protected Context mContext;

    protected Activity activity;

    /**
     * Reused across showLoading calls; hideLoading dismisses it but keeps the reference until
     * onDestroy.
     */
    private QMUITipDialog loadingDialog;

    private QMUITipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        init();
    }

    protected abstract int getContentViewId();

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling and nulling the fields ensures no dialog shown by this activity stays
        // attached after it is destroyed.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }


    @Override
    public void finish() {
        // The exit transition is applied right after super.finish, which is when the closing
        // activity's animation can be overridden.
        super.finish();
        //返回值退出动画
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    protected abstract void init();



    /**
     * Uses the long toast duration; the activity field it relies on is set only once onCreate has
     * run.
     */
    protected void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }




    /**
     * 显示Loading
     *
     * @param tip Loading内容
     */
    public void showLoading(String tip) {
        // One still shown is closed first, so no loading dialog is left without a reference.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tip)
                .create();
        loadingDialog.show();
    }

    /**
     * 隐藏Loading
     */
    public void hideLoading() {
        // Only dismisses; the field stays set, so the next showLoading reaches the same dialog
        // again through this method.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示失败信息
     *
     * @param anchor 绑定view
     * @param tip    提示信息
     */
    public void showErrorTip(View anchor, String tip) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(tip)
                .create();
        tipDialog.show();
        // The runnable reads tipDialog when it fires, so after TIP_DURATION (1000 ms) it closes
        // whichever tip is showing at that moment. The anchor is used only to post it and must not
        // be null.
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, TIP_DURATION);
    }

    /**
     * 显示成功信息
     *
     * @param anchor 绑定view
     * @param tip    提示信息
     */
    public void showSuccessTip(View anchor, String tip) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(tip)
                .create();
        tipDialog.show();
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, TIP_DURATION);
    }

    /**
     * 显示普通信息
     *
     * @param anchor 绑定view
     * @param tip    提示信息
     */
    public void showNormalTip(View anchor, String tip) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(tip)
                .create();
        tipDialog.show();
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, TIP_DURATION);
    }

    /**
     * 显示无Icon信息
     *
     * @param anchor 绑定view
     * @param tip    提示信息
     */
    public void showNoIconTip(View anchor, String tip) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING)
                .setTipWord(tip)
                .create();
        tipDialog.show();
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, TIP_DURATION);
    }

    private void dismissTip() {
        // Skips when no tip exists or the current one is already closed, so the repeated delayed
        // calls do nothing extra.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }
}
