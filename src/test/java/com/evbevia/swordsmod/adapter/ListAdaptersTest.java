/*
 * Robolectric tests for the two list adapters, fed the same two articles: the article adapter in a
 * RecyclerView and the favorite adapter in a ListView. Each row must show the trimmed title in the
 * adapter's type2 typeface and the HTML text reduced to plain words. JUnit makes a fresh instance
 * per test, so each test gets its own activity and item list.
 */
package com.evbevia.swordsmod.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evbevia.swordsmod.R;
import com.evbevia.swordsmod.module.ItemListview;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The icon is the address of a classpath resource; if the resource is absent, getResource
     * returns null and construction fails.
     */
    private final String icon = getClass().getResource("/icon.png").toString();
    /**
     * The spaces around "First" and the markup in both texts let the assertions check trimming and
     * HTML stripping.
     */
    private final List<ItemListview> items = Arrays.asList(
            new ItemListview(7, "  First  ", "<p>One <b>bold</b></p>", icon),
            new ItemListview(9, "Second", "<i>Two</i>", icon));

    /**
     * assertSame requires the adapter's exact Typeface instance, not just an equal style.
     */
    private static void assertRow(View row, String title, String description, Typeface bold) {
        TextView titleView = row.findViewById(R.id.textView1);
        assertEquals(title, titleView.getText().toString());
        assertSame(bold, titleView.getTypeface());
        assertEquals(description, ((TextView) row.findViewById(R.id.description)).getText().toString());
    }

    private RecyclerView articleList(ListArticleAdapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(adapter);
        // setAdapter on this RecyclerView builds every row at once, so the children exist without
        // running the looper.
        activity.setContentView(list);
        return list;
    }

    @Test
    public void articleListShowsEachItemWithItsIcon() throws InterruptedException {
        ListArticleAdapter adapter = new ListArticleAdapter(activity, new ArrayList<Object>(items));
        RecyclerView list = articleList(adapter);

        assertEquals(2, list.getChildCount());
        assertRow(list.getChildAt(0), "First", "One bold", adapter.type2);
        assertRow(list.getChildAt(1), "Second", "Two", adapter.type2);
        assertSame(items.get(1), adapter.getItem(1));
        ImageView img = list.getChildAt(0).findViewById(R.id.imageView1);
        // The image appears only after binding, so this polls up to 50 times, each sleeping 20 ms
        // and advancing the main looper 300 ms to run posted work.
        for (int i = 0; i < 50 && img.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertNotNull(img.getDrawable());
    }

    @Test
    public void articleClickReportsRowPositionOnlyToListener() {
        ListArticleAdapter adapter = new ListArticleAdapter(activity, new ArrayList<Object>(items));
        RecyclerView list = articleList(adapter);
        // A click before any listener is set must not throw and must not be recorded, so only
        // position 1 is expected.
        list.getChildAt(0).performClick();

        List<Integer> clicked = new ArrayList<>();
        adapter.setClickListener((view, position) -> clicked.add(position));
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), clicked);
    }

    @Test
    public void favoriteListShowsItemsAndReusesRecycledRow() {
        ListFavoriteArticleAdapter adapter = new ListFavoriteArticleAdapter(activity, items);
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        assertRow(list.getChildAt(0), "First", "One bold", adapter.type2);
        // The id comes from the item, here 9, not from the position.
        assertEquals(9, adapter.getItemId(1));
        View row = list.getChildAt(0);
        // Passing row 0 as convertView for position 1 must return that same view, rebound to
        // "Second".
        assertSame(row, adapter.getView(1, row, list));
        assertRow(row, "Second", "Two", adapter.type2);
    }
}
