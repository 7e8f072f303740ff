/*
 * Gives typed access to the views of the coupon_item layout, identified by R.layout.coupon_item.
 * The inflate overloads build a new view tree, and bind wraps one that already exists. Both routes
 * cast what ViewDataBinding returns to this type, and the constructor stores each view once in a
 * final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CouponItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView useButton;

    @NonNull
    public final ImageView couponImage;

    @NonNull
    public final TextView couponDescText;

    @NonNull
    public final TextView couponNameText;

    @NonNull
    public final TextView couponValueText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView expireText;

    @NonNull
    public final TextView awardText;

    /**
     * A ConstraintLayout Guideline takes no drawing space of its own. It only gives other views in
     * the layout a line to constrain to.
     */
    @NonNull
    public final Guideline verticalGuideline;

    /**
     * Arguments are stored in the order received, and most of them are TextViews. A subclass that
     * swaps two of them would still compile, but each field would point at the wrong view.
     */
    public CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView useButton, ImageView couponImage, TextView couponDescText, TextView couponNameText,
        TextView couponValueText, TextView descText, TextView expireText, TextView awardText,
        Guideline verticalGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.useButton = useButton;
        this.couponImage = couponImage;
        this.couponDescText = couponDescText;
        this.couponNameText = couponNameText;
        this.couponValueText = couponValueText;
        this.descText = descText;
        this.expireText = expireText;
        this.awardText = awardText;
        this.verticalGuideline = verticalGuideline;
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same result as inflate(inflater, null, false): a parentless hierarchy built with the
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (CouponItemBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.coupon_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The parent is null and nothing is attached, so the caller must add the returned root to
        // a container itself.
        return (CouponItemBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.coupon_item, null, false, bindingComponent);
    }

    public static CouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The unchecked cast relies on the binding found for this view and layout id being a
        // CouponItemBinding.
        return (CouponItemBinding)ViewDataBinding.bind(bindingComponent, view, com.quadabex.magpie.R.layout.coupon_item);
    }
}
