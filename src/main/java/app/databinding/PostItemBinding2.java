/*
 * Binds a post row rooted in a LinearLayout and passes its views to PostItemBinding. The row has a
 * user bar (avatar, name and badges), the ivMore and ivTop icons, the content text and a photo
 * view, a link block (image and text), and an action row (like, comment and share) with the post
 * time. The constructor maps all sixteen views in one pass, tags the root and invalidates. The
 * binding keeps no variables, so a rebind pass only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.ui.feed.list.PostPhotoView;
import com.quadabex.magpie.views.SmAvatarView;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PostItemBinding2 extends PostItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Slots 1 to 16 follow the order of this table, and slot 0 is the root, so mapBindings
        // gets 17 slots. An id absent from the inflated layout leaves its slot null.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.quadabex.magpie.R.id.rlUser, 1);
        sparseIntArray.put(com.quadabex.magpie.R.id.userAvatar, 2);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvUserName, 3);
        sparseIntArray.put(com.quadabex.magpie.R.id.userBadges, 4);
        sparseIntArray.put(com.quadabex.magpie.R.id.ivMore, 5);
        sparseIntArray.put(com.quadabex.magpie.R.id.ivTop, 6);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvContent, 7);
        sparseIntArray.put(com.quadabex.magpie.R.id.postPhotos, 8);
        sparseIntArray.put(com.quadabex.magpie.R.id.llLink, 9);
        sparseIntArray.put(com.quadabex.magpie.R.id.rivLink, 10);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvLink, 11);
        sparseIntArray.put(com.quadabex.magpie.R.id.llActions, 12);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvLike, 13);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvComment, 14);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvShare, 15);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvPostTime, 16);
    }

    public PostItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }

    public PostItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own parameter order, so the slots are scattered: post time
        // (16) first, then ivMore (5), share (15), ivTop (6), content (7) and so on. A wrong index
        // fails with ClassCastException only when the two types differ; two swapped TextViews pass
        // silently.
        super(bindingComponent, root, 0, (TextView) bindings[16], (ImageView) bindings[5], (TextView) bindings[15], (ImageView) bindings[6], (TextView) bindings[7], (RoundedImageView) bindings[10], (LinearLayout) bindings[9], (TextView) bindings[14], (TextView) bindings[13], (PostPhotoView) bindings[8], (TextView) bindings[11], (SmAvatarView) bindings[2], (BadgeLabelsView) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[12]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled even though nothing is stored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }
}
