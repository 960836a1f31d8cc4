/*
 * Shows one image per string in the list, loading each with Glide into the img view of the tab2
 * layout.
 */
package funny.memes.utwo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import funny.memes.utwo.R;

import java.util.List;

public class Tab2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Tab2Adapter(List<String> data) {
        super(R.layout.tab2, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String res) {
        ImageView img = baseViewHolder.findView(R.id.img);
        // The string goes straight to Glide as the source to load, and ic_empty is shown until the
        // load finishes.
        Glide.with(getContext())
                .load(res)
                .placeholder(R.mipmap.ic_empty)
                .into(img);
    }
}
