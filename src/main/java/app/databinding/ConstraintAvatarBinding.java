/*
 * Binds a ConstraintLayout item holding an avatar, a badge image and two text views to typed
 * fields, with no data variables. The root-only constructor walks the view tree through
 * mapBindings using the id table built in the static block. It then hands the resulting array to
 * the array constructor, which casts each slot to the type the superclass expects. dirtyFlags,
 * guarded by the instance lock, marks a pending rebind: invalidateAll raises it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ConstraintAvatarBinding extends ActiveUserItemBinding
{
@Nullable
public static final ViewDataBinding.IncludedLayouts includes = null;
@Nullable
public static final SparseIntArray viewsWithIds;
public long dirtyFlags;
@NonNull
public final ConstraintLayout rootLayout;
public ConstraintAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
// Five slots: index 0 holds the root and 1 to 4 hold the ids in viewsWithIds, so adding an id with
// a higher index needs this count raised.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));

}


public ConstraintAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0, (RoundedImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
this.dirtyFlags = -1;
this.rootLayout = (ConstraintLayout) bindings[0];
// Clears the tag left on the root before setRootTag stores this binding on the root view instead.
this.rootLayout.setTag(null);
setRootTag(root);
this.invalidateAll();

}

@Override
public void invalidateAll() {
synchronized (this) {
dirtyFlags = 0x1L;
}
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized (this) {
return dirtyFlags != 0;
}
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
// Accepts any id and keeps nothing, since this class has no variable fields to store a value in.
return true;
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
}


@Override
public void executeBindings() {
synchronized(this) {
this.dirtyFlags = 0;
}

}
// view ids mapped to their index in the bindings array
static {
viewsWithIds = new SparseIntArray();
viewsWithIds.put(R.id.active_user_badge_image, 1);
// Slot 2 is the view cast to RoundedImageView in the constructor.
viewsWithIds.put(R.id.active_user_avatar_image, 2);
viewsWithIds.put(R.id.nameText, 3);
viewsWithIds.put(R.id.active_user_info_text, 4);

}

}
