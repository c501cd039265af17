/*
 * Robolectric tests for the home tab's list, reached after startToMain. The list is a RecyclerView
 * inside a MyRefreshLayout, and the helpers read its adapter's item list directly. The tests cover
 * the header banner and grid, paging on scroll, pull-to-refresh, row clicks, deletion behind a
 * confirm dialog, a failed request, the visibility and image binding adapters, and view-count
 * formatting. row() lays the list out after scrolling, so the view for a position exists before it
 * is read or clicked. The row counts assume one header row ahead of the items and ten items per
 * page.
 */
package com.obvevo.answer.ui.main.home;

import static com.obvevo.answer.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.bumptech.glide.request.RequestOptions;
import com.obvevo.answer.R;
import com.obvevo.answer.common.view.BindingAdapters;
import com.obvevo.answer.common.view.GlideImageView;
import com.obvevo.answer.common.ui.MyRefreshLayout;
import com.obvevo.answer.ui.banner.BannerData;
import com.obvevo.answer.ui.detail.DetailActivity;
import com.obvevo.answer.ui.webview.WebActivity;
import com.youth.banner.Banner;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void listsRefreshesAndPages() throws Exception {
        Activity main = startToMain();
        // The view with id recycler_view is the refresh layout, not the list. list() finds the
        // real RecyclerView among its children.
        MyRefreshLayout refresh = main.findViewById(R.id.recycler_view);
        RecyclerView list = list(refresh);
        // One header row plus the ten items of page 1.
        assertEquals(11, rows(refresh));
        View header = row(list, 0);
        Banner<?, ?> banner = header.findViewById(R.id.banner);
        // Banner data arrives asynchronously, so the test waits for pages before checking that
        // there are five.
        waitFor(() -> banner.getRealCount() > 0);
        assertEquals(5, banner.getRealCount());
        RecyclerView grid = header.findViewById(R.id.recycler_view);
        assertEquals(10, grid.getAdapter().getItemCount());
        // The header grid holds ten entries laid out five per row.
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View first = row(list, 1);
        assertEquals("衣服上的油渍怎么洗才干净？", text(first, R.id.tv_title));
        // The view count is formatted in ten-thousands, the same format checked by
        // viewCountsAreShownInTenThousands.
        assertEquals("1.5万浏览", text(first, R.id.tv_scan));

        // Reaching the end appends the next page.
        while (list.canScrollVertically(1)) {
            // The list scrolls in 2000-pixel steps until it cannot move further down. Reaching the
            // end is what requests page 2.
            list.scrollBy(0, 2000);
        }
        // 21 rows means 1 header plus 20 items. The item at index 10 is the first one of page 2,
        // q11.
        waitFor(() -> rows(refresh) == 21);
        assertEquals("q11", items(refresh).get(10).getId());

        // Pulling down reloads page 1 in place of what was there.
        pull(refresh);
        // The test waits both for 11 rows and for the spinner to stop, so the reload has fully
        // replaced the appended page.
        waitFor(() -> rows(refresh) == 11 && !refresh.isRefreshing());
        assertEquals("q1", items(refresh).get(0).getId());
    }

    @Test
    public void rowBannerAuthorAndSearchOpenTheirPages() {
        Activity main = startToMain();
        MyRefreshLayout refresh = main.findViewById(R.id.recycler_view);
        RecyclerView list = list(refresh);
        View first = row(list, 1);

        // Row 1 holds the first item, q1, and clicking it opens that item's detail.
        first.performClick();
        assertEquals("q1", opened(main, DetailActivity.class).getStringExtra("id"));

        // The author name opens a web page built from the item's user id, which is u1 here.
        first.findViewById(R.id.tv_name).performClick();
        assertEquals(baseUrl() + "home/data/author?user_id=u1", opened(main, WebActivity.class).getStringExtra("url"));

        main.findViewById(R.id.search).performClick();
        assertEquals(baseUrl() + "home/data/search", opened(main, WebActivity.class).getStringExtra("url"));

        Banner<?, ?> banner = row(list, 0).findViewById(R.id.banner);
        waitFor(() -> banner.getRealCount() > 0);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child. The current page's
        // view is found there by the banner's current item.
        RecyclerView pages = (RecyclerView) ((ViewPager2) banner.getViewPager2()).getChildAt(0);
        View page = pages.getLayoutManager().findViewByPosition(banner.getCurrentItem());
        // getRealData maps the banner's current position to its data. The page must show that
        // data's title, and a click must open that data's id.
        BannerData data = (BannerData) banner.getAdapter().getRealData(banner.getCurrentItem());
        assertEquals(data.getTitle(), text(page, R.id.title));
        page.performClick();
        assertEquals(data.getId(), opened(main, DetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void deleteAsksThenRemovesExactlyThatRow() {
        Activity main = startToMain();
        MyRefreshLayout refresh = main.findViewById(R.id.recycler_view);
        List<String> before = ids(refresh);
        // List row 2 is adapter item index 1, because row 0 is the header. That is why
        // before.remove(1) below drops the same item.
        View row = row(list(refresh), 2);
        String author = text(row, R.id.tv_name);

        row.findViewById(R.id.delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm text must name the row's author. The dialog's views are reached through its
        // content view.
        assertTrue(text(dialog.findViewById(android.R.id.content), R.id.tv_content).contains(author));
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals(before, ids(refresh));

        row.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        before.remove(1);
        assertEquals(before, ids(refresh));
        // The row count still follows the item list, plus one for the header.
        assertEquals(before.size() + 1, rows(refresh));
    }

    @Test
    public void aRefusedRequestKeepsTheRowsAndEndsTheSpinner() throws Exception {
        Activity main = startToMain();
        MyRefreshLayout refresh = main.findViewById(R.id.recycler_view);
        List<String> before = ids(refresh);
        String base = baseUrl();
        // Requests made after this go to a base under gone/, so the refresh cannot load its page.
        // The finally block restores the base URL even when an assertion fails.
        System.setProperty("answer.baseUrl", base + "gone/");
        try {
            pull(refresh);
            // The spinner must stop even though no data came. settle() then lets late work finish
            // before the rows are compared.
            waitFor(() -> !refresh.isRefreshing());
            settle();
            assertEquals(before, ids(refresh));
        } finally {
            System.setProperty("answer.baseUrl", base);
        }
    }

    @Test
    public void rowViewsShowWhatTheirLatestBindAsks() {
        Activity main = startToMain();
        // A view faded out, then shown without the fade, is seen again.
        View faded = new View(main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(faded);
        BindingAdapters.setViewGoneOrInVisible(faded, true, false, true);
        // A second of idling lets the fade run out, so GONE can be checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, faded.getVisibility());
        BindingAdapters.setViewGoneOrInVisible(faded, false, false, false);
        assertEquals(View.VISIBLE, faded.getVisibility());
        // Alpha is checked as well, because a view left at the fade's end alpha would be VISIBLE
        // yet unseen.
        assertEquals(1f, faded.getAlpha(), 0f);

        GlideImageView image = new GlideImageView(main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(image, 100, 100);
        Drawable red = new ColorDrawable(Color.RED);
        Drawable green = new ColorDrawable(Color.GREEN);
        // An empty url right after a url shows its own image; the url's load never starts.
        GlideImageView.loadImage(image, baseUrl() + "img/a-10x10.png", red, red, (Drawable) null);
        GlideImageView.loadImage(image, "", null, null, green);
        // settle() lets any pending work run. A late load of a-10x10 would then have replaced the
        // green drawable.
        settle();
        assertSame(green, image.getDrawable());
        // Placeholders and options given with an earlier url do not carry over to the next one.
        image.bind(baseUrl() + "img/b-10x10.png", R.drawable.ic_share, R.drawable.ic_share);
        GlideImageView.loadImage(image, baseUrl() + "gone/c.png", red, red, (Drawable) null);
        settle();
        assertSame(red, image.getDrawable());
        // The same check, this time with RequestOptions whose placeholder and error are green.
        image.bind(baseUrl() + "img/d-10x10.png", new RequestOptions().placeholder(green).error(green), null);
        GlideImageView.loadImage(image, baseUrl() + "gone/e.png", red, red, (Drawable) null);
        settle();
        assertSame(red, image.getDrawable());
    }

    @Test
    public void viewCountsAreShownInTenThousands() {
        // Below 10000 the number is shown unchanged. 12345 becomes 1.2345 ten-thousands, shown
        // with one decimal as 1.2. 20000 shows as 2, without a trailing .0.
        assertEquals("9999", Utils.getWan(9999));
        assertEquals("1.2万", Utils.getWan(12345));
        assertEquals("2万", Utils.getWan(20000));
    }

    private static RecyclerView list(MyRefreshLayout refresh) {
        // Returns the first RecyclerView child and fails if there is none.
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) refresh.getChildAt(i);
            }
        }
        throw new AssertionError("no list");
    }

    /** The row at position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only requests a layout. Measuring and laying out at the current size
        // creates the row's view at once; without this, findViewByPosition could return null.
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static List<ListItem> items(MyRefreshLayout refresh) {
        // The adapter's items field holds the list items only, so the header row is not in it.
        return ((HomeDataBindingAdapter) refresh.getAdapter()).items;
    }

    private static List<String> ids(MyRefreshLayout refresh) {
        List<String> ids = new ArrayList<>();
        for (ListItem item : items(refresh)) {
            ids.add(item.getId());
        }
        return ids;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent opened(Activity from, Class<?> type) {
        Intent intent = nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** What releasing a pull-down does: the layout calls its refresh listener. */
    private static void pull(SwipeRefreshLayout refresh) throws Exception {
        // SwipeRefreshLayout keeps its listener in the private field mListener, so it is read by
        // reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is set first, as a real pull does, so the tests can watch isRefreshing turn
        // false when loading ends.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }
}
