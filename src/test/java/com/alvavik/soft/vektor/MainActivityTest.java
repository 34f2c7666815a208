/*
 * Drives the launcher through Robolectric the way a user would and checks the text it shows. It
 * starts MainActivity from the launch intent the package manager reports, clicks through to the
 * coordinate screen, and types into that screen's fields. It then hands the screen's result code
 * and intent back to MainActivity. Only the result code and intent travel back, so the checks
 * depend on SetVectorsActivity having stored the coordinates where MainActivity reads them.
 */
package com.alvavik.soft.vektor;

import static com.alvavik.soft.vektor.Screens.VECTORS;
import static com.alvavik.soft.vektor.Screens.text;
import static com.alvavik.soft.vektor.Screens.texts;
import static com.alvavik.soft.vektor.Screens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the launcher that the manifest names. */
    static MainActivity launch() {
        // The package's launch intent proves that the manifest names MainActivity as the launcher,
        // and does not just build the class directly.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alvavik.soft.vektor");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() runs create, start and resume, so the views and the toolbar exist before any
        // click.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** Clicks the launcher's button, types into the coordinate screen it opens and hands its result back. */
    static void setVectors(MainActivity main, String... coordinates) {
        main.findViewById(R.id.btn_set_vectors).performClick();
        // The started intent carries the extras that MainActivity put in. Building the screen from
        // it shows the fields exactly as they would appear on the device.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        SetVectorsActivity vectors = Robolectric.buildActivity(SetVectorsActivity.class, started.intent).setup().get();
        // The coordinates follow the VECTORS order: a's three, then b's three, then the angle.
        type(vectors, VECTORS, coordinates);
        vectors.findViewById(R.id.btn_set_vabc).performClick();
        ShadowActivity result = shadowOf(vectors);
        // receiveResult matches the intent to the request it started, so onActivityResult sees
        // request code 1 together with the screen's own result code.
        shadowOf(main).receiveResult(started.intent, result.getResultCode(), result.getResultIntent());
    }

    @Test
    public void theLauncherOpensWithItsToolbarAndTheWayToSetVectors() {
        MainActivity main = launch();

        // A non-null support action bar shows that the toolbar was installed in onCreate.
        assertNotNull(main.getSupportActionBar());
        assertEquals(main.getString(R.string.set_vectors), text(main, R.id.btn_set_vectors));
    }

    @Test
    public void showsWhatVektorComputesWithTheAngle() {
        MainActivity main = launch();
        // With a = (3, 4) and b = (4, 3): the sum is (7, 7), the difference is (-1, 1), both
        // lengths are sqrt(25) = 5, and the dot product is 3*4 + 4*3 = 24, so cos is 24/25 = 0.96.
        // The angle line is built with Math.cos so that its double formatting matches the app's.
        setVectors(main, "3", "4", "", "4", "3", "", "60");

        assertEquals("a = (3, 4)\nb = (4, 3)\na + b = (7, 7)\na - b = (-1, 1)\n"
                + "|a| = sqrt(25) = 5.00\n|b| = sqrt(25) = 5.00\na · b = 24\ncos = 24 / 25.0 = 0.96\n"
                + "|a| * |b| * cos = sqrt(25) * sqrt(25) * cos(60) = 5.0 * " + 5 * Math.cos(Math.toRadians(60))
                + " = " + 25 * Math.cos(Math.toRadians(60)), text(main, R.id.tv_result));
    }

    @Test
    public void withoutAnAngleItsLineIsLeftOutAndVectorsSetBeforeReappear() {
        MainActivity main = launch();
        // |a| = sqrt(1 + 4 + 4) = 3, |b| = sqrt(9) = 3, and a · b = 2 * -3 = -6, so cos is -6/9.0.
        // The angle is empty, so no angle line follows.
        setVectors(main, "1", "2", "2", "0", "0", "-3", "");

        assertEquals("a = (1, 2, 2)\nb = (0, 0, -3)\na + b = (1, 2, -1)\na - b = (1, 2, 5)\n"
                + "|a| = sqrt(9) = 3.00\n|b| = sqrt(9) = 3.00\na · b = -6\ncos = -6 / 9.0 = -0.6666666666666666",
                text(main, R.id.tv_result));

        // Reopening passes the stored values back as extras, including the empty angle, and the
        // fields show them.
        main.findViewById(R.id.btn_set_vectors).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        SetVectorsActivity vectors = Robolectric.buildActivity(SetVectorsActivity.class, started).setup().get();
        assertArrayEquals(new String[] {"1", "2", "2", "0", "0", "-3", ""}, texts(vectors, VECTORS));
        // A cancelled screen must leave the earlier result on display.
        shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, new Intent());
        assertEquals("a = (1, 2, 2)", text(main, R.id.tv_result).split("\n")[0]);
    }
}
