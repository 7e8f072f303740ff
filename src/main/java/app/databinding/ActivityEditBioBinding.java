/*
 * Holds the bio editor's text field and title-bar binding and builds them from the
 * activity_edit_bio layout. Callers either inflate the layout, optionally into a parent, or bind a
 * view already inflated from it, and both routes use the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Views of the bio editor: the text field under the included title bar.
 */
public abstract class ActivityEditBioBinding extends ViewDataBinding {
    @NonNull
    public final EditText etBio;

    /**
     * A nested binding rather than a view, so the title bar's own views are reached through it.
     */
    @NonNull
    public final TitleBarBinding3 actionBar;

    public ActivityEditBioBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etBio, TitleBarBinding3 actionBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBio = etBio;
        this.actionBar = actionBar;
    }

    @NonNull
    public static ActivityEditBioBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach leaves the new tree unattached and without a container's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_bio, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast fails with ClassCastException if the view yields a binding of another type.
     */
    public static ActivityEditBioBinding bind(@NonNull View view) {
        return (ActivityEditBioBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_bio);
    }
}
