/*
 * Shows a bottom-sheet dialog with two leaderboards of lucky-gift winnings, fetched through
 * ApiClient.smApi.getLuckBoomRank with argument 0 or 1 into two Pager instances. Each pager's
 * loader also records the viewer's own entry (curMe or preMe) from the first response it receives.
 * The fragment hosts a ComposeView and hands itself to CannonRankDialogContent for rendering,
 * alongside the Header and RankItem composables declared here. Compose state fields such as
 * visible and showRules are shared between the header controls and the row and dialog composables,
 * so changing them recomposes whatever reads them. HeaderNestedScrollConnection tracks a clamped
 * header collapse offset driven by nested scrolling.
 */
package com.quadabex.magpie.ui.stream.cannon

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.compose.Pager
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmAvatar
import com.quadabex.magpie.compose.SmImage
import com.quadabex.magpie.model.DataCannonRankItem
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment

class CannonRankDialog : PeekSheetDialogFragment() {

    /**
     * Toggled by the eye button in Header; RankItem also reads it to choose the today or yesterday
     * wording in the best-rate badge, so flipping it relabels every shown row.
     */
    var visible by mutableStateOf(true)

    /**
     * The !! throws if the response carries no data, so a null payload surfaces as a loader
     * failure rather than an empty page. curMe is filled only while still null, so the first
     * successful load fixes it and later reloads leave it unchanged.
     */
    internal val curPager = Pager<DataCannonRankItem>(lifecycleScope, false) {
        val body = ApiClient.smApi.getLuckBoomRank(0).awaitFirst()
        body.data!!.also {
            if (curMe == null) {
                curMe = it.me
            }
        }
    }

    /**
     * Viewer's own entry from the argument-0 list; stays null until that pager's loader first
     * succeeds.
     */
    internal var curMe by mutableStateOf<DataCannonRankItem?>(null)

    /**
     * Mirrors curPager but passes 1 and writes preMe, with the same first-load-wins rule.
     */
    internal val prePager = Pager<DataCannonRankItem>(lifecycleScope, false) {
        val body = ApiClient.smApi.getLuckBoomRank(1).awaitFirst()
        body.data!!.also {
            if (preMe == null) {
                preMe = it.me
            }
        }
    }

    internal var preMe by mutableStateOf<DataCannonRankItem?>(null)

    /**
     * Shown line by line, in this order, by RankRuleDialog; the numbering is part of each string,
     * not generated.
     */
    private val rules = listOf(
        "1.活动礼物:所有幸运礼物",
        "2.榜单统计:根据用户每日获得的幸运礼物总赠钻数进行排名",
        "3.今日最佳:用户当日单次获得的最大赠钻数据",
        "4.注意事项",
        "(1)活动数据统计时间为每日00:00-23:59",
        "(2)榜单统计用户“幸运礼物”玩法当日所获得总赠钻数和最佳倍数",
        "(3)本榜单仅作为玩法数据披露，无任何奖励机制",
        "(4)本活动与苹果公司无关",
        "本玩法模仿blued app的幸运礼炮、幸运挖矿、幸运糖果礼物玩法",
    )

    /**
     * Decides whether RankRuleDialog composes anything; set by the rules pill in Header and
     * cleared by the close icon or the dialog's dismiss request.
     */
    private var showRules by mutableStateOf(false)

    companion object {
        // Creates a fresh instance on each call and shows it under the tag "lucky_cannon".
        fun show(fragmentManager: FragmentManager) {
            CannonRankDialog().show(fragmentManager, "lucky_cannon")
        }
    }

    /**
     * Stacks the header art in a Box, where later children draw over earlier ones, so the two pill
     * buttons sit above the images. RankRuleDialog is called first only so it composes along with
     * the header; when active it renders in its own Dialog window rather than inside the Box.
     */
    @Composable
    fun Header(modifier: Modifier) {
        Box(modifier) {
            RankRuleDialog()
            RImage(R.drawable.ic_cannon_rank_header_bg, modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth())
            RImage(R.drawable.ic_cannon_rank_header_pic, modifier = Modifier.align(Alignment.TopCenter).padding(top = 109.dp).size(189.dp, 157.dp))
            // dismissAllowingStateLoss closes the whole sheet even if the fragment's state has
            // already been saved.
            RImage(R.drawable.ic_cannon_rank_header_rule, contentScale = ContentScale.Inside, modifier = Modifier.padding(start = 4.dp, top = 8.dp).size(40.dp).clickable { dismissAllowingStateLoss() })
            RImage(R.drawable.ic_cannon_rank_header_title, modifier = Modifier.padding(start = 58.dp, top = 20.dp).size(180.dp, 45.dp))
            RImage(R.drawable.ic_cannon_rank_header_trophy, modifier = Modifier.align(Alignment.TopCenter).padding(top = 36.dp).size(240.dp, 47.62.dp))
            // Left-edge pill, rounded only on its right side; each tap flips visible and Crossfade
            // animates between the two eye icons.
            Box(modifier = Modifier.padding(top = 100.dp).size(64.dp, 25.dp).background(Color.White, RoundedCornerShape(0.dp, 15.dp, 15.dp, 0.dp)).clickable { visible = !visible }, contentAlignment = Alignment.Center) {
                Crossfade(visible) {
                    RImage(if (it) R.drawable.ic_cannon_rank_eye_visible else R.drawable.ic_cannon_rank_eye_invisible)
                }
            }
            // Right-edge mirror of the eye pill, rounded only on its left side, that opens the
            // rules dialog.
            Box(modifier = Modifier.align(Alignment.TopEnd).padding(top = 100.dp).size(64.dp, 25.dp).background(Color.White, RoundedCornerShape(15.dp, 0.dp, 0.dp, 15.dp)).clickable { showRules = true }, contentAlignment = Alignment.Center) {
                Text("规则说明", color = Color(0xFF7615E2), fontSize = 12.sp)
            }
        }
    }

    /**
     * index is zero-based: a negative index shows the unranked label, otherwise index 0 reads as
     * 1. highlighted shrinks the number to 13sp and the avatar to 40dp while widening its left gap
     * to 20dp.
     */
    @Composable
    fun RankItem(index: Int, item: DataCannonRankItem, highlighted: Boolean = false) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 18.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(if (index < 0) "未上榜" else (index + 1).toString(), color = Color.White, fontSize = if (highlighted) 13.sp else 15.sp, modifier = Modifier.widthIn(min = 24.dp))
            // The border is applied before the inner 1dp padding and clip, so the picture is
            // clipped to a circle inside a visible 1dp ring.
            SmAvatar(item.user, modifier = Modifier.padding(start = if (highlighted) 20.dp else 10.dp).size(if (highlighted) 40.dp else 50.dp).border(1.dp, Color(0x80FFFFFF), CircleShape).padding(1.dp).clip(CircleShape))
            Column(modifier = Modifier.padding(horizontal = 15.dp).weight(1f)) {
                Text(item.user.nickname ?: "", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis, maxLines = 1)
                // The badge appears only for a positive max_rate; zero or negative hides both the
                // gift thumbnail and the multiplier.
                if (item.max_rate > 0) {
                    Row(
                        modifier = Modifier.padding(top = 4.dp).height(18.dp).background(Color(0x33FFFFFF), RoundedCornerShape(4.dp)).padding(horizontal = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // gift is nullable, so a row without a gift passes null to SmImage.
                        SmImage(item.gift?.thumb, modifier = Modifier.size(14.dp))
                        // The day label follows the visible toggle, not which pager supplied the
                        // item.
                        Text("${if (visible) "今日" else "昨日"}最佳${item.max_rate}倍", color = Color(0xFFFFE75F), fontSize = 9.sp)
                    }
                }
            }
            Text("${item.value}赠钻", color = Color(0xFFFFE75F), fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }

    @Composable
    fun RankRuleDialog() {
        // The early return means nothing is composed while hidden, so the Dialog window exists
        // only while showRules is true.
        if (!showRules) return
        Dialog(onDismissRequest = { showRules = false }) {
            Column(modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth().height(260.dp).background(Color.White, RoundedCornerShape(12.dp))) {
                Box(Modifier.fillMaxWidth().height(44.dp)) {
                    Text("规则内容", Modifier.align(Alignment.Center), color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                    RImage(R.drawable.ic_cannon_rank_close_dialog, tint = Color.Black, modifier = Modifier.padding(top = 10.dp, end = 10.dp).align(Alignment.TopEnd).clickable { showRules = false })
                }
                // The fixed 260dp card minus the 44dp title bar leaves about 216dp for rules, and
                // the vertical scroll lets longer text fit.
                Column(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 15.dp).verticalScroll(rememberScrollState())
                ) {
                    for (rule in rules) {
                        Text(rule, color = Color(0xFF5E5E68), fontSize = 14.sp, modifier = Modifier.padding(bottom = 4.dp))
                    }
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.MagpieThemeDialogTransparent
    }

    /**
     * Converts 580dp with the system density: at density 3.0 this is 1740 px; toInt truncates, so
     * density 2.625 gives 1522.5 and returns 1522.
     */
    override fun computePeekHeight(): Int {
        return (580 * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new ComposeView is built each time the view is created, with the content wrapped in
        // SmCompositionLocalProvider so it sees the app's composition locals.
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    CannonRankDialogContent(this@CannonRankDialog).renderContent()
                }
            }
        }
    }

    /**
     * Consumes vertical scroll before the child scrolls, moving heightOffset within [-maxOffset,
     * 0] and returning only the amount it used, so the child receives the rest.
     */
    class HeaderNestedScrollConnection(val maxOffset: Float) : NestedScrollConnection {

        var heightOffset by mutableFloatStateOf(0f)

        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            val old = heightOffset
            // The scroll delta is truncated to whole pixels before being applied.
            heightOffset = (heightOffset + available.y.toInt()).coerceIn(-maxOffset, 0f)
            // Example: maxOffset 300, heightOffset -250, available.y -80.6 truncates to -80,
            // giving -330, which is clamped to -300; the method returns (0, -50), leaving -30.6 of
            // the delta for the child. Horizontal scroll is never consumed.
            return Offset(0f, heightOffset - old)
        }

    }

}
