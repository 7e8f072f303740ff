/*
 * Gives typed access to the tab strip and pager of R.layout.activity_family_rule. The factories
 * inflate or bind that layout through ViewDataBinding, with DataBindingUtil.getDefaultComponent()
 * unless a component is passed. The subclass the mapper registers for the layout passes both views
 * to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BottomSheetViewPager;

public abstract class TabPagerBinding9 extends ViewDataBinding {

    // region Static Method
    @NonNull
    public static TabPagerBinding9 inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached: no parent and attachToParent false, reached through the two-argument
        // overload.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabPagerBinding9 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabPagerBinding9 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_family_rule, viewGroup, attachToParent, object);
    }

    @NonNull
    @Deprecated
    public static TabPagerBinding9 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_family_rule, null, false, object);
    }

    public static TabPagerBinding9 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerBinding9 bind(@NonNull View view, @Nullable Object object) {
        // Casts the mapper's result for R.layout.activity_family_rule to this abstract type.
        return (TabPagerBinding9) ViewDataBinding.bind(object, view, R.layout.activity_family_rule);
    }
    // endregion

    // region Constructor
    public TabPagerBinding9(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, BottomSheetViewPager viewPager) {
        // The viewPager argument is stored in the field pager, so callers must use pager.
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.pager = viewPager;
    }
    // endregion

    // region Field
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Typed as the app's BottomSheetViewPager, so its own methods are callable without a cast;
     * nothing here links it to tabLayout.
     */
    @NonNull
    public final BottomSheetViewPager pager;
    // endregion
}
