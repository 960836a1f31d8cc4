/*
 * Lists MagicFilterType values, each with a thumbnail and a name resolved through
 * FilterTypeHelper, and marks the row at the inherited checked index.
 */
package funny.memes.utwo.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zero.magicshow.common.utils.FilterTypeHelper;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

import funny.memes.utwo.R;

import java.util.List;

public class FilterAdapter1 extends BaseCheckPositionAdapter<MagicFilterType, BaseViewHolder> {

    public FilterAdapter1(List<MagicFilterType> data) {
        super(R.layout.item_filter1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MagicFilterType item) {
        helper.setImageResource(R.id.qiv2_item, FilterTypeHelper.FilterType2Thumb(item));
        helper.setText(R.id.tv_item, FilterTypeHelper.FilterType2Name(item));
        // iv_item is hidden on every row except the one at baseCheckPosition, which starts at 0,
        // so the first filter is marked at first.
        helper.setGone(R.id.iv_item, baseCheckPosition != getItemPosition(item));
    }
}
