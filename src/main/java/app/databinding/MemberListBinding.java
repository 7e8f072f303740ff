/*
 * Exposes the views of the activity_family_member screen as typed final fields and provides the
 * static inflate and bind entry points for it. Inflate overloads without a component argument fill
 * in DataBindingUtil's default component. They then call the deprecated forms, which pass the
 * layout id to ViewDataBinding.inflateInternal. The bind overloads work the same way through
 * ViewDataBinding.bind. In both cases the binding the mapper returns is cast to this type. A
 * subclass constructor finds the seventeen views in the tree and passes them here, where each is
 * stored once alongside the base-class setup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MemberListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;
    /**
     * A plain View, not a TextView or image; only its type is known from this class.
     */
    @NonNull
    public final View bgView;
    @NonNull
    public final EditText etSearch;
    /**
     * A ConstraintLayout Group sets visibility for all the views it references at once, so showing
     * or hiding progress goes through this field rather than each view.
     */
    @NonNull
    public final Group groupProgress;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final LinearLayout memberLayout;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDiff;
    @NonNull
    public final TextView tvMastInfo;
    @NonNull
    public final TextView tvMemberCount;
    @NonNull
    public final TextView tvMemberRole;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNextRole;
    @NonNull
    public final TextView tvSort;
    /**
     * Despite its prefix this is an AppCompatCheckBox, so code that uses it should work with its
     * checked state, not treat it as plain text.
     */
    @NonNull
    public final AppCompatCheckBox tvViewOldLevel;
    @NonNull
    public final TextView tvWeekActive;

    public MemberListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , View bgView
        , EditText etSearch
        , Group groupProgress
        , ImageView ivMore
        , LinearLayout memberLayout
        , ProgressBar progress
        , RecyclerView recyclerView
        , TextView tvDiff
        , TextView tvMastInfo
        , TextView tvMemberCount
        , TextView tvMemberRole
        , TextView tvName
        , TextView tvNextRole
        , TextView tvSort
        , AppCompatCheckBox tvViewOldLevel
        , TextView tvWeekActive
        ) {
        // The base constructor runs before any field is assigned; the parameters arrive in the
        // same order as the fields are declared.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bgView = bgView;
        this.etSearch = etSearch;
        this.groupProgress = groupProgress;
        this.ivMore = ivMore;
        this.memberLayout = memberLayout;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.tvDiff = tvDiff;
        this.tvMastInfo = tvMastInfo;
        this.tvMemberCount = tvMemberCount;
        this.tvMemberRole = tvMemberRole;
        this.tvName = tvName;
        this.tvNextRole = tvNextRole;
        this.tvSort = tvSort;
        this.tvViewOldLevel = tvViewOldLevel;
        this.tvWeekActive = tvWeekActive;
    }

    @NonNull
    public static MemberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (MemberListBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_family_member, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so layout params from a parent are not applied.
        return (MemberListBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_family_member, null, false, component);
    }

    public static MemberListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberListBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the mapper for the binding of activity_family_member on this view and casts the
        // result to this type.
        return (MemberListBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_family_member);
    }
}
