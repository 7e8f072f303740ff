/*
 * Starts one activity with native graphics and prints what it shows, for looking at a screen
 * rather than asserting on it. The class name comes from the system property when it is set and
 * non-empty, otherwise from the first MAIN/LAUNCHER match in this package. After full setup and a
 * drained main looper, the window's texts and a PNG are written through Screens. The same is done
 * for the latest dialog if it is still showing.
 */
package com.quadabex.magpie.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import com.quadabex.magpie.Screens;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;

/** Resolves the LAUNCHER activity from the manifest (or -Dmagpie.activity=...), starts it, prints its screen and any dialog over it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreen {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Context ctx = org.robolectric.RuntimeEnvironment.getApplication();
        String name = System.getProperty("magpie.activity");
        // An empty property is treated like a missing one.
        if (name == null || name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
            List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
            // The query sees only activities declared in the manifest Robolectric loaded for this
            // package.
            if (found.isEmpty()) throw new IllegalStateException("no LAUNCHER activity in the manifest");
            name = found.get(0).activityInfo.name;
        }
        // Class.forName throws if the name is not on the test classpath. setup runs the activity
        // through create, start and resume.
        Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name)).setup().get();
        // Idling runs work posted during setup, so the texts and screenshot show the settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("=== " + name + " (" + a.getTitle() + ")");
        for (String t : Screens.texts(a.getWindow().getDecorView())) System.out.println("  " + t);
        System.out.println("=== screenshot: " + Screens.png(a.getWindow().getDecorView(), "launch").getAbsolutePath());
        // getLatestDialog may return a dialog that was already dismissed, hence the isShowing
        // check.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            System.out.println("=== dialog " + d.getClass().getName());
            for (String t : Screens.texts(d.getWindow().getDecorView())) System.out.println("  " + t);
            System.out.println("=== screenshot: " + Screens.png(d.getWindow().getDecorView(), "launch-dialog").getAbsolutePath());
        }
    }
}
