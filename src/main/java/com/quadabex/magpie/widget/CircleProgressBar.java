/*
 * Draws a circular progress indicator: a full background circle in one colour, with an arc in
 * another colour whose sweep is progress out of max. Every constructor runs initAttributes, which
 * reads XML attributes into the public fields and builds both paints from them. The paints copy
 * colour and stroke width only at that point. onMeasure forces a square size and recomputes
 * bounds, and onDraw draws both shapes inside those bounds. setProgress stores the value and
 * requests a redraw.
 */
package com.quadabex.magpie.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.quadabex.magpie.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class CircleProgressBar extends View {

    public Paint backgroundPaint;
    public Paint progressPaint;
    public RectF bounds;

    /**
     * Stroke width in pixels, because getDimension converts the attribute. The 4 applies only when
     * no attribute is given.
     */
    public float strokeWidth = 4;
    public float progress = 0;
    public int direction = 0;
    public int max = 100;
    /**
     * Zero degrees is the 3 o'clock position and sweeps run clockwise, so -90 starts the arc at 12
     * o'clock.
     */
    public int startAngle = -90;
    public int progressColor = 0xFFFFFFFF;
    public int backgroundColor = 0x00000000;

    public CircleProgressBar(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @RequiresApi(api = 21)
    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    /**
     * Scales only the alpha channel and keeps the colour channels as they are. For example, alpha
     * 128 with ratio 0.5 rounds to 64.
     */
    public final int withAlpha(int color, float ratio) {
        int alpha = Math.round(Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.argb(alpha, r, g, b);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {

        // Created here so that it exists before onMeasure calls set on it.
        bounds = new RectF();

        // Recycling sits in finally so the TypedArray is released even if reading an attribute
        // throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0);

        try {
            strokeWidth = a.getDimension(R.styleable.CircleProgressBar_strokeWidth, strokeWidth);
            progress = a.getFloat(R.styleable.CircleProgressBar_progress, progress);
            progressColor = a.getInt(R.styleable.CircleProgressBar_progressColor, progressColor);
            backgroundColor = a.getInt(R.styleable.CircleProgressBar_backgroundColor, backgroundColor);
            direction = a.getInt(R.styleable.CircleProgressBar_direction, direction);
            max = a.getInt(R.styleable.CircleProgressBar_max, max);
        } finally {
            a.recycle();
        }

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawOval(bounds, backgroundPaint);

        // With progress 25 and max 100 the sweep is 90 degrees, a quarter circle. Progress above
        // max sweeps past a full turn. Because the division is in float, max 0 gives infinity or
        // NaN rather than an exception.
        float angle = 360 * progress / max;
        canvas.drawArc(bounds, startAngle, angle, false, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;

        height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Taking the smaller side keeps the ring circular when the parent offers a rectangle.
        int size = Math.min(width, height);

        setMeasuredDimension(size, size);

        // The stroke is centred on the oval's path, so the oval is inset by half the stroke to
        // keep it inside the view. For example, size 100 and stroke 4 give bounds from 2 to 98.
        bounds.set(0 + strokeWidth / 2,
                0 + strokeWidth / 2,
                size - strokeWidth / 2,
                size - strokeWidth / 2);

    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
