/*
 * Binds a confirm dialog built on a LinearLayout, with no variables. It covers title, content and
 * hint texts, a divider view, and cancel and confirm buttons. The root-only constructor runs
 * mapBindings over seven slots keyed by the static id table, and the array constructor casts each
 * slot and starts a rebind with invalidateAll. dirtyFlags, under the instance lock, marks that
 * rebind pending until executeBindings resets it.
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

public class LinearHeaderBinding extends ConfirmDialogBinding
{
@Nullable
public static final ViewDataBinding.IncludedLayouts includes = null;
@Nullable
public static final SparseIntArray viewsWithIds;
public long dirtyFlags;
@NonNull
public final LinearLayout rootLayout;

public LinearHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));

}


public LinearHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Slot 5, confirm_divider, is cast only to View, so any view type fits there; the other five slots
// must be TextView, and cancelButton from slot 4 comes first.
super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[6], (View) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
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
// True from construction until executeBindings runs, since invalidateAll left dirtyFlags at 1.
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
viewsWithIds.put(R.id.confirm_content_text, 2);
viewsWithIds.put(R.id.confirm_hint_text, 3);
viewsWithIds.put(R.id.cancelButton, 4);
viewsWithIds.put(R.id.confirm_divider, 5);
viewsWithIds.put(R.id.confirmButton, 6);

}

}
