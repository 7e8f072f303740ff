/*
 * Gives typed access to the three views of the header_active_gift_count layout: two plain line
 * views and a count TextView. It also has static entry points that either inflate that layout or
 * attach to a copy already inflated. Each overload without a component argument fetches
 * DataBindingUtil's default component and passes it to a deprecated overload. That overload calls
 * the ViewDataBinding helper with the layout id and casts the result to this type. The concrete
 * subclass created by the data binding library fills the final fields once through the
 * constructor, so callers read the views from these fields instead of looking them up by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ActiveCountBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final View leftLine;

    @androidx.annotation.NonNull
    public final View rightLine;

    @androidx.annotation.NonNull
    public final TextView activeCountText;

    /**
     * The views are stored in parameter order, so the caller must pass left line, right line, then
     * the count text; the tvActiveCount argument ends up in activeCountText.
     */
    public ActiveCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View leftLine, View rightLine, TextView tvActiveCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.activeCountText = tvActiveCount;
    }

    @androidx.annotation.NonNull
    public static ActiveCountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActiveCountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActiveCountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // If root is non-null and attachToRoot is false, root only supplies layout parameters for
        // the inflated view; passing true also adds that view to root.
        return (ActiveCountBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.header_active_gift_count, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActiveCountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ActiveCountBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.header_active_gift_count, null, false, component);
    }

    public static ActiveCountBinding bind(@androidx.annotation.NonNull View view) {
        // The view should be the root of a header_active_gift_count inflation, because the lookup
        // in the overload below is keyed on that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActiveCountBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ActiveCountBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.header_active_gift_count);
    }
}
