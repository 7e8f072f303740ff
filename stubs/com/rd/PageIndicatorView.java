// Stand-in for PageIndicatorView (com.rd): a row of dots, one per page, the selected one in its own colour.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.rd.animation.type.AnimationType;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private int count, selection, radius = 6, padding = 8;
    private int selectedColor = 0xFFFFFFFF, unselectedColor = 0x66FFFFFF;
    private float offset;
    private AnimationType animationType = AnimationType.NONE;

    public PageIndicatorView(Context context) { super(context); }

    public PageIndicatorView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAnimationType(AnimationType type) { animationType = type; }

    public void setSelectedColor(int color) { selectedColor = color; invalidate(); }

    public void setUnselectedColor(int color) { unselectedColor = color; invalidate(); }

    /** Dot radius in dp. */
    public int getRadius() { return radius; }

    public void setRadius(int radiusDp) { radius = radiusDp; requestLayout(); }

    /** Space between dots in dp. */
    public int getPadding() { return padding; }

    public void setPadding(int paddingDp) { padding = paddingDp; requestLayout(); }

    public int getCount() { return count; }

    public void setCount(int count) {
        this.count = count;
        if (selection >= count) selection = Math.max(0, count - 1);
        requestLayout();
        invalidate();
    }

    public int getSelection() { return selection; }

    public void setSelection(int position) {
        selection = Math.max(0, Math.min(position, count - 1));
        offset = 0;
        invalidate();
    }

    public void setSelected(int position) { setSelection(position); }

    public void setViewPager(ViewPager pager) {
        pager.addOnPageChangeListener(this);
        if (pager.getAdapter() != null) setCount(pager.getAdapter().getCount());
        setSelection(pager.getCurrentItem());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only SLIDE follows a drag here; the library's other animation types, such as WORM or
        // SCALE, and their effects are not in this stub's AnimationType.
        if (animationType == AnimationType.SLIDE) {
            selection = position;
            offset = positionOffset;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) { setSelection(position); }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float r = radius * density, gap = padding * density;
        int width = (int) (count * 2 * r + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * r) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius * density, gap = padding * density, y = getPaddingTop() + r;
        for (int i = 0; i < count; i++) {
            paint.setColor(unselectedColor);
            canvas.drawCircle(getPaddingLeft() + r + i * (2 * r + gap), y, r, paint);
        }
        if (count > 0) {
            paint.setColor(selectedColor);
            canvas.drawCircle(getPaddingLeft() + r + (selection + offset) * (2 * r + gap), y, r, paint);
        }
    }
}
