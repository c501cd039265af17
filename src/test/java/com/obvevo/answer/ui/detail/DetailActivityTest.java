/*
 * Exercises DetailActivity against QuizServer: opening questions from the home list or by id,
 * which binder renders each cell type, how answer and article images are sized, the hot and
 * related recommendation blocks with their ads and load-more, and deleting rows through a confirm
 * dialog. The helpers read the activity's RecyclerView through its MultiTypeAdapter and scroll a
 * position into view before touching it. While server answers arrive, AppDriver's waitFor and
 * settle pump the main looper. open treats the first ad in the list as the sign that the cells and
 * the first recommendations are in.
 */
package com.obvevo.answer.ui.detail;

import static com.obvevo.answer.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.obvevo.answer.R;
import com.obvevo.answer.common.ui.MyRefreshLayout;
import com.obvevo.answer.ui.detail.item.*;
import com.obvevo.answer.ui.main.home.dialog.ConfirmDialog;
import com.obvevo.answer.ui.webview.WebActivity;
import com.obvevo.multitype.MultiTypeAdapter;
import com.obvevo.multitype.loadmore.LoadMoreViewBinder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler_view);
    }

    private static MultiTypeAdapter adapter(Activity a) {
        return (MultiTypeAdapter) list(a).getAdapter();
    }

    private static List<Object> items(Activity a) {
        return adapter(a).getItems();
    }

    private static long count(Activity a, Class<?> type) {
        return items(a).stream().filter(type::isInstance).count();
    }

    /**
     * Maps the position's view type back through the adapter's type registry to its delegate, so
     * tests can compare against binder classes instead of view-type numbers.
     */
    private static Class<?> binder(Activity a, int position) {
        MultiTypeAdapter ad = adapter(a);
        return ad.getTypes().getType(ad.getItemViewType(position)).getDelegate().getClass();
    }

    /** Row position's view, scrolled into view and laid out. */
    private static View row(Activity a, int position) {
        RecyclerView rv = list(a);
        rv.scrollToPosition(position);
        // A holder exists only once a layout pass has placed the row, so after scrolling the
        // looper must run until it appears.
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the question as the app does and waits for its cells and first recommendations. */
    private static ActivityController<DetailActivity> open(String id) {
        ActivityController<DetailActivity> c = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.Companion.getIntent(app(), id)).setup();
        // Ads are inserted only together with the related rows, so an ad in the list implies the
        // cells have arrived too.
        waitFor(() -> count(c.get(), TTNativeExpressAd.class) > 0);
        return c;
    }

    private static String startedExtra(Activity a, Class<?> type) {
        Intent next = nextStarted(a);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // WebActivity carries its address under "url", DetailActivity carries the question under
        // "id".
        return next.getStringExtra(type == WebActivity.class ? "url" : "id");
    }

    @Test
    public void homeRowOpensItsQuestionWithAnswersAndRecommendations() {
        Activity main = startToMain();
        MyRefreshLayout home = main.findViewById(R.id.recycler_view);
        // child 0 is the refresh spinner, child 1 the list; row 0 is the header, row 1 question q1
        RecyclerView rows = (RecyclerView) home.getChildAt(1);
        rows.scrollToPosition(1);
        waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        DetailActivity detail = follow(main, DetailActivity.class);
        waitFor(() -> count(detail, TTNativeExpressAd.class) > 0);

        View head = row(detail, 0);
        assertEquals("衣服上的油渍怎么洗才干净？", ((TextView) head.findViewById(R.id.tv_title)).getText().toString());
        // The count comes from the answer cells: q1 has two type_2 cells.
        assertEquals("2个回答", ((TextView) head.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.share).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.pb_loading).getVisibility());
        List<Object> items = items(detail);
        // The first four items are the cells in the server's order, and the hot block follows
        // directly at index 4.
        assertEquals(Arrays.asList("type_1", "type_2", "type_2", "type_3"), items.subList(0, 4).stream()
                .map(o -> ((DetailBean) o).getCell_type()).collect(Collectors.toList()));
        assertTrue(items.get(4) instanceof HotRecommendBean);
        // Six related rows make exactly one batch, so no further load has happened yet.
        assertEquals(6, count(detail, RecBean.RelateEntity.class));

        detail.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void questionCellsShowAnswerContentAndOpenAuthorReportAndShare() {
        DetailActivity a = open("q7").get();
        assertEquals(ItemViewBinder1.class, binder(a, 0));
        assertEquals(ItemViewBinder2.class, binder(a, 1));
        assertEquals(ItemViewBinder3.class, binder(a, 2));
        View head = row(a, 0);
        // q7 has a single type_2 answer cell, so one answer is counted.
        assertEquals("1个回答", ((TextView) head.findViewById(R.id.tv_desc)).getText().toString());

        // The answer's image has no width/height: it is sized from the bitmap (200x300).
        RecyclerView content = row(a, 1).findViewById(R.id.content_recycler_view);
        assertEquals(3, content.getAdapter().getItemCount());
        assertEquals("先了解这个岗位在当地的市场行情，给出一个区间而不是一个具体数字。",
                ((TextView) content.getChildAt(0)).getText().toString());
        ImageView pic = content.getChildAt(1).findViewById(R.id.iv_pic);
        waitFor(() -> pic.getDrawable() != null);
        // The image spans the full screen width, and its height keeps the bitmap's 2:3 ratio. For
        // example, a 720 px screen gives a height of 1080.
        int screen = a.getResources().getDisplayMetrics().widthPixels;
        assertEquals(screen, pic.getLayoutParams().width);
        assertEquals(screen * 300 / 200, pic.getLayoutParams().height);
        // Rebound before another image arrived: that image does not land in this row.
        AnswerImageViewBinder.ViewHolder holder =
                (AnswerImageViewBinder.ViewHolder) content.findViewHolderForAdapterPosition(1);
        // The other image would give a height of a quarter of the width. After settle the height
        // must still follow the 200x300 image, so that late load must not reach this row.
        holder.setupData(new Content(null, 0, "image", baseUrl() + "img/other-400x100.png", 0));
        holder.setupData((Content) ((MultiTypeAdapter) content.getAdapter()).getItems().get(1));
        settle();
        assertEquals(screen * 300 / 200, pic.getLayoutParams().height);

        row(a, 0).findViewById(R.id.iv_avatar).performClick();
        // The avatar opens the author page in WebActivity, with the cell's user id in the query.
        assertEquals(baseUrl() + "home/data/author?user_id=u6", startedExtra(a, WebActivity.class));
        row(a, 2).findViewById(R.id.report_text).performClick();
        assertEquals(baseUrl() + "home/data/reportpage", startedExtra(a, WebActivity.class));
        a.findViewById(R.id.share).performClick();
        // Share opens a dialog instead of starting an activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void articleShowsItsContentWithTheImageSizedFromItsWidthAndHeight() {
        // q5 is an article, so its single head cell uses ItemViewBinder5 rather than the question
        // and answer binders.
        DetailActivity a = open("q5").get();
        assertEquals(ItemViewBinder5.class, binder(a, 0));
        assertEquals(View.VISIBLE, a.findViewById(R.id.share).getVisibility());
        View head = row(a, 0);
        assertEquals("在家做红烧肉的五个关键步骤", ((TextView) head.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView content = head.findViewById(R.id.content_recycler_view);
        assertEquals(6, content.getAdapter().getItemCount());
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().startsWith("第一步"));
        ImageView pic = content.getChildAt(2).findViewById(R.id.iv_pic);
        DisplayMetrics m = a.getResources().getDisplayMetrics();
        // The image spans the screen less 30 dp, converted to pixels with rounding. For example,
        // density 2 on a 720 px screen gives 660 wide and 660 * 240 / 320 = 495 high, taken from
        // the content's declared 320x240.
        int width = m.widthPixels - (int) (30 * m.density + 0.5f);
        assertEquals(width, pic.getLayoutParams().width);
        assertEquals(width * 240 / 320, pic.getLayoutParams().height);
    }

    @Test
    public void unknownIdShowsNothingAndEachCellTypeGetsItsBinder() {
        DetailActivity unknown = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.Companion.getIntent(app(), "no-such-id")).setup().get();
        // The return value is unused; open is called only for its wait.
        open("q3");  // requested after the unknown id, so that one has been answered too
        // An unknown id leaves the list empty and hides both share and the loading spinner.
        assertEquals(0, adapter(unknown).getItemCount());
        assertEquals(View.GONE, unknown.findViewById(R.id.share).getVisibility());
        assertEquals(View.GONE, unknown.findViewById(R.id.pb_loading).getVisibility());

        List<DetailBean> cells = new ArrayList<>();
        // type_6 and type_7 are drawn by ItemViewBinder5, and type_9 by ItemViewBinder2, as the
        // assertion below fixes.
        for (String type : new String[]{"type_1", "type_2", "type_6", "type_7", "type_9", "type_2", "type_3"}) {
            DetailBean cell = new DetailBean();
            cell.setCell_type(type);
            cell.setTitle("t");
            cell.setDescription("d");
            cells.add(cell);
        }
        // Pushes the cells through the view model's LiveData as a server answer would. idle then
        // delivers them to the activity's observer.
        new ViewModelProvider(unknown).get(DetailViewModel.class).getDetailDataEvent().setValue(cells);
        idle();
        assertEquals(Arrays.asList(ItemViewBinder1.class, ItemViewBinder2.class, ItemViewBinder5.class,
                ItemViewBinder5.class, ItemViewBinder2.class, ItemViewBinder2.class, ItemViewBinder3.class),
                Arrays.asList(0, 1, 2, 3, 4, 5, 6).stream().map(p -> binder(unknown, p)).collect(Collectors.toList()));
        // The activity rewrote the first cell's description in place on this same object. The
        // type_9 cell shares a binder with type_2 but is not counted.
        assertEquals("2个回答", cells.get(0).getDescription());  // only literal type_2 cells count
        // Share appears once any cells are shown.
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.share).getVisibility());
    }

    @Test
    public void recommendationsHotFirstThenRowsWithAdsAndLoadMoreOnScroll() {
        ActivityController<DetailActivity> c = open("q7");
        DetailActivity a = c.get();
        settle();
        // cells, hot block, an ad where the related rows start, then one batch of 6 rows; nothing more
        // until the list is scrolled to its end
        List<Object> items = items(a);
        // 11 items are three cells, the hot block, one ad, and six related rows.
        assertEquals(11, items.size());
        HotRecommendBean hot = (HotRecommendBean) items.get(3);
        assertTrue(items.get(4) instanceof TTNativeExpressAd);
        List<Integer> views = hot.getRelate().stream().map(r -> Integer.parseInt(r.getVisit_pv())).collect(Collectors.toList());
        List<Integer> sorted = new ArrayList<>(views);
        sorted.sort(Collections.reverseOrder());
        // Hot rows must be ordered by visit_pv from highest to lowest.
        assertEquals(sorted, views);
        List<RecBean.RelateEntity> reversed = new ArrayList<>(hot.getRelate());
        Collections.reverse(reversed);
        // Feeding the same rows reversed returns the original order, so createHotRecommend sorts
        // its input rather than keeping it as given.
        assertEquals(hot.getRelate(), new ViewModelProvider(a).get(DetailViewModel.class).createHotRecommend(reversed).getRelate());
        RecyclerView hotList = row(a, 3).findViewById(R.id.rv_hot_rec);
        waitFor(() -> hotList.getChildCount() > 0);
        hotList.getChildAt(0).performClick();
        // A hot row opens that question's own DetailActivity by id.
        assertEquals(hot.getRelate().get(0).getId(), startedExtra(a, DetailActivity.class));

        TTNativeExpressAd ad = (TTNativeExpressAd) items.get(4);
        ViewGroup box = row(a, 4).findViewById(R.id.iv_item_express);
        // The ad row hosts the ad's express view as its container's first child.
        assertSame(ad.getExpressAdView(), box.getChildAt(0));
        // q17 and q27 have 3 covers, q1 one
        assertEquals(ItemViewBinder8.class, binder(a, 5));
        // The related-block title shows only on the first related row.
        assertEquals(View.VISIBLE, row(a, 5).findViewById(R.id.tv_rec_title).getVisibility());
        assertEquals(View.GONE, row(a, 6).findViewById(R.id.tv_rec_title).getVisibility());
        assertEquals(ItemViewBinder8Pic1.class, binder(a, 7));

        // The count sits in an array so the anonymous observer can change it.
        int[] footers = {0};
        adapter(a).registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int n) {
                for (int i = start; i < start + n; i++) {
                    if (items(a).get(i) instanceof LoadMoreViewBinder.LoadMoreBean) footers[0]++;
                }
            }
        });
        // Reaching the last row triggers the next page.
        row(a, 10);
        // 18 is the 11 items before, plus one ad and six new rows.
        waitFor(() -> items(a).size() == 18);
        settle();
        // The load-more footer was inserted once and is gone again once the page arrived.
        assertEquals(1, footers[0]);
        assertEquals(0, count(a, LoadMoreViewBinder.LoadMoreBean.class));
        // Each new batch starts with an ad, just as the first one did.
        assertTrue(items(a).get(11) instanceof TTNativeExpressAd);
        assertEquals(18, items(a).size());
        assertEquals(12, count(a, RecBean.RelateEntity.class));

        // Going back up, rows rebound in recycled holders show their own item.
        for (int p = items(a).size() - 1; p >= 5; p--) {
            if (items(a).get(p) instanceof RecBean.RelateEntity) {
                assertEquals(((RecBean.RelateEntity) items(a).get(p)).getTitle(),
                        ((TextView) row(a, p).findViewById(R.id.tv_title)).getText().toString());
            }
        }
        row(a, 4);
        // Scrolling back to row 4 reattaches the ad view to its row.
        assertNotNull(ad.getExpressAdView().getParent());
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
        // The controller needs pause and stop before destroy. Destroying the activity detaches the
        // ad view from its parent.
        c.pause().stop().destroy();
        assertNull(ad.getExpressAdView().getParent());
    }

    @Test
    public void rowDeleteAsksFirstThenRemovesTheRowAndRowsOpenTheirOwnDetail() {
        DetailActivity a = open("q7").get();
        // Position 7 holds a single-cover row (see binder check below).
        RecBean.RelateEntity single = (RecBean.RelateEntity) items(a).get(7);
        long rows = count(a, RecBean.RelateEntity.class);
        row(a, 7).findViewById(R.id.delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof ConfirmDialog && ask.isShowing());
        // Cancelling the confirm dialog must leave the row in place.
        ask.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertTrue(items(a).contains(single));
        row(a, 7).findViewById(R.id.delete).performClick();
        // Only confirming removes the row, and the related-row count drops by exactly one.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> !items(a).contains(single));
        assertEquals(rows - 1, count(a, RecBean.RelateEntity.class));

        RecBean.RelateEntity first = (RecBean.RelateEntity) items(a).get(5);
        // Deletes the first related row as well, which shifts the next row up into position 5.
        row(a, 5).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> !items(a).contains(first));

        RecBean.RelateEntity three = (RecBean.RelateEntity) items(a).get(5);
        // Clicking a whole row, not just its delete button, opens that row's question.
        row(a, 5).performClick();
        assertEquals(three.getId(), startedExtra(a, DetailActivity.class));
        RecBean.RelateEntity one = (RecBean.RelateEntity) items(a).get(7);
        // After the two deletions, position 7 is again a single-cover row, so the second row
        // layout is covered too.
        assertEquals(ItemViewBinder8Pic1.class, binder(a, 7));
        row(a, 7).performClick();
        assertEquals(one.getId(), startedExtra(a, DetailActivity.class));
    }
}
