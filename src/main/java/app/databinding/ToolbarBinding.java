/*
 * Holds final typed references to four views of one layout, a back ImageView, a question
 * ImageView, a LinearLayout container and a title TextView, plus static factories for it. The
 * overloads without a component add DataBindingUtil's default component. The deprecated overloads
 * call ViewDataBinding.bind or inflateInternal with the fixed layout id and cast the result to
 * this type, so a view from any other layout fails the cast.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ToolbarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView btnQuestion;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;

    /**
     * The parameters back and btnQues land in backButton and btnQuestion. Subclasses must pass
     * views in the order back, btnQues, container, title.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView back, ImageView btnQues, LinearLayout container
            , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = back;
        this.btnQuestion = btnQues;
        this.container = container;
        this.title = title;
    }

    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree that is already inflated; it has to come from this same layout.
        return (ToolbarBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_identity_manage_2);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, LayoutInflater takes layout params from it. attachToRoot true also
        // adds the view to root.
        return (ToolbarBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_identity_manage_2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and nothing is attached, so the returned view has no parent until the
        // caller adds it.
        return (ToolbarBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_identity_manage_2, null, false, component);
    }
}
