package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.ui.login.AddLabelFlowLayout;

/**
 * Abstract holder for the profile_edit_2 layout. All twenty final fields are assigned once in the
 * constructor and never reassigned.
 */
public abstract class ProfileEditBinding2 extends androidx.databinding.C_2 {

    @v.O_2
    public final TextView bioText;

    @v.O_2
    public final TextView businessText;

    @v.O_2
    public final TextView dragSortText;

    @v.O_2
    public final AddLabelFlowLayout labelsFlow;

    @v.O_2
    public final TextView genderText;

    @v.O_2
    public final TextView heightText;

    @v.O_2
    public final TextView hobbiesText;

    @v.O_2
    public final TextView jobText;

    @v.O_2
    public final LinearLayout progressLayout;

    @v.O_2
    public final TextView nicknameText;

    @v.O_2
    public final ProgressBar progressBar;

    @v.O_2
    public final TextView purposeText;

    @v.O_2
    public final RecyclerView recyclerView;

    @v.O_2
    public final TextView relationshipText;

    @v.O_2
    public final TextView sportsText;

    @v.O_2
    public final TitleBarBinding titleBar;

    @v.O_2
    public final TextView birthdayText;

    @v.O_2
    public final TextView cityText;

    @v.O_2
    public final TextView progressText;

    @v.O_2
    public final TextView weightText;

    /**
     * Takes twenty positional arguments, and fifteen of them are TextView. The compiler cannot
     * catch two of those being swapped, so callers must follow this order exactly.
     */
    public ProfileEditBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView bio, TextView business, TextView dragSort, AddLabelFlowLayout flowLabels, TextView gender, TextView height, TextView hobbies, TextView job, LinearLayout layoutProgress, TextView nickname, ProgressBar progress, TextView purpose, RecyclerView recyclerView, TextView relationship, TextView sports, TitleBarBinding titleBar, TextView tvBirthday, TextView tvCity, TextView tvProgress, TextView weight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bioText = bio;
        this.businessText = business;
        this.dragSortText = dragSort;
        // flowLabels is the only AddLabelFlowLayout, so a misplaced argument here fails to compile
        // rather than miswiring silently.
        this.labelsFlow = flowLabels;
        this.genderText = gender;
        this.heightText = height;
        this.hobbiesText = hobbies;
        this.jobText = job;
        // progressLayout, progressBar and progressText are three separate fields with different
        // types. Only the two TextView positions can be confused by order.
        this.progressLayout = layoutProgress;
        this.nicknameText = nickname;
        this.progressBar = progress;
        this.purposeText = purpose;
        this.recyclerView = recyclerView;
        this.relationshipText = relationship;
        this.sportsText = sports;
        // titleBar holds a TitleBarBinding object, not a View like its neighbours.
        this.titleBar = titleBar;
        this.birthdayText = tvBirthday;
        this.cityText = tvCity;
        this.progressText = tvProgress;
        this.weightText = weight;
    }

    @v.O_2
    public static ProfileEditBinding2 inflate(@v.O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.m_2.i());
    }

    @v.O_2
    public static ProfileEditBinding2 inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot) {
        // The component comes from m_2.i(). This overload forwards to the deprecated four-argument
        // one, so that one must stay.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.m_2.i());
    }

    @v.O_2
    @Deprecated
    public static ProfileEditBinding2 inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot, @v.Q_2 Object component) {
        // The result of S is cast. It throws ClassCastException if the id and this class disagree.
        return (ProfileEditBinding2) androidx.databinding.C_2.S(layoutInflater, com.quadabex.magpie.AppResources.LayoutIds.profile_edit_2, viewGroup, attachToRoot, component);
    }

    @v.O_2
    @Deprecated
    public static ProfileEditBinding2 inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 Object component) {
        // Passes a null parent and false, so nothing here attaches the root view.
        return (ProfileEditBinding2) androidx.databinding.C_2.S(layoutInflater, com.quadabex.magpie.AppResources.LayoutIds.profile_edit_2, null, false, component);
    }

    public static ProfileEditBinding2 bind(@v.O_2 View view) {
        return bind(view, androidx.databinding.m_2.i());
    }

    @Deprecated
    public static ProfileEditBinding2 bind(@v.O_2 View view, @v.Q_2 Object component) {
        // Pairs the view with profile_edit_2. A binding of another type fails the cast.
        return (ProfileEditBinding2) androidx.databinding.C_2.i(component, view, com.quadabex.magpie.AppResources.LayoutIds.profile_edit_2);
    }
}
