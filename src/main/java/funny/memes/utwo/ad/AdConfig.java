/*
 * Plain ad settings: the ad app id and the vacation switch that TTAdManagerHolder reads when it
 * builds the SDK config (2 leaves out directDownloadNetworkType).
 */
package funny.memes.utwo.ad;

public class AdConfig {
    public static int vacation = 1;

    public static String getAdAppId() {
        return "5001121";
    }
}
