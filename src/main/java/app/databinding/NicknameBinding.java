/*
 * Gives typed access to an EditText, a tip TextView and a nested title bar binding of the
 * activity_edit_nickname layout. Static factories inflate that layout or bind to a view inflated
 * from it. Short overloads supply DataBindingUtil's default component and delegate to the
 * overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.R;

public abstract class NicknameBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final EditText nicknameInput;
    /**
     * Holds another binding rather than a view, so the title bar's own views are reached through
     * that binding's fields.
     */
    @NonNull
    public final TitleBarBinding3 titleBar;
    @NonNull
    public final TextView tvTip;

    public NicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
          EditText etNickname, TitleBarBinding3 titleBar, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter named etNickname is stored in the field nicknameInput; both refer to the
        // same EditText.
        this.nicknameInput = etNickname;
        this.titleBar = titleBar;
        this.tvTip = tvTip;
    }

    @NonNull
    public static NicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NicknameBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NicknameBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        return (NicknameBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_nickname, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static NicknameBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root with no parent layout
        // params.
        return (NicknameBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_nickname, null, false, component);
    }

    /**
     * The view must be the root of an activity_edit_nickname layout.
     */
    public static NicknameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NicknameBinding bind(@NonNull View view,
          @Nullable Object component) {
        return (NicknameBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_edit_nickname);
    }
}
