package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.AppResources;

/**
 * Views of one guard row. The field declaration order differs from the constructor's parameter
 * order.
 */
public abstract class GuardItemBinding extends ViewDataBinding {

    @v.O_2
    public final RoundedImageView ivAvatar;

    @v.O_2
    public final TextView tvGuardLevel;

    @v.O_2
    public final TextView tvInfo;

    @v.O_2
    public final TextView tvNickname;

    @v.O_2
    public final TextView tvPoints;

    @v.O_2
    public final TextView tvRenew;

    @v.O_2
    public final TextView tvSubscribe;

    @v.O_2
    public final TextView text1;

    public GuardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView ivAvatar, TextView text1, TextView tvGuardLevel, TextView tvInfo,
        TextView tvNickname, TextView tvPoints, TextView tvRenew, TextView tvSubscribe) {
        // Callers pass text1 second, right after ivAvatar, which is not where it is declared.
        // Swapping two TextViews would compile but fill the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.text1 = text1;
        this.tvGuardLevel = tvGuardLevel;
        this.tvInfo = tvInfo;
        this.tvNickname = tvNickname;
        this.tvPoints = tvPoints;
        this.tvRenew = tvRenew;
        this.tvSubscribe = tvSubscribe;
    }

    @v.O_2
    public static GuardItemBinding inflate(@v.O_2 LayoutInflater inflater) {
        // Delegates using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    public static GuardItemBinding inflate(@v.O_2 LayoutInflater inflater,
        @v.Q_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @v.O_2
    public static GuardItemBinding inflate(@v.O_2 LayoutInflater inflater,
        @v.Q_2 ViewGroup root, boolean attachToRoot,
        @v.Q_2 Object component) {
        // Root may be null only when attachToRoot is false. When attachToRoot is true, the row is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.guardItem, root, attachToRoot, component);
    }

    @Deprecated
    @v.O_2
    public static GuardItemBinding inflate(@v.O_2 LayoutInflater inflater,
        @v.Q_2 Object component) {
        // Inflates detached, with no parent layout params applied.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.guardItem, null, false, component);
    }

    public static GuardItemBinding bind(@v.O_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuardItemBinding bind(@v.O_2 View view,
        @v.Q_2 Object component) {
        // Works only on the root view of a guardItem layout. The result is cast to this type.
        return (GuardItemBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.guardItem);
    }
}
