/*
 * Binds a ConstraintLayout-rooted layout and hands twelve views to FamilyTabBinding: a title bar
 * frame, back and rule images, tabs, a view pager, create and join texts, a footer, a cover image
 * and three family texts. The second constructor unpacks the 13-slot array from mapBindings().
 * After that only dirtyFlags changes: invalidateAll() sets it to 0x1 and executeBindings() clears
 * it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public class ProfileTabsBinding extends FamilyTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // 13 slots: slot 0 is the root and the twelve views below take slots 1 to 12, so adding a
        // view means raising the count passed to mapBindings().
        viewIds.put(R.id.titleBar, 1);
        viewIds.put(R.id.backButton, 2);
        viewIds.put(R.id.ruleImage, 3);
        viewIds.put(R.id.tabLayout, 4);
        viewIds.put(R.id.viewPager, 5);
        viewIds.put(R.id.createText, 6);
        viewIds.put(R.id.joinText, 7);
        viewIds.put(R.id.footer, 8);
        viewIds.put(R.id.coverImage, 9);
        viewIds.put(R.id.familyNameText, 10);
        viewIds.put(R.id.familyIdText, 11);
        viewIds.put(R.id.familyInfoText, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    public ProfileTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // FamilyTabBinding's parameter order, not slot order: backButton from slot 2 comes first
        // and titleBar from slot 1 sixth. Each cast must match its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Any nonzero value means pending; only executeBindings() sets it back to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
