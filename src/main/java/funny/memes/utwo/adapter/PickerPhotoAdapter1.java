/*
 * Shows media thumbnails with a video badge and duration, plus a check mark for selected rows.
 * Selection lives in checkMap, keyed by adapter position. Tapping a row adds or removes its entry
 * and rebinds that row, so the check mark follows the map.
 */
package funny.memes.utwo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import funny.memes.utwo.R;
import funny.memes.utwo.entity.MediaModel;

import java.util.HashMap;

public class PickerPhotoAdapter1 extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    /**
     * Callers read the chosen items from this public map; because the keys are positions, an entry
     * stays with a position even if the list's contents change.
     */
    public HashMap<Integer, MediaModel> checkMap = new HashMap<>();

    public PickerPhotoAdapter1() {
        super(R.layout.item_picker_video);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MediaModel mediaModel) {

        ImageView iv_item1 = baseViewHolder.getView(R.id.iv_item1);
        Glide. with(getContext()).load(mediaModel.getPath()).placeholder(R.mipmap.ic_video).into(iv_item1);


        // The video badge appears only when the item's flag is 2.
        baseViewHolder.setVisible(R.id.layoutVideo, mediaModel.getFlag() == 2);
        baseViewHolder.setText(R.id.tv_time, mediaModel.getDuration());

        // This position is taken at bind time, and the click handler below reuses it as the map
        // key.
        int adapterPosition = baseViewHolder.getAdapterPosition();
        baseViewHolder.setVisible(R.id.iv_item2,checkMap.containsKey(adapterPosition));

        baseViewHolder.itemView.setOnClickListener(v -> {
            if (checkMap.containsKey(adapterPosition)){
                checkMap.remove(adapterPosition);
            }else{
                checkMap.put(adapterPosition,mediaModel);
            }
            notifyItemChanged(adapterPosition);
        });
    }


}
