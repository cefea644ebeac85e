/*
 * Builds the home screen from static data: a banner and a vertical list of DataModel items, plus
 * list1 of VideoModel items whose contents five labels swap. A tap only records the choice in
 * dataModel, videoModel or isMore and calls showVideoAd from the AdFragment base. The navigation
 * itself waits for fragmentAdClose, which reads and clears whichever field is set. These fields
 * are shared between the tap handlers and that hook, so each new tap overwrites the pending choice
 * of the same kind.
 */
package deep.movie.gyt.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import deep.movie.gyt.R;
import deep.movie.gyt.activty.ArticleDetailActivity;
import deep.movie.gyt.activty.GenActivity;
import deep.movie.gyt.activty.SimplePlayer;
import deep.movie.gyt.ad.AdFragment;
import deep.movie.gyt.adapter.HomeAdapter;
import deep.movie.gyt.adapter.HomeBannerAdapter;
import deep.movie.gyt.adapter.ShiAdapter;
import deep.movie.gyt.entity.DataModel;
import deep.movie.gyt.entity.VideoModel;

public class HomeFrament extends AdFragment {


  /**
   * t1 to t5 form a five-way selector over list1. The selected label is drawn in #ffffff and the
   * other four in #999999, and only their own click handlers change this.
   */
  @BindView(R.id.diyi)
  TextView t1;
  @BindView(R.id.dier)
  TextView t2;
  @BindView(R.id.disan)
  TextView t3;
  @BindView(R.id.disi)
  TextView t4;
  @BindView(R.id.diwu)
  TextView t5;
  @BindView(R.id.banner)
  Banner banner;
  @BindView(R.id.list)
  RecyclerView list;
  @BindView(R.id.genduo)
  TextView genduo;
  @BindView(R.id.list1)
  RecyclerView list1;
  private HomeBannerAdapter homeBannerAdapter;
  private HomeAdapter homeAdapter;


  private ShiAdapter shiAdapter;
  /**
   * Set by the genduo label and consumed in fragmentAdClose. It is acted on only when neither
   * dataModel nor videoModel is pending.
   */
  private boolean isMore = false;
  private DataModel dataModel;
  private VideoModel videoModel;

  @Override
  protected void init() {

    homeBannerAdapter = new HomeBannerAdapter(DataModel.getData());
    banner.setAdapter(homeBannerAdapter);
    banner.setIndicator(new CircleIndicator(getActivity()));
    banner.setIndicatorNormalColor(Color.parseColor("#FDFDFB"));
    banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));

    homeBannerAdapter.setOnBannerListener(new OnBannerListener<DataModel>() {
      @Override
      public void OnBannerClick(DataModel data, int position) {
        dataModel = data;
        showVideoAd();
      }
    });


    homeAdapter = new HomeAdapter(DataModel.getDiEr());
    list.setLayoutManager(new LinearLayoutManager(getContext()));
    list.setAdapter(homeAdapter);

    homeAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        dataModel = (DataModel) adapter.getItem(position);
        showVideoAd();
      }
    });


    shiAdapter = new ShiAdapter(VideoModel.getData());
    list1.setLayoutManager(new LinearLayoutManager(getContext()));
    list1.setAdapter(shiAdapter);

    shiAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {


        // Only videoModel is set here. fragmentAdClose checks dataModel first, so a dataModel
        // still pending from an earlier tap takes precedence.
        videoModel = (VideoModel) adapter.getItem(position);
        showVideoAd();

      }
    });

    genduo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        isMore = true;
        showVideoAd();
      }
    });


    // Each label handler highlights itself, greys the other four and replaces list1's data with
    // setNewInstance: t1 uses getData, t2 getEr, t3 getSan, t4 getSi and t5 getWu. t1 therefore
    // restores the list list1 was first filled with.
    t1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        t1.setTextColor(Color.parseColor("#ffffff"));
        t2.setTextColor(Color.parseColor("#999999"));
        t3.setTextColor(Color.parseColor("#999999"));
        t4.setTextColor(Color.parseColor("#999999"));
        t5.setTextColor(Color.parseColor("#999999"));
        shiAdapter.setNewInstance(VideoModel.getData());
      }
    });

    t2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        t2.setTextColor(Color.parseColor("#ffffff"));
        t1.setTextColor(Color.parseColor("#999999"));
        t3.setTextColor(Color.parseColor("#999999"));
        t4.setTextColor(Color.parseColor("#999999"));
        t5.setTextColor(Color.parseColor("#999999"));
        shiAdapter.setNewInstance(VideoModel.getEr());
      }
    });

    t3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        t3.setTextColor(Color.parseColor("#ffffff"));
        t1.setTextColor(Color.parseColor("#999999"));
        t2.setTextColor(Color.parseColor("#999999"));
        t4.setTextColor(Color.parseColor("#999999"));
        t5.setTextColor(Color.parseColor("#999999"));
        shiAdapter.setNewInstance(VideoModel.getSan());

      }
    });

    t4.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        t4.setTextColor(Color.parseColor("#ffffff"));
        t1.setTextColor(Color.parseColor("#999999"));
        t3.setTextColor(Color.parseColor("#999999"));
        t2.setTextColor(Color.parseColor("#999999"));
        t5.setTextColor(Color.parseColor("#999999"));
        shiAdapter.setNewInstance(VideoModel.getSi());
      }
    });

    t5.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        t5.setTextColor(Color.parseColor("#ffffff"));
        t1.setTextColor(Color.parseColor("#999999"));
        t3.setTextColor(Color.parseColor("#999999"));
        t4.setTextColor(Color.parseColor("#999999"));
        t2.setTextColor(Color.parseColor("#999999"));
        shiAdapter.setNewInstance(VideoModel.getWu());
      }
    });
  }

  /**
   * Performs the deferred navigation when the AdFragment base calls this hook, posted to list's
   * queue so it runs on the main thread after the current callback. The order is fixed: dataModel,
   * then videoModel, then isMore, and only the branch taken is cleared. For example, with
   * dataModel and videoModel both set, the first call opens the detail and a second call starts
   * playback.
   */
  @Override
  protected void fragmentAdClose() {
    list.post(()->{

      if (dataModel != null) {

        ArticleDetailActivity.showDetail(getContext(), dataModel);
        dataModel = null;
      } else if (videoModel != null) {
        SimplePlayer.playVideo(getContext(),videoModel.title,videoModel.url);
        videoModel = null;

      } else {
        if (isMore) {
          // This is Fragment.startActivity, which needs the fragment to still be attached when the
          // posted block runs.
          startActivity(new Intent(getContext(), GenActivity.class));
          isMore = false;
        }
      }
    });


  }

  /**
   * Layout for this fragment. It must contain every id bound above (diyi through diwu, banner,
   * list, genduo, list1) or binding fails.
   */
  @Override
  protected int getLayoutId() {
    return R.layout.fragment_home_ui;
  }
}
