/*
 * Shows two rank pages for one club as child fragments in a shared container, switched by tabs,
 * with an optional filter row. The club id and the filter flag travel in the arguments bundle, so
 * the no-argument constructor used on re-creation still works. When filtering is enabled, the
 * row's buttons and the filter dialog update selectedRank and filterType. Each of those changes,
 * and each page switch, pushes the pair to the visible page through updateFilter.
 */
package com.quadabex.magpie.ui.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.quadabex.magpie.R
import app.databinding.StatsHeaderBinding as DialogFcRankBinding
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.ui.stream.packet.StreamWebDialog
import app.widget.PeekSheetDialogFragment

class FCRankDialog() : PeekSheetDialogFragment() {
  /**
   * Only the club id is kept from the entity; both values are read back lazily from the arguments.
   */
  constructor(entity: StreamEntity, enableFilter: Boolean = false) : this() {
    arguments = bundleOf("clubId" to entity.fc!!.club.id, "enableFilter" to enableFilter)
  }

  /**
   * Reading this before arguments are set, or when the club id is absent, throws.
   */
  private val clubId by lazy { requireArguments().getString("clubId")!! }
  private val enableFilter by lazy { requireArguments().getBoolean("enableFilter") }

  companion object {

    fun show(fm: FragmentManager, entity: StreamEntity, enableFilter: Boolean) =
        FCRankDialog(entity, enableFilter).show(fm, "fc_rank")
  }

  private val binding by viewBinding(DialogFcRankBinding::bind)

  /**
   * The page now shown. It is null until the first switch, and because Fragment equality is
   * identity, switching to the same page again does nothing.
   */
  private var currentFragment: FCRankFragment? = null

  /**
   * The stream's club must be known when the dialog is created, or the constructor throws. Both
   * pages are created once and reused for the dialog's life; a re-created dialog takes back the
   * pages the system restored under their tags.
   */
  private val accompanyFragment by lazy {
    childFragmentManager.findFragmentByTag("accompany") as FCRankFragment? ?: FCRankFragment.newInstance("accompany", clubId)
  }
  private val intimateFragment by lazy {
    childFragmentManager.findFragmentByTag("intimate") as FCRankFragment? ?: FCRankFragment.newInstance("intimate", clubId)
  }

  /**
   * Both start at -1, meaning unset. They are pushed to pages only when filtering is enabled, and
   * in that case onViewCreated sets both to 0 first.
   */
  private var selectedRank = -1
  private var filterType = -1

  override fun getTheme(): Int {
    return R.style.DialogTheme
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.layout_fc_rank, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.setRoundedTopBackground()

    binding.tabLayout.addTab(
        binding.tabLayout.newTab().setTag(0).setText("亲密榜"), true
    )
    binding.tabLayout.addTab(
        binding.tabLayout.newTab().setTag(1).setText("陪伴榜")
    )
    // The first tab is added as selected before this listener is registered, so the listener does
    // not fire for it; the opening page is switched explicitly at the end of onViewCreated.
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabReselected(tab: TabLayout.Tab?) {
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
      }

      override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls through to the accompany page.
        if (tab != null && tab.position == 0) {
          switchFragment(intimateFragment)
          binding.btnFilter.hideIfVisible()
          binding.btnToday.text = "今日任务成员"
        } else {
          switchFragment(accompanyFragment)
          binding.btnFilter.show()
          binding.btnToday.text = "今日陪伴成员"
        }
      }
    })

    binding.btnBack.setOnClickListener { dismissAllowingStateLoss() }
    binding.btnQuestion.setOnClickListener {
      StreamWebDialog.show(
          requireActivity().supportFragmentManager,
          "粉丝团相关规则说明",
          "https://static.example/app/fans_club/rule.html"
      )
    }

    if (enableFilter) {
      // The button starts hidden because the dialog opens on the first tab; only selecting the
      // second tab shows it.
      binding.btnFilter.hideIfVisible()
      binding.btnFilter.setOnClickListener {
        FCAccompanyRankFilterDialog(filterType) { newFilter ->
          setFilterType(newFilter)
          currentFragment?.updateFilter(selectedRank, filterType)
        }.show(requireActivity().supportFragmentManager, "fc_rank_filter")
      }
      binding.btnTotal.background = createSolidRoundRect(13.dpToPx, 0x20ffffff)
      binding.btnToday.background = createSolidRoundRect(13.dpToPx, 0x20ffffff)
      binding.btnTotal.setOnClickListener {
        setSelectedRank(0)
        currentFragment?.updateFilter(selectedRank, filterType)
      }
      binding.btnToday.setOnClickListener {
        setSelectedRank(1)
        currentFragment?.updateFilter(selectedRank, filterType)
      }
      // These defaults are set before the first page switch, so that switch's on-commit callback
      // pushes 0 and 0 instead of -1.
      setFilterType(0)
      setSelectedRank(0)
    } else {
      binding.layoutFilter.hideIfVisible()
    }

    // A re-created dialog opens on its first tab again, so a restored accompany page is hidden.
    if (accompanyFragment.isAdded) currentFragment = accompanyFragment
    switchFragment(intimateFragment)
  }

  private fun switchFragment(fragment: FCRankFragment) {
    if (currentFragment == fragment) {
      return
    }
    val transaction = childFragmentManager.beginTransaction()
    // A page added for the first time is given its tag, so a re-created dialog can find it again
    // with findFragmentByTag.
    if (!fragment.isAdded) {
      transaction.add(binding.container.id, fragment, if (fragment == accompanyFragment) "accompany" else "intimate")
    } else {
      transaction.show(fragment)
    }
    if (currentFragment != null) {
      transaction.hide(currentFragment!!)
    }
    currentFragment = fragment
    transaction.commit()
    // Sends the current filter to the newly shown page once the transaction has run.
    transaction.runOnCommit {
      if (enableFilter) {
        currentFragment?.updateFilter(selectedRank, filterType)
      }
    }
  }

  private fun setFilterType(filter: Int) {
    filterType = filter
    if (filterType == 0) {
      binding.btnFilter.text = "全部"
    } else {
      binding.btnFilter.text = "开启自动陪伴"
    }
  }

  /**
   * The chosen button's text turns white and the other button's text takes the accent colour.
   */
  private fun setSelectedRank(rank: Int) {
    selectedRank = rank
    if (selectedRank == 0) {
      binding.btnTotal.setTextColor(0xFFFFFFFF.toInt())
      binding.btnToday.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_accent))
    } else {
      binding.btnToday.setTextColor(0xFFFFFFFF.toInt())
      binding.btnTotal.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_accent))
    }
  }

}
