/*
 * Exposes the four views of the lottery_list layout as typed fields: a RecyclerView and three
 * TextViews. Static factories either inflate the layout with ViewDataBinding.inflateInternal or
 * bind an existing root with ViewDataBinding.bind, always naming R.layout.lottery_list. Overloads
 * lacking a component argument pass DataBindingUtil.getDefaultComponent() through to the
 * deprecated forms. The runtime object is the concrete binding registered for the layout, cast to
 * this abstract type.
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

public abstract class LotteryListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView tvCreatedAt;
    @androidx.annotation.NonNull
    public final TextView tvLottery;
    @androidx.annotation.NonNull
    public final TextView tvTitle;


    /**
     * Stores the views in the order given; _localFieldCount is handed to ViewDataBinding to size
     * its observer table.
     */
    public LotteryListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvCreatedAt, TextView tvLottery, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvCreatedAt = tvCreatedAt;
        this.tvLottery = tvLottery;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    public static LotteryListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and the caller must add it to a
        // ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LotteryListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root joins root during inflation; with false root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LotteryListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (LotteryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_list, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LotteryListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null component is allowed and passed on unchanged to ViewDataBinding.
        return (LotteryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_list, null, false, component);
    }

    public static LotteryListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LotteryListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ClassCastException results if lottery_list's registered binding is not a subclass of
        // this class.
        return (LotteryListBinding) ViewDataBinding.bind(component, view, R.layout.lottery_list);
    }
}
