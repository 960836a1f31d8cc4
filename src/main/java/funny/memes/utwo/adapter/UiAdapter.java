/*
 * Shows each drawable resource id from the list in the img view of the item_ui layout.
 */
package funny.memes.utwo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import funny.memes.utwo.R;

import java.util.List;

public class UiAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public UiAdapter(List<Integer> data) {
        super(R.layout.item_ui, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer image) {
        // Each entry must be a drawable resource id; the Integer is unboxed before use.
        baseViewHolder.setImageResource(R.id.img,image);
    }
}
