/*
 * Gives typed access to the views of R.layout.fragment_month_rank: a FrameLayout, three
 * RadioButtons and a RadioGroup, stored once in final fields. Inflate overloads create the layout,
 * and bind overloads wrap an existing root. All of them route through the deprecated overloads,
 * which receive either the caller's component or DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MonthRankBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rankContainer;
    @NonNull
    public final RadioButton monthOneButton;
    @NonNull
    public final RadioButton monthTwoButton;
    @NonNull
    public final RadioButton monthThreeButton;
    @NonNull
    public final RadioGroup monthGroup;

    /**
     * container is stored as rankContainer, and monthOne to monthThree as monthOneButton to
     * monthThreeButton. The three RadioButton parameters share a type, so their order is the only
     * thing tying each one to its field.
     */
    public MonthRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            FrameLayout container, RadioButton monthOne, RadioButton monthTwo,
                            RadioButton monthThree, RadioGroup group) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankContainer = container;
        monthOneButton = monthOne;
        monthTwoButton = monthTwo;
        monthThreeButton = monthThree;
        monthGroup = group;
    }

    @NonNull
    public static MonthRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MonthRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MonthRankBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_month_rank, null, false, component);
    }

    @NonNull
    public static MonthRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MonthRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false returns it detached while still using
        // root for layout params.
        return (MonthRankBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_month_rank, root, attachToRoot, component);
    }

    public static MonthRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MonthRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a tree from R.layout.fragment_month_rank.
        return (MonthRankBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.fragment_month_rank);
    }
}
