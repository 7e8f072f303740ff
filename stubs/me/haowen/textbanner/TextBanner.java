// Stand-in for TextBanner (me.haowen.textbanner): shows its adapter's items one at a time, moving on every few seconds.
package me.haowen.textbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TextBanner extends FrameLayout {
    private static final long INTERVAL_MS = 3000;
    private Adapter adapter;
    private View itemView;
    private int position;
    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            if (adapter == null || adapter.getCount() == 0) return;
            position = (position + 1) % adapter.getCount();
            adapter.onBindViewData(itemView, position);
            postDelayed(this, INTERVAL_MS);
        }
    };

    public TextBanner(Context context) { super(context); }

    public TextBanner(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdapter(Adapter adapter) {
        removeCallbacks(flip);
        removeAllViews();
        this.adapter = adapter;
        position = 0;
        if (adapter == null || adapter.getCount() == 0) return;
        itemView = adapter.onCreateView(this);
        addView(itemView);
        adapter.onBindViewData(itemView, 0);
        if (adapter.getCount() > 1) postDelayed(flip, INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(flip);
        super.onDetachedFromWindow();
    }

    public abstract static class Adapter {
        public abstract int getCount();

        public abstract View onCreateView(ViewGroup parent);

        public abstract void onBindViewData(View convertView, int position);
    }
}
