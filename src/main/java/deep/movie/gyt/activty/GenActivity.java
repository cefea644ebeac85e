/*
 * Screen that lists the DataModel entries returned by getGenDu in a vertical list, with a top bar
 * back button and a small banner ad. Tapping an entry opens ArticleDetailActivity through
 * showDetail, which passes the entry's title and url.
 */
package deep.movie.gyt.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import deep.movie.gyt.R;
import deep.movie.gyt.ad.AdActivity;
import deep.movie.gyt.adapter.GenAdapter;
import deep.movie.gyt.entity.DataModel;

public class GenActivity  extends AdActivity{

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    private GenAdapter genAdapter;
    @Override
    protected int getContentViewId() {
        return R.layout.gen;
    }

    @Override
    protected void init() {

        topbar.setTitle("拍摄教程");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());

        showSecondPage_SmallBanner(bannerView);



        // The adapter receives the whole list once, and nothing here reloads it.
        genAdapter = new GenAdapter(DataModel.getGenDu());
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(genAdapter);
        genAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item's url is used by ArticleDetailActivity as an assets path.
                ArticleDetailActivity.showDetail(activity, (DataModel) adapter.getItem(position));
            }
        });
    }
}
