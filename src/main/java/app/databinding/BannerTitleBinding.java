/*
 * Gives typed final access to three parts of R.layout.activity_wealth_intro: a Banner, the binding
 * of an included title bar and a description TextView. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind with it. So the object returned is the concrete subclass that the data
 * binding mapper registers for the layout. Overloads with no component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.youth.banner.Banner;

public abstract class BannerTitleBinding extends ViewDataBinding {

    // region Static Method
    @NonNull
    public static BannerTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes through the two-argument overload, which inflates with a null parent and
        // attachToParent false, so the caller must place the returned root view in a hierarchy
        // itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        // When viewGroup is non-null it supplies the root's layout params even with attachToParent
        // false; true also adds the root to viewGroup.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_wealth_intro, viewGroup, attachToParent, object);
    }

    @NonNull
    @Deprecated
    public static BannerTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_wealth_intro, null, false, object);
    }

    public static BannerTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerTitleBinding bind(@NonNull View view, @Nullable Object object) {
        return (BannerTitleBinding) ViewDataBinding.bind(object, view, R.layout.activity_wealth_intro);
    }
    // endregion

    // region Constructor
    public BannerTitleBinding(Object bindingComponent, View root, int localFieldCount, Banner banner, TitleBarBinding3 titleBar, TextView descText) {
        // titleBar is a TitleBarBinding3 for the included layout, not a View. Its own views are
        // reached through that binding. All three fields rely on the caller for non-null values.
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.titleBar = titleBar;
        this.descText = descText;
    }
    // endregion

    // region Field
    @NonNull
    public final Banner banner;
    @NonNull
    public final TitleBarBinding3 titleBar;
    @NonNull
    public final TextView descText;
    // endregion
}
