/*
 * Shows the result of one dig in a dialog built with Compose. show() creates the fragment through
 * the list constructor, which puts the results into the fragment arguments. The lazy results
 * property reads them back from those arguments when the content is first composed. Because the
 * list lives in the arguments and not in a field, a dialog that is recreated with the no-arg
 * constructor still finds it.
 */
package com.quadabex.magpie.ui.stream.compass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import coil.compose.AsyncImage
import com.quadabex.magpie.model.DataCompassDigResult

/**
 * What one dig found: each gift with its count and worth.
 */
class CompassDigResultDialog() : DialogFragment() {
    /**
     * Fills only the arguments bundle and keeps no field. A recreated fragment gets its list back
     * from the restored arguments, while the no-arg primary constructor stays usable for
     * recreation.
     */
    constructor(results: List<DataCompassDigResult>) : this() {
        arguments = bundleOf().apply { putParcelableArrayList("results", ArrayList(results)) }
    }

    /**
     * Read on first use inside setContent, after the arguments exist. The !! means the dialog
     * expects the "results" key to be present in every instance.
     */
    private val results by lazy { requireArguments().getParcelableArrayList<DataCompassDigResult>("results")!! }

    companion object {
        fun show(fragmentManager: FragmentManager, results: List<DataCompassDigResult>) {
            // Every dialog from here uses the same tag, "compass_dig_result".
            CompassDigResultDialog(results).show(fragmentManager, "compass_dig_result")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                Column(
                    Modifier.background(Color(0xFF52310B), RoundedCornerShape(16.dp)).padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("挖到宝藏", color = Color(0xFFFDDB41), fontSize = 18.sp)
                    // Adds one row per result, in list order. An empty list leaves only the
                    // heading and the button.
                    results.forEach {
                        Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                            AsyncImage(it.item.thumb, null, Modifier.size(40.dp))
                            Text(" x${it.count}  ${it.coin_count}钻", color = Color.White, fontSize = 14.sp)
                        }
                    }
                    // dismissAllowingStateLoss lets the tap close the dialog even after the host
                    // has saved its state, where a plain dismiss would throw.
                    Text("确定", color = Color(0xFFFDDB41), fontSize = 15.sp,
                        modifier = Modifier.padding(top = 16.dp).clickable { dismissAllowingStateLoss() })
                }
            }
        }
}
