/*
 * Lets the user pick or create a tag and hands it back to the caller as the "label" extra with
 * RESULT_OK. Typed text, capped at 10 characters, lives in Compose state that onCreate watches
 * through snapshotFlow; after 400 ms without edits it searches user tags and replaces the
 * suggestion list. Tapping a suggestion returns it at once, while the title-bar add button first
 * posts the typed tag through the API. Both paths reject tags already in the caller's "existTags"
 * array.
 */
package com.quadabex.magpie.ui.user

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.quadabex.magpie.R
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.CommonScaffold
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.util.KeyboardUtil
import app.network.ApiClient
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.awaitFirst

class AddTagActivity: BaseActivity() {

    /**
     * Lazy, so the intent is read only at the first duplicate check; a missing extra gives an
     * empty array, and every tag then counts as new.
     */
    private val existTags by lazy { getExistTagsFromIntent() }
    /**
     * Compose state, so reads in composables recompose on change, and the snapshotFlow in onCreate
     * emits on each change.
     */
    private var inputText by mutableStateOf("")
    /**
     * Snapshot list, so clearing and refilling it from the search flow recomposes Result.
     */
    private val tags = mutableStateListOf<String>()

    private fun getExistTagsFromIntent(): Array<String> {
        return intent.getStringArrayExtra("existTags") ?: arrayOf()
    }

    /**
     * An edit that would exceed 10 characters is dropped whole, not truncated: pasting 12
     * characters into "ab" leaves "ab".
     */
    private fun onInputChanged(text: String) {
        if (text.length <= 10) {
            inputText = text
        }
    }

    @Composable
    fun Input() {
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 15.dp)
                .fillMaxWidth()
                .height(52.dp)
                .background(colorResource(R.color.y), RoundedCornerShape(2.dp))
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicTextField(
                value = inputText,
                onValueChange = { onInputChanged(it) },
                textStyle = androidx.compose.ui.text.TextStyle(fontSize = 16.sp, color = colorResource(R.color.Q)),
                cursorBrush = SolidColor(colorResource(R.color.M)),
                modifier = Modifier.weight(1f),
                decorationBox = { inner ->
                    if (inputText.length == 0) {
                        // The hint shows only while the field is empty; it is drawn before
                        // inner(), so the field's text and cursor sit on top of it.
                        Text("请输入标签", fontSize = 16.sp, color = colorResource(R.color.E))
                    }
                    inner()
                }
            )

            // Remaining characters: with 3 typed it shows 7. The color turns red once more than 5
            // are typed, when fewer than 5 remain.
            Text(
                text = "${10 - inputText.length}",
                fontSize = 16.sp,
                color = if (inputText.length > 5) Color(0xFFFF3357) else Color(0xFF5E5E68)
            )

        }
    }

    @Composable
    fun Result() {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            items(tags) { item ->
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .height(50.dp)
                        .clickable {
                            // Suggestions skip the add request and go straight through the
                            // duplicate check to finishWithTag.
                            addTagIfNew(item)
                        }
                ) {
                    Text(
                        item,
                        fontSize = 16.sp,
                        color = colorResource(R.color.Q),
                        modifier = Modifier.padding(start = 15.dp).align(Alignment.CenterStart)
                    )
                    Divider(
                        modifier = Modifier.align(Alignment.BottomStart)
                            .padding(start = 15.dp),
                        thickness = 0.5.dp, color = colorResource(R.color.z)
                    )
                }
            }
        }
    }

    @Composable
    private fun renderAddButton() {
        Text(
            "添加",
            color = colorResource(if(inputText.length == 0) R.color.i0 else R.color.M),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.clickable { onAddClick() })
    }

    @Composable
    private fun renderContent() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            Input()
            Result()
        }
    }

    private fun finishWithTag(tag: String) {
        val decorView = this.window.decorView
        // The keyboard is hidden before the activity closes.
        KeyboardUtil.hide(decorView)

        val intent = Intent()
        intent.putExtra("label", tag)
        // The result must be set before finish() for the caller to receive the "label" extra.
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun addTagIfNew(tag: String) {
        // 去重
        if (this.existTags.contains(tag)) {
            // The activity stays open so the user can choose another tag.
            ToastHelper.showError(this, "此标签已添加，请勿重复添加")
            return
        }
        finishWithTag(tag)
    }

    private fun onAddClick() {
        if (inputText.isNotEmpty()) {
            // Exact match with Array.contains, so "tag " and "tag" count as different tags.
            if (this.existTags.contains(this.inputText)) {
                ToastHelper.showError(this, "此标签已添加，请勿重复添加")
                return
            }
            // The text is captured before the request, so edits made while it runs don't change
            // the returned tag.
            val tag = inputText
            launchRequest(this, {
                ApiClient.smApi.addTag(mapOf("tag" to tag)).awaitFirst()
                // Reached only after awaitFirst yields a value; if addTag fails, awaitFirst throws
                // and the activity stays open.
                finishWithTag(tag)
            })
        } else {
            ToastHelper.showError(this, "请输入标签")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The add button goes in the scaffold's title end, and the input with its suggestions
        // fills the body.
        setContent {
            CommonScaffold(
                title = "自定义标签",
                titleEnd = { renderAddButton() },
                content = { renderContent() }
            )
        }

        // 监听输入变化的观察者
        snapshotFlow { inputText }
            .debounce(400)
            .flatMapLatest {
                // flatMapLatest cancels a search still running when newer debounced text arrives,
                // so stale results never replace fresh ones.
                flow {
                    val base = try {
                        // This reads inputText itself, not the emitted value; the initial empty
                        // text is searched too. A null data or list becomes an empty list.
                        ApiClient.smApi.searchUserTags(inputText).awaitFirst().data?.list ?: emptyList()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // On a failed search the suggestion list is cleared and the flow keeps
                        // running.
                        emptyList()
                    }
                    emit(base)
                }
            }
            .onEach { results ->
                tags.clear()
                // The list is replaced, not merged, so it shows only the latest search.
                tags.addAll(results)
            }
            .launchIn(lifecycleScope)
    }
}
