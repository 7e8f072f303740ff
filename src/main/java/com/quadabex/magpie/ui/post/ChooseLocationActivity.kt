/*
 * Lets the user pick a nearby place and returns it to the calling screen. Once location permission
 * is granted, it takes the cached or freshly fetched position and runs the first search with
 * whatever text is already typed. Each later edit of the search box searches again. The results
 * fill a two-line list, and tapping a row sends it back as a CheckInLocation result and closes the
 * screen. search does nothing until location is set, and each new request replaces the one before
 * it in the shared disposables set.
 */
package com.quadabex.magpie.ui.post

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RecyclerSearchBinding as ActivityChooseLocationBinding
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.helper.LatLng
import com.quadabex.magpie.helper.LocationHelper
import com.quadabex.magpie.model.CheckInLocation
import com.quadabex.magpie.model.PoiItem
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

class ChooseLocationActivity : BaseActivity() {

    /**
     * Built on first use and attached to the adapter once, after the first answer arrives.
     */
    val emptyView: View by lazy { createEmptyView(this) }
    val binding: ActivityChooseLocationBinding by viewBinding(ActivityChooseLocationBinding::bind)

    var location: LatLng? = null
    var selectedIndex = 0
    /**
     * The request in flight, kept so the next keyword can drop it before starting its own.
     */
    private var searching: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_location)
        title = "所在地址"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> onPoiSelected(adapter.data[position]) }
        // Every edit searches again, but search returns at once while no position is known yet.
        binding.textSearch.doAfterTextChanged { search(it.toString().trim()) }
        // The places around come from where the user is now.
        LocationHelper.requestLocationPermission(this, "为获取附近的地点，请授权我们使用你的地理位置权限", {
            lifecycleScope.launch {
                // The cached position is preferred; if fetching throws, location stays null and
                // the following search sends nothing, leaving the list empty.
                location = LocationHelper.cachedLocation ?: runCatching { LocationHelper.suFetchLocation() }.getOrNull()
                search(binding.textSearch.text.toString().trim())
            }
        }, { ToastHelper.showError(this, "无法获取定位权限") })
    }

    private val adapter = object : BaseQuickAdapter<PoiItem, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: PoiItem) {
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = item.name
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = item.desc
        }
    }

    /** The places near the user whose name matches the keyword (all of them for an empty one). */
    private fun search(keyword: String) {
        val latLng = location ?: return
        searching?.let(disposables::remove) // removed is disposed: an older keyword's answer never lands
        // The location parameter is longitude first: a position at latitude 31.2, longitude 121.5
        // is sent as "121.5,31.2".
        searching = ApiClient.smApi.searchNearbyLocations(mapOf("keywords" to keyword, "location" to "${latLng.longitude},${latLng.latitude}"))
            .compose(RxTransformers.unwrapToMain())
            .subscribe({
                adapter.setList(it.list)
                // The empty view is set only after an answer, so the list does not show it while
                // the first request is pending.
                if (!adapter.hasEmptyView()) adapter.setEmptyView(emptyView)
            }, { ToastHelper.showError(this, it.message) })
            .also(disposables::add)
    }

    private fun onPoiSelected(item: PoiItem) {
        // CheckInLocation takes latitude before longitude, the reverse of the order sent to the
        // search.
        val checkIn = CheckInLocation(item.name, item.latLng.latitude, item.latLng.longitude)
        setResult(RESULT_OK, Intent().putExtra(EXTRA_LOCATION, checkIn))
        finish()
    }

    companion object {
        /**
         * Intent extra key under which the chosen CheckInLocation is returned.
         */
        const val EXTRA_LOCATION = "location"

        private fun createEmptyView(activity: ChooseLocationActivity) = activity.createTitledView("没有找到你想要的结果")
    }
}
