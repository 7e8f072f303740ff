/*
 * Exposes three views of the gift_list layout, a RecyclerView and two TextViews, through final
 * fields set in the constructor. Static inflate and bind methods all end in inflateInternal or
 * ViewDataBinding.bind with R.layout.gift_list. The non-deprecated ones take the default component
 * from DataBindingUtil and forward to the deprecated overloads. Each result is cast to this
 * abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GiftListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView giftLayout;
    @NonNull
    public final TextView tvClickTimes;
    @NonNull
    public final TextView tvTime;
    /**
     * The concrete subclass supplies the views in this order: list, click-count text, then time
     * text.
     */
    public GiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView giftLayout, TextView tvClickTimes, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftLayout = giftLayout;
        this.tvClickTimes = tvClickTimes;
        this.tvTime = tvTime;
    }

    @NonNull
    public static GiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent's layout params apply but the
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (GiftListBinding) inflateInternal(inflater, R.layout.gift_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GiftListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the root's layout_ attributes have no parent to resolve against.
        return (GiftListBinding) inflateInternal(inflater, R.layout.gift_list, null, false, component);
    }

    @NonNull
    public static GiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from gift_list, then casts it.
        return (GiftListBinding) ViewDataBinding.bind(component, view, R.layout.gift_list);
    }

    public static GiftListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
