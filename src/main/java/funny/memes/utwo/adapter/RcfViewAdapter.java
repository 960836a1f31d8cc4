/*
 * Shows each MediaModel's path as an image in the img view of item_rcy, with no click handling.
 */
package funny.memes.utwo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import funny.memes.utwo.R;
import funny.memes.utwo.entity.MediaModel;

import java.util.List;

public class RcfViewAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
    public RcfViewAdapter(List<MediaModel> data) {
        super(R.layout.item_rcy, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MediaModel mediaModel) {

        ImageView imageView = baseViewHolder.findView(R.id.img);
        // No placeholder is set, so a reused row can keep showing its old image until the new load
        // replaces it.
        Glide.with(getContext()).load(mediaModel.getPath()).into(imageView);
    }
}
