/*
 * Shows a bottom sheet with a close button, four ranking tabs, a scrolling hint line and a paged
 * ranking list, all drawn in Compose. The selected tab index is Compose state held on the
 * fragment. Changing it recomposes Page, which rebuilds the hint, and List, which asks the view
 * model for that tab's pager and optional header rank. Each new pager starts a fresh load and gets
 * its own scroll state. RankItem draws both the header row, passed index -1, and every list entry.
 */
package com.quadabex.magpie.ui.stream.pearl

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.PagedList
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmAvatar
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.compose.SmImage
import com.quadabex.magpie.compose.SmFixedTabLayout
import com.quadabex.magpie.model.DataWishRank
import com.quadabex.magpie.ui.stream.BaseOp
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import app.widget.PeekSheetDialogFragment

class WishRankDialog : PeekSheetDialogFragment() {
  companion object {
    private const val TAG = "wishRank"
    /**
     * Each call creates a new instance and shows it under the fixed tag.
     */
    fun show(fragmentManager: FragmentManager) {
      WishRankDialog().show(fragmentManager, TAG)
    }
  }

  val vm: WishRankViewModel by viewModels()
  /**
   * Held in mutableStateOf so tab clicks recompose Page and List; it is a plain property, not
   * saved to the bundle, so a recreated fragment starts again at tab 0.
   */
  private var selectTabIndex by mutableStateOf(0)
  /**
   * The order must match the when in the hint and the index passed to pagerAndRank.
   */
  private val tabs = listOf("基础榜", "初级榜", "中级榜", "高级榜")

  private val wishConfig by lazy {
    (requireActivity() as BaseStreamActivity).wish
  }
  override fun getTheme(): Int {
    return R.style.bottomSheetTheme
  }

  /**
   * Converts 462 dp to pixels using the system density; for example, density 3.0 gives 1386 px.
   */
  override fun computePeekHeight(): Int {
    return (Resources.getSystem().displayMetrics.density * 462).toInt()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      setContent {
        SmCompositionLocalProvider {
          Page()
        }
      }
    }
  }

  @Composable
  private fun Page() {
    Column(
      modifier = Modifier.fillMaxSize()
    ) {
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .height(44.dp)
      ) {
        // The 44 dp icon sits at the left of the header, and the tab layout's 60 dp horizontal
        // padding keeps the tabs clear of it.
        RImage(
          resId = R.drawable.ic_close,
          contentScale = ContentScale.Inside,
          modifier = Modifier
            .size(44.dp)
            .clickable { dismissAllowingStateLoss() },
        )
        SmFixedTabLayout(
          titles = tabs,
          selectedIndex = selectTabIndex,
          modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 60.dp),
          onTabSelected = { selectTabIndex = it }
        )
      }
      val hint = remember {
        // Recomputes only when selectTabIndex changes; index 3, or any index outside 0..2, falls
        // to the else branch.
        derivedStateOf {
          val typeName = when (selectTabIndex) {
            0 -> "基础"
            1 -> "初级"
            2 -> "中级"
            else -> "高级"
          }
          "每日6:00更新 兑换${typeName}礼盒中奖的用户可以上榜，排名和奖品价值有关"
        }
      }.value
      Text(
        text = hint,
        color = Color.White,
        fontSize = 12.sp,
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            start = 32.dp,
            top = 12.dp,
            end = 32.dp,
          )
          .basicMarquee()
      )
      List()
    }
  }

  @Composable
  private fun List() {
    // Called on every recomposition with the current tab, so a tab switch can yield a different
    // pager and header rank.
    val (pager, myRank) = vm.pagerAndRank(selectTabIndex)
    // Keyed on the pager, so load(true) runs once per pager instance; if pagerAndRank returned the
    // same instance for a new tab, nothing would reload.
    LaunchedEffect(key1 = pager) {
      pager.load(true)
    }
    // A new LazyListState per pager means switching tabs scrolls back to the top instead of
    // keeping the old offset.
    val state = androidx.compose.runtime.remember(pager) {
      LazyListState()
    }
    PagedList(
      pager = pager,
      state = state,
      contentPadding = PaddingValues(horizontal = 15.dp),
    ) {
      // The header item appears only when a rank is returned; passing -1 leaves the position slot
      // empty.
      if (myRank != null) {
        item {
          RankItem(i = -1, rank = myRank)
          Text(
            text = "排行榜",
            style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold),
            modifier = Modifier
              .fillMaxWidth()
              .padding(
                end = 4.dp,
                bottom = 4.dp
              ),
          )
        }
      }
      itemsIndexed(
        items = pager.items,
        key = { _, item -> item.id },
      ) { i, item -> RankItem(i, item) }
    }
  }

  @Composable
  fun RankItem(i: Int, rank: DataWishRank) {
    Row(
      Modifier
        .fillMaxWidth()
        .height(62.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      Box(
        modifier = Modifier
          .size(28.dp, 22.dp),
        contentAlignment = Alignment.Center
      ) {
        // Indices 0, 1 and 2 get the three medal images. Larger indices show a 1-based number, so
        // i = 3 shows "4", and negative indices show nothing.
        if (i in 0..2) {
          RImage(
            resId = when (i) {
              0 -> R.drawable.ic_rank_first
              1 -> R.drawable.ic_rank_second
              else -> R.drawable.ic_rank_third
            },
            modifier = Modifier
              .size(20.dp, 22.dp)
          )
        } else if (i >= 0) {
          Text(
            text = (i + 1).toString(),
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
          )
        }
      }
      Box(
        modifier = Modifier
          .size(40.dp)
      ) {
        // Users with id "fake" get the default avatar and no click handler, so tapping them opens
        // no user info.
        if (rank.user.id == "fake") {
          RImage(
            resId = R.drawable.ic_avatar_default,
            modifier = Modifier
              .fillMaxSize()
              .clip(CircleShape),
          )
        } else {
          SmAvatar(
            user = rank.user,
            modifier = Modifier
              .fillMaxSize()
              .clip(CircleShape)
              .clickable {
                (requireActivity() as BaseOp).showUserInfo(rank.user)
              },
          )
        }
      }
      Text(
        text = rank.user.nickname ?: "",
        color = Color.Black,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = Modifier
          .weight(1f)
          .padding(
            start = 4.dp,
            end = 12.dp
          ),
      )
      Row(
        Modifier
          .size(128.dp, 40.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End)
      ) {
        // At most three gifts are shown: 3 × 40 dp plus 2 × 4 dp gaps is exactly the 128 dp row
        // width, and spacedBy with End right-aligns fewer gifts.
        val gifts = rank.gifts.take(3)
        gifts.forEach { gain ->
          Box(
            modifier = Modifier.size(40.dp)
          ) {
            SmImage(
              url = gain.item.thumb,
              modifier = Modifier.fillMaxSize()
            )
            // The count label is pinned to the thumbnail's bottom-end corner and raised by 4 dp.
            StrokeText(
              s = "x${gain.count}",
              modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(bottom = 4.dp)
            )
          }
        }
      }
    }
  }
}
