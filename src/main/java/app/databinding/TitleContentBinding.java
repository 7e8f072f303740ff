/*
 * Concrete binding for a twenty-slot layout: a LinearLayout root, an included title bar and
 * eighteen views found by id, all handed to the LiveRoomBinding constructor. mapBindings fills the
 * slot array from the static tables, and the second constructor casts each slot to its view type.
 * Dirty tracking uses one flag word under the instance lock: a title bar change sets bit 0 and
 * invalidateAll sets bit 1. executeBindings clears the word and then runs the title bar's
 * bindings, the only bindings this class executes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class TitleContentBinding extends LiveRoomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: index 0 is the root, index 1 the widget_title_layout include, and indices
        // 2 to 19 the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"widget_title_layout"},
            new int[] {1},
            new int[] {com.quadabex.magpie.R.layout.widget_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.header_layout, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.countText, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.progressBar, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.contentLayout, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.hint_text, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.action_button, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.extra_button, 8);
        sViewsWithIds.put(com.quadabex.magpie.R.id.input_edit, 9);
        sViewsWithIds.put(com.quadabex.magpie.R.id.recycler_view, 10);
        sViewsWithIds.put(com.quadabex.magpie.R.id.statusText, 11);
        sViewsWithIds.put(com.quadabex.magpie.R.id.frameContainer, 12);
        sViewsWithIds.put(com.quadabex.magpie.R.id.infoLayout, 13);
        sViewsWithIds.put(com.quadabex.magpie.R.id.avatar_image, 14);
        sViewsWithIds.put(com.quadabex.magpie.R.id.nameText, 15);
        sViewsWithIds.put(com.quadabex.magpie.R.id.icon_image, 16);
        sViewsWithIds.put(com.quadabex.magpie.R.id.bottom_layout, 17);
        sViewsWithIds.put(com.quadabex.magpie.R.id.label_text, 18);
        sViewsWithIds.put(com.quadabex.magpie.R.id.divider_view, 19);
    }

    public TitleContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of length 20, indexed as in the tables above, and
        // that array feeds the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public TitleContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow LiveRoomBinding's parameter order, not slot order. For example,
        // action_button at slot 7 is cast to ImageButton and passed first, and the root at slot 0
        // is passed thirteenth. Changing an id's slot or a view's type requires updating the
        // matching cast here.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageButton) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[19]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[9]
            , (app.databinding.TitleBarBinding3) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // layoutMain is the root LinearLayout from slot 0, set by the superclass. Its tag is
        // cleared once mapping has used it, and setRootTag then stores this binding on the root
        // view.
        this.layoutMain.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Afterwards only bit 1 is set and bit 0 is cleared as well, and the title bar is
                // then invalidated so the included binding rebinds too.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending title bar work keeps this binding pending even when its own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((app.databinding.TitleBarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(app.databinding.TitleBarBinding3 TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 marks a title bar change, and field ids other than 0 are ignored and
                    // report no change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    /**
     * Field initializers run after the superclass constructor but before the rest of the
     * constructor body, so invalidateAll replaces this all-ones value there.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
