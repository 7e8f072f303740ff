// Stand-in for RangeSeekBar (com.jaygoo.widget): a bar with two thumbs that pick a range between min and max.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius = 12 * getResources().getDisplayMetrics().density;
    private float min = 0f, max = 100f, left = 0f, right = 100f;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) { this(context, null); }

    /**
     * XML attributes beyond the View's own are ignored here, whereas the library reads its own
     * attributes, such as the range's minimum and maximum.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) { this.listener = listener; }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setValue(left, right);
    }

    public void setValue(float leftValue, float rightValue) {
        left = Math.max(min, Math.min(leftValue, max));
        right = Math.max(left, Math.min(rightValue, max));
        if (listener != null) listener.onRangeChanged(this, left, right, false);
        invalidate();
    }

    public float getMinProgress() { return min; }

    public float getMaxProgress() { return max; }

    private float trackWidth() { return getWidth() - 2 * thumbRadius; }

    private float xOf(float value) { return thumbRadius + (max == min ? 0 : (value - min) / (max - min) * trackWidth()); }

    private float valueAt(float x) {
        float fraction = trackWidth() <= 0 ? 0 : (x - thumbRadius) / trackWidth();
        return min + Math.max(0f, Math.min(1f, fraction)) * (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, paint);
        paint.setColor(0xFF4A90E2);
        canvas.drawLine(xOf(left), y, xOf(right), y, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(xOf(left), y, thumbRadius, paint);
        canvas.drawCircle(xOf(right), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(event.getX() - xOf(left)) <= Math.abs(event.getX() - xOf(right)) && !(left == right && value > right);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) left = Math.min(value, right); else right = Math.max(value, left);
                if (listener != null) listener.onRangeChanged(this, left, right, true);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
