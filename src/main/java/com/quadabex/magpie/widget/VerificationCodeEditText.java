/*
 * Edit text for a fixed-length code. It draws one rounded box per character and centres each typed
 * character in its box, and it never calls super.onDraw, so normal text and cursor drawing do not
 * appear. onMeasure derives boxWidth from the width, codeLength and boxSpacing, and onDraw lays
 * out boxes and characters from left to right; layout direction is forced to left-to-right so that
 * order holds. The view watches its own text: each change triggers a redraw and notifies the
 * listener, and afterTextChanged trims extra input and reports a finished code. Touching the view
 * focuses it, moves the cursor to the end and asks for the keyboard.
 */
package com.quadabex.magpie.widget;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.quadabex.magpie.R;

import androidx.annotation.ColorRes;

/**
 * 验证码输入框
 */
public class VerificationCodeEditText extends AppCompatEditText implements TextWatcher {
    public Paint boxPaint; // 绘制方框的画笔
    /**
     * Stays 0 until onMeasure runs, so nothing meaningful is drawn before the first measure.
     */
    public int boxWidth = 0;
    /**
     * Field initialisers run after the super constructor returns, so getResources is already
     * usable here.
     */
    public int boxRadius = dpToPx(4);
    public int codeLength = 4;
    public int boxSpacing = dpToPx(9);
    public int textLength = 0;
    public OnCodeChangedListener codeListener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeEditText(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutDirection(attrs);
        // Transparent background so that only the drawn boxes show.
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        initPaint();
        setFocusableInTouchMode(true);
        super.addTextChangedListener(this);
    }

    private int resolveColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    public final int dpToPx(int dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, getResources()
                .getDisplayMetrics());
    }

    /**
     * 得到手机屏幕的宽度
     *
     * @param context 上下文
     * @return 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        // Reads the default display's full width. This serves as a fallback width when the parent
        // does not give an exact one.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(dm);
        return dm.widthPixels;
    }

    public final void initLayoutDirection(AttributeSet attrs) {
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
    }

    // 初始化画笔
    public final void initPaint() {
        boxPaint = new Paint();
        // Filled boxes by default, since the default style is fill; updateBoxPaint switches them
        // to an outline.
        boxPaint.setColor(0xFFF7F6FB);
    }

    @Override
    public final void setCursorVisible(boolean visible) {
        super.setCursorVisible(visible);
    }

    @Override
    public void onDraw(Canvas canvas) {
        textLength = getText().length();

        // Each box is boxWidth minus horizontal padding wide, and box i starts at i times that
        // width plus boxSpacing. For example, boxWidth 80, spacing 20 and no padding give boxes
        // starting at 0, 100, 200 and 300.
        int availableWidth = boxWidth - getPaddingLeft() - getPaddingRight();
        int availableHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // 画文本框
        for (int i = 0; i < codeLength; i++) {
            canvas.save();

            int startX = (boxSpacing + availableWidth) * i;
            canvas.drawRoundRect(startX, 0, startX + availableWidth, availableHeight, boxRadius, boxRadius, boxPaint);

            canvas.restore();
        }

        // 画文字
        String text = getText().toString();
        for (int i = 0; i < text.length(); i++) {

            canvas.save();

            // Paint文本居中
            float startX = (availableWidth + boxSpacing) * i;
            // Integer division, so the centre can sit up to half a pixel left of the true middle.
            float x = startX + (availableWidth / 2);

            Paint textPaint = getPaint();
            // This changes the view's own paint, so the alignment and colour persist for anything
            // else that uses it.
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(getCurrentTextColor());

            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // 获取竖直中心点为基准线
            float baseLine = (availableHeight - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;

            String textStr = String.valueOf(text.charAt(i));
            canvas.drawText(textStr, x, baseLine, textPaint);
            canvas.restore();
        }
    }

    // 设置box paint的属性
    public void updateBoxPaint() {
        boxPaint.setStyle(Paint.Style.STROKE);
        // 边框宽度
        boxPaint.setStrokeWidth(dpToPx(1));
        boxPaint.setColor(ContextCompat.getColor(getContext(), R.color.code_box_border));

        // postInvalidate also works when called off the UI thread.
        postInvalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);// 测量模式
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);// 测量大小
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            // AT_MOST and UNSPECIFIED both fall back to the screen width, ignoring the size the
            // parent offered.
            widthSpecSize = getScreenWidth(getContext());
        }
        // 计算每个方框的宽度
        boxWidth = (widthSpecSize - (boxSpacing * (codeLength - 1))) / codeLength;
        // 高度未指定时改为正方形
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);// 测量模式
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);// 测量大小
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            // Without an exact height the view becomes one box tall, so each box is square.
            heightSpecSize = boxWidth; // 取宽度
        }

        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        textLength = getText().length();
        postInvalidate();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        textLength = getText().length();
        postInvalidate();
        if (codeListener != null) codeListener.onCodeChanged(getText(), start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        textLength = getText().length();
        postInvalidate();

        // When input runs past codeLength, for example a pasted six characters with codeLength 4,
        // the delete fires the watchers again. That second pass sees exactly codeLength and
        // reports completion.
        if (getText().length() == codeLength) {
            if (codeListener != null) codeListener.onCodeComplete(getText());
        } else if (getText().length() > codeLength) {
            getText().delete(codeLength, getText().length());
        }
    }

    //show keyboard
    public void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // SHOW_FORCED asks for the keyboard even though this is an explicit request triggered by a
        // touch.
        imm.showSoftInput(this, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.requestFocus();
                setSelection(getText().length());
                showKeyboard(getContext());
                // Returning false on ACTION_DOWN means this view receives no further events of the
                // gesture. Long-press and selection handling in super therefore never run.
                return false;
        }

        return super.onTouchEvent(event);
    }

    // 回调接口
    public interface OnCodeChangedListener {

        void onCodeComplete(CharSequence content);

        void onCodeChanged(CharSequence content, int start, int before, int count);
    }

    public void setOnCodeChangedListener(OnCodeChangedListener onCodeChangedListener) {
        // Holds a single listener; setting a new one replaces the old, and null stops callbacks.
        this.codeListener = onCodeChangedListener;
    }
}
