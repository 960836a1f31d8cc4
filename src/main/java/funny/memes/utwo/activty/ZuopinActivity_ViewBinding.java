/*
 * Binds ZuopinActivity's top bar, grid and banner container by id, checking each view's type, and
 * clears them in unbind. A missing or mismatched view throws during binding, so the zuoping layout
 * must supply all three ids.
 */
package funny.memes.utwo.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import funny.memes.utwo.R;

public class ZuopinActivity_ViewBinding implements Unbinder {
  private ZuopinActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public ZuopinActivity_ViewBinding(ZuopinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZuopinActivity_ViewBinding(ZuopinActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ZuopinActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.topbar = null;
    target.list = null;
    target.bannerView = null;
  }
}
