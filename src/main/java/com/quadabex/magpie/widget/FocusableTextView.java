package com.quadabex.magpie.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.z_2;

import v.O_2;
import v.Q_2;

public class FocusableTextView  extends z_2 {
    /**
     * 始终视为获得焦点，重写isFocused方法
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    public FocusableTextView(@O_2 Context context) {
        super(context);
    }

    public FocusableTextView(@O_2 Context context, @Q_2 AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusableTextView(@O_2 Context context, @Q_2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
