/*
 * Collects a profile (nickname, gender, birthday, height, weight and the tags held by the
 * flowLabels view) and submits it to the account-edit API. onCreate wires the listeners and seeds
 * the nickname and gender from intent extras. The picker handlers fill the nullable fields, and
 * every change re-runs updateSubmitButton, which enables tvNext only when all fields are set.
 * tvNext either submits directly or first shows a confirm dialog. After a successful save the user
 * is stored and the next screen, chosen by AppConfig.isFlagE, replaces this one.
 */
package com.quadabex.magpie.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.quadabex.magpie.AppConfig
import com.quadabex.magpie.R
import app.databinding.ProfileEditBinding as ActivityCompleteUserInfoBinding
import app.databinding.ContinueNextBinding
import com.quadabex.magpie.ext.clearFocusAndHideKeyboard
import com.quadabex.magpie.ext.createGradientDrawable
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setDialogFullWidth
import com.quadabex.magpie.model.ProfileRequest
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.util.DateFormatUtil
import com.quadabex.magpie.util.KeyboardUtil
import app.network.ApiClient
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.rx2.awaitSingle as o

class CompleteUserInfoActivity : BaseActivity() {

    private val binding by viewBinding(ActivityCompleteUserInfoBinding::bind)

    /**
     * These picker results stay null until chosen, and updateSubmitButton keeps tvNext disabled
     * while any of them is null; birthday also counts as missing when empty. birthday is kept as
     * yyyy-MM-dd text.
     */
    private var birthday: String? = null
    private var height: Int? = null
    private var weight: Int? = null
    /**
     * This is "b" or "g" from the buttons, or whatever the gender extra carried.
     */
    private var gender: String? = null

    /**
     * The intent is read only on first access. A missing extra gives null, and the nickname field
     * is then set to an empty string.
     */
    private val thirdPartyName by lazy {
        intent.getStringExtra("nameFromThirdParty")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complete_user_info)
        title = "建立个人主页"

        // The watcher is registered before the setText below, so the prefilled nickname is
        // evaluated too.
        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }

        })
        binding.etNickname.setText(thirdPartyName ?: "")
        // Activity result launchers must be registered while the activity is being created. The
        // flowLabels view launches with this one, and its results come back through
        // onAvatarResult.
        binding.flowLabels.launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onAvatarResult(it)
        }
        // Soft-keyboard actions arrive with a null event, so only a hardware Enter key-down hides
        // the keyboard. Every action is consumed either way.
        binding.etNickname.setOnEditorActionListener { v, actionId, event ->
            // 软键盘动作传入的 event 为 null
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                // 处理Enter键被按下的情况
                KeyboardUtil.hideKeyboard(binding.etNickname)
            }
            // 始终返回true来表示事件已被处理
            true
        }

        binding.tvMan.setOnClickListener {
            selectGender("b")
        }

        binding.tvWoman.setOnClickListener {
            selectGender("g")
        }

        // A missing extra passes null, which leaves both buttons unselected and gender null.
        selectGender(intent.getStringExtra("gender"));

        // When the button is enabled, gender is non-null, so this branch is taken only when gender
        // is an empty string, for example one read from the gender extra.
        binding.tvNext.setOnClickListener {
            // 检查是否选择了性别
            if (gender.isNullOrEmpty()) {
                val dialogBinding = ContinueNextBinding.inflate(layoutInflater, null, false)
                dialogBinding.btnNext.background = createSolidRoundRect(dpToPx(4), 0xFFFFFFFF.toInt())
                dialogBinding.btnContinue.background = createGradientDrawable(dpToPx(4),        intArrayOf(0xFFA434F0.toInt(), 0xFF2B39D4.toInt()))

                val alertDialog = AlertDialog.Builder(this, R.style.alert_dialog)
                    .setView(dialogBinding.root)
                    .show()

                // 设置下一步按钮点击事件
                dialogBinding.btnNext.setOnClickListener {
                    // 提交资料
                    submitProfile()
                }
                // btnNext submits without a gender, while btnContinue only closes the dialog so
                // the user can still pick one.
                dialogBinding.btnContinue.setOnClickListener {
                    // 关闭dialog
                    alertDialog.dismiss()
                }
                alertDialog.window?.let { window ->
                    val layoutParams = window.attributes
                    // The dialog is set to 85% of the screen width, for example 1080 px gives 918
                    // px.
                    layoutParams.width = (window.context.resources.displayMetrics.widthPixels * 0.85).toInt()
                    window.attributes = layoutParams
                }
            } else {
                // 如果已经选择了性别，直接提交资料
                submitProfile()
            }

        }
    }

    fun onBirthdayClick(v: View) {
        clearFocusAndHideKeyboard(binding.etNickname)
        val now = Calendar.getInstance()
        // 可选范围：117年前的1月1日 至 满18岁的当天
        val startDate = Calendar.getInstance()
        // If the current year is Y, the range runs from January 1 of Y−117 to today's month and
        // day in Y−18.
        startDate.set(now.get(Calendar.YEAR) - 117, Calendar.JANUARY, 1)
        val endDate = Calendar.getInstance()
        endDate.set(now.get(Calendar.YEAR) - 18, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        // 默认选中范围的最后一天，已选过生日则选中已选日期
        val selectedDate = Calendar.getInstance()
        selectedDate.time = endDate.time
        // A previous pick is parsed back so that reopening the picker starts on it.
        birthday?.let {
            selectedDate.time = DateFormatUtil.parseDate(it, "yyyy-MM-dd")
        }
        val pvTime = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                // The date is stored with the same pattern that is parsed above, so the value
                // round-trips.
                this@CompleteUserInfoActivity.birthday = DateFormatUtil.formatDate(date, "yyyy-MM-dd")
                binding.tvBirthday.text = birthday
                updateSubmitButton()
            }
        })
            .setContentTextSize(20)
            .setLineSpacingMultiplier(2.5f)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .isDialog(true)
            .build()
        setDialogFullWidth(pvTime)
        pvTime.show()
    }

    /**
     * This one picker sets both height and weight.
     */
    fun onWeightClick(v: View) {
        clearFocusAndHideKeyboard(binding.etNickname)

        val options1Items = ArrayList<String>()  // 身高选项
        for (i in 140..250) {  // 身高范围设定为 140 到 250 厘米之间
            options1Items.add(i.toString())
        }

        val options2Items = ArrayList<String>()  // 体重选项
        for (i in 40..150) {  // 体重范围设定为 40 到 150 公斤之间
            options2Items.add(i.toString())
        }

        // 创建滚轮拾取器
        val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, view ->
            // 点击事件逻辑
            height = options1Items[options1].toInt()
            weight = options2Items[option2].toInt()
            binding.tvHeightWeight.text = "${height}cm ${weight}kg"
            updateSubmitButton()
        }
            .setLineSpacingMultiplier(2.5f)
            .setLabels("cm    ", "kg    ", null)
            .setSelectOptions(((height ?: 170) - 140), ((weight ?: 60) - 40))
            .isCenterLabel(true)
            .isDialog(true)
            .build<String>()

        // 设置选项数据
        pvOptions.setNPicker(options1Items, options2Items, null)

        // 设置对话框的全宽度
        setDialogFullWidth(pvOptions)

        // 显示对话框
        pvOptions.show(v)
    }

    private fun updateSubmitButton() {
        val nickname = binding.etNickname.text.toString().trim()
        // The nickname is trimmed, so a whitespace-only name keeps the button disabled.
        binding.tvNext.isEnabled =
            nickname.isNotEmpty() && height != null && weight != null && !birthday.isNullOrEmpty() && gender != null
    }

    /**
     * Any other value, including null, deselects both buttons.
     */
    private fun selectGender(selected: String?) {
        this@CompleteUserInfoActivity.gender = selected
        binding.tvMan.isSelected = (selected == "b")
        binding.tvWoman.isSelected = (selected == "g")
        updateSubmitButton()
    }

    private fun submitProfile() {
        launchRequest({
            val p = ProfileRequest()
            p.nickname = binding.etNickname.text.toString().trim()
            p.gender = gender
            p.birthday = birthday
            p.height = height
            p.weight = weight
            p.user_tags = binding.flowLabels.tags
            // awaitSingle suspends until the Single emits, and its errors are thrown into the
            // launchRequest block. The !! on data throws when the body has no user, which skips
            // saving, navigation and finish.
            val resBody = ApiClient.smApi.editAccount(p.toParams()).o()
            val user = resBody.data!!
            UserMgr.saveUser(user)

            if (AppConfig.isFlagE) {
                startActivity(Intent(this@CompleteUserInfoActivity, EditAvatarActivity::class.java))
            } else {
                startActivity(Intent(this@CompleteUserInfoActivity, AddProfileActivity::class.java))
            }

            // finish removes this screen, so Back does not return to the form.
            finish()
        })
    }

    private fun onAvatarResult(result: ActivityResult) {
        // The result is passed on unchanged to the flowLabels view that started the request.
        binding.flowLabels.handleResult(result)
    }

}
