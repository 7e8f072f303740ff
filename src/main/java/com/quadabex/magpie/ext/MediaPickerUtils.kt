/*
 * Wraps the photo picker, runtime permission prompts, paged list binding, JSON storage in MMKV and
 * Glide bitmap loading in Kotlin extensions. pickMedia asks for media permissions through
 * requestPermissionsWithRationale and only calls launchGallery after a grant. launchGallery builds
 * a PictureSelector request, applies the shared look and behaviour from configurePictureSelector,
 * and hands the results to MediaResultCallback. The permission helpers follow one pattern: a
 * PermissionSnackbar shows the reason while the prompt is up, it is dismissed before a reason
 * dialog or the final result, and the result then picks the granted or the denied callback. The
 * picker's own permission requests loop back into the same helper.
 */
package com.quadabex.magpie.ext

import com.bumptech.glide.request.target.Target
import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.permissionx.guolindev.PermissionX
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.permissionx.guolindev.request.ExplainScope
import com.tencent.mmkv.MMKV
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.helper.PermissionManager
import com.quadabex.magpie.helper.hasAllPermissions
import com.quadabex.magpie.ui.ListState
import com.quadabex.magpie.util.CompressEngine
import com.quadabex.magpie.util.CropEngine
import com.quadabex.magpie.util.GlideImageEngine
import com.quadabex.magpie.util.JsonUtils
import com.quadabex.magpie.util.PermissionSnackbar
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Base set for requestAudioVideoPermissions; that function copies it into a mutable list before
 * appending Bluetooth, so this shared list itself stays unchanged.
 */
val cameraAudioPermissions = listOf(
    Manifest.permission.CAMERA,
    Manifest.permission.RECORD_AUDIO,
    Manifest.permission.MODIFY_AUDIO_SETTINGS
)

/**
 * Reads a JSON string and parses it with Gson into T; reified T is what lets T::class.java name
 * the target class. A missing key, an empty string or any parse exception all give null, so
 * callers cannot tell these cases apart.
 */
inline fun <reified T> MMKV.decodeJson(key: String): T? {
    return decodeString(key)?.takeIf { it.isNotEmpty() }?.let {
        // This inner return leaves decodeJson itself, not just the let block.
        return try {
            JsonUtils.gson.fromJson(it, T::class.java)
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * Counterpart of decodeJson: serialises obj with JsonUtils.toJson2 and stores the string under
 * key, replacing any earlier value.
 */
fun MMKV.encodeJson(key: String, obj: Any) {
    encode(key, JsonUtils.toJson2(obj))
}

/**
 * 扩展函数：为任何 RecyclerView 页面列表更新数据
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.bindPageResult(
    state: ListState<T>,
    emptyView: View? = null // 允许传入自定义空布局
) {
    // 更新数据
    state.items?.let {
        // The empty view is installed only when a non-null items list arrives and the adapter has
        // none yet, so a different emptyView passed later is ignored.
        if (!hasEmptyView() && emptyView != null) {
            setEmptyView(emptyView)
        }
        if (state.hasMore) {
            setList(it)
        } else {
            addData(it)
        }
    }
    (recyclerView.parent as? SwipeRefreshLayout)?.isRefreshing = false

    // 分页加载完成
    if (state.isRefreshing) {
        loadMoreModule.isEnableLoadMore = false
    } else {
        loadMoreModule.loadMoreComplete()
    }

    // 显示异常消息
    state.cursor?.let {
        // Any non-null cursor is shown as an error toast in the list's context, after the list and
        // the loading state have been updated.
        ToastHelper.showError(recyclerView.context, it)
    }
}

/** The same with the adapter passed first, as some callers write it. */
@JvmName("bindPageResultOf")
fun <T, VH : BaseViewHolder> bindPageResult(adapter: BaseQuickAdapter<T, VH>, state: ListState<T>, emptyView: View? = null) =
    adapter.bindPageResult(state, emptyView)

/**
 * Nothing opens until every permission from PermissionManager.getMediaPermissions is granted; a
 * denial only shows a toast, and success never runs when the user cancels the picker. reason is
 * the text for both the snackbar and the reason dialog.
 */
fun FragmentActivity.pickMedia(
    mimeType: Int = SelectMimeType.ofAll(),
    maxSelectNum: Int = 1,
    compressQuality: Int = 90,
    cropEnabled: Boolean = false,
    withVideo: Boolean = false,
    reason: String = "为选择图片或视频，APP将向您申请读取手机相册的权限",
    beforeOpen: (() -> Unit)? = null,
    success: (result: ArrayList<LocalMedia>) -> Unit
) {
    requestPermissionsWithRationale(
        *PermissionManager.getMediaPermissions(),
        desc = reason,
        denyBlock = { onStoragePermissionDenied(this) },
        grantedBlock = {
            launchGallery(
                beforeOpen,
                this,
                mimeType,
                maxSelectNum,
                withVideo,
                cropEnabled,
                compressQuality,
                success
            )
        }
    )
}

private fun onStoragePermissionDenied(activity: FragmentActivity) {
    ToastHelper.showError(
        activity,
        "无法获得读取相册权限，请到设置里面授予权限"
    )
}

/**
 * beforeOpen runs after the grant and just before the picker is built. Crop is attached only for
 * single selection, e.g. cropEnabled true with maxSelectNum 3 gives no crop engine.
 * compressQuality only decides whether CompressEngine is attached (90 attaches it, 100 does not);
 * the number itself is not passed on.
 */
private fun launchGallery(
    beforeOpen: (() -> Unit)?,
    activity: FragmentActivity,
    mimeType: Int,
    maxSelectNum: Int,
    withVideo: Boolean,
    cropEnabled: Boolean,
    compressQuality: Int,
    success: (result: ArrayList<LocalMedia>) -> Unit
) {
    beforeOpen?.invoke()
    PictureSelector.create(activity)
        .openGallery(mimeType)
        .setMaxSelectNum(maxSelectNum)
        .isWithSelectVideoImage(withVideo)
        .setCropEngine(if (cropEnabled && maxSelectNum == 1) CropEngine() else null)
        .setCompressEngine(if (compressQuality < 100) CompressEngine() else null)
        .configurePictureSelector()
        .forResult(MediaResultCallback(success))
}

/**
 * The snackbar appears only when at least one permission is missing. onExplainRequestReason swaps
 * it for a reason dialog about the denied permissions, and the final result runs grantedBlock only
 * when all are granted, otherwise denyBlock.
 */
fun FragmentActivity.requestPermissionsWithRationale(
    vararg permissions: String,
    desc: String,
    denyBlock: (() -> Unit),
    grantedBlock: (() -> Unit)
) {
    val snackbar = PermissionSnackbar.show(this, desc)
    if (!this.hasAllPermissions(*permissions)) {
        snackbar.show()
    }
    PermissionX.init(this)
        .permissions(
            *permissions,
        )
        .onExplainRequestReason { scope: ExplainScope, deniedList ->
            onPermissionsDenied(snackbar, desc, scope, deniedList)
        }.request { allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String> ->
            onPermissionResult(snackbar, grantedBlock, denyBlock, allGranted, grantedList, deniedList)
        }
}

private fun onPermissionsDenied(
    snackbar: PermissionSnackbar,
    desc: String,
    scope: ExplainScope,
    deniedList: List<String>
) {
    // Dismissed first so the snackbar does not stay on screen under the reason dialog.
    snackbar.dismiss()
    scope.showRequestReasonDialog(deniedList, desc, "确定", "取消")
}

private fun onPermissionResult(
    snackbar: PermissionSnackbar,
    grantedBlock: () -> Unit,
    denyBlock: () -> Unit,
    allGranted: Boolean,
    grantedList: MutableList<String>,
    deniedList: MutableList<String>
) {
    // Dismissed on every outcome; the branch looks only at allGranted, so a partial grant counts
    // as a denial.
    snackbar.dismiss()
    if (allGranted) {
        grantedBlock()
    } else {
        denyBlock()
    }
}

/**
 * 请求录音和视频权限
 */
fun AppCompatActivity.requestAudioVideoPermissions(
    denied: (() -> Unit)? = null,
    granted: () -> Unit
) {
    // 1. 请求相机和录音权限
    val permissions = cameraAudioPermissions.toMutableList()

    // 2. 请求蓝牙权限
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (API 31), so it is
        // requested only there.
        permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
    }
    val desc =
        "为满足您的语音视频互动需求，APP将向您申请相机和录音权限，为方便您连接蓝牙耳机，APP将向您申请附近设备的权限"
    val snackbar = PermissionSnackbar.show(
        this,
        desc
    )
    // toTypedArray turns the list into the vararg array that hasAllPermissions expects; the
    // snackbar appears only when something is missing.
    if (!this.hasAllPermissions(*permissions.toTypedArray())) {
        snackbar.show()
    }
    PermissionX.init(this)
        .permissions(permissions)
        .onExplainRequestReason { scope: ExplainScope, deniedList ->
            onAudioVideoDenied(snackbar, desc, scope, deniedList)
        }.request { allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String> ->
            onAudioVideoResult(snackbar, granted, denied, allGranted, grantedList, deniedList)
        }
}

private fun onAudioVideoDenied(
    snackbar: PermissionSnackbar,
    desc: String,
    scope: ExplainScope,
    deniedList: List<String>
) {
    snackbar.dismiss()
    // Only a denied CAMERA or RECORD_AUDIO brings up the reason dialog; if just Bluetooth or
    // MODIFY_AUDIO_SETTINGS is denied, no dialog is shown.
    if (deniedList.contains(Manifest.permission.CAMERA) || deniedList.contains(Manifest.permission.RECORD_AUDIO)) {
        scope.showRequestReasonDialog(deniedList, desc, "确定", "取消")
    }
}

private fun onAudioVideoResult(
    snackbar: PermissionSnackbar,
    granted: () -> Unit,
    denied: (() -> Unit)?,
    allGranted: Boolean,
    grantedList: MutableList<String>,
    deniedList: MutableList<String>
) {
    snackbar.dismiss()
    // Success needs only CAMERA and RECORD_AUDIO, so granted still runs when Bluetooth or
    // MODIFY_AUDIO_SETTINGS is refused. denied is optional, so a failed request with no denied
    // callback does nothing further.
    if (grantedList.contains(Manifest.permission.CAMERA) && grantedList.contains(Manifest.permission.RECORD_AUDIO)) {
        granted()
    } else denied?.invoke()
}

/**
 * Applies the shared picker settings and returns the same builder, so launchGallery can keep
 * chaining into forResult. It also routes the picker's permission checks and requests through
 * hasAllPermissions and requestPermissionsWithRationale, and sends sandbox copies through
 * copyToSandbox.
 */
fun PictureSelectionModel.configurePictureSelector(): PictureSelectionModel {
    setImageEngine(GlideImageEngine.getInstance())
    setImageSpanCount(3)
    isPreviewImage(false)
    isAutomaticTitleRecyclerTop(true)
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    isMaxSelectEnabledMask(true)
    isOriginalControl(false)
    isDirectReturnSingle(false)
    // Requests made by the picker itself go through the app's snackbar and dialog flow;
    // call.onCall hands the outcome back to the picker, with true only when all permissions were
    // granted.
    setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
        override fun requestPermission(
            fragment: Fragment,
            permissionArray: Array<String>,
            call: OnRequestPermissionListener
        ) {
            fragment.requireActivity()?.requestPermissionsWithRationale(
                *permissionArray, desc = "为实现拍照功能，APP像您申请拍照权限",
                denyBlock = { call.onCall(permissionArray, false) },
                grantedBlock = { call.onCall(permissionArray, true) }
            )
        }


        override fun hasPermissions(
            fragment: Fragment,
            permissionArray: Array<String>
        ): Boolean {
            val context: FragmentActivity = fragment.requireActivity() ?: return false
            return context.hasAllPermissions(*permissionArray)
        }
    })
    setSandboxFileEngine { context, path, fileName, listener ->
        copyToSandbox(context, path, fileName, listener)
    }
    // Dark gray 0xFF2F2F2F fills the list, status bar, navigation bar, title bar and bottom bar,
    // while the picker_accent colour marks selection numbers and selected preview text.
    setSelectorUIStyle(PictureSelectorStyle().apply {
        val color = getColor(SmApplication.context, R.color.picker_accent)
        selectMainStyle =  SelectMainStyle().apply {
            isDarkStatusBarBlack = false
            mainListBackgroundColor = 0xFF2F2F2F.toInt()
            adapterCameraDrawableTop = R.mipmap.ic_picker_camera
            adapterItemSpacingSize = dpToPx(2)
            // 状态栏背景色
            statusBarColor = 0xFF2F2F2F.toInt()
            // 导航栏背景色
            navigationBarColor = 0xFF2F2F2F.toInt()
            // 显示顺序样式
            isSelectNumberStyle = true
            selectTextColor = color
            previewSelectTextColor = color
            isPreviewSelectNumberStyle = true
            // 选择样式
            selectBackground = R.drawable.picker_select_background
        }
        titleBarStyle = TitleBarStyle().apply {
            titleBackgroundColor = 0xFF2F2F2F.toInt()
            titleTextColor = 0xFFFFFFFF.toInt()
            titleLeftBackResource = R.drawable.ic_picker_back
        }
        bottomBarStyle = BottomNavBarStyle().apply {
            bottomNarBarBackgroundColor = 0xFF2F2F2F.toInt()
            setBottomSelectNumResources(R.drawable.picker_select_num_background)
            bottomPreviewNormalTextColor = 0xFF9B9B9B.toInt()
            bottomPreviewSelectTextColor = color
        }
    })
    return this
}

/**
 * Suspends until Glide finishes loading s as a Bitmap through submit, which needs no view. The
 * coroutine resumes with the bitmap, or throws the GlideException passed to onLoadFailed.
 */
suspend fun loadBitmap(context: Context, s: String): Bitmap {
    return suspendCancellableCoroutine { continuation ->
        Glide.with(context)
            .asBitmap()
            .addListener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: com.bumptech.glide.load.DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true tells Glide that this listener has handled the resource.
                    continuation.resume(resource)
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    continuation.resumeWithException(e!!)
                    return false
                }
            }).load(s).submit()
    }
}


/**
 * Copies path into the app sandbox and reports the original path together with the copied path to
 * listener. With a null listener the safe call skips evaluating its arguments, so no copy is made.
 */
private fun copyToSandbox(
    context: Context,
    path: String?,
    fileName: String?,
    listener: OnKeyValueResultCallbackListener?
) {
    listener?.onCallback(
        path,
        SandboxTransformUtils.copyPathToSandbox(context, path, fileName)
    )
}

/**
 * Alias for LocalMedia.availablePath, so callers read the file path through one property.
 */
val LocalMedia.mediaPath: String
    get() {
        return availablePath
    }

/** The permission requests in the form that takes the activity first. */
object MediaPickerUtils {
    /**
     * Activity-first form of the extension so callers can use it without extension syntax; the
     * arguments map one to one.
     */
    fun requestPermissionsWithRationale(
        activity: FragmentActivity, permissions: Array<String>, desc: String,
        onDenied: () -> Unit, onGranted: () -> Unit
    ) = activity.requestPermissionsWithRationale(*permissions, desc = desc, denyBlock = onDenied, grantedBlock = onGranted)

    /**
     * Same as requestPermissionsWithRationale, with tips used as the rationale text.
     */
    fun requestPermissions(
        activity: FragmentActivity, permissions: Array<String>, tips: String,
        onDenied: () -> Unit, onGranted: () -> Unit
    ) = requestPermissionsWithRationale(activity, permissions, tips, onDenied, onGranted)

    /**
     * Asks only for CAMERA and RECORD_AUDIO. Unlike requestAudioVideoPermissions, onGranted runs
     * only when every requested permission is granted.
     */
    fun requestCallPermissions(activity: FragmentActivity, onDenied: () -> Unit, onGranted: () -> Unit) =
        requestPermissionsWithRationale(
            activity, arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            "为完成通话，APP将向您申请相机和麦克风权限", onDenied, onGranted
        )
}
