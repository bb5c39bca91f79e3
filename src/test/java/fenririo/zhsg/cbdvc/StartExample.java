/*
 * The README's start command: launches StartActivity, agrees to the privacy prompt and prints what
 * the main screen shows.
 */
package fenririo.zhsg.cbdvc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import fenririo.zhsg.cbdvc.activity.LauncherActivity;
import fenririo.zhsg.cbdvc.activity.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        // setup() takes the activity through create, start and resume, so a dialog it shows while
        // starting is already up.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Takes the dialog shown most recently; the cast fails unless it is an androidx
        // AlertDialog, and a null means no dialog was shown.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("Privacy prompt: " + prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper before the started intent is read.
        ShadowLooper.idleMainLooper();
        // Gives the next intent passed to startActivity, or null if there is none; a null makes
        // the next line throw rather than fail the assertion.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        LauncherActivity main = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Main screen shows:");
        print(main.getWindow().getDecorView(), "  ");
    }

    /**
     * Walks the view tree depth first, and the indent never grows. A view that is not VISIBLE
     * hides its whole subtree. Buttons print too, since they are TextViews.
     */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
