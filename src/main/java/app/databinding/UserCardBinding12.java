/*
 * Ties a LinearLayout-rooted user card to the eight view fields of ChatAudioItemBinding: a top
 * text, a content ConstraintLayout holding the avatar, name and badge labels, and an action block
 * with icon and text. The view-only constructor maps the tree into nine slots, and the array
 * constructor passes slots 1 to 8 to the superclass in its parameter order and keeps slot 0 as
 * rootLayout. After construction only dirtyFlags changes, under the instance lock: invalidateAll
 * sets it and requests a rebind, executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.widget.BadgeLabelsView;

public class UserCardBinding12 extends ChatAudioItemBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Eight ids in slots 1 to 8; slot 0 stays free for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.card_top_text, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.card_content_layout, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.card_avatar_image, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.card_name_text, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.badge_labels, 5);
        viewsWithIds.put(com.quadabex.magpie.R.id.card_action_layout, 6);
        viewsWithIds.put(com.quadabex.magpie.R.id.card_action_icon, 7);
        viewsWithIds.put(com.quadabex.magpie.R.id.card_action_text, 8);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public UserCardBinding12(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine is the root plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public UserCardBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is slot 5 (badge labels), 3 (avatar image), 7 (action icon), 6 (action
        // layout), 2 (content layout), 8 (action text), 4 (name text), 1 (top text). Three
        // arguments are TextViews, so swapping two of them would still compile but give the fields
        // the wrong views.
        super(bindingComponent, root, 0 ,(BadgeLabelsView) bindings[5] ,(RoundedImageView) bindings[3] ,(ImageView) bindings[7] ,(LinearLayout) bindings[6] ,(ConstraintLayout) bindings[2] ,(TextView) bindings[8] ,(TextView) bindings[4] ,(TextView) bindings[1]);
        this.dirtyFlags = -1;

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // The binding starts dirty with a rebind requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No data reaches the views; the reset is the entire update.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings, which here only clears the flag set above.
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
