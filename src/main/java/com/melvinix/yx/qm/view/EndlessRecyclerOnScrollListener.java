/*
 * On each scroll step, records whether the last dy was positive. When the list comes to rest after
 * such a step, it asks the LinearLayoutManager whether the final item is visible, and if so calls
 * the subclass's onLoadMore.
 */
package com.melvinix.yx.qm.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore when a list is scrolled up to its last item.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private boolean scrollingUp;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !scrollingUp) {
            return;
        }
        // A layout manager that is not a LinearLayoutManager (or a subclass of it) throws
        // ClassCastException here.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int count = manager.getItemCount();
        int last = manager.findLastVisibleItemPosition();
        // For an empty list findLastVisibleItemPosition gives -1 and count - 1 is also -1, so the
        // count > 0 test keeps that case from loading.
        if (count > 0 && last == count - 1) {
            onLoadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrollingUp = dy > 0;
    }

    public abstract void onLoadMore();
}
