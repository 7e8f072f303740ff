/*
 * Abstract binding that exposes a LinearLayout named content for the dialog_dubs layout. Every
 * bind and inflate overload ends in ViewDataBinding with that layout id and casts the result to
 * this type; overloads without a component argument pass DataBindingUtil's default component.
 * Because the class is abstract, a concrete subclass must supply the view through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;

    public ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = layoutContent;
    }

    public static ContentLayoutBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentLayoutBinding bind(@NonNull View root, @Nullable Object component) {
        // Looks up the binding for a root that is already inflated, creating no views; the cast
        // requires that binding to be a ContentLayoutBinding.
        return (ContentLayoutBinding) ViewDataBinding.bind(component, root, R.layout.dialog_dubs);
    }

    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is passed on to inflation, so with attachToRoot true the new tree is added to it.
        return (ContentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dubs, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the result detached, so the caller must add the
        // returned root to a view hierarchy.
        return (ContentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dubs, null, false, component);
    }
}
