/*
 * Shows a grid where each item is a drawable resource id that Glide loads into filterView; the
 * constructor passes no data, so the list is supplied later.
 */
package funny.memes.utwo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import funny.memes.utwo.R;

public class FilterAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public FilterAdapter() {
        super(R.layout.item_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.filterView));
    }
}
