/*
 * Collects optional profile details and then moves on to EditAvatarActivity. Each of the eight
 * rows opens a ProfileHelper picker. The picker's callback stores the choice in the shared
 * ProfileRequest, shows it in the row and calls updateSaveButton. That method switches the title
 * bar's right action between two choices. Skip leaves without sending anything. Save sends the
 * request and leaves only once the awaited call completes without throwing. Both paths call
 * finish, so pressing back does not return to this screen.
 */
package com.quadabex.magpie.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.ProfileInfoBinding as ActivityAddProfileBinding
import com.quadabex.magpie.model.ProfileRequest
import com.quadabex.magpie.model.SearchCity
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.ui.user.edit.ProfileHelper
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class AddProfileActivity : BaseActivity() {

    private val pickers = ProfileHelper(this)
    /**
     * The single source for the submitted data. Each apply helper writes one field into it, and
     * updateSaveButton reads all eight fields from it.
     */
    private val request = ProfileRequest()

    /**
     * The delegate binds to the view installed by setContentView, so the binding may only be used
     * after that call in onCreate.
     */
    private val binding by viewBinding(ActivityAddProfileBinding::bind)

    // Offers the skip action while nothing is filled in, otherwise the save action.
    fun updateSaveButton() {
        // An Int field counts as unset when it is null or 0, and a String or list field when it is
        // null or empty. For example, choosing job 3 switches to save. A hobby pick that returns
        // an empty list switches back to skip when nothing else is set.
        if (request.city.isNullOrEmpty()
            && request.bio.isNullOrEmpty()
            && request.hobbies.isNullOrEmpty()
            && request.sports.isNullOrEmpty()
            && (request.job == null || request.job == 0)
            && (request.business == null || request.business == 0)
            && (request.purpose == null || request.purpose == 0)
            && (request.relationship == null || request.relationship == 0)
        ) {
            binding.titleBar.rightTv.apply {
                text = getString(R.string.action_skip)
                setTextColor(ContextCompat.getColor(context, R.color.hint_text))
                // Each call replaces the click listener, so only the action that matches the shown
                // text can fire.
                setOnClickListener { goToEditAvatar(this@AddProfileActivity, it) }
            }
        } else {
            binding.titleBar.rightTv.apply {
                text = getString(R.string.action_save)
                setTextColor(ContextCompat.getColor(context, R.color.action_active))
                setOnClickListener { submitProfile(this@AddProfileActivity, it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the binding is accessed below.
        setContentView(R.layout.add_profile)
        setTitle(getString(R.string.add_profile_title))
        // Each row gets its label, its hint and a click handler that opens the matching picker.
        binding.tvApartment.apply {
            labelText.text = getString(R.string.city_label)
            contentText.hint = getString(R.string.city_hint)
            root.setOnClickListener { pickCity(this@AddProfileActivity, it) }
        }
        binding.tvBio.apply {
            labelText.text = getString(R.string.bio_label)
            contentText.hint = getString(R.string.bio_hint)
            root.setOnClickListener { pickBio(this@AddProfileActivity, it) }
        }
        binding.tvInterest.apply {
            labelText.text = getString(R.string.hobbies_label)
            contentText.hint = getString(R.string.hobbies_hint)
            root.setOnClickListener { pickHobbies(this@AddProfileActivity, it) }
        }
        binding.tvSport.apply {
            labelText.text = getString(R.string.sports_label)
            contentText.hint = getString(R.string.sports_hint)
            root.setOnClickListener { pickSports(this@AddProfileActivity, it) }
        }
        binding.tvOccupation.apply {
            labelText.text = getString(R.string.job_label)
            contentText.hint = getString(R.string.job_hint)
            root.setOnClickListener { pickJob(this@AddProfileActivity, it) }
        }
        binding.tvIndustry.apply {
            labelText.text = getString(R.string.business_label)
            contentText.hint = getString(R.string.business_hint)
            root.setOnClickListener { pickBusiness(this@AddProfileActivity, it) }
        }
        binding.tvRelationship.apply {
            labelText.text = getString(R.string.relationship_label)
            contentText.hint = getString(R.string.relationship_hint)
            root.setOnClickListener { pickRelationship(this@AddProfileActivity, it) }
        }
        binding.tvPurpose.apply {
            labelText.text = getString(R.string.purpose_label)
            contentText.hint = getString(R.string.purpose_hint)
            root.setOnClickListener { pickPurpose(this@AddProfileActivity, it) }
        }
        // Sets the first action, which is skip, because the request starts with every field unset.
        updateSaveButton()
    }

    companion object {
        private fun applyCity(activity: AddProfileActivity, city: SearchCity) {
            // The row shows the city's name, while the request stores its id.
            activity.binding.tvApartment.contentText.setText(city.name)
            activity.request.city = city.id
            activity.updateSaveButton()
        }

        fun pickCity(activity: AddProfileActivity, view: View) {
            activity.pickers.pickCity { applyCity(activity, it) }
        }

        private fun applyBio(activity: AddProfileActivity, bio: String) {
            activity.request.bio = bio
            activity.binding.tvBio.contentText.setText(bio)
            activity.updateSaveButton()
        }

        fun pickBio(activity: AddProfileActivity, view: View) {
            // The stored bio, null until first edited, is passed to the editor together with the
            // callback.
            activity.pickers.editBio(activity.request.bio, false) { applyBio(activity, it) }
        }

        private fun applyHobbies(activity: AddProfileActivity, hobbies: List<Int>) {
            activity.request.hobbies = hobbies
            // The request keeps the numeric ids, and the row shows the names that
            // ProfileHelper.hobbyNames maps them to.
            activity.binding.tvInterest.contentText.setText(ProfileHelper.hobbyNames(hobbies))
            activity.updateSaveButton()
        }

        fun pickHobbies(activity: AddProfileActivity, view: View) {
            activity.pickers.pickHobbies(activity.request.hobbies) { applyHobbies(activity, it) }
        }

        private fun applySports(activity: AddProfileActivity, sports: List<Int>) {
            activity.request.sports = sports
            // Same pattern as the hobbies row: the ids go to the request, and their mapped names
            // go to the row.
            activity.binding.tvSport.contentText.setText(ProfileHelper.sportNames(sports))
            activity.updateSaveButton()
        }

        fun pickSports(activity: AddProfileActivity, view: View) {
            activity.pickers.pickSports(activity.request.sports) { applySports(activity, it) }
        }

        private fun applyJob(activity: AddProfileActivity, job: Int) {
            // Each single-choice helper stores the numeric code, shows its name from ProfileHelper
            // and refreshes the title action. A stored 0 still counts as unset for the title
            // action.
            activity.request.job = job
            activity.binding.tvOccupation.contentText.setText(ProfileHelper.occupationName(job))
            activity.updateSaveButton()
        }

        fun pickJob(activity: AddProfileActivity, view: View) {
            activity.pickers.pickOccupation(activity.request.job) { applyJob(activity, it) }
        }

        private fun applyBusiness(activity: AddProfileActivity, industry: Int) {
            activity.request.business = industry
            activity.binding.tvIndustry.contentText.setText(ProfileHelper.industryName(industry))
            activity.updateSaveButton()
        }

        fun pickBusiness(activity: AddProfileActivity, view: View) {
            activity.pickers.pickBusiness(activity.request.business) {
                applyBusiness(activity, it)
            }
        }

        private fun applyRelationship(activity: AddProfileActivity, status: Int) {
            activity.request.relationship = status
            activity.binding.tvRelationship.contentText.setText(ProfileHelper.relationStatusName(status))
            activity.updateSaveButton()
        }

        fun pickRelationship(activity: AddProfileActivity, view: View) {
            activity.pickers.pickRelationStatus(activity.request.relationship) {
                applyRelationship(activity, it)
            }
        }

        private fun applyPurpose(activity: AddProfileActivity, purpose: Int) {
            activity.request.purpose = purpose
            activity.binding.tvPurpose.contentText.setText(ProfileHelper.relationGoalName(purpose))
            activity.updateSaveButton()
        }

        fun pickPurpose(activity: AddProfileActivity, view: View) {
            activity.pickers.pickRelationGoal(activity.request.purpose) {
                applyPurpose(activity, it)
            }
        }

        fun goToEditAvatar(activity: AddProfileActivity, view: View) {
            // Moves on without sending the request. The finish call below removes this screen from
            // the back stack.
            activity.startActivity(Intent(activity, EditAvatarActivity::class.java))
            activity.finish()
        }

        fun submitProfile(activity: AddProfileActivity, view: View) {
            activity.launchRequest {
                // toParams builds the payload from the request. awaitSingle, imported as o,
                // suspends until the Single emits. If the Single signals an error, awaitSingle
                // throws, so the navigation below does not run and the user stays on this screen.
                ApiClient.smApi.editAccount(activity.request.toParams()).o()
                activity.startActivity(Intent(activity, EditAvatarActivity::class.java))
                activity.finish()
            }
        }
    }

}
