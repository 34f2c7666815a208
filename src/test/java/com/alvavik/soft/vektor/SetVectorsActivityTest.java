/*
 * Checks the coordinate screen through Robolectric. It types into the fields, clicks the set
 * button, and then checks whether the screen finished, the result code, the toast shown, and the
 * static values in Points and Vektor. stored() snapshots those static values, so a refused input
 * can be shown to have changed none of them.
 */
package com.alvavik.soft.vektor;

import static com.alvavik.soft.vektor.Screens.VECTORS;
import static com.alvavik.soft.vektor.Screens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetVectorsActivityTest {

    static SetVectorsActivity open() {
        // An empty intent carries no extras, so any value the fields show comes from somewhere
        // else.
        return Robolectric.buildActivity(SetVectorsActivity.class, new Intent()).setup().get();
    }

    static String[] stored() {
        // The a and b coordinates, one copied field for each vector, the angle as kept in Points
        // and in Vektor, and Points.r_angle.
        return new String[] {Points.a_c1, Points.a_c2, Points.a_c3, Points.b_c1, Points.b_c2, Points.b_c3,
                Points.v_a_c1, Points.v_b_c3, Points.angle, Vektor.angle, Points.r_angle};
    }

    @Test
    public void setsBothVectorsAndTheAngle() {
        SetVectorsActivity activity = open();
        type(activity, VECTORS, "1", "-2", "3", "4", "5", "-6", "90");
        activity.findViewById(R.id.btn_set_vabc).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The entered angle 90 ends up in Points.angle, Vektor.angle and Points.r_angle alike.
        assertArrayEquals(new String[] {"1", "-2", "3", "4", "5", "-6", "1", "-6", "90", "90", "90"}, stored());
    }

    @Test
    public void refusesBadInputWithAToastAndChangesNothing() {
        // The cases are: a with an empty third coordinate while b has one, an empty first
        // coordinate, and an angle of 361. The eighth entry only names the expected toast, because
        // type uses just the seven VECTORS ids.
        String[][] cases = {
                {"1", "2", "", "4", "5", "6", "", "toast_enter_coordinates"},
                {"", "2", "", "4", "5", "", "", "toast_enter_coordinates"},
                {"1", "2", "", "4", "5", "", "361", "angle_error"}};
        for (String[] input : cases) {
            String[] before = stored();
            SetVectorsActivity activity = open();
            type(activity, VECTORS, input);
            activity.findViewById(R.id.btn_set_vabc).performClick();

            int message = input[7].equals("angle_error") ? R.string.angle_error : R.string.toast_enter_coordinates;
            assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            // A refusal must leave every stored value unchanged, and the screen stays open.
            assertArrayEquals(before, stored());
        }
    }

    @Test
    public void anEmptyAngleClearsTheAngleButNotTheLastOne() {
        SetVectorsActivity activity = open();
        type(activity, VECTORS, "1", "2", "", "3", "4", "", "45");
        activity.findViewById(R.id.btn_set_vabc).performClick();

        activity = open();
        // The angle set before reappears even though this screen was opened with no extras.
        assertEquals("45", Screens.text(activity, R.id.et_angle));
        type(activity, VECTORS, "1", "2", "", "3", "4", "", "");
        activity.findViewById(R.id.btn_set_vabc).performClick();

        assertTrue(activity.isFinishing());
        // An empty angle clears Vektor.angle and Points.angle, but Points.r_angle keeps 45.
        assertEquals("", Vektor.angle);
        assertEquals("", Points.angle);
        assertEquals("45", Points.r_angle);
        // Plane vectors store an empty third coordinate.
        assertEquals("", Points.a_c3);
    }
}
