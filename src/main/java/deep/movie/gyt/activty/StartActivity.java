/*
 * Entry screen that settles the privacy agreement before moving on to LauncherActivity. The
 * channel string resource picks which dialog class is used, and both branches act alike: accepting
 * opens LauncherActivity and closes this screen, declining only closes it, and when the dialog
 * reports it was not shown the app moves straight on.
 */
package deep.movie.gyt.activty;

import android.content.Intent;

import deep.movie.gyt.R;
import deep.movie.gyt.base.BaseActivity;
import deep.movie.gyt.view.PrivacyDialog;
import deep.movie.gyt.view.PrivacyDialog1;

/**
 * 启动页：先处理隐私协议，再进入 LauncherActivity
 */
public class StartActivity extends BaseActivity {

    @Override
    protected void init() {
        // 走的vivo
        if ("vivo".equals(getString(R.string.channel))) {
            // The returned flag drives the fallback below: when it is false, LauncherActivity is
            // started directly instead of waiting for a button click.
            boolean showPrivacy = PrivacyDialog1.showPrivacy(this, new PrivacyDialog1.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                    // finish removes this screen so that Back from LauncherActivity does not come
                    // back to the privacy step.
                    finish();
                }

                @Override
                public void onNegtiveClick() {
                    finish();
                }
            });

            if (!showPrivacy) {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }
        } else {
            // 走的普通
            boolean showPrivacy = PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                    finish();
                }

                @Override
                public void onNegtiveClick() {
                    finish();
                }
            });

            // Same fallback as the vivo branch, for the other privacy dialog.
            if (!showPrivacy) {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }
        }


    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_ui;
    }
}
