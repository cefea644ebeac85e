/*
 * Shows a settings page titled 我的. Its four entries, routed through viewClick, open the feedback
 * screen, the about screen, or one of two PrivacyActivity rule pages.
 */
package deep.movie.gyt.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import deep.movie.gyt.R;
import deep.movie.gyt.activty.AboutActivity;
import deep.movie.gyt.activty.FeedbackActivity;
import deep.movie.gyt.activty.PrivacyActivity;
import deep.movie.gyt.base.BaseFragment;

public class SettingFragment extends BaseFragment {


  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;

  @Override
  protected void init() {

    topBar.setTitle("我的");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_setting_ui;
  }

  /**
   * A single handler serves all four ids, and view.getId() picks the destination. An id outside
   * the four cases passes through the switch with no action.
   */
  @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.about})
  public void viewClick(View view) {
    switch (view.getId()) {
      case R.id.feedback:
        startActivity(new Intent(getActivity(), FeedbackActivity.class));
        break;
      case R.id.policy:
        // 服务协议
        PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowUserAgreement);
        break;
      case R.id.layoutPrivacy:

        // 隐私政策
        PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowPolicy);
        break;
      case R.id.about:
        startActivity(new Intent(getActivity(), AboutActivity.class));
        break;
    }
  }
}
