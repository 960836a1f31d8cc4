/*
 * Shows product entries: a title, a thumbnail, a formatted file size and, for videos only, a
 * duration label. Each bind sets every field from the ProductVideoInfo, and the duration label's
 * visibility is reset each time.
 */
package funny.memes.utwo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import funny.memes.utwo.R;
import funny.memes.utwo.entity.ProductVideoInfo;
import funny.memes.utwo.util.FileUtils;
import funny.memes.utwo.util.ThisUtils;

public class ProductInfoAdapter extends BaseQuickAdapter<ProductVideoInfo, BaseViewHolder> {

    public ProductInfoAdapter() {
        super(R.layout.item_product);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductVideoInfo myProduct) {

        baseViewHolder.setText(R.id.title, myProduct.getTitle());
        // Visibility is set on every bind, so a row reused from a video does not keep its duration
        // label.
        baseViewHolder.setVisible(R.id.tv_duration, myProduct.isVideo());
        if (myProduct.isVideo()) {
            // The duration is formatted only for videos; other entries keep the label hidden and
            // leave its text alone.
            baseViewHolder.setText(R.id.tv_duration, ThisUtils.getDurationTime(myProduct.getDuration()));
        }
        // The raw size goes through FileUtils.convertFileSize before display.
        baseViewHolder.setText(R.id.tvSize, FileUtils.convertFileSize(myProduct.getSize()));
        ImageView imageView = baseViewHolder.getView(R.id.iv);
        Glide.with(getContext()).load(myProduct.getPath()).into(imageView);
    }


}
