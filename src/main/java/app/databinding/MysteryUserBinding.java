/*
 * Binds a ranking row layout: a rounded avatar image from the roundedimageview library, a marker
 * image, and text views for income, index and name. Instances come from the static factories,
 * which attach to an existing item_rank_dialog view or inflate one. Each overload without a
 * component delegates to a deprecated one after adding DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MysteryUserBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView imgAvatar;

    @NonNull
    public final ImageView ivMystery;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvName;

    /**
     * imgAvatar is typed as the library's RoundedImageView, so rounding options on it can be
     * reached without a cast.
     */
    public MysteryUserBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView imgAvatar,
            ImageView ivMystery, TextView tvIncome, TextView tvIndex, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imgAvatar = imgAvatar;
        this.ivMystery = ivMystery;
        this.tvIncome = tvIncome;
        this.tvIndex = tvIndex;
        this.tvName = tvName;
    }

    /**
     * Uses the default component and forwards to the deprecated bind.
     */
    public static MysteryUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding resolves the concrete class from the layout id, and this method narrows the
     * result to MysteryUserBinding.
     */
    @Deprecated
    public static MysteryUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (MysteryUserBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_rank_dialog);
    }

    /**
     * Builds a detached row view; for example, an adapter can inflate rows this way and add them
     * itself.
     */
    @NonNull
    public static MysteryUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards root and attachToRoot unchanged with the default component.
     */
    @NonNull
    public static MysteryUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends in this call or in the two-argument one, and both inflate
     * item_rank_dialog.
     */
    @Deprecated
    @NonNull
    public static MysteryUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (MysteryUserBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_rank_dialog, root, attachToRoot,
                component);
    }

    /**
     * Has the same effect as passing a null root with attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static MysteryUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MysteryUserBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_rank_dialog, null, false,
                component);
    }
}
