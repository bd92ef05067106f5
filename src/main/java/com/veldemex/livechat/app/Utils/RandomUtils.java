/*
 * Collects five distinct random ints from [startNum, endNum); if the range holds fewer than five
 * values, the loop never ends.
 */
package com.veldemex.livechat.app.Utils;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

public class RandomUtils {


    public static Set getRandom(int startNum, int endNum) {
        Set<Integer> set = new HashSet<>();
        while (set.size() < 5) {
            set.add(ThreadLocalRandom.current().nextInt(startNum, endNum));
        }
        return set;
    }

}
