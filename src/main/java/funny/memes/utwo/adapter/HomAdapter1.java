/*
 * Loads each string item through Glide into the row image of the home1 layout, showing the
 * quesheng mipmap while it loads.
 */
package funny.memes.utwo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import funny.memes.utwo.R;

import java.util.List;

public class HomAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomAdapter1( List<String> data) {
        super(R.layout.home1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.findView(R.id.img);
        Glide.with(getContext()).load(item).placeholder(R.mipmap.quesheng).into(img);
    }
}
