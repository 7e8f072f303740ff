/*
 * Binds a FrameLayout card holding a message text, an action text and an icon image, with no
 * variables. mapBindings fills a four-slot array from the root and the static id table. The array
 * constructor casts the slots for the superclass, tags the root and requests a first rebind.
 * dirtyFlags, locked on the instance, is 1 while a rebind is pending and 0 after executeBindings,
 * which sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class FrameCardBinding extends ContinueNextBinding
{
@Nullable
public static final ViewDataBinding.IncludedLayouts includes = null;
@Nullable
public static final SparseIntArray viewsWithIds;
public long dirtyFlags;
@NonNull
public final FrameLayout rootLayout;
public FrameCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));

}


public FrameCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Slot 2, continue_action_text, is passed before slot 1, continue_message_text, because the
// superclass lists its text views in that order.
super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (ImageView) bindings[3]);
this.dirtyFlags = -1;
this.rootLayout = (FrameLayout) bindings[0];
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
// Only clears the pending flag; since setVariable stores nothing, there is no value to push into
// the views.
this.dirtyFlags = 0;
}

}
// view ids mapped to their index in the bindings array
static {
viewsWithIds = new SparseIntArray();
viewsWithIds.put(R.id.continue_message_text, 1);
viewsWithIds.put(R.id.continue_action_text, 2);
viewsWithIds.put(R.id.continue_icon_image, 3);

}

}
