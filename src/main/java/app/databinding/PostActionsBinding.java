/*
 * Abstract binding for dialog_post_more, with a cancel text, four FrameLayout containers for
 * comment, delete, report and share, and a plain view named fakeDrag. Static bind wraps a root
 * already inflated from that layout and static inflate builds it. Both reach ViewDataBinding with
 * the layout id and use DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PostActionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final FrameLayout commentPs;
    @NonNull
    public final FrameLayout postDelete;
    @NonNull
    public final FrameLayout postReport;
    @NonNull
    public final FrameLayout postShare;
    /**
     * Typed only as View, so it can hold whatever widget the layout places there.
     */
    @NonNull
    public final View fakeDrag;

    /**
     * The four FrameLayout parameters follow one another, so order alone ties each container to
     * its field: btnCommentPS becomes commentPs, then delete, report and share in that order.
     */
    public PostActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, FrameLayout btnCommentPS, FrameLayout btnPostDelete, FrameLayout btnPostReport, FrameLayout btnPostShare, View viewFakeDrag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = btnCancel;
        this.commentPs = btnCommentPS;
        this.postDelete = btnPostDelete;
        this.postReport = btnPostReport;
        this.postShare = btnPostShare;
        this.fakeDrag = viewFakeDrag;
    }

    public static PostActionsBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostActionsBinding bind(@NonNull View root, @Nullable Object component) {
        return (PostActionsBinding) ViewDataBinding.bind(component, root, R.layout.dialog_post_more);
    }

    @NonNull
    public static PostActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PostActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go unchanged to inflation, and the cast needs the layout to yield
        // this binding type.
        return (PostActionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_post_more, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PostActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PostActionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_post_more, null, false, component);
    }
}
