/*
 * Lists videos with a Glide thumbnail and their duration, and shows a status label on the one row
 * being compressed. setCompressPosition records that row and a progress value and rebinds the row;
 * convert turns the value into the label text.
 */
package funny.memes.utwo.adapter;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import funny.memes.utwo.R;
import funny.memes.utwo.entity.MediaModel;

import java.util.List;

public class CompressVidAdapter extends BaseQuickAdapter<MediaModel,BaseViewHolder> {

    /**
     * compressPosition starts at -1, so no row shows the label until setCompressPosition is
     * called; progress 100 means done, -100 means failed, and any other value is shown as a
     * percentage.
     */
    private int compressPosition=-1, compressProgress;

    public CompressVidAdapter(List<MediaModel> data) {
        super(R.layout.item_compress_vid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        QMUIRadiusImageView2 qiv=helper.getView(R.id.qiv2_item);
        Glide.with(getContext()).load(item.getPath()).into(qiv);
        helper.setText(R.id.tv_item1,item.getDuration());

        int position=getItemPosition(item);
        TextView tv=helper.getView(R.id.tv_item2);
        if (position==compressPosition){
            tv.setVisibility(View.VISIBLE);
            if (compressProgress==100){
                tv.setText("压缩完成~");
            }else if (compressProgress==-100){
                tv.setText("压缩失败！");
            }else {
                tv.setText("压缩中 "+compressProgress+"%");
            }
        }else{
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * The given row is notified, and the previous one when it changes so its label goes; e.g. (2, 40)
     * rebinds row 2 to show 压缩中 40%, and a later (2, 100) turns it into 压缩完成~.
     */
    public void setCompressPosition(int compressPosition,int progress) {
        if (this.compressPosition!=-1&&this.compressPosition!=compressPosition) notifyItemChanged(this.compressPosition);
        this.compressPosition = compressPosition;
        this.compressProgress=progress;
        notifyItemChanged(compressPosition);
    }
}
