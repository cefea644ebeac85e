/*
 * Binds Tab3Frament's cover flow and two captions by id under a root view. unbind nulls all three
 * after a guard that rejects a second call.
 */
package deep.movie.gyt.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import deep.movie.gyt.R;
import deep.movie.gyt.view.RecyclerCoverFlow;

/**
 * Binds the cover flow and both text views. titleView comes from R.id.title and nameView from
 * R.id.name.
 */
public class Tab3Frament_ViewBinding implements Unbinder {
  private Tab3Frament target;

  public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
    this.target = target;

    // The cover flow must be a RecyclerCoverFlow with id vrclow. A missing id or another view type
    // makes the constructor throw.
    target.coverFlow = Utils.findRequiredViewAsType(source, R.id.vrclow, "field 'coverFlow'", RecyclerCoverFlow.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
  }

  @Override
  public void unbind() {
    Tab3Frament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverFlow = null;
    target.titleView = null;
    target.nameView = null;
  }
}
