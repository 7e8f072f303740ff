/*
 * Shifts the canvas before a TextView draws, so that its text and one compound drawable sit
 * centred together as a group instead of being pinned to an edge. onDraw calls
 * centerCompoundDrawable, which picks the first non-null drawable, sets a gravity that pushes
 * content toward that side and passes it to centerDrawable. centerDrawable measures text,
 * drawable, drawable padding and view padding, then translates the canvas by half the space left
 * over. The helpers are static and take any TextView, but they must run before that view's own
 * drawing.
 */
package com.quadabex.magpie.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class CenterDrawableTextView extends AppCompatTextView {
    public CenterDrawableTextView(Context context) {
        super(context);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Only the first non-null drawable counts toward the offset, so drawables on later sides are
     * ignored. The gravity fixes where content starts, which the translation in centerDrawable
     * relies on.
     */
    public static void centerCompoundDrawable(TextView tv, Canvas canvas) {
        Drawable[] drawables = tv.getCompoundDrawables();
        if (drawables != null) {
            // compound drawables are ordered left, top, right, bottom
            if (drawables[0] != null) {
                tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                centerDrawable(tv, canvas, drawables[0], Gravity.LEFT);
            } else if (drawables[1] != null) {
                tv.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                centerDrawable(tv, canvas, drawables[1], Gravity.TOP);
            } else if (drawables[2] != null) {
                tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                centerDrawable(tv, canvas, drawables[2], Gravity.RIGHT);
            } else if (drawables[3] != null) {
                tv.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                centerDrawable(tv, canvas, drawables[3], Gravity.BOTTOM);
            }
        }
    }

    /**
     * The offset is half the free space along one axis. For example, with width 300, text 100,
     * icon 24, drawable padding 8 and side paddings 10 and 10, the shift is (300 - 152) / 2 = 74.
     * A left icon moves right by 74; a right icon moves left by 74, because its gravity pinned the
     * content to the right. Text is measured as one unbroken line.
     */
    public static void centerDrawable(TextView tv, Canvas canvas, Drawable drawable, int dir) {
        int drawablePadding = tv.getCompoundDrawablePadding();
        switch (dir) {
            case Gravity.LEFT:
            case Gravity.RIGHT:
                float textWidth = tv.getPaint().measureText(tv.getText().toString());
                float moveW = (tv.getWidth() - (textWidth + drawable.getIntrinsicWidth() + drawablePadding + tv.getPaddingLeft() + tv.getPaddingRight())) / 2;
                moveW = dir == Gravity.LEFT ? 1 * moveW : -1 * moveW;
                canvas.translate(moveW, 0);
                break;
            case Gravity.TOP:
            case Gravity.BOTTOM:
                Paint.FontMetrics fontMetrics = tv.getPaint().getFontMetrics();
                // One line of text is taken as ascent to descent, so wrapped text is not accounted
                // for.
                float textHeight = fontMetrics.descent - fontMetrics.ascent;
                float moveH = (tv.getHeight() - (textHeight + drawable.getIntrinsicHeight() + drawablePadding + tv.getPaddingTop() + tv.getPaddingBottom())) / 2;
                moveH = dir == Gravity.TOP ? 1 * moveH : -1 * moveH;
                canvas.translate(0, moveH);
                break;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The translation must happen before super.onDraw, so that the text and drawable are drawn
        // at the shifted position.
        centerCompoundDrawable(this, canvas);
        super.onDraw(canvas);
    }
}
