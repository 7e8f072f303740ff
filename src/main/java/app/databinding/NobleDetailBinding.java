/*
 * Declares the abstract binding for the activity_continuous_noble layout, with one final field per
 * view. Those views are a back image, gift images, two text buttons, three layouts, a progress bar
 * with its tip text, a tip view and the root LinearLayout. Every static inflate variant ends in
 * ViewDataBinding.inflateInternal with that layout id. bind instead goes through
 * ViewDataBinding.bind for an already inflated view. In both cases the returned ViewDataBinding is
 * cast to this type. The variants without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.noble.Noble3MTipView;
import com.quadabex.magpie.ui.noble.NobleProgressBar;

public abstract class NobleDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView bgGiftImage;
    @NonNull
    public final TextView kingButton;
    @NonNull
    public final TextView monarchButton;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final FrameLayout imageLayout;
    @NonNull
    public final FrameLayout rulesLayout;
    @NonNull
    public final LinearLayout scalesLayout;
    @NonNull
    public final NobleProgressBar progressBar;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Noble3MTipView tipView;
    @NonNull
    public final TextView progressTipText;

    /**
     * Subclasses pass the views already found in the layout; each is stored as given, and the
     * first three arguments go straight to ViewDataBinding.
     */
    public NobleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backImage
            , ImageView bgGiftImage
            , TextView kingButton
            , TextView monarchButton
            , ImageView giftImage
            , FrameLayout imageLayout
            , FrameLayout rulesLayout
            , LinearLayout scalesLayout
            , NobleProgressBar progressBar
            , LinearLayout rootLayout
            , Noble3MTipView tipView
            , TextView progressTipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.bgGiftImage = bgGiftImage;
        this.kingButton = kingButton;
        this.monarchButton = monarchButton;
        this.giftImage = giftImage;
        this.imageLayout = imageLayout;
        this.rulesLayout = rulesLayout;
        this.scalesLayout = scalesLayout;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.tipView = tipView;
        this.progressTipText = progressTipText;
    }

    @NonNull
    public static NobleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot are passed on unchanged.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NobleDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding made for this layout is not a
        // NobleDetailBinding.
        return ((NobleDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_continuous_noble, root, attachToRoot, component));
    }

    @NonNull
    public static NobleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the inflated view is not attached anywhere.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NobleDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as parent and false for attachToRoot, so the caller must add the returned
        // root view itself.
        return ((NobleDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_continuous_noble, null, false, component));
    }

    public static NobleDetailBinding bind(@NonNull View view) {
        // The view must already be inflated from activity_continuous_noble; the default component
        // is used.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NobleDetailBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds the given view with the layout id and casts the result, which throws
        // ClassCastException if it is another binding type.
        return (NobleDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_continuous_noble);
    }
}
