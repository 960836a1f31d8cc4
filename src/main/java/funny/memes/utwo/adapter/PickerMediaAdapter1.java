/*
 * Media picker that shows a RadioButton on each row and handles its limit itself. A tap toggles a
 * model in checkModels while the list is below maxCheckSize. At the limit it opens a QMUIDialog
 * naming the limit and the kind of item tapped. There is no single-choice swap, so with
 * maxCheckSize 1 the current choice must be tapped off before another can be picked.
 */
package funny.memes.utwo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import funny.memes.utwo.R;
import funny.memes.utwo.entity.MediaModel;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaAdapter1 extends BaseQuickAdapter<MediaModel, BaseViewHolder> implements OnItemClickListener {

    private final ArrayList<MediaModel> checkModels = new ArrayList<>();
    private final int maxCheckSize;

    public PickerMediaAdapter1(List<MediaModel> data, int maxCheckSize) {
        super(R.layout.item_picker_media1, data);
        setOnItemClickListener(this);
        this.maxCheckSize = maxCheckSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        QMUIRadiusImageView2 qiv2 = helper.getView(R.id.qiv2_item);
        // Flag 1 shows the audio icon centred inside the view; other flags load the path through
        // Glide, cropped to fill.
        if (item.getFlag()==1){
            qiv2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            qiv2.setImageResource(R.drawable.icon_audio);
        }else {
            qiv2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(item.getPath()).into(qiv2);
        }

        // The checked state is reapplied from checkModels on every bind, so a recycled holder
        // never keeps the previous row's state.
        RadioButton cb = helper.getView(R.id.cb_item);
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
        } else if (checkModels.size() < maxCheckSize ) {
            checkModels.add(model);
            notifyItemChanged(position);
        } else {
            // The noun follows the tapped item's flag: 0 for images, 1 for audio, anything else
            // for video; with maxCheckSize 3 and flag 0 the message reads 最多3张图片！.
            String prompt = "";
            if (model.getFlag()==0)
                prompt = "张图片";
            else if (model.getFlag()==1)
                prompt = "个音频";
            else
                prompt = "个视频";
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setMessage("最多" + maxCheckSize + prompt + "！")
                    .addAction("确定", (dialog, index) -> dialog.dismiss())
                    .show();
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<MediaModel> getCheckModels() {
        return checkModels;
    }
}
