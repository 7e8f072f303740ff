package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract, so only a subclass is ever created. It holds final references to the views of the
 * group_info layout, each set once in the constructor.
 */
public abstract class GroupInfoBinding extends androidx.databinding.C_2 {

    @v.O_2
    public final ImageView backView;

    @v.O_2
    public final LinearLayout applyJoinButton;

    @v.O_2
    public final ImageView bgImage;

    @v.O_2
    public final RoundedImageView coverImage;

    @v.O_2
    public final RecyclerView memberList;

    @v.O_2
    public final TextView infoText;

    @v.O_2
    public final TextView joinStatusText;

    @v.O_2
    public final TextView joinWealthText;

    @v.O_2
    public final TextView levelText;

    @v.O_2
    public final TextView memberCountText;

    @v.O_2
    public final TextView nameText;

    @v.O_2
    public final TextView tipText;

    @v.O_2
    public final TextView uidText;

    /**
     * Nine of the parameters are TextView, so swapping two at a call site still compiles but wires
     * the wrong view to the field. Callers must keep this exact order.
     */
    public GroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, LinearLayout btnApplyJoin, ImageView ivBg, RoundedImageView ivCover, RecyclerView recyclerView, TextView tvInfo, TextView tvJoinStatus, TextView tvJoinWealth, TextView tvLevel, TextView tvMemberCount, TextView tvName, TextView tvTip, TextView tvUid) {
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

    @v.O_2
    public static GroupInfoBinding inflate(@v.O_2 LayoutInflater layoutInflater) {
        // Takes its component from m_2.i() and forwards to the deprecated two-argument overload,
        // so that overload must stay for this one to work.
        return inflate(layoutInflater, androidx.databinding.m_2.i());
    }

    @v.O_2
    public static GroupInfoBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.m_2.i());
    }

    @v.O_2
    @Deprecated
    public static GroupInfoBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot, @v.Q_2 Object component) {
        // The object S returns is cast to this type. A layout id that belonged to another binding
        // would make the cast throw ClassCastException.
        return (GroupInfoBinding) androidx.databinding.C_2.S(layoutInflater, com.quadabex.magpie.AppResources.LayoutIds.group_info, viewGroup, attachToRoot, component);
    }

    @v.O_2
    @Deprecated
    public static GroupInfoBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 Object component) {
        // Passes a null parent and false, so this call never attaches the inflated root view
        // anywhere.
        return (GroupInfoBinding) androidx.databinding.C_2.S(layoutInflater, com.quadabex.magpie.AppResources.LayoutIds.group_info, null, false, component);
    }

    public static GroupInfoBinding bind(@v.O_2 View view) {
        return bind(view, androidx.databinding.m_2.i());
    }

    @Deprecated
    public static GroupInfoBinding bind(@v.O_2 View view, @v.Q_2 Object component) {
        // The view is paired with the group_info id. A result of any other binding type fails the
        // cast here.
        return (GroupInfoBinding) androidx.databinding.C_2.i(component, view, com.quadabex.magpie.AppResources.LayoutIds.group_info);
    }
}
