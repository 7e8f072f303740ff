/*
 * Holds typed references to twelve views of R.layout.activity_family: two ImageViews, a
 * RoundedImageView, five TextViews, a footer LinearLayout, a FrameLayout title bar, and a
 * TabLayout with a ViewPager. The static factories inflate or bind that layout through
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() unless a component is passed. The
 * concrete subclass registered for the layout passes each found view to the constructor, which
 * stores it in a final field.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class FamilyTabBinding extends ViewDataBinding {

    // region Static Method
    @NonNull
    public static FamilyTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and attachToParent false, via the two-argument overload, so the
        // caller adds the root to a window or container.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FamilyTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        // With a null viewGroup, attachToParent has no effect and the root gets no parent layout
        // params.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_family, viewGroup, attachToParent, object);
    }

    @NonNull
    @Deprecated
    public static FamilyTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_family, null, false, object);
    }

    public static FamilyTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FamilyTabBinding bind(@NonNull View view, @Nullable Object object) {
        // Only the layout id is passed, so the data binding mapper chooses the subclass for
        // R.layout.activity_family; use this when the view tree already exists, such as a root set
        // by setContentView.
        return (FamilyTabBinding) ViewDataBinding.bind(object, view, R.layout.activity_family);
    }
    // endregion

    // region Constructor
    public FamilyTabBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, LinearLayout footer, RoundedImageView coverImage, ImageView ruleImage, TabLayout tabLayout, FrameLayout titleBar, TextView createText, TextView familyIdText, TextView familyInfoText, TextView familyNameText, TextView joinText, ViewPager viewPager) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it; the views are stored as given.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.footer = footer;
        this.coverImage = coverImage;
        this.ruleImage = ruleImage;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.createText = createText;
        this.familyIdText = familyIdText;
        this.familyInfoText = familyInfoText;
        this.familyNameText = familyNameText;
        this.joinText = joinText;
        this.viewPager = viewPager;
    }
    // endregion

    // region Field
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final ImageView ruleImage;
    /**
     * Nothing in this class links tabLayout to viewPager, so any TabLayout.setupWithViewPager call
     * is up to the caller.
     */
    @NonNull
    public final TabLayout tabLayout;
    /**
     * A plain FrameLayout here, whereas BannerTitleBinding keeps its titleBar as the binding of an
     * included layout.
     */
    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final TextView createText;
    @NonNull
    public final TextView familyIdText;
    @NonNull
    public final TextView familyInfoText;
    @NonNull
    public final TextView familyNameText;
    @NonNull
    public final TextView joinText;
    @NonNull
    public final ViewPager viewPager;
    // endregion
}
