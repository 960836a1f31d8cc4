/*
 * Shows color swatches and puts a check mark on the one at baseCheckPosition, a field inherited
 * from BaseCheckPositionAdapter.
 */
package funny.memes.utwo.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import funny.memes.utwo.R;

import java.util.List;

public class TxtColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public TxtColorAdapter(List<Integer> data) {
        super(R.layout.item_txt_color, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer color) {

        // Each entry is a color value used as a background, not a resource id.
        baseViewHolder.setBackgroundColor(R.id.qiv2_item, color);
        // Position is found from the color value itself, and the check icon is shown only where it
        // equals baseCheckPosition.
        baseViewHolder.setVisible(R.id.iv_item, getItemPosition(color) == baseCheckPosition);
    }
}
