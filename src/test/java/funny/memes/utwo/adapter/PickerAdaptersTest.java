/* The pickers' rules, tapped on rows of a real list: limits, single-choice swap, toggles and the marks they bind. */
package funny.memes.utwo.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import androidx.recyclerview.widget.*;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import funny.memes.utwo.R;
import funny.memes.utwo.entity.MediaModel;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric tests that tap rows of a list built by AdaptersTest.list. They check what each
 * picker reports through its listener, which got collects in order, and which rows it marks. Only
 * the third item has non-zero values in the last two constructor arguments, which the tests use
 * where a row shows a duration.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerAdaptersTest {
    List<MediaModel> data = List.of(new MediaModel("/a", "a", 0, 0), new MediaModel("/b", "b", 0, 0), new MediaModel("/c", "c", 2, 5000));
    List<Object> got = new ArrayList<>();
    RecyclerView rv;

    void show(RecyclerView.Adapter<?> a) {
        rv = AdaptersTest.list(a);
    }

    /**
     * Called with no rows, tap only idles. Each click is followed by such a call, so tap(0, 1)
     * runs idle, click 0, idle, click 1, idle, and every rebind is laid out before the next
     * lookup.
     */
    void tap(int... rows) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i : rows) {
            rv.findViewHolderForAdapterPosition(i).itemView.performClick();
            tap();
        }
    }

    <V extends View> V row(int i, int id) { return rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id); }

    boolean on(int i) { return this.<CompoundButton>row(i, R.id.cb_item).isChecked(); }

    @Test
    public void mediaPickerPromptsWhenFullAndSwapsSingleChoice() {
        var two = new PickerMediaAdapter(data, 2);
        two.setListener(() -> got.add("full"));
        show(two);
        // With a limit of two, the third tap reports full once and leaves row 2 unchecked.
        tap(0, 1, 2);
        assertEquals(List.of("full"), got);
        assertTrue(on(1) && !on(2));
        show(new PickerMediaAdapter(data, 1));
        // With a limit of one, the second tap must move the check from row 0 to row 1.
        tap(0, 1);
        assertTrue(!on(0) && on(1));
    }

    @Test
    public void mediaPicker1ShowsLimitDialog() {
        show(new PickerMediaAdapter1(data, 1));
        tap(0, 1);
        assertTrue(on(0) && !on(1));
        var found = new ArrayList<View>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "最多1张图片！", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void mediaPicker2CountsUpToSelectMax() {
        var a = new PickerMediaAdapter2(data, null);
        a.setSelectMax(2);
        a.setListener(new PickerMediaAdapter2.Listener() {
            public void updateSelectData(int size) { got.add(size); }
            public void isMaxSize() { got.add("max"); }
        });
        show(a);
        tap(0, 1, 2);
        // The third tap reports max instead of a count of 3.
        assertEquals(List.of(1, 2, "max"), got);
        assertEquals(2, this.<ImageView>row(0, R.id.iv_item2).getDrawable().getLevel());
        assertEquals(1, this.<ImageView>row(2, R.id.iv_item2).getDrawable().getLevel());
        var holder = (BaseViewHolder) rv.findViewHolderForAdapterPosition(0);
        // Row 0's holder, whose item has no duration, is rebound to item 2, whose duration view
        // must now show.
        a.onBindViewHolder(holder, 2); // a row without duration recycled for one with it
        assertEquals(View.VISIBLE, holder.getView(R.id.tv_item1).getVisibility());
    }

    @Test
    public void photoPickerTogglesCheckMap() {
        var a = new PickerPhotoAdapter1();
        a.setList(data);
        show(a);
        tap(0);
        // checkMap is keyed by adapter position, and a second tap on the same row removes the
        // entry.
        assertEquals(Map.of(0, data.get(0)), a.checkMap);
        assertEquals(View.VISIBLE, row(0, R.id.iv_item2).getVisibility());
        tap(0);
        assertEquals(Map.of(), a.checkMap);
        assertNotEquals(View.VISIBLE, row(0, R.id.iv_item2).getVisibility());
    }

    @Test
    public void videoPickerMovesAndClearsChoice() {
        show(new PickerVideoAdapter(data).setListener(got::add));
        tap(0, 1);
        // got.get(0) is item 0 from the first tap; tapping row 1 moves the choice to it, and
        // tapping it again sends null.
        assertSame(data.get(1), got.get(1));
        tap(1);
        assertNull(got.get(2));
    }
}
