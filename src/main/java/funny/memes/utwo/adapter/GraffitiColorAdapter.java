/*
 * Shows colour swatch images from resource ids, with a marker driven by this class's own
 * checkPosition; updateCheck moves that index and rebinds the old and new rows.
 */
package funny.memes.utwo.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import funny.memes.utwo.R;

import java.util.List;

public class GraffitiColorAdapter extends BaseCheckPositionAdapter<Integer,BaseViewHolder>{

    private int checkPosition = 1;

    public GraffitiColorAdapter(List<Integer> data) {
        super(R.layout.item_graffiti_color, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item1,item);
        int position=getItemPosition(item);
        // The marker is always hidden on row 0 and on every row other than checkPosition, so with
        // the start value 1 the second swatch is marked.
        helper.setGone(R.id.iv_item2,position==0||position!=checkPosition);
    }

    public void updateCheck(int position){
        int op=checkPosition;
        checkPosition=position;
        notifyItemChanged(op);
        notifyItemChanged(checkPosition);
    }
}
