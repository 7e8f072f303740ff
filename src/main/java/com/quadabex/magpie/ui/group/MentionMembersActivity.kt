/*
 * Shows a group's members so the user can pick one to mention, and hands the picked user back to
 * the caller as the activity result. The member list is fetched once by group id and split into
 * creators, admins and members, which are kept in fields and shown in that order. A search filters
 * those lists off the main thread by a case-insensitive literal match on each user's remark name,
 * and the adapter colours the matched parts. Clearing the search field restores the full list.
 * Tapping a row returns that user with RESULT_OK and closes the screen.
 */
package com.quadabex.magpie.ui.group

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.SearchListBinding5 as ActivityMentionMembersBinding
import app.databinding.ItemUserCardBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataGroupMembers
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.ImageLoader2 as ImageLoader
import com.quadabex.magpie.util.KeyboardUtil
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Matcher
import java.util.regex.Pattern
import app.network.ApiClient

class MentionMembersActivity : BaseActivity() {

    /**
     * Read from the launching intent in onCreate and sent with the member request.
     */
    private lateinit var groupId: String

    /**
     * The three role lists stay empty until the member load succeeds. They are the source for
     * search, for resetting the list and for the role labels in each row.
     */
    private var creators: List<User> = listOf()
    private var admins: List<User> = listOf()
    private var members: List<User> = listOf()

    private lateinit var adapter: MemberAdapter
    private val binding: ActivityMentionMembersBinding by viewBinding(ActivityMentionMembersBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mention_members)

        // The `!!` throws if the extra is missing, so this screen expects to be opened through
        // Launcher.start.
        groupId = intent.getStringExtra(EXTRA_GROUP_ID)!!

        binding.searchField.background = createSolidRoundRect(dpToPx(2), 0xFF1F1F2F.toInt())
        // The listener returns true for every editor action, so all of them are consumed, but only
        // the search action runs a search.
        binding.searchField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchMembers()
            }
            true
        }
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an empty field triggers a change here. Typing text does not filter; a
                // search runs only from the keyboard's search action.
                if (s.isNullOrEmpty()) {
                    adapter.highlights = HashMap()
                    adapter.setList(creators + admins + members)
                }
            }
        })

        loadMembers()

        adapter = MemberAdapter()
        binding.recyclerView.adapter = adapter
    }

    private fun loadMembers() {
        ApiClient.smApi.getGroupMembers(groupId)
            .compose(RxTransformers.unwrapToMain())
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .subscribe({ result: DataGroupMembers ->
                binding.contentView.show()
                binding.progressBar.hideIfVisible()
                // The empty view is attached only once, after the first successful load, so it
                // never appears while data is still loading.
                if (!adapter.hasEmptyView()) {
                    adapter.setEmptyView(emptyView)
                }

                result.removeMine()
                creators = result.creators
                admins = result.admins
                members = result.members
                // The lists are concatenated as creators, then admins, then members, and
                // searchMembers filters them in the same order.
                adapter.setList(creators + admins + members)
            }, { error: Throwable ->
                binding.progressBar.hideIfVisible()
                ToastHelper.showError(this@MentionMembersActivity, error.message)
            })
    }

    private val emptyView: TextView by lazy {
        TextView(this).apply {
            text = "未搜索到符合条件的人"
            textSize = 16f
            setTextColor(0xFFA0A1AC.toInt())
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        }
    }

    /**
     * Returns null when nothing matches, so one pass both decides whether the user is kept and
     * builds the highlighted name. Example: the query "an" on "Anna Dan" matches 0–2 and 6–8, and
     * both ranges are coloured.
     */
    private fun highlightMatches(s: String, u: User): SpannableString? {
        val spannableString = SpannableString(u.remarkName)
        // The query is matched as literal text, so characters such as "." or "*" match only
        // themselves.
        val pattern: Pattern = Pattern.compile(s, Pattern.LITERAL or Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = pattern.matcher(spannableString)
        var found = false
        while (matcher.find()) {
            found = true
            val start = matcher.start()
            val end = matcher.end()

            val colorSpan = ForegroundColorSpan(0xFFF109F3.toInt())
            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return if (found) spannableString else null
    }

    private fun searchMembers() {
        // The query is trimmed, so one made only of spaces counts as empty and is rejected with an
        // error toast. In that case the list is left unchanged.
        val s = binding.searchField.text.trim().toString()
        if (s.isEmpty()) {
            ToastHelper.showError(this, "搜索内容不能为空")
            return
        }
        KeyboardUtil.hideKeyboard(binding.searchField)

        // Filters creators, admins and members off the main thread, collecting highlighted names by user id
        val op: Observable<Pair<List<User>, HashMap<String, SpannableString>>> = Observable.create { emitter ->
            val highlights: HashMap<String, SpannableString> = HashMap()
            val new1 = filterAndHighlight(s, highlights, creators)
            val new2 = new1 + filterAndHighlight(s, highlights, admins)
            val new3 = new2 + filterAndHighlight(s, highlights, members)
            emitter.onNext(Pair(new3, highlights))
            emitter.onComplete()
        }
        // Filtering runs on the computation scheduler. The list and the highlight map are handed
        // to the adapter on the main thread.
        op.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair: Pair<List<User>, HashMap<String, SpannableString>> ->
                adapter.highlights = pair.second
                adapter.setList(pair.first)
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Keeps the input order and adds an entry to the shared highlights map, keyed by user id, for
     * every user it keeps. If one id appears in two role lists, the later list's entry overwrites
     * the earlier one.
     */
    private fun filterAndHighlight(s: String, highlights: HashMap<String, SpannableString>, data: List<User>): ArrayList<User> {
        val result = arrayListOf<User>()
        for (u: User in data) {
            val highlightText = highlightMatches(s, u)
            if (highlightText != null) {
                highlights[u.id] = highlightText
                result.add(u)
            }
        }
        return ArrayList(result)
    }

    inner class MemberAdapter : BindingQuickAdapter<User, ItemUserCardBinding>(R.layout.item_user_card) {

        /**
         * The key is the user id. It is replaced on each search and reset to an empty map when the
         * field is cleared.
         */
        var highlights: HashMap<String, SpannableString> = HashMap()

        override fun convertBinding(binding: ItemUserCardBinding, holder: BaseViewHolder, user: User) {
            ImageLoader.loadImage(context, binding.ivAvatar, user.avatar, user.gender, ImageLoader.smallThumbSize)
            binding.ivAuthStatus.setImageResource(user.authIcon)
            // Recycled rows always get their name set on one branch or the other, so a stale
            // highlight never stays on a row.
            if (highlights.containsKey(user.id)) {
                binding.tvName.text = highlights[user.id]
            } else {
                binding.tvName.text = user.remarkName
            }
            binding.badgeView.setBadge(user)

            binding.root.setOnClickListener {
                // The caller reads the picked user from the "user" extra.
                val data = Intent().putExtra("user", user)
                this@MentionMembersActivity.setResult(Activity.RESULT_OK, data)
                this@MentionMembersActivity.finish()
            }

            when {
                // Creators are checked before admins, so a user in both lists shows the creator
                // label. contains relies on User equality.
                creators.contains(user) -> {
                    binding.tvRole.show()
                    binding.tvRole.text = "群主"
                    binding.tvRole.background = createSolidRoundRect(dpToPx(2), 0xFF2BD4C9.toInt())
                }
                admins.contains(user) -> {
                    binding.tvRole.show()
                    binding.tvRole.text = "管理员"
                    binding.tvRole.background = createSolidRoundRect(dpToPx(2), 0xFF5E5E68.toInt())
                }
                else -> {
                    // The label is hidden for plain members so a recycled row does not keep an
                    // earlier role label.
                    binding.tvRole.hideIfVisible()
                }
            }
        }
    }

    companion object Launcher {

        const val EXTRA_GROUP_ID = "extra_group_id"

        fun start(context: Activity, groupId: String) {
            val intent = Intent(context, MentionMembersActivity::class.java)
            intent.putExtra(EXTRA_GROUP_ID, groupId)
            // The result arrives in the caller's onActivityResult with request code 209.
            context.startActivityForResult(intent, 209)
        }
    }
}
