/*
 * Static vector arithmetic on integer arrays and lists, plus strings that show the working of each
 * result. angle is a shared string of whole degrees that SetVectorsActivity writes and
 * scalarProductWithAngle parses.
 */
package com.alvavik.soft.vektor;

import java.util.ArrayList;

public class Vektor {

    static String angle = "";
    static int[] vector = new int[3];

    public static int[] sum(int[] vector_1, int[] vector_2) {
        // Each call replaces the static vector field and returns that same array, so a later sum
        // or difference call swaps the field for a new array. The length comes from the first
        // argument, so the second must be at least as long.
        vector = new int[vector_1.length];
        for(int i = 0; i < vector.length; i++) {
            vector[i] = vector_1[i] + vector_2[i];
        }
        return vector;
    }

    public static int[] difference(int[] vector_1, int[] vector_2) {
        vector = new int[vector_1.length];
        for (int i = 0; i < vector_1.length; i++) {
            vector[i] = vector_1[i] - vector_2[i];
        }
        return vector;
    }

    /**
     * Computes |a|·|b|·cos(angle). It needs angle to hold an integer string, because
     * Long.parseLong fails on empty or other text. For example, (3,4), (1,0) and 60 give "sqrt(25)
     * * sqrt(1) * cos(60) = 5.0 * ≈0.5 = ≈2.5".
     */
    public static String scalarProductWithAngle(int[] vector_1, int[] vector_2) {

        double length_a = 0, length_b = 0;

        String res = "";

        for(int el : vector_1) {
            length_a += Math.pow(el, 2);
        }

        res += "sqrt("+((int)length_a)+") * ";
        length_a = Math.sqrt(length_a);

        for(int el : vector_2) {
            length_b += Math.pow(el, 2);
        }

        res += "sqrt("+((int)length_b)+") * ";
        length_b = Math.sqrt(length_b);

        res += "cos("+Long.parseLong(angle)+") = ";

        // The angle is entered in degrees
        double result = length_a * length_b * Math.cos(Math.toRadians(Long.parseLong(angle)));


        // The middle step shows |a| times the product of |b| and the cosine, not the three factors
        // separately.
        return  res + length_a + " * " + length_b * Math.cos(Math.toRadians(Long.parseLong(angle))) + " = " + result;
    }

    /**
     * The result has as many items as the first list, and each item is the second list's value
     * minus the first's.
     */
    public static ArrayList<Integer> findCoordinatesWithPoints(ArrayList<Integer> vector_1, ArrayList<Integer> vector_2) {

        ArrayList<Integer> vector_3 = new ArrayList<>();
        // Point vector = difference between point B and point A
        // vector = b - a (points B - points A)
        for(int i = 0; i < vector_1.size(); i++) {
            vector_3.add( vector_2.get(i) - vector_1.get(i));
        }
        return vector_3;
    }

    public static String length(int[] vector_1) {

        double length = 0;

        for(int el : vector_1) length += Math.pow(el, 2);
        // sqrt(int) = ...
        String str = "sqrt("+((int)length)+") = ";
        length = Math.sqrt(length);

        // Rounds to two decimals in the default locale, so the separator may be a comma.
        return  str+String.format("%.2f", length);
    }

    // Find scalar product of two vectors
    // va * vb = ...
    public static int scalarProduct(int[] vector_1, int[] vector_2) {

        int result = 0;

        for(int i = 0; i < vector_1.length; i++) result += (vector_1[i]*vector_2[i]);

        return result;
    }

    // Custom length method function that returns double
    public static double lengthDouble(int[] vector_1) {
        double length = 0;
        for(int el : vector_1) {
            length += Math.pow(el, 2);
        }
        return Math.sqrt(length);
    }

    public static String findAngleCos(int[] vector_1, int[] vector_2) {

        // Cos A = va * vb / (|va| * |vb|)

        double up, down; // two separate variables to show visually how we got our final result

        up = scalarProduct(vector_1, vector_2);

        double length_a = lengthDouble(vector_1);
        double length_b = lengthDouble(vector_2);

        down = length_a * length_b;

        // If either vector is all zeros, both up and down are 0 and the result is NaN.
        double result = up / down;

        // Returns the cosine of the angle as a worked division, not the angle itself.
        return String.valueOf((int)up+" / "+(length_a*length_b)+" = "+result);
    }

}
