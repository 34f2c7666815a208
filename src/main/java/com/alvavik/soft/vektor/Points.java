/*
 * Holds, in static string fields shared by the screens, the typed point and vector coordinates and
 * the angle. SetVectorsWithPointsActivity writes the point fields and reads them back, and
 * SetVectorsActivity writes the vector fields and the angle.
 */
package com.alvavik.soft.vektor;

public class Points {

    /**
     * Point fields start empty, so the points screen first opens with blank boxes.
     */
    static String pa_c1 = "", pa_c2 = "", pa_c3 = "";
    static String pb_c1 = "", pb_c2 = "", pb_c3 = "";
    static String pc_c1 = "", pc_c2 = "", pc_c3 = "";
    static String pd_c1 = "", pd_c2 = "", pd_c3 = "";

    static String r_pa_c1 = "", r_pa_c2 = "", r_pa_c3 = "";
    static String r_pb_c1 = "", r_pb_c2 = "", r_pb_c3 = "";
    static String r_pc_c1 = "", r_pc_c2 = "", r_pc_c3 = "";
    static String r_pd_c1 = "", r_pd_c2 = "", r_pd_c3 = "";

    static String v_a_c1 = "0", v_a_c2 = "0", v_a_c3 = "0";
    static String v_b_c1 = "0", v_b_c2 = "0", v_b_c3 = "0";
    static String v_c_c1 = "0", v_c_c2 = "0", v_c_c3 = "0";

    static String r_angle = "";

    static String a_c1 = "0", a_c2 = "0", a_c3 = "0";
    static String b_c1 = "0", b_c2 = "0", b_c3 = "0";
    static String c_c1 = "0", c_c2 = "0", c_c3 = "0";

    static String angle = "";

}
