/*
 * Shows media thumbnails in a three-column grid where tapping an item adds it to or removes it
 * from a selection list capped at selectMax. convert sizes the thumbnail, shows the selection
 * state and the duration, and installs a click handler that changes selectData, reports through
 * Listener and rebinds the tapped row. The list passed to the constructor is kept by reference and
 * getSelectData returns that same list, so the caller and the adapter share one set of selections.
 */
package funny.memes.utwo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import funny.memes.utwo.R;
import funny.memes.utwo.entity.MediaModel;
import funny.memes.utwo.util.ThisUtils;
import funny.memes.utwo.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaAdapter2 extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
    /**
     * Zero means not yet computed; the first bind calculates it from the screen width and later
     * binds reuse it.
     */
    private int itemSize = 0;
    /**
     * Keeps selections in the order they were tapped; contains and remove match items with
     * MediaModel.equals.
     */
    private final ArrayList<MediaModel> selectData;
    private int selectMax = 9;
    private Listener mListener;

    public PickerMediaAdapter2(List<MediaModel> data,ArrayList<MediaModel> selectData) {
        super(R.layout.item_picker_media2, data);
        // A null argument gives an empty private list instead, which the caller can still reach
        // through getSelectData.
        if (selectData!=null){
            this.selectData=selectData;
        }else {
            this.selectData=new ArrayList<>();
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MediaModel mediaModel) {
//        设置ImageView大小
        if (itemSize == 0) {
            // Three equal columns after 24dp is taken from the screen width; for example a 1080px
            // screen where dip2px gives 72 yields (1080 - 72) / 3 = 336px per item.
            itemSize = (QMUIDisplayHelper.getScreenWidth(getContext()) - Utils.dip2px(getContext(), 24)) / 3;
        }
        ImageView iv_item1 = baseViewHolder.getView(R.id.iv_item1);
        // Only the height is forced; the width comes from the layout, so rows keep a consistent
        // height.
        iv_item1.getLayoutParams().height = itemSize;
        Glide.with(getContext()).load(mediaModel.getPath()).placeholder(R.mipmap.iv_audio_large).into(iv_item1);
//        选中的Image还是没有选中的Image
        ImageView iv_item2 = baseViewHolder.getView(R.id.iv_item2);
        if (selectData.contains(mediaModel)) {
            // Selection is shown by switching iv_item2's drawable level, 2 when selected and 1
            // when not, so that drawable must change its appearance with its level.
            iv_item2.getDrawable().setLevel(2);
        } else {
            iv_item2.getDrawable().setLevel(1);
        }

//        播放时间
        if (mediaModel.getDuration1() == 0) {
            // A zero duration hides the label; nonzero durations are formatted by
            // ThisUtils.getDurationTime and show it again on a recycled row.
            baseViewHolder.setVisible(R.id.tv_item1, false);
        } else {
            baseViewHolder.setText(R.id.tv_item1, ThisUtils.getDurationTime(mediaModel.getDuration1())).setVisible(R.id.tv_item1, true);
        }

        // The handler captures this row's item, so each tap acts on the item bound most recently.
        baseViewHolder.itemView.setOnClickListener(v -> {
            if (selectData.contains(mediaModel)) {
                selectData.remove(mediaModel);
            } else if (selectData.size()<selectMax){
                selectData.add(mediaModel);
            }else if (mListener!=null){
                mListener.isMaxSize();
                return;
            }
            if (mListener!=null){
                mListener.updateSelectData(selectData.size());
            }
            // Only the tapped row is rebound, which refreshes its selection drawable.
            notifyItemChanged(getItemPosition(mediaModel));
        });
    }

    /**
     * selectMax is read on every tap, so a new value applies from the next tap and does not remove
     * items already selected.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public ArrayList<MediaModel> getSelectData() {
        return selectData;
    }

    public interface Listener {
        void updateSelectData(int size);
        void isMaxSize();
    }
}
