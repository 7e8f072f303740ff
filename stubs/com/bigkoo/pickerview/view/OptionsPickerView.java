// Stand-in for Android-PickerView: a picker of one to three independent option lists.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;
import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final String[] labels;
    private final List<WheelView> wheelViews = new ArrayList<>();
    private int[] selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int textSize, float lineSpacing, boolean cyclic, String[] labels, int[] selected) {
        super(context, textSize, lineSpacing, cyclic);
        this.listener = listener;
        this.labels = labels;
        this.selected = selected;
    }

    public void setPicker(List<T> options) { setNPicker(options, null, null); }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        wheels.removeAllViews();
        wheelViews.clear();
        List<List<T>> lists = new ArrayList<>();
        lists.add(options1);
        if (options2 != null) lists.add(options2);
        if (options3 != null) lists.add(options3);
        for (int i = 0; i < lists.size(); i++) {
            WheelView wheel = addWheel();
            wheel.setAdapter(new ArrayWheelAdapter<>(lists.get(i)));
            if (labels != null && i < labels.length) wheel.setLabel(labels[i]);
            if (i < selected.length) wheel.setCurrentItem(selected[i]);
            wheelViews.add(wheel);
        }
    }

    public void setSelectOptions(int option1) { setSelectOptions(option1, 0, 0); }

    public void setSelectOptions(int option1, int option2) { setSelectOptions(option1, option2, 0); }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected = new int[]{option1, option2, option3};
        for (int i = 0; i < wheelViews.size(); i++) wheelViews.get(i).setCurrentItem(selected[i]);
    }

    @Override
    protected void returnData(View v) {
        int[] picked = new int[3];
        for (int i = 0; i < wheelViews.size(); i++) picked[i] = wheelViews.get(i).getCurrentItem();
        if (listener != null) listener.onOptionsSelect(picked[0], picked[1], picked[2], v);
    }
}
