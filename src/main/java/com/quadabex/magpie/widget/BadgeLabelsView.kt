/*
 * Renders a user's badges as inline image spans ahead of any text in a single TextView. Styled
 * attributes read once in the constructor decide which badge kinds may appear. getBadgeDrawables
 * turns a UserBadge into a keyed map of drawables, orders the groups by an optional precedence
 * array and then by insertion, and wraps each drawable in a CenteredImageSpan. The setBadge
 * variants build a string with one placeholder character per span, so span i covers character i,
 * and may append a name and text after them. The companion object holds the badge keys, the
 * factories that size each drawable, and colour tables by level.
 */
package com.quadabex.magpie.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.widget.CenteredImageSpan
import app.widget.FamilyNameDrawable as FamilyNameBadgeDrawable
import app.widget.GuardHonorDrawable
import app.widget.TextDrawable
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getLevelIconRes
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.UserBadge

/**
 * Every badge flag is a val fixed at construction, so changing which badges show needs other
 * layout attributes or a new view.
 */
open class BadgeLabelsView : AppCompatTextView {
    /**
     * Passes null attributes, so every flag takes its default: wealth and VIP shown, authStyle 1,
     * all others hidden.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // The vals declared below have no initializer, so each must be assigned here; the
        // one-argument constructor delegates here, so both paths set them all before recycle
        // releases the TypedArray.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BadgeLabelsView)
        showAgeGender = ta.getBoolean(R.styleable.BadgeLabelsView_showAgeGender, false)
        showMystery = ta.getBoolean(R.styleable.BadgeLabelsView_showMystery, false)
        showWealth = ta.getBoolean(R.styleable.BadgeLabelsView_showWealth, true)
        showVip = ta.getBoolean(R.styleable.BadgeLabelsView_showVip, true)
        showAuth = ta.getBoolean(R.styleable.BadgeLabelsView_showAuth, false)
        // Only 2 selects the wide logo in createAuthDrawable; any other value, including the
        // default 1, selects the icon.
        authStyle = ta.getInt(R.styleable.BadgeLabelsView_authStyle, 1)
        showNoble = ta.getBoolean(R.styleable.BadgeLabelsView_showNoble, false)
        showMonthRank = ta.getBoolean(R.styleable.BadgeLabelsView_showMonthRank, false)
        showIntimate = ta.getBoolean(R.styleable.BadgeLabelsView_showIntimate, false)
        showGuard = ta.getBoolean(R.styleable.BadgeLabelsView_showGuard, false)
        showFamilyMember = ta.getBoolean(R.styleable.BadgeLabelsView_showFamilyMember, false)
        showFamilyName = ta.getBoolean(R.styleable.BadgeLabelsView_showFamilyName, false)
        showMedals = ta.getBoolean(R.styleable.BadgeLabelsView_showMedals, false)
        ta.recycle()
    }

    private val showAgeGender: Boolean
    private val showMystery: Boolean
    private val showWealth: Boolean
    private val showVip: Boolean
    private val showAuth: Boolean
    private val authStyle: Int
    private val showNoble: Boolean
    private val showMonthRank: Boolean
    private val showIntimate: Boolean
    private val showGuard: Boolean
    private val showFamilyMember: Boolean
    private val showFamilyName: Boolean
    private val showMedals: Boolean

    /**
     * Each badge kind is stored under its KEY_ constant, so a kind appears at most once as a
     * group, and the map's insertion order is the fallback order. Example: precedence [vip,
     * wealth] with wealth, vip and noble present yields vip, then wealth, then noble.
     */
    fun getBadgeDrawables(userBadge: UserBadge, precedence: Array<String>? = null): List<CenteredImageSpan> {
        // When mystery mode applies, only the mystery icon is returned, and precedence and every
        // other badge are ignored.
        if (showMystery && userBadge.mystery) {
            return listOf(CenteredImageSpan(createMysteryBadge()!!, 0, 4.dpToPx()))
        }
        // Values are lists that may hold nulls, so a missing resource or absent sub-badge is
        // dropped later by filterNotNull without shifting the other groups.
        val keysDrawables = mutableMapOf<String, List<Drawable?>>()
        // Age is passed unchecked; createAgeGenderBadge decides whether to show it.
        if (showAgeGender && userBadge.gender.isNotEmpty()) {
            keysDrawables[KEY_AGE_GENDER] = listOf(createAgeGenderBadge(userBadge.gender, userBadge.age))
        }
        if (showWealth && userBadge.level > 0) {
            keysDrawables[KEY_WEALTH] = listOf(createWealthBadge(userBadge.level))
        }
        if (showVip && userBadge.vip > 0) {
            keysDrawables[KEY_VIP] = listOf(createVipBadge())
        }
        // Noble keeps two fixed slots, rank icon then king-ally icon, so their order inside the
        // group never changes; with neither present the key still exists but adds nothing.
        if (showNoble) {
            val drawables = mutableListOf<Drawable?>(null, null)
            if (userBadge.noble > 0) {
                drawables[0] = createNobleBadge(userBadge.noble)
            }
            if (userBadge.kingAlly) {
                drawables[1] = createKingAllyDrawable()
            }
            keysDrawables[KEY_NOBLE] = drawables
        }
        // Only ranks 0, 1 and 2 get an icon, which createMonthRankBadge maps to its three icons in
        // that order.
        if (showMonthRank && userBadge.live_month_rank in 0..2) {
            keysDrawables[KEY_MONTH_RANK] = listOf(createMonthRankBadge(userBadge.live_month_rank))
        }
        // Needs all three: the view flag, chatBadge set on the badge data, and a non-empty name.
        if (showFamilyName && userBadge.chatBadge && userBadge.familyName.isNotEmpty()) {
            keysDrawables[KEY_FAMILY_NAME] = listOf(FamilyNameBadgeDrawable(userBadge.familyName))
        }
        if (showFamilyMember) {
            val drawables = mutableListOf<Drawable?>(null, null)
            // Roles 0 and 1 match the two labels in createFamilyRoleBadge, and levels 1 to 3 match
            // the three colours in createFamilyLevelBadge; other values leave that slot null.
            if (userBadge.familyMemberRole in 0..1) {
                drawables[0] = createFamilyRoleBadge(userBadge.familyMemberRole)
            }
            if (userBadge.familyMemberLevel in 1..3) {
                drawables[1] = createFamilyLevelBadge(userBadge.familyMemberLevel)
            }
            keysDrawables[KEY_FAMILY_MEMBER] = drawables
        }
        // Each medal creates its own drawable, so this group can add several spans in the medals'
        // list order.
        if (showMedals && userBadge.medals.isNotEmpty()) {
            keysDrawables[KEY_MEDAL] = userBadge.medals.map { it.createDrawable() }
        }
        if (showIntimate) {
            // Int.MAX_VALUE counts as no value for both intimacy and accompany, so zero and
            // negative levels still produce a badge.
            if (userBadge.intimate_level != Int.MAX_VALUE) {
                keysDrawables[KEY_INTIMATE] = listOf(createIntimateBadge(userBadge.intimate_level))
            }
            if (userBadge.accompany != Int.MAX_VALUE) {
                keysDrawables[KEY_ACCOMPANY] = listOf(createAccompanyBadge(userBadge.accompany))
            }
        }
        if (showGuard) {
            val guardHonor = userBadge.guardHonor
            if (guardHonor != null) {
                keysDrawables[KEY_GUARD] = listOf(GuardHonorDrawable(guardHonor))
            }
        }
        // createAuthDrawable returns null when the chosen resource id is 0, which leaves a list
        // entry that adds nothing.
        if (showAuth) {
            keysDrawables[KEY_AUTH] = listOf(createAuthDrawable(userBadge, authStyle))
        }
        // PK MVP and true-love have no view flag; they show whenever the badge data sets them.
        if (userBadge.pk_mvp) {
            keysDrawables[KEY_PK_MVP] = listOf(createPkMvpBadge())
        }
        if (userBadge.suitTrueLove) {
            keysDrawables[KEY_SUIT_TRUE_LOVE] = listOf(createTrueLoveBadge())
        }
        val drawables = mutableListOf<Drawable>()
        // Keys named in precedence come first, the remaining ones follow in insertion order
        if (precedence != null && precedence.isNotEmpty()) {
            // remove takes each named group out of the map, so the loop over the rest cannot add
            // it twice; unknown or repeated keys return null and add nothing, and ifEmpty skips an
            // empty group.
            precedence.forEach { key ->
                keysDrawables.remove(key)?.let { list ->
                    list.ifEmpty { null }?.filterNotNull()?.forEach {
                        drawables.add(it)
                    }
                }
            }
        }
        keysDrawables.forEach { (_, list) ->
            list.filterNotNull().forEach {
                drawables.add(it)
            }
        }
        // Each drawable is wrapped on its own, so the list length equals the number of placeholder
        // characters the setBadge variants must create.
        return drawables.map { CenteredImageSpan(it, 0, 4.dpToPx()) }
    }

    fun setBadge(userBadge: UserBadge, precedence: Array<String>? = null) {
        // These settings are applied on every call and override XML values; setTextSize with a
        // bare float uses sp units.
        minHeight = 16.dpToPx()
        gravity = Gravity.CENTER_VERTICAL
        setTextSize(12F)
        isSingleLine = true
        val drawables = getBadgeDrawables(userBadge, precedence)
        // One asterisk per span, each span covering [index, index + 1). Example: three badges give
        // "***", each character drawn as its badge; no badges give empty text.
        text = SpannableString("*".repeat(drawables.size)).apply {
            drawables.forEachIndexed { index, s ->
                setSpan(s, index, index + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Unlike setBadge, this leaves height, gravity, text size and single-line mode alone and
     * passes no precedence; name and text follow the placeholders directly, with no separator.
     */
    fun setBadgeWithText(userBadge: UserBadge, name: String, text: String) {
        val drawables = getBadgeDrawables(userBadge)
        this.text = SpannableString("*".repeat(drawables.size) + name + text).apply {
            drawables.forEachIndexed { index, s ->
                setSpan(s, index, index + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    fun setBadgeWithTextColored(userBadge: UserBadge, name: String, text: String) {
        val drawables = getBadgeDrawables(userBadge)
        this.text = SpannableString("*".repeat(drawables.size) + name + text).apply {
            drawables.forEachIndexed { index, s ->
                setSpan(s, index, index + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // The name starts right after the placeholders. Example: two badges and name "abc"
            // give begin 2 and end 5, colouring characters 2 to 4.
            val begin = drawables.size
            val end = begin + name.length
            setSpan(
                ForegroundColorSpan(0xffffda95.toInt()),
                begin,
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Converts the User with UserBadge.from and uses the default ordering with no precedence.
     */
    fun setBadge(user: User) {
        val badges = UserBadge.from(user)
        setBadge(badges)
    }

    companion object {
        /**
         * These strings are both the map keys and the values callers pass in precedence; a
         * precedence entry that matches none of them is ignored.
         */
        const val KEY_PK_MVP = "pk_mvp"
        const val KEY_SUIT_TRUE_LOVE = "suit_true_love"
        const val KEY_MEDAL = "medal"
        const val KEY_INTIMATE = "intimate"
        const val KEY_ACCOMPANY = "accompany"
        const val KEY_WEALTH = "wealth"
        const val KEY_AGE_GENDER = "age_gender"
        const val KEY_MONTH_RANK = "month_rank"
        const val KEY_VIP = "vip"
        const val KEY_AUTH = "auth"
        const val KEY_NOBLE = "noble"
        const val KEY_GUARD = "guard"
        const val KEY_FAMILY_MEMBER = "family_member"
        const val KEY_FAMILY_NAME = "family_name"

        /**
         * Gender "g" sets badgeLevel -1 and anything else 1. Ages 18 to 99 are stored as the value
         * and widen the badge to 28dp; other ages leave value unset at a 14dp square.
         */
        fun createAgeGenderBadge(gender: String, age: Int): Drawable {
            return BadgeLabelDrawable(KEY_AGE_GENDER).apply {
                badgeLevel = if (gender == "g") -1 else 1
                if (age in 18..99) {
                    value = age
                    setBounds(0, 0, 28.dpToPx(), 14.dpToPx())
                } else {
                    setBounds(0, 0, 14.dpToPx(), 14.dpToPx())
                }
            }
        }

        /**
         * Loads through the application context; a null result only empties the king-ally slot in
         * the noble group.
         */
        fun createKingAllyDrawable(): Drawable? {
            return ContextCompat.getDrawable(
                SmApplication.app,
                R.drawable.ic_badge_king_ally
            )?.apply {
                setBounds(0, 0, 14.dpToPx(), 14.dpToPx())
            }
        }

        fun createAuthDrawable(userBadge: UserBadge, style: Int): Drawable? {
            // Style 2 pairs authLogo with a 58dp width, otherwise authIcon with 16dp; the height
            // is 16dp either way.
            val logoRes = if (style == 2) {
                userBadge.authLogo to 58.dpToPx()
            } else {
                userBadge.authIcon to 16.dpToPx()
            }
            if (logoRes.first == 0) {
                return null
            }
            return ContextCompat.getDrawable(SmApplication.app, logoRes.first)?.apply {
                setBounds(0, 0, logoRes.second, 16.dpToPx())
            }
        }

        fun createFamilyLevelBadge(level: Int): TextDrawable {
            // Levels 1 to 3 map to a label and colour; any other level gives an empty label and
            // colour 0, though getBadgeDrawables only calls this for 1 to 3.
            val text = when (level) {
                1 -> "精英" to Color.parseColor("#ACB6BE")
                2 -> "豪杰" to Color.parseColor("#76A1EA")
                3 -> "宗师" to Color.parseColor("#C952D9")
                else -> "" to 0
            }
            return TextDrawable(text.first, text.second).apply {
                setBounds(0, 0, 28.dpToPx(), 14.dpToPx())
            }
        }

        fun createFamilyRoleBadge(role: Int): TextDrawable {
            // Roles 0 and 1 pick a label and any other role gives an empty one; every role uses
            // the same colour.
            val text = when (role) {
                0 -> "族长"
                1 -> "管理"
                else -> ""
            }
            return TextDrawable(text, Color.parseColor("#3ADBF0")).apply {
                setBounds(0, 0, 28.dpToPx(), 14.dpToPx())
            }
        }

        /**
         * The badge is 28 by 14dp whatever the level; the level goes into value.
         */
        fun createIntimateBadge(level: Int): BadgeLabelDrawable {
            return BadgeLabelDrawable(KEY_INTIMATE).apply {
                setBounds(0, 0, 28.dpToPx(), 14.dpToPx())
                getIntrinsicWidth()
                value = level
            }
        }

        fun createAccompanyBadge(level: Int): BadgeLabelDrawable {
            return BadgeLabelDrawable(KEY_ACCOMPANY).apply {
                setBounds(0, 0, 28.dpToPx(), 14.dpToPx())
                value = level
            }
        }

        fun createMonthRankBadge(rank: Int): Drawable? {
            // Any rank other than 0 and 1 falls to the third icon, so the range check belongs to
            // callers, as getBadgeDrawables does with 0..2.
            return when (rank) {
                0 -> R.drawable.ic_badge_month_rank_1
                1 -> R.drawable.ic_badge_month_rank_2
                else -> R.drawable.ic_badge_month_rank_3
            }.let {
                ContextCompat.getDrawable(
                    SmApplication.app,
                    it
                )
            }?.apply {
                setBounds(0, 0, 28.dpToPx(), 14.dpToPx())
            }
        }

        fun createMysteryBadge(): Drawable? {
            val icon = ContextCompat.getDrawable(
                SmApplication.app,
                R.drawable.ic_badge_mystery
            )?.apply {
                setBounds(0, 0, 14.dpToPx(), 14.dpToPx())
            }
            return icon
        }

        /**
         * Returns one colour by band: 0 or below, then bands of five up to 20, and one colour
         * above. Example: level 12 falls in 11..15.
         */
        fun getLevelGradient(level: Int): IntArray {
            return when (level) {
                in Int.MIN_VALUE..0 -> intArrayOf(0xffcecece.toInt())
                in 1..5 -> intArrayOf(0xff80E7FC.toInt())
                in 6..10 -> intArrayOf(0xff51DBFF.toInt())
                in 11..15 -> intArrayOf(0xff00CBFF.toInt())
                in 16..20 -> intArrayOf(0xff00AFFF.toInt())
                else -> intArrayOf(0xff028DFE.toInt())
            }
        }

        /**
         * Same shape with uneven bands: 1 to 6, 7 to 14, 15 to 29, 30 to 99, and 100 or more.
         */
        fun getWealthGradient(level: Int): IntArray {
            return when (level) {
                in Int.MIN_VALUE..0 -> intArrayOf(0xffcecece.toInt())
                in 1..6 -> intArrayOf(0xffFDA8E0.toInt())
                in 7..14 -> intArrayOf(0xffFB7BDF.toInt())
                in 15..29 -> intArrayOf(0xffFF4DDB.toInt())
                in 30..99 -> intArrayOf(0xffDB41ED.toInt())
                else -> intArrayOf(0xffAF05F9.toInt())
            }
        }

        /**
         * At 33dp wide it is the widest of the fixed 14dp-high icons.
         */
        fun createPkMvpBadge(): Drawable? {
            return ContextCompat.getDrawable(
                SmApplication.app,
                R.drawable.ic_badge_pk_mvp
            )?.apply {
                setBounds(0, 0, 33.dpToPx(), 14.dpToPx())
            }
        }

        fun createTrueLoveBadge(): Drawable? {
            return ContextCompat.getDrawable(
                SmApplication.app,
                R.drawable.ic_badge_suit_true_love
            )?.apply {
                setBounds(0, 0, 28.dpToPx(), 14.dpToPx())
            }
        }

        /**
         * A fixed icon with no level; getBadgeDrawables shows it for any vip value above 0.
         */
        fun createVipBadge(): Drawable? {
            return ContextCompat.getDrawable(
                SmApplication.app,
                R.drawable.ic_badge_vip
            )?.apply {
                setBounds(0, 0, 14.dpToPx(), 14.dpToPx())
            }
        }

        /**
         * Like the intimacy badge, the level is stored as value on a fixed 28 by 14dp badge.
         */
        fun createWealthBadge(level: Int): BadgeLabelDrawable {
            return BadgeLabelDrawable(KEY_WEALTH).apply {
                setBounds(0, 0, 28.dpToPx(), 14.dpToPx())
                value = level
            }
        }

        /** Gradient of a fan-club accompany badge; deeper from level 10 on. */
        fun getAccompanyColors(level: Int): IntArray =
            if (level >= 10) intArrayOf(0xff3c9cf4.toInt(), 0xff5b3cf4.toInt()) else intArrayOf(0xff6fb8f7.toInt(), 0xff3c9cf4.toInt())

        /** Gradient of an intimacy badge; deeper from level 10 on. */
        fun getIntimateColors(level: Int): IntArray =
            if (level >= 10) intArrayOf(0xffff3d6e.toInt(), 0xffc2185b.toInt()) else intArrayOf(0xffff8fab.toInt(), 0xffff3d6e.toInt())

        /** Gradient of a level badge such as wealth, by the same steps as the noble badge. */
        fun getDefaultColors(level: Int): IntArray = getNobleGradient(level)

        /**
         * Returns two colours for noble 0 to 20 and three for any other value, negatives included,
         * so callers must not assume a fixed array length.
         */
        fun getNobleGradient(noble: Int): IntArray {
            return when (noble) {
                0 -> intArrayOf(0xffdadada.toInt(), 0xffdadada.toInt())
                1, 2, 3 -> intArrayOf(0xfffdbd20.toInt(), 0xffffc22c.toInt())
                4, 5 -> intArrayOf(0xfffdbd20.toInt(), 0xffff9d00.toInt())
                6, 7, 8 -> intArrayOf(0xfffd8d3f.toInt(), 0xffff9d00.toInt())
                9, 10, 11 -> intArrayOf(0xffff5300.toInt(), 0xffff5b00.toInt())
                12, 13 -> intArrayOf(0xffff0000.toInt(), 0xffbd0707.toInt())
                14, 15 -> intArrayOf(0xfff80000.toInt(), 0xff940000.toInt())
                16, 17 -> intArrayOf(0xff7b00a2.toInt(), 0xff6f02a7.toInt())
                18 -> intArrayOf(0xff4b0086.toInt(), 0xff6902ae.toInt())
                19, 20 -> intArrayOf(0xff4b0086.toInt(), 0xff6902ae.toInt())
                else -> intArrayOf(0xfff9d327.toInt(), 0xff980093.toInt(), 0xff33007b.toInt())
            }
        }

        /**
         * The icon resource comes from the getLevelIconRes extension on the noble value; at 16dp
         * square it is larger than the 14dp icons beside it.
         */
        fun createNobleBadge(noble: Int): Drawable? {
            return ContextCompat.getDrawable(
                SmApplication.app,
                noble.getLevelIconRes()
            )?.apply {
                setBounds(0, 0, 16.dpToPx(), 16.dpToPx())
            }
        }
    }
}
