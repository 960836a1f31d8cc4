/*
 * Shows colour swatches tinted with each item's value through setColorFilter; riv_item1 is visible
 * only on the row at baseCheckPosition, which the constructor sets to 0.
 */
package funny.memes.utwo.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import funny.memes.utwo.R;

import java.util.List;

public class GraffitiColorAdapter1 extends BaseCheckPositionAdapter<Integer,BaseViewHolder>{

    public GraffitiColorAdapter1(List<Integer> data) {
        super(R.layout.item_graffiti_color1, data);
        baseCheckPosition=0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setGone(R.id.riv_item1,getItemPosition(item)!=baseCheckPosition);
        QMUIRadiusImageView riv=helper.getView(R.id.riv_item2);
        riv.setColorFilter(item);
    }
}
