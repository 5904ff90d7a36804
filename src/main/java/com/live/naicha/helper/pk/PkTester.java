/*
 * Lazily created singleton holding a random source, point totals for a left and a right side, and
 * per-key point maps for each side.
 */
package com.live.naicha.helper.pk;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class PkTester {
    private static PkTester instance;
    private Random testRandom = new Random();
    /**
     * 模拟左右实际互刷总送出点数
     */
    private static int leftTotalPoint = 0;
    private static int rightTotalPoint = 0;

    private Map<String, Integer> leftPoints = new HashMap<>();
    private Map<String, Integer> rightPoints = new HashMap<>();



    private PkTester() {

    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static PkTester getInstance() {
        if (instance == null) {
            instance = new PkTester();
        }
        return instance;
    }

}
