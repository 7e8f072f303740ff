/*
 * Text view that always reports itself focused, so that behaviour gated on focus, such as marquee
 * scrolling of a single ellipsized line, runs even when the view does not hold focus.
 */
package com.quadabex.magpie.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FocusableTextView  extends AppCompatTextView {
    /**
     * 始终视为获得焦点，重写isFocused方法
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    public FocusableTextView(@NonNull Context context) {
        super(context);
    }

    public FocusableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusableTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
