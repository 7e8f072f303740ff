/*
 * Holds typed references to the views of the item_album layout: three images and three text views.
 * Each static factory either binds a view that is already inflated or inflates the layout. The
 * short overloads fill in DataBindingUtil's default component and call the overloads that take a
 * component. Those call the ViewDataBinding helpers, which build the concrete binding, and this
 * constructor copies the views it is handed into final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AlbumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView recordImage;

    @NonNull
    public final ImageView luckyStarImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView titleText;

    /**
     * Views are stored by parameter position, so a caller must pass cover, record, lucky star,
     * count, name and title in that order. Here ivLuckyStar lands in luckyStarImage and the tv*
     * arguments land in the *Text fields.
     */
    public AlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView coverImage, ImageView recordImage, ImageView ivLuckyStar,
            TextView tvCount, TextView tvName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.recordImage = recordImage;
        this.luckyStarImage = ivLuckyStar;
        this.countText = tvCount;
        this.nameText = tvName;
        this.titleText = tvTitle;
    }

    public static AlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view tree already inflated from item_album, and the cast expects the binding
        // built for that layout to be an AlbumBinding.
        return (AlbumBinding)bind(component, view, R.layout.item_album);
    }

    @NonNull
    public static AlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (AlbumBinding)inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is added nowhere, and
        // LayoutInflater ignores the root element's layout_* attributes until the caller attaches
        // it.
        return (AlbumBinding)inflateInternal(inflater, R.layout.item_album, null, false, component);
    }
}
