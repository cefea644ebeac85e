/*
 * Binds a GenActivity's top bar, list and banner container by looking each one up by id in a
 * source view, then nulls the three fields again on unbind. The one-argument constructor uses the
 * window's decor view as the source. A second unbind throws, because target is already null.
 */
package deep.movie.gyt.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import deep.movie.gyt.R;

public class GenActivity_ViewBinding implements Unbinder {
  private GenActivity target;

  public GenActivity_ViewBinding(GenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GenActivity_ViewBinding(GenActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    GenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
    target.bannerView = null;
  }
}
