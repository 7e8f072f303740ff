/*
 * Grid ItemDecoration whose values are set through a Builder and copied once into the decoration.
 * getItemOffsets reserves gap space around each item from its adapter position. onDraw paints
 * divider Drawables into those gaps, working from each child's index among the attached children.
 * Row strips come from horizontalDivider and column strips from verticalDivider, and edge strips
 * are drawn only when their flags are set.
 */
package com.quadabex.magpie.ui.group;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable verticalDivider;
    public Drawable horizontalDivider;
    /**
     * Height of the gap between rows. It is used for top and bottom offsets and for the horizontal
     * divider strips.
     */
    public int horizontalSpace;
    /**
     * Width of the gap between columns. It is used for left and right offsets and for the vertical
     * divider strips.
     */
    public int verticalSpace;
    /**
     * Columns per row. It must be positive, because every column and row is found by modulo or
     * division by it, and zero throws ArithmeticException.
     */
    public int spanCount;
    /**
     * When true, drawHorizontalEdges also paints strips above the first row and below the final
     * cells.
     */
    public boolean drawTopBottomEdges;
    /**
     * When true, onDraw also calls drawEdgeDividers for the outer left and right strips.
     */
    public boolean drawSideEdges;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Drawable verticalDivider;
        public Drawable horizontalDivider;
        public int horizontalSpace;
        public int verticalSpace;
        public int spanCount;
        public boolean drawTopBottomEdges;
        public boolean drawSideEdges;

        public Builder setVerticalDivider(Drawable divider) {
            this.verticalDivider = divider;
            return this;
        }

        public Builder setHorizontalDivider(Drawable divider) {
            this.horizontalDivider = divider;
            return this;
        }

        public Builder setHorizontalSpace(int horizontalSpace) {
            this.horizontalSpace = horizontalSpace;
            return this;
        }

        public Builder setVerticalSpace(int verticalSpace) {
            this.verticalSpace = verticalSpace;
            return this;
        }

        public Builder setSpanCount(int count) {
            this.spanCount = count;
            return this;
        }

        /**
         * Copies the builder's current values into a new decoration, so later setter calls do not
         * change a decoration that is already built.
         */
        public GridDividerDecoration build() {
            return new GridDividerDecoration(this);
        }

        // Accessors read by the decoration's constructor
        public static Drawable getVerticalDivider(Builder builder) { return builder.verticalDivider; }
        public static Drawable getHorizontalDivider(Builder builder) { return builder.horizontalDivider; }
        public static int getHorizontalSpace(Builder builder) { return builder.horizontalSpace; }
        public static int getVerticalSpace(Builder builder) { return builder.verticalSpace; }
        public static int getSpanCount(Builder builder) { return builder.spanCount; }

        public static boolean getDrawTopBottomEdges(Builder builder) {
            return builder.drawTopBottomEdges;
        }

        public static boolean getDrawSideEdges(Builder builder) {
            return builder.drawSideEdges;
        }
    }

    public GridDividerDecoration(Builder builder) {
        this.horizontalDivider = Builder.getHorizontalDivider(builder);
        this.verticalDivider = Builder.getVerticalDivider(builder);
        this.spanCount = Builder.getSpanCount(builder);
        this.horizontalSpace = Builder.getHorizontalSpace(builder);
        this.verticalSpace = Builder.getVerticalSpace(builder);
        this.drawSideEdges = Builder.getDrawSideEdges(builder);
        this.drawTopBottomEdges = Builder.getDrawTopBottomEdges(builder);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The column comes from the adapter position here, while the draw methods use the child's
        // index in the parent.
        int itemNum = parent.getChildAdapterPosition(view);
        int column = itemNum % spanCount;

        // 水平间距紧密型实现
        if (verticalSpace > 0) {
            // Each item gets vs + vs/span in total, so all columns stay the same width. With span
            // 3 and vs 30, the columns get (30,10), (20,20) and (10,30): 30 at each outer edge and
            // 10+20=30 between neighbours.
            outRect.left = verticalSpace - (column * verticalSpace) / spanCount;
            outRect.right = ((column + 1) * verticalSpace) / spanCount;
        } else {
            // With a space of zero, all of these work out to 0.
            outRect.left = (column * verticalSpace) / spanCount;
            outRect.right = verticalSpace - ((column + 1) * verticalSpace) / spanCount;
        }

        if (horizontalSpace > 0) {
            // Only the first row gets space above, and every item gets space below. A grid of
            // several rows therefore has one gap between rows plus a gap at the top and at the
            // bottom.
            if (itemNum < spanCount) outRect.top = horizontalSpace;
            outRect.bottom = horizontalSpace;
        } else {
            // With no positive row space, only items after the first row get a top offset, equal
            // to that value.
            if (itemNum >= spanCount) outRect.top = horizontalSpace;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // 绘制行间距
        if (horizontalDivider != null && horizontalSpace > 0) {
            // Row strips need both a divider and a positive gap. Otherwise nothing is drawn, even
            // though offsets may still be reserved.
            drawRowDividers(canvas, parent);
            drawHorizontalEdges(canvas, parent);
        }

        // 绘制列间距
        if (verticalDivider != null && verticalSpace > 0) {
            drawColumnDividers(canvas, parent);
            if (drawSideEdges) drawEdgeDividers(canvas, parent);
        }
    }

    /**
     * Paints the gap above each child outside the first spanCount children, as a strip
     * horizontalSpace high.
     */
    public final void drawRowDividers(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i < spanCount) continue;
            View child = parent.getChildAt(i);
            int left = child.getLeft();
            // Every column except the last extends its strip by verticalSpace, so the strip also
            // covers the crossing with the column gap to its right.
            int right = (i % spanCount == spanCount - 1) ? child.getRight() : child.getRight() + verticalSpace;
            int top = child.getTop() - horizontalSpace;
            int bottom = child.getTop();
            horizontalDivider.setBounds(left, top, right, bottom);
            horizontalDivider.draw(canvas);
        }
    }

    /**
     * Paints the strip above each of the first spanCount children and the strip below the lowest
     * cell of each column, when drawTopBottomEdges is set.
     */
    public final void drawHorizontalEdges(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // 绘制顶部边缘
            if (drawTopBottomEdges && i < spanCount) {
                int bottom = child.getTop() - horizontalSpace;
                int top = child.getTop();
                // The strip stops at the child's right edge for the last column, or for the last
                // child of a first row that is not full.
                int right = ((i + 1) % spanCount == 0 || (childCount < spanCount && i == childCount - 1)) ? child.getRight() : child.getRight() + verticalSpace;
                int left = child.getLeft();
                horizontalDivider.setBounds(left, bottom, right, top);
                horizontalDivider.draw(canvas);
            }
            // 绘制底部边缘
            int brc = 0;
            // brc is the number of rows, rounded up: 7 children with span 3 gives 3.
            if (childCount % spanCount == 0) {
                brc = childCount / spanCount;
            } else {
                brc = childCount / spanCount + 1;
            }
            boolean bl = (i / spanCount == brc - 1);
            // bc marks cells in the second-to-last row that have no child below. With 7 children
            // and span 3, the bottom strip goes to children 4, 5 (bc) and 6 (bl).
            boolean bc = (i / spanCount == brc - 2 && i + spanCount >= childCount);
            if (drawTopBottomEdges && (bl || bc)) {
                int bottom = child.getBottom();
                int top = child.getBottom() + horizontalSpace;
                // Extending by verticalSpace covers the crossing with the next column. The
                // extension is left off for the last child, and for last-column cells chosen by
                // bc.
                int right = (((i + 1) % spanCount == 0 && bc) || (i == childCount - 1)) ? child.getRight() : child.getRight() + verticalSpace;
                int left = child.getLeft();
                horizontalDivider.setBounds(left, bottom, right, top);
                horizontalDivider.draw(canvas);
            }
        }
    }

    /**
     * Paints a strip verticalSpace wide, as high as the child, in the gap left of every child
     * outside column 0.
     */
    public final void drawColumnDividers(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // 不绘制第一列的左边
            if (i % spanCount == 0) continue;
            View child = parent.getChildAt(i);
            // 绘制左边分割线
            int right = child.getLeft();
            int left = child.getLeft() - verticalSpace;
            int top = child.getTop();
            int bottom = child.getBottom();
            verticalDivider.setBounds(left, top, right, bottom);
            verticalDivider.draw(canvas);
        }
    }

    /**
     * Paints outer side strips: left of column-0 children and right of last-column children. Each
     * strip reaches horizontalSpace up so that it meets the top edge.
     */
    public final void drawEdgeDividers(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // 总行数
            int brc = 0;
            if (childCount % spanCount == 0) {
                brc = childCount / spanCount;
            } else {
                brc = childCount / spanCount + 1;
            }
            boolean brr = i / spanCount == brc - 1;
            if (i % spanCount == 0) {
                int right = child.getLeft();
                int left = child.getLeft() - verticalSpace;
                int top = child.getTop() - horizontalSpace;
                int bottom = child.getBottom();
                // The last row also reaches down horizontalSpace, to meet the bottom edge strip.
                if (brr) bottom += horizontalSpace;
                verticalDivider.setBounds(left, top, right, bottom);
                verticalDivider.draw(canvas);
            }
            if ((i + 1) % spanCount == 0) {
                int left = child.getRight();
                int right = child.getRight() + verticalSpace;
                int top = child.getTop() - horizontalSpace;
                int bottom = child.getBottom();
                boolean brc_cond_1 = (i / spanCount == brc - 2);
                boolean brc_cond_2 = (i + spanCount >= childCount);
                // A right-edge strip also reaches down when the cell below it is empty, using the
                // same test as the bottom-edge strips.
                if (brr || (brc_cond_1 && brc_cond_2)) {
                    bottom += horizontalSpace;
                }
                verticalDivider.setBounds(left, top, right, bottom);
                verticalDivider.draw(canvas);
            }
        }
    }
}
