/*
 * Holds typed references to seven views of the activity_create_group layout and creates instances
 * by inflating that layout or by binding a view that is already inflated. Each inflate overload
 * without a component forwards to its twin with DataBindingUtil.getDefaultComponent(). The twins
 * call ViewDataBinding.inflateInternal and cast the result to this abstract type, and the bind
 * pair works the same way through ViewDataBinding.bind. The fields are final and set once in the
 * constructor, which only a concrete subclass can call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.CenterDrawableTextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public abstract class EditProfileBinding extends ViewDataBinding
{
@NonNull
public final ImageView backButton;
@NonNull
public final CenterDrawableTextView createButton;
@NonNull
public final ImageView helpButton;
@NonNull
public final EditText bioEdit;
@NonNull
public final EditText nameEdit;
@NonNull
public final RoundedImageView avatarImage;
@NonNull
public final TextView titleText;
/**
 * Parameter names differ from the fields they fill: btnCreate becomes createButton and etBio
 * becomes bioEdit. A subclass must pass the views in exactly this order.
 */
public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, CenterDrawableTextView btnCreate, ImageView btnHelp, EditText etBio, EditText etName, RoundedImageView imgAvatar, TextView title) {
super(_bindingComponent, _root, _localFieldCount);
this.backButton = back;
this.createButton = btnCreate;
this.helpButton = btnHelp;
this.bioEdit = etBio;
this.nameEdit = etName;
this.avatarImage = imgAvatar;
this.titleText = title;
}
@NonNull
public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
// Inflates with no parent and attachToRoot false, so the returned root view is not added to any
// view group.
return (EditProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_group, null, false, component);
}

@NonNull
public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
// With a non-null root and attachToRoot true, the inflated view is added to root as it is created.
return (EditProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_group, root, attachToRoot, component);
}

public static EditProfileBinding bind(@NonNull View view) {
return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static EditProfileBinding bind(@NonNull View view, @Nullable Object component) {
// The cast throws ClassCastException if the binding made for this view is not an
// EditProfileBinding.
return (EditProfileBinding)ViewDataBinding.bind(component, view, R.layout.activity_create_group);
}
}
