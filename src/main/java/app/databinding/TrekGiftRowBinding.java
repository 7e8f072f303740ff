/*
 * Holds the views of the trek_gift_row layout, among them a TrekGiftRowView and a RoundedImageView
 * avatar, in final non-null fields. The concrete subclass for the layout creates it and passes the
 * views to the constructor. Static factories work in two layers. Calls without a component get
 * DataBindingUtil's default and forward to the deprecated overloads. Those call inflateInternal or
 * ViewDataBinding.bind with R.layout.trek_gift_row and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.stream.trek.TrekGiftRowView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TrekGiftRowBinding extends ViewDataBinding {
    @NonNull
    public final TrekGiftRowView giftRow;
    @NonNull
    public final RoundedImageView imgAvatar;
    @NonNull
    public final ImageView imgIndex;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvName;
    /**
     * The two TextViews are adjacent in the parameter list, index text first, then name; passing
     * them the other way round would still compile.
     */
    public TrekGiftRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TrekGiftRowView giftRow, RoundedImageView imgAvatar, ImageView imgIndex,
            TextView tvIndex, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftRow = giftRow;
        this.imgAvatar = imgAvatar;
        this.imgIndex = imgIndex;
        this.tvIndex = tvIndex;
        this.tvName = tvName;
    }

    @NonNull
    public static TrekGiftRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach flag unchanged, with the default component added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrekGiftRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because the binding created for trek_gift_row extends this class.
        return (TrekGiftRowBinding) inflateInternal(inflater, R.layout.trek_gift_row, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TrekGiftRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the row is built detached and its layout_ attributes
        // are not applied.
        return (TrekGiftRowBinding) inflateInternal(inflater, R.layout.trek_gift_row, null, false, component);
    }

    @NonNull
    public static TrekGiftRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a detached row with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrekGiftRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was inflated from trek_gift_row; views from other layouts do not fit
        // this cast.
        return (TrekGiftRowBinding) ViewDataBinding.bind(component, view, R.layout.trek_gift_row);
    }

    public static TrekGiftRowBinding bind(@NonNull View view) {
        // Fills in the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
