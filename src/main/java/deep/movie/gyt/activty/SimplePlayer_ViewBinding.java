/*
 * Looks up the player screen's top bar, video player and banner container in a view tree and
 * assigns them to the target activity's fields, then nulls them again on unbind. The one-argument
 * constructor searches the activity's window decor view, so the layout must already be set; unbind
 * works once, and a second call throws.
 */
package deep.movie.gyt.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import deep.movie.gyt.R;

public class SimplePlayer_ViewBinding implements Unbinder {
  private SimplePlayer target;

  public SimplePlayer_ViewBinding(SimplePlayer target) {
    this(target, target.getWindow().getDecorView());
  }

  public SimplePlayer_ViewBinding(SimplePlayer target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name is only used in that failure message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SimplePlayer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.videoPlayer = null;
    target.bannerView = null;
  }
}
