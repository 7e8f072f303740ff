/*
 * Binds a settings panel to ActivityPkSettingsBinding's view fields: a header with a title and a
 * close image, a section title, six switches and two hint texts. The root LinearLayout is kept
 * here. mapBindings fills a thirteen-slot array from viewsWithIds, and the second constructor
 * casts twelve of those slots into the superclass while slot 0 becomes the root. Beyond view
 * lookup the binding tracks one dirty bit: invalidateAll sets it during construction, and
 * executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsBinding extends ActivityPkSettingsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.settings_title_text, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.closeImage, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.settings_header_layout, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.section_title_text, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.first_switch, 5);
        viewsWithIds.put(com.quadabex.magpie.R.id.first_switch_hint, 6);
        viewsWithIds.put(com.quadabex.magpie.R.id.second_switch, 7);
        viewsWithIds.put(com.quadabex.magpie.R.id.second_switch_hint, 8);
        viewsWithIds.put(com.quadabex.magpie.R.id.third_switch, 9);
        viewsWithIds.put(com.quadabex.magpie.R.id.fourth_switch, 10);
        viewsWithIds.put(com.quadabex.magpie.R.id.fifth_switch, 11);
        viewsWithIds.put(com.quadabex.magpie.R.id.sixth_switch, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids at slots 1 to 12.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The switches are passed in the order sixth, fifth, second, third, fourth, first (slots
        // 12, 11, 7, 9, 10, 5). All of them are SwitchCompat, so swapping two would still cast
        // fine but would store each view in the other's field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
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
            // After this the flags are zero, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
