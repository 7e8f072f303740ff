package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Abstract holder for the prompt_dialog layout. Its six view references are final.
 */
public abstract class PromptDialogBinding extends androidx.databinding.C_2 {

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @v.O_2
    public final View backgroundDecoration;

    @v.O_2
    public final ImageView closeButton;

    @v.O_2
    public final ImageView dialogImage;

    @v.O_2
    public final ImageView extraImage;

    @v.O_2
    public final TextView descriptionText;

    @v.O_2
    public final TextView titleText;

    /**
     * Three ImageView arguments come in a row, then two TextView arguments. Swaps within either
     * run compile but attach the wrong view.
     */
    public PromptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgDecoration, ImageView btnClose, ImageView imgDlg, ImageView imgExtra, TextView tvDlgDesc, TextView tvDlgTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundDecoration = bgDecoration;
        this.closeButton = btnClose;
        this.dialogImage = imgDlg;
        this.extraImage = imgExtra;
        this.descriptionText = tvDlgDesc;
        this.titleText = tvDlgTitle;
    }

    @v.O_2
    public static PromptDialogBinding inflate(@v.O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.m_2.i());
    }

    @v.O_2
    public static PromptDialogBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot) {
        // Takes the component from m_2.i(). The deprecated overload it forwards to must remain.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.m_2.i());
    }

    @v.O_2
    @Deprecated
    public static PromptDialogBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot, @v.Q_2 Object component) {
        // Cast to PromptDialogBinding. It throws ClassCastException if S returns another binding.
        return (PromptDialogBinding) androidx.databinding.C_2.S(layoutInflater, com.quadabex.magpie.AppResources.LayoutIds.prompt_dialog, viewGroup, attachToRoot, component);
    }

    @v.O_2
    @Deprecated
    public static PromptDialogBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 Object component) {
        // The parent is null and attach is false, so the caller adds the root to a window or
        // parent.
        return (PromptDialogBinding) androidx.databinding.C_2.S(layoutInflater, com.quadabex.magpie.AppResources.LayoutIds.prompt_dialog, null, false, component);
    }

    public static PromptDialogBinding bind(@v.O_2 View view) {
        return bind(view, androidx.databinding.m_2.i());
    }

    @Deprecated
    public static PromptDialogBinding bind(@v.O_2 View view, @v.Q_2 Object component) {
        // Binding a view from any other layout makes this cast fail.
        return (PromptDialogBinding) androidx.databinding.C_2.i(component, view, com.quadabex.magpie.AppResources.LayoutIds.prompt_dialog);
    }
}
