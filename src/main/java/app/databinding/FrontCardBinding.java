/*
 * Gives typed access to the picture and two text views of the item_level_front layout, and offers
 * static factories that inflate that layout or bind to a view already inflated from it. Each
 * shorter overload supplies DataBindingUtil's default binding component and delegates to the
 * overload that takes one. Every path therefore ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.R;

public abstract class FrontCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView picture;
    @NonNull
    public final TextView tvFrontDesc;
    @NonNull
    public final TextView tvFrontTitle;

    public FrontCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView picture, TextView tvFrontDesc, TextView tvFrontTitle) {
        // ViewDataBinding uses the local field count to size the slots it keeps for observed
        // fields. The three views are then stored as given and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.picture = picture;
        this.tvFrontDesc = tvFrontDesc;
        this.tvFrontTitle = tvFrontTitle;
    }

    @NonNull
    public static FrontCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrontCardBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrontCardBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        return (FrontCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_level_front, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FrontCardBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached and without parent
        // layout params, so the caller must add it to a hierarchy.
        return (FrontCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_level_front, null, false, component);
    }

    public static FrontCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrontCardBinding bind(@NonNull View view,
          @Nullable Object component) {
        return (FrontCardBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_level_front);
    }
}
