/*
 * Lets the user search for a city by name and hands the chosen city back to the screen that opened
 * it. Text typed in the search box is debounced and sent as a search request, and the result list
 * is unwrapped and shown in the adapter on the main thread. Tapping a row calls finishWithCity,
 * which sets the result and closes the activity.
 */
package com.quadabex.magpie.ui.user

import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.ResBody
import com.quadabex.magpie.model.SearchCity
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.KeyboardUtil
import com.quadabex.magpie.util.RxTransformers
import app.databinding.SearchListBinding6 as ActivitySearchCityBinding
import app.databinding.CityNameBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.ApiClient
import java.util.concurrent.TimeUnit

class SearchCityActivity : BaseActivity() {

    private val binding by viewBinding(ActivitySearchCityBinding::bind)
    private val adapter = CityAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_city)

        binding.list.adapter = adapter

        setTitle(getString(R.string.search_city_title))

        KeyboardUtil.showKeyboard(binding.searchInput)

        // A search starts after a 100 ms pause in typing, and switchMap drops the previous request
        // when newer text arrives, so an older response never replaces a newer one.
        RxTextView.textChanges(binding.searchInput)
            .subscribeOn(AndroidSchedulers.mainThread())
            .debounce(100, TimeUnit.MILLISECONDS)
            .switchMap {
                // A failed request becomes an empty-list body, so one error does not end the
                // text-change stream.
                ApiClient.smApi.searchCities(it.toString())
                    .onErrorReturnItem(ResBody(0, "", DataList("", arrayListOf())))
            }
            .compose(RxTransformers.unwrapToMain())
            .subscribe({ list: DataList<SearchCity> -> adapter.setList(list.list) }, { })

        binding.searchInput.setOnEditorActionListener { _, _, _ -> true } // 拦截回车按键
    }

    /**
     * The keyboard is hidden before finishing, and the caller reads the city back under
     * EXTRA_CITY.
     */
    private fun finishWithCity(city: SearchCity) {
        KeyboardUtil.hideKeyboard(binding.searchInput)
        setResult(RESULT_OK, Intent().putExtra(EXTRA_CITY, city))
        finish()
    }

    companion object {
        val EXTRA_CITY = "city"
    }

    /**
     * Inner, so each row's click can call finishWithCity on the enclosing activity.
     */
    inner class CityAdapter : BindingQuickAdapter<SearchCity, CityNameBinding>(R.layout.item_search_city) {
        override fun convertBinding(binding: CityNameBinding, holder: BaseViewHolder, item: SearchCity) {
            binding.cityName.text = item.name

            binding.root.setOnClickListener { finishWithCity(item) }
        }
    }

}
