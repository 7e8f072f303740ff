/*
 * Gives typed access to five views of the fragment_lottery_rank layout: a back ImageView, a
 * FrameLayout container, and a RadioGroup holding two RadioButtons. The static inflate and bind
 * methods that take no component look up DataBindingUtil's default component. They then delegate
 * to the deprecated overloads, which pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the returned binding to this type. The fields are final and are
 * set only by the constructor that a concrete subclass calls, so they stay fixed for the life of
 * the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public abstract class FilterBarBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView backButton;

    @androidx.annotation.NonNull
    public final FrameLayout frameContainer;

    @androidx.annotation.NonNull
    public final RadioGroup radioGroup;

    @androidx.annotation.NonNull
    public final RadioButton dayRadio;

    @androidx.annotation.NonNull
    public final RadioButton weekRadio;

    /**
     * Fields are assigned in parameter order; dayRadio and weekRadio share the RadioButton type,
     * so swapping them at the call site would compile and silently swap the two fields.
     */
    public FilterBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, FrameLayout frameContainer, RadioGroup radioGroup,
        RadioButton dayRadio, RadioButton weekRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.frameContainer = frameContainer;
        this.radioGroup = radioGroup;
        this.dayRadio = dayRadio;
        this.weekRadio = weekRadio;
    }

    @androidx.annotation.NonNull
    public static FilterBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FilterBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FilterBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast relies on the binding the library builds for fragment_lottery_rank being a
        // subclass of this type; otherwise it throws ClassCastException.
        return (FilterBarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_lottery_rank, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FilterBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // This overload always inflates with no parent and without attaching, so the root view
        // gets no layout parameters from a container until the caller adds it to one.
        return (FilterBarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_lottery_rank, null, false, component);
    }

    public static FilterBarBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterBarBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FilterBarBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.fragment_lottery_rank);
    }
}
