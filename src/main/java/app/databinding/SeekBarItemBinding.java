/*
 * Wraps the two views of the layout_stream_record_indicator layout, a SeekBar and a progress
 * TextView. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, all with that layout id. Callers take an instance from one of them and
 * drive both views through the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class SeekBarItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final SeekBar seekBar;

    @androidx.annotation.NonNull
    public final TextView tvProgress;

    /**
     * The two views have different types, so passing them in the wrong order fails to compile
     * rather than miswiring them.
     */
    public SeekBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SeekBar seekBar, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.tvProgress = tvProgress;
    }

    @androidx.annotation.NonNull
    public static SeekBarItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates parentless with the default component. The XML root's layout params are left
        // unapplied until the view is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SeekBarItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Giving the intended parent as root keeps the XML layout params, and attachToRoot true
        // also adds the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SeekBarItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_stream_record_indicator, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SeekBarItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // The parent is always null and attachToRoot false here, so the caller places the returned
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_stream_record_indicator, null, false, component);
    }

    public static SeekBarItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeekBarItemBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // Only maps an existing view tree, and the cast is valid only for a view from
        // layout_stream_record_indicator.
        return (SeekBarItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_stream_record_indicator);
    }
}
