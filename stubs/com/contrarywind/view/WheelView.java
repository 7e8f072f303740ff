// Stand-in for WheelView (com.contrarywind.view): a vertical wheel of text items; dragging turns it and it settles on
// the item nearest the centre.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem, visibleCount = 5, textColorOut = 0xFFA8A8A8, textColorCenter = 0xFF2A2A2A;
    private float lineSpacingMultiplier = 1.6f, scrollOffset, lastY;
    private boolean cyclic, isOptions;
    private String label;

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        dividerPaint.setColor(0xFFD5D5D5);
    }

    public WheelAdapter<?> getAdapter() { return adapter; }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() { return currentItem; }

    public void setCurrentItem(int currentItem) {
        this.currentItem = Math.max(0, currentItem);
        scrollOffset = 0;
        invalidate();
    }

    public int getItemsCount() { return adapter == null ? 0 : adapter.getItemsCount(); }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }

    public void setItemsVisibleCount(int count) { visibleCount = Math.max(3, count | 1); requestLayout(); }

    public void setLineSpacingMultiplier(float multiplier) { lineSpacingMultiplier = multiplier; requestLayout(); }

    public void setIsOptions(boolean options) { isOptions = options; }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }

    public void setDividerColor(int color) { dividerPaint.setColor(color); invalidate(); }

    public void setTextColorOut(int color) { textColorOut = color; invalidate(); }

    public void setTextColorCenter(int color) { textColorCenter = color; invalidate(); }

    public void setTextSize(float sizeSp) { paint.setTextSize(sizeSp * getResources().getDisplayMetrics().scaledDensity); requestLayout(); }

    public void setLabel(String label) { this.label = label; invalidate(); }

    private float itemHeight() { return paint.getTextSize() * lineSpacingMultiplier; }

    private int indexAt(int position) {
        int count = getItemsCount();
        if (count == 0) return -1;
        if (cyclic) return ((position % count) + count) % count;
        return position >= 0 && position < count ? position : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * visibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), centreY = getHeight() / 2f;
        canvas.drawLine(0, centreY - h / 2, getWidth(), centreY - h / 2, dividerPaint);
        canvas.drawLine(0, centreY + h / 2, getWidth(), centreY + h / 2, dividerPaint);
        int half = visibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = indexAt(currentItem + i);
            if (index < 0) continue;
            float y = centreY + i * h + scrollOffset;
            paint.setColor(Math.abs(y - centreY) < h / 2 ? textColorCenter : textColorOut);
            String text = String.valueOf(adapter.getItem(index));
            if (i == 0 && label != null) text += label;
            canvas.drawText(text, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                float h = itemHeight();
                while (scrollOffset > h / 2 && (cyclic || currentItem > 0)) { currentItem--; scrollOffset -= h; }
                while (scrollOffset < -h / 2 && (cyclic || currentItem < getItemsCount() - 1)) { currentItem++; scrollOffset += h; }
                invalidate();
                return true;
            // Release snaps to the nearest item at once and calls the listener within this same
            // event. There is no fling here, unlike WheelView, which keeps a flung wheel turning
            // and reports the item only after the wheel has settled.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollOffset = 0;
                currentItem = Math.max(0, indexAt(currentItem));
                invalidate();
                if (listener != null) listener.onItemSelected(currentItem);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
