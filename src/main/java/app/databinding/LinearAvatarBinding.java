/*
 * Binds a LinearLayout room item, holding a rounded cover, three images and three texts, to its
 * superclass fields, with no data variables. The root-only constructor asks mapBindings for eight
 * slots using the id table in the static block. The array constructor casts them, replaces the
 * root's tag with this binding and calls invalidateAll. dirtyFlags is shared state under the
 * instance lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class LinearAvatarBinding extends LiveRoomItemBinding
{
@Nullable
public static final ViewDataBinding.IncludedLayouts includes = null;
@Nullable
public static final SparseIntArray viewsWithIds;
public long dirtyFlags;
@NonNull
public final LinearLayout rootLayout;
public LinearAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));

}


public LinearAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Each cast depends on the slot numbers in the static block: slot 3, live_room_cover_image, must
// be a RoundedImageView, while slots 1, 6 and 7 are plain ImageViews. Renumbering a view there
// means moving its cast here too.
super(bindingComponent, root, 0, (RoundedImageView) bindings[3], (ImageView) bindings[7], (ImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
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
viewsWithIds.put(R.id.live_room_status_image, 1);
viewsWithIds.put(R.id.live_room_topic_text, 2);
viewsWithIds.put(R.id.live_room_cover_image, 3);
// Slot 4 reaches the superclass as the second of the three TextView arguments.
viewsWithIds.put(R.id.nameText, 4);
viewsWithIds.put(R.id.live_room_count_text, 5);
viewsWithIds.put(R.id.live_room_tag_image, 6);
viewsWithIds.put(R.id.live_room_icon_image, 7);

}

}
