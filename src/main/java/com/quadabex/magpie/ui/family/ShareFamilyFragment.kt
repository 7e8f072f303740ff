/*
 * Bottom sheet that shares a family to a live session. The companion show() packs the family info
 * and live id into the fragment arguments, and lazy properties read them back. When the view is
 * created, the join checkbox and either an editable message or a locked text are set up from the
 * family's level and weekly activity. Pressing share first fetches the family to check its
 * remaining summon count, and shows a limit dialog when none remain and diamonds can earn more.
 * Otherwise it posts the share with the live id, join flag and trimmed message, then shows a
 * confirmation and dismisses.
 */
package com.quadabex.magpie.ui.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.databinding.ShareEditBinding as FragmentShareFamilyBinding
import app.widget.DialogHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.model.DataFamily
import com.quadabex.magpie.model.MyFamilyInfo
import com.quadabex.magpie.ui.initiallyLoadWithProgress
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.util.showError
import com.quadabex.magpie.util.showInfo
import app.network.ApiClient
import kotlinx.coroutines.rx2.awaitSingle as o

class ShareFamilyFragment : BottomSheetDialogFragment() {

  companion object {
    const val TAG_SHARE = "tagShare"
    const val ARG_FAMILY = "family"
    const val ARG_LIVE_ID = "liveId"

    /**
     * Values travel in the arguments Bundle so they survive fragment recreation; the sheet is
     * added under TAG_SHARE.
     */
    fun show(activity: FragmentActivity, family: MyFamilyInfo, liveId: String) {
      ShareFamilyFragment().also {
        it.arguments = Bundle().apply {
          putParcelable(ARG_FAMILY, family)
          putString(ARG_LIVE_ID, liveId)
        }
      }.show(activity.supportFragmentManager, TAG_SHARE)
    }
  }

  private val binding by viewBinding(FragmentShareFamilyBinding::bind)

  /**
   * Read on first access; the !! throws if the key was never put, for example when show() is
   * bypassed.
   */
  private val liveId by lazy {
    requireArguments().getString(ARG_LIVE_ID)!!
  }

  private val familyInfo by lazy {
    requireArguments().getParcelable<MyFamilyInfo>(ARG_FAMILY)!!
  }

  override fun getTheme(): Int = R.style.BottomSheetDialogTheme

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_share_family, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Pre-checks joining when the family level is 2 or more; level 1 leaves it unchecked.
    binding.joinCheckBox.isChecked = familyInfo.family!!.level >= 2
    // Activity must exceed 30: at exactly 30 the read-only text shows, and tapping it raises the
    // locked-feature error.
    if (familyInfo.week_active > 30) {
      binding.contentEdit.show()
      binding.contentText.hideIfVisible()
    } else {
      binding.contentText.show()
      binding.contentEdit.hideIfVisible()
      binding.contentText.setOnClickListener(::showLockedFeatureToast)
    }

    binding.backIcon.setOnClickListener(::onCloseClick)
    binding.shareButton.setOnClickListener(::onShareClick)
  }

  private fun onShareClick(view: View) {
    callMember()
  }

  private fun callMember() {
    // Both requests are awaited in sequence inside initiallyLoadWithProgress, and any failure is
    // routed to ignoreError.
    initiallyLoadWithProgress({
      val family = familyInfo.family!!
      val result = ApiClient.smApi.getFamily(family.id).o()
      val data = result.data
      val count = data!!.call_count
      // No summons left but more can be earned by spending diamonds
      if (count != null && count == 0 && data.call_coin!! > 0) {
        onCallLimitReached(data)
        return@initiallyLoadWithProgress
      }

      // The family is refetched by id, but the share uses the id from the arguments; the message
      // is trimmed, so whitespace-only input goes out empty.
      ApiClient.smApi.shareFamily(
        familyInfo.family!!.id, mapOf(
          "live_id" to liveId,
          "join_show" to binding.joinCheckBox.isChecked,
          "msg" to binding.contentEdit.text.toString().trim()
        )
      ).o()
      requireContext().showInfo("分享成功")
      // Dismissing with state loss avoids an exception if state was saved while the requests were
      // awaited.
      dismissAllowingStateLoss()
    }, ::ignoreError)
  }

  /**
   * The dialog text embeds call_coin, the diamond spend per extra summon.
   */
  private fun onCallLimitReached(family: DataFamily) {
    DialogHelper.createConfirmDialog(
      requireContext(),
      "族长已设置召唤限制",
      "每消费${family.call_coin}钻石可增加一次召唤，您当前的可召唤次数为0，可在家族信息设置页面查看详情",
      "", "我知道了",
      rightClick = {
      }
    )
  }

  private fun ignoreError(throwable: Throwable) {

  }

  private fun showLockedFeatureToast(view: View) {
    requireContext().showError("暂未解锁跟帖功能哟")
  }

  private fun onCloseClick(view: View) {
    dismissAllowingStateLoss()
  }
}
