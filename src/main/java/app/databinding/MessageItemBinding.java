/*
 * Abstract data-binding holder for the item_family_system_msg layout, exposing two text views, one
 * for content and one for a time. bind wraps a view that already exists, and inflate creates the
 * tree. The overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated variants. Those variants call ViewDataBinding with the layout id and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class MessageItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView tvContent;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    /**
     * Holds the two views passed in; localFieldCount goes to ViewDataBinding unchanged.
     */
    public MessageItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvContent, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    /**
     * Binds an item view that is already inflated, using the default component.
     */
    public static MessageItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (MessageItemBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_family_system_msg);
    }

    /**
     * Inflates with no parent, through the two-argument overload.
     */
    @androidx.annotation.NonNull
    public static MessageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches the new root to viewGroup only when attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static MessageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MessageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Both deprecated inflate overloads end in inflateInternal with the same layout resource.
        return (MessageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.item_family_system_msg, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MessageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (MessageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.item_family_system_msg, null, false, component);
    }
}
