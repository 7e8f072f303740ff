/*
 * Gives typed access to the views of the accompany layout, identified by R.layout.accompany.
 * Callers get an instance in one of two ways: the inflate overloads build a new view tree, and
 * bind wraps a tree that already exists. Each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the result is cast to this type. The constructor assigns the view
 * fields once, and nothing here reassigns them, so a reference taken from a field stays valid for
 * the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AccompanyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView accompanyBackground;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final TextView statusButton;

    @NonNull
    public final HorizontalScrollView horizontalScroll;

    @NonNull
    public final RoundedImageView leftAvatar;

    @NonNull
    public final RoundedImageView rightAvatar;

    /**
     * This field is declared as a plain View, so only View methods are reachable through it
     * without a cast.
     */
    @NonNull
    public final View accompanyLevelLabel;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final FrameLayout headerLayout;

    @NonNull
    public final FrameLayout progressLayout;

    @NonNull
    public final LinearLayout awardsLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView accompanyStatusText;

    @NonNull
    public final TextView daysText;

    /**
     * Subclasses call this with views already found in the inflated hierarchy. The first three
     * arguments go straight to ViewDataBinding, and only the views are kept in fields here.
     */
    public AccompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView accompanyBackground, ImageView backButton, ImageView moreButton,
        TextView statusButton, HorizontalScrollView horizontalScroll, RoundedImageView leftAvatar,
        RoundedImageView rightAvatar, View accompanyLevelLabel, LinearLayout footerLayout,
        FrameLayout headerLayout, FrameLayout progressLayout, LinearLayout awardsLayout,
        RecyclerView recyclerView, TextView accompanyStatusText, TextView daysText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accompanyBackground = accompanyBackground;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.statusButton = statusButton;
        this.horizontalScroll = horizontalScroll;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.accompanyLevelLabel = accompanyLevelLabel;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.progressLayout = progressLayout;
        this.awardsLayout = awardsLayout;
        this.recyclerView = recyclerView;
        this.accompanyStatusText = accompanyStatusText;
        this.daysText = daysText;
    }

    @NonNull
    public static AccompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with DataBindingUtil.getDefaultComponent(), so the
        // result has no parent and is not attached to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only lends
        // layout parameters, as with LayoutInflater. A null root leaves the view unparented
        // whichever flag is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (AccompanyBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.accompany, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AccompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the root view gets no layout parameters
        // until the caller adds it to a container.
        return (AccompanyBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.accompany, null, false, bindingComponent);
    }

    public static AccompanyBinding bind(@NonNull View view) {
        // Wraps an existing view tree of the accompany layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccompanyBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The unchecked cast relies on the binding found for this view and layout id being an
        // AccompanyBinding.
        return (AccompanyBinding)ViewDataBinding.bind(bindingComponent, view, com.quadabex.magpie.R.layout.accompany);
    }
}
