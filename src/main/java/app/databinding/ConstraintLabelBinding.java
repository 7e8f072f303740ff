/*
 * Binds a ConstraintLayout row holding one rounded avatar and seven text views, with no variables.
 * mapBindings gathers the nine views into an array by walking the root with the id table in the
 * static block. The array constructor casts each slot and passes the views to the superclass.
 * dirtyFlags, used under the instance lock, marks a pending rebind from invalidateAll until
 * executeBindings clears it, and executeBindings sets no view values.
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

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ConstraintLabelBinding extends GuardItemBinding
{
@Nullable
public static final ViewDataBinding.IncludedLayouts includes = null;
@Nullable
public static final SparseIntArray viewsWithIds;
public long dirtyFlags;
@NonNull
public final ConstraintLayout rootLayout;
public ConstraintLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
// Nine slots because the eight ids in viewsWithIds take indexes 1 to 8 and the root takes 0;
// adding an id at index 9 needs this count raised.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));

}


public ConstraintLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Only bindings[1] is cast to RoundedImageView; slots 2 to 8 are all TextView, passed in the order
// the superclass constructor lists them. For example, guard_label_text from slot 4 comes second.
super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[8]);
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
// Returns true for every id and drops the value, as this binding has no variable fields.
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
viewsWithIds.put(R.id.guard_avatar_image, 1);
viewsWithIds.put(R.id.guard_name_text, 2);
viewsWithIds.put(R.id.guard_info_text, 3);
viewsWithIds.put(R.id.guard_label_text, 4);
viewsWithIds.put(R.id.guard_note_text, 5);
viewsWithIds.put(R.id.guard_detail_text, 6);
viewsWithIds.put(R.id.guard_tag_text, 7);
viewsWithIds.put(R.id.guard_extra_text, 8);

}

}
