/*
 * Lets the user enter two vectors of two or three integer coordinates, plus an optional angle, and
 * returns them through shared static fields. onCreate fills the boxes from the starting intent's
 * extras and from Vektor.angle. The first button checks the input, stores it in Points and Vektor,
 * and finishes with RESULT_OK. The second button opens SetVectorsWithPointsActivity with request
 * code 1. onActivityResult then copies the "va" and "vb" integer lists it returns into the boxes,
 * where the user can check them before setting.
 */
package com.alvavik.soft.vektor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

public class SetVectorsActivity extends AppCompatActivity implements View.OnClickListener {

    EditText et_va_1, et_va_2, et_va_3;
    EditText et_vb_1, et_vb_2, et_vb_3;
    EditText et_angle;

    Button set_vectors, set_using_points;

    /**
     * Holds whichever list was read last in onActivityResult; it is replaced for each key, never
     * merged.
     */
    ArrayList<Integer> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_vectors);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        et_va_1 = findViewById(R.id.et_va_1);
        et_va_2 = findViewById(R.id.et_va_2);
        et_va_3 = findViewById(R.id.et_va_3);

        et_vb_1 = findViewById(R.id.et_vb_1);
        et_vb_2 = findViewById(R.id.et_vb_2);
        et_vb_3 = findViewById(R.id.et_vb_3);

        et_angle = findViewById(R.id.et_angle);

        Intent intent = getIntent();

        et_va_1.setText(intent.getStringExtra("v_a_c1"));
        et_va_2.setText(intent.getStringExtra("v_a_c2"));
        et_va_3.setText(intent.getStringExtra("v_a_c3"));

        et_vb_1.setText(intent.getStringExtra("v_b_c1"));
        et_vb_2.setText(intent.getStringExtra("v_b_c2"));
        et_vb_3.setText(intent.getStringExtra("v_b_c3"));

        // The angle is prefilled from the shared Vektor.angle, so the last accepted angle
        // reappears when the screen opens again.
        et_angle.setText(Vektor.angle);

        et_angle.clearFocus();

        set_vectors = findViewById(R.id.btn_set_vabc);
        set_using_points = findViewById(R.id.btn_set_with_points);

        set_vectors.setOnClickListener(this);
        set_using_points.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // The set path returns this intent with no extras; the values travel only through the
        // static fields.
        Intent i = new Intent();

        switch (v.getId()) {
            case R.id.btn_set_vabc:

                // Counts empty third coordinates. Exactly one empty means one vector is 2D and the
                // other 3D, so the pair is rejected. Zero (both 3D) or two (both 2D) passes on.
                int counter = 0;

                if(et_va_3.getText().toString().equals("")) counter++;
                if(et_vb_3.getText().toString().equals("")) counter++;

                if(counter == 1) {
                    Toast.makeText(this, R.string.toast_enter_coordinates, Toast.LENGTH_SHORT).show();
                    break;
                }

                // The first two coordinates of both vectors are required whatever the dimension.
                if( !et_va_1.getText().toString().equals("") && !et_va_2.getText().toString().equals("") &&
                        !et_vb_1.getText().toString().equals("") && !et_vb_2.getText().toString().equals("") ) {

                    if(!et_angle.getText().toString().equals("")) {
                        // The angle is taken in whole degrees and must lie in 0..360 inclusive;
                        // for example 400 or -5 shows the error toast and keeps the screen open.
                        if(Long.parseLong(et_angle.getText().toString()) < 0 ||
                                Long.parseLong(et_angle.getText().toString()) > 360)
                        {
                            Toast.makeText(this, R.string.angle_error, Toast.LENGTH_SHORT).show();
                            break;
                        }
                        else {
                            // An accepted angle is copied to Vektor.angle and to both angle fields
                            // of Points.
                            Vektor.angle = et_angle.getText().toString();
                            Points.r_angle = Vektor.angle;
                            Points.angle = Vektor.angle;
                        }
                    }

                    else if (et_angle.getText().toString().equals("")) {
                        // An empty angle clears Vektor.angle and Points.angle, but Points.r_angle
                        // keeps its previous value.
                        Vektor.angle = et_angle.getText().toString();
                        Points.angle = Vektor.angle;
                    }

                    // Each chained assignment stores the same text in both the a_ and the v_
                    // field, and a blank third box is stored as an empty string.
                    Points.a_c1 = Points.v_a_c1 = et_va_1.getText().toString();
                    Points.a_c2 = Points.v_a_c2 = et_va_2.getText().toString();
                    Points.a_c3 = Points.v_a_c3 = et_va_3.getText().toString();

                    Points.b_c1 = Points.v_b_c1 = et_vb_1.getText().toString();
                    Points.b_c2 = Points.v_b_c2 = et_vb_2.getText().toString();
                    Points.b_c3 = Points.v_b_c3 = et_vb_3.getText().toString();

                    // Setting the result and finishing happen only after every check above has
                    // passed.
                    setResult(RESULT_OK, i);
                    finish();

                } else Toast.makeText(this, R.string.toast_enter_coordinates, Toast.LENGTH_SHORT).show();

                break;

            case R.id.btn_set_with_points:

                i = new Intent(this, SetVectorsWithPointsActivity.class);
                // Request code 1 is the value matched in onActivityResult.
                startActivityForResult(i, 1);

                break;

            default: break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result, such as from the points screen's return button, leaves every box
        // unchanged.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // We got va
                    if(data.getIntegerArrayListExtra("va") != null) {
                        list = data.getIntegerArrayListExtra("va");
                        // A two-item list clears the third box so the vector reads as 2D. A
                        // three-item list fills all three boxes. Lists of any other size are
                        // ignored.
                        switch (list.size()) {
                            case 2:
                                et_va_1.setText(String.valueOf(list.get(0)));
                                et_va_2.setText(String.valueOf(list.get(1)));
                                et_va_3.setText("");
                                break;
                            case 3:
                                et_va_1.setText(String.valueOf(list.get(0)));
                                et_va_2.setText(String.valueOf(list.get(1)));
                                et_va_3.setText(String.valueOf(list.get(2)));
                                break;
                            default: break;
                        }
                    }

                    // We got vb
                    if(data.getIntegerArrayListExtra("vb") != null) {
                        list = data.getIntegerArrayListExtra("vb");
                        switch (list.size()) {
                            case 2:
                                et_vb_1.setText(String.valueOf(list.get(0)));
                                et_vb_2.setText(String.valueOf(list.get(1)));
                                et_vb_3.setText("");
                                break;
                            case 3:
                                et_vb_1.setText(String.valueOf(list.get(0)));
                                et_vb_2.setText(String.valueOf(list.get(1)));
                                et_vb_3.setText(String.valueOf(list.get(2)));
                                break;
                            default: break;
                        }
                    }
                    break;

                default: break;
            }
        }
    }
}
