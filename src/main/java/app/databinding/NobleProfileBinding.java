/*
 * Binds a profile screen with a meteor animation view, header and effect containers, images, texts
 * and a RecyclerView, with no variables. The root-only constructor asks mapBindings for twelve
 * slots using the static id table. The array constructor passes all twelve to the superclass, the
 * root included. It declares no root field of its own: the rootLayout used in the constructor is
 * inherited from NobleRankBinding. invalidateAll and executeBindings set and clear dirtyFlags
 * under the instance lock, and no view values are ever set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.noble.NobleMeteorAnimView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class NobleProfileBinding extends NobleRankBinding
{
@Nullable
public static final ViewDataBinding.IncludedLayouts includes = null;
@Nullable
public static final SparseIntArray viewsWithIds;
public long dirtyFlags;
public NobleProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
// Twelve slots: the root at 0 and the eleven ids of viewsWithIds at 1 to 11.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));

}


public NobleProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Unlike the other slots, bindings[0], the root itself, goes to the superclass as a FrameLayout
// argument, so a root of any other type makes this cast throw ClassCastException. Slot 11,
// recycler_view, is passed as the RecyclerView.
super(bindingComponent, root, 0, (ImageView) bindings[4], (NobleMeteorAnimView) bindings[1], (TextView) bindings[7], (RoundedImageView) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[8], (FrameLayout) bindings[2], (FrameLayout) bindings[3], (RecyclerView) bindings[11], (FrameLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[9]);
this.dirtyFlags = -1;
// Clears the inherited root's tag before setRootTag stores this binding on the root view.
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
viewsWithIds.put(R.id.noble_meteor_view, 1);
viewsWithIds.put(R.id.noble_header_container, 2);
viewsWithIds.put(R.id.noble_effect_container, 3);
viewsWithIds.put(R.id.noble_background_image, 4);
viewsWithIds.put(R.id.noble_frame_image, 5);
viewsWithIds.put(R.id.noble_avatar_image, 6);
viewsWithIds.put(R.id.noble_level_text, 7);
viewsWithIds.put(R.id.noble_info_layout, 8);
viewsWithIds.put(R.id.titleText, 9);
viewsWithIds.put(R.id.noble_subtitle_text, 10);
// The highest index here, 11, is why the array needs twelve slots.
viewsWithIds.put(R.id.recycler_view, 11);

}

}
