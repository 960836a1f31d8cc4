/*
 * Shows each drawable resource id from the list in iv_item of the item_stickers layout; the
 * adapter does no click handling.
 */
package funny.memes.utwo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import funny.memes.utwo.R;

import java.util.List;

public class StickersAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public StickersAdapter(List<Integer> data) {
        super(R.layout.item_stickers, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder,  Integer image) {
        // Each entry must be a drawable resource id; the Integer is unboxed, so a null entry
        // cannot be bound.
        baseViewHolder.setImageResource(R.id.iv_item, image);
    }
}
