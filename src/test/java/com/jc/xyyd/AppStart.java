/*
 * Starts the app the way the device would: the package's launch intent is resolved to an activity
 * class, which Robolectric drives through its lifecycle. The test then waits until a dialog
 * appears or the activity finishes. Whatever is on top, a showing dialog or else the activity's
 * window, is walked as a view tree, and each visible non-empty text is printed, indented by two
 * spaces.
 */
package com.jc.xyyd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: launches the app from its manifest (Application, then the launcher
 * activity) against the replacement backend and prints what the first screen shows.
 */
public class AppStart extends AppRun {

    /** The launcher activity, started from the manifest's launch intent. */
    static Activity launch() throws Exception {
        // The launch intent comes from the package's own manifest, so whichever activity is marked
        // as launcher is started without being named here.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the component named by the launch intent is not
        // an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        // Either outcome ends the wait, because the first screen may be a dialog or a hand-off in
        // which the launcher finishes.
        waitFor("the first screen", () -> ShadowDialog.getLatestDialog() != null || activity.isFinishing());
        System.out.println("Started " + activity.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was created but is no longer showing is ignored, and the activity's own
        // window is printed instead.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("It shows a dialog:");
            print(dialog.getWindow().getDecorView());
        } else {
            print(activity.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // A view that is hidden or gone is skipped together with its whole subtree, so only what
        // is on screen gets printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
