/*
 * Base of the second pages that carry two banner ads: each container gets one banner from the ad
 * SDK, and a container whose request fails is hidden.
 */
package funny.memes.utwo.ad;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdManager;

import funny.memes.utwo.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {

    protected void showSecondPageAd_TwoBanner(ViewGroup bannerView, ViewGroup topBanner) {
        showBanner(bannerView);
        showBanner(topBanner);
    }

    private void showBanner(ViewGroup container) {
        TTAdManagerHolder.get().loadBanner(this, new TTAdManager.BannerListener() {
            @Override
            public void onLoad(View banner) {
                container.removeAllViews();
                container.addView(banner);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(int code, String message) {
                container.setVisibility(View.GONE);
            }
        });
    }
}
