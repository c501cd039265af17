/*
 * Creates its own RecyclerView with a vertical linear layout, adds it as a child, and exposes its
 * adapter through getAdapter and setAdapter. Pull gestures and scrolls to the end both go to a
 * single RefreshListener. After refresh the caller must call completeRefresh, or the spinner keeps
 * turning; after loadMore it must call completeLoadMore, or no later loadMore fires. loadMore is
 * also held back while a refresh is running.
 */
package com.obvevo.answer.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh around a list: pulling down calls RefreshListener.refresh(), scrolling to the
 * end calls loadMore() once until completeLoadMore().
 */
public class MyRefreshLayout extends SwipeRefreshLayout {

    public interface RefreshListener {
        void refresh();

        void loadMore();
    }

    private final RecyclerView recyclerView;
    private RefreshListener refreshListener;
    /**
     * Set just before loadMore is called and cleared only by completeLoadMore.
     */
    private boolean loadingMore;

    public MyRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public MyRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.refresh();
            } else {
                // With no listener, nothing would ever end the refresh, so the spinner is stopped
                // at once.
                setRefreshing(false);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Only a scroll towards the end asks for more, and only once at a time.
                if (dy > 0 && !view.canScrollVertically(1) && !loadingMore && !isRefreshing()
                        && refreshListener != null) {
                    // Set before the call, so further onScrolled events at the end of the list
                    // don't call loadMore again.
                    loadingMore = true;
                    refreshListener.loadMore();
                }
            }
        });
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Ends only the pull spinner and leaves loadingMore as it is.
     */
    public void completeRefresh() {
        setRefreshing(false);
    }

    public void completeLoadMore() {
        loadingMore = false;
    }
}
