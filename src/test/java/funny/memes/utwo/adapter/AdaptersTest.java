/* The check-position rule, the compression and product labels, a font row's late load, and a bound row of every other adapter. */
package funny.memes.utwo.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.*;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zero.magicshow.core.filter.utils.MagicFilterType;
import funny.memes.utwo.R;
import funny.memes.utwo.entity.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/**
 * Robolectric tests that bind each adapter into a live RecyclerView and read row views back. show
 * replaces rv, so row and text read the adapter shown last. row idles the main looper first, so
 * rebinds caused by an adapter's update methods are laid out before a view is read.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    RecyclerView rv;

    /** A real list on a themed screen, showing the adapter's rows; the picker tests use it too. */
    static RecyclerView list(RecyclerView.Adapter<?> a) {
        // setup runs create, start and resume, and the theme is set before any row inflates, so
        // rows resolve AppTheme's attributes.
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        act.setTheme(R.style.AppTheme);
        RecyclerView rv = new RecyclerView(act);
        rv.setLayoutManager(new LinearLayoutManager(act));
        // Without an item animator, a change rebinds the same holder in place, so later lookups
        // find the current row's views.
        rv.setItemAnimator(null);
        rv.setAdapter(a);
        act.setContentView(rv);
        // The layout pass is posted; until the looper runs it, no holders exist and
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return rv;
    }

    void show(RecyclerView.Adapter<?> a) {
        rv = list(a);
    }

    void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    View row(int i, int id) { idle(); return rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id); }

    String text(int i, int id) { return ((TextView) row(i, id)).getText().toString(); }

    @Test
    public void checkPositionRefusesSameAndOutOfRangeAndMovesMark() {
        var a = new TxtColorAdapter(List.of(0xFFFF0000, 0xFF00FF00, 0xFF0000FF));
        show(a);
        // || stops at the first true, so both calls run only if position 0, the current check, is
        // refused; 3 is one past the last of the three colours.
        assertFalse(a.updateCheckPosition(0) || a.updateCheckPosition(3));
        assertTrue(a.updateCheckPosition(2));
        assertNotEquals(View.VISIBLE, row(0, R.id.iv_item).getVisibility());
        assertEquals(View.VISIBLE, row(2, R.id.iv_item).getVisibility());
    }

    @Test
    public void compressLabelFollowsProgress() {
        var a = new CompressVidAdapter(List.of(new MediaModel("/v", "v", 2, 1000)));
        show(a);
        // Each pair is a progress value and the label that row 0 must show after it is set.
        for (Object[] c : new Object[][] {{40, "压缩中 40%"}, {100, "压缩完成~"}, {-100, "压缩失败！"}}) {
            a.setCompressPosition(0, (Integer) c[0]);
            assertEquals(c[1], text(0, R.id.tv_item2));
        }
    }

    @Test
    public void lateFontLoadLeavesARecycledRowAlone() throws Exception {
        var a = new TypefaceAdapter(List.of("system", ""));
        show(a);
        var holder = (BaseViewHolder) rv.findViewHolderForAdapterPosition(1);
        // Position 1, the empty name, starts a font load; rebinding the same holder to position 0
        // leaves that load pending for a row that now shows the system font.
        a.onBindViewHolder(holder, 1);
        a.onBindViewHolder(holder, 0); // recycled for the system row before the font arrives
        // The sleep lets the load finish and post its result, and idle delivers it before the
        // typeface is checked.
        Thread.sleep(500);
        idle();
        assertSame(Typeface.DEFAULT, ((TextView) holder.getView(R.id.tv_item)).getTypeface());
    }

    @Test
    public void productRowShowsSizeAndVideoDuration() {
        var a = new ProductInfoAdapter();
        // The first item, 1536 bytes and 65000 ms, must read 1536 / 1024 = 1.5 KB and 65 s =
        // 01:05; the second item's false flag hides the duration.
        a.setList(List.of(new ProductVideoInfo("v", "/v", 1536, 65000, true), new ProductVideoInfo("p", "/p", 10, 0, false)));
        show(a);
        assertEquals("1.5 KB", text(0, R.id.tvSize));
        assertEquals("01:05", text(0, R.id.tv_duration));
        assertNotEquals(View.VISIBLE, row(1, R.id.tv_duration).getVisibility());
    }

    @Test
    public void everyOtherAdapterBindsARow() {
        var s = List.of("/x");
        var img = List.of(R.mipmap.ic_video, R.mipmap.ic_empty);
        var m = List.of(new MediaModel("/m", "m", 0, 0));
        var f = new FilterAdapter();
        f.setList(img);
        var h = new HomeAdapte111();
        h.setList(m);
        var g = new GraffitiColorAdapter(img);
        var b = new BtnAdapter(List.of("a", "b"));
        for (RecyclerView.Adapter<?> a : List.of(new HomeAdapter(s), new HomAdapter1(s), new JingAdapter(s), new Tab2Adapter(s),
                new Tab3Adapter(s), new RcfViewAdapter(m), h, new UiAdapter(img), new StickerAdapter(img), new StickersAdapter(img), f,
                new FilterAdapter1(List.of(MagicFilterType.values())), new GraffitiColorAdapter1(List.of(0xFFFF0000)),
                new TypefaceAdapter(List.of("")), b)) {
            show(a);
            // The class name as the message names the adapter whose first row failed to bind.
            assertNotNull(a.getClass().getSimpleName(), rv.findViewHolderForAdapterPosition(0));
        }
        b.upDate(1);
        assertEquals(View.GONE, row(0, R.id.line).getVisibility());
        show(g);
        // Row 1 of g shows the mark before any call, and updateCheck(0) must hide it.
        assertEquals(View.VISIBLE, row(1, R.id.iv_item2).getVisibility());
        g.updateCheck(0);
        assertEquals(View.GONE, row(1, R.id.iv_item2).getVisibility());
    }
}
