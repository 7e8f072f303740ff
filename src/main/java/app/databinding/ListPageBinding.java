/*
 * Maps a list screen into ActivityContactsBinding's view fields: a back image, a title, two header
 * action texts, a search field, and a RecyclerView inside a SwipeRefreshLayout. The root
 * LinearLayout stays in this class. The short constructor asks the library for an eight-slot array
 * keyed by viewsWithIds, and the long one casts the slots into the superclass in that
 * constructor's parameter order. After construction the only state is a dirty bit that
 * invalidateAll sets and executeBindings clears, as nothing is bound to expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListPageBinding extends ActivityContactsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.backImage, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.titleText, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.header_action_text, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.secondary_action_text, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.search_input, 5);
        viewsWithIds.put(com.quadabex.magpie.R.id.refresh_layout, 6);
        viewsWithIds.put(com.quadabex.magpie.R.id.recycler_view, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ListPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: the root at 0 and seven ids at 1 through 7. Adding an id to
        // viewsWithIds means raising this count as well.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public ListPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here differs from slot order: the refresh layout in slot 6 is passed after the
        // RecyclerView in slot 7, and the title in slot 2 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
