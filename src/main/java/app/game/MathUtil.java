/*
 * Static helpers: a k-of-n index walk driven by bit patterns, two builders of n_2 values from
 * point pairs, random numbers from one shared Random, and rounding of an n_2's e and f.
 */
package app.game;

import h.c.a.w.n_2;

import java.util.Random;

public class MathUtil {

    public static Random random = new Random();

    /**
     * Tries every i from 1 to 2^n-1, padded to n binary digits, and passes the positions of the
     * ones to fn when there are exactly k of them; a true return stops the walk. With n=3 and k=2
     * the calls are 011 → {1,2}, 101 → {0,2} and 110 → {0,1}. A k of 0 never calls fn.
     */
    public static void forEachCombination(int k, int n, CombinationListener fn) {
        int maxCombination = (int) Math.pow(2, n) - 1;
        for (int i = 1; i <= maxCombination; i++) {
            String bin = String.format("%" + n + "s", Integer.toBinaryString(i)).replace(" ", "0");
            if (bin.length() - bin.replace("1", "").length() == k) {
                int[] combinationData = new int[k];
                int ptr = 0;
                for (int j = 0; j < bin.length(); j++) {
                    if (bin.charAt(j) == '1') {
                        combinationData[ptr] = j;
                        ptr++;
                    }
                }
                boolean combinationEnded = fn.onCombination(combinationData);
                if (combinationEnded) return;
            }
        }
    }

    public static n_2 vectorBetween(n_2 a, n_2 b) {
        n_2 result = new n_2(b);
        result.s(a);
        return result;
    }

    /**
     * The sign of bend picks which swapped, sign-flipped form of vect's e and f is used, which is
     * then scaled by half of vect.l() times |bend|.
     */
    public static n_2 bendPoint(n_2 a, n_2 b, float bend) {
        n_2 vect = new n_2(a);
        vect.s(b);
        float dist = vect.l() / 2;
        if (bend > 0) vect.o(-vect.f, vect.e);
        else vect.o(vect.f, -vect.e);
        n_2 result = new n_2(a);
        result.b(b);
        result.a(0.5f);
        result.b(vect.q(dist * Math.abs(bend)));
        return result;
    }

    public static float randomFloat(float from, float to) {
        return (from + random.nextFloat() * (to - from));
    }

    // inclusive both sides
    public static int randomInt(int from, int to) {
        return from + random.nextInt(to - from + 1);
    }

    public static void roundPoint(n_2 v) {
        v.e = Math.round(v.e);
        v.f = Math.round(v.f);
    }

    public interface CombinationListener {
        boolean onCombination(int[] combinationData);
    }

}
