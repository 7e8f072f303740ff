/*
 * Binds a SwipeRefreshLayout root and the RecyclerView inside it, with no variables. mapBindings
 * fills two slots: the root at 0 and recycler_view at 1 from the static id table. The array
 * constructor passes both to the superclass, tags the root and schedules a rebind, and
 * executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class RefreshListBinding2 extends RefreshRecyclerBinding
{
@Nullable
public static final ViewDataBinding.IncludedLayouts includes = null;
@Nullable
public static final SparseIntArray viewsWithIds;
public long dirtyFlags;
public RefreshListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
// Two slots: one for the root and one for the single id in viewsWithIds.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));

}


public RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The root in slot 0 is cast to SwipeRefreshLayout, so a root of another type throws
// ClassCastException here.
super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
this.dirtyFlags = -1;
// refreshLayout is an inherited field, not one declared in this class.
this.refreshLayout.setTag(null);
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
// recycler_view gets slot 1, the RecyclerView argument above.
viewsWithIds.put(R.id.recycler_view, 1);

}

}
