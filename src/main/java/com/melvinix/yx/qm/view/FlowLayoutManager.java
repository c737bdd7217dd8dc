package com.melvinix.yx.qm.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays children out left to right, wrapping to a new row when the width is used up. All items
 * are laid out at once (no scrolling), and the measured height follows the rows.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    public FlowLayoutManager() {
        // Auto-measure lets the RecyclerView take its height from the rows laid out here.
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass scraps and re-lays every item from position 0.
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int start = getPaddingLeft();
        int end = getWidth() - getPaddingRight();
        int x = start;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // The x > start check keeps an item wider than the row on a row of its own instead of
            // wrapping forever. For example, with a width of 100, items of 60 and 50 give two
            // rows.
            if (x + w > end && x > start) {
                x = start;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + w, y + h);
            x += w;
            // The next row starts below the tallest item of this row.
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
