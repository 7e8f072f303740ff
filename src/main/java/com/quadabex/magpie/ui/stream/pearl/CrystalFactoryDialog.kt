/*
 * Shows a bottom sheet that lists owned materials, lets the user tick some and choose a count for
 * each, and trades them for fragments through one of two pairs of API calls chosen by the
 * decompose flag. The material list, ticked list, per-id counts, loading flag and two dialog flags
 * are Compose state held on the fragment. Because of that, the page, the confirm dialog and the
 * gain dialog all redraw from the same values. onViewCreated loads the list, and ticking, stepping
 * and the all button change the selection and counts that feed two derived totals. Confirming
 * posts the counts, stores the returned items for the gain dialog and reloads the list, which
 * clears every selection.
 */
package com.quadabex.magpie.ui.stream.pearl

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.CommonBtn
import com.quadabex.magpie.compose.LoadingProgress
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.compose.SmImage
import com.quadabex.magpie.ext.launchInLifecycleScope
import com.quadabex.magpie.model.DataWishExplodeMaterial
import com.quadabex.magpie.model.DataWishItem
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.util.showError
import com.quadabex.magpie.util.showToast
import kotlinx.coroutines.rx2.awaitFirst

/**
 * The framework recreates fragments through the empty constructor and restores their arguments, so
 * the flag lives in the bundle rather than in a field. An instance built directly with the empty
 * constructor has no arguments, and requireArguments throws on the first read of decompose.
 */
class CrystalFactoryDialog() : PeekSheetDialogFragment() {
    constructor(decompose: Boolean) : this() {
        arguments = bundleOf("decompose" to decompose)
    }

    /**
     * Read once on first use and then cached. True picks the gift list and wishExplode call, and
     * false picks the prop ones. It also switches colours, icons and whether the coin value is
     * shown.
     */
    val decompose by lazy { requireArguments().getBoolean("decompose") }
    private var loaded by mutableStateOf(false)
    /**
     * Materials from the last load, in server order. LazyColumn keys rows by id, and it fails on
     * duplicate keys, so ids here must be distinct.
     */
    private val materials = mutableStateListOf<DataWishExplodeMaterial>()
    /**
     * Materials ticked by the user, in ticking order. This order is used for the confirm dialog
     * row and for the request map.
     */
    private val selectedMaterials = mutableStateListOf<DataWishExplodeMaterial>()
    /**
     * Chosen count per material id, kept whether or not the material is ticked. reloadMaterials
     * seeds every id with 1, and every reader falls back to 1 for an id that is missing.
     */
    private val selectedCounts = mutableStateMapOf<String, Int>()

    /**
     * Sum of coin_count times chosen count over the ticked materials, recomputed when the list or
     * map it read changes, and 0 outside decompose mode. Example: coin_count 10 with count 3 plus
     * coin_count 4 with count 1 gives 34. A null coin_count counts as 0.
     */
    private val totalCoinValue by derivedStateOf {
        var totalCoins = 0
        if (decompose) {
            selectedMaterials.forEach { material ->
                totalCoins += (material.item.coin_count ?: 0) * (selectedCounts[material.id] ?: 1)
            }
        }
        totalCoins
    }

    /**
     * In decompose mode each ticked material adds percent × coin_count × count, using 0.95 when
     * percent is null, truncated to Int per material before summing. Otherwise each adds
     * debris_coin_count × count. Example: percent null, coin_count 10, count 3 gives 28.5, which
     * becomes 28, so two such materials give 56, not 57.
     */
    private val totalDebrisCount by derivedStateOf {
        var debrisCount = 0
        if (decompose) {
            selectedMaterials.forEach { material ->
                debrisCount += ((material.percent ?: 0.95f) * (material.item.coin_count ?: 0) *
                        (selectedCounts[material.id] ?: 1)).toInt()
            }
        } else {
            selectedMaterials.forEach { material ->
                debrisCount += (material.debris_coin_count ?: 0) * (selectedCounts[material.id] ?: 1)
            }
        }
        debrisCount
    }

    /**
     * Drives ExplodeConfirmDialog, which is always composed but draws nothing while this is false.
     */
    private var explodeConfirmShown by mutableStateOf(false)
    /**
     * Items returned by the last explode call. GainDialog shows while this is non-empty, and
     * setting it back to null closes it.
     */
    private var gainedItems: List<DataWishItem>? by mutableStateOf(null)

    /**
     * Builds the full sheet body: a header with close and info icons, the material area in the
     * weighted middle, and a footer with the totals and the confirm button.
     */
    @Composable
    private fun Page() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 45.dp)
                .background(
                    if (decompose)
                        Color(0xFF07133F)
                    else
                        Color(0xFF29073F),
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
                )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
            ) {
                // dismissAllowingStateLoss avoids the exception plain dismiss throws when the
                // fragment's state has already been saved.
                RImage(
                    resId = R.drawable.ic_close,
                    contentScale = ContentScale.Inside,
                    modifier = Modifier
                        .size(44.dp)
                        .clickable(
                            onClick = {
                                dismissAllowingStateLoss()
                            }
                        )
                )
                // Opens the rules of the matching shop as a child of this fragment.
                RImage(
                    resId = R.drawable.ic_info,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 15.dp)
                        .size(14.dp)
                        .clickable(onClick = {
                            WishRulesDialog.show(childFragmentManager, decompose)
                        })
                )
            }

            // weight(1f) gives this box whatever height the header and the 70 dp footer leave, so
            // the list scrolls inside it instead of pushing the footer off screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(15.dp)
                    .background(
                        if (decompose)
                            Color(0xFF3F439B)
                        else
                            Color(0xFF783F9B),
                        RoundedCornerShape(20.dp)
                    )
                    .padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                // There are three states: a spinner until a load finishes, a placeholder text when
                // the loaded list is empty, and otherwise the rows.
                if (!loaded) {
                    LoadingProgress()
                } else {
                    if (materials.isEmpty())
                        Text(
                            "暂无可用材料",
                            color = if (decompose)
                                Color(0xFF7A84E3)
                            else
                                Color(0xFFB57AE3),
                            fontSize = 14.sp
                        )
                    else
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            contentPadding = PaddingValues(vertical = 10.dp)
                        ) {
                            // Keys rows by id so each row keeps its own remembered state across
                            // reloads and reorders.
                            items(materials, key = { it.id }) { material ->
                                Item(material = material)
                            }
                        }
                }
            }
            // 分解结果
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(70.dp)
                    .background(
                        if (decompose)
                            Color(0xFF3F439B)
                        else
                            Color(0xFF783F9B),
                    )
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // The coin-value line appears only in decompose mode, the only mode where
                    // totalCoinValue can be non-zero.
                    if (decompose)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                "材料价值：$totalCoinValue",
                                color = Color.White,
                                fontSize = 14.sp,
                            )
                            RImage(
                                resId = R.drawable.ic_coin,
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .size(12.dp),
                            )
                        }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            "分解可得碎片数：$totalDebrisCount",
                            color = Color.White,
                            fontSize = 14.sp,
                        )
                        RImage(
                            resId = if (decompose)
                                R.drawable.ic_gift_debris
                            else
                                R.drawable.ic_prop_debris,
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(16.dp),
                        )
                    }
                }
                // With nothing ticked it shows a toast. Otherwise it only opens the confirm
                // dialog, and the request is sent from there.
                PrimaryButton("确定", Modifier.size(80.dp, 30.dp)) {
                    if (selectedMaterials.isEmpty()) {
                        showToast(requireContext(), "请选择材料")
                    } else {
                        explodeConfirmShown = true
                    }
                }
            }
        }
    }

    /**
     * Converts 567 dp to pixels using the system display density, not the app's resources. At
     * density 3.0 it returns 1701.
     */
    override fun computePeekHeight(): Int {
        val height = 567
        return (height * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun getTheme(): Int = R.style.CrystalFactoryDialogTheme

    /**
     * Draws one material row: tick box, thumbnail, name, owned count, coin value in decompose
     * mode, a count stepper, and a button that sets the count to everything owned.
     */
    @Composable
    private fun Item(
        material: DataWishExplodeMaterial,
    ) {
        val bgColor = if (decompose)
            Color(0xFF07133F)
        else
            Color(0xFF783F9B)
        // Both are remembered derived states reading the shared collections, so the row recomposes
        // when this material's tick or count changes. The count falls back to 1 for an id not in
        // the map.
        val selected by remember { derivedStateOf { selectedMaterials.contains(material) } }
        val selectedCount by remember { derivedStateOf { selectedCounts[material.id] ?: 1 } }
        val count = material.count
        val coverUrl = material.item.thumb
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(88.dp)
                .background(
                    if (decompose)
                        Color(0xFF5357A3)
                    else
                        Color(0xFF8C5DB0),
                    RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Ticking adds the material to selectedMaterials and unticking removes it. Its entry
            // in selectedCounts is left alone, so the same count returns when it is ticked again.
            ToggleBox(selected) {
                if (selected) {
                    selectedMaterials.remove(material)
                } else {
                    selectedMaterials.add(material)
                }
            }
            Box(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(60.dp)
                    .background(bgColor),
                contentAlignment = Alignment.Center
            ) {
                SmImage(
                    url = coverUrl,
                    modifier = Modifier.size(46.dp)
                )
            }
            Column(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    text = material.item.name,
                    color = Color.White,
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = "拥有${material.count}",
                    color = if (decompose)
                        Color(0xFF939CF4)
                    else
                        Color(0xFFBE93F4),
                    fontSize = 11.sp,
                    maxLines = 1
                )
                if (decompose)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = material.item.coin_count.toString(),
                            color = Color(0xFFFFA800),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold
                        )
                        RImage(
                            resId = R.drawable.ic_coin,
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(12.dp),
                        )
                    }
            }
            CountStepper(
                decompose,
                selectedCount,
                {
                    // The lower bound is 1. At 1 or below, a toast is shown and the map is not
                    // changed.
                    if (selectedCount <= 1) {
                        showToast(requireContext(), "礼物材料数量最少为1个")
                    } else {
                        selectedCounts[material.id] = selectedCount - 1
                    }
                },
                {
                    // The upper bound is the owned count. At or above it, a toast names the owned
                    // amount; otherwise the count goes up by one. Stepping changes only the count,
                    // never the tick.
                    if (selectedCount >= count) {
                        showToast(requireContext(), "该材料你只拥有" + count + "个")
                    } else {
                        selectedCounts[material.id] = selectedCount + 1
                    }
                },
            )
            // Sets the chosen count straight to the owned count without ticking the material. With
            // 5 owned, the stepper then shows 5 and plus is refused.
            Box(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(44.dp, 30.dp)
                    .background(bgColor, RoundedCornerShape(4.dp))
                    .clickable(onClick = {
                        selectedCounts[material.id] = count
                    }),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "全部",
                    color = Color.White,
                    fontSize = 11.sp
                )
            }
        }
    }

    /**
     * scale animates between 0 and 1, and the ring width is 1 dp × (1 − scale). The outline
     * therefore thins as the check image grows and fades in, and it is 0 dp when fully checked. At
     * scale 0.5 the ring is 0.5 dp and the image is half size at half opacity.
     */
    @Composable
    fun ToggleBox(checked: Boolean, onToggle: () -> Unit) {
        val scale by animateFloatAsState(if (checked) 1f else 0f, label = "")

        Box(
            modifier = Modifier
                .size(16.dp)
                .border(1.dp * (1 - scale), Color(0xFFC4C3FF), CircleShape)
                .clickable(onClick = { onToggle() }),
        ) {
            RImage(
                resId = R.drawable.ic_toggle_checked,
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                        alpha = scale // 使用 scale 控制透明度
                    }
            )
        }
    }

    /**
     * The fill colour follows the mode. The click is appended to the caller's modifier, after any
     * size or padding already on it.
     */
    @Composable
    private fun PrimaryButton(text: String, modifier: Modifier, onClick: () -> Unit) {
        CommonBtn(text, backgroundColor = if (decompose) Color(0xFF5B61F4) else Color(0xFFB04DF2), modifier = modifier.clickable(onClick = onClick))
    }

    /**
     * Works like PrimaryButton but with a translucent white fill that does not depend on the mode.
     */
    @Composable
    private fun SecondaryButton(text: String, modifier: Modifier, onClick: () -> Unit) {
        CommonBtn(text, backgroundColor = Color(0x33FFFFFF), modifier = modifier.clickable(onClick = onClick))
    }

    /** The chosen count between a minus and a plus step. */
    @Composable
    private fun CountStepper(decompose: Boolean, count: Int, onMinus: () -> Unit, onPlus: () -> Unit) {
        // The step colour comes from the decompose parameter passed in. The middle text is fixed
        // at 32 dp wide so the step buttons stay put as the number changes width.
        val stepColor = if (decompose) Color(0xFF3F439B) else Color(0xFF783F9B)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(24.dp).background(stepColor, RoundedCornerShape(4.dp)).clickable(onClick = onMinus), contentAlignment = Alignment.Center) {
                Text("-", color = Color.White, fontSize = 14.sp)
            }
            Text(count.toString(), color = Color.White, fontSize = 13.sp, textAlign = TextAlign.Center, modifier = Modifier.width(32.dp))
            Box(Modifier.size(24.dp).background(stepColor, RoundedCornerShape(4.dp)).clickable(onClick = onPlus), contentAlignment = Alignment.Center) {
                Text("+", color = Color.White, fontSize = 14.sp)
            }
        }
    }

    /**
     * Puts content in a Compose Dialog window with the mode's dark background. onDismiss runs on a
     * dismiss request such as back or a tap outside, and callers use it to clear the flag that
     * shows them.
     */
    @Composable
    fun DialogWrapper(
        onDismiss: () -> Unit,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Dialog(onDismissRequest = { onDismiss() }) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        if (decompose)
                            Color(0xFF07133F)
                        else
                            Color(0xFF29073F),
                        RoundedCornerShape(16.dp)
                    )
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                content()
            }
        }
    }

    /**
     * One ComposeView hosts the page and both dialogs. Each dialog decides from its own state
     * whether to draw, so showing one only means setting that state.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val ctx = requireContext()
        return ComposeView(ctx).also {
            it.setContent {
                SmCompositionLocalProvider {
                    Page()
                    ExplodeConfirmDialog()
                    GainDialog()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts once the view exists, since the request writes state that the ComposeView
        // reads.
        reloadMaterials()
    }

    /**
     * Clears the list, counts and ticks and sets loaded to false before requesting, so the spinner
     * shows and no selection survives a reload.
     */
    private fun reloadMaterials() {
        launchInLifecycleScope({
            materials.clear()
            selectedCounts.clear()
            selectedMaterials.clear()
            loaded = false
            // propExplodeList serves prop mode and explodeList serves decompose mode. The explode
            // call on confirm is chosen by the same flag.
            val list = if (!decompose)
                ApiClient.smApi.propExplodeList()
            else
                ApiClient.smApi.explodeList()
            // If data is null, the !! throws here and loaded stays false. A null list is treated
            // as empty.
            val data = list.awaitFirst().data!!
            materials.addAll(data.list ?: listOf())
            // Every loaded id starts at count 1, matching the fallback used wherever the map has
            // no entry.
            materials.forEach {
                selectedCounts[it.id] = 1
            }
            loaded = true
        }, { e ->
            showError(
                requireContext(),
                e.message
            )
        })
    }

    /**
     * Lists the ticked materials with their counts and the same totals as the footer, then sends
     * the explode request.
     */
    @Composable
    private fun ExplodeConfirmDialog() {
        if (!explodeConfirmShown) return
        DialogWrapper(
            onDismiss = {
                explodeConfirmShown = false
            },
        ) {
            Text(
                if (decompose) "确认分解以下礼物?" else "确认分解以下道具?",
                color = Color.White,
                fontSize = 17.sp
            )
            Row(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally)
            ) {
                // Each entry shows the chosen count, falling back to 1 as everywhere else.
                selectedMaterials.forEach { material ->
                    ExplodeItem(
                        thumb = material.item.thumb,
                        name = material.item.name,
                        count = selectedCounts[material.id] ?: 1,
                    )
                }
            }
            if (decompose)
                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        buildAnnotatedString {
                            append("材料价值：")
                            withStyle(SpanStyle(color = Color(0xFFFFA800))) {
                                append(totalCoinValue.toString())
                            }
                        },
                        color = Color.White,
                        fontSize = 14.sp
                    )
                    RImage(
                        resId = R.drawable.ic_coin,
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(12.dp),
                    )
                }
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    buildAnnotatedString {
                        append(if (decompose) "分解可得碎片数：" else "分解可得道具碎片数：")
                        withStyle(SpanStyle(color = Color(0xFFFFA800))) {
                            append(totalDebrisCount.toString())
                        }
                    },
                    color = Color.White,
                    fontSize = 14.sp
                )
                RImage(
                    resId = if (decompose)
                        R.drawable.ic_gift_debris
                    else
                        R.drawable.ic_prop_debris,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(16.dp),
                )
            }
            PrimaryButton(
                "确定分解",
                Modifier
                    .padding(top = 8.dp)
                    .size(100.dp, 30.dp)
            ) {
                // Closes the confirm dialog before launchRequest runs the request block below.
                explodeConfirmShown = false
                launchRequest({
                    // Maps id to chosen count for ticked materials only; unticked ids keep their
                    // counts in the map but are left out. Example: a ticked with 2 and b ticked
                    // with no entry gives {a=2, b=1}.
                    val counts: Map<String, Any> = selectedMaterials.associateBy({ it.id }, { selectedCounts[it.id] ?: 1 })
                    // The materials go back to the shop they were listed from, as reloadMaterials
                    // lists them.
                    val result = (if (decompose) ApiClient.smApi.wishExplode(counts) else ApiClient.smApi.propExplode(counts)).awaitFirst()
                    // A null data or list leaves gainedItems null, and an empty list also keeps
                    // GainDialog hidden. In both cases the list is still reloaded.
                    gainedItems = result.data?.list
                    // The reload clears ticks and counts, so after a successful explode the page
                    // starts fresh.
                    reloadMaterials()
                })
            }
        }
    }

    /**
     * Shows the items from the last explode. Both buttons and a dismiss request clear gainedItems,
     * and only the first button also closes the whole sheet.
     */
    @Composable
    private fun GainDialog() {
        val list = gainedItems
        // Null or empty results draw nothing.
        if (list.isNullOrEmpty()) return
        DialogWrapper(
            onDismiss = {
                gainedItems = null
            },
        ) {
            Text("恭喜获得", color = Color(0xFFFFE600), fontSize = 17.sp)
            Row(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally)
            ) {
                gainedItems?.forEach {
                    ExplodeItem(
                        thumb = it.thumb,
                        name = it.name,
                    )
                }
            }
            Text("奖励已放入包裹", modifier = Modifier.padding(top = 24.dp), color = Color(0xFF939CF4), fontSize = 12.sp)
            Row(
                modifier = Modifier.padding(top = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                SecondaryButton("碎片兑换", Modifier.size(100.dp, 29.dp)) {
                    gainedItems = null
                    dismissAllowingStateLoss()
                }
                PrimaryButton("继续分解", Modifier.size(100.dp, 29.dp)) {
                    gainedItems = null
                }
            }
        }

    }


    /**
     * count defaults to 0, and only a positive count draws the x line. GainDialog's items pass no
     * count, so they show none.
     */
    @Composable
    private fun ExplodeItem(
        thumb: String,
        name: String,
        count: Int = 0,
    ) {
        Column(
            modifier = Modifier.width(100.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SmImage(
                url = thumb,
                modifier = Modifier
                    .size(80.dp)
                    .background(Color(0x4D000000), RoundedCornerShape(4.dp))
                    .padding(10.dp)
            )
            Text(
                text = name, modifier = Modifier.padding(top = 8.dp),
                color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold
            )
            if (count > 0)
                Text(
                    text = "x$count",
                    color = Color(0xFF939CF4),
                    fontSize = 14.sp
                )
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            decompose: Boolean,
        ) {
            // Each call makes a new instance carrying the flag in its arguments and shows it under
            // the tag crystalFactory.
            CrystalFactoryDialog(decompose).show(fragmentManager, "crystalFactory")
        }
    }
}
