/*
 * The Application. It keeps itself for getContext, hands the policy server's address (a string
 * setting) to RxHttp at start, and names the folder where the app keeps the user's memes.
 */
package funny.memes.utwo;

import android.app.Application;
import android.os.Environment;

import java.io.File;

import rxhttp.wrapper.param.RxHttp;

public class App extends Application {
    private static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        RxHttp.setBaseUrl(getString(R.string.policy_base_url));
    }

    public static App getContext() {
        return context;
    }

    /**
     * The app's meme folder under the shared Pictures folder, named for the app and created when
     * missing.
     */
    public String getDownloadBiaoqingPath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
