package startup

import android.app.Activity
import com.fm.openinstall.OpenInstall

/**
 * Start-up work that may run only once the user has accepted the privacy agreement.
 */
object StartupHook {
    fun attach(activity: Activity) {
        OpenInstall.init(activity.applicationContext)
    }
}
