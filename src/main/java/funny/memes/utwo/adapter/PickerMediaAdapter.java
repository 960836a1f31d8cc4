/*
 * Grid picker for media items that keeps its own list of checked models and handles its own item
 * clicks. convert draws an audio icon or a Glide thumbnail, ticks the CheckBox when the model is
 * in checkModels, and shows the duration for items that are not images. onItemClick adds or
 * removes models within the maxCheckSize limit. A one-item picker swaps its choice, while a larger
 * one calls the Listener when it is full. getCheckModels returns the live list.
 */
package funny.memes.utwo.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import funny.memes.utwo.R;
import funny.memes.utwo.entity.MediaModel;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> implements OnItemClickListener {

    /**
     * Membership is tested with contains and remove, so it depends on MediaModel's equals; the
     * second constructor copies the given models into this list.
     */
    private final ArrayList<MediaModel> checkModels = new ArrayList<>();
    private final int maxCheckSize;
    private Listener mListener;

    public PickerMediaAdapter(List<MediaModel> data, int maxCheckSize) {
        super(R.layout.item_picker_media, data);
        // The adapter registers itself as its own click listener, so checking is handled here and
        // not by the caller.
        setOnItemClickListener(this);
        this.maxCheckSize = maxCheckSize;
    }

    public PickerMediaAdapter(List<MediaModel> data, int maxCheckSize,ArrayList<MediaModel> checkModels) {
        super(R.layout.item_picker_media, data);
        setOnItemClickListener(this);
        this.maxCheckSize = maxCheckSize;
        this.checkModels.clear();
        this.checkModels.addAll(checkModels);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        QMUIRadiusImageView2 qiv2 = helper.getView(R.id.qiv2_item);
        // Flag 1 gets the audio icon and flag 0 hides the duration; any other flag gets both a
        // thumbnail and a duration.
        if (item.getFlag()==1){
            qiv2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            qiv2.setImageResource(R.drawable.icon_audio);
        }else {
            qiv2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(item.getPath()).into(qiv2);
        }

        CheckBox cb = helper.getView(R.id.cb_item);
        cb.clearFocus();
        cb.setChecked(checkModels.contains(item));

        TextView tv=helper.getView(R.id.tv_item);
        if (item.getFlag()==0){
            tv.setVisibility(View.GONE);
        }else{
            tv.setVisibility(View.VISIBLE);
            tv.setText(item.getDuration());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MediaModel model = getItem(position);
        if (checkModels.contains(model)) {
            checkModels.remove(model);
            notifyItemChanged(position);
        } else if (maxCheckSize==1&&checkModels.size() == maxCheckSize ) {
            int oldPosition=getItemPosition(checkModels.get(0));
            checkModels.clear();
            notifyItemChanged(oldPosition);

            checkModels.add(model);
            notifyItemChanged(position);
        }else if (checkModels.size() == maxCheckSize ) {
            if (mListener!=null){
                mListener.maxPickerPrompt();
            }
        } else {
            checkModels.add(model);
            notifyItemChanged(position);
        }
    }

    /**
     * Returns the adapter's own list, so changes the caller makes alter which rows show as checked
     * the next time they are bound.
     */
    public ArrayList<MediaModel> getCheckModels() {
        return checkModels;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void maxPickerPrompt();
    }
}
