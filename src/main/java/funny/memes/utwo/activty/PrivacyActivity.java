/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by an int extra that
 * showRule puts into the launching Intent. The agreement always comes from a bundled asset page.
 * The policy is first requested from a server, and the bundled privacy_policy.html is used
 * whenever the reply is unusable or the request fails. After any page finishes loading, a
 * WebViewClient calls the page's setCompany, textModify and, for one build channel, setNotice
 * JavaScript functions with values from string resources, and ignores their results.
 */
package funny.memes.utwo.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import funny.memes.utwo.R;
import funny.memes.utwo.base.BaseActivity;
import funny.memes.utwo.entity.PolicyModel;

import io.reactivex.rxjava3.observers.ResourceObserver;

import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseActivity {

    /**
     * Any type other than ShowPolicy falls through to the user agreement in init, so only these
     * two constants have a defined meaning.
     */
    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * These are the values for the "type" extra; init compares only against ShowPolicy.
     */
    public static final int ShowPolicy = 0;
    public static final int ShowUserAgreement = 1;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getContentViewId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void init() {
        // A missing extra defaults to ShowPolicy.
        int type = getIntent().getIntExtra("type", ShowPolicy);
        // JavaScript must be enabled, or the evaluateJavascript calls in onPageFinished cannot
        // reach the page's functions.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs for every finished page, whether it is the server content or a bundled
                // asset, so all of them receive the same calls.
                super.onPageFinished(view, url);
                // 注入js函数
                webView.evaluateJavascript("setCompany('"+getString(R.string.companyname)+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                webView.evaluateJavascript("textModify('"+getString(R.string.app_name)+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });

                // The channel comes from a string resource, so only builds whose channel resource
                // equals this value send the extra notice text into the page.
                if ("vivo".equals(getString(R.string.channel))){
                    webView.evaluateJavascript("setNotice('为向您提供更便携、更准确的信息展示、搜索及推送服务，我们会根据您的设备信息和您的浏览使用信息，提取您的偏好特征，并基于特征标签产出间接人群画像，用于展示、推送信息和可能的商业广告。穿山甲有可能会启用定向推送向用户推送广告，用户可以在我的-个性化推荐-关闭个性化推荐。')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        });

        if (type == ShowPolicy) {
            topBar.setTitle("隐私政策");
            getPolicy();
        } else {
            topBar.setTitle("用户协议");
            //加载一个网页
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }

        // The back arrow only closes this screen.
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    /**
     * Posts the app identifier to the policy endpoint and loads the returned privContent.
     * RxLife.toMain binds the subscription to this activity.
     */
    private void getPolicy() {
        // Every terminal callback below calls hideLoading, so the indicator is cleared on success,
        // on a non-200 reply and on failure.
        showLoading("加载中...");
        RxHttp.postForm("api/getPolicy")
                .add("umengid", "funny.memes.utwo")
                .asClass(PolicyModel.class)
                .to(RxLife.toMain(PrivacyActivity.this))
                .subscribe(new ResourceObserver<PolicyModel>() {
                    @Override
                    public void onNext(PolicyModel policyModel) {
                        hideLoading();
                        // Three cases share the bundled fallback: a non-200 code, a null obj, or
                        // an empty privContent. For example, a reply with code 500 goes straight
                        // to privacy_policy.html without reading obj.
                        if (policyModel.code == 200){
                            if (policyModel.obj != null){
                                String privContent = policyModel.obj.privContent;
                                if (!TextUtils.isEmpty(privContent)) {
                                    // Html.fromHtml parses the server string and toString keeps
                                    // its text form. That text is then given to the WebView as
                                    // text/html with a null base URL.
                                    String htmlString = Html.fromHtml(privContent).toString();
                                    webView.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null);
                                }else {
                                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                                }
                            }else {
                                webView.loadUrl("file:///android_asset/privacy_policy.html");
                            }
                        }else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Network or parsing errors end here and also load the local policy page.
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
