/*
 * Maps numeric profile choice ids to display labels and drives the screens a user opens from a
 * host AppCompatActivity to pick or edit those choices. The companion holds ordered id-to-label
 * tables plus lookup functions that turn stored ids back into text. Each picker pairs a nullable
 * callback field with an Activity Result launcher. A pick or edit method stores the caller's
 * callback and launches SetProfileItemActivity, an edit screen or SearchCityActivity, and the
 * matching result handler reads the returned Intent and invokes that stored callback. The birthday
 * picker instead shows a date dialog and reports a yyyy-MM-dd string directly.
 */
package com.quadabex.magpie.ui.user.edit

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import app.widget.DialogHelper
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.setDialogFullWidth
import com.quadabex.magpie.model.SearchCity
import com.quadabex.magpie.ui.login.EditBioActivity
import com.quadabex.magpie.ui.login.SetProfileItemActivity
import com.quadabex.magpie.ui.user.SearchCityActivity
import com.quadabex.magpie.util.DateFormatUtil
import androidx.activity.result.contract.ActivityResultContracts
import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * Every launcher is registered in a property initializer, so an instance must be created while the
 * activity is still being set up; the Activity Result API throws IllegalStateException when
 * registering after the lifecycle owner has reached STARTED.
 */
class ProfileHelper(val activity: AppCompatActivity) {

    companion object {

        /**
         * linkedMapOf keeps insertion order, so iteration lists ids 1 upward with 0 last;
         * pickSports hands this whole table to SetProfileItemActivity and sportNames reads it.
         */
        val sports = linkedMapOf(
            1 to "排球",
            2 to "射箭",
            3 to "骑行",
            4 to "乒乓球",
            5 to "徒步",
            6 to "台球",
            7 to "足球",
            8 to "拳击",
            9 to "攀岩",
            10 to "高尔夫",
            11 to "登山",
            12 to "篮球",
            13 to "健身",
            14 to "游泳",
            15 to "跆拳道",
            16 to "羽毛球",
            17 to "跑步",
            18 to "网球",
            19 to "瑜伽",
            20 to "潜水",
            0 to "无",
        )

        /**
         * Ids with no entry are dropped by mapNotNull and the rest are joined with "、" in list
         * order. For example, [1, 99, 3] yields the labels for 1 and 3 with one separator, while
         * null, an empty list or only unknown ids give an empty string. Unlike the single-id
         * lookups, id 0 is not filtered and yields its own label.
         */
        fun sportNames(list: List<Int>?): String {
            val hobbyList = list?.mapNotNull {
                sports[it]
            }
            return if (hobbyList.isNullOrEmpty()) {
                ""
            } else {
                hobbyList.joinToString("、")
            }
        }

        val occupations = linkedMapOf(
            1 to "高管",
            2 to "创始人",
            3 to "职业经理人",
            4 to "咨询顾问",
            5 to "市场",
            6 to "产品",
            7 to "运营",
            8 to "销售",
            9 to "技术",
            10 to "客服",
            11 to "商务",
            12 to "公关",
            13 to "人事",
            14 to "行政",
            15 to "财务",
            16 to "法务",
            17 to "设计",
            18 to "策划",
            19 to "编辑",
            20 to "健身教练",
            21 to "空乘",
            22 to "公务员",
            23 to "分析师",
            24 to "翻译",
            25 to "科研人员",
            26 to "作家",
            27 to "律师",
            28 to "社会工作者",
            29 to "自由职业者",
            30 to "医生",
            31 to "教师",
            0 to "无",
        )

        /**
         * Null, zero or negative ids return an empty string before the table is consulted, so 0
         * never shows its table label here; a positive id missing from the table also gives an
         * empty string.
         */
        fun occupationName(id: Int?): String {
            return if (id == null || id <= 0) {
                ""
            } else {
                occupations[id] ?: ""
            }
        }

        /**
         * hobbyNames reads this table and pickHobbies sends it to SetProfileItemActivity; as in
         * the other tables, 0 sits last.
         */
        val hobbies = linkedMapOf(
            1 to "唱歌",
            2 to "旅行",
            3 to "摄影",
            4 to "撩汉",
            5 to "追剧",
            6 to "电影迷",
            7 to "夜店文化",
            8 to "精通厨艺",
            9 to "酒友",
            10 to "纹身爱好者",
            11 to "数码控",
            12 to "夜猫子",
            13 to "果粉",
            14 to "吸猫",
            15 to "撸狗",
            16 to "二次元",
            17 to "狼人杀",
            18 to "王者荣耀",
            19 to "绝地求生",
            20 to "英雄联盟",
            21 to "Live house",
            22 to "吃货",
            23 to "手工",
            24 to "绘画",
            25 to "写作",
            26 to "护肤",
            27 to "绿植",
            28 to "自驾游",
            29 to "跳舞",
            30 to "游戏",
            31 to "阅读",
            32 to "音乐",
            0 to "无",
        )

        /**
         * Works like sportNames over hobbies: unknown ids vanish, 0 keeps its label, and an empty
         * result becomes an empty string.
         */
        fun hobbyNames(list: List<Int>?): String {
            val hobbyList = list?.mapNotNull {
                hobbies[it]
            }
            return if (hobbyList.isNullOrEmpty()) {
                ""
            } else {
                hobbyList.joinToString("、")
            }
        }

        /**
         * pickBusiness sends this table through sportLauncher, and industryName reads it.
         */
        val industries = linkedMapOf(
            1 to "IT/互联网/通信",
            2 to "文化/艺术",
            3 to "广告",
            4 to "影视/娱乐",
            5 to "金融",
            6 to "医药/健康/健身",
            7 to "工业/制造业",
            8 to "媒体/公关",
            9 to "贸易/零售",
            10 to "教育/科研",
            11 to "专业服务",
            12 to "房地产/建筑",
            13 to "服务业",
            14 to "政府/非盈利机构",
            0 to "无",
        )

        /**
         * Same null and non-positive rule as occupationName, applied to industries.
         */
        fun industryName(id: Int?): String {
            return if (id == null || id <= 0) {
                ""
            } else {
                industries[id] ?: ""
            }
        }

        val relationGoals = linkedMapOf(
            1 to "情侣",
            2 to "朋友",
            3 to "其他",
            0 to "无",
        )

        /**
         * Same rule as occupationName; for example, 2 gives its label while 0 or 4 give an empty
         * string.
         */
        fun relationGoalName(id: Int?): String {
            return if (id == null || id <= 0) {
                ""
            } else {
                relationGoals[id] ?: ""
            }
        }

        val relationStatuses = linkedMapOf(
            1 to "开放关系",
            2 to "单身",
            3 to "恋爱中",
            0 to "无",
        )

        /**
         * Same rule as occupationName, applied to relationStatuses.
         */
        fun relationStatusName(id: Int?): String {
            return if (id == null || id <= 0) {
                ""
            } else {
                relationStatuses[id] ?: ""
            }
        }
    }

    /**
     * Holds the callback from the latest pickBusiness call; a second call before the result
     * arrives replaces the first, so only the newer caller is told.
     */
    var onSportSelected: ((Int) -> Unit)? = null

    private val sportLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSportResult(it)
    }

    /**
     * Cancelled or failed results are ignored. On RESULT_OK the result must carry an Intent,
     * because data is dereferenced with !!. If the profileItems extra is absent, the elvis return
     * ends the method without calling back.
     */
    private fun onSportResult(activityResult: ActivityResult) {
        if (activityResult.resultCode != AppCompatActivity.RESULT_OK) return

        val intent = activityResult.data!!

        val mutableSet = mutableSetOf<Int>()
        // The break keeps only the first id of the returned array: [7, 3] reports 7, and an empty
        // array leaves the set empty, so 0 is reported.
        for (boxId in intent.getIntArrayExtra("profileItems") ?: return) {
            mutableSet.add(boxId)
            break
        }
        onSportSelected?.invoke(mutableSet.firstOrNull() ?: 0)
    }

    /**
     * A null sportId is sent as 0, so the picker always receives a one-element preselection list;
     * the callback is stored before launch so it is in place when the result handler runs.
     */
    fun pickBusiness(sportId: Int?, onSelect: (Int) -> Unit) {
        onSportSelected = onSelect

        val intent = SetProfileItemActivity.createIntent(
            activity,
            industries,
            listOf(sportId ?: 0),
            activity.getString(R.string.profile_industry),
            1
        )
        sportLauncher.launch(intent)
    }

    var onOccupationSelected: ((Int) -> Unit)? = null

    private val occupationLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onOccupationResult(it)
    }

    /**
     * Same single-id flow as onSportResult, reporting to onOccupationSelected.
     */
    private fun onOccupationResult(activityResult: ActivityResult) {
        if (activityResult.resultCode != AppCompatActivity.RESULT_OK) return

        val intent = activityResult.data!!

        val mutableSet = mutableSetOf<Int>()
        for (boxId in intent.getIntArrayExtra("profileItems") ?: return) {
            mutableSet.add(boxId)
            break
        }
        onOccupationSelected?.invoke(mutableSet.firstOrNull() ?: 0)
    }

    /**
     * Sends the occupations table with the current id, null becoming 0, as the only preselected
     * entry.
     */
    fun pickOccupation(occupationId: Int?, onSelect: (Int) -> Unit) {
        onOccupationSelected = onSelect

        val intent = SetProfileItemActivity.createIntent(
            activity,
            occupations,
            listOf(occupationId ?: 0),
            activity.getString(R.string.profile_occupation),
            1
        )
        occupationLauncher.launch(intent)
    }

    var onRelationGoalSelected: ((Int) -> Unit)? = null

    private val relationGoalLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onRelationGoalResult(it)
    }

    /**
     * Same single-id flow as onSportResult, reporting to onRelationGoalSelected.
     */
    private fun onRelationGoalResult(activityResult: ActivityResult) {
        if (activityResult.resultCode != AppCompatActivity.RESULT_OK) return

        val intent = activityResult.data!!

        val mutableSet = mutableSetOf<Int>()
        for (boxId in intent.getIntArrayExtra("profileItems") ?: return) {
            mutableSet.add(boxId)
            break
        }
        onRelationGoalSelected?.invoke(mutableSet.firstOrNull() ?: 0)
    }

    /**
     * Sends relationGoals with industryId (null becoming 0) as the single preselected id.
     */
    fun pickRelationGoal(industryId: Int?, onSelect: (Int) -> Unit) {
        onRelationGoalSelected = onSelect

        val intent = SetProfileItemActivity.createIntent(
            activity,
            relationGoals,
            listOf(industryId ?: 0),
            activity.getString(R.string.profile_relation_goal),
            1
        )
        relationGoalLauncher.launch(intent)
    }

    var onRelationStatusSelected: ((Int) -> Unit)? = null

    private val relationStatusLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onRelationStatusResult(it)
    }

    /**
     * Same single-id flow as onSportResult, reporting to onRelationStatusSelected.
     */
    private fun onRelationStatusResult(activityResult: ActivityResult) {
        if (activityResult.resultCode != AppCompatActivity.RESULT_OK) return

        val intent = activityResult.data!!

        val mutableSet = mutableSetOf<Int>()
        for (boxId in intent.getIntArrayExtra("profileItems") ?: return) {
            mutableSet.add(boxId)
            break
        }
        onRelationStatusSelected?.invoke(mutableSet.firstOrNull() ?: 0)
    }

    fun pickRelationStatus(relationStatus: Int?, onSelect: (Int) -> Unit) {
        onRelationStatusSelected = onSelect

        val intent = SetProfileItemActivity.createIntent(
            activity,
            relationStatuses,
            listOf(relationStatus ?: 0),
            activity.getString(R.string.profile_relation_status),
            1
        )
        relationStatusLauncher.launch(intent)
    }

    /**
     * Called with every id the picker returns, not just the first.
     */
    var onIndustriesSelected: ((List<Int>) -> Unit)? = null

    private val industriesLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onIndustriesResult(it)
    }

    private fun onIndustriesResult(activityResult: ActivityResult) {
        if (activityResult.resultCode != AppCompatActivity.RESULT_OK) return

        val intent = activityResult.data!!

        // Here the profileItems extra is required (!!). Converting through a set drops duplicate
        // ids while keeping first-seen order before the list is handed on, so [4, 2, 4] becomes
        // [4, 2].
        val mutableSet = intent.getIntArrayExtra("profileItems")!!.toMutableSet()
        onIndustriesSelected?.invoke(mutableSet.toList())
    }

    /**
     * Passes the sports table with the caller's current ids, which are forwarded as is even when
     * null, and 3 as the last createIntent argument where the single-id pickers pass 1.
     */
    fun pickSports(industries: List<Int>?, onSelect: (List<Int>) -> Unit) {
        onIndustriesSelected = onSelect

        val intent = SetProfileItemActivity.createIntent(
            activity,
            sports,
            industries,
            activity.getString(R.string.profile_sports),
            3
        )
        industriesLauncher.launch(intent)
    }

    var onHobbiesSelected: ((List<Int>) -> Unit)? = null

    private val hobbiesLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onHobbiesResult(it)
    }

    private fun onHobbiesResult(activityResult: ActivityResult) {
        if (activityResult.resultCode != AppCompatActivity.RESULT_OK) return

        val intent = activityResult.data!!

        // Same required extra and duplicate removal as onIndustriesResult.
        val mutableSet = intent.getIntArrayExtra("profileItems")!!.toMutableSet()
        onHobbiesSelected?.invoke(mutableSet.toList())
    }

    /**
     * ProfileHelper.hobbies is qualified because the parameter hobbies shadows the companion
     * table.
     */
    fun pickHobbies(hobbies: List<Int>?, onSelect: (List<Int>) -> Unit) {
        onHobbiesSelected = onSelect

        val intent = SetProfileItemActivity.createIntent(
            activity,
            ProfileHelper.hobbies,
            hobbies,
            activity.getString(R.string.profile_hobbies),
            3
        )
        hobbiesLauncher.launch(intent)
    }

    var onNicknameEdited: ((String) -> Unit)? = null

    private val nicknameLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onNicknameResult(it)
    }

    /**
     * Reports only when the result Intent carries a nickname string; a missing Intent or extra
     * ends without a callback, since data is read null-safely here.
     */
    private fun onNicknameResult(activityResult: ActivityResult) {
        if (activityResult.resultCode != AppCompatActivity.RESULT_OK) return

        val intent = activityResult.data

        intent?.getStringExtra("nickname")?.let {
            onNicknameEdited?.invoke(it)
        }
    }

    /**
     * The intent and callback are prepared first. When firstWarning is true, launching is deferred
     * to the block passed to DialogHelper.checkAndShowRules with the key "nickname"; when it is
     * false, the editor opens at once.
     */
    fun editNickname(nickname: String?, firstWarning: Boolean, onEdited: (String) -> Unit) {
        val intent = EditNicknameActivity.createIntent(activity, nickname)

        onNicknameEdited = onEdited

        if (firstWarning) {
            DialogHelper.checkAndShowRules(activity, "nickname") {
                nicknameLauncher.launch(intent)
            }
        } else {
            nicknameLauncher.launch(intent)
        }
    }

    var onBioEdited: ((String) -> Unit)? = null

    private val bioLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onBioResult(it)
    }

    /**
     * Same null-safe handling as onNicknameResult, reading the bio extra.
     */
    private fun onBioResult(activityResult: ActivityResult) {
        if (activityResult.resultCode != AppCompatActivity.RESULT_OK) return

        val intent = activityResult.data

        intent?.getStringExtra("bio")?.let {
            onBioEdited?.invoke(it)
        }
    }

    /**
     * Mirrors editNickname with the bio editor and the key "bio".
     */
    fun editBio(bio: String?, firstWarning: Boolean, onEdited: (String) -> Unit) {
        val intent = EditBioActivity.createIntent(activity, bio)

        onBioEdited = onEdited

        if (firstWarning) {
            DialogHelper.checkAndShowRules(activity, "bio") {
                bioLauncher.launch(intent)
            }
        } else {
            bioLauncher.launch(intent)
        }
    }

    /**
     * Declared before onCitySelected; the handler reads that field only when a result arrives, so
     * the property order has no effect.
     */
    private val cityLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCityResult(it)
    }

    var onCitySelected: ((SearchCity) -> Unit)? = null

    private fun onCityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode != AppCompatActivity.RESULT_OK) return

        val intent = activityResult.data

        // The city arrives as a SearchCity parcelable under SearchCityActivity.EXTRA_CITY. If it
        // is absent, nothing is reported.
        intent?.getParcelableExtra<SearchCity>(SearchCityActivity.EXTRA_CITY)?.let {
            onCitySelected?.invoke(it)
        }
    }

    /**
     * SearchCityActivity is launched with no extras, and the chosen city comes back through
     * onCityResult.
     */
    fun pickCity(onSelected: (SearchCity) -> Unit) {
        onCitySelected = onSelected
        val intent = Intent(activity, SearchCityActivity::class.java)
        cityLauncher.launch(intent)
    }

    /**
     * Offers dates from the current year minus 117 up to the current year minus 18. With current
     * year Y, month M and day D, the range runs from January 1 of Y−117 through day D of month M
     * in Y−18. The initial selection is the latest allowed date unless dateText gives one.
     */
    @Throws(ParseException::class)
    fun showBirthdayPicker(dateText: String? = null, onSelect: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // The indexed assignment calls Calendar.set(year, month, date), leaving the time of day as
        // Calendar.getInstance() produced it.
        startDate[calendar[Calendar.YEAR] - 117, Calendar.JANUARY] = 1 //设置开始日期

        val endDate = Calendar.getInstance() //最大日期
        // When today is 29 February, Y−18 is not a leap year, and the default lenient Calendar
        // rolls the end date to 1 March.
        endDate[calendar[Calendar.YEAR] - 18, calendar[Calendar.MONTH]] = calendar[Calendar.DATE] //设置结束日期

        // A non-empty dateText replaces the end date with that date parsed as yyyy-MM-dd; a null
        // or empty one keeps the end date.
        val selectCal = Calendar.getInstance().apply {
            time = endDate.time
            dateText?.let {
                if (it.isNotEmpty()) {
                    time = DateFormatUtil.parseDate(it, "yyyy-MM-dd")
                }
            }
        }
        // The chosen Date is formatted with the same yyyy-MM-dd pattern used to parse dateText, so
        // a returned value can be passed back in as the next initial date.
        val timePicker = com.bigkoo.pickerview.builder.TimePickerBuilder(activity) { date: Date, v: View? ->
            onSelect(DateFormatUtil.formatDate(date, "yyyy-MM-dd"))
        }.setContentTextSize(20).setLineSpacingMultiplier(2.5f)

            .setDate(selectCal)
            .setRangDate(startDate, endDate)
            .isDialog(true)
            .build().apply {
                setDialogFullWidth(this)
            }
        timePicker.show()
    }

}
