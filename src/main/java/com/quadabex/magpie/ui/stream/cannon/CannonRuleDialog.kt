/*
 * Shows a bottom-sheet dialog of static rules for lucky gifts, built entirely in Jetpack Compose
 * inside a ComposeView returned from onCreateView. The scrolling body stacks Header, Rule1, Rule2
 * and Rule3, and Rule2 renders three hard-coded multiplier/probability tables through Prob. Every
 * text and number on screen is a literal in this class; nothing is computed or fetched. A rank
 * button floats over the scrolling content and opens CannonRankDialog as a child of this dialog.
 */
package com.quadabex.magpie.ui.stream.cannon

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import app.widget.PeekSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmCompositionLocalProvider

/**
 * The peek behaviour comes from PeekSheetDialogFragment; this class supplies only the theme, the
 * peek height and the content view.
 */
class CannonRuleDialog : PeekSheetDialogFragment() {
    /**
     * DialogFragment reads this theme when it builds the dialog window, so the style applies
     * before onCreateView runs.
     */
    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    @Suppress("unused")
    companion object {
        /**
         * The fixed tag lets callers find the showing dialog with
         * FragmentManager.findFragmentByTag("lucky_cannon"). Calling show twice adds a second
         * instance with the same tag.
         */
        fun show(fragmentManager: FragmentManager) {
            val dialog = CannonRuleDialog()
            dialog.show(fragmentManager, "lucky_cannon")
        }
    }

    /**
     * Converts 580dp to pixels by hand. With density 2.75 the peek height is 580 * 2.75 = 1595 px,
     * and toInt drops any fraction. Resources.getSystem() uses the system display metrics, not the
     * fragment's context.
     */
    override fun computePeekHeight() = (580 * Resources.getSystem().displayMetrics.density).toInt()

    @Composable
    private fun Header() {
        // Children of a Box are drawn in order, so each later image or text is painted over the
        // earlier ones. Only the icon is pushed to the top-right; the rest stay top-left and are
        // spaced by their top/start padding.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            RImage(
                resId = R.drawable.header_icon,
                modifier = Modifier
                    .padding(top = 30.dp)
                    .align(Alignment.TopEnd)
                    .size(width = 121.dp, height = 116.dp),
            )

            RImage(
                resId = R.drawable.header_title,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(width = 180.dp, height = 45.dp),
            )

            RImage(
                resId = R.drawable.header_banner,
                modifier = Modifier
                    .padding(top = 32.dp, start = 10.dp)
                    .size(width = 244.dp, height = 66.dp),
            )

            // The 105dp top padding places this hint under the banner, and the hint refers to the
            // floating rank button that onCreateView places at 133dp on the right.
            Text(
                text = "幸运日榜上线，点击可查看",
                modifier = Modifier
                    .padding(top = 105.dp, start = 20.dp),
                color = Color(255, 255, 255, 196),
                fontSize = 12.sp,
            )
        }
    }

    /**
     * Draws one rounded table: a 44dp title bar, then a divider and a 34dp two-cell row for each
     * pair. The first pair of each list is the column heading, so it uses the same row style as
     * the data. For the 10-pair candy list the height is 44 + 10 * 34 + 10 * 0.5 = 389dp, plus the
     * 12dp top padding.
     */
    @Composable
    private fun Prob(
        title: String,
        list: List<Pair<String, String>>,
    ) {
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .border(
                    width = 0.5.dp,
                    color = Color(255, 255, 255, 153),
                    shape = RoundedCornerShape(12.dp)
                )
                .background(
                    color = Color(0xb9, 0x63, 0xfc, 0xd4),
                    shape = RoundedCornerShape(12.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier,
                    text = title,
                    color = Color.White,
                    fontSize = 13.sp
                )
            }

            // A divider comes before every row, including the first. This separates the title bar
            // from the heading row without an extra divider after the last row.
            list.forEach {
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 0.5.dp,
                    color = Color(255, 255, 255, 153)
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(34.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both cells take weight 1f, so the two columns split the width equally around
                    // the 0.5dp vertical divider, whatever the text length.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = it.first,
                            color = Color.White,
                            fontSize = 13.sp
                        )
                    }
                    VerticalDivider(
                        modifier = Modifier.fillMaxHeight(),
                        thickness = 0.5.dp,
                        color = Color(255, 255, 255, 153)
                    )
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = it.second,
                            color = Color.White,
                            fontSize = 13.sp
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun Rule1() {
        // Rule1, Rule2 and Rule3 share the same 20dp horizontal inset and a 116x26dp title image,
        // so their sections line up in the scrolling column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RImage(
                modifier = Modifier.size(width = 116.dp, height = 26.dp),
                resId = R.drawable.rule1_title,
            )

            Text(
                text = "1.用户赠送礼物栏中带有“幸运”标识的幸运礼物，即可参与幸运礼物的玩法",
                modifier = Modifier
                    .padding(top = 12.dp),
                color = Color(0xff, 0xff, 0xff, 0xe5),
                fontSize = 14.sp,
            )

            // aspectRatio(2.39f) sets the height from the full width. With a 360dp screen the
            // width is 320dp after the 40dp inset, giving a height of about 134dp.
            RImage(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .aspectRatio(2.39f),
                resId = R.drawable.rule1_illustration,
            )

            // The worked example in this text is only displayed: a 4-diamond gift at a 5x
            // multiplier returns 4 * 5 = 20 diamonds. No calculation happens in this class.
            Text(
                text = "2.用户通过赠送幸运礼物，将有概率获得返钻\n如用户赠送价值4钻石的幸运礼物，用户中了5倍返钻;用户将会获得4*5=20钻石",
                modifier = Modifier
                    .padding(top = 12.dp),
                color = Color(0xff, 0xff, 0xff, 0xe5),
                fontSize = 14.sp,
            )
        }
    }

    @Composable
    private fun Rule2() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RImage(
                modifier = Modifier.size(width = 116.dp, height = 26.dp),
                resId = R.drawable.rule2_title
            )

            // The tables render in this fixed order. Each one is a separate Prob call with its own
            // 12dp top gap.
            Prob(title = "幸运糖果", list = candyProbs)

            Prob(title = "幸运挖矿", list = miningProbs)

            Prob(title = "幸运礼炮", list = cannonProbs)
        }
    }

    @Composable
    private fun Rule3() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RImage(
                modifier = Modifier.size(width = 116.dp, height = 26.dp),
                resId = R.drawable.rule3_title
            )

            // The 8dp spacer combines with each line's own 3dp top padding, so the first rule
            // starts 11dp below the title image.
            Spacer(modifier = Modifier.height(8.dp))

            rules.forEach {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 3.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                )
            }
        }
    }

    /**
     * These lists are property initializers and run when the fragment is constructed. The
     * composables read them only during composition, so declaring them after the composables is
     * harmless. Each list starts with the heading pair, and the rows that follow are display
     * strings in ascending multiplier order.
     */
    private val candyProbs = listOf(
        Pair("倍率", "百分位概率"),
        Pair("0", "59.000%"),
        Pair("1", "29.450%"),
        Pair("2", "6.000%"),
        Pair("4", "3.000%"),
        Pair("5", "0.700%"),
        Pair("6", "0.500%"),
        Pair("8", "0.500%"),
        Pair("10", "0.700%"),
        Pair("20", "0.150%"),
    )
    /**
     * The mining table has the same shape as candyProbs, a heading plus nine rows, so its card has
     * the same height.
     */
    private val miningProbs = listOf(
        Pair("倍率", "百分位概率"),
        Pair("0", "68.000%"),
        Pair("1", "26.810%"),
        Pair("2", "4.000%"),
        Pair("10", "0.800%"),
        Pair("20", "0.130%"),
        Pair("30", "0.060%"),
        Pair("50", "0.050%"),
        Pair("88", "0.050%"),
        Pair("200", "0.100%"),
    )
    /**
     * The cannon table has eleven data rows. Its card is therefore 2 * 34.5 = 69dp taller than the
     * candy and mining cards.
     */
    private val cannonProbs = listOf(
        Pair("倍率", "百分位概率"),
        Pair("0", "62.000%"),
        Pair("1", "34.301%"),
        Pair("2", "4.000%"),
        Pair("5", "1.500%"),
        Pair("10", "0.700%"),
        Pair("30", "0.400%"),
        Pair("50", "0.050%"),
        Pair("88", "0.040%"),
        Pair("200", "0.005%"),
        Pair("500", "0.002%"),
        Pair("800", "0.002%"),
    )
    /**
     * Each string is shown as its own Text, in list order. The numbering is part of the text, so
     * reordering the list does not renumber the items.
     */
    private val rules = listOf(
        "1、本玩法仅为互动娱乐目的，请您理性消费，如有更多疑问请联系平台。",
        "2、用户通过本玩法获得的钻石仅限于平台内玩法使用，不可用于任何其他目的，不可反向兑换成现金。",
        "3、禁止以任何方式私下交易账号，否则由此产生的任何损失由用户自行承担。平台将会对上述违规行为进行严厉打击，包括对违规账号采取警告、限制功能、封禁账号等处罚措施，并保留追究法律责任的权利。",
        "4、若用户通过恶意刷奖、作弊等非法或违规方式(包括但不限于:大量注册帐号、利用程序漏洞获取优势、破坏活动稳定性影响其他用户参与活动等)参与玩法，平台有权对违规用户的账号采取警告、限制功能、封禁账号、收回不正当所得等处罚措施，并保留追究法律责任的权利。",
        "5、对于任何违反法律法规及不正当的行为，欢迎积极向客服举报。一经查证属实平台将严肃处理，涉及违法犯罪的，将移送司法机关处理。",
        "6、平台禁止未成年人参与本玩法",
        "7、本玩法仅为互动娱乐目的，请您理性消费，如有更多疑问请联系平台。",
        "8、该活动苹果不是赞助商，并且苹果也不会以任何形式参与",
        "9、主播分成规则:幸运礼物为特殊分成礼物，幸运糖果、幸运挖矿、幸运礼炮礼物价值*25%后再参与主播分成",
        "本玩法模仿blued app的幸运礼炮、幸运挖矿、幸运糖果礼物玩法",
    )

    /**
     * requireContext() throws if the fragment is not attached. The framework calls onCreateView
     * only while it is attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    // The outer Box paints a purple vertical gradient with only the top corners
                    // rounded, so the sheet's top edge curves and its bottom meets the screen
                    // edge.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                brush = Brush.verticalGradient(
                                    listOf(
                                        Color(0xbc, 0x5e, 0xff),
                                        Color(0xbc, 0xb0, 0xff),
                                    )
                                ),
                                shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp),
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The decorative image is cropped to fill the whole sheet. It is drawn
                        // above the gradient and below the scrolling content because it comes
                        // earlier in the Box.
                        RImage(
                            resId = R.drawable.rule_background,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )

                        // Only this Column scrolls. rememberScrollState keeps the offset across
                        // recompositions, though it is not saved across a recreated fragment.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Header()

                            Rule1()
                            Spacer(modifier = Modifier.height(18.dp))

                            Rule2()
                            Spacer(modifier = Modifier.height(18.dp))

                            Rule3()
                            // The trailing spacer after Rule3 leaves 18dp of empty space at the
                            // end of the scroll, matching the gaps between sections.
                            Spacer(modifier = Modifier.height(18.dp))
                        }

                        // Declared after the scrolling Column, so it is drawn on top and stays
                        // pinned at the top-right while the content scrolls beneath it.
                        Row(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = 133.dp)
                                .height(25.dp)
                                .background(
                                    color = Color(254, 243, 255, 255),
                                    shape = RoundedCornerShape(
                                        topStart = 15.dp,
                                        bottomStart = 15.dp,
                                        topEnd = 0.dp,
                                        bottomEnd = 0.dp
                                    )
                                )
                                .clickable {
                                    // Using childFragmentManager nests the rank dialog under this
                                    // fragment, so it follows this dialog's lifecycle rather than
                                    // the activity's.
                                    CannonRankDialog.show(childFragmentManager)
                                }
                                .padding(horizontal = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = "幸运日榜",
                                color = Color(0x76, 0x15, 0xe2),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                            )

                            RImage(
                                resId = R.drawable.rank_arrow,
                                modifier = Modifier.size(
                                    width = 5.5f.dp,
                                    height = 8.5f.dp,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
