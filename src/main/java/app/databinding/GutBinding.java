/*
 * Typed view holder for the item_gut layout: three images, two text views and a FixedTextSwitcher.
 * bind wraps a view already inflated from item_gut, and inflate creates a new one. The short
 * overloads fill in DataBindingUtil's default component. All of them reach the ViewDataBinding
 * bind or inflateInternal helpers, which construct the concrete binding whose constructor assigns
 * the six views.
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
import com.quadabex.magpie.ui.club.FixedTextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView gutImage;

    @NonNull
    public final ImageView gutLockImage;

    @NonNull
    public final ImageView haloImage;

    @NonNull
    public final TextView gutDayText;

    @NonNull
    public final TextView gutDescText;

    @NonNull
    public final FixedTextSwitcher gutPriUnlockText;

    /**
     * Each argument goes into the field of the same name, so the caller's order decides which view
     * ends up where. Swapping two ImageView or two TextView arguments would still compile and put
     * views in the wrong fields.
     */
    public GutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gutImage,
            ImageView gutLockImage, ImageView haloImage, TextView gutDayText, TextView gutDescText,
            FixedTextSwitcher gutPriUnlockText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gutImage = gutImage;
        this.gutLockImage = gutLockImage;
        this.haloImage = haloImage;
        this.gutDayText = gutDayText;
        this.gutDescText = gutDescText;
        this.gutPriUnlockText = gutPriUnlockText;
    }

    public static GutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GutBinding bind(@NonNull View view, @Nullable Object component) {
        return (GutBinding)bind(component, view, R.layout.item_gut);
    }

    @NonNull
    public static GutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (GutBinding)inflateInternal(inflater, R.layout.item_gut, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Short form reached from inflate(inflater): no parent and not attached, so the root's
        // layout_* attributes are not applied until a parent is given.
        return (GutBinding)inflateInternal(inflater, R.layout.item_gut, null, false, component);
    }
}
