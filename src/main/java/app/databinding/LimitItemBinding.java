/*
 * Wraps a list item layout with two images and three text views for a count, a limit and a name,
 * and gives typed access to them. Static bind and inflate methods either attach a binding to an
 * existing item_medicinal view or inflate a new one. The overloads without a component argument
 * delegate to deprecated ones, which add DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LimitItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivQues;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvName;

    /**
     * Assigns each view once. The local field count is only forwarded to ViewDataBinding.
     */
    public LimitItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage,
            ImageView ivQues, TextView tvCount, TextView tvLimit, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivImage = ivImage;
        this.ivQues = ivQues;
        this.tvCount = tvCount;
        this.tvLimit = tvLimit;
        this.tvName = tvName;
    }

    /**
     * The entry point for an item view that already exists; it forwards with the default
     * component.
     */
    public static LimitItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casting to this type needs the concrete binding for item_medicinal, which the superclass
     * supplies.
     */
    @Deprecated
    public static LimitItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LimitItemBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_medicinal);
    }

    /**
     * The inflated item has no parent and is not attached.
     */
    @NonNull
    public static LimitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards root and attachToRoot unchanged and adds the default component.
     */
    @NonNull
    public static LimitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates item_medicinal and returns its binding. The view is added to root only when
     * attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static LimitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (LimitItemBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_medicinal, root, attachToRoot,
                component);
    }

    /**
     * Equivalent to a null root with attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static LimitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LimitItemBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_medicinal, null, false, component);
    }
}
