/*
 * Binds a recharge-record header whose root is a LinearLayout. The constructor maps nine child
 * views by id into a ten-slot array and passes them to the RechargeRecordBinding parent in that
 * parent's parameter order. These include a BadgeLabelsView and an ImageView. The layout has no
 * variables, includes or observed fields. The dirty mask is only set to 0x1 by invalidateAll and
 * cleared by executeBindings, and no text or coin values are bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.Nullable;

public class UserInfoBinding3 extends RechargeRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes = null;
        // The root takes slot 0 and the nine ids take slots 1 to 9, so mapBindings is sized 10.
        viewIds = new SparseIntArray();
        viewIds.put(com.quadabex.magpie.R.id.tv_user_name, 1);
        viewIds.put(com.quadabex.magpie.R.id.coin, 2);
        viewIds.put(com.quadabex.magpie.R.id.recharge, 3);
        viewIds.put(com.quadabex.magpie.R.id.text_view, 4);
        viewIds.put(com.quadabex.magpie.R.id.wealth, 5);
        viewIds.put(com.quadabex.magpie.R.id.userBadge, 6);
        viewIds.put(com.quadabex.magpie.R.id.ques, 7);
        viewIds.put(com.quadabex.magpie.R.id.btn_package_record, 8);
        viewIds.put(com.quadabex.magpie.R.id.btn_packet_record, 9);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    /**
     * Begins at -1, and the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public UserInfoBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    public UserInfoBinding3(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the parent's order, not slot order. For example, slots 8 and 9 (the two
        // record buttons) come first, slot 7 (ques) is passed as an ImageView, and slot 6
        // (userBadge) as a BadgeLabelsView.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (BadgeLabelsView) bindings[6]
            , (TextView) bindings[5]
            );
            this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the single full-rebind bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id as set without storing it, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the mask. Nothing is evaluated or written to the views.
            this.dirtyFlags = 0;
        }
    }

}
