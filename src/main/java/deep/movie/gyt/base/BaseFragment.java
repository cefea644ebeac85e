/*
 * Fragment counterpart of the BaseActivity helpers. onCreateView inflates the layout from
 * getLayoutId, binds it with ButterKnife, calls the initAd hook and then init, and returns the
 * view. It keeps its own loading and tip dialogs, built on the host activity. Tips close after
 * BaseActivity.TIP_DURATION, and onDestroy cancels both dialogs.
 */
package deep.movie.gyt.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {

    private QMUITipDialog loadingDialog;


    private QMUITipDialog tipDialog;


    @Override
    protected View onCreateView() {
        // getActivity() must be non-null here, as it supplies the inflater and later every
        // dialog's context.
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        // Binding takes the inflated view as its root, since the fragment is not a view itself.
        ButterKnife.bind(this, view);
        initAd();
        init();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both dialogs are cancelled and cleared when the fragment is destroyed, so none stays on
        // the activity afterwards.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    protected abstract int getLayoutId();

    protected abstract void init();


    /**
     * Empty by default; subclasses may override it, and onCreateView always runs it before init.
     */
    protected void initAd() {

    }

    /**
     * 显示Loading
     *
     * @param tip Loading内容
     */
    public void showLoading(String tip) {
        // One still shown is closed first, so no loading dialog is left without a reference.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tip)
                .create();
        // Unlike the BaseActivity loading dialog, this one ignores back presses and outside taps,
        // so only hideLoading or onDestroy closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * 隐藏Loading
     */
    public void hideLoading() {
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
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(tip)
                .create();
        tipDialog.show();
        // Posted on the anchor view; after 1000 ms it closes whatever tip is current at that
        // moment.
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, BaseActivity.TIP_DURATION);
    }

    /**
     * 显示成功信息
     *
     * @param anchor 绑定view
     * @param tip    提示信息
     */
    public void showSuccessTip(View anchor, String tip) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(tip)
                .create();
        tipDialog.show();
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, BaseActivity.TIP_DURATION);
    }

    /**
     * 显示普通信息
     *
     * @param anchor 绑定view
     * @param tip    提示信息
     */
    public void showNormalTip(View anchor, String tip) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(tip)
                .create();
        tipDialog.show();
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTip();
            }
        }, BaseActivity.TIP_DURATION);
    }


    private void dismissTip() {
        // Skips when no tip exists or the current one is already closed.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }
}
