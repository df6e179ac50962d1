/*
 * Asks the package manager for the package's launch intent, which comes from the manifest's
 * launcher entry. It builds the calculator from that intent and checks that the first screen shows
 * the keypad and both summary rows.
 */
package com.melbetor.calculater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the manifest's launcher entry brings up the calculator screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensCalculatorWithKeypadAndSummaryRows() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // Ties the launcher entry to the activity built here: the intent's component must name
        // MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_number).getVisibility());
        // isShown is true only when the view and every ancestor are visible, which is stricter
        // than one getVisibility check.
        assertTrue(activity.findViewById(R.id.ll_per1).isShown());
        assertTrue(activity.findViewById(R.id.ll_per2).isShown());
        // Prints the short class name and the two row texts to the test output as a record of the
        // start screen.
        System.out.println("Started " + launch.getComponent().getShortClassName() + ": keypad and "
                + ((TextView) activity.findViewById(R.id.tv_text1)).getText() + " / "
                + ((TextView) activity.findViewById(R.id.tv_text2)).getText() + " shown");
    }
}
