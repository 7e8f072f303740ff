/*
 * Gives typed access to the eight views of the top_mvp_header layout: two RelativeLayouts, an
 * ImageView, two RoundedImageViews and three TextViews. Two inflate overloads build the layout
 * through ViewDataBinding.inflateInternal. Two bind overloads wrap an already inflated root
 * through ViewDataBinding.bind, and the two inflate overloads not yet mentioned forward to those
 * that build it. All of them use R.layout.top_mvp_header. Where no component is supplied,
 * DataBindingUtil.getDefaultComponent() is used instead. The class is abstract, and the binding
 * returned is the concrete one the library registers for this layout, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class TopMvpHeaderBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout headerContainer;
    @androidx.annotation.NonNull
    public final ImageView iconHeaderLive;
    /**
     * imgHeaderAvatar and imgTopMVPAvatar share the RoundedImageView type; the other image,
     * iconHeaderLive, is a plain ImageView.
     */
    @androidx.annotation.NonNull
    public final RoundedImageView imgHeaderAvatar;
    @androidx.annotation.NonNull
    public final RoundedImageView imgTopMVPAvatar;
    @androidx.annotation.NonNull
    public final TextView txtTopExp;
    @androidx.annotation.NonNull
    public final TextView txtTopNickname;
    @androidx.annotation.NonNull
    public final TextView txtTopType;
    @androidx.annotation.NonNull
    public final RelativeLayout viewTopMVP;


    /**
     * Parameters match the fields one to one in the same order, so two RelativeLayouts, two
     * RoundedImageViews and three TextViews must not be swapped, since the compiler cannot catch a
     * swap between views of the same type.
     */
    public TopMvpHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout headerContainer, ImageView iconHeaderLive, RoundedImageView imgHeaderAvatar, RoundedImageView imgTopMVPAvatar, TextView txtTopExp, TextView txtTopNickname, TextView txtTopType, RelativeLayout viewTopMVP) {
        // ViewDataBinding receives the root and _localFieldCount; the view references themselves
        // are kept only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.iconHeaderLive = iconHeaderLive;
        this.imgHeaderAvatar = imgHeaderAvatar;
        this.imgTopMVPAvatar = imgTopMVPAvatar;
        this.txtTopExp = txtTopExp;
        this.txtTopNickname = txtTopNickname;
        this.txtTopType = txtTopType;
        this.viewTopMVP = viewTopMVP;
    }

    @androidx.annotation.NonNull
    public static TopMvpHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates detached from any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TopMvpHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TopMvpHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Throws ClassCastException if the binding registered for top_mvp_header is not this type
        // or a subclass.
        return (TopMvpHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.top_mvp_header, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TopMvpHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (TopMvpHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.top_mvp_header, null, false, component);
    }

    public static TopMvpHeaderBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an existing view, which must be the root of a top_mvp_header layout to match the
        // layout id lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopMvpHeaderBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (TopMvpHeaderBinding) ViewDataBinding.bind(component, view, R.layout.top_mvp_header);
    }
}
