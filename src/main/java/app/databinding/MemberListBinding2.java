/*
 * Gives typed access to the views of the activity_family_task layout, including a back button,
 * background images, a RecyclerView and several member texts. The inflate and bind factories get a
 * binding for that layout id from ViewDataBinding and cast it to this abstract type, filling in
 * DataBindingUtil's default component when none is given. The class holds only the final view
 * references set by its constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MemberListBinding2 extends ViewDataBinding {

    /**
     * Filled from the constructor parameter named back, not btnBack.
     */
    @androidx.annotation.NonNull
    public final ImageView btnBack;
    @androidx.annotation.NonNull
    public final ImageView bg;
    /**
     * Typed only as View, so no subtype methods are available without a cast.
     */
    @androidx.annotation.NonNull
    public final View bgView;
    @androidx.annotation.NonNull
    public final ImageView ivMore;
    /**
     * The list needs a layout manager and an adapter set by the caller before it shows any rows.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView text1;
    @androidx.annotation.NonNull
    public final TextView text2;
    @androidx.annotation.NonNull
    public final TextView tvMemberRole;
    @androidx.annotation.NonNull
    public final TextView tvName;
    @androidx.annotation.NonNull
    public final TextView tvWeekActive;

    /**
     * The first view parameter, back, is stored in btnBack; the rest map to fields of the same
     * name, in declaration order.
     */
    public MemberListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , ImageView bg
        , View bgView
        , ImageView ivMore
        , RecyclerView recyclerView
        , TextView text1
        , TextView text2
        , TextView tvMemberRole
        , TextView tvName
        , TextView tvWeekActive
    ) {
        // The superclass must be set up first, since Java requires the super call before the final
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = back;
        this.bg = bg;
        this.bgView = bgView;
        this.ivMore = ivMore;
        this.recyclerView = recyclerView;
        this.text1 = text1;
        this.text2 = text2;
        this.tvMemberRole = tvMemberRole;
        this.tvName = tvName;
        this.tvWeekActive = tvWeekActive;
    }

    /**
     * Returns a detached hierarchy, with the root's layout parameters unresolved until a parent is
     * supplied.
     */
    @androidx.annotation.NonNull
    public static MemberListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MemberListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (MemberListBinding2) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_family_task, null, false, component);
    }

    /**
     * Resolves layout parameters against root when it is given, and adds the hierarchy to it only
     * if attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static MemberListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MemberListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (MemberListBinding2) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_family_task, root, attachToRoot, component);
    }

    /**
     * Works only on a view inflated from activity_family_task; the cast rejects a binding of any
     * other class.
     */
    public static MemberListBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Used by the single-argument bind with the default component, so both bind paths share one
     * lookup.
     */
    @Deprecated
    public static MemberListBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (MemberListBinding2)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_family_task);
    }
}
