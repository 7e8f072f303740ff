/*
 * Gives typed access to the item_fc_gift_obtain layout, which holds a custom GiftRowView plus a
 * description TextView and a title TextView. The static inflate methods build that layout, and the
 * bind methods wrap an existing root view of it. The overloads without a component fill in
 * DataBindingUtil's default component before delegating. The deprecated overloads do the actual
 * work through ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. A
 * concrete subclass hands the three views to the constructor, which keeps them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadabex.magpie.ui.club.GiftRowView;

public abstract class GiftRowBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final GiftRowView giftRow;

    @androidx.annotation.NonNull
    public final TextView descText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * GiftRowView comes first, then the two TextViews as description followed by title; swapping
     * the TextViews at the call site would compile but cross the fields.
     */
    public GiftRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GiftRowView giftRow, TextView descText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftRow = giftRow;
        this.descText = descText;
        this.titleText = titleText;
    }

    @androidx.annotation.NonNull
    public static GiftRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static GiftRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static GiftRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast relies on the binding the library creates for item_fc_gift_obtain being a
        // subclass of this type; otherwise it throws ClassCastException.
        return (GiftRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_fc_gift_obtain, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static GiftRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent and no attaching, the inflated root gets no layout parameters until the
        // caller adds it to a container.
        return (GiftRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_fc_gift_obtain, null, false, component);
    }

    public static GiftRowBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftRowBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (GiftRowBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_fc_gift_obtain);
    }
}
