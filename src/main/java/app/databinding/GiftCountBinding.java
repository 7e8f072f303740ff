/*
 * Gives typed access to the views of the item_trek_record layout: a gift ImageView and two
 * TextViews for a count and a name. Static inflate overloads create a new view tree from that
 * layout, and bind overloads wrap a tree that has already been inflated. The overloads without a
 * component use DataBindingUtil's default component and forward to deprecated ones, which call the
 * ViewDataBinding helpers with the layout id and cast the result. A concrete subclass supplies the
 * views through the constructor, which stores them in final fields for callers to read directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class GiftCountBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView giftImage;

    @androidx.annotation.NonNull
    public final TextView countText;

    @androidx.annotation.NonNull
    public final TextView nameText;

    /**
     * imgGift, tvCount and tvName are stored as giftImage, countText and nameText; the two
     * TextView parameters share a type, so the compiler does not check their order.
     */
    public GiftCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgGift, TextView tvCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftImage = imgGift;
        this.countText = tvCount;
        this.nameText = tvName;
    }

    @androidx.annotation.NonNull
    public static GiftCountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static GiftCountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static GiftCountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // If root is non-null and attachToRoot is false, root only provides layout parameters;
        // passing true also adds the new view to root.
        return (GiftCountBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_trek_record, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static GiftCountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        return (GiftCountBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_trek_record, null, false, component);
    }

    public static GiftCountBinding bind(@androidx.annotation.NonNull View view) {
        // The view must be the root of an item_trek_record inflation, since the lookup below is
        // keyed on that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftCountBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        return (GiftCountBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_trek_record);
    }
}
