package com.quadabex.magpie.beauty

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import device.DeviceUtil
import com.faceunity.core.enumeration.FUAITypeEnum
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.faceunity.FURenderManager
import com.faceunity.core.faceunity.FUAIKit
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.encodeJson
import com.quadabex.magpie.ext.launchWithCallbacks
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.model.BeautyBean
import com.quadabex.magpie.util.JsonUtils as GsonUtil
import com.quadabex.magpie.util.LogUtils
import com.quadabex.magpie.util.ToastHelper
import callback.RenderRegisterCallback
import io.agora.base.VideoFrame
import io.agora.rtc2.video.IVideoFrameObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BeautyManager {

    const val LOG_TAG = "LiveManager"

    /**
     * These are keys of persisted entries in AppConfig.kv. Renaming one leaves values saved under
     * the old key unread.
     */
    const val CACHE_KEY_SKIN = "cache_fu_skin"
    const val CACHE_KEY_SHAPE = "cache_fu_shape"
    const val CACHE_KEY_FILTER = "cache_fu_filter"
    const val CACHE_KEY_FILTER_SELECT = "cache_fu_filter_select"
    const val CACHE_KEY_ONEKEY = "cache_fu_onekey"

    val renderKit: FURenderKit = FURenderKit.getInstance()
    val aiKit: FUAIKit = FUAIKit.getInstance()
    private val agoraProcessor = AgoraBeautyProcessor()
    internal val nertcProcessor = NimBeautyProcessor()

    var beautyEnabled = false
    var sdkReady = false
    var autoApply = true
    var enableRender = true
    /** The device rotation in degrees that the renderer turns frames by; the rotation listeners set it. */
    var renderStatus = 0
        private set
    var firstOpen = true
    var deviceLevel = 2
    var selectedTab = 0
    /**
     * This changes only through applyOneKey, which compares it with == to skip repeats.
     */
    var currentBean: BeautyBean? = null
        private set

    private val MODEL_PATH = "model/ai_face_processor.bundle"

    /**
     * These are filled by the build functions in initSdk's coroutine. Reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var skinValues: HashMap<String, Double>
    lateinit var shapeValues: HashMap<String, Double>
    lateinit var filterValues: HashMap<String, Double>
    lateinit var selectFilter: String

    lateinit var skinBeans: List<BeautyBean>
    lateinit var shapeBeans: List<BeautyBean>
    lateinit var filterBeans: List<BeautyBean>
    lateinit var oneKeyBeans: List<BeautyBean>

    var cameraFacings: ArrayList<Int>? = null

    const val ONEKEY_KEAI = "onekey_keai"
    const val ONEKEY_NVSHEN = "onekey_nvshen"
    const val ONEKEY_YOUYA = "onekey_youya"
    const val ONEKEY_ZHIGAN = "onekey_zhigan"
    const val ONEKEY_TIANMEI = "onekey_tianmei"
    const val ONEKEY_FENNEN = "onekey_fennen"
    const val ONEKEY_HONGRUN = "onekey_hongrun"

    fun hasFrontCamera(context: Context): Boolean {
        loadCameraFacings(context)
        return cameraFacings?.contains(CameraCharacteristics.LENS_FACING_FRONT) == true
    }

    fun hasBackCamera(context: Context): Boolean {
        loadCameraFacings(context)
        return cameraFacings?.contains(CameraCharacteristics.LENS_FACING_BACK) == true
    }

    // Collects the lens facings of the device cameras once
    fun loadCameraFacings(context: Context) {
        // The list is cached even when empty, so a device reporting no front or back camera is not
        // queried again.
        if (cameraFacings != null) return

        cameraFacings = arrayListOf()
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val camIds = cameraManager.cameraIdList
        for (camId in camIds) {
            val face = cameraManager.getCameraCharacteristics(camId)
                .get(CameraCharacteristics.LENS_FACING)
            when (face) {
                // Only front and back lenses are recorded, so other facings such as external
                // cameras are ignored. A device with two front cameras adds the value twice, which
                // contains tolerates.
                CameraCharacteristics.LENS_FACING_FRONT -> cameraFacings?.add(CameraCharacteristics.LENS_FACING_FRONT)
                CameraCharacteristics.LENS_FACING_BACK -> cameraFacings?.add(CameraCharacteristics.LENS_FACING_BACK)
            }
        }
    }

    fun initSdk() {
        // This guard holds only once registration has succeeded with code 200.
        if (sdkReady) return

        AppConfig.scope.launchWithCallbacks(
            onError = { e ->
                LogUtils.logTagError(LOG_TAG, "setup sdk failed: $e")
            },
            block = {
                withContext(Dispatchers.IO) {
                    // This must be read before buildSkinBeans, whose spot-removal entry depends on
                    // it. It replaces the initial value of 2 before the success callback checks
                    // it.
                    deviceLevel = DeviceUtil.getDeviceLevel(false)
                    LogUtils.logTag(LOG_TAG, "deviceLevel: $deviceLevel")

                    buildSkinBeans()
                    buildShapeBeans()
                    buildFilterBeans()
                    buildOneKeyBeans()

                    val context = SmApplication.requireApp()

                    FURenderManager.registerFURender(
                        context,
                        ShaKeyBuilder.buildKeyBytes(),
                        object : RenderRegisterCallback {
                            override fun onSuccess(code: Int, msg: String) {
                                LogUtils.logTagError(
                                    LOG_TAG,
                                    "registerFURender success: $code $msg"
                                )
                                // Only code 200 marks the SDK ready. Any other success code, like
                                // onFail, leaves sdkReady false, so a later initSdk call runs
                                // setup again.
                                if (code == 200) {
                                    sdkReady = true
                                    aiKit.loadAIProcessor(
                                        MODEL_PATH,
                                        FUAITypeEnum.FUAITYPE_FACEPROCESSOR
                                    )
                                    // This runs only for device levels 1 and below, as measured
                                    // above.
                                    if (deviceLevel <= 1) {
                                        renderKit.setReadBackSync(true)
                                    }
                                }
                            }

                            override fun onFail(code: Int, errMsg: String) {
                                LogUtils.logTagError(
                                    LOG_TAG,
                                    "registerFURender failed: $code $errMsg"
                                )
                            }
                        }
                    )
                }
            }
        )

        // This is registered right away, not after the coroutine, so frames flow before the SDK is
        // ready. The flag check in onCaptureVideoFrame keeps them unprocessed until then.
        LiveManager.rtcEngine.registerVideoFrameObserver(frameObserver)
    }

    fun release() {
        // This is cleared first, so both frame callbacks stop handing frames to the processors
        // before those are released. sdkReady and the observer registration stay as they are, so
        // enableBeauty can resume later.
        beautyEnabled = false
        nertcProcessor.release()
        agoraProcessor.release()
    }

    /**
     * The build functions must have run first, because the lateinit maps and selectFilter are read
     * inside the coroutine. The maps are stored as JSON and the selected filter as a plain string.
     */
    fun saveParams() {
        AppConfig.scope.launchWithCallbacks(
            block = {
                AppConfig.kv.encodeJson(CACHE_KEY_SKIN, skinValues)
                AppConfig.kv.encodeJson(CACHE_KEY_SHAPE, shapeValues)
                AppConfig.kv.encodeJson(CACHE_KEY_FILTER, filterValues)
                AppConfig.kv.encode(CACHE_KEY_FILTER_SELECT, selectFilter)
            }
        )
    }

    fun setFilterValue(key: String, value: Double) {
        // The selection and map are updated before the render check. Values are therefore kept and
        // saved even when renderKit.faceBeauty is null.
        selectFilter = key
        filterValues[key] = value
        val faceBeauty = renderKit.faceBeauty ?: return
        // The filter name is only reset when it changes. The strength is always applied.
        if (faceBeauty.filterName != key) {
            faceBeauty.filterName = key
        }
        faceBeauty.filterIntensity = value
    }

    fun applyOneKey(bean: BeautyBean?) {
        // Reapplying the same bean does nothing, so selecting the current preset again keeps later
        // manual edits.
        if (currentBean == bean) return

        currentBean = bean
        // A null bean clears the selection but leaves the current values and filter in place.
        val key = bean?.key ?: return

        when (key) {
            ONEKEY_KEAI -> {
                setFilterValue("origin", 0.0)
                val skinMap = mapOf(
                    "color_level_mode2" to 0.5,
                    "blur_level" to 3.6,
                    "eye_bright" to 0.35,
                    "tooth_whiten" to 0.25
                )
                val shapeMap = mapOf(
                    "cheek_thinning_mode2" to 0.45,
                    "cheek_v" to 0.08,
                    "cheek_small_mode2" to 0.10,
                    "eye_enlarging_mode2" to 0.30
                )
                // Every skin slider is reset. Keys missing from the preset take the bean default,
                // so a preset fully replaces earlier manual tweaks. For example, this preset sets
                // blur_level to 3.6, while red_level returns to its default of 0.3.
                for (skinBean in skinBeans) {
                    setSkinValue(
                        skinBean.key,
                        skinMap[skinBean.key] ?: skinBean.default
                    )
                }
                // Shape sliders follow the same rule. Here cheek_v becomes 0.08, and
                // intensity_chin_mode2 returns to its default of 0.5.
                for (shapeBean in shapeBeans) {
                    setShapeValue(
                        shapeBean.key,
                        shapeMap[shapeBean.key] ?: shapeBean.default
                    )
                }
            }
            ONEKEY_NVSHEN -> {
                setFilterValue("ziran3", 0.3)
                val skinMap = mapOf(
                    "color_level_mode2" to 0.4,
                    "red_level" to 0.2,
                    "blur_level" to 3.6,
                    "eye_bright" to 0.5,
                    "tooth_whiten" to 0.4
                )
                val shapeMap = mapOf(
                    "cheek_thinning_mode2" to 0.3,
                    "cheek_v" to 0.3,
                    "intensity_nose_mode2" to 0.5,
                    "eye_enlarging_mode2" to 0.25
                )
                for (skinBean in skinBeans) {
                    setSkinValue(
                        skinBean.key,
                        skinMap[skinBean.key] ?: skinBean.default
                    )
                }
                for (shapeBean in shapeBeans) {
                    setShapeValue(
                        shapeBean.key,
                        shapeMap[shapeBean.key] ?: shapeBean.default
                    )
                }
            }
            ONEKEY_YOUYA -> {
                setFilterValue("origin", 0.0)
                val skinMap = mapOf(
                    "color_level_mode2" to 0.4,
                    "red_level" to 0.3,
                    "blur_level" to 3.6
                )
                val shapeMap = mapOf(
                    "cheek_thinning_mode2" to 0.3,
                    "intensity_nose_mode2" to 0.3,
                    "cheek_small_mode2" to 0.3,
                    "eye_enlarging_mode2" to 0.65
                )
                for (skinBean in skinBeans) {
                    setSkinValue(
                        skinBean.key,
                        skinMap[skinBean.key] ?: skinBean.default
                    )
                }
                for (shapeBean in shapeBeans) {
                    setShapeValue(
                        shapeBean.key,
                        shapeMap[shapeBean.key] ?: shapeBean.default
                    )
                }
            }
            ONEKEY_ZHIGAN -> {
                setFilterValue("origin", 0.0)
                val skinMap = mapOf(
                    "color_level_mode2" to 0.7,
                    "blur_level" to 3.9

                )
                val shapeMap = mapOf(
                    "cheek_thinning_mode2" to 0.3,
                    "cheek_small_mode2" to 0.1,
                    "eye_enlarging_mode2" to 0.65
                )
                for (skinBean in skinBeans) {
                    setSkinValue(
                        skinBean.key,
                        skinMap[skinBean.key] ?: skinBean.default
                    )
                }
                for (shapeBean in shapeBeans) {
                    setShapeValue(
                        shapeBean.key,
                        shapeMap[shapeBean.key] ?: shapeBean.default
                    )
                }
            }
            ONEKEY_TIANMEI -> {
                setFilterValue("fennen2", 0.5)
                val skinMap = mapOf(
                    "color_level_mode2" to 0.6,
                    "blur_level" to 3.0

                )
                val shapeMap = mapOf(
                    "cheek_thinning_mode2" to 0.5,
                    "eye_enlarging_mode2" to 0.65
                )
                for (skinBean in skinBeans) {
                    setSkinValue(
                        skinBean.key,
                        skinMap[skinBean.key] ?: skinBean.default
                    )
                }
                for (shapeBean in shapeBeans) {
                    setShapeValue(
                        shapeBean.key,
                        shapeMap[shapeBean.key] ?: shapeBean.default
                    )
                }
            }
            ONEKEY_FENNEN -> {
                setFilterValue("fennen2", 0.8)
                val skinMap = mapOf(
                    "color_level_mode2" to 0.7,
                    "blur_level" to 4.2
                )
                val shapeMap = mapOf(
                    "cheek_thinning_mode2" to 0.3,
                    "eye_enlarging_mode2" to 0.6
                )
                for (skinBean in skinBeans) {
                    setSkinValue(
                        skinBean.key,
                        skinMap[skinBean.key] ?: skinBean.default
                    )
                }
                for (shapeBean in shapeBeans) {
                    setShapeValue(
                        shapeBean.key,
                        shapeMap[shapeBean.key] ?: shapeBean.default
                    )
                }
            }
            ONEKEY_HONGRUN -> {
                setFilterValue("ziran3", 0.55)
                val skinMap = mapOf(
                    "color_level_mode2" to 0.2,
                    "blur_level" to 3.3,
                    "red_level" to 0.65
                )
                val shapeMap = mapOf(
                    "cheek_thinning_mode2" to 0.1,
                    "cheek_small_mode2" to 0.1
                )
                for (skinBean in skinBeans) {
                    setSkinValue(
                        skinBean.key,
                        skinMap[skinBean.key] ?: skinBean.default
                    )
                }
                for (shapeBean in shapeBeans) {
                    setShapeValue(
                        shapeBean.key,
                        shapeMap[shapeBean.key] ?: shapeBean.default
                    )
                }
            }
        }
    }

    fun setShapeValue(key: String, value: Double) {
        // Skin and shape values go through the same v call, so keys must stay unique across both
        // lists. Only the map they are cached in differs.
        shapeValues[key] = value
        renderKit.faceBeauty?.updateAttributes(key, value)
    }

    fun setSkinValue(key: String, value: Double) {
        skinValues[key] = value
        renderKit.faceBeauty?.updateAttributes(key, value)
    }

    fun setRenderStatus(status: Int) {
        renderStatus = status
    }

    fun startBeauty() = enableBeauty()

    fun getVideoCallback(): NERtcVideoCallback = nertcCallback

    fun enableBeauty() {
        // The flag is set even when the SDK is not ready. Processing then starts by itself once
        // registration sets sdkReady.
        beautyEnabled = true
        if (!sdkReady) {
            ToastHelper.showError(SmApplication.requireApp(),
                "美颜初始化失败，请重启或升级APP")
        }
    }

    fun buildFilterBeans() {
        filterBeans = listOf(
            BeautyBean(
                key = "origin",
                iconRes = R.drawable.filter_origin,
                name = "原图",
            ),
            BeautyBean(
                key = "ziran3",
                iconRes = R.drawable.filter_ziran,
                name = "自然",
                default = 0.4
            ),
            BeautyBean(
                key = "zhiganhui1",
                iconRes = R.drawable.filter_zhiganhui,
                name = "质感灰",
                default = 0.4
            ),
            BeautyBean(
                key = "bailiang1",
                iconRes = R.drawable.filter_bailiang,
                name = "白亮",
                default = 0.4
            ),
            BeautyBean(
                key = "fennen2",
                iconRes = R.drawable.filter_fennen,
                name = "粉嫩",
                default = 0.4
            ),
            BeautyBean(
                key = "lengsediao1",
                iconRes = R.drawable.filter_lengsediao,
                name = "冷色调",
                default = 0.4
            ),
            BeautyBean(
                key = "xiaoqingxin1",
                iconRes = R.drawable.filter_xiaoqingxin,
                name = "小清新",
                default = 0.4
            ),
            BeautyBean(
                key = "heibai1",
                iconRes = R.drawable.filter_heibai,
                name = "黑白",
                default = 0.4
            ),
            BeautyBean(
                key = "gexing1",
                iconRes = R.drawable.filter_gexing,
                name = "个性",
                default = 0.4
            ),
            BeautyBean(
                key = "mitao1",
                iconRes = R.drawable.filter_mitao,
                name = "蜜桃",
                default = 0.4
            )
        )

        // A missing, empty or unparseable entry all lead to the defaults.
        val cachedFilter = AppConfig.kv.decodeString(CACHE_KEY_FILTER)
        var cached = if (cachedFilter.isNullOrEmpty()) null else try {
            // For an untyped Map, Gson turns JSON numbers into Double. Because of type erasure,
            // the cast checks only Map.
            @Suppress("UNCHECKED_CAST")
            GsonUtil.gson.fromJson(cachedFilter, Map::class.java) as? Map<String, Double>
        } catch (e: Exception) {
            null
        }

        val selected = AppConfig.kv.decodeString(CACHE_KEY_FILTER_SELECT)
        // With no saved selection, the unfiltered origin entry is used.
        selectFilter = selected ?: "origin"

        // Cached values are only reused when they cover every filter
        cached?.let {
            // A cached map whose entry count differs from filterBeans is dropped. For example, 9
            // saved values against the 10 filters here rebuild all defaults.
            if (it.size != filterBeans.size) {
                cached = null
            }
        }
        filterValues = HashMap(cached ?: filterBeans.associate { it.key to it.default })
    }

    fun buildOneKeyBeans() {
        oneKeyBeans = listOf(
            BeautyBean(
                key = ONEKEY_KEAI,
                iconRes = R.drawable.onekey_keai,
                name = "可爱",
            ),
            BeautyBean(
                key = ONEKEY_NVSHEN,
                iconRes = R.drawable.onekey_nvshen,
                name = "女神",
            ),
            BeautyBean(
                key = ONEKEY_YOUYA,
                iconRes = R.drawable.onekey_youya,
                name = "优雅",
            ),
            BeautyBean(
                key = ONEKEY_ZHIGAN,
                iconRes = R.drawable.onekey_zhigan,
                name = "质感",
            ),
            BeautyBean(
                key = ONEKEY_TIANMEI,
                iconRes = R.drawable.onekey_tianmei,
                name = "甜美",
            ),
            BeautyBean(
                key = ONEKEY_FENNEN,
                iconRes = R.drawable.onekey_fennen,
                name = "粉嫩",
            ),
            BeautyBean(
                key = ONEKEY_HONGRUN,
                iconRes = R.drawable.onekey_hongrun,
                name = "红润",
            )
        )
    }

    private fun buildShapeBeans() {
        shapeBeans = listOf(
            BeautyBean(
                key = "cheek_thinning_mode2",
                iconRes = R.drawable.shape_cheek_thinning,
                name = "瘦脸",
                default = 0.2
            ),
            BeautyBean(
                key = "cheek_v",
                iconRes = R.drawable.shape_cheek_v,
                name = "V脸",
                default = 0.2
            ),
            BeautyBean(
                key = "cheek_narrow_mode2",
                iconRes = R.drawable.shape_cheek_narrow,
                name = "窄脸"
            ),
            BeautyBean(
                key = "cheek_short",
                iconRes = R.drawable.shape_cheek_short,
                name = "短脸"
            ),
            BeautyBean(
                key = "cheek_small_mode2",
                iconRes = R.drawable.shape_cheek_small,
                name = "小脸",
                default = 0.2
            ),
            BeautyBean(
                key = "intensity_cheekbones",
                iconRes = R.drawable.shape_cheekbones,
                name = "瘦颧骨"
            ),
            BeautyBean(
                key = "intensity_lower_jaw",
                iconRes = R.drawable.shape_lower_jaw,
                name = "瘦下颌骨"
            ),
            BeautyBean(
                key = "eye_enlarging_mode2",
                iconRes = R.drawable.shape_eye_enlarging,
                name = "大眼",
                default = 0.2
            ),
            BeautyBean(
                key = "intensity_eye_circle",
                iconRes = R.drawable.shape_eye_circle,
                name = "圆眼",
                default = 0.2
            ),
            BeautyBean(
                key = "intensity_chin_mode2",
                iconRes = R.drawable.shape_chin,
                name = "下巴",
                middle = 0.5,
                default = 0.5
            ),
            BeautyBean(
                key = "intensity_forehead_mode2",
                iconRes = R.drawable.shape_forehead,
                name = "额头",
                middle = 0.5,
                default = 0.5
            ),
            BeautyBean(
                key = "intensity_nose_mode2",
                iconRes = R.drawable.shape_nose,
                name = "瘦鼻",
                default = 0.3
            ),
            BeautyBean(
                key = "intensity_mouth_mode2",
                iconRes = R.drawable.shape_mouth,
                name = "嘴型",
                middle = 0.5,
                default = 0.5
            ),
            BeautyBean(
                key = "intensity_lip_thick",
                iconRes = R.drawable.shape_lip_thick,
                name = "嘴唇厚度",
                middle = 0.5,
                default = 0.5
            ),
            BeautyBean(
                key = "intensity_eye_height",
                iconRes = R.drawable.shape_eye_height,
                name = "眼睛位置",
                middle = 0.5,
                default = 0.5
            ),
            BeautyBean(
                key = "intensity_canthus",
                iconRes = R.drawable.shape_canthus,
                name = "开眼角"
            ),
            BeautyBean(
                key = "intensity_eye_lid",
                iconRes = R.drawable.shape_eye_lid,
                name = "眼睑下至"
            ),
            BeautyBean(
                key = "intensity_eye_space",
                iconRes = R.drawable.shape_eye_space,
                name = "眼距",
                middle = 0.5,
                default = 0.5
            ),
            BeautyBean(
                key = "intensity_eye_rotate",
                iconRes = R.drawable.shape_eye_rotate,
                name = "眼睛角度",
                middle = 0.5,
                default = 0.5
            ),
            BeautyBean(
                key = "intensity_long_nose",
                iconRes = R.drawable.shape_long_nose,
                name = "长鼻",
                middle = 0.5,
                default = 0.6
            ),
            BeautyBean(
                key = "intensity_philtrum",
                iconRes = R.drawable.shape_philtrum,
                name = "缩人中",
                middle = 0.5,
                default = 0.5
            ),
            BeautyBean(
                key = "intensity_smile",
                iconRes = R.drawable.shape_smile,
                name = "微笑嘴角",
                default = 0.7
            ),
            BeautyBean(
                key = "intensity_brow_height",
                iconRes = R.drawable.shape_brow_height,
                name = "眉毛上下",
                middle = 0.5,
                default = 0.5
            ),
            BeautyBean(
                key = "intensity_brow_space",
                iconRes = R.drawable.shape_brow_space,
                name = "眉间距",
                middle = 0.5,
                default = 0.5
            ),
            BeautyBean(
                key = "intensity_brow_thick",
                iconRes = R.drawable.shape_brow_thick,
                name = "眉毛粗细",
                middle = 0.5,
                default = 0.5
            ),
        )

        val cachedShape = AppConfig.kv.decodeString(CACHE_KEY_SHAPE)
        var cached = if (cachedShape.isNullOrEmpty()) null else try {
            @Suppress("UNCHECKED_CAST")
            GsonUtil.gson.fromJson(cachedShape, Map::class.java) as? Map<String, Double>
        } catch (e: Exception) {
            null
        }

        // A parsed cache replaces the defaults whole. A bean absent from it has no entry until its
        // value is set.
        val values = cached ?: shapeBeans.associate { it.key to it.default }
        shapeValues = HashMap(values)
    }

    private fun buildSkinBeans() {
        // Only blur_level is given max 6.0 here. The presets set it between 3.0 and 4.2.
        val blurBean = BeautyBean(
            key = "blur_level",
            iconRes = R.drawable.skin_blur,
            name = "磨皮",
            max = 6.0,
            default = 3.0
        )
        // Spot removal is only switched on for capable devices
        val alignBean = BeautyBean(
            key = "delspot_level",
            iconRes = R.drawable.skin_delspot,
            name = "祛斑痘",
            opening = deviceLevel >= 3 && DeviceUtil.isHighEndDevice()
        )

        skinBeans = listOf(
            blurBean,
            alignBean,
            BeautyBean(
                key = "color_level_mode2",
                iconRes = R.drawable.skin_color,
                name = "美白",
                default = 0.35
            ),
            BeautyBean(
                key = "red_level",
                iconRes = R.drawable.skin_red,
                name = "红润",
                default = 0.3
            ),
            BeautyBean(
                key = "clarity",
                iconRes = R.drawable.skin_clarity,
                name = "清晰",
                default = 0.3
            ),
            BeautyBean(
                key = "sharpen",
                iconRes = R.drawable.skin_sharpen,
                name = "锐化",
                default = 0.2
            ),
            BeautyBean(
                key = "face_threed",
                iconRes = R.drawable.skin_face_threed,
                name = "五官立体",
                default = 0.25
            ),
            BeautyBean(
                key = "eye_bright",
                iconRes = R.drawable.skin_eye_bright,
                name = "亮眼",
                default = 0.3
            ),
            BeautyBean(
                key = "tooth_whiten",
                iconRes = R.drawable.skin_tooth_whiten,
                name = "美牙",
                default = 0.3
            ),
            BeautyBean(
                key = "remove_pouch_strength",
                iconRes = R.drawable.skin_remove_pouch,
                name = "去黑眼圈"
            ),
            BeautyBean(
                key = "remove_nasolabial_folds_strength",
                iconRes = R.drawable.skin_remove_nasolabial,
                name = "去法令纹"
            )
        )

        val cachedSkin = AppConfig.kv.decodeString(CACHE_KEY_SKIN)
        var cached = if (cachedSkin.isNullOrEmpty()) null else try {
            @Suppress("UNCHECKED_CAST")
            GsonUtil.gson.fromJson(cachedSkin, Map::class.java) as? Map<String, Double>
        } catch (e: Exception) {
            null
        }

        // The same rule as for shapes applies: a parsed cache is taken whole, otherwise each
        // bean's default is used.
        val values = cached ?: skinBeans.associate { it.key to it.default }
        skinValues = HashMap(values)
    }

    private val frameObserver = object : IVideoFrameObserver {
        // Read-write mode lets the processor write into the captured frame.
        override fun getVideoFrameProcessMode(): Int = IVideoFrameObserver.PROCESS_MODE_READ_WRITE

        override fun getVideoFormatPreference(): Int = IVideoFrameObserver.VIDEO_PIXEL_DEFAULT

        override fun getRotationApplied(): Boolean = false

        override fun getMirrorApplied(): Boolean = false

        override fun getObservedFramePosition(): Int = 1

        override fun onCaptureVideoFrame(
            sourceType: Int,
            videoFrame: VideoFrame
        ): Boolean {
            // Both flags must hold. Until registration succeeds, frames come back untouched with
            // true, so enabling beauty early only delays the effect.
            return if (beautyEnabled && sdkReady) agoraProcessor.processFrame(videoFrame) else true
        }

        // Only the capture callback handles frames. The other callbacks return false.
        override fun onPreEncodeVideoFrame(
            sourceType: Int,
            videoFrame: VideoFrame?
        ): Boolean = false

        override fun onMediaPlayerVideoFrame(
            videoFrame: VideoFrame?,
            mediaPlayerId: Int
        ): Boolean = false

        override fun onRenderVideoFrame(
            channelId: String?,
            uid: Int,
            videoFrame: VideoFrame?
        ): Boolean = false
    }

    val nertcCallback = object : NERtcVideoCallback {
        override fun onVideoCallback(videoFrame: NERtcVideoFrame): Boolean {
            // Returns true only when the frame went through the processor, and false otherwise.
            if (beautyEnabled && sdkReady) {
                nertcProcessor.processFrame(videoFrame)
                return true
            }
            return false
        }
    }
}
