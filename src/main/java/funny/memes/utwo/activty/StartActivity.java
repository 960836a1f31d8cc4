/*
 * Entry screen that makes the launch wait on the privacy dialog. When PrivacyDialog.showPrivacy
 * returns false, LauncherActivity starts at once. Otherwise, accepting the dialog starts
 * LauncherActivity and declining it only closes this screen.
 */
package funny.memes.utwo.activty;

import android.content.Intent;

import funny.memes.utwo.R;
import funny.memes.utwo.base.BaseActivity;
import funny.memes.utwo.view.PrivacyDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void init() {
        if (!PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // The inherited activity field is used because this, inside the listener, is the
                // anonymous class.
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onNegtiveClick() {
                finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
