/*
 * Connects a dialog laid out in a ConstraintLayout to its superclass fields: a title, a close
 * image, two options and two notes, with no variables to bind. The view-only constructor runs
 * mapBindings with seven slots and the static id table. The array constructor casts the slots,
 * tags the root with this binding and schedules a first rebind through invalidateAll.
 * executeBindings only resets dirtyFlags, so hasPendingBindings reports true from construction
 * until that first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ConstraintTopBinding extends CallTypeDialogBinding
{
@Nullable
public static final ViewDataBinding.IncludedLayouts includes = null;
@Nullable
public static final SparseIntArray viewsWithIds;
public long dirtyFlags;
@NonNull
public final ConstraintLayout rootLayout;
public ConstraintTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));

}


public ConstraintTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The title from slot 1 is passed last and the first option from slot 3 first, matching the
// superclass parameter order rather than the slot order.
super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[1]);
this.dirtyFlags = -1;
this.rootLayout = (ConstraintLayout) bindings[0];
this.rootLayout.setTag(null);
setRootTag(root);
this.invalidateAll();

}

@Override
public void invalidateAll() {
synchronized (this) {
// Overwrites the -1 set in the constructor; any nonzero value makes hasPendingBindings return
// true.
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
viewsWithIds.put(R.id.titleText, 1);
viewsWithIds.put(R.id.call_type_close_image, 2);
viewsWithIds.put(R.id.call_type_first_option, 3);
viewsWithIds.put(R.id.call_type_second_option, 4);
viewsWithIds.put(R.id.call_type_first_note, 5);
viewsWithIds.put(R.id.call_type_second_note, 6);

}

}
