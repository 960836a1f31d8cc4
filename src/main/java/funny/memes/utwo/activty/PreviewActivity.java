/*
 * Shows one image, the file at the "path" extra, under a top bar whose back button closes it.
 */
package funny.memes.utwo.activty;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import funny.memes.utwo.R;
import funny.memes.utwo.base.BaseActivity;

public class PreviewActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_preview;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("预览");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        Glide.with(this).load(getIntent().getStringExtra("path")).into((ImageView) findViewById(R.id.img));
    }
}
