/*
 * Holds the avatar image and two text views of the R.layout.item_family_today_rank layout and
 * creates bindings for it. The one- and three-argument factories add DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads either bind an existing view or
 * inflate the layout through inflateInternal. A concrete subclass calls the constructor with the
 * views it found.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class ItemAvatarInfoBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    /**
     * Stores the three views as final fields after ViewDataBinding has recorded the component,
     * root and observable-field count.
     */
    public ItemAvatarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivAvatar, TextView tvInfo, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }

    public static ItemAvatarInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAvatarInfoBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemAvatarInfoBinding) bind(_bindingComponent, view, R.layout.item_family_today_rank);
    }

    @NonNull
    public static ItemAvatarInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAvatarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and the attach flag unchanged; with attachToRoot true the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAvatarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemAvatarInfoBinding) inflateInternal(inflater, R.layout.item_family_today_rank, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAvatarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemAvatarInfoBinding) inflateInternal(inflater, R.layout.item_family_today_rank, null, false, _bindingComponent);
    }
}
