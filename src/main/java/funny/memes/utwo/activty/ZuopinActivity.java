/*
 * Shows the user's saved meme images in a two-column grid with banner ads, and opens
 * PreviewActivity for a tapped image. init builds the top bar, grid, spacing decoration and
 * adapter once. onResume requests MANAGE_EXTERNAL_STORAGE the first time the screen comes to the
 * front, and later only once it is granted. When the permission is granted, it scans the download
 * folder that App reports and replaces the adapter's list, so the grid reloads after returning
 * from another screen.
 */
package funny.memes.utwo.activty;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import funny.memes.utwo.App;
import funny.memes.utwo.R;
import funny.memes.utwo.ad.AdActivity;
import funny.memes.utwo.adapter.HomeAdapte111;
import funny.memes.utwo.decoration.GridSpaceItemDecoration;
import funny.memes.utwo.entity.MediaModel;
import funny.memes.utwo.util.MediaUtils;

import java.util.ArrayList;
import java.util.List;

public class ZuopinActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.banner_view)
    FrameLayout bannerView;

    private HomeAdapte111 homeAdapte111;
    /**
     * Holds the path of the last tapped item; only the click listener writes it.
     */
    private String imgurl;
    private boolean permissionAsked;

    @Override
    protected int getContentViewId() {
        return R.layout.zuoping;
    }

    @Override
    protected void init() {
        topbar.setTitle("我的表情");
        topbar.addLeftImageButton(R.mipmap.back_icon, R.id.top_bar_left_image)
                .setOnClickListener(view -> finish());
        homeAdapte111 = new HomeAdapte111();
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        // Both spacings are 15dp converted to pixels for this display. The 2 matches the grid's
        // span count and must change along with it.
        list.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(activity, 15), QMUIDisplayHelper.dp2px(activity, 15)));
        list.setAdapter(homeAdapte111);
        homeAdapte111.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the list most recently given to setNewInstance in onResume.
                MediaModel item = homeAdapte111.getItem(position);
                imgurl = item.getPath();

                Intent intent = new Intent(activity, PreviewActivity.class);
                intent.putExtra("path",imgurl);
                startActivity(intent);
            }
        });
        // topBanner is looked up directly, not through ButterKnife binding.
        ViewGroup topBanner = findViewById(R.id.topBanner);
        showSecondPageAd_TwoBanner(bannerView,topBanner);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first request, a resume without the permission leaves the screen as it is
        // instead of reopening settings; once granted, each resume reloads the list, so a
        // permission granted later in system settings takes effect when the user comes back.
        if (permissionAsked && !XXPermissions.isGranted(activity, Permission.MANAGE_EXTERNAL_STORAGE)) return;
        permissionAsked = true;
        XXPermissions.with(activity).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request( new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Pictures load only when every requested permission was granted; a
                        // partial grant leaves the current list unchanged.
                        if (all)
                            MediaUtils.loadPictures(activity, App.getContext().getDownloadBiaoqingPath(), false, new MediaUtils.LoadMediaCallback() {
                                @Override
                                public void callback(ArrayList<MediaModel> models) {
                                    // setNewInstance replaces the whole list, so repeated resumes
                                    // do not append duplicates.
                                    homeAdapte111.setNewInstance(models);
                                }
                            });
                    }
                });

    }
}
