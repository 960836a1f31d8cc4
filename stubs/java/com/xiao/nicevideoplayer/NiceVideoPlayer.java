/*
 * Small replacement of the NiceVideoPlayer library, which no registry serves. Plays one source
 * with a MediaPlayer on a SurfaceView under a controller; full screen moves it into the window's
 * content view.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {

    private final SurfaceView surface;
    private MediaPlayer mediaPlayer;
    private String url;
    private Map<String, String> headers;
    // Where the view sat before full screen; oldParent is null when not in full screen.
    private ViewGroup oldParent;
    private int oldIndex;
    private ViewGroup.LayoutParams oldParams;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(-1, -1));
    }

    /** Every type plays on the one MediaPlayer, so the type is not kept. */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        addView(controller, new LayoutParams(-1, -1));
        controller.setNiceVideoPlayer(this);
    }

    public void start() {
        release();
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        try {
            // A source with a scheme is a URI, anything else a file path.
            Uri uri = Uri.parse(url);
            if (uri.getScheme() != null) mediaPlayer.setDataSource(getContext(), uri, headers);
            else mediaPlayer.setDataSource(url);
            // Robolectric's holder has no Surface (null); a device's is invalid until created.
            Surface display = surface.getHolder().getSurface();
            if (display != null && display.isValid()) mediaPlayer.setDisplay(surface.getHolder());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            release();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer != null) mediaPlayer.setDisplay(null);
    }

    public boolean isFullScreen() {
        return oldParent != null;
    }

    public void enterFullScreen() {
        ViewGroup content = getRootView().findViewById(android.R.id.content);
        if (isFullScreen() || content == null || !(getParent() instanceof ViewGroup)) return;
        oldParent = (ViewGroup) getParent();
        oldIndex = oldParent.indexOfChild(this);
        oldParams = getLayoutParams();
        oldParent.removeView(this);
        content.addView(this, new LayoutParams(-1, -1));
    }

    public boolean exitFullScreen() {
        if (!isFullScreen()) return false;
        ((ViewGroup) getParent()).removeView(this);
        oldParent.addView(this, oldIndex, oldParams);
        oldParent = null;
        return true;
    }

    public void release() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
    }
}
