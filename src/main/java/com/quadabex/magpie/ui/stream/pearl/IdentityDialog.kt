/*
 * Shows a bottom sheet that loads the current stream's props, grouped by LivePropsType, and lets
 * the user put an item on or take it off. onViewCreated fetches the data once and copies each
 * type's items into that type's snapshot list in mountsByType. It then sets expanded, and the
 * Compose tree replaces the loader with the sections. FoldItem draws one collapsible three-column
 * section per non-empty type, and Item draws each cell. A tap goes through onMountClicked to
 * setMountUse, which calls the API for that type; applyUseState then rewrites the snapshot list so
 * the in-use badge updates.
 */
package com.quadabex.magpie.ui.stream.pearl

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import app.network.ApiClient
import app.widget.DialogHelper
import app.widget.PeekSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.LoadingProgress
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.compose.SmImage
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.model.DataLiveMount
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.ui.noble.LivePropsType
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.ui.stream.packet.StreamWebDialog
import com.quadabex.magpie.ui.withProgress
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitSingle

/**
 * Holds both the loaded prop lists and the actions on them; all UI state lives in Compose snapshot
 * holders on the instance, so changes made in coroutines redraw the sheet.
 */
class IdentityDialog : PeekSheetDialogFragment() {
    override fun getTheme(): Int = R.style.BottomSheetDialogStyle

    /**
     * Converts a 522 dp peek height to pixels with the system display density; for example, a
     * density of 3.0 gives 1566 px.
     */
    override fun computePeekHeight(): Int = (522 * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Resolved lazily on first read, which happens in onViewCreated or on a tap, after the
     * fragment has an activity; a null here makes the initial load throw and makes setMountUse
     * return without doing anything.
     */
    private val liveEntity: StreamEntity? by lazy { resolveLiveEntity() }

    // Becomes true once the props list has been loaded
    private val expanded = mutableStateOf(false)
    /**
     * One empty snapshot list per enum value is created up front, so !! lookups with any
     * LivePropsType cannot miss, and adding or replacing elements recomposes whatever read the
     * list.
     */
    private val mountsByType: Map<LivePropsType, SnapshotStateList<DataLiveMount>> = buildMap {
        LivePropsType.values().forEach { put(it, mutableStateListOf()) }
    }

    /**
     * The whole sheet is a ComposeView whose body reads expanded and the lists in mountsByType, so
     * it redraws when the load finishes or an item's use state changes.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Color(0xFF1F1F2F),
                                RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                            )
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(44.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            RImage(
                                resId = R.drawable.ic_close,
                                contentScale = ContentScale.Fit,
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .size(44.dp)
                                    .clickable {
                                        // Closes without saving state, so a tap that lands after
                                        // onSaveInstanceState does not throw.
                                        dismissAllowingStateLoss()
                                    }
                            )
                            Text(
                                text = "身份管理展示",
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium
                            )
                            RImage(
                                resId = R.drawable.ic_rule,
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .padding(end = 10.dp)
                                    .size(30.dp)
                                    .clickable {
                                        // Opens the rules page in a child web dialog, which ties
                                        // it to this sheet's lifecycle.
                                        StreamWebDialog.show(
                                            childFragmentManager,
                                            "身份管理规则",
                                            "https://h5.example/v/bubble_manager/bubble_manager_rule.html"
                                        )
                                    }
                            )
                        }

                        Text(
                            text = "直播间",
                            modifier = Modifier
                                .padding(start = 15.dp)
                                .background(
                                    Color(0xFF39394E),
                                    RoundedCornerShape(50)
                                )
                                .padding(horizontal = 10.dp, vertical = 7.dp),
                            color = Color.White,
                            fontSize = 12.sp
                        )

                        // Until the load sets expanded, only the progress indicator shows; if the
                        // request fails, the flag stays false and the indicator stays up behind
                        // the error toast.
                        if (!expanded.value) {
                            LoadingProgress()
                        } else {
                            // Counts items across all types; a total of zero shows the empty-state
                            // text instead of any sections.
                            val totalMounts = mountsByType.values.sumOf { it.size }
                            if (totalMounts == 0) {
                                Box(
                                    modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = "暂无可用特权",
                                        color = Color(0xFFA0A1AC),
                                        fontSize = 14.sp
                                    )
                                }
                            } else {
                                val scrollState = rememberScrollState()
                                // The sections scroll as one column, and the scroll position is
                                // remembered across recompositions of this branch.
                                Column(
                                    modifier = Modifier
                                        .padding(horizontal = 15.dp, vertical = 10.dp)
                                        .fillMaxSize()
                                        .verticalScroll(scrollState),
                                ) {
                                    // Sections appear in enum declaration order; FoldItem itself
                                    // skips types that have no items.
                                    LivePropsType.values().forEach { type ->
                                        FoldItem(type)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchInFragment({
            // The request uses the current stream's id and suspends on the Rx single; a missing
            // stream or null data throws here, and the onError block then toasts the throwable's
            // message.
            val result = ApiClient.smApi.liveGiftPlate(liveEntity!!.id).awaitSingle()
            val data = result.data!!
            // Every type is filled from the response; a type without items draws nothing.
            LivePropsType.values().forEach { type ->
                mountsByType[type]!!.addAll(data.props(type))
            }
            // Set only after all lists are filled, so the first frame that leaves the loader
            // already sees the full counts.
            expanded.value = true
        }, onError = { t ->
            ToastHelper.showError(requireContext(), t.message)
        })
    }

    /**
     * Draws one collapsible section for a type: a tappable header row with a rotating arrow, with
     * the items in rows of three beneath it.
     */
    @Composable
    fun FoldItem(type: LivePropsType) {
        val mounts = mountsByType[type]!!
        // Empty types draw nothing at all, not even a header.
        if (mounts.isEmpty()) return
        // This local flag shadows the class-level expanded; it belongs to one section, starts
        // false and flips on each header tap.
        val expanded = remember { mutableStateOf(false) }
        // The arrow turns to 180 degrees while the flag is true and back to 0 when it is false,
        // animating between the two.
        val angle by animateFloatAsState(if (expanded.value) 180f else 0f, label = "arrowRotation")
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clickable {
                        expanded.value = !expanded.value
                    }
            ) {
                Text(
                    text = "我的${type.title}",
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold
                )
                RImage(
                    resId = R.drawable.ic_arrow_down,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .rotate(angle)
                )
            }
            // The grid shows while the local flag is false, so sections start open and the first
            // tap hides them, leaving the arrow turned 180 degrees.
            AnimatedVisibility(!expanded.value) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Color(0xFF39394E),
                            RoundedCornerShape(8.dp)
                        )
                ) {
                    // Splits the list into rows of up to three; for example, 7 items give rows of
                    // 3, 3 and 1.
                    val rows = mounts.chunked(3)
                    rows.forEachIndexed { index, list ->
                        Row(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // Each row always has three weighted slots, so a short last row keeps
                            // its items at one third of the width.
                            for (i in 0 until 3) {
                                val item = list.getOrNull(i)
                                if (item != null) {
                                    // A top line goes on every row but the first, so 3 rows draw it
                                    // on rows 1 and 2. A right-hand line goes on columns 0 and 1
                                    // only, so the outer edge stays clear.
                                    Item(
                                        type,
                                        item,
                                        index > 0,
                                        i % 3 != 2,
                                        Modifier.weight(1f)
                                    )
                                } else {
                                    // Blank filler with the same 164 dp height as a cell, so a
                                    // partial row keeps its height and its items keep their column
                                    // widths.
                                    Box(
                                        modifier = Modifier
                                            .weight(1f)
                                            .height(164.dp),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one 164 dp grid cell: optional hairline dividers over its edges, the icon, name and
     * has_txt centred, and an in-use badge in the top-right corner; a tap hands the mount and its
     * type to onMountClicked.
     */
    @Composable
    fun Item(
        type: LivePropsType,
        mount: DataLiveMount,
        drawTopDivider: Boolean,
        drawVerticalDivider: Boolean,
        modifier: Modifier
    ) {
        Box(
            modifier = modifier
                .height(164.dp)
                .clickable {
                    onMountClicked(mount, type)
                }
        ) {
            // Dividers are drawn only on a cell's top and right edges, inside its own box, so each
            // shared edge is drawn by one cell only.
            if (drawTopDivider) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(Color(0xFF4D4D4D))
                )
            }
            if (drawVerticalDivider) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxHeight()
                        .width(0.5.dp)
                        .background(Color(0xFF4D4D4D))
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SmImage(url = mount.icon, contentScale = ContentScale.Fit, modifier = Modifier.size(78.dp))
                Text(
                    text = mount.name,
                    modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // A null has_txt shows as empty text.
                Text(
                    text = mount.has_txt ?: "",
                    color = Color(0xFFA0A1AC),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The badge follows mount.is_use; applyUseState replaces the list element with a copy,
            // so the new value reaches this cell on recomposition and the badge scales and fades
            // in or out.
            AnimatedVisibility(
                visible = mount.is_use,
                modifier = Modifier.align(Alignment.TopEnd),
                enter = scaleIn() + fadeIn(),
                exit = scaleOut() + fadeOut()
            ) {
                RImage(resId = R.drawable.ic_in_use)
            }
        }
    }

    /**
     * Casts the host activity, so the dialog must be shown from a BaseStreamActivity or this
     * throws ClassCastException; currentStream may itself be null.
     */
    private fun resolveLiveEntity(): StreamEntity? {
        return (requireActivity() as BaseStreamActivity).currentStream
    }

    /**
     * Taking off an item that is in use asks for confirmation first; putting one on happens at
     * once with no prompt.
     */
    private fun onMountClicked(mount: DataLiveMount, type: LivePropsType) {
        if (mount.is_use) {
            DialogHelper.createConfirmDialog(
                requireContext(),
                desc = "是否卸下当前${type.title}？"
            ) {
                unuseMount(mount, type)
            }
        } else {
            setMountUse(true, mount, type)
        }
    }

    /**
     * Passes use as false, so applyUseState only rewrites this item and leaves the others as they
     * are.
     */
    private fun unuseMount(mount: DataLiveMount, type: LivePropsType) {
        setMountUse(false, mount, type)
    }

    // When switching to a new item, the previously used one is cleared first
    private fun applyUseState(
        type: LivePropsType,
        use: Boolean,
        mount: DataLiveMount,
        refreshUse: Boolean
    ) {
        val mounts = mountsByType[type]!!
        // Only when putting an item on with refreshUse set does it clear the first element marked
        // in use in that type's list; for example, with A in use and B tapped, A becomes is_use
        // false and then B becomes true.
        if (refreshUse && use) {
            val index = mounts.indexOfFirst { it.is_use }
            if (index >= 0) {
                mounts[index] = mounts[index].copy(is_use = false)
            }
        }
        // Finds the element by equality with the mount the cell was drawn with, then replaces it
        // with a copy carrying the new flag, which recomposes the cells reading that list.
        val target = mounts.indexOf(mount)
        mounts[target] = mount.copy(is_use = use)
    }

    /**
     * Sends the request to put on or take off one item, choosing the endpoint by type, inside
     * withProgress, and updates the local list only after the request returns.
     */
    private fun setMountUse(use: Boolean, mount: DataLiveMount, type: LivePropsType) {
        // Captures use, mount and type, so each branch only chooses whether the previously used
        // item is cleared.
        fun refreshUse(refreshUse: Boolean) {
            applyUseState(type, use, mount, refreshUse)
        }
        // With no stream or no stream id, the tap is dropped silently.
        val live = liveEntity ?: return
        val liveId = live.id ?: return
        when (type) {
            // Mounts go through their own endpoint, which takes the mount id as a separate
            // argument and the flag as drive; only this branch shows an info toast afterwards.
            LivePropsType.MOUNT -> {
                withProgress {
                    ApiClient.smApi.driveLiveMount(
                        mount.id,
                        mutableMapOf<String, Any?>(
                            "drive" to use,
                            "live_id" to liveId
                        )
                    ).awaitSingle()
                    // Clears the previously used mount, so switching moves the badge from the old
                    // mount to the new one.
                    refreshUse(true)
                    ToastHelper.showInfo(requireContext(), "已更换新的入场坐骑")
                }
            }
            // Medals pass false for clearing, so putting one on leaves any other medal in this
            // list still marked in use.
            LivePropsType.MEDAL -> {
                withProgress {
                    val response = ApiClient.smApi.useMedal(
                        mutableMapOf<String, Any?>(
                            "use" to use,
                            "props_id" to mount.id,
                            "live_id" to liveId
                        )
                    ).awaitSingle()
                    // Dereferences data, so a response without it throws before the list is
                    // changed.
                    response.data!!
                    refreshUse(false)
                }
            }
            else -> {
                // Every other type uses the generic props endpoint and, like mounts, clears the
                // previously used item when a new one is put on.
                withProgress {
                    val response = ApiClient.smApi.useProps(
                        mutableMapOf<String, Any?>(
                            "use" to use,
                            "props_id" to mount.id,
                            "live_id" to liveId
                        )
                    ).awaitSingle()
                    response.data!!
                    refreshUse(true)
                }
            }
        }
    }

    companion object {
        /**
         * Shows a new dialog under the tag "identity"; the host must be a BaseStreamActivity for
         * the load to work.
         */
        fun showIn(fragmentManager: FragmentManager) {
            IdentityDialog().show(fragmentManager, "identity")
        }
    }
}
