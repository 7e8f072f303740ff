/*
 * Shows the details of one family passed in through the intent: cover, name, notice, level
 * progress, ranks, managers, and the action buttons that depend on its status and the viewer's
 * role. onCreate styles the views in code, wires the click handlers, binds the intent's copy at
 * once, and then fetches a fresh copy from the server, rebinding over it and refreshing the
 * new-applications badge. The family field is the state every handler reads, and the fetch
 * replaces it whole. The screen finishes itself when the fetch fails or when a FamilyReleaseEvent
 * arrives for the same family id.
 */
package com.quadabex.magpie.ui.family

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadabex.magpie.R
import app.databinding.ClubRankBinding as ActivityMyFamilyInfoBinding
import app.databinding.ShareDialogBinding
import com.quadabex.magpie.ext.copyToClipboard
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.launchWithCallbacks
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataFamily
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.family.edit.EditFamilyActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.StatusBarUtils
import com.quadabex.magpie.util.ToastHelper
import event.FamilyReleaseEvent
import kotlin.math.pow
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MyFamilyInfoActivity : BaseActivity() {

    /**
     * The delegate binds to the content view, so it must not be read before setContentView runs in
     * onCreate.
     */
    val mBinding: ActivityMyFamilyInfoBinding by viewBinding(ActivityMyFamilyInfoBinding::bind )
    /**
     * Set from the intent in onCreate, then replaced by the server copy in fetchFamilyInfo.
     */
    private lateinit var family: DataFamily

    private val membersAdapter by lazy {
        FamilyMemberAdapter()
    }

    companion object {
        const val EXTRA_MY_FAMILY = "myFamily"

        /**
         * This is the supported entry point, because onCreate requires the EXTRA_MY_FAMILY extra
         * and throws without it.
         */
        fun start(context: Context, family: DataFamily) {
            context.startActivity(
                Intent(context, MyFamilyInfoActivity::class.java)
                    .putExtra(EXTRA_MY_FAMILY, family)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets onFamilyRelease close the screen. The matching unregister in
        // onDestroy keeps the bus from holding a finished activity.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_my_family_info)
        // The non-null assertion fails fast if the activity was started without the parcelable
        // family, for example not through start().
        family = intent.getParcelableExtra(EXTRA_MY_FAMILY)!!

        StatusBarUtils.setLightStatusBarIcons(this)

        StatusBarUtils.applyTranslucentWithOffset(this, 0, mBinding.back)

        mBinding.recyclerView.adapter = membersAdapter
        // Rounded shapes are built in code. The radii go through dpToPxFloat, while the stroke
        // width of 1 below is in raw pixels, as GradientDrawable.setStroke takes.
        mBinding.rankLayout.background = GradientDrawable().apply {
            setColor(Color.parseColor("#1F1F2F"))
            cornerRadius = dpToPxFloat(10f)
        }
        mBinding.tvNotice.background = GradientDrawable().apply {
            setColor(Color.parseColor("#1F1F2F"))
            cornerRadius = dpToPxFloat(16f)
        }
        mBinding.btnNewApply.background = GradientDrawable().apply {
            setColor(Color.parseColor("#4D2D98"))
            setStroke(1, Color.parseColor("#6E5BC3"))
            cornerRadius = dpToPxFloat(4f)
        }
        mBinding.btnNewApply.setOnClickListener(::openNewApply)

        // Hex literals with the alpha byte set are Long in Kotlin, so toInt() is needed to get the
        // ARGB Int that GradientDrawable expects.
        val startColor = 0xFFA434F0.toInt()
        val endColor = 0xFF2B39D4.toInt()
        mBinding.btnInvite.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(startColor, endColor)
        ).apply {
            cornerRadius = dpToPxFloat(4f)
        }
        mBinding.btnInvite.setOnClickListener(::onMoreClicked)
        // Opens the editor without a status check, because bindFamilyInfo only makes ivMore
        // visible when status is 1.
        mBinding.ivMore.setOnClickListener(::openEditFamily)


        mBinding.memberLayout.setOnClickListener(::openMemberList)

        mBinding.tvPrivilege.setOnClickListener(::openFamilyRules)

        // Both the cover and the notice lead to the editor, but only for status 1. Otherwise the
        // click does nothing.
        mBinding.ivCover.setOnClickListener(::openEditIfOwner)
        mBinding.tvNotice.setOnClickListener(::openEditIfOwner)


        // Binding the intent's copy first fills the screen at once, and the fetch then overwrites
        // it with the server's data.
        bindFamilyInfo()
        fetchFamilyInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from the application list may have changed pending requests, so the badge
        // count is reloaded.
        if (requestCode == NewFamilyApplyActivity.REQUEST_CODE) {
            refreshJoinCount()
        }
    }

    @Subscribe
    fun onFamilyRelease(event: FamilyReleaseEvent) {
        // Events for other families are ignored, so only the release of the family shown here
        // closes the screen.
        if (event.familyId == family.id) {
            finish()
        }
    }


    private fun openFamilyRules(view: View){
        startActivity(Intent(this, FamilyRuleActivity::class.java))
    }

    private fun openMemberList(view: View){
        FamilyMemberActivity.start(this, family)
    }

    private fun openEditIfOwner(view: View){
        if(family.status==1)  EditFamilyActivity.start(this, family)
    }

    private fun openNewApply(view: View){
            NewFamilyApplyActivity.startForResult(this, family.id)
    }

    private fun onMoreClicked(view: View){
            showMoreMenu()
    }

    private fun openEditFamily(view: View){
        EditFamilyActivity.start(this, family)
    }

    fun showMoreMenu(){
        // The layout is inflated with no parent, because the dialog attaches it through
        // setContentView below.
        val dialogBinding = DataBindingUtil.inflate<ShareDialogBinding>(layoutInflater, R.layout.share_dialog, null,
            false)
        val dialog = BottomSheetDialog(this)

        val copyLinkView = dialogBinding.tvCopyLink!!
        copyLinkView.show()
        copyLinkView.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before copying. A null share_link falls back to an empty
            // string rather than throwing.
            copyToClipboard(family.share_link?:"")
        }

        dialogBinding.tvShare.setOnClickListener {
            MultipartChooseUGActivity.startActivity(this, family.id)
            dialog.dismiss()

        }
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    private fun bindFamilyInfo(){
        mBinding.ivMore.showOrHide(family.status==1)
        // Shows member_count over max_member_count.
        mBinding.tvMemberCount.text = "家族成员：共${family.member_count}/${family.max_member_count}人"
        ImageLoader2.loadImageWithOptions(
            context = this,
            imageView = mBinding.ivCover,
            url = family.cover,
            size = ImageLoader2.mediumThumbSize,
            placeholder = R.drawable.ic_family_cover_default,
            defaultResource = R.drawable.ic_family_cover_default
        )
        mBinding.tvName.text = family.name
        // The notice view is hidden when the notice is null or empty.
        mBinding.tvNotice.setHiddenOrVisible(family.notice.isNullOrEmpty())
        mBinding.tvNotice.text = family.notice
        mBinding.tvInfo.text = "家族宣言： ${family.info}"
        mBinding.tvId.text = "家族ID：${family.id}"
        mBinding.tvCurrentLevel.text = "Lv.${family.level}"
        mBinding.tvNextLevel.text = "Lv.${family.level+1}"

        // Popularity needed for the next level doubles with every level above 1
        val nextLevelPopularity: Int
        val levelProgress: Double
        if(family.level<=1){
            nextLevelPopularity = 300000
            // At level 0 or 1, progress is measured from zero toward 300000. For example, 150000
            // popularity gives 0.5.
            levelProgress = family.popularity / 300000.0
        }else {
            // For level 3, levelStart is 300000 * 2^1 = 600000 and the next threshold is 1200000.
            // With 900000 popularity, progress is (900000 - 600000) / 600000 = 0.5, so the bar
            // shows 50 and the remaining gap is 300000.
            val levelStart = (300000 * 2.0.pow(family.level - 2)).toInt()
            nextLevelPopularity = levelStart * 2
            levelProgress = (family.popularity.toDouble()-levelStart.toDouble())/levelStart.toDouble()
        }
        mBinding.progress.progress = (levelProgress*100).toInt()
        mBinding.tvNextDiff.text = "还需${nextLevelPopularity-family.popularity}声望值升级"

        // The three rank views are only written when rank_info is present. Otherwise they keep
        // whatever text they already had.
        family.rank_info?.let {rankInfo->
            mBinding.tvTotalRank.text = rankInfo.total_rank.formatRank()
            mBinding.tvMonthRank.text = rankInfo.month_rank.formatRank()
            mBinding.tvPreMonthRank.text = rankInfo.pre_month_rank.formatRank()
        }
        // The level badge appears only for a level above 0, with its background chosen by
        // levelBg().
        if(family.level>0){
            mBinding.tvLevel.show()
            mBinding.tvLevel.text = family.level.toString()
            mBinding.tvLevel.background = family.levelBg()
        }else{
            mBinding.tvLevel.hideIfVisible()
        }
        // Statuses other than 0 and 1 leave all three buttons as they were. The apply button is
        // also limited to roles 0 and 1.
        if(family.status==1){
            mBinding.btnNewApply.showOrHide(family.role in 0..1)
            mBinding.btnInvite.show()
            mBinding.btnInReview.hideIfVisible()
        } else if (family.status==0){
            mBinding.btnInReview.show()
            mBinding.btnInvite.hideIfVisible()
            mBinding.btnNewApply.hideIfVisible()
        }
        membersAdapter.setList(family.manager_user)
    }


    /**
     * Maps a zero-based rank to display text: -1 gives "--", 0 gives "1", 99 gives "100", and 100
     * or above gives "100+".
     */
    fun Int.formatRank(): String {
        return when {
            this == -1 -> "--"
            this in 0..99 -> "${this + 1}"
            else -> "100+"
        }
    }

    private fun fetchFamilyInfo(){
        launchInActivity({
            // awaitFirst suspends until the Rx source emits once. A null data field throws, and
            // onFamilyInfoError is passed as this launch's error callback.
            val response = ApiClient.smApi.getFamily(family.id).awaitFirst()
            family = response.data!!
            bindFamilyInfo()
            // Runs after the rebind so that the role and status checks use the server's values.
            refreshJoinCount()
        },::onFamilyInfoError, ::onCancelled)
    }

    fun refreshJoinCount(){
        // Only roles 0 and 1 on a status-1 family query join requests, which matches when
        // btnNewApply is shown.
        if(family.role in 0..1 && family.status==1){
            launchInActivity({
                val response = ApiClient.smApi.getFamilyJoinRequests(family.id, null).awaitFirst()
                // A null count counts as zero, so the badge shows only for at least one pending
                // request.
                mBinding.badgeNewApply.showOrHide((response.data!!.count?:0)>0)
            }, ::ignoreRefreshError)
        }
    }

    /**
     * Refresh failures are dropped, and the badge keeps its previous visibility.
     */
    private fun ignoreRefreshError(throwable: Throwable) {
    }

    private fun onFamilyInfoError(throwable: Throwable) {
        ToastHelper.showError(this, throwable.message)
        finish() // 加载失败直接退出页面
    }

    private fun onCancelled() {
    }
}
