/*
 * Attaches a ConstraintLayout card's avatar, name, role, badge-label and action views to typed
 * fields of its superclass, with no variables or observed fields. Construction runs mapBindings
 * over the root with the id table from the static block and casts each slot of the resulting
 * array. It then calls invalidateAll, so one rebind is scheduled right away. dirtyFlags, read and
 * written under the instance lock, is set to 1 by invalidateAll and reset to 0 by executeBindings,
 * which touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ConstraintBadgeBinding extends FanCardBinding
{
@Nullable
public static final ViewDataBinding.IncludedLayouts includes = null;
@Nullable
public static final SparseIntArray viewsWithIds;
public long dirtyFlags;
@NonNull
public final ConstraintLayout rootLayout;
public ConstraintBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
// Six slots: 0 is the root and 1 to 5 come from viewsWithIds.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));

}


public ConstraintBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Argument order follows the superclass constructor, not the slot numbers: slot 4,
// family_member_badges, goes in first as the BadgeLabelsView, while slot 1, the avatar, goes
// third. The 0 is the count of observed fields, which is why onFieldChange has nothing to handle.
super(bindingComponent, root, 0, (BadgeLabelsView) bindings[4], (TextView) bindings[5], (RoundedImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
this.dirtyFlags = -1;
this.rootLayout = (ConstraintLayout) bindings[0];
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
viewsWithIds.put(R.id.family_member_avatar_image, 1);
viewsWithIds.put(R.id.family_member_name_text, 2);
viewsWithIds.put(R.id.family_member_role_text, 3);
viewsWithIds.put(R.id.family_member_badges, 4);
viewsWithIds.put(R.id.tv_action, 5);

}

}
