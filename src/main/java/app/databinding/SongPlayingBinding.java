/*
 * Collects the five views of a layout with a LinearLayout root, including a custom wave view, and
 * hands them to PlayingSongItemBinding, keeping the root as linearRoot. Its only state is
 * dirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears, each
 * under a lock on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public class SongPlayingBinding extends PlayingSongItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  @NonNull
  public final LinearLayout linearRoot;

  // view id -> index in the bindings array
  static {
    viewsWithIds.put(R.id.waveView, 1);
    viewsWithIds.put(R.id.songName, 2);
    viewsWithIds.put(R.id.singerName, 3);
    viewsWithIds.put(R.id.songInfo, 4);
    viewsWithIds.put(R.id.songMenuIcon, 5);
  }

  public SongPlayingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 is the largest index in viewsWithIds, 5, plus one for the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  public SongPlayingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The icon in slot 5 comes first and the wave view in slot 1 last, following the superclass
    // parameters rather than slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.quadabex.magpie.ui.stream.music.SongPlayingWaveView) bindings[1]
        );
    this.linearRoot = (android.widget.LinearLayout) bindings[0];
    this.linearRoot.setTag(null);
    setRootTag(root);
    // The field initializer has already set all bits, so this narrows the flag to 1 and requests a
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Shares its lock with invalidateAll, so an invalidate that lands before this line is cleared
    // and one that lands after it leaves the flag set.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
