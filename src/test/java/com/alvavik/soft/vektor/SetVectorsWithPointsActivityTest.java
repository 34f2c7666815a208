/*
 * Checks the points screen, which is reached from the coordinate screen. Each vector is given as
 * the difference of two points: B minus A and D minus C. setPoints opens it the way a click would,
 * types the points, and presses a button. It hands the result back to the coordinate screen only
 * when the points screen finishes. The tests then read the coordinate fields to see what came
 * back, or that nothing changed.
 */
package com.alvavik.soft.vektor;

import static com.alvavik.soft.vektor.Screens.POINTS;
import static com.alvavik.soft.vektor.Screens.VECTORS;
import static com.alvavik.soft.vektor.Screens.texts;
import static com.alvavik.soft.vektor.Screens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetVectorsWithPointsActivityTest {

    /** Opens the points screen from the coordinate screen, types the points and clicks the button. */
    static SetVectorsWithPointsActivity setPoints(SetVectorsActivity vectors, int button, String... points) {
        vectors.findViewById(R.id.btn_set_with_points).performClick();
        ShadowActivity.IntentForResult started = shadowOf(vectors).getNextStartedActivityForResult();
        SetVectorsWithPointsActivity activity =
                Robolectric.buildActivity(SetVectorsWithPointsActivity.class, started.intent).setup().get();
        type(activity, POINTS, points);
        activity.findViewById(button).performClick();

        // A refused input keeps the screen open, so there is no result to hand back.
        if (activity.isFinishing()) {
            ShadowActivity result = shadowOf(activity);
            shadowOf(vectors).receiveResult(started.intent, result.getResultCode(), result.getResultIntent());
        }
        return activity;
    }

    static SetVectorsActivity vectors(String... coordinates) {
        // The coordinate screen is opened without extras and then filled by typing.
        SetVectorsActivity vectors = SetVectorsActivityTest.open();
        type(vectors, VECTORS, coordinates);
        return vectors;
    }

    @Test
    public void pointsGiveBMinusAAndDMinusCInTheCoordinateFields() {
        // A = (1, 2, 3) and B = (4, 6, 1) give B - A = (3, 4, -2). C = (-1, 5) and D = (2, 3) give
        // D - C = (3, -2) with an empty third coordinate. The angle field comes back empty.
        SetVectorsActivity vectors = vectors("9", "9", "9", "9", "9", "9", "");
        setPoints(vectors, R.id.btn_set_points,
                "1", "2", "3", "4", "6", "1", "-1", "5", "", "2", "3", "");

        assertArrayEquals(new String[] {"3", "4", "-2", "3", "-2", "", ""}, texts(vectors, VECTORS));
    }

    @Test
    public void aMismatchedThirdCoordinateIsRefusedAndTypedPointsReappear() {
        // A has a third coordinate but B does not, so the pair is refused with a toast.
        String[] points = {"1", "2", "3", "4", "6", "", "0", "0", "", "1", "1", ""};
        SetVectorsActivity vectors = vectors("9", "8", "7", "6", "5", "4", "");
        SetVectorsWithPointsActivity activity = setPoints(vectors, R.id.btn_set_points, points);

        assertEquals(activity.getString(R.string.toast_enter_coordinates), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertArrayEquals(new String[] {"9", "8", "7", "6", "5", "4", ""}, texts(vectors, VECTORS));
        // A points screen built with no intent still shows the points typed before, so they are
        // kept after the refused click.
        SetVectorsWithPointsActivity again = Robolectric.buildActivity(SetVectorsWithPointsActivity.class).setup().get();
        assertArrayEquals(points, texts(again, POINTS));
    }

    @Test
    public void anEmptyFirstOrSecondCoordinateSetsNoVector() {
        SetVectorsActivity vectors = vectors("9", "8", "7", "6", "5", "4", "");
        // A's first coordinate and D's second are empty, so neither vector is set and the fields
        // keep 9 8 7 6 5 4.
        setPoints(vectors, R.id.btn_set_points,
                "", "2", "3", "4", "6", "3", "1", "2", "3", "1", "", "3");

        assertArrayEquals(new String[] {"9", "8", "7", "6", "5", "4", ""}, texts(vectors, VECTORS));
    }

    @Test
    public void returnChangesNothing() {
        SetVectorsActivity vectors = vectors("9", "8", "7", "6", "5", "4", "");
        // The return button leaves the coordinate fields as they were, even with valid points
        // typed in.
        setPoints(vectors, R.id.btn_return, "1", "2", "3", "4", "6", "1", "-1", "5", "", "2", "3", "");

        assertArrayEquals(new String[] {"9", "8", "7", "6", "5", "4", ""}, texts(vectors, VECTORS));
    }
}
