// Stand-in for Android-PickerView: a year / month / day picker within a date range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar start, end;
    private final WheelView year, month, day;

    public TimePickerView(Context context, OnTimeSelectListener listener, int textSize, float lineSpacing, boolean cyclic, Calendar date, Calendar start, Calendar end) {
        super(context, textSize, lineSpacing, cyclic);
        this.listener = listener;
        Calendar now = Calendar.getInstance();
        // Without a start or end date, the range runs a hundred years either side of today; the
        // library defaults to the years 1900 to 2100.
        if (start == null) { start = (Calendar) now.clone(); start.add(Calendar.YEAR, -100); }
        if (end == null) { end = (Calendar) now.clone(); end.add(Calendar.YEAR, 100); }
        this.start = start;
        this.end = end;
        year = addWheel();
        month = addWheel();
        day = addWheel();
        year.setLabel("年");
        month.setLabel("月");
        day.setLabel("日");
        year.setAdapter(new ArrayWheelAdapter<>(range(start.get(Calendar.YEAR), end.get(Calendar.YEAR))));
        // Months 1 to 12 are offered in every year of the range; the library narrows the month and
        // day wheels in the first and last year, while this stub only clamps the date in
        // returnData.
        month.setAdapter(new ArrayWheelAdapter<>(range(1, 12)));
        Calendar selected = date != null ? date : now;
        year.setCurrentItem(selected.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        month.setCurrentItem(selected.get(Calendar.MONTH));
        updateDays();
        day.setCurrentItem(selected.get(Calendar.DAY_OF_MONTH) - 1);
        year.setOnItemSelectedListener(i -> updateDays());
        month.setOnItemSelectedListener(i -> updateDays());
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(start.get(Calendar.YEAR) + year.getCurrentItem(), month.getCurrentItem(), 1);
        int keep = day.getCurrentItem();
        day.setAdapter(new ArrayWheelAdapter<>(range(1, c.getActualMaximum(Calendar.DAY_OF_MONTH))));
        day.setCurrentItem(Math.min(keep, c.getActualMaximum(Calendar.DAY_OF_MONTH) - 1));
    }

    /** The picked day, brought back inside the range. */
    @Override
    protected void returnData(View v) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(start.get(Calendar.YEAR) + year.getCurrentItem(), month.getCurrentItem(), day.getCurrentItem() + 1);
        if (c.before(start)) c = (Calendar) start.clone();
        if (c.after(end)) c = (Calendar) end.clone();
        if (listener != null) listener.onTimeSelect(c.getTime(), v);
    }
}
