/*
 * The home screen after consent. It sets up the ad SDK, opens 我的表情 (ZuopinActivity), and holds
 * the 个性化推荐 switch that turns personalised ads on or off.
 */
package funny.memes.utwo.activty;

import android.content.Intent;
import android.widget.CompoundButton;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import funny.memes.utwo.R;
import funny.memes.utwo.ad.TTAdManagerHolder;
import funny.memes.utwo.base.BaseActivity;

public class LauncherActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void init() {
        TTAdManagerHolder.init(null);
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getString(R.string.app_name));
        findViewById(R.id.my_memes).setOnClickListener(v -> startActivity(new Intent(activity, ZuopinActivity.class)));
        CompoundButton notice = findViewById(R.id.switch_notice);
        notice.setChecked(TTAdManagerHolder.getNoticeState());
        notice.setOnCheckedChangeListener((button, isChecked) -> TTAdManagerHolder.updateNotice(isChecked));
    }
}
