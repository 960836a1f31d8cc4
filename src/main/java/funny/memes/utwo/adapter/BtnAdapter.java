/*
 * Shows a row of text buttons where only the item at pos is drawn selected and bold, with its line
 * image visible.
 */
package funny.memes.utwo.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import funny.memes.utwo.R;

import java.util.List;

public class BtnAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int pos = 0;

    public BtnAdapter(List<String> data) {
        super(R.layout.item_btn, data);
    }

    /**
     * Rebinds every row, because the previously selected index is not kept; a value that matches
     * no row leaves all buttons unselected.
     */
    public void upDate(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.btn, item);
        TextView btn = helper.getView(R.id.btn);
        ImageView line = helper.getView(R.id.line);
        // Both branches set every property, so a recycled holder never keeps the look of the row
        // it showed before.
        if (helper.getAdapterPosition() == pos) {
            btn.setSelected(true);
            btn.setTypeface(null, Typeface.BOLD);  // 加粗
            line.setVisibility(View.VISIBLE);
        } else {
            btn.setSelected(false);
            btn.setTypeface(null, Typeface.NORMAL); // 设置为正常字体
            line.setVisibility(View.GONE);
        }
    }
}
