/*
 * Exposes the six views of the dialog_fc_privilege layout and offers static factories to inflate
 * or bind that layout. These are a decoration View, three ImageViews and two TextViews. The
 * constructor, called by a concrete subclass, only stores those references. The non-deprecated
 * factories add DataBindingUtil.getDefaultComponent() before reaching the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast
 * the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PromptDialogBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A plain View, so only View methods are available on it without a cast.
     */
    @androidx.annotation.NonNull
    public final View backgroundDecoration;

    @androidx.annotation.NonNull
    public final ImageView closeButton;

    @androidx.annotation.NonNull
    public final ImageView dialogImage;

    @androidx.annotation.NonNull
    public final ImageView extraImage;

    @androidx.annotation.NonNull
    public final TextView descriptionText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * The three ImageView parameters, btnClose, imgDlg and imgExtra, are adjacent. A caller that
     * swaps them compiles but binds the close button to an image field.
     */
    public PromptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgDecoration, ImageView btnClose, ImageView imgDlg, ImageView imgExtra, TextView tvDlgDesc, TextView tvDlgTitle) {
        // Runs before the fields are set, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundDecoration = bgDecoration;
        this.closeButton = btnClose;
        this.dialogImage = imgDlg;
        this.extraImage = imgExtra;
        this.descriptionText = tvDlgDesc;
        this.titleText = tvDlgTitle;
    }

    /**
     * Yields a detached root through the two-argument overload, which uses a null parent and
     * attachToRoot false.
     */
    @androidx.annotation.NonNull
    public static PromptDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PromptDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Takes the component from DataBindingUtil.getDefaultComponent(). The deprecated overload it forwards to must remain.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PromptDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Following LayoutInflater, a non-null parent supplies layout parameters, and attachToRoot
        // true also adds the root to it. The cast throws ClassCastException if the library returns
        // another binding class for this layout.
        return (PromptDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.dialog_fc_privilege, viewGroup, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PromptDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (PromptDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.dialog_fc_privilege, null, false, component);
    }

    /**
     * Binds already inflated views with the default component instead of inflating new ones.
     */
    public static PromptDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PromptDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Shares its layout id with both inflate paths, so keep all three in step.
        return (PromptDialogBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dialog_fc_privilege);
    }
}
