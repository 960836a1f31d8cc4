/*
 * Small replacement of the NiceVideoPlayer library, which no registry serves. A layer over the
 * video with the title and a "全屏" toggle that enters or leaves full screen.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout {

    private final TextView title;
    private NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        addView(title, new LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
        TextView toggle = new TextView(context);
        toggle.setText("全屏");
        toggle.setOnClickListener(v -> {
            if (player == null) return;
            if (player.isFullScreen()) player.exitFullScreen();
            else player.enterFullScreen();
        });
        addView(toggle, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setNiceVideoPlayer(NiceVideoPlayer player) {
        this.player = player;
    }
}
