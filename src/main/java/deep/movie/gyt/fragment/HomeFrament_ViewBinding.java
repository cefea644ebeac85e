/*
 * Connects HomeFrament's nine annotated view fields to views found by id under a root view, and
 * disconnects them again. The constructor assigns every field and unbind nulls each one.
 */
package deep.movie.gyt.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import deep.movie.gyt.R;

public class HomeFrament_ViewBinding implements Unbinder {
  private HomeFrament target;

  public HomeFrament_ViewBinding(HomeFrament target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // requested class. A layout lacking any of these ids therefore fails while binding, not later
    // on first use.
    target.t1 = Utils.findRequiredViewAsType(source, R.id.diyi, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.dier, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.disan, "field 't3'", TextView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.disi, "field 't4'", TextView.class);
    target.t5 = Utils.findRequiredViewAsType(source, R.id.diwu, "field 't5'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.genduo = Utils.findRequiredViewAsType(source, R.id.genduo, "field 'genduo'", TextView.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFrament target = this.target;
    // A repeated unbind throws here. target is cleared before the fields, so every later call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.t5 = null;
    target.banner = null;
    target.list = null;
    target.genduo = null;
    target.list1 = null;
  }
}
