/*
 * Collects four points A, B, C and D from twelve boxes and returns vector AB as B minus A and
 * vector CD as D minus C. The boxes are prefilled from Points, so earlier entries come back when
 * the screen reopens. Setting copies every box into Points and checks that each pair agrees on
 * having a third coordinate. Each pair whose blanks fall only in the third place is turned into an
 * integer list by Vektor.findCoordinatesWithPoints and put as "va" or "vb". The result is
 * RESULT_OK. The return button finishes with RESULT_CANCELED, which the caller ignores.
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

public class SetVectorsWithPointsActivity extends AppCompatActivity implements View.OnClickListener {

    EditText et_pa_c1, et_pa_c2, et_pa_c3;
    EditText et_pb_c1, et_pb_c2, et_pb_c3;
    EditText et_pc_c1, et_pc_c2, et_pc_c3;
    EditText et_pd_c1, et_pd_c2, et_pd_c3;
    Button btn_set_points, btn_return;

    String pa_c1 = "", pa_c2 = "", pa_c3 = "";
    String pb_c1 = "", pb_c2 = "", pb_c3 = "";
    String pc_c1 = "", pc_c2 = "", pc_c3 = "";
    String pd_c1 = "", pd_c2 = "", pd_c3 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_vectors_with_points);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        et_pa_c1 = findViewById(R.id.et_pa_c1);
        et_pa_c2 = findViewById(R.id.et_pa_c2);
        et_pa_c3 = findViewById(R.id.et_pa_c3);

        et_pb_c1 = findViewById(R.id.et_pb_c1);
        et_pb_c2 = findViewById(R.id.et_pb_c2);
        et_pb_c3 = findViewById(R.id.et_pb_c3);

        et_pc_c1 = findViewById(R.id.et_pc_c1);
        et_pc_c2 = findViewById(R.id.et_pc_c2);
        et_pc_c3 = findViewById(R.id.et_pc_c3);

        et_pd_c1 = findViewById(R.id.et_pd_c1);
        et_pd_c2 = findViewById(R.id.et_pd_c2);
        et_pd_c3 = findViewById(R.id.et_pd_c3);

        // Restoring from the static fields keeps typed points across closing and reopening this
        // screen.
        et_pa_c1.setText(Points.pa_c1);
        et_pa_c2.setText(Points.pa_c2);
        et_pa_c3.setText(Points.pa_c3);

        et_pb_c1.setText(Points.pb_c1);
        et_pb_c2.setText(Points.pb_c2);
        et_pb_c3.setText(Points.pb_c3);

        et_pc_c1.setText(Points.pc_c1);
        et_pc_c2.setText(Points.pc_c2);
        et_pc_c3.setText(Points.pc_c3);

        et_pd_c1.setText(Points.pd_c1);
        et_pd_c2.setText(Points.pd_c2);
        et_pd_c3.setText(Points.pd_c3);

        btn_return = findViewById(R.id.btn_return);
        btn_set_points = findViewById(R.id.btn_set_points);

        btn_return.setOnClickListener(this);
        btn_set_points.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {

        Intent i;

        switch (v.getId()) {
            case R.id.btn_return:

                i = new Intent();
                setResult(RESULT_CANCELED, i);
                finish();

                break;

            case R.id.btn_set_points:

                i = new Intent();

                String[] pa = new String[3];
                String[] pb = new String[3];
                String[] pc = new String[3];
                String[] pd = new String[3];

                pa[0] = pa_c1; pa[1] = pa_c2; pa[2] = pa_c3;
                pb[0] = pb_c1; pb[1] = pb_c2; pb[2] = pb_c3;
                pc[0] = pc_c1; pc[1] = pc_c2; pc[2] = pc_c3;
                pd[0] = pd_c1; pd[1] = pd_c2; pd[2] = pd_c3;


                // Both lists are reused for the C,D pair after being cleared.
                ArrayList<Integer> start_point = new ArrayList<>();
                ArrayList<Integer> end_point = new ArrayList<>();



                // Parsing coordinates from EditText views to array strings

                Points.pa_c1 = et_pa_c1.getText().toString();
                // Each box's text goes three ways: Points.pX for prefilling next time,
                // Points.r_pX, and the local array that is parsed below.
                pa[0] = Points.pa_c1; Points.r_pa_c1 = Points.pa_c1;
                Points.pa_c2 = et_pa_c2.getText().toString();
                pa[1] = Points.pa_c2; Points.r_pa_c2 = Points.pa_c2;
                Points.pa_c3 = et_pa_c3.getText().toString();
                pa[2] = Points.pa_c3; Points.r_pa_c3 = Points.pa_c3;

                Points.pb_c1 = et_pb_c1.getText().toString();
                pb[0] = Points.pb_c1; Points.r_pb_c1 = Points.pb_c1;
                Points.pb_c2 = et_pb_c2.getText().toString();
                pb[1] = Points.pb_c2; Points.r_pb_c2 = Points.pb_c2;
                Points.pb_c3 = et_pb_c3.getText().toString();
                pb[2] = Points.pb_c3; Points.r_pb_c3 = Points.pb_c3;

                Points.pc_c1 = et_pc_c1.getText().toString();
                pc[0] = Points.pc_c1; Points.r_pc_c1 = Points.pc_c1;
                Points.pc_c2 = et_pc_c2.getText().toString();
                pc[1] = Points.pc_c2; Points.r_pc_c2 = Points.pc_c2;
                Points.pc_c3 = et_pc_c3.getText().toString();
                pc[2] = Points.pc_c3; Points.r_pc_c3 = Points.pc_c3;

                Points.pd_c1 = et_pd_c1.getText().toString();
                pd[0] = Points.pd_c1; Points.r_pd_c1 = Points.pd_c1;
                Points.pd_c2 = et_pd_c2.getText().toString();
                pd[1] = Points.pd_c2; Points.r_pd_c2 = Points.pd_c2;
                Points.pd_c3 = et_pd_c3.getText().toString();
                pd[2] = Points.pd_c3; Points.r_pd_c3 = Points.pd_c3;

                // A and B must both have a third coordinate or both lack one. With exactly one
                // blank, a toast is shown and the screen stays open without saving a result.
                int counter = 0;

                if (pa[2].equals("")) counter++;
                if (pb[2].equals("")) counter++;

                if (counter == 1) {
                    Toast.makeText(this, R.string.toast_enter_coordinates, Toast.LENGTH_SHORT).show();
                    break;
                }

                // The counter is reset and the same rule is applied to C and D.
                counter = 0;

                if (pc[2].equals("")) counter++;
                if (pd[2].equals("")) counter++;

                if (counter == 1) {
                    Toast.makeText(this, R.string.toast_enter_coordinates, Toast.LENGTH_SHORT).show();
                    break;
                }

                // Counting empty coordinates
                int counter_va = 0;
                int counter_vb = 0;

                // Empty coordinates are skipped and the rest are parsed as int.
                for (String el : pa) {
                    // Only filled coordinates reach the list, so a 2D point such as (1,2,"") gives
                    // a two-item list.
                    if (el.equals("")) counter_va++;
                    else start_point.add(Integer.parseInt(el));
                }

                for (String el : pb) {
                    if (el.equals("")) counter_vb++;
                    else end_point.add(Integer.parseInt(el));
                }

                // If only the third coordinate is empty, in both or neither (checked above), the
                // lists line up and we can set the vector
                if (counter_va == (pa[2].equals("") ? 1 : 0) && counter_vb == counter_va) {
                    // The result has as many components as A's list. For example, B=(4,6,3) minus
                    // A=(1,2,3) gives (3,4,0). With any other empty coordinate no "va" extra is
                    // added.
                    ArrayList<Integer> vector_a = Vektor.findCoordinatesWithPoints(start_point, end_point);
                    // For example, A=(1,"",3) makes counter_va 1 while the required count is 0, so
                    // no "va" is put and the vectors screen keeps its old first vector.
                    i.putExtra("va", vector_a);
                }

                // Counters and lists must be reset here, because add appends; without the clear,
                // C's coordinates would follow A's in the same list.
                counter_va = 0;
                counter_vb = 0;
                start_point.clear();
                end_point.clear();

                for (String el : pc) {
                    if (el.equals("")) counter_va++;
                    else start_point.add(Integer.parseInt(el));
                }

                for (String el : pd) {
                    if (el.equals("")) counter_vb++;
                    else end_point.add(Integer.parseInt(el));
                }

                // Same
                if(counter_va == (pc[2].equals("") ? 1 : 0) && counter_vb == counter_va) {
                    // Gives D minus C; for example, C=(0,0) and D=(2,5) give (2,5).
                    ArrayList<Integer> vector_b = Vektor.findCoordinatesWithPoints(start_point, end_point);
                    i.putExtra("vb", vector_b);
                }

                // RESULT_OK is sent even when neither extra was put; the caller checks each key
                // for null.
                setResult(RESULT_OK, i);
                finish();

                break;

            default: break;
        }

    }
}
