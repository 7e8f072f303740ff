/*
 * Binds a hall layout with a ConstraintLayout root: an image, two texts, a SwipeRefreshLayout and
 * a RecyclerView. mapBindings fills six slots from the static id table, and the constructor gives
 * slots 1 to 5 to HallListBinding and keeps slot 0 as the root. The only state is a dirty flag set
 * and cleared under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

public class RefreshRecyclerBinding2 extends HallListBinding {

	@androidx.annotation.Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@androidx.annotation.Nullable
	public static final SparseIntArray sViewsWithIds;
	// views
	@androidx.annotation.NonNull
	public final ConstraintLayout mboundView0;
	public long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Six slots in all: the root at 0 and these five views.
		sViewsWithIds.put(R.id.hall_image, 1);
		sViewsWithIds.put(R.id.hall_title_text, 2);
		sViewsWithIds.put(R.id.hall_subtitle_text, 3);
		sViewsWithIds.put(R.id.refresh_layout, 4);
		sViewsWithIds.put(R.id.recycler_view, 5);
	}

	public RefreshRecyclerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	public RefreshRecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass order is image (1), RecyclerView (5), refresh layout (4), subtitle (3),
		// then title (2).
		super(bindingComponent, root, 0,
				(ImageView) bindings[1],
				(RecyclerView) bindings[5],
				(SwipeRefreshLayout) bindings[4],
				(TextView) bindings[3],
				(TextView) bindings[2]);
		mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		setRootTag(root);
		// Runs last, after the root is tagged, so the first pass is requested for a fully set-up
		// binding.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}

		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
		// No variable is stored, yet true is returned for every id.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
