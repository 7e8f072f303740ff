// Stand-in for Android-PickerView: builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private int textSize;
    private float lineSpacing;
    private boolean dialog;
    private Calendar date, start, end;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setContentTextSize(int textSize) { this.textSize = textSize; return this; }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacing) { this.lineSpacing = lineSpacing; return this; }

    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) { this.dialog = dialog; return this; }

    /**
     * The dialog flag is never passed on, so isDialog has no effect here. In the library it shows
     * the picker as a dialog.
     */
    public TimePickerView build() { return new TimePickerView(context, listener, textSize, lineSpacing, false, date, start, end); }
}
