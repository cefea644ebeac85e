/*
 * Shows VideoModel1.getData() in a cover-flow carousel with two captions that follow the selected
 * item. A tapped item plays only after an ad, through the showVideoAd request and the
 * fragmentAdClose hook.
 */
package deep.movie.gyt.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import deep.movie.gyt.R;
import deep.movie.gyt.activty.SimplePlayer;
import deep.movie.gyt.ad.AdFragment;
import deep.movie.gyt.adapter.Tab3Adapter;
import deep.movie.gyt.entity.VideoModel1;
import deep.movie.gyt.view.CoverFlowLayoutManger;
import deep.movie.gyt.view.RecyclerCoverFlow;

import java.util.List;

public class Tab3Frament extends AdFragment {


  @BindView(R.id.vrclow)
  RecyclerCoverFlow coverFlow;
  @BindView(R.id.title)
  TextView titleView;
  @BindView(R.id.name)
  TextView nameView;
  private Tab3Adapter tab3Adapter;
  private VideoModel1 videoModel1;

  @Override
  protected void init() {

    // The captions start from the first item, so an empty list throws IndexOutOfBoundsException
    // here. titleView gets getMingzi and nameView gets getTitle, the same pairing the selection
    // listener uses.
    titleView.setText(VideoModel1.getData().get(0).getMingzi());
    nameView.setText(VideoModel1.getData().get(0).getTitle());
    tab3Adapter = new Tab3Adapter(VideoModel1.getData());
    coverFlow.setAdapter(tab3Adapter);
    coverFlow.setOnItemSelectedListener(new CoverFlowLayoutManger.OnSelected() {
      @Override
      public void onItemSelected(int position) {

        // position indexes a fresh getData() result rather than the adapter. This assumes getData
        // returns the same items in the same order the adapter was built with.
        List<VideoModel1> videos = VideoModel1.getData();
        nameView.setText(videos.get(position).getTitle());
        titleView.setText(videos.get(position).getMingzi());
      }
    });


    tab3Adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The tap only records the item. It plays if it is still set when the hook runs.
        videoModel1 = (VideoModel1) adapter.getItem(position);
        showVideoAd();
      }
    });
  }

  @Override
  protected void fragmentAdClose() {
    // Posted to titleView so playback starts on the main thread after the ad close callback.
    // videoModel1 is then cleared so a later ad close does nothing.
    titleView.post(() -> {

      if (videoModel1 != null) {

        SimplePlayer.playVideo(getContext(),videoModel1.title,videoModel1.url);
        videoModel1 = null;
      }
    });
  }


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_tab3;
  }
}
