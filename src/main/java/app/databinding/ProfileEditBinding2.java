/*
 * Exposes the twenty views of the activity_profile_edit layout as final fields and offers static
 * factories to inflate or bind it. Most fields are TextViews. Besides those there are an
 * AddLabelFlowLayout, a RecyclerView, a nested TitleBarBinding3, and a progress group made of a
 * LinearLayout, a ProgressBar and a TextView. The constructor only stores what a concrete subclass
 * passes in. The non-deprecated factories add DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads. Those run ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.ui.login.AddLabelFlowLayout;

public abstract class ProfileEditBinding2 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView bioText;

    @androidx.annotation.NonNull
    public final TextView businessText;

    @androidx.annotation.NonNull
    public final TextView dragSortText;

    /**
     * Holds the app's own AddLabelFlowLayout from its login UI package. This binding only keeps
     * the reference and does not configure it.
     */
    @androidx.annotation.NonNull
    public final AddLabelFlowLayout labelsFlow;

    @androidx.annotation.NonNull
    public final TextView genderText;

    @androidx.annotation.NonNull
    public final TextView heightText;

    @androidx.annotation.NonNull
    public final TextView hobbiesText;

    @androidx.annotation.NonNull
    public final TextView jobText;

    /**
     * progressLayout, progressBar and progressText come from the parameters layoutProgress,
     * progress and tvProgress. Their names do not line up one to one.
     */
    @androidx.annotation.NonNull
    public final LinearLayout progressLayout;

    @androidx.annotation.NonNull
    public final TextView nicknameText;

    /**
     * Filled from the constructor parameter named progress, not progressBar.
     */
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final TextView purposeText;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView relationshipText;

    @androidx.annotation.NonNull
    public final TextView sportsText;

    @androidx.annotation.NonNull
    public final TitleBarBinding3 titleBar;

    @androidx.annotation.NonNull
    public final TextView birthdayText;

    @androidx.annotation.NonNull
    public final TextView cityText;

    @androidx.annotation.NonNull
    public final TextView progressText;

    @androidx.annotation.NonNull
    public final TextView weightText;

    /**
     * Parameter names mostly drop the Text suffix used by the fields, so bio fills bioText and
     * tvCity fills cityText. The many adjacent TextView parameters can be swapped by a caller
     * without a compile error, which would put, say, height into weight.
     */
    public ProfileEditBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView bio, TextView business, TextView dragSort, AddLabelFlowLayout flowLabels, TextView gender, TextView height, TextView hobbies, TextView job, LinearLayout layoutProgress, TextView nickname, ProgressBar progress, TextView purpose, RecyclerView recyclerView, TextView relationship, TextView sports, TitleBarBinding3 titleBar, TextView tvBirthday, TextView tvCity, TextView tvProgress, TextView weight) {
        // Must precede the field assignments, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.bioText = bio;
        this.businessText = business;
        this.dragSortText = dragSort;
        this.labelsFlow = flowLabels;
        this.genderText = gender;
        this.heightText = height;
        this.hobbiesText = hobbies;
        this.jobText = job;
        this.progressLayout = layoutProgress;
        this.nicknameText = nickname;
        this.progressBar = progress;
        this.purposeText = purpose;
        this.recyclerView = recyclerView;
        this.relationshipText = relationship;
        this.sportsText = sports;
        // titleBar holds a TitleBarBinding3 object, not a View like its neighbours.
        this.titleBar = titleBar;
        this.birthdayText = tvBirthday;
        this.cityText = tvCity;
        this.progressText = tvProgress;
        this.weightText = weight;
    }

    /**
     * The root comes back detached, because the two-argument overload it reaches inflates with a
     * null parent and attachToRoot false.
     */
    @androidx.annotation.NonNull
    public static ProfileEditBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass the real parent so LayoutInflater applies its layout parameters. attachToRoot decides
     * whether the root is also added to that parent.
     */
    @androidx.annotation.NonNull
    public static ProfileEditBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The component comes from DataBindingUtil.getDefaultComponent(). This overload forwards to the deprecated four-argument
        // one, so that one must stay.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ProfileEditBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The library creates the object for activity_profile_edit, and this cast narrows it. A
        // layout bound to another class would fail here with ClassCastException.
        return (ProfileEditBinding2) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.activity_profile_edit, viewGroup, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ProfileEditBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // Always uses a null parent and attachToRoot false, so no parent layout parameters are
        // applied.
        return (ProfileEditBinding2) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.activity_profile_edit, null, false, component);
    }

    /**
     * Binds existing views instead of inflating new ones, using the default component.
     */
    public static ProfileEditBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileEditBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Uses the same layout id as both inflate paths, so they must change together.
        return (ProfileEditBinding2) androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_profile_edit);
    }
}
