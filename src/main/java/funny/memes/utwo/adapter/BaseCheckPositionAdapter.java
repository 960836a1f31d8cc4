/*
 * Base adapter that tracks one checked row index for subclasses to read in convert;
 * updateCheckPosition moves the index and rebinds the old and new rows.
 */
package funny.memes.utwo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    protected int baseCheckPosition = 0;

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Returns false and changes nothing when the position is already checked or past the last
     * item, e.g. 5 with 5 items; negative positions are not checked.
     */
    public boolean updateCheckPosition(int position) {
        if (baseCheckPosition == position) return false;
        if (position > getItemCount() - 1) return false;
        int oldCheckPosition = baseCheckPosition;
        baseCheckPosition = position;
        notifyItemChanged(oldCheckPosition);
        notifyItemChanged(baseCheckPosition);
        return true;
    }

    public int getBaseCheckPosition() {
        return baseCheckPosition;
    }
}
