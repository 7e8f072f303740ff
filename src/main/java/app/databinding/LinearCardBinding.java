/*
 * Binds a share dialog's LinearLayout root and its three text views, two options and a cancel
 * button, with no variables. mapBindings fills four slots from the root and the static id table.
 * The array constructor casts slots 1 to 3 to TextView in the superclass order, and invalidateAll
 * schedules one rebind. executeBindings only clears dirtyFlags, so the views keep whatever the
 * layout gave them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class LinearCardBinding extends ShareDialogBinding
{
@Nullable
public static final ViewDataBinding.IncludedLayouts includes = null;
@Nullable
public static final SparseIntArray viewsWithIds;
public long dirtyFlags;
@NonNull
public final LinearLayout rootLayout;
public LinearCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));

}


public LinearCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// cancelButton from slot 3 is the first argument, ahead of the two options from slots 1 and 2.
super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
this.dirtyFlags = -1;
this.rootLayout = (LinearLayout) bindings[0];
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
// Returns false because the constructor registered zero observed fields, so no field change can
// call for a rebind.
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
viewsWithIds.put(R.id.share_first_option, 1);
viewsWithIds.put(R.id.share_second_option, 2);
viewsWithIds.put(R.id.cancelButton, 3);

}

}
