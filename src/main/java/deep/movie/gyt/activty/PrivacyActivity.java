/*
 * Shows one of the bundled HTML documents from the app's assets in a WebView, chosen by the int
 * "type" extra that showRule puts into the launching intent. After each page finishes loading, two
 * JavaScript functions in the page are called with the company name and app name string resources.
 * The top bar gets a title matching the document and a back button that finishes the activity.
 */
package deep.movie.gyt.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import deep.movie.gyt.R;
import deep.movie.gyt.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Values for the "type" extra. init falls back to ShowPolicy when the extra is missing, and
     * any value other than ShowPolicy or VIPRULE shows the user agreement.
     */
    public static final int ShowPolicy = 0;
    public static final int ShowUserAgreement = 1;
    public static final int VIPRULE = 2;

    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void init() {
        int type = getIntent().getIntExtra("type", ShowPolicy);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run
        // setCompany and textModify inside the page.
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page load, so each document gets both names filled in. The
                // result callbacks ignore the returned value.
                webView.evaluateJavascript("setCompany(" + "'" + getString(R.string.companyname) + "'" + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                webView.evaluateJavascript("textModify(" + "'" + getString(R.string.app_name) + "'" + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
        if (type == ShowPolicy) {
            topBar.setTitle("隐私政策");
            // The "vivo" channel gets its own policy file; every other channel loads
            // privacy_policy.html.
            if ("vivo".equals(getString(R.string.channel))) {
                webView.loadUrl("file:///android_asset/privacy_policy1.html");
            } else {
                webView.loadUrl("file:///android_asset/privacy_policy.html");
            }
        } else if (type == VIPRULE) {
            topBar.setTitle("购买须知");
            webView.loadUrl("file:///android_asset/vip.html");
        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
