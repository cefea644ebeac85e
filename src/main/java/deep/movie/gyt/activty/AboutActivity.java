/*
 * About screen: sets the top bar title, adds a back button that finishes the activity, and shows
 * "V" plus BuildConfig.VERSION_NAME, for example "V1.1".
 */
package deep.movie.gyt.activty;

import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import deep.movie.gyt.BuildConfig;
import deep.movie.gyt.R;
import deep.movie.gyt.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;
    @Override
    protected int getContentViewId() {
        return R.layout.about_ui;
    }

    @Override
    protected void init() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        version.setText("V" + BuildConfig.VERSION_NAME);
    }
}
