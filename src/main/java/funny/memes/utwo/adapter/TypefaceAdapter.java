/*
 * Lists font choices as sample text. Position 0 always uses the system font; every other entry is
 * an asset path whose typeface is loaded on a background thread and then applied on the main
 * thread. The row at baseCheckPosition, inherited from BaseCheckPositionAdapter, gets the selected
 * background and white text.
 */
package funny.memes.utwo.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import funny.memes.utwo.R;

import java.util.List;

public class TypefaceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    public TypefaceAdapter(List<String> data) {
        super(R.layout.item_typeface, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final String url) {
        TextView view = baseViewHolder.getView(R.id.tv_item);

        // The position decides both the special first row and the highlight below.
        final int itemPosition = getItemPosition(url);
        // The view remembers the entry it shows now, so a font that arrives after the row was
        // recycled is not applied to it.
        view.setTag(url);

        // The string at position 0 is never loaded as an asset; that row always shows the default
        // typeface.
        if (itemPosition == 0) {
            view.setText("系统字体");
            view.setTypeface(Typeface.DEFAULT);
        } else {
            view.setText("示例文字");
            // 在子线程加载字体，再回到主线程设置
            new Thread(() -> {
                 // The path is resolved against the app's assets; reading the font file here keeps
                 // that work off the main thread.
                 final Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),url);
                 // A Handler on the main looper runs handleMessage on the main thread, where the
                 // TextView may be changed; the message only serves as a trigger.
                 new Handler(Looper.getMainLooper()){
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (url.equals(view.getTag())) view.setTypeface(typeface);
                    }
                }.sendEmptyMessage(0);
            }).start();

        }

        // The highlight is set right away during the bind, independent of whether the font has
        // finished loading.
        if (itemPosition==baseCheckPosition){
            view.setBackgroundResource(R.mipmap.ic_txt_style_c);
            view.setTextColor(Color.WHITE);
        }else {
            view.setBackgroundResource(R.mipmap.ic_txt_style);
            view.setTextColor(Color.BLACK);
        }

    }
}
