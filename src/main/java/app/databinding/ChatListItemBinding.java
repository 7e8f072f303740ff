package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.ClearEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for a layout with five views looked up by id and no variables. Each view is looked up
 * once, in the constructor.
 */
public class ChatListItemBinding extends EditContentBinding  {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	// view id -> index in the bindings array
	static {
		VIEWS_WITH_IDS.put(R.id.ivBack, 1);
		VIEWS_WITH_IDS.put(R.id.tv_title, 2);
		VIEWS_WITH_IDS.put(R.id.tv_confirm, 3);
		VIEWS_WITH_IDS.put(R.id.etContent, 4);
		VIEWS_WITH_IDS.put(R.id.tv_count, 5);
	}

	/**
	 * Every bit is set at the start, so hasPendingBindings() reports pending work until executeBindings() clears it.
	 */
	public long dirtyFlags = -1;
	@NonNull
	public final LinearLayout rootLayout;

	public ChatListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The array holds the five mapped ids plus the root at index 0, so 6. It must be longer
		// than every index in VIEWS_WITH_IDS.
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
	}
	public ChatListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, not index order. Each cast must match
		// the type of the view mapped to that index.
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (ClearEditText) bindings[4]
			, (TextView) bindings[3]
			, (TextView) bindings[5]
			, (TextView) bindings[2]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	// true while any dirty flag is set
	@Override
	public boolean hasPendingBindings() {
		// Read under the same lock that invalidateAll() and executeBindings() write with.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// marks every binding dirty
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	// nothing to bind; only clears the dirty flags
	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

}
