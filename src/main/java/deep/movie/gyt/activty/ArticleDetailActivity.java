/*
 * Displays one article. showDetail packs a DataModel's title and url into the intent; init reads
 * them back, loads the url as an assets file and passes the HTML to getArticle. getArticle
 * rewrites the HTML on a worker thread, then posts the result to the main thread, where the
 * loading indicator is hidden and the web view renders it. A small banner ad is shown in
 * bannerView.
 */
package deep.movie.gyt.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import deep.movie.gyt.R;
import deep.movie.gyt.ad.AdActivity;
import deep.movie.gyt.entity.DataModel;
import deep.movie.gyt.util.FileUtils;
import deep.movie.gyt.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * The extra keys "mingzi" and "lianjie" must match the keys init reads.
     */
    public static void showDetail(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("mingzi", model.title);
        intent.putExtra("lianjie", model.url);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.web_ui;
    }

    @Override
    protected void init() {
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Title and asset path come from the "mingzi" and "lianjie" extras, the keys showDetail
        // sends.
        String mingzi = getIntent().getStringExtra("mingzi");
        String lianjie = getIntent().getStringExtra("lianjie");
        getArticle(FileUtils.getStringFromAssets(lianjie));
        topBar.setTitle(mingzi);
        showSecondPage_SmallBanner(bannerView);
    }
    private void getArticle(String content) {
        // Shown before the thread starts and hidden only in the posted runnable.
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                Document doc = Jsoup.parse(content);
                Elements es = doc.getElementsByTag("img");
                for (Element e : es) {
                    // The inline style is removed and a size is set, so <img style="..."
                    // src="a.png"> becomes <img src="a.png" width="100%" height="auto"> and scales
                    // to the view width.
                    e.removeAttr("style");
                    e.attr("width", "100%").attr("height", "auto");
                }
                Elements el = doc.getElementsByTag("a");
                for (Element ee : el) {
                    // Links lose their href, so tapping them inside the web view goes nowhere.
                    ee.removeAttr("href");
                }
                String finalResult = doc.html();
                // post returns to the main thread, where the loading view and the web view must be
                // touched.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // Renders the rewritten HTML as UTF-8 text with no base URL and no history
                        // URL.
                        webView.loadDataWithBaseURL(null, finalResult, "text/html", "utf-8", null);
                    }
                });

            }
        }.start();
    }
}
