// Stand-in for Android-PickerView: a picker in a bottom dialog, with cancel and confirm above its wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout wheels;
    private final Dialog dialog;

    protected BasePickerView(Context context, int textSize, float lineSpacing, boolean cyclic) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button("取消");
        TextView confirm = button("确定");
        View gap = new View(context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        wheels = new LinearLayout(context);
        root.addView(bar);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // This stub always uses a Dialog at the bottom of the screen. The library adds its picker
        // to the activity's decor view unless dialog mode is set.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) window.setGravity(Gravity.BOTTOM);
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        this.textSize = textSize;
        this.lineSpacing = lineSpacing;
        this.cyclic = cyclic;
    }

    private final int textSize;
    private final float lineSpacing;
    private final boolean cyclic;

    private TextView button(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return view;
    }

    protected WheelView addWheel() {
        WheelView wheel = new WheelView(context);
        if (textSize > 0) wheel.setTextSize(textSize);
        if (lineSpacing > 0) wheel.setLineSpacingMultiplier(lineSpacing);
        wheel.setCyclic(cyclic);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    protected abstract void returnData(View v);

    public Dialog getDialog() { return dialog; }

    public boolean isShowing() { return dialog.isShowing(); }

    public void show() { dialog.show(); }

    /**
     * The view is ignored here. The library keeps it and hands it to the select listener, while in
     * this stub returnData receives the confirm button.
     */
    public void show(View v) { show(); }

    public void dismiss() { dialog.dismiss(); }
}
