package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import com.quadabex.magpie.AppResources;
/**
 * Holds the views of the package_item layout that have ids. Five of the seven are TextViews, so
 * argument order in the constructor matters.
 */
public abstract class PackageItemBinding extends ViewDataBinding {
    @v.O_2
    public final TextView btnAddPackage;

    @v.O_2
    public final ImageView ivImage;

    @v.O_2
    public final LinearLayout layout1;

    @v.O_2
    public final TextView tvCoin;

    @v.O_2
    public final TextView tvCount;

    @v.O_2
    public final TextView tvExpired;

    @v.O_2
    public final TextView tvName;

    /**
     * Arguments are positional: btnAddPackage, ivImage, layout1, then tvCoin, tvCount, tvExpired
     * and tvName. A swap among the TextViews still compiles but fills the wrong field.
     */
    public PackageItemBinding(Object bindingComponent, View root, int localFieldCount, TextView btnAddPackage, ImageView ivImage, LinearLayout layout1, TextView tvCoin, TextView tvCount, TextView tvExpired, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.btnAddPackage = btnAddPackage;
        this.ivImage = ivImage;
        this.layout1 = layout1;
        this.tvCoin = tvCoin;
        this.tvCount = tvCount;
        this.tvExpired = tvExpired;
        this.tvName = tvName;
    }

    public static PackageItemBinding bind(@v.O_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PackageItemBinding bind(@v.O_2 View view, @v.Q_2 Object component) {
        // The cast holds only for a view inflated from package_item.
        return (PackageItemBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.package_item);
    }

    @v.O_2
    public static PackageItemBinding inflate(@v.O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    public static PackageItemBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot) {
        // With a viewGroup and attachToRoot false, the parent supplies layout params without the
        // view being added to it.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @v.O_2
    public static PackageItemBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot, @v.Q_2 Object component) {
        return (PackageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.package_item, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @v.O_2
    public static PackageItemBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 Object component) {
        // Returns a detached root with no parent layout params.
        return (PackageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.package_item, null, false, component);
    }
}
