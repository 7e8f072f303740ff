/*
 * Implements the profile editing screen: a grid of up to five profile photos, plus one text row
 * per profile field, a tag flow and a completion progress bar. Each field editor builds a
 * ProfileRequest with only the changed field set and hands it to saveProfile. saveProfile, like
 * the avatar, delete and reorder calls, stores the returned User through UserMgr. The observer on
 * UserMgr.userLiveData replaces the user field and rebinds the text rows on every non-null value.
 * The photo grid is kept separately by updatePhotoList, PhotoAdapter and ItemDragCallback, which
 * always keep an empty "add" slot last while fewer than five photos exist.
 */
package com.quadabex.magpie.ui.user.edit

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.manager.PictureCacheManager
import com.quadabex.magpie.AppConfig
import com.quadabex.magpie.R
import app.databinding.ProfileEditBinding2 as ActivityProfileEditBinding
import app.databinding.AvatarAddItemBinding
import app.databinding.GenderDialogBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.pickMedia
import com.quadabex.magpie.ext.setDialogFullWidth
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.ProfileRequest
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ui.launchWithErrorHandler
import com.quadabex.magpie.ui.repayment.OpenVipFragment
import com.quadabex.magpie.util.FileUtil
import com.quadabex.magpie.util.ImageLoader2 as ImageLoader
import com.quadabex.magpie.util.ToastHelper
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient
import app.widget.ActionSheetDialog
import app.widget.DialogHelper
import app.widget.MenuItem

class ProfileEditActivity : BaseActivity() {

    val binding by viewBinding(ActivityProfileEditBinding::bind)

    /**
     * Holds the latest known user; the click handlers read their current values from it, and it is
     * replaced whenever userLiveData emits a non-null value.
     */
    lateinit var user: User

    val photoAdapter = PhotoAdapter()
    val picker = ProfileHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_edit)

        // LiveData only delivers once the activity is at least started, so the direct assignment
        // below still runs before the first callback.
        UserMgr.userLiveData.observe(this) {
            if (it != null) {
                user = it
                bindUserInfo()
            }
        }

        setTitle(getString(R.string.edit_profile))

        // Throws if no user is stored.
        user = UserMgr.user!!

        binding.recyclerView.adapter = photoAdapter
        val callback = ItemDragCallback()
        ItemTouchHelper(callback).attachToRecyclerView(binding.recyclerView)

        // A null photo list is treated as empty, which gives a grid holding just the add slot.
        val photos = user.photos ?: arrayListOf()
        updatePhotoList(photos)

        // 进度条
        val backgroundDrawable = createSolidRoundRect(dpToPx(6), 0xFFED5C5C.toInt())
        // The clip reveals the red fill from the left in proportion to the drawable level, which
        // ProgressBar sets from progress.
        val progressDrawable = ClipDrawable(backgroundDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL)
        binding.progressBar.progressDrawable = LayerDrawable(
            arrayOf(
                createSolidRoundRect(dpToPx(6), 0x79FFFFFF),
                progressDrawable
            )
        ).apply {
            // These ids let ProgressBar find which layer is the track and which layer it should
            // clip.
            setId(0, android.R.id.background)
            setId(1, android.R.id.progress)
        }
        binding.progressLayout.showOrHide(AppConfig.showProfileProgress())

        // When the birthday row is end-aligned, the label flow is end-aligned too.
        if ((binding.birthdayText.gravity and Gravity.END) == Gravity.END) {
            binding.labelsFlow.alignEnd()
        }

        // Registration happens in onCreate because AndroidX rejects registering for a result after
        // the activity has started.
        binding.labelsFlow.launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            binding.labelsFlow.handleResult(it)
        }

        // Each label change is saved right away as a request carrying only user_tags.
        binding.labelsFlow.onLabelChanged = {
            val request = ProfileRequest()
            request.user_tags = it
            saveProfile(request)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理图片选择器产生的缓存文件
        PictureCacheManager.deleteAllCacheDirFile(this)
    }

    /** Picks an image to replace the photo at [index]; positions other than 0 require VIP. */
    fun showAvatarPicker(index: Int) {
        // A null is_vip counts as not VIP, so only slot 0 (the main avatar) can be picked freely.
        if (index != 0 && user.is_vip != true) {
            OpenVipFragment.newInstance(5).show(supportFragmentManager, "openVip")
            return
        }
        DialogHelper.checkAndShowRules(this, "avatar") {
            pickMedia(
                SelectMimeType.ofImage(),
                compressQuality = 90,
                cropEnabled = true,
                reason = "为满足您更换头像的需要，APP将向您申请读取手机相册的权限",
            ) {
                // Only the first picked file is used, and an empty selection does nothing.
                it.firstOrNull()?.let { result ->
                    launchInActivity({
                        // Reading and encoding the file runs on the IO dispatcher, off the main
                        // thread.
                        val base64 = withContext(Dispatchers.IO) {
                            FileUtil.pathToBase64(result.availablePath)
                        }
                        // replace_url is whatever the slot currently holds, so tapping the
                        // trailing add slot sends an empty string.
                        val params = mapOf(
                            "avatar" to base64,
                            "replace_url" to photoAdapter.data[index]
                        )
                        val resBody = ApiClient.smApi.updateAvatar(params).awaitSingle()
                        val user = resBody.data!!
                        UserMgr.saveUser(user, true)

                        // 更新
                        val photos = user.photos ?: arrayListOf()
                        updatePhotoList(photos)
                    })
                }
            }
        }
    }

    /**
     * The shared save path for every field editor: the server returns the updated user, which is
     * stored and also put in the result intent under "user" for the caller.
     */
    fun saveProfile(request: ProfileRequest) {
        launchInActivity({
            val resBody = ApiClient.smApi.editAccount(request.toParams()).awaitSingle()
            val user = resBody.data!!
            UserMgr.saveUser(user, true)
            // 返回给上级页面
            val intent = Intent().putExtra("user", user)
            setResult(Activity.RESULT_OK, intent)
        })
    }

    /**
     * Works on a copy so the caller's list is never changed. With 3 photos the grid gets 4 items,
     * the last being ""; with 5 photos no add slot is added, so five is the cap.
     */
    fun updatePhotoList(photos: ArrayList<String>) {
        val photos2 = ArrayList(photos)
        if (photos2.size < 5) {
            photos2.add("")
        }
        // An equal list skips setList, so an unchanged result causes no adapter refresh.
        if (photos2 == photoAdapter.data) return
        photoAdapter.setList(photos2)
    }

    inner class PhotoAdapter : BindingQuickAdapter<String, AvatarAddItemBinding>(
        R.layout.avatar_add_item
    ) {

        /**
         * An empty item is the add slot. Positions are looked up with getItemPosition when clicked
         * rather than captured at bind time, so they follow any drag reordering.
         */
        override fun convertBinding(binding: AvatarAddItemBinding, holder: BaseViewHolder, item: String) {
            if (item.isEmpty()) {
                binding.delButton.hideIfVisible()
                binding.addLayout.show()
                binding.avatarImage.hideIfVisible()
                binding.root.setOnClickListener {
                    showAvatarPicker(getItemPosition(item))
                }
            } else {
                binding.addLayout.hideIfVisible()
                // data.size counts the add slot: 1 photo plus the slot gives 2 items and no
                // delete, 2 photos plus the slot gives 3 items and delete shows. The last
                // remaining photo can never be removed.
                binding.delButton.showOrHide(data.size > 2)
                binding.delButton.setOnClickListener {
                    removeAvatar(getItemPosition(item))
                }
                binding.avatarImage.show()
                ImageLoader.loadImage(context, binding.avatarImage, item, user.gender, ImageLoader.smallThumbSize)
                binding.root.setOnClickListener {
                    val menu = arrayListOf<MenuItem>()
                    menu.add(MenuItem("更换头像大头贴") { showAvatarPicker(getItemPosition(item)) })
                    if (data.size > 2) {
                        menu.add(MenuItem("删除") { removeAvatar(getItemPosition(item)) })
                    }
                    ActionSheetDialog.show(context, menu, "新增大头贴（VIP）")
                }
            }
        }

        /**
         * Each cell is a square a quarter of the screen width minus 30dp. At 1080px and density 3
         * that is (1080 − 90) / 4 = 247px.
         */
        override fun onViewBound(binding: AvatarAddItemBinding) {
            val space = dpToPx(30)
            val width = (getScreenWidth(context) - space) / 4
            binding.root.layoutParams = RecyclerView.LayoutParams(width, width)
        }

        /**
         * Shifts the item through adjacent swaps so the others keep their order. For example,
         * moving 0 to 2 in [a,b,c] swaps (0,1) then (1,2), giving [b,c,a], which matches the
         * single notifyItemMoved.
         */
        fun moveItem(fromPosition: Int, toPosition: Int) {
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(data, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(data, i, i - 1)
                }
            }
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    /**
     * The server is asked first, and the local list only changes once the call returns.
     */
    fun removeAvatar(position: Int) {
        launchInActivity({
            val photo = photoAdapter.data[position]
            val resBody = ApiClient.smApi.removeAvatar(mapOf("url" to photo)).awaitSingle()
            val user = resBody.data!!
            photoAdapter.removeAt(position)
            // If the list was full (5 photos, no slot), removing one leaves no empty item, so the
            // add slot is appended back.
            if (photoAdapter.data.none { it.isEmpty() }) {
                photoAdapter.addData("")
            }
            UserMgr.saveUser(user, true)
        })
    }

    /**
     * Supports drag-to-reorder only. The two fields remember where the whole gesture began and
     * ended, because onMove fires once per step.
     */
    inner class ItemDragCallback : ItemTouchHelper.Callback() {

        private var fromPosition = -1
        private var toPosition = -1

        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            // Dropping onto the add slot is refused, which keeps the slot last.
            if (photoAdapter.data[to].isEmpty()) return false

            // Only the first step sets the start; each later step updates just the end.
            if (fromPosition == -1) {
                fromPosition = from
            }
            toPosition = to
            photoAdapter.moveItem(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        /**
         * Dragging needs a real photo and more than two items, slot included. A lone photo plus
         * the slot cannot be dragged. The swipe flags are 0.
         */
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val isEmpty = photoAdapter.data[viewHolder.bindingAdapterPosition].isEmpty()
            if (photoAdapter.data.size > 2 && !isEmpty) {
                return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
                )
            }
            return 0
        }

        /**
         * Runs when the gesture ends. A drag that returns to its start position (from == to) sends
         * nothing.
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            if (fromPosition != -1 && toPosition != -1 && fromPosition != toPosition) {
                launchWithErrorHandler({
                    // 保存顺序
                    val photos = photoAdapter.data.filter { it.isNotEmpty() }
                    val resBody = ApiClient.smApi.reorderAvatars(mapOf("urls" to photos)).awaitSingle()
                    val user = resBody.data!!
                    UserMgr.saveUser(user, true)

                }) {
                    // This trailing block handed to launchWithErrorHandler rebuilds the grid from
                    // the stored user.photos, discarding the local order.
                    val photos = user.photos ?: arrayListOf()
                    updatePhotoList(photos)
                }
            }
            // Reset on every gesture end so the next drag starts fresh.
            fromPosition = -1
            toPosition = -1
        }
    }

    fun bindUserInfo() {
        // The drag hint shows when photos is null or holds at least two entries.
        binding.dragSortText.showOrHide(user.photos == null || user.photos!!.size > 1)
        binding.nicknameText.text = user.nickname
        binding.genderText.text = user.genderText()
        binding.bioText.text = user.bio
        binding.cityText.text = user.city_name
        // A height or weight of 0 is shown as blank instead of "0cm" or "0kg".
        binding.heightText.text = if (user.height == 0) {
            ""
        } else {
            "${user.height}cm"
        }
        binding.weightText.text = if (user.weight == 0) {
            ""
        } else {
            "${user.weight}kg"
        }
        binding.birthdayText.text = user.birthday
        binding.hobbiesText.text = ProfileHelper.hobbyNames(user.hobbies)
        binding.sportsText.text = ProfileHelper.sportNames(user.sports)
        binding.jobText.text = ProfileHelper.occupationName(user.job)
        binding.businessText.text = ProfileHelper.industryName(user.business)
        binding.relationshipText.text = ProfileHelper.relationStatusName(user.relationship)
        binding.purposeText.text = ProfileHelper.relationGoalName(user.purpose)

        binding.labelsFlow.setLabels(user.user_tags ?: listOf())

        val progress = user.profileProgress()
        binding.progressBar.progress = progress
        binding.progressText.text = "完成度$progress%"
    }

    fun onNicknameClick(view: View) {
        picker.editNickname(user.nickname, true) {
            val request = ProfileRequest()
            request.nickname = it
            saveProfile(request)
        }
    }

    fun onGenderClick(view: View) {
        // Gender can only be set once; any non-empty stored value blocks the dialog.
        if (!user.gender.isNullOrEmpty()) {
            ToastHelper.showError(this, getString(R.string.gender_cannot_modify))
            return
        }

        val contentView = GenderDialogBinding.inflate(layoutInflater, null, false)
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setView(contentView.root)
            .show()

        // Stays empty until one option is tapped. The two buttons set the codes "b" and "g" and
        // toggle the selected states opposite each other.
        var gender = ""
        contentView.man.setOnClickListener {
            gender = "b"
            contentView.man.isSelected = true
            contentView.woman.isSelected = false
        }
        contentView.woman.setOnClickListener {
            gender = "g"
            contentView.man.isSelected = false
            contentView.woman.isSelected = true
        }
        contentView.btnOK.setOnClickListener {
            // Pressing OK without a choice shows an error and keeps the dialog open.
            if (gender.isEmpty()) {
                ToastHelper.showError(this, "请选择性别")
                return@setOnClickListener
            }
            dialog.dismiss()
            val request = ProfileRequest()
            request.gender = gender
            saveProfile(request)
        }
        contentView.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        val window = dialog.window
        window?.apply {
            setGravity(Gravity.CENTER)
            val params = attributes
            // The dialog takes 75% of the screen width, for example 810px on a 1080px screen.
            params.width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
            attributes = params
        }
    }

    fun onBioClick(view: View) {
        picker.editBio(user.bio, true) {
            val request = ProfileRequest()
            request.bio = it
            saveProfile(request)
        }
    }

    fun onCityClick(view: View) {
        picker.pickCity {
            val request = ProfileRequest()
            request.city = it.id
            saveProfile(request)
        }
    }

    fun onHeightClick(view: View) {
        val values = mutableListOf<String>()
        // Offers 140–250 cm, so list index = height − 140.
        for (i in 140..250) {
            values.add(i.toString())
        }
        val builder = OptionsPickerBuilder(this@ProfileEditActivity) { options1: Int, _: Int, _: Int, _: View ->
            val height = values[options1]
            val request = ProfileRequest()
            request.height = height.toInt()
            saveProfile(request)
        }
        val picker = builder
            .setSelectOptions(0)
            .isDialog(true)
            .setLineSpacingMultiplier(2.5f)
            .build<String>()
        setDialogFullWidth(picker)

        picker.setPicker(values)
        // The picker preselects the stored height, for example 175 maps to index 35. A null or 0
        // height falls back to 140, which is index 0.
        picker.setSelectOptions((user.height?.takeIf { it > 0 } ?: 140) - 140)
        picker.show()
    }

    fun onWeightClick(view: View) {
        val values = mutableListOf<String>()
        // Offers 40–150 kg, so list index = weight − 40.
        for (i in 40..150) {
            values.add(i.toString())
        }
        val builder = OptionsPickerBuilder(this@ProfileEditActivity) { options1: Int, _: Int, _: Int, _: View ->
            val weight = values[options1]
            val request = ProfileRequest()
            request.weight = weight.toInt()
            saveProfile(request)
        }
        val picker = builder
            .setSelectOptions(0)
            .setLineSpacingMultiplier(2.5f)
            .isDialog(true)
            .build<String>()
        setDialogFullWidth(picker)
        picker.setPicker(values)
        // For example, 60 kg preselects index 20, and a null or 0 weight starts at index 0.
        picker.setSelectOptions((user.weight?.takeIf { it > 0 } ?: 40) - 40)
        picker.show()
    }

    fun onBirthdayClick(view: View) {
        picker.showBirthdayPicker(user.birthday) {
            val request = ProfileRequest()
            request.birthday = it
            saveProfile(request)
        }
    }

    fun onHobbiesClick(view: View) {
        picker.pickHobbies(user.hobbies) {
            val request = ProfileRequest()
            request.hobbies = it
            saveProfile(request)
        }
    }

    fun onSportsClick(view: View) {
        picker.pickSports(user.sports) {
            val request = ProfileRequest()
            request.sports = it
            saveProfile(request)
        }
    }

    fun onJobClick(view: View) {
        picker.pickOccupation(user.job) {
            val request = ProfileRequest()
            request.job = it
            saveProfile(request)
        }
    }

    fun onBusinessClick(view: View) {
        picker.pickBusiness(user.business) {
            val request = ProfileRequest()
            // The value from pickBusiness is converted with toInt before it goes into the request.
            request.business = it.toInt()
            saveProfile(request)
        }
    }

    fun onRelationshipClick(view: View) {
        picker.pickRelationStatus(user.relationship) {
            val request = ProfileRequest()
            request.relationship = it
            saveProfile(request)
        }
    }

    fun onPurposeClick(view: View) {
        picker.pickRelationGoal(user.purpose) {
            val request = ProfileRequest()
            request.purpose = it
            saveProfile(request)
        }
    }
}
