/*
 * A full-screen overlay where the user searches for another user by keyword, picks one from a
 * popup list and confirms the choice through clickFunc. Each edit to the search field goes into a
 * shared flow. That flow is debounced for 400 ms, skipped while a user is selected, and passed
 * through flatMapLatest so only the newest search fills the list. Tapping a row calls setUser,
 * which writes the nickname into the field, hides the list and enables the confirm button. show
 * and dismiss run their animations through launchInActivity and keep the running coroutine in job,
 * so a second call is ignored while a transition is still in progress.
 */
package com.quadabex.magpie.ui.post

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.network.ApiClient
import app.databinding.SearchPopupBinding
import app.databinding.UserAvatarItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.awaitAnimationEnd
import com.quadabex.magpie.ext.animateColorDrawable
import com.quadabex.magpie.ext.clearFocusAndHideKeyboard
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.fadeIn
import com.quadabex.magpie.ext.fadeOut
import com.quadabex.magpie.ext.focusAndShowKeyboard
import com.quadabex.magpie.ext.getActivityRootView
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.FriendCacheManager
import com.quadabex.magpie.ui.launchInBaseActivity
import com.quadabex.magpie.util.ImageLoader2
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChooseLiveUserDialog(context: Context, val clickFunc: suspend (String) -> Unit) : FrameLayout(context) {

    /**
     * Becomes true at the start of show and false at the start of dismiss, before either animation
     * finishes.
     */
    var shown = false
        private set
    /**
     * Non-null only after a row tap. Any edit that makes the text differ from this user's nickname
     * clears it again.
     */
    private var selectedUser: User? = null

    /**
     * Created with no replay and no extra buffer, so emit suspends until the collector takes the
     * value; that is why every emit below runs inside a coroutine.
     */
    private val searchFlow = MutableSharedFlow<String>()

    /**
     * The cast throws ClassCastException if the hosting activity is not a CreatePostActivity.
     */
    private val activity by lazy {
        this.getAppCompatActivity() as CreatePostActivity
    }

    private val adapter = UserAdapter()
    private val binding: SearchPopupBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_live_user, this, true)

    init {
        binding.layoutContent.background = createSolidRoundRect(dpToPx(12), 0xFFF0F0F4.toInt())
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // Without a selection the tap does nothing, and updateSearchStyle also leaves the
            // button unclickable.
            selectedUser ?: return@setOnClickListener
            launchInBaseActivity(activity) {
                // dismiss runs only after the suspending clickFunc returns, so the dialog stays
                // open while that call is in progress.
                clickFunc(selectedUser!!.id)
                dismiss()
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val keyword = s.toString().trim()
                // setUser puts the nickname into the field, which calls this listener again. The
                // equality check returns early on that echo so the new selection is not cleared.
                selectedUser?.apply {
                    if (this.nickname == keyword) {
                        return
                    } else {
                        setUser(null)
                    }
                }
                activity.launchInActivity { searchFlow.emit(keyword) }
            }

        })
        // Returning false leaves the key to the field's default handling; the search key only
        // triggers an immediate emit here.
        binding.etSearch.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                activity.launchInActivity { searchFlow.emit(binding.etSearch.text.toString().trim()) }
            }
            false
        }

        // Debounced keyword search; only the latest request's result fills the popup list
        searchFlow.debounce(400L)
            .filter { selectedUser == null }
            .flatMapLatest { keyword -> searchRequest(keyword) }
            .onEach { showUsers(it ?: emptyList()) }
            .launchIn(activity.lifecycleScope)
        // The search flow above is collected in the activity's lifecycleScope, so it stops when
        // that scope ends.
        binding.innerPopup.background = createSolidRoundRect(dpToPx(8), 0xFFFFFFFF.toInt())
        binding.innerPopup.adapter = adapter
        // The empty listener makes the dimmed overlay consume taps so they do not reach views
        // beneath it.
        setOnClickListener { }
    }

    /**
     * If the response has no data the flow emits nothing, so the popup keeps showing the previous
     * results.
     */
    private fun searchRequest(keyword: String): Flow<List<User>?> = flow {
        val users = ApiClient.smApi.searchUser(keyword, "", "", "", null).awaitFirst().data ?: return@flow
        emit(users.list)
    }

    private fun setUser(user: User?) {
        selectedUser = user
        user?.apply {
            binding.etSearch.apply {
                setText(nickname)
                // Puts the cursor after the last character of the nickname.
                setSelection(nickname!!.length)
            }
            binding.innerPopup.hideIfVisible()
        }
        // Runs for both a selection and a clear, so the font and confirm button always match
        // selectedUser.
        updateSearchStyle()
    }

    private fun showUsers(list: List<User>) {
        binding.innerPopup.apply {
            layoutParams = (layoutParams as LayoutParams).apply {
                // Rows are 44dp each, capped at 190dp; for example, 3 users give 132dp, while 5
                // users would give 220dp and are capped to 190dp.
                height = minOf(list.size * dpToPx(44), dpToPx(190))
            }
        }
        adapter.setList(list)
        // An empty result hides the popup instead of showing an empty box.
        binding.innerPopup.showOrHide(list.isNotEmpty())
    }

    private var job: Job? = null
    fun show() {
        // The job check ignores show while a dismiss animation is still running.
        if (!shown && job == null) {
            shown = true
            binding.etSearch.post {
                binding.etSearch.focusAndShowKeyboard()
            }
            job = activity.launchInActivity {
                setUser(null)
                val activityRootView = activity.getActivityRootView()
                // The view is added to the activity root only on the first show; dismiss only
                // hides it, so later shows reuse it.
                if (parent == null) {
                    activityRootView.addView(this@ChooseLiveUserDialog)
                }
                // Upcast so the View extension is used instead of this member function
                (this@ChooseLiveUserDialog as View).show()
                binding.layoutContent.fadeIn(200L)
                // job is cleared only after the dim animation ends, which blocks show and dismiss
                // until the transition completes.
                this@ChooseLiveUserDialog.animateColorDrawable(0x0, 0x70000000, 300L).awaitAnimationEnd()
                job = null
            }
        }
    }

    fun dismiss() {
        if (shown && job == null) {
            // The keyboard is hidden and shown is cleared right away, so handleBack returns false
            // during the fade-out.
            binding.etSearch.clearFocusAndHideKeyboard()
            shown = false
            job = activity.launchInActivity {
                binding.layoutContent.fadeOut(200L)
                this@ChooseLiveUserDialog.animateColorDrawable(0x70000000, 0x0, 300L).awaitAnimationEnd()
                hideIfVisible()
                job = null
            }
        }
    }

    /**
     * Back closes the dialog while it is shown; true when the back press was used here.
     */
    fun handleBack(): Boolean {
        if (!shown) return false
        dismiss()
        return true
    }

    /**
     * A selected user shows in bold with a fully opaque, clickable confirm button; otherwise the
     * field uses the regular font and the button is half-transparent and unclickable.
     */
    fun updateSearchStyle() {
        binding.confirmButton.apply {
            if (selectedUser != null) {
                binding.etSearch.setTypeface(Typeface.DEFAULT_BOLD)
                isClickable = true
                alpha = 1.0f
            } else {
                binding.etSearch.setTypeface(Typeface.DEFAULT)
                isClickable = false
                alpha = 0.5f
            }
        }
    }

    fun updateOffset(offset: Int) {
        if (offset > 0) {
            // Uses integer division before subtracting floats. For example, with height 800px,
            // density 1 and offset 300, (800−156)/2 = 322, minus 140 gives 182, and minus 300
            // gives −118, so both views move up 118px.
            val realOffset = (height - dpToPx(156)) / 2 - 140f.dpToPxFloat() - offset
            binding.layoutContent.translationY = realOffset
            binding.innerPopup.translationY = realOffset
        } else {
            // A zero or negative offset moves both views back to their laid-out position.
            binding.layoutContent.translationY = 0f
            binding.innerPopup.translationY = 0f
        }
    }

    inner class UserAdapter :
        BindingQuickAdapter<User, UserAvatarItemBinding>(R.layout.item_choose_live_user) {
        override fun convertBinding(binding: UserAvatarItemBinding, holder: BaseViewHolder, user: User) {
            ImageLoader2.loadImage(context, binding.imgAvatar, user.avatar, user.gender, ImageLoader2.smallThumbSize)

            // A non-empty remark from FriendCacheManager is shown first, followed by the nickname
            // in parentheses.
            val remark = FriendCacheManager.userRemarkMap[user.id]
            if (!remark.isNullOrEmpty()) {
                binding.tvName.text = SpannableString(remark + "(" + user.nickname + ")")
                    .apply {
                        // The grey span runs from the end of the remark to the end of the text;
                        // with remark "Al" and nickname "bob", the text "Al(bob)" is grey from
                        // index 2 to 7, covering "(bob)".
                        setSpan(
                            ForegroundColorSpan(0xFFA0A1AC.toInt()),
                            remark.length,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
            } else {
                binding.tvName.text = user.nickname
            }
            binding.root.setOnClickListener {
                // Tapping a row selects that user, which fills the field and closes the popup.
                setUser(user)
            }

        }
    }
}
