/*
 * Edit text that shows a clear icon on its right while it has focus and holds text, and empties
 * the field when that icon is tapped. The view registers itself as its own focus listener and text
 * listener. Both callbacks go through setClearIcon, which changes only the right compound
 * drawable. onTouchEvent treats any right drawable as the visible icon and checks whether the
 * finger lifted inside the icon's area.
 */
package com.quadabex.magpie.widget;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.quadabex.magpie.R;

/**
 * 除EditText 具备EditText的功能 还增加了 删除文本的快捷方法
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    // 清除所有文本的快捷删除按钮
    public Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearIcon();
    }

    /**
     * 初始化删除文本快捷图标 监听文本变化 时时进行展示
     */
    private void initClearIcon() {
        clearIcon = ContextCompat.getDrawable(getContext(), R.drawable.clear_icon); //获取该图标
        // setCompoundDrawables draws with the drawable's own bounds, unlike the IntrinsicBounds
        // variant, so the bounds have to be set here.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight()); // 设置bounds 否则图标无法显示

        setClearIcon(false); //默认隐藏清除图标

        // A View keeps a single focus listener, so a caller setting another one replaces this one
        // and stops the focus-based updates.
        setOnFocusChangeListener(this); //监听焦点
        addTextChangedListener(this); //监听文本变化
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {  // 获取焦点
            if (getText().length() > 0) {
                setClearIcon(true); // 有文本时 显示清除图标
            } else {
                setClearIcon(false); // 否则不显示
            }
        } else { // 失去焦点
            setClearIcon(false);  // 失去焦点时一律不显示
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This method overrides the view's own hook and also implements the TextWatcher method
        // with the same signature. It may therefore run more than once per edit, which is harmless
        // because it only computes visibility from the current state.
        super.onTextChanged(s, start, before, count);
        // 有焦点且有文本时 显示清除按钮
        setClearIcon(hasFocus() && s.length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 清除图标存在 并点击在展示位置 则自动清除文本内容
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The horizontal hit zone is the icon's width just inside the right padding. For
                // example, width 400, right padding 16 and icon 48 give x between 336 and 384.
                // Vertically it is a band the icon's height, centred in the view: height 120 gives
                // y between 36 and 84, using integer division.
                boolean touchable = event.getX() > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                boolean isInnerWidth = (event.getY() > ((getHeight() - clearIcon.getIntrinsicHeight()) / 2)) &&
                        (event.getY() < ((getHeight() + clearIcon.getIntrinsicHeight()) / 2));
                if (touchable && isInnerWidth) {
                    // Clearing the text triggers onTextChanged, which hides the icon again. The
                    // event still reaches super below.
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置清除图标的可见性
     *
     * @param visible 是否显示清除图标
     */
    public void setClearIcon(boolean visible) {
        Drawable rightDrawable;
        if (visible) {
            rightDrawable = clearIcon;
        } else {
            rightDrawable = null;
        }

        // 使用setCompoundDrawables 为EditText绘制上去
        setCompoundDrawables(
                getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                rightDrawable,
                getCompoundDrawables()[3]);
    }

    /**
     * Empty, because TextWatcher requires it. Visibility is handled in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
