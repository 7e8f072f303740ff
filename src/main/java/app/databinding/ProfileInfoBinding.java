/*
 * Declares the abstract binding type for the activity_add_profile layout. It holds the binding of
 * an included title bar and eight included ContentLabelBinding rows, which are set once in the
 * constructor and are final afterwards. The static helpers either inflate that layout or bind an
 * already-inflated view through ViewDataBinding and cast the result to this type. The three
 * undeprecated helpers supply DataBindingUtil's default component and forward to the deprecated
 * ones, which take the component explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ProfileInfoBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding3 titleBar;
    @NonNull
    public final ContentLabelBinding tvApartment;
    @NonNull
    public final ContentLabelBinding tvBio;
    @NonNull
    public final ContentLabelBinding tvIndustry;
    @NonNull
    public final ContentLabelBinding tvInterest;
    @NonNull
    public final ContentLabelBinding tvOccupation;
    @NonNull
    public final ContentLabelBinding tvPurpose;
    @NonNull
    public final ContentLabelBinding tvRelationship;
    @NonNull
    public final ContentLabelBinding tvSport;

    /**
     * Subclasses pass the nested bindings in this parameter order. Note that the parameter
     * tvInterset is stored in the field tvInterest.
     */
    public ProfileInfoBinding(Object bindingComponent, View view, int localFieldCount, TitleBarBinding3 titleBar, ContentLabelBinding tvApartment, ContentLabelBinding tvBio, ContentLabelBinding tvIndustry, ContentLabelBinding tvInterset, ContentLabelBinding tvOccupation, ContentLabelBinding tvPurpose, ContentLabelBinding tvRelationship, ContentLabelBinding tvSport) {
        // localFieldCount goes to the library and sets how many observable fields the subclass
        // tracks.
        super(bindingComponent, view, localFieldCount);
        this.titleBar = titleBar;
        this.tvApartment = tvApartment;
        this.tvBio = tvBio;
        this.tvIndustry = tvIndustry;
        this.tvInterest = tvInterset;
        this.tvOccupation = tvOccupation;
        this.tvPurpose = tvPurpose;
        this.tvRelationship = tvRelationship;
        this.tvSport = tvSport;
    }

    @NonNull
    public static ProfileInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ProfileInfoBinding.inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When attachToRoot is true, the inflated views are added to viewGroup.
        return ProfileInfoBinding.inflateAttachedWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileInfoBinding bind(@NonNull View view) {
        // Takes a view that is already inflated and does not inflate a new one.
        return ProfileInfoBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileInfoBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // The cast relies on the binding that the library creates for activity_add_profile being a
        // subtype of this class; any other type would throw ClassCastException here.
        return (ProfileInfoBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add_profile, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ProfileInfoBinding inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Behaves like the two-argument inflate, except that viewGroup and attachToRoot are passed
        // through to the library.
        return (ProfileInfoBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add_profile, viewGroup, attachToRoot, component);
    }

    @Deprecated
    public static ProfileInfoBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds the existing view against activity_add_profile using the given component.
        return (ProfileInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_profile);
    }
}
