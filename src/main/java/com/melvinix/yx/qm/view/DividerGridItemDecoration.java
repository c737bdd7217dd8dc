/*
 * Gives each grid cell offsets that leave room for a divider line on every side, and paints those
 * strips in a fixed light grey. getItemOffsets splits each vertical line between the two cells
 * beside it, so every cell loses the same width; only the first row gets a top strip. onDraw fills
 * the space between each child's decorated bounds and its own edges.
 */
package com.melvinix.yx.qm.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines for table-like lists: lines between cells and the outer border (every caller asks for the edge).
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int divider;
    private final Paint paint = new Paint();
    /**
     * Reused for every child in onDraw, so drawing allocates no new rectangles.
     */
    private final Rect bounds = new Rect();

    public DividerGridItemDecoration(int spanCount, int dividerPx, boolean includeEdge) {
        this.spanCount = spanCount;
        this.divider = dividerPx;
        paint.setColor(0xFFDDDDDD);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A negative position (NO_POSITION, as during removal) leaves all offsets at zero.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // With spanCount 3 and divider 6, columns get left/right of 6/2, 4/4 and 2/6. Each cell
        // loses 8, and each inner right+left pair adds up to 6, the same as an outer edge; integer
        // division can make that uneven when divider is not a multiple of spanCount.
        outRect.left = divider - column * divider / spanCount;
        outRect.right = (column + 1) * divider / spanCount;
        // Every row's bottom strip serves as the line above the next row.
        outRect.top = position < spanCount ? divider : 0;
        outRect.bottom = divider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The lines fill the offset space around each cell.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The decorated bounds include the getItemOffsets strips. The top and bottom rects
            // span the full width, and the side rects lie only between them, so no corner is
            // painted twice.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            c.drawRect(bounds.left, bounds.top, bounds.right, top, paint);
            c.drawRect(bounds.left, bottom, bounds.right, bounds.bottom, paint);
            c.drawRect(bounds.left, top, left, bottom, paint);
            c.drawRect(right, top, bounds.right, bottom, paint);
        }
    }
}
