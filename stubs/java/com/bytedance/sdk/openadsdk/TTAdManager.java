/* Stand-in for the ad SDK's manager: a banner request answers with a local placeholder view labelled 广告; nothing is fetched. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TTAdManager {

    public interface BannerListener {
        void onLoad(View banner);

        void onError(int code, String message);
    }

    public void loadBanner(Context context, BannerListener listener) {
        TextView banner = new TextView(context);
        banner.setText("广告");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.parseColor("#FFB300"));
        banner.setGravity(Gravity.CENTER);
        int height = (int) (50 * context.getResources().getDisplayMetrics().density + 0.5f);
        banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        listener.onLoad(banner);
    }
}
