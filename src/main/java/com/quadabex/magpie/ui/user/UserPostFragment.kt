/*
 * A full-screen dialog lists posts that belong to the hosting activity's paged view model and
 * opens scrolled to a chosen position. showPosts stores that position in the arguments.
 * onViewCreated takes the view model from one of two host activities and fills the adapter with
 * the items already loaded. It then wires refresh and load-more to the view model, and every page
 * result flows back through pageState into the adapter. The view model is assigned only in
 * onViewCreated, so refresh and load-more must not fire before it.
 */
package com.quadabex.magpie.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RefreshListBinding15 as FragmentDialogPostListBinding
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.collectFlow
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.helper.PostHelper
import com.quadabex.magpie.model.Post
import com.quadabex.magpie.ui.BasePageViewModel
import com.quadabex.magpie.ui.feed.list.PostListAdapter
import com.quadabex.magpie.util.StatusBarUtils
import kotlinx.coroutines.delay

class UserPostFragment : DialogFragment() {

  /**
   * Created in onViewCreated from the fragment lifecycle and the shared adapter, so it is null
   * before the view exists.
   */
  var postHelper: PostHelper? = null

  private val binding by viewBinding(FragmentDialogPostListBinding::bind)

  lateinit var viewModel: BasePageViewModel<Post>

  /**
   * Built when the fragment is constructed. Load-more only asks the view model for the next page,
   * and the rows arrive later through pageState.
   */
  private val adapter: PostListAdapter = PostListAdapter("").apply {
    loadMoreModule.setOnLoadMoreListener { loadMore() }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NORMAL, R.style.post_dialog)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    return inflater.inflate(R.layout.fragment_dialog_post_list, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    postHelper = PostHelper(lifecycle, adapter)
    // Only these two hosts are supported. Any other activity throws, so the dialog crashes.
    when (val activity = requireActivity()) {
      is HomePageActivity -> {
        binding.titleBar.title.text = activity.user?.remarkName
        viewModel = activity.viewModel
      }

      is LikePhotoListActivity -> {
        viewModel = activity.viewModel
        binding.titleBar.title.text = "赞过的照片"
      }

      else -> throw ClassCastException("wrong activity")
    }
    // Push the title bar below the status bar
    binding.titleBar.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
      topMargin = StatusBarUtils.getStatusBarHeight(requireContext())
    }
    binding.titleBar.back.setOnClickListener(::onCloseClicked)

    binding.refreshLayout.setOnRefreshListener { onRefresh() }

    binding.recyclerView.adapter = adapter
    val list = viewModel.items
    adapter.setList(list)
    // An empty nextToken means there is no further page, so load-more is turned off and shown as
    // ended. Otherwise it is reset to the idle state, ready to fetch the next page.
    if (viewModel.nextToken.isEmpty()) {
      adapter.loadMoreModule.isEnableLoadMore = false
      adapter.loadMoreModule.loadMoreEnd(true)
    } else {
      adapter.loadMoreModule.loadMoreComplete()
    }
    // Results of refresh and load-more reach the list only through this collector.
    collectFlow(viewModel.pageState) {
      adapter.bindPageResult(it)
    }
    // Defaults to the first item when the argument is absent.
    val position = requireArguments().getInt("position", 0)
    binding.recyclerView.scrollToPosition(position)
    // Hint that more posts follow, hidden again after two seconds
    if (position < list.size - 1 && list.size >= 2) {
      binding.btnShowMore.show()
      launchInFragment {
        delay(2000)
        binding.btnShowMore.hideIfVisible()
      }
    }
  }

  private fun loadMore() {
    viewModel.loadMore()
  }

  private fun onCloseClicked(v: View) {
    dismissAllowingStateLoss()
  }

  private fun onRefresh() {
    viewModel.refresh()
  }

  companion object {
    /**
     * Shows the dialog under the tag "posts_dialog".
     */
    fun showPosts(
      fragmentManager: FragmentManager,
      position: Int,
    ) {
      val fragment = UserPostFragment()
      val bundle = Bundle().apply {
        putInt("position", position)
      }
      fragment.arguments = bundle
      fragment.show(fragmentManager, "posts_dialog")
    }
  }
}
