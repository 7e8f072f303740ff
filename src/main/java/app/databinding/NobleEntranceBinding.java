/*
 * Gives typed access to the layout_noble_entrance layout: a BadgeLabelsView, an ImageView, a
 * FrameLayout and two TextViews. Static inflate overloads build the layout, and bind overloads
 * wrap an existing root view of it. The overloads without a component use DataBindingUtil's
 * default component and forward to deprecated ones. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and cast the result to this type. The constructor,
 * called by a concrete subclass, stores each view in a final field that callers read directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadabex.magpie.widget.BadgeLabelsView;

public abstract class NobleEntranceBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final BadgeLabelsView nobleBadge;

    @androidx.annotation.NonNull
    public final ImageView nobleImage;

    @androidx.annotation.NonNull
    public final FrameLayout entranceLayout;

    @androidx.annotation.NonNull
    public final TextView joinText;

    @androidx.annotation.NonNull
    public final TextView nobleNameText;

    /**
     * Views are stored in parameter order; the join text comes before the name text, and both are
     * TextView, so mixing them up at the call site still compiles but swaps joinText and
     * nobleNameText.
     */
    public NobleEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BadgeLabelsView badgeViewNoble, ImageView imgNoble, FrameLayout layoutEntrance,
        TextView tvJoinWithNoble, TextView tvNameNoble) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nobleBadge = badgeViewNoble;
        this.nobleImage = imgNoble;
        this.entranceLayout = layoutEntrance;
        this.joinText = tvJoinWithNoble;
        this.nobleNameText = tvNameNoble;
    }

    @androidx.annotation.NonNull
    public static NobleEntranceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static NobleEntranceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no layout parameters until it is added to
        // a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static NobleEntranceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // The cast relies on the binding built for layout_noble_entrance being a subclass of this
        // type; otherwise it throws ClassCastException.
        return (NobleEntranceBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_noble_entrance, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static NobleEntranceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        return (NobleEntranceBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_noble_entrance, null, false, component);
    }

    /**
     * Use this only on the root of a layout_noble_entrance inflation, since the lookup below is
     * keyed on that layout id.
     */
    public static NobleEntranceBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NobleEntranceBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        return (NobleEntranceBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.layout_noble_entrance);
    }
}
