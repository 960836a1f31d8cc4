/*
 * Sets up TTAdSdk once for the app and manages the personalised-ads switch that goes into its
 * config. init runs doInit, which builds a TTAdConfig from the saved switch through getNoticeState
 * and getData. The static sInit flag makes later calls skip TTAdSdk.init and report success
 * straight away. updateNotice saves a new switch value in the "ADNotice" preferences and pushes a
 * config holding only the matching data to TTAdSdk.updateAdConfig.
 */
package funny.memes.utwo.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import funny.memes.utwo.App;

import org.json.JSONArray;
import org.json.JSONObject;

/*穿山甲*/
public class TTAdManagerHolder {
    /**
     * Set as soon as TTAdSdk.init has been called, without waiting for its callback, and never
     * reset.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(TTAdSdk.InitCallback initCallback) {
        doInit(initCallback);
    }

    //接入网盟广告sdk的初始化操作，已初始化时直接回调成功
    private static void doInit(TTAdSdk.InitCallback initCallback) {
        if (!sInit) {
            TTAdSdk.init(App.getContext(), buildConfig(), initCallback);
            sInit = true;
        } else if (initCallback != null) {
            initCallback.success();
        }
    }

    private static TTAdConfig buildConfig() {
        // The two builders differ only in that the else branch adds directDownloadNetworkType()
        // with no argument; both take appId from AdConfig and the saved switch through getData.
        if (AdConfig.vacation == 2) {
            return new TTAdConfig.Builder()
                    .appId(AdConfig.getAdAppId())
                    .data(getData(getNoticeState()))
                    .useTextureView(true)
                    .debug(false)//关闭debug
                    .allowShowNotify(true)
                    .supportMultiProcess(false)
                    .build();
        } else {
            return new TTAdConfig.Builder()
                    .appId(AdConfig.getAdAppId())
                    .directDownloadNetworkType()
                    .data(getData(getNoticeState()))
                    .useTextureView(true)
                    .allowShowNotify(true)
                    .debug(false)
                    .supportMultiProcess(false)
                    .build();
        }
    }

    public static void updateNotice(boolean isOpen){
        App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).edit().putBoolean("isOpen", isOpen).apply();
        TTAdConfig config = new TTAdConfig.Builder()
                .data(TTAdManagerHolder.getData(isOpen))
                .build();
        TTAdSdk.updateAdConfig(config);
    }

    public static boolean getNoticeState(){
        SharedPreferences sp = App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        // Defaults to true, so personalised ads are on until updateNotice(false) has been stored.
        return sp.getBoolean("isOpen", true);
    }

    /**
     * Builds a one-element JSON array, e.g. isOpen=true gives
     * [{"name":"personal_ads_type","value":"1"}]; if building throws, the trace is printed and
     * data keeps its initial value.
     */
    private static String getData(boolean isOpen) {
        String data="";
        try {
            JSONArray appData = new JSONArray();
            JSONObject personalAdsObj = new JSONObject();
            personalAdsObj.put("name", "personal_ads_type");
            personalAdsObj.put("value", isOpen?"1":"0");   //1代表  个性化广告开；0代表  个性化广告关
            appData.put(personalAdsObj);
            data = appData.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }

}
