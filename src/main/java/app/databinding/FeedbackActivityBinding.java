/*
 * Exposes the six views of layout activity_report as final fields and supplies bind and inflate
 * factories for that layout. A generated subclass maps the layout and passes the views up through
 * the constructor, which only stores them. All factories end in ViewDataBinding.bind or
 * inflateInternal keyed by activity_report, so the returned object is whichever binding class the
 * mapper registers for that id, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for layout R.layout.activity_report: two EditTexts, a RecyclerView, an included title bar and
 * two TextViews.
 */
public abstract class FeedbackActivityBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.EditText content;
    @androidx.annotation.NonNull
    public final android.widget.EditText etPhone;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Typed as a binding because the title bar comes from an included layout; it is set from the
     * subclass like the views.
     */
    @androidx.annotation.NonNull
    public final app.databinding.TitleBarBinding3 titleBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCount;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPhone;
    public FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText content
        , android.widget.EditText etPhone
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , app.databinding.TitleBarBinding3 titleBar
        , android.widget.TextView tvCount
        , android.widget.TextView tvPhone
    ) {
        // The superclass is set up first, as Java requires; the fields are assigned afterwards, so
        // none is readable during the superclass constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.etPhone = etPhone;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvCount = tvCount;
        this.tvPhone = tvPhone;
    }

    public static FeedbackActivityBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id, not the view, chooses the binding class, so view is expected to be the
        // root of an activity_report tree.
        return (FeedbackActivityBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_report);
    }

    @androidx.annotation.NonNull
    public static FeedbackActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FeedbackActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the usual LayoutInflater choice: with attachToRoot true the new tree is added to
        // root, otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeedbackActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (FeedbackActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_report, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeedbackActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (FeedbackActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_report, null, false, component);
    }

}
