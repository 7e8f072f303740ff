/*
 * Abstract data-binding holder for the dlg_appointment_success layout, exposing a close image, a
 * LinearLayout and a text view as final fields. Instances come from bind, for a view that already
 * exists, or from inflate. The overloads without a component fill in DataBindingUtil's default
 * component and defer to the deprecated component-taking overloads. Those overloads call
 * ViewDataBinding with the layout id and cast the result to this type.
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

import com.quadabex.magpie.R;

public abstract class UserRecommendBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView btnClose;

    @androidx.annotation.NonNull
    public final LinearLayout llUsers;

    @androidx.annotation.NonNull
    public final TextView tvRecommend;

    /**
     * Keeps the three views located by the subclass; localFieldCount is handed to ViewDataBinding
     * as is.
     */
    public UserRecommendBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnClose, LinearLayout llUsers, TextView tvRecommend) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.llUsers = llUsers;
        this.tvRecommend = tvRecommend;
    }

    /**
     * Binds an already inflated dlg_appointment_success view with the default component.
     */
    public static UserRecommendBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserRecommendBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (UserRecommendBinding) ViewDataBinding.bind(component, view, R.layout.dlg_appointment_success);
    }

    /**
     * Inflates with no parent, reached through the two-argument overload.
     */
    @androidx.annotation.NonNull
    public static UserRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the caller must add the returned root to a parent.
     */
    @androidx.annotation.NonNull
    public static UserRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The deprecated inflate overloads share one layout id and differ only in the parent and
        // attach arguments.
        return (UserRecommendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dlg_appointment_success, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (UserRecommendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dlg_appointment_success, null, false, component);
    }
}
