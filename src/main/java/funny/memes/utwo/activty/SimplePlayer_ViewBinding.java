/*
 * Binds and unbinds SimplePlayer's three view fields in ButterKnife style. The constructor finds
 * each id under a source view and assigns it after a type check, and unbind sets the fields back
 * to null. Utils.findRequiredViewAsType throws if a view is missing or has the wrong type, so the
 * layout must contain all three ids.
 */
package funny.memes.utwo.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import funny.memes.utwo.R;

public class SimplePlayer_ViewBinding implements Unbinder {
  private SimplePlayer target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public SimplePlayer_ViewBinding(SimplePlayer target) {
    this(target, target.getWindow().getDecorView());
  }

  public SimplePlayer_ViewBinding(SimplePlayer target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SimplePlayer target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.topBar = null;
    target.videoPlayer = null;
    target.bannerView = null;
  }
}
