// Stand-in for Android-PickerView: builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private int textSize;
    private float lineSpacing;
    private boolean cyclic, centerLabel, dialog;
    private String[] labels;
    private int[] selected = new int[3];

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setContentTextSize(int textSize) { this.textSize = textSize; return this; }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacing) { this.lineSpacing = lineSpacing; return this; }

    public OptionsPickerBuilder setCyclic(boolean cyclic) { this.cyclic = cyclic; return this; }

    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) { this.centerLabel = centerLabel; return this; }

    public OptionsPickerBuilder isDialog(boolean dialog) { this.dialog = dialog; return this; }

    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        labels = new String[]{label1, label2, label3};
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) { return setSelectOptions(option1, 0); }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        selected = new int[]{option1, option2, 0};
        return this;
    }

    /**
     * The centerLabel and dialog settings are stored but never reach the view, so they change
     * nothing here. The library uses them for a centered label and for dialog mode.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, textSize, lineSpacing, cyclic, labels, selected);
    }
}
