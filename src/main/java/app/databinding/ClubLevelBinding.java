/*
 * Exposes the views of the dialog_fc_task layout: back and rank buttons, a scroll container
 * holding a task list, two progress views, level and tip texts and a title view. The static
 * inflate and bind methods obtain an instance through ViewDataBinding for that layout id and cast
 * it to this abstract class. Component-free overloads use DataBindingUtil's default component and
 * delegate to the deprecated ones, so all paths share the same layout id and cast. Callers read
 * the public final fields after creation; the class keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.ui.club.FCProgressBar;
import com.quadabex.magpie.widget.TailKeepTextview;

public abstract class ClubLevelBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView btnBack;
    @androidx.annotation.NonNull
    public final ImageView btnFcRank;
    @androidx.annotation.NonNull
    public final ScrollView layoutContent;
    @androidx.annotation.NonNull
    public final LinearLayout layoutTasks;
    @androidx.annotation.NonNull
    public final ProgressBar progress;
    @androidx.annotation.NonNull
    public final FCProgressBar progressLevel;
    @androidx.annotation.NonNull
    public final TextView tvCurLevel;
    /**
     * Typed as a plain View, unlike the other tv-prefixed fields, so callers must cast it before
     * using any TextView method.
     */
    @androidx.annotation.NonNull
    public final View tvIntimate;
    @androidx.annotation.NonNull
    public final TextView tvNextLevel;
    @androidx.annotation.NonNull
    public final TextView tvTip;
    /**
     * Declared as TailKeepTextview, so the matching element in dialog_fc_task must be that custom
     * view or the subclass's cast fails at bind time.
     */
    @androidx.annotation.NonNull
    public final TailKeepTextview tvTitle;

    /**
     * Stores the eleven views in the same order as the parameters; a subclass that swaps two
     * same-typed arguments, such as tvCurLevel and tvNextLevel, compiles but points the fields at
     * the wrong views.
     */
    public ClubLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , ImageView btnFcRank
        , ScrollView layoutContent
        , LinearLayout layoutTasks
        , ProgressBar progress
        , FCProgressBar progressLevel
        , TextView tvCurLevel
        , View tvIntimate
        , TextView tvNextLevel
        , TextView tvTip
        , TailKeepTextview tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnFcRank = btnFcRank;
        this.layoutContent = layoutContent;
        this.layoutTasks = layoutTasks;
        this.progress = progress;
        this.progressLevel = progressLevel;
        this.tvCurLevel = tvCurLevel;
        this.tvIntimate = tvIntimate;
        this.tvNextLevel = tvNextLevel;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root itself, for example
     * as a dialog's content view.
     */
    @androidx.annotation.NonNull
    public static ClubLevelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflation paths end in this method or its four-argument sibling, both of which pass the
     * dialog_fc_task layout id.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ClubLevelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ClubLevelBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_fc_task, null, false, component);
    }

    /**
     * Lets a parent supply layout parameters; with attachToRoot true the root is also added to
     * that parent.
     */
    @androidx.annotation.NonNull
    public static ClubLevelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ClubLevelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ClubLevelBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_fc_task, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from dialog_fc_task; the cast fails with ClassCastException if
     * the binding for that view is of another type.
     */
    public static ClubLevelBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClubLevelBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ClubLevelBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dialog_fc_task);
    }
}
