/*
 * Helpers that set and read the text of a screen's fields by view id, in the order an id array
 * gives. The arrays list the fields of the coordinate screen and of the points screen.
 */
package com.alvavik.soft.vektor;

import android.app.Activity;
import android.widget.TextView;

/** Types into and reads the fields of a screen, as a person would. */
class Screens {

    /**
     * Each id must belong to a TextView, such as an EditText, and texts needs at least ids.length
     * entries. Any extra entries are ignored.
     */
    static void type(Activity activity, int[] ids, String... texts) {
        for (int i = 0; i < ids.length; i++) ((TextView) activity.findViewById(ids[i])).setText(texts[i]);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Vector a's three coordinates, then b's three, then the angle: the order in which the tests
     * pass their values.
     */
    static final int[] VECTORS = {R.id.et_va_1, R.id.et_va_2, R.id.et_va_3,
            R.id.et_vb_1, R.id.et_vb_2, R.id.et_vb_3, R.id.et_angle};

    /**
     * Points A, B, C and D with three coordinates each.
     */
    static final int[] POINTS = {R.id.et_pa_c1, R.id.et_pa_c2, R.id.et_pa_c3,
            R.id.et_pb_c1, R.id.et_pb_c2, R.id.et_pb_c3, R.id.et_pc_c1, R.id.et_pc_c2, R.id.et_pc_c3,
            R.id.et_pd_c1, R.id.et_pd_c2, R.id.et_pd_c3};

    static String[] texts(Activity activity, int[] ids) {
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) texts[i] = text(activity, ids[i]);
        return texts;
    }
}
