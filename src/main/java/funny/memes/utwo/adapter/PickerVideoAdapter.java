/*
 * Lists videos, each with a rounded cover, name and duration, and allows one of them to be checked
 * at a time. The checked row is the one whose position equals checkPosition, and it gets
 * highlighted text and a different icon. Tapping the checked row clears the selection and reports
 * null. Tapping any other row moves the selection there, rebinds both the old and the new row so
 * only one stays highlighted, and reports that item. setListener returns the adapter so calls can
 * be chained.
 */
package funny.memes.utwo.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import funny.memes.utwo.R;
import funny.memes.utwo.entity.MediaModel;

import java.util.List;

public class PickerVideoAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
    /**
     * -1 means no video is checked.
     */
    private int checkPosition = -1;
    private final int textView2Color = Color.parseColor("#828282");
    private final int checkColor = Color.parseColor("#FF4E20");
    private Listener mListener;

    public PickerVideoAdapter(List<MediaModel> data) {
        super(R.layout.item_picker_video1, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MediaModel mediaModel) {
//        封面
        ImageView iv_item1 = baseViewHolder.getView(R.id.iv_item1);
        // The cover is center-cropped first and then given rounded corners, so the corners are cut
        // from the cropped image. The same icon is used while loading and on failure.
        Glide. with(getContext()).load(mediaModel.getPath())
                .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(20)))
                .placeholder(R.mipmap.ic_video).error(R.mipmap.ic_video)
                .into(iv_item1);

//        名字和时长
        TextView textView1 = baseViewHolder.getView(R.id.tv_item1);
        TextView textView2 = baseViewHolder.getView(R.id.tv_item2);
        textView1.setText(mediaModel.getName());
        textView2.setText(mediaModel.getDuration());

//        获取当前item的index
        int itemPosition = getItemPosition(mediaModel);

//        是否是选中的item
        if (checkPosition == itemPosition) {
            textView1.setTextColor(checkColor);
            textView2.setTextColor(checkColor);
            baseViewHolder.setImageResource(R.id.iv_item2, R.mipmap.ic_picker_t);
        } else {
            textView1.setTextColor(Color.WHITE);
            textView2.setTextColor(textView2Color);
            baseViewHolder.setImageResource(R.id.iv_item2, R.mipmap.ic_picker_f);
        }

//        隐藏横线
        baseViewHolder.setGone(R.id.iv_item3, itemPosition == getItemCount() - 1);

//        点击后切换选中的item
        baseViewHolder.itemView.setOnClickListener(v -> {
            // A tap on the row that is already checked unchecks it, so the selection can end up
            // empty.
            if (checkPosition == itemPosition) {
                checkPosition = -1;
                notifyItemChanged(itemPosition);
                if (mListener != null) {
                    mListener.updateCheck(null);
                }
            } else {
                // The previous position is saved before checkPosition is overwritten so that the
                // old row can be rebound and lose its highlight.
                int cp = checkPosition;
                checkPosition = itemPosition;
                notifyItemChanged(cp);
                notifyItemChanged(checkPosition);
                if (mListener != null) {
                    mListener.updateCheck(mediaModel);
                }
            }
        });
    }

    public PickerVideoAdapter setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    public interface Listener {
        void updateCheck(MediaModel mediaModel);
    }
}
