/*
 * Screen where the logged-in user switches audio and video chat on or off and sets a per-minute
 * price for each. onCreate passes the cached UserMgr.user.avchat to bindSettings, which wires the
 * save button, the price watchers and the two switches. Each price field keeps a trailing
 * priceSuffix, which attachPriceWatcher maintains and parsePrice strips to get the integer. Saving
 * checks the prices, sends four values to updateAvChatSettings, and on success writes them into
 * the cached avchat before finishing.
 */
package com.quadabex.magpie.ui.one2one

import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataAvChatSetting
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.showError
import com.quadabex.magpie.util.showInfo
import app.databinding.PriceSwitchBinding
import app.network.ApiClient

class OneOnePriceSettingActivity : BaseActivity() {
    /**
     * bind works on the inflated layout, so onCreate calls setContentView before first touching
     * this.
     */
    val binding by viewBinding(PriceSwitchBinding::bind)
    val priceSuffix by lazy { getString(R.string.price_suffix) }

    fun bindSettings(s: DataAvChatSetting) {
        val user = UserMgr.user!!
        binding.apply {
            titleBar.rightTv.show()
            titleBar.rightTv.setOnClickListener {
                val videoPrice = etVideoPrice.parsePrice()
                val audioPrice = etAudioPrice.parsePrice()
                // Only an enabled switch with an empty price blocks saving. A hidden row's field
                // still sends whatever price it holds.
                if (switchOpenVideo.isChecked && videoPrice == 0) {
                    showError("请输入视频聊天价格")
                    return@setOnClickListener
                } else if (switchOpenAudio.isChecked && audioPrice == 0) {
                    showError("请输入语音聊天价格")
                    return@setOnClickListener
                }
                showLoadingDialog(false)
                ApiClient.smApi.updateAvChatSettings(
                    user.id,
                    mapOf(
                        "video_enabled" to switchOpenVideo.isChecked,
                        "audio_enabled" to switchOpenAudio.isChecked,
                        "video_price" to etVideoPrice.parsePrice(),
                        "audio_price" to etAudioPrice.parsePrice(),
                    ),
                ).compose(RxTransformers.unwrapToMain())
                    .compose(RxTransformers.disposeOnSubscribe(disposables))
                    .subscribe(
                        {
                            // Updating the cached settings in place lets later reads of
                            // UserMgr.user see the saved values; if avchat is null, nothing is
                            // updated.
                            user.avchat?.apply {
                                video_enabled = switchOpenVideo.isChecked
                                video_price = etVideoPrice.parsePrice()
                                audio_enabled = switchOpenAudio.isChecked
                                audio_price = etAudioPrice.parsePrice()
                            }
                            dismissLoading()
                            showInfo("保存成功")
                            finish()
                        },
                        {
                            dismissLoading()
                            showError(it.message)
                        },
                    )
            }

            // The watchers are attached before bindPriceRow sets the initial text, so a stored
            // price of 30 becomes "30" plus the suffix right away.
            etAudioPrice.attachPriceWatcher()
            etVideoPrice.attachPriceWatcher()

            // This listener is set before isChecked is assigned, so a changed state also fires it;
            // the explicit call after the assignment covers an unchanged state. Turning a switch
            // back on resets the field to the stored price and drops any edits.
            switchOpenAudio.setOnCheckedChangeListener { b, isChecked ->
                bindPriceRow(isChecked, s.audio_price, layoutAudioPrice, etAudioPrice)
            }
            switchOpenAudio.isChecked = s.audio_enabled
            bindPriceRow(s.audio_enabled, s.audio_price, layoutAudioPrice, etAudioPrice)

            switchOpenVideo.setOnCheckedChangeListener { b, isChecked ->
                bindPriceRow(isChecked, s.video_price, layoutVideoPrice, etVideoPrice)
            }
            switchOpenVideo.isChecked = s.video_enabled
            bindPriceRow(s.video_enabled, s.video_price, layoutVideoPrice, etVideoPrice)
        }
    }

    fun bindPriceRow(
        checked: Boolean,
        price: Int,
        rowLayout: View,
        editText: EditText,
    ) {
        if (checked) {
            rowLayout.show()
            // A price of zero or less shows an empty field instead of "0".
            if (price > 0) {
                editText.setText(price.toString())
            } else {
                editText.setText("")
            }
        } else {
            // Hiding the row leaves its text in place.
            rowLayout.hideIfVisible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_oneone_price_setting)
        setTitle("主播设置")
        binding.titleBar.rightTv.text = getString(R.string.save)
        val user = UserMgr.user!!
        bindSettings(user.avchat!!)
    }

    fun EditText.parsePrice(): Int {
        val text = this.text.toString()
        // This relies on the watcher keeping the field as digits plus the suffix; for example "25"
        // plus the suffix parses to 25.
        return if (text.isEmpty()) {
            0
        } else {
            Integer.parseInt(text.removeSuffix(priceSuffix))
        }
    }

    fun EditText.attachPriceWatcher() {
        // The last accepted text, digits plus suffix. Each field gets its own copy because each
        // call creates a new closure.
        var text = ""
        var skipAfterFlag = false

        val moveCurToEnd = {
            // 光标移到输入内容与结尾[priceSuffix]之间
            Selection.setSelection(editableText, editableText.length - priceSuffix.length)
        }
        // setText fires afterTextChanged again. Since str then equals the saved text, that nested
        // pass ends in the final branch and stops.
        val revertText = {
            setText(text)
            moveCurToEnd()
        }
        // Allows at most four digits before the suffix.
        val maxLength = priceSuffix.length + 4
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                s?.let {
                    val maxIndex = it.length - priceSuffix.length
                    // Flags edits that start inside the suffix. For a three-character suffix after
                    // "25", maxIndex is 2, so typing at index 2, just before the suffix, is
                    // allowed, while index 3 is flagged.
                    if (it.isNotEmpty() && maxIndex > 0 && start > maxIndex) {
                        skipAfterFlag = true
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                if (str.isEmpty()) {
                    text = ""
                    return
                }
                // 只剩结尾[priceSuffix]或以0开头时清空
                if (str == priceSuffix || str.startsWith("0")) {
                    setText("")
                    return
                }
                if (skipAfterFlag) {
                    // 在结尾[priceSuffix]内修改时恢复原字符串
                    skipAfterFlag = false
                    revertText.invoke()
                    return
                }

                // 删除时去掉了结尾[priceSuffix]
                if (text.isNotEmpty() && str.length < text.length && !str.contains(priceSuffix)) {
                    revertText.invoke()
                }
                // 结尾[priceSuffix]不存在时补上
                else if (!str.contains(priceSuffix)) {
                    // Typing a first digit into an empty field, such as "5", turns it into "5"
                    // plus the suffix, with the cursor before the suffix.
                    text = str + priceSuffix
                    revertText.invoke()
                } else if (str.length > maxLength) {
                    // 超出长度时只保留前4位
                    text = str.substring(0, 4) + priceSuffix
                    revertText.invoke()
                } else {
                    //更新保存的字符串
                    text = str
                }
            }
        })
    }
}
