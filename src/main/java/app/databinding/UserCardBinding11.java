/*
 * Binds a card laid out in a RelativeLayout that holds an avatar view, a title, a badge-label
 * view, an HTML text view and a footer text. mapBindings fills six slots from the five ids plus
 * the root. The array constructor passes slots 1 to 5 to the parent and keeps slot 0 as container.
 * The class binds no expressions, so the methods after the constructors only manage one dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.views.HtmlTextView;
import com.quadabex.magpie.views.SmAvatarView;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserCardBinding11
        extends CommentItemBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps avatar_view, card_title, badge_labels, html_text and card_footer to slots 1 through 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays nonzero, and so pending, from creation until executeBindings runs.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout container;

    public UserCardBinding11(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six is the highest slot, 5, plus one for indexing from 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includes, sViewsWithIds));
    }

    public UserCardBinding11(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // In parent order the views are avatar (slot 1), badge labels (3), HTML text (4), footer
        // (5), then the title from slot 2 last.
        super(dataBindingComponent, view, 0, (SmAvatarView)bindings[1], (BadgeLabelsView)bindings[3], (HtmlTextView)bindings[4], (TextView)bindings[5], (TextView)bindings[2]);
        this.container = (RelativeLayout)bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on it.
        this.container.setTag(null);
        this.setRootTag(view);
        // Ensures that at least one bind pass is scheduled.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        UserCardBinding11 userCardBinding11 = this;
        synchronized (userCardBinding11) {
            this.dirtyFlags = 1L;
        }
        // Schedules the pass without running it here.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        UserCardBinding11 userCardBinding11 = this;
        synchronized (userCardBinding11) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, since no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        UserCardBinding11 userCardBinding11 = this;
        synchronized (userCardBinding11) {
            // Setting the flag to 0 ends the pass, and the views are left as the layout set them.
            this.dirtyFlags = 0L;
        }
        return;
    }

    static {
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.card_title, 2);
        sViewsWithIds.put(R.id.badge_labels, 3);
        sViewsWithIds.put(R.id.html_text, 4);
        sViewsWithIds.put(R.id.card_footer, 5);
    }
}
