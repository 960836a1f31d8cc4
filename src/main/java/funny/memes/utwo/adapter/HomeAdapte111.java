/*
 * Loads each MediaModel's path through Glide into the row image of the home111 layout, with no
 * placeholder; the constructor passes no data, so the list is supplied later.
 */
package funny.memes.utwo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import funny.memes.utwo.R;
import funny.memes.utwo.entity.MediaModel;

public class HomeAdapte111 extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    public HomeAdapte111() {
        super(R.layout.home111);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        ImageView img = helper.findView(R.id.img);
        Glide.with(getContext()).load(item.getPath()).into(img);
    }
}
