/*
 * Exposes the thirteen views of the activity_family_info layout as final fields and offers static
 * ways to inflate or bind that layout. The class is abstract: a concrete subclass passes the views
 * to the constructor, which only stores them. The public non-deprecated factories add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those overloads pass
 * the fixed layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result to this type. Inflating and binding are the only two ways to obtain an instance shown
 * here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class GroupInfoBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView backView;

    @androidx.annotation.NonNull
    public final LinearLayout applyJoinButton;

    @androidx.annotation.NonNull
    public final ImageView bgImage;

    /**
     * Typed as the library's RoundedImageView rather than a plain ImageView, so callers can use
     * that subclass's API without a cast.
     */
    @androidx.annotation.NonNull
    public final RoundedImageView coverImage;

    /**
     * Filled from the constructor parameter named recyclerView, so searching for the parameter
     * name will not find this field.
     */
    @androidx.annotation.NonNull
    public final RecyclerView memberList;

    @androidx.annotation.NonNull
    public final TextView infoText;

    @androidx.annotation.NonNull
    public final TextView joinStatusText;

    @androidx.annotation.NonNull
    public final TextView joinWealthText;

    @androidx.annotation.NonNull
    public final TextView levelText;

    @androidx.annotation.NonNull
    public final TextView memberCountText;

    @androidx.annotation.NonNull
    public final TextView nameText;

    @androidx.annotation.NonNull
    public final TextView tipText;

    @androidx.annotation.NonNull
    public final TextView uidText;

    /**
     * The parameters after _localFieldCount are positional, and nine TextView parameters sit in a
     * row. Reordering them at the call site still compiles but puts each text into the wrong view,
     * for example uid into name.
     */
    public GroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, LinearLayout btnApplyJoin, ImageView ivBg, RoundedImageView ivCover, RecyclerView recyclerView, TextView tvInfo, TextView tvJoinStatus, TextView tvJoinWealth, TextView tvLevel, TextView tvMemberCount, TextView tvName, TextView tvTip, TextView tvUid) {
        // Must run before the assignments below, as Java requires, so the base binding is set up
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = back;
        this.applyJoinButton = btnApplyJoin;
        this.bgImage = ivBg;
        this.coverImage = ivCover;
        this.memberList = recyclerView;
        this.infoText = tvInfo;
        this.joinStatusText = tvJoinStatus;
        this.joinWealthText = tvJoinWealth;
        this.levelText = tvLevel;
        this.memberCountText = tvMemberCount;
        this.nameText = tvName;
        this.tipText = tvTip;
        this.uidText = tvUid;
    }

    @androidx.annotation.NonNull
    public static GroupInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Takes its component from DataBindingUtil.getDefaultComponent() and forwards to the deprecated two-argument overload,
        // so that overload must stay for this one to work.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass the intended parent here so LayoutInflater can apply its layout parameters. The root is
     * added to that parent only when attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static GroupInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static GroupInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The library picks the object it creates for activity_family_info, and the cast narrows
        // it to this type. If the layout id and the class disagree, the cast throws
        // ClassCastException.
        return (GroupInfoBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.activity_family_info, viewGroup, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static GroupInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false means the root comes back detached and without
        // parent layout parameters.
        return (GroupInfoBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.activity_family_info, null, false, component);
    }

    /**
     * Binds existing views instead of inflating. The default component is filled in before the
     * deprecated overload runs.
     */
    public static GroupInfoBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Uses the same layout id as both inflate paths, so all three must change together if the
        // layout is renamed.
        return (GroupInfoBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_family_info);
    }
}
