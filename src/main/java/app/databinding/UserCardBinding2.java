/*
 * Collects the user_card2 layout's status text, count container, rounded avatar and five texts
 * (bio, count, name, review status and role) into public final fields. A subclass constructor
 * supplies the views. inflate, inflateWithRoot and bind add DataBindingUtil's default component
 * and hand off to the deprecated component overloads, which call ViewDataBinding with
 * R.layout.user_card2.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class UserCardBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView statusButton;

    /**
     * Distinct from countText: this is a LinearLayout, and countText is a TextView passed as a
     * separate argument.
     */
    @NonNull
    public final LinearLayout countLayout;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final TextView bioText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView reviewStatusText;

    @NonNull
    public final TextView roleText;

    /**
     * Six of the eight views are TextViews (btnStatus, tvBio, tvCount, tvName, tvReviewStatus and
     * tvRole), so any reordering among them compiles and wires the fields to the wrong views.
     */
    public UserCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView btnStatus, LinearLayout countLayout, RoundedImageView imgAvatar,
                            TextView tvBio, TextView tvCount, TextView tvName, TextView tvReviewStatus,
                            TextView tvRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusButton = btnStatus;
        // countLayout has the same name as its field, so this. keeps the line from assigning the
        // parameter to itself.
        this.countLayout = countLayout;
        this.avatarImage = imgAvatar;
        this.bioText = tvBio;
        this.countText = tvCount;
        this.nameText = tvName;
        this.reviewStatusText = tvReviewStatus;
        this.roleText = tvRole;
    }

    @NonNull
    public static UserCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        return UserCardBinding2.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserCardBinding2 inflateWithRoot(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root for layout params, and the view joins root only if attachToRoot
        // is true.
        return UserCardBinding2.inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserCardBinding2 inflateWithRootComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        return (UserCardBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.user_card2, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserCardBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // No parent is given, so the layout params of the layout's root element are dropped.
        return (UserCardBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.user_card2, null, false,
                component);
    }

    public static UserCardBinding2 bind(@NonNull View view) {
        return UserCardBinding2.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserCardBinding2 bindWithComponent(@NonNull View view,
                                                     @Nullable Object component) {
        // Throws ClassCastException if the binding returned for R.layout.user_card2 is another
        // type.
        return (UserCardBinding2) ViewDataBinding.bind(component, view, R.layout.user_card2);
    }
}
