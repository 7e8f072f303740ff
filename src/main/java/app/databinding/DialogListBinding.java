/*
 * Holds typed references to the views of one inflated layout: a title, a description, close and
 * failure images, a list and a positive button. Static factories create or attach the concrete
 * binding through ViewDataBinding. Each factory without a component argument fills in
 * DataBindingUtil's default component and falls through to a deprecated overload that names the
 * layout resource. So every path uses the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogListBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnPositive;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivFailed;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each view argument is stored once in a final field. _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    public DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPositive,
            ImageView ivClose, ImageView ivFailed, RecyclerView recyclerView, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnPositive = btnPositive;
        this.ivClose = ivClose;
        this.ivFailed = ivFailed;
        this.recyclerView = recyclerView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds a view that was already inflated from the layout. The cast succeeds only if the
     * binding created for that view is of this type.
     */
    public static DialogListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the layout id lets ViewDataBinding choose the concrete binding class registered for
     * that layout.
     */
    @Deprecated
    public static DialogListBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogListBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.fragment_lottery_result);
    }

    /**
     * Inflates with no parent and without attaching, by going through the overload that takes only
     * a component.
     */
    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the layout is inflated into root. Otherwise root only supplies
     * layout parameters, and null skips even that.
     */
    @Deprecated
    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (DialogListBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_lottery_result, root, attachToRoot,
                component);
    }

    /**
     * Behaves like the four-argument overload called with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogListBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_lottery_result, null, false, component);
    }
}
