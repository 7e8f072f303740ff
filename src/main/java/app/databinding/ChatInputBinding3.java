/*
 * Builds the views for an already inflated layout. mapBindings walks the tree from the root and
 * fills an 11-slot array by VIEWS_WITH_IDS, with slot 0 holding the root, and the three-argument
 * constructor casts each slot to the view type the superclass takes. The layout has no variables
 * or observed fields, so dirtyFlags is the only state: invalidateAll() and executeBindings() write
 * it and hasPendingBindings() reads it, each under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.CenterDrawableTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatInputBinding3 extends LiveStartBinding  {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	// view id -> index in the bindings array
	static {
		VIEWS_WITH_IDS.put(R.id.fl_cover, 1);
		VIEWS_WITH_IDS.put(R.id.iv_cover, 2);
		VIEWS_WITH_IDS.put(R.id.iv_cover_edit, 3);
		VIEWS_WITH_IDS.put(R.id.ll_title, 4);
		VIEWS_WITH_IDS.put(R.id.et_title, 5);
		VIEWS_WITH_IDS.put(R.id.tv_location, 6);
		VIEWS_WITH_IDS.put(R.id.ll_options, 7);
		VIEWS_WITH_IDS.put(R.id.tv_beauty, 8);
		VIEWS_WITH_IDS.put(R.id.tv_cover_hint, 9);
		VIEWS_WITH_IDS.put(R.id.tv_start, 10);
	}

	/**
	 * -1 sets every bit, so hasPendingBindings() is true before the first executeBindings().
	 */
	public long dirtyFlags = -1;
	@NonNull
	public final LinearLayout rootLayout;

	public ChatInputBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 11 is the root at index 0 plus the ten ids mapped to indexes 1 to 10.
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
	}
	public ChatInputBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots go in the superclass parameter order, not index order, so bindings[8] (the
		// tv_beauty view) comes first; any change to the index table must be matched here.
		super(bindingComponent, root, 0
			, (CenterDrawableTextView) bindings[8]
			, (ImageView) bindings[2]
			, (TextView) bindings[9]
			, (ImageView) bindings[3]
			, (EditText) bindings[5]
			, (LinearLayout) bindings[7]
			, (LinearLayout) bindings[4]
			, (FrameLayout) bindings[1]
			, (CenterDrawableTextView) bindings[6]
			, (TextView) bindings[10]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Called last, after every final field is set, so the rebind it requests sees a complete
		// object.
		invalidateAll();
	}

	// true while any dirty flag is set
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for every id and stores nothing, since no variable exists to set.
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
