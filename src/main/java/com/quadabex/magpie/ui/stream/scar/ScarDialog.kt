/*
 * Shows a bottom sheet for one gift's cars, built from a Gift and send parameters stored in the
 * fragment arguments. reload fetches the car list and the user's progress for the gift id and
 * replaces items, my and notice together; it runs on view creation and can also be called through
 * the companion. A horizontal pager shows the cars, and page selects the car whose send, use or
 * unlock buttons are drawn. Header runs meteorSkyFrameLoop in an effect with remembered time and
 * delta state, and it animates a notice in while any car has a mount.
 */
package com.quadabex.magpie.ui.stream.scar

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment
import coil.compose.AsyncImage
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.model.DataScar
import com.quadabex.magpie.model.DataScarMyExp
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitSingle

/**
 * A car gift's mounts: each car can be sent as a gift, unlocked by sending enough of them, or
 * ridden once it is owned.
 */
class ScarDialog() : PeekSheetDialogFragment() {
    /**
     * The arguments are stored in a Bundle so the system can restore them when it recreates the
     * fragment through the no-arg constructor; params is copied into a HashMap so the bundle can
     * hold it as a Serializable.
     */
    constructor(gift: Gift, params: Map<out String?, Any?>) : this() {
        arguments = bundleOf("gift" to gift, "params" to HashMap(params))
    }

    /**
     * Read lazily from the arguments; it throws when the fragment was built without a gift.
     */
    val gift by lazy { requireArguments().getParcelable<Gift>("gift")!! }
    @Suppress("UNCHECKED_CAST")
    private val params by lazy { requireArguments().getSerializable("params") as Map<out String?, Any?> }

    companion object {
        fun show(fragmentManager: FragmentManager, gift: Gift, params: Map<out String?, Any?>) {
            ScarDialog(gift, params).show(fragmentManager, "scar")
        }

        /**
         * Entry points for code outside the class: composing Header and Body, reloading, reading
         * items, setting my and page, and reading or writing the time and delta states passed in.
         */
        @Composable
        fun header(dialog: ScarDialog) = dialog.Header()

        @Composable
        fun body(dialog: ScarDialog) = dialog.Body()

        fun reload(dialog: ScarDialog) = dialog.reload()

        fun items(dialog: ScarDialog) = dialog.items

        fun updateMy(dialog: ScarDialog, my: DataScarMyExp) {
            dialog.my.value = my
        }

        fun setPage(dialog: ScarDialog, index: Int) {
            dialog.page.intValue = index
        }

        fun getPreviousTime(previousTime: MutableState<Long>) = previousTime.value

        fun setPreviousTime(previousTime: MutableState<Long>, nanos: Long) {
            previousTime.value = nanos
        }

        fun setDt(dt: MutableState<Float>, delta: Float) {
            dt.value = delta
        }
    }

    /**
     * Cars of the gift, replaced as a whole by reload.
     */
    private val items = mutableStateListOf<DataScar>()
    /**
     * The user's progress for this gift. While it is null, the progress line and the unlock button
     * are hidden, and showMount does nothing.
     */
    private val my = mutableStateOf<DataScarMyExp?>(null)
    /**
     * Index of the car whose buttons are shown; Body ignores an index that falls outside items.
     */
    private val page = mutableIntStateOf(0)
    /**
     * True when any loaded car has a mount; it drives the animated notice in Header.
     */
    private val notice = mutableStateOf(false)

    fun target() = gift

    /**
     * The send parameters, without the null keys that a deep link may carry.
     */
    fun giftParams(): Map<String, Any> =
        params.entries.mapNotNull { (k, v) -> if (k != null && v != null) k to v else null }.toMap()

    override fun computePeekHeight() = (522 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getTheme() = R.style.SmDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent { SmCompositionLocalProvider { ContentLambda(this@ScarDialog).composeContent() } }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // First load of the cars and progress.
        reload()
    }

    /**
     * All three states are replaced from a single response; on failure the old values stay and a
     * toast is shown.
     */
    fun reload() {
        launchInFragment({
            val info = ApiClient.smApi.getScarInfo(gift.id).awaitSingle().data!!
            items.clear()
            items.addAll(info.list)
            my.value = info.my
            notice.value = info.list.any { it.has_mount }
        }, { ToastHelper.showError(requireContext(), it.message) })
    }

    @Composable
    fun Header() {
        // Time and delta are kept across recompositions, and the loop starts once, when Header
        // enters composition.
        val previousTime = remember { mutableLongStateOf(0L) }
        val dt = remember { mutableStateOf(0f) }
        LaunchedEffect(Unit) { meteorSkyFrameLoop(previousTime, dt) }
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(gift.name, color = Color.White, fontSize = 17.sp, modifier = Modifier.padding(top = 16.dp))
            my.value?.let {
                Text("经验 ${it.exp}  ${it.coin_count}/${it.target_coin_count}", color = Color(0xFFE5E3FF), fontSize = 12.sp)
            }
            AnimatedVisibility(notice.value, content = ScarDialogSingletons.content)
        }
    }

    @Composable
    fun Body() {
        // The page count is read from items each time the pager asks for it, so it follows
        // reloads.
        val state = rememberPagerState { items.size }
        // Keyed on the pager state, so watchPageIndex starts once for each state object.
        LaunchedEffect(state) { watchPageIndex(state, this@ScarDialog) }
        Column(Modifier.padding(top = 90.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            HorizontalPager(state, Modifier.fillMaxWidth().height(260.dp)) { index ->
                val car = items[index]
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    AsyncImage(car.thumb, car.name, Modifier.size(200.dp).clickable { showMount(car) })
                    Text("${car.name} ${car.level}", color = Color.White, fontSize = 14.sp)
                    Text("${car.coin_count}钻", color = Color(0xFFE5E3FF), fontSize = 12.sp)
                }
            }
            // getOrNull skips the buttons while items is empty or page is out of range.
            items.getOrNull(page.intValue)?.let { car -> Buttons(car) }
        }
    }

    @Composable
    private fun Buttons(car: DataScar) {
        val myExp = my.value
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Sending is offered for every car, whatever its state.
            ActionButton("赠送") { launchInFragment({ sendScar(car, this@ScarDialog) }) }
            when {
                // The car in use cannot be chosen again.
                myExp?.use_id == car.car_id -> ActionButton("使用中") {}
                // Order matters: the in-use check comes first, so a car that is in use shows only
                // its label even when it has a mount; with no progress loaded and no mount, only
                // the send button appears.
                car.has_mount -> ActionButton("使用") { launchInFragment({ useScar(car, this@ScarDialog) }) }
                myExp != null -> ActionButton("解锁") {
                    // Unlocking sends the gifts still missing to reach the car's experience.
                    val need = ((car.exp - myExp.exp + car.inc_exp - 1) / maxOf(car.inc_exp, 1)).coerceAtLeast(1)
                    launchInFragment({ unlockScar(this@ScarDialog, need, car) })
                }
            }
        }
    }

    @Composable
    private fun ActionButton(text: String, onClick: () -> Unit) {
        Box(
            Modifier.size(96.dp, 36.dp).background(Color(0xFF7B61FF), RoundedCornerShape(50)).clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(text, color = Color.White, fontSize = 14.sp)
        }
    }

    /**
     * Does nothing until my is loaded; the mount dialog is added to the parent's fragment manager,
     * not to this sheet's child manager.
     */
    private fun showMount(car: DataScar) {
        val myExp = my.value ?: return
        ScarMountDialog.show(parentFragmentManager, gift, car, myExp)
    }
}
