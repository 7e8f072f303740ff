/*
 * Holds typed references to five views of layout dialog_stream_packets and offers static factories
 * that bind an existing view tree or inflate a new one. The views arrive through the constructor
 * from a generated subclass and are fixed for the binding's life. Each bind or inflate overload
 * resolves to ViewDataBinding.bind or inflateInternal with this layout id, filling in the default
 * component when none is given, and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for layout R.layout.dialog_stream_packets: two TextViews, a LinearLayout, a ProgressBar and a
 * RecyclerView.
 */
public abstract class CountdownActivityBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView emptyView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutCountdown;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progress;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRemainSeconds;
    /**
     * Subclasses pass each mapped view in this parameter order; the fields below are set once from
     * it.
     */
    public CountdownActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyView
        , android.widget.LinearLayout layoutCountdown
        , android.widget.ProgressBar progress
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvRemainSeconds
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.layoutCountdown = layoutCountdown;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.tvRemainSeconds = tvRemainSeconds;
    }

    public static CountdownActivityBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CountdownActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The mapper picks the binding class by the layout id, so view should be the root of a
        // dialog_stream_packets layout for the cast to hold.
        return (CountdownActivityBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dialog_stream_packets);
    }

    @androidx.annotation.NonNull
    public static CountdownActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CountdownActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need not supply one; the deprecated
        // four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CountdownActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (CountdownActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_stream_packets, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CountdownActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the parent-aware overload with a null parent and attachToRoot false, so the new
        // view tree is returned unattached.
        return (CountdownActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_stream_packets, null, false, component);
    }

}
