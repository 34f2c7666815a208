/*
 * Lets the user set two vectors on another screen and then shows what the Vektor operations give
 * for them. A click on the button starts SetVectorsActivity for a result with request code 1 and
 * passes the values held in Points as extras. When that screen returns RESULT_OK, the coordinates
 * it left in the static fields of Points are parsed into int arrays. Each Vektor result is then
 * written as one line of the result text.
 */
package com.alvavik.soft.vektor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Arrays;

/**
 * The launcher. It opens SetVectorsActivity with the vectors set before and, when they are set,
 * reads them from Points and shows what Vektor computes with them.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    Button set_vectors;
    TextView tv_result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        tv_result = findViewById(R.id.tv_result);
        set_vectors = findViewById(R.id.btn_set_vectors);
        set_vectors.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_set_vectors:

                // The extras fill the coordinate screen with the vectors set before, so reopening
                // it shows them again.
                Intent i = new Intent(this, SetVectorsActivity.class);
                i.putExtra("v_a_c1", Points.v_a_c1);
                i.putExtra("v_a_c2", Points.v_a_c2);
                i.putExtra("v_a_c3", Points.v_a_c3);
                i.putExtra("v_b_c1", Points.v_b_c1);
                i.putExtra("v_b_c2", Points.v_b_c2);
                i.putExtra("v_b_c3", Points.v_b_c3);
                // Request code 1 is the only one that onActivityResult acts on.
                startActivityForResult(i, 1);

                break;

            default: break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled screen or any other request returns early, so the text shown before stays as
        // it was.
        if(requestCode != 1 || resultCode != RESULT_OK) return;

        int[] a = toVector(Points.a_c1, Points.a_c2, Points.a_c3);
        int[] b = toVector(Points.b_c1, Points.b_c2, Points.b_c3);

        String res = "a = " + show(a) + "\nb = " + show(b)
                + "\na + b = " + show(Vektor.sum(a, b))
                + "\na - b = " + show(Vektor.difference(a, b))
                + "\n|a| = " + Vektor.length(a)
                + "\n|b| = " + Vektor.length(b)
                + "\na · b = " + Vektor.scalarProduct(a, b)
                + "\ncos = " + Vektor.findAngleCos(a, b);

        // The angle line is added only when an angle was entered, and it is left out when
        // Points.angle is empty.
        if(!Points.angle.equals("")) res += "\n|a| * |b| * cos = " + Vektor.scalarProductWithAngle(a, b);

        tv_result.setText(res);
    }

    // An empty third coordinate means a plane vector of two components.
    static int[] toVector(String c1, String c2, String c3) {
        // c1 and c2 must hold integers, or Integer.parseInt throws NumberFormatException. For
        // example, ("3", "4", "") gives {3, 4} and ("1", "2", "2") gives {1, 2, 2}.
        if(c3.equals("")) return new int[] {Integer.parseInt(c1), Integer.parseInt(c2)};
        return new int[] {Integer.parseInt(c1), Integer.parseInt(c2), Integer.parseInt(c3)};
    }

    static String show(int[] vector) {
        // Arrays.toString gives "[3, 4]", which is turned into "(3, 4)".
        return Arrays.toString(vector).replace('[', '(').replace(']', ')');
    }
}
