/*
 * Shows a searchable list of country dialing codes read from a JSON asset and returns the chosen
 * code to the caller. onCreate loads the list on the IO dispatcher into dataList and hands it to
 * the adapter. Each text change in the search box is emitted into searchFlow, then debounced and
 * used to filter dataList into the adapter. Tapping a row sets RESULT_OK with that code under
 * extraKey and finishes the activity.
 */
package com.quadabex.magpie.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.SearchPageBinding as ActivityChooseCountryBinding
import app.databinding.CountryItemBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.CountryCode
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.AssetFileReader
import com.quadabex.magpie.util.JsonUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import app.widget.ListDividerDecoration

class ChooseCountryActivity : BaseActivity() {

    companion object {
        /**
         * Key under which the chosen code string is put into the result Intent.
         */
        val extraKey: String = "extraCode"
    }

    /**
     * Full parsed list; every search filters from this, not from the adapter's current items.
     */
    private lateinit var dataList: List<CountryCode>

    private val binding: ActivityChooseCountryBinding by viewBinding(ActivityChooseCountryBinding::bind)

    private val adapter: CountryAdapter = CountryAdapter()

    inner class CountryAdapter :
        BindingQuickAdapter<CountryCode, CountryItemBinding>(R.layout.country_item) {

        override fun convertBinding(
            itembinding: CountryItemBinding,
            holder: BaseViewHolder,
            countryCode: CountryCode
        ) {
            // Index within the adapter's current list, which may be a filtered subset, so header
            // decisions follow what is on screen.
            val position = getItemPosition(countryCode)
            itembinding.name.text = countryCode.name
            itembinding.code.text = "+" + countryCode.code
            //搜索中的时候，去掉拼音
            if (binding.textSearch.text.toString().trim().isNotEmpty()) {
                itembinding.py.hideIfVisible()
            } else if (position == 0) {
                itembinding.py.show()
                if (countryCode.py == "common") {
                    itembinding.py.text = context.getString(R.string.hot)
                } else {
                    itembinding.py.text = countryCode.py!!.substring(0, 1).uppercase(Locale.ROOT)
                }
            } else {
                val currLast = getItem(position - 1)
                // A header appears only where the first py character changes from the previous
                // row, e.g. previous "aomen", current "baxi" shows "B" while "beijing" after
                // "baxi" shows none.
                if (countryCode.py?.get(0) != currLast.py?.get(0)) {
                    itembinding.py.show()
                    itembinding.py.text = countryCode.py!!.substring(0, 1).uppercase(Locale.ROOT)
                } else {
                    itembinding.py.hideIfVisible()
                }
            }
            itembinding.countryLayout.setOnClickListener {
                // The code is sent without the "+" prefix added for display.
                setResult(RESULT_OK, Intent().apply {
                    putExtra(extraKey, countryCode.code)
                })
                finish()
            }
        }
    }

    private val searchFlow = MutableSharedFlow<String>()

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_page)
        setTitle(getString(R.string.select_country))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            ListDividerDecoration(
                1,
                15.dpToPx()
            )
        )
        binding.textSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // emit suspends, so it runs in a coroutine because afterTextChanged cannot
                // suspend.
                launchInActivity {
                    searchFlow.emit(s?.toString() ?: "")
                }
            }
        })
        // Only text that stays unchanged for 400 ms is applied, so quickly typing "chi" filters
        // once rather than three times.
        searchFlow.debounce(400).onEach {
            if (it.trim().isEmpty()) {
                adapter.setList(dataList)
            } else {
                // A row matches if its name contains the text ignoring case or its code starts
                // with it, e.g. "8" matches "86" and "852"; rows whose py is "common" are left out
                // of results.
                adapter.setList(dataList.filter { item ->
                    (item.name.contains(it, true) || item.code.startsWith(it))
                            && item.py != "common"
                })
            }
        }.launchIn(lifecycleScope)

        // Reading and parsing run on the IO dispatcher; setList runs after withContext returns,
        // back on the activity's scope.
        launchInActivity {
            //读取本地assets下面的json文件并解析
            dataList = withContext(Dispatchers.IO) {
                //读取json
                val json = AssetFileReader.getFileFromAssetsWithAllLine(
                    this@ChooseCountryActivity, getString(R.string.country_data)
                )
                JsonUtils.fromJsonList(json!!, CountryCode::class.java)
            }
            adapter.setList(dataList)
        }
    }

}
