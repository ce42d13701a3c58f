/*
 * Spaces out the grid cells bound to CustomerItem types 2 and 3 and paints the gaps in one
 * background colour. getItemOffsets spreads the inset across columns so the outer edges and the
 * gaps between cells are equal. onDraw fills those offset areas before the children draw.
 */
package com.sollevia.wybx.module.customer.fragment.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.sollevia.view.recycleritem.ViewHolder;
import com.sollevia.wybx.module.customer.fragment.data.CustomerItem;

public class InsetItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    private final int inset;

    public InsetItemDecoration(int backgroundColor, int size) {
        paint.setColor(backgroundColor);
        inset = size;
    }

    /**
     * Other view holder kinds, unbound holders and any other item type get no inset or fill.
     */
    private boolean isInsetItem(View view, RecyclerView parent) {
        boolean inset = false;
        if (parent.getChildViewHolder(view) instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) parent.getChildViewHolder(view);
            if (holder.getBindData() != null && holder.getBindData() instanceof CustomerItem) {
                CustomerItem item = (CustomerItem) holder.getBindData();
                inset = item.getType() == 2 || item.getType() == 3;
            }
        }
        return inset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isInsetItem(view, parent)) {
            // Assumes a GridLayoutManager, since both the layout params and the manager are cast
            // to its types.
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            final GridLayoutManager glm = (GridLayoutManager) parent.getLayoutManager();
            final float spanSize = lp.getSpanSize();
            final float spanCount = glm.getSpanCount();
            float initSpanCount = spanCount / spanSize;
            float colIndex = lp.getSpanIndex() / spanSize;
            // Example with 12 spans, span size 4 and inset 30: there are 3 columns. Column 0 gets
            // left 30 and right 10, column 1 gets 20 and 20, and column 2 gets 10 and 30. The
            // outer edges and every gap between cells come to 30.
            float left = inset * ((initSpanCount - colIndex) / initSpanCount);
            float right = (colIndex + 1) / initSpanCount * inset;
            outRect.left = (int) left;
            outRect.right = (int) right;
            outRect.top = inset;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (!isInsetItem(child, parent)) {
                continue;
            }
            // A still child gets separate strips around its bounds; a translated one, for example
            // during an animation, gets its whole decorated area filled and then drawn over by the
            // child.
            if (child.getTranslationX() == 0 && child.getTranslationY() == 0) {
                final boolean lasChild = (i == childCount - 1);
                float top = child.getTop() + child.getTranslationY();
                float bottom = child.getBottom() + child.getTranslationY();
                float left = layoutManager.getDecoratedLeft(child) + child.getTranslationX();
                float right = child.getLeft() + child.getTranslationX();
                c.drawRect(left, top, right, bottom, paint);

                left = child.getRight() + child.getTranslationX();
                right = layoutManager.getDecoratedRight(child) + child.getTranslationX();
                // The last child's right strip is stretched to the parent's width so any space
                // beside it is painted too.
                if (lasChild) {
                    right = Math.max(right, parent.getWidth());
                }
                c.drawRect(left, top, right, bottom, paint);

                // Translations are zero in this branch, so this rectangle reuses the right edge
                // found above and runs between the child's top and its decorated top.
                left = layoutManager.getDecoratedLeft(child) + child.getTranslationY();
                bottom = layoutManager.getDecoratedTop(child) + child.getTranslationY();
                c.drawRect(left, top, right, bottom, paint);

            } else {
                final int left = layoutManager.getDecoratedLeft(child);
                final int right = layoutManager.getDecoratedRight(child);
                final int top = layoutManager.getDecoratedTop(child);
                final int bottom = layoutManager.getDecoratedBottom(child);
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
