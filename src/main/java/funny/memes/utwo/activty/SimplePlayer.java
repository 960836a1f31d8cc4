/*
 * Plays one video on a full page with a NiceVideoPlayer and shows two banner ads through
 * AdActivity. Callers start it with playVideo, which stores the title and the rawId source in the
 * Intent. init reads both back, sets up the top bar, the player and a TxVideoPlayerController, and
 * starts playback at once. onDestroy releases the player through the NiceVideoPlayerManager
 * instance, and a back press first leaves full screen before the screen closes.
 */
package funny.memes.utwo.activty;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import funny.memes.utwo.R;
import funny.memes.utwo.ad.AdActivity;

public class SimplePlayer extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.banner_view)
    ViewGroup bannerView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_simple_play;
    }

    /**
     * rawId is passed unchanged to NiceVideoPlayer.setUp as the media source, so a caller must
     * give whatever form setUp accepts.
     */
    public static void playVideo(Context context, String title, String rawId) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("rawId", rawId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initVideoPlayer();
    }

    private void initVideoPlayer() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        // The left image button only closes the screen.
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> finish());
        videoPlayer.setPlayerType(222);
        // No extra headers are given, so the second argument is null.
        videoPlayer.setUp(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();

        // The ad slots are the bound bannerView and the topBanner view, which is looked up
        // directly rather than bound.
        showSecondPageAd_TwoBanner(bannerView,findViewById(R.id.topBanner));
    }

    @Override
    protected void onDestroy() {
        // Releases the manager's current player before the activity's own teardown in
        // super.onDestroy.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // The null check covers a back press before binding. In full screen, the first back press
        // only exits full screen and returns without closing.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }
}
