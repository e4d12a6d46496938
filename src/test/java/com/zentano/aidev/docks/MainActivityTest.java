/*
 * Finds this package's launcher activity through the package manager and starts it under
 * Robolectric. Then it checks the layout's first text, the dialog's title, message and button
 * label, and that pressing OK finishes the activity.
 */
package com.zentano.aidev.docks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsMainActivityWhichShowsTheDialogAndClosesOnOk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Exactly one launcher entry must exist for this package, so zero or several fail here.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, found.size());
        Class<? extends Activity> start = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // Resolution yields only a class name, and setting it makes the intent explicit.
        launch.setClassName(app, start.getName());

        // setup() runs the lifecycle through resume, so onCreate has already shown the dialog.
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        // Takes the layout root from the content frame and expects its first child to be a
        // TextView.
        ViewGroup main = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.hello), ((TextView) main.getChildAt(0)).getText().toString());

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.dialogtitle), shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(R.string.dialogcontent), shadowOf(dialog).getMessage().toString());
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.dialogok), ok.getText().toString());

        ok.performClick();
        // The click may post its work, so idling the main looper runs it before finishing is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
