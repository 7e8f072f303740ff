/*
 * Holds typed references to eight views of R.layout.dialog_fc_gift_bag_task: a FrameLayout
 * background, the LinearLayout tasksLayout, a RecyclerView, an ImageView and four TextViews, two
 * of them named as buttons. The static factories inflate or bind that layout through
 * ViewDataBinding, and the subclass the mapper registers for the layout supplies the views. This
 * class holds them and does nothing more.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

public abstract class TaskListBinding extends ViewDataBinding {

    // region Static Method
    @NonNull
    public static TaskListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Detached inflation with the default component: no parent, attachToParent false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TaskListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        // A non-null viewGroup lends its layout params to the root even when attachToParent is
        // false.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_fc_gift_bag_task, viewGroup, attachToParent, object);
    }

    @NonNull
    @Deprecated
    public static TaskListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_fc_gift_bag_task, null, false, object);
    }

    public static TaskListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskListBinding bind(@NonNull View view, @Nullable Object object) {
        // Only the layout id picks the subclass, so the view should be the root inflated from
        // R.layout.dialog_fc_gift_bag_task.
        return (TaskListBinding) ViewDataBinding.bind(object, view, R.layout.dialog_fc_gift_bag_task);
    }
    // endregion

    // region Constructor
    public TaskListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout backgroundView, TextView packageButton, ImageView backButton, TextView checkAllButton, LinearLayout tasksLayout, RecyclerView recyclerView, TextView requireText, TextView titleText) {
        // Views are kept exactly as passed; localFieldCount goes only to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.packageButton = packageButton;
        this.backButton = backButton;
        this.checkAllButton = checkAllButton;
        this.tasksLayout = tasksLayout;
        this.recyclerView = recyclerView;
        this.requireText = requireText;
        this.titleText = titleText;
    }
    // endregion

    // region Field
    @NonNull
    public final FrameLayout backgroundView;
    /**
     * packageButton and checkAllButton are TextViews; click listeners go on them as on any view.
     */
    @NonNull
    public final TextView packageButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView checkAllButton;
    @NonNull
    public final LinearLayout tasksLayout;
    /**
     * This class sets no adapter or layout manager on recyclerView; that is left to the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView requireText;
    @NonNull
    public final TextView titleText;
    // endregion
}
