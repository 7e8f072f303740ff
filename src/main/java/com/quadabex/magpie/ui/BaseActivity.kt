/*
 * Shared base for the app's activities. It sets the status bar icon tone from dark mode, wires an
 * optional back button, tracks pause state, and owns the Rx subscriptions and the loading dialog.
 * Back presses go first to any BasePresentViewDialog root views attached to the activity root
 * view, so an open overlay closes before the activity does. setFullScreen lets content draw behind
 * the system bars and turns their insets into margins. The fast order floating view is created
 * once, reused, and hidden on every onStop.
 */
package com.quadabex.magpie.ui

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.quadabex.magpie.AppConfig
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.getActivityRootView
import com.quadabex.magpie.ext.isActivityGone
import com.quadabex.magpie.ext.setLightStatusBarIcons
import com.quadabex.magpie.model.DataFastOrder
import com.quadabex.magpie.ui.one2one.FastOrderFloatingView
import com.quadabex.magpie.util.DialogFactory
import io.reactivex.disposables.CompositeDisposable

open class BaseActivity : AppCompatActivity() {

    var loadingDialog: Dialog? = null
    /**
     * True between onPause and the next onResume.
     */
    var paused = false
    /**
     * Disposed in onDestroy; with RxJava, any disposable added after that is disposed at once
     * instead of being kept.
     */
    val disposables = CompositeDisposable()
    private var floatingView: FastOrderFloatingView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setLightStatusBarIcons(!AppConfig.isDarkMode)
    }

    override fun onStart() {
        super.onStart()

        // Looked up in onStart, after the subclass has set its content view; layouts without a
        // view of id t get no back handler.
        val titleBarBackButton = findViewById<View?>(R.id.t)
        if (titleBarBackButton != null) {
            titleBarBackButton.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onBackPressed() {
        if (handleDialogBack()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Returns true when a dialog consumed the back press; the walk stops at the first showing one,
     * so each call dismisses at most one overlay.
     */
    fun handleDialogBack(): Boolean {
        // Topmost dialog first
        getActivityRootView().children.toList().reversed().forEach {
            if (it is BasePresentViewDialog.RootView) {
                if (it.dismissIfShowing()) return true
            }
        }
        return false
    }

    fun setFullScreen(statusBarPlaceView: View? = null) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        // Runs on each insets dispatch. For example, a 63 px status bar and a 48 px navigation bar
        // give statusBarPlaceView a 63 px top margin and the content root a 48 px bottom margin.
        // The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, windowInsets ->
            val systemBarInsets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )

            if (statusBarPlaceView != null) {
                statusBarPlaceView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = systemBarInsets.top
                }
            }
            val activityContentView = getActivityRootView()
            activityContentView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = systemBarInsets.bottom
            }

            windowInsets
        }
    }

    /**
     * Copies the title into whichever of the views with ids sj, Io or title_bar_text the current
     * layout contains; absent ones are skipped by the safe call.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        findViewById<TextView?>(R.id.sj)?.text = title
        findViewById<TextView?>(R.id.Io)?.text = title
        findViewById<TextView?>(R.id.title_bar_text)?.text = title
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    open fun showLoading() = showLoadingDialog()

    fun updateLoading(show: Boolean) {
        if (show) {
            showLoadingDialog()
        } else {
            dismissLoading()
        }
    }

    /**
     * Dismisses before reshowing, so repeated calls reuse one dialog instance and only update
     * whether it can be cancelled.
     */
    fun showLoadingDialog(cancelable: Boolean = true) {
        loadingDialog?.dismiss()
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createDialog(this)
        }
        loadingDialog?.setCancelable(cancelable)
        loadingDialog?.show()
    }

    fun showFastOrder(order: DataFastOrder) {
        if (isActivityGone()) return
        if (floatingView == null) {
            floatingView = FastOrderFloatingView(this)
        }
        floatingView?.show(order)
    }

    override fun onStop() {
        super.onStop()
        floatingView?.hide()
    }
}
