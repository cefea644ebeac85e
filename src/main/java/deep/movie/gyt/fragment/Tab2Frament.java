/*
 * Lists DataModel.getJi() items. A tap stores the item in dataModel and requests a video ad
 * through the AdFragment base, and the fragmentAdClose hook then opens ArticleDetailActivity for
 * the stored item.
 */
package deep.movie.gyt.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import deep.movie.gyt.R;
import deep.movie.gyt.activty.ArticleDetailActivity;
import deep.movie.gyt.ad.AdFragment;
import deep.movie.gyt.adapter.Tab2Adapter;
import deep.movie.gyt.entity.DataModel;

public class Tab2Frament extends AdFragment {


  @BindView(R.id.list)
  RecyclerView list;
  private Tab2Adapter tab2Adapter;
  private DataModel dataModel;

  @Override
  protected void init() {

    tab2Adapter = new Tab2Adapter(DataModel.getJi());
    list.setLayoutManager(new LinearLayoutManager(getContext()));
    list.setAdapter(tab2Adapter);

    tab2Adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        dataModel = (DataModel) adapter.getItem(position);
        showVideoAd();

      }
    });

  }

  @Override
  protected void fragmentAdClose() {
    // The launch is posted to list's message queue so it runs on the main thread. dataModel is
    // null until the first tap, so a hook call before any selection opens nothing.
    list.post(() -> {
      if (dataModel != null) {
        ArticleDetailActivity.showDetail(getContext(), dataModel);
      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_tab2;
  }
}
