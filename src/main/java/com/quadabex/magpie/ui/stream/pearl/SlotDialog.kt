/*
 * Runs a slot-machine bottom sheet with two prize sets, one for each mode, and funSelected picks
 * which set rollingGifts returns and the Wheel shows. On view creation it loads the header and
 * then both award lists. roll checks for a current stream, an idle machine and a non-empty list,
 * hands the rolling to startRollData, stores the returned config and gains, and always resets
 * rolling and rollIndex at the end. The composables read snapshot fields on the fragment and can
 * be called from outside through the companion's wrappers. The gift info, gains, star purchase and
 * purchase success popups are each drawn only while their field is set.
 */
package com.quadabex.magpie.ui.stream.pearl

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment
import coil.compose.AsyncImage
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.model.DataSlotConfig
import com.quadabex.magpie.model.DataSlotGains
import com.quadabex.magpie.model.DataSlotItem
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.util.ToastHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle

/**
 * The lucky-star slot machine: luck stars roll the wheel of the chosen mode, the gains show
 * afterwards, and stars are bought in the same sheet.
 */
class SlotDialog : PeekSheetDialogFragment() {

    /**
     * Each call adds a new instance under the tag slot.
     */
    companion object {
        fun show(fragmentManager: FragmentManager) {
            SlotDialog().show(fragmentManager, "slot")
        }

        /**
         * These wrappers let code outside the class compose the dialog's members for a given
         * dialog; each one only calls the matching member, and BtnRow also receives the parent
         * BoxScope.
         */
        @Composable
        fun recomposeHeader(dialog: SlotDialog) = dialog.Header()
        @Composable
        fun recomposeTabsLate(dialog: SlotDialog) = dialog.Tabs()
        @Composable
        fun recomposeWheelLate(dialog: SlotDialog) = dialog.Wheel()
        @Composable
        fun recomposeNotice(dialog: SlotDialog) = dialog.Notice()
        @Composable
        fun recomposeBtnRowLate(dialog: SlotDialog, scope: BoxScope) = dialog.BtnRow(scope)
        @Composable
        fun recomposeGiftInfoStatic(dialog: SlotDialog) = dialog.GiftInfo()
        @Composable
        fun recomposeGainDialogFromY(dialog: SlotDialog) = dialog.GainDialog()
        @Composable
        fun recomposeRechargeStar(dialog: SlotDialog) = dialog.RechargeStar()
        @Composable
        fun recomposeRechargeSuccessLate(dialog: SlotDialog) = dialog.RechargeSuccess()

        /**
         * Lets outside code move the lit cell; -1 lights no cell, because no grid index is equal
         * to it.
         */
        fun setRollIndexFrom(dialog: SlotDialog, index: Int) {
            dialog.rollIndex = index
        }

        fun getRollIndexStatic(dialog: SlotDialog) = dialog.rollIndex

        /**
         * Forwards to the member, which shows the success popup when the item is non-null.
         */
        fun applySuccessItem(dialog: SlotDialog, item: DataSlotItem?) = dialog.applySuccessItem(item)
    }

    /**
     * The room's slot config, shared with the item shop.
     */
    val getConfigStateStatic: MutableState<DataSlotConfig?>
        get() = (requireActivity() as BaseStreamActivity).slotConfig

    /**
     * Prizes of luck mode, added once in onViewCreated.
     */
    private val luckGifts = mutableStateListOf<DataSlotItem>()
    /**
     * Prizes of happy mode, filled in the same way.
     */
    private val happyGifts = mutableStateListOf<DataSlotItem>()
    /**
     * false selects luckGifts and true selects happyGifts; this field also keys the broadcast
     * effect in Notice.
     */
    private var funSelected by mutableStateOf(false)
    /**
     * Index into rollingGifts of the lit cell, or -1 when none is lit; it is reset in the finally
     * block of roll.
     */
    private var rollIndex by mutableIntStateOf(-1)
    /**
     * Set while a roll runs. It blocks new rolls and disables the mode tabs, so the prize list
     * cannot be switched during a roll.
     */
    private var rolling by mutableStateOf(false)
    /**
     * Current broadcast line shown by Notice; it keeps its last text until a new winner replaces
     * it.
     */
    private var notice by mutableStateOf("")
    /**
     * Gift whose info popup is open; it is set by tapping a wheel cell.
     */
    private var infoItem by mutableStateOf<DataSlotItem?>(null)
    /**
     * Items won in the last roll; while it is non-null the gain popup is shown.
     */
    private var gains by mutableStateOf<List<DataSlotItem>?>(null)
    private var rechargeVisible by mutableStateOf(false)
    private var successItem by mutableStateOf<DataSlotItem?>(null)
    /**
     * Star count chosen in the purchase popup, which offers 1, 10 or 100 and starts at 10; the
     * state object itself is passed to loadRechargeSlot.
     */
    private val rechargeCount = mutableIntStateOf(10)

    /**
     * Returns the live list of the selected mode rather than a copy, so changes to that list
     * appear in the Wheel.
     */
    private val rollingGifts get() = if (funSelected) happyGifts else luckGifts

    /**
     * Reads funSelected of the dialog passed in.
     */
    fun readFunSelectedAlt(dialog: SlotDialog) = dialog.funSelected

    /**
     * Current stream of the dialog's host activity; when it is null, roll does nothing.
     */
    fun getStreamEntityStatic(dialog: SlotDialog): StreamEntity? =
        (dialog.requireActivity() as BaseStreamActivity).currentStream()

    /**
     * Forwards to runRollTask with the same arguments; the Ref boxes make changes to the flag and
     * the delay visible to every holder of the same refs.
     */
    suspend fun startRollTask1(
        waiting: Ref.BooleanRef,
        dialog: SlotDialog,
        rollingGifts: SnapshotStateList<DataSlotItem>,
        currentDelay: Ref.IntRef
    ) = runRollTask(waiting, dialog, rollingGifts, currentDelay)

    /**
     * Opens or closes the star purchase popup from outside the class.
     */
    fun setRechargeVisibleFrom(visible: Boolean) {
        rechargeVisible = visible
    }

    fun applySuccessItem(item: DataSlotItem?) {
        successItem = item
    }

    /**
     * 522 dp converted to pixels with the system display density.
     */
    override fun computePeekHeight() = (522 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getTheme() = R.style.SmDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // The composition is wrapped in SmCompositionLocalProvider and rendered through a
            // SlotBodyContent built around this dialog.
            setContent { SmCompositionLocalProvider { SlotBodyContent(this@SlotDialog).drawBody() } }
        }

    /**
     * Loads the header and the award lists in one coroutine; if a step throws, the later steps are
     * skipped and a toast shows the error.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchInFragment({
            loadHeader()
            val awards = ApiClient.smApi.getSlotAwards().awaitSingle().data!!
            // The lists are appended to, not cleared first, so running this more than once on the
            // same fragment would repeat the prizes.
            luckGifts.addAll(awards.luck)
            happyGifts.addAll(awards.happy)
        }, { ToastHelper.showError(requireContext(), it.message) })
    }

    /**
     * times is 1 or 10 when called from the buttons.
     */
    private fun roll(times: Int) {
        if (getStreamEntityStatic(this) == null) return
        // A roll already running or an empty prize list makes the tap do nothing, so taps during a
        // roll do not start a second one.
        if (rolling || rollingGifts.isEmpty()) return
        rolling = true
        launchInFragment({
            try {
                // startRollData receives the shown list, a new IntRef holding 200 and the roll
                // count, and returns the new config and the won items.
                val result: DataSlotGains = startRollData(this@SlotDialog, rollingGifts, Ref.IntRef().apply { element = 200 }, times)
                // Writes into the activity's shared slot state, so the header and every other
                // reader of that state update.
                getConfigStateStatic.value = result.config
                gains = result.items
            } finally {
                rolling = false
                rollIndex = -1
            }
        }, { ToastHelper.showError(requireContext(), it.message) })
    }

    @Composable
    fun Header() {
        // A missing config or field shows as 0; for example, the luck value then reads 0/0.
        val config = getConfigStateStatic.value
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            Text("幸运星 ${config?.luck_star ?: 0}", color = Color(0xFFFDDB41), fontSize = 14.sp)
            Text("幸运值 ${config?.luck_val ?: 0}/${config?.luck_val_total ?: 0}", color = Color.White, fontSize = 12.sp)
            Text("记录", color = Color.White, fontSize = 13.sp,
                modifier = Modifier.clickable { SlotRecordDialog.show(childFragmentManager) })
        }
    }

    @Composable
    fun Tabs() {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            // Each tab pairs a title with the funSelected value it sets; taps are ignored while
            // rolling.
            listOf("幸运模式" to false, "欢乐模式" to true).forEach { (title, isFun) ->
                Text(title, color = if (funSelected == isFun) Color(0xFFFDDB41) else Color(0x99FFFFFF), fontSize = 15.sp,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).clickable(enabled = !rolling) { funSelected = isFun })
            }
        }
    }

    @Composable
    fun Wheel() {
        // Four fixed columns; the cell at rollIndex is drawn highlighted, and tapping any cell
        // opens its info popup.
        LazyVerticalGrid(GridCells.Fixed(4), Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            items(rollingGifts.size) { index ->
                val gift = rollingGifts[index]
                Column(
                    Modifier.padding(4.dp)
                        .background(if (index == rollIndex) Color(0xFFFDDB41) else Color(0x33FFFFFF), RoundedCornerShape(8.dp))
                        .clickable { infoItem = gift },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AsyncImage(gift.thumb, gift.name, Modifier.size(48.dp))
                    Text(gift.name, color = Color.White, fontSize = 11.sp, maxLines = 1)
                }
            }
        }
    }

    @Composable
    fun Notice() {
        // Restarts whenever the mode changes, which cancels the old loop; the request sends 0 for
        // happy mode and 1 for luck mode.
        LaunchedEffect(funSelected) {
            // The winners of the mode cycle every four seconds. A failed load shows its error and cycles none.
            val list = try {
                ApiClient.smApi.getSlotBroadcasts(if (funSelected) 0 else 1).awaitSingle().data?.list.orEmpty()
            } catch (e: Exception) {
                // The cancellation caused by a mode change is not shown as an error.
                if (e !is CancellationException) ToastHelper.showError(requireContext(), e.message)
                return@LaunchedEffect
            }
            // With an empty list, notice keeps the previous text, which may belong to the other
            // mode. Otherwise the loop repeats until the effect is cancelled; for example, three
            // winners give a 12-second cycle.
            while (list.isNotEmpty()) {
                for (item in list) {
                    notice = "恭喜${item.nickname}获得${item.gift.name}x${item.gift.count}"
                    delay(4000)
                }
            }
        }
        Text(notice, color = Color.White, fontSize = 12.sp, maxLines = 1, modifier = Modifier.padding(16.dp))
    }

    @Composable
    fun BtnRow(scope: BoxScope) {
        with(scope) {
            // Needs the parent BoxScope to pin the row to the bottom, and adds the insets returned
            // by RechargeStarDialogProvider.provide() as padding.
            Row(
                Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(16.dp)
                    .windowInsetsPadding(RechargeStarDialogProvider.provide()),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                SlotButton("转1次") { roll(1) }
                SlotButton("转10次") { roll(10) }
                SlotButton("购买幸运星") { rechargeVisible = true }
            }
        }
    }

    @Composable
    private fun SlotButton(text: String, onClick: () -> Unit) {
        // An Int argument to RoundedCornerShape is a percentage, so 50 rounds the ends fully into
        // a pill shape.
        Box(Modifier.size(100.dp, 40.dp).background(Color(0xFFF109F3), RoundedCornerShape(50)).clickable(onClick = onClick),
            contentAlignment = Alignment.Center) {
            Text(text, color = Color.White, fontSize = 14.sp)
        }
    }

    @Composable
    private fun Popup(onDismiss: () -> Unit, content: @Composable () -> Unit) {
        // The dim overlay dismisses on a tap outside the card, while the empty clickable on the
        // card absorbs taps inside it.
        Box(Modifier.fillMaxSize().background(Color(0x99000000)).clickable(onClick = onDismiss), contentAlignment = Alignment.Center) {
            Column(Modifier.background(Color(0xFF29073F), RoundedCornerShape(16.dp)).clickable {}.padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally) { content() }
        }
    }

    @Composable
    fun GiftInfo() {
        // Drawn only while a cell's gift is selected.
        val item = infoItem ?: return
        Popup({ infoItem = null }) {
            AsyncImage(item.thumb, item.name, Modifier.size(80.dp))
            Text(item.name, color = Color.White, fontSize = 15.sp)
            Text(item.info, color = Color(0x99FFFFFF), fontSize = 12.sp)
        }
    }

    @Composable
    fun GainDialog() {
        val items = gains ?: return
        Popup({ gains = null }) {
            Text("恭喜获得", color = Color(0xFFFDDB41), fontSize = 18.sp)
            // A missing count shows as 1.
            items.forEach { Text("${it.name} x${it.count ?: 1}", color = Color.White, fontSize = 14.sp) }
        }
    }

    @Composable
    fun RechargeStar() {
        if (!rechargeVisible) return
        Popup({ rechargeVisible = false }) {
            Text("购买幸运星", color = Color.White, fontSize = 16.sp)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Preset counts; the one that matches rechargeCount is highlighted.
                listOf(1, 10, 100).forEach { count ->
                    Text("$count", color = if (rechargeCount.intValue == count) Color(0xFFFDDB41) else Color.White, fontSize = 15.sp,
                        modifier = Modifier.padding(12.dp).clickable { rechargeCount.intValue = count })
                }
            }
            // Starts loadRechargeSlot with the count state as it is at the moment of the tap;
            // failures are shown as a toast.
            SlotButton("购买") { launchInFragment({ loadRechargeSlot(rechargeCount) }, { ToastHelper.showError(requireContext(), it.message) }) }
        }
    }

    @Composable
    fun RechargeSuccess() {
        // Drawn while successItem is set; its body comes from a RechargeSuccessContent built with
        // the item and this dialog.
        val item = successItem ?: return
        Popup({ successItem = null }) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                with(RechargeSuccessContent(item, this@SlotDialog)) { drawContent() }
            }
        }
    }
}
