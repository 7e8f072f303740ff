/*
 * Declares typed handles to six views of the dialog_create_a_line layout, plus static factories
 * that return a concrete binding for it. The bind overloads attach to a view already inflated from
 * that layout, while the inflate overloads inflate the layout first. Each overload without a
 * component argument adds DataBindingUtil's default component and forwards the call. Only the
 * forms that take a component reach ViewDataBinding's bind or inflateInternal, which build the
 * concrete subclass and return it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout blankSpace;
    @NonNull
    public final ImageView btnCamera;
    @NonNull
    public final TextView btnLine;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final FrameLayout layoutSurface;
    @NonNull
    public final SurfaceView surfaceView;

    /**
     * Subclasses pass the views they pulled from the inflated layout, and this constructor stores
     * each one in its final field. localFieldCount goes to ViewDataBinding as the number of
     * observable fields it will track.
     */
    public CameraPreviewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout blankSpace, ImageView btnCamera, TextView btnLine, LinearLayout layoutContent, FrameLayout layoutSurface, SurfaceView surfaceView) {
        super(bindingComponent, root, localFieldCount);
        this.blankSpace = blankSpace;
        this.btnCamera = btnCamera;
        this.btnLine = btnLine;
        this.layoutContent = layoutContent;
        this.layoutSurface = layoutSurface;
        this.surfaceView = surfaceView;
    }

    public static CameraPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CameraPreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing this layout id is how the library picks the binding class made for
        // dialog_create_a_line; the result is cast to this abstract type.
        return (CameraPreviewBinding) bind(bindingComponent, view, com.quadabex.magpie.R.layout.dialog_create_a_line);
    }

    @NonNull
    public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CameraPreviewBinding) inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_create_a_line, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Works like the four-argument form with no parent and attachToRoot false. The inflated
        // root is therefore left detached and gets no layout params from a parent.
        return (CameraPreviewBinding) inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_create_a_line, null, false, bindingComponent);
    }

}
