package deep.movie.gyt.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import deep.movie.gyt.R;
import deep.movie.gyt.view.RecyclerCoverFlow;

/**
 * Binds the cover flow and both text views. t1 comes from R.id.title and t2 from R.id.name.
 */
public class Tab3Frament_ViewBinding implements Unbinder {
  private Tab3Frament target;

  public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
    this.target = target;

    target.coverFlow = Utils.findRequiredViewAsType(source, R.id.vrclow, "field 'coverFlow'", RecyclerCoverFlow.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.title, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.name, "field 't2'", TextView.class);
  }

  @Override
  public void unbind() {
    Tab3Frament target = this.target;
    // unbind may run only once; a second call throws before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverFlow = null;
    target.t1 = null;
    target.t2 = null;
  }
}
