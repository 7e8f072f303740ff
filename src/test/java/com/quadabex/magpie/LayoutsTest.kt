/*
 * Inflates every file in src/main/res/layout under the app theme. For roots tagged layout/, it
 * checks that binding returns that same root, then checks the mapper's message for a mismatched
 * tag. Failures are collected as text, each with its innermost cause, so one run lists every
 * broken layout.
 */
package com.quadabex.magpie

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every layout of src/main/res inflates, and one tagged for data binding binds through the app's mapper. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /**
     * AppTheme is applied over the application so theme attribute references in layouts resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun everyLayoutInflatesAndBinds() {
        // Reads names from the source tree, relative to the test's working directory, and sorts
        // them so the failure text is stable between runs.
        val failures = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted().mapNotNull { name ->
            try {
                // A parent with attachToRoot false lets the root's layout params be read without
                // attaching the view.
                val view = LayoutInflater.from(context).inflate(
                    context.resources.getIdentifier(name, "layout", context.packageName), FrameLayout(context), false)
                // A tagged layout passes only if DataBindingUtil returns a binding whose root is
                // this exact view. Untagged layouts pass on inflation alone.
                if ((view.tag as? String)?.startsWith("layout/") == true && DataBindingUtil.bind<ViewDataBinding>(view)?.root !== view) "$name: no binding" else null
            } catch (e: Exception) {
                "$name: ${generateSequence<Throwable>(e) { it.cause }.last()}"
            }
        }
        // Comparing the joined text, instead of asserting true, puts every failing name into the
        // assertion message.
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun aTagOfAnotherLayoutGivesTheMappersError() {
        val view = LayoutInflater.from(context).inflate(R.layout.activity_add_profile, FrameLayout(context), false)
        // Gives the add-profile root another layout's tag, so the mapper's tag check fails rather
        // than inflation.
        view.tag = "layout/activity_all_family_0"
        val e = assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, view, R.layout.activity_add_profile)
        }
        assertEquals("The tag for activity_add_profile is invalid. Received: layout/activity_all_family_0", e.message)
    }
}
