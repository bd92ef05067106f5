/*
 * Lays out every item in one horizontal band, each measured at its own size. Item i is placed at
 * the left padding plus i/itemCount of the width left over after that item. Example: total width
 * 1000, 4 items, each 200 wide: the free width is 800, so the offsets are 0, 200, 400 and 600.
 * Horizontal scrolling shifts each child by the scroll distance.
 */
package com.veldemex.livechat.app.Users;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EqualWidthLayoutManager extends RecyclerView.LayoutManager {

    private int widthSpec;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass detaches all views and binds every position again, so all items are attached
        // at once rather than only the visible ones.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        int totalWidth = getWidth();

        // With no items or no width yet, nothing is laid out.
        if (itemCount > 0 && totalWidth > 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(totalWidth, View.MeasureSpec.EXACTLY);

            for (int i = 0; i < itemCount; i++) {
                View view = recycler.getViewForPosition(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

                addView(view);
                measureChild(view, 0, 0);

                int viewWidth = getDecoratedMeasuredWidth(view);
                // The float division keeps i/itemCount fractional, so offsets grow steadily with i
                // instead of all coming out as zero.
                int layoutOffset = (int) ((totalWidth - viewWidth) * (i / (float) itemCount));

                int left = getPaddingLeft() + layoutOffset;
                int top = getPaddingTop();
                int right = left + viewWidth;
                int bottom = top + getDecoratedMeasuredHeight(view);

                layoutDecoratedWithMargins(view, left, top, right, bottom);
            }

        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Re-fetches each item and moves it dx to the left of its current x. It returns dx
        // unchanged, so the whole requested distance is always reported as consumed.
        detachAndScrapAttachedViews(recycler);
        int scrollWidth=getWidth();
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            float newX = view.getX() - dx;

            layoutDecorated(view, (int)newX, view.getTop(), (int)(newX + getDecoratedMeasuredWidth(view)), view.getBottom());
        }
        return dx;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }
}
