/*
 * Collects the eleven views of R.layout.dialog_bouquet_config into final fields: two images, a
 * divider held as a plain View, a LinearLayout, a RecyclerView and six TextViews. The static
 * inflate overloads create that layout, and the bind overloads adopt an already inflated root.
 * Each short form forwards to a deprecated form with DataBindingUtil.getDefaultComponent(), which
 * then makes the single ViewDataBinding call and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LockProbabilityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    /**
     * Typed as View, so only View's own methods reach it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout probLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final TextView lockProgressText;

    /**
     * Mapping is by position: image1 and image2 become firstImage and secondImage, and text1 to
     * text4 become label1 to label4. Six TextView parameters in a row mean a reordered call still
     * compiles, so keep call sites in step with this order.
     */
    public LockProbabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView image1, ImageView image2, View line1, LinearLayout llProb,
                                  RecyclerView recycler, TextView text1, TextView text2, TextView text3,
                                  TextView text4, TextView tvHelp, TextView tvLockProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        firstImage = image1;
        secondImage = image2;
        divider = line1;
        probLayout = llProb;
        recyclerView = recycler;
        label1 = text1;
        label2 = text2;
        label3 = text3;
        label4 = text4;
        helpText = tvHelp;
        lockProgressText = tvLockProgress;
    }

    @NonNull
    public static LockProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LockProbabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and left detached for the caller to place.
        return (LockProbabilityBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_bouquet_config, null, false, component);
    }

    @NonNull
    public static LockProbabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LockProbabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LockProbabilityBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_bouquet_config, root, attachToRoot, component);
    }

    public static LockProbabilityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LockProbabilityBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to LockProbabilityBinding, so view should be the root of a tree from
        // R.layout.dialog_bouquet_config.
        return (LockProbabilityBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dialog_bouquet_config);
    }
}
