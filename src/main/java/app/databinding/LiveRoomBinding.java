/*
 * Declares the typed view fields for the R.layout.activity_create_post layout and the static ways
 * to get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * both bind overloads end in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the returned object is a
 * concrete subclass whose constructor passes each view to this constructor. All fields are final
 * and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LiveRoomBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnCancelUpload;
    @NonNull
    public final LinearLayout btnCommentPS;
    @NonNull
    public final ImageButton btnRetryUpload;
    @NonNull
    public final RoundedImageView imgLive;
    @NonNull
    public final ImageView imgLiveClose;
    @NonNull
    public final LinearLayout layoutLive;
    @NonNull
    public final FrameLayout layoutShareLive;
    @NonNull
    public final TextView lblError;
    @NonNull
    public final TextView lblUploading;
    @NonNull
    public final View maskView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout layoutMain;
    @NonNull
    public final EditText textContent;
    @NonNull
    public final TitleBarBinding3 titleBar;
    @NonNull
    public final TextView tvCommentPS;
    @NonNull
    public final TextView tvLiveName;
    @NonNull
    public final TextView txtLocation;
    @NonNull
    public final RelativeLayout viewError;
    @NonNull
    public final RelativeLayout viewUpload;

    /**
     * Parameters arrive in alphabetical field order, except that roooot is stored into layoutMain.
     * titleBar is itself a TitleBarBinding3 for an included layout rather than a View.
     */
    public LiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnCancelUpload
        , LinearLayout btnCommentPS
        , ImageButton btnRetryUpload
        , RoundedImageView imgLive
        , ImageView imgLiveClose
        , LinearLayout layoutLive
        , FrameLayout layoutShareLive
        , TextView lblError
        , TextView lblUploading
        , View maskView
        , ProgressBar progress
        , RecyclerView recyclerView
        , LinearLayout roooot
        , EditText textContent
        , TitleBarBinding3 titleBar
        , TextView tvCommentPS
        , TextView tvLiveName
        , TextView txtLocation
        , RelativeLayout viewError
        , RelativeLayout viewUpload
    ) {
        // The superclass is set up first so bindingComponent, root and the local-field count exist
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelUpload = btnCancelUpload;
        this.btnCommentPS = btnCommentPS;
        this.btnRetryUpload = btnRetryUpload;
        this.imgLive = imgLive;
        this.imgLiveClose = imgLiveClose;
        this.layoutLive = layoutLive;
        this.layoutShareLive = layoutShareLive;
        this.lblError = lblError;
        this.lblUploading = lblUploading;
        this.maskView = maskView;
        this.progress = progress;
        this.recyclerView = recyclerView;
        // The parameter named roooot is what fills layoutMain; a subclass must pass the main
        // LinearLayout in this position.
        this.layoutMain = roooot;
        this.textContent = textContent;
        this.titleBar = titleBar;
        this.tvCommentPS = tvCommentPS;
        this.tvLiveName = tvLiveName;
        this.txtLocation = txtLocation;
        this.viewError = viewError;
        this.viewUpload = viewUpload;
    }

    @NonNull
    public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and delegates to the Object-component overload, which
        // inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component. With attachToRoot false,
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_create_post and returns its binding. The cast
        // succeeds only if that layout's binding is this class or a subclass of it.
        return (LiveRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_post
            , root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and has no parent
        // layout parameters.
        return (LiveRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_post
            , null, false, component);
    }

    public static LiveRoomBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for R.layout.activity_create_post around the
        // given view. The view must be that layout's root, or the cast or the bind fails.
        return (LiveRoomBinding)ViewDataBinding.bind(component, view, R.layout.activity_create_post);
    }
}
