/*
 * Builds a random pair of liveness actions: a(count) picks one index from a and one from b, and
 * b(index) maps an index to its ABDetectType, so the pair is blink or mouth plus yaw or pitch-up.
 */
package com.alibaba.security.biometrics.build;

import com.alibaba.security.biometrics.service.model.detector.ABDetectType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class ab {
    static int[] a  = new int[]{0, 1};
    static int[] b = new int[]{5, 6};

    private static List<Integer> a(int count) {
        List list = new ArrayList();
        Random random = new Random();
        int first = a[random.nextInt(2)];
        int second = b
                [random.nextInt(2)];
        list.add(Integer.valueOf(first));
        list.add(Integer.valueOf(second));

        // first is always 0 or 1 and second 5 or 6, so sorting keeps [first, second] while
        // reversing puts the pose action first.
        switch (random.nextInt(2)) {
            case 0:
                Collections.sort(list);
                break;
            case 1:
                Collections.reverse(list);
        }

        // Drops from the front until at most count remain. Example: first 1, second 5, reversed to
        // [5, 1], count 1 leaves [1]; count 0 gives an empty list.
        while (list.size() > count && list.size() > 0) {
            list.remove(0);
        }

        return list;
    }

    private static ABDetectType b(int index) {
        // Indices without a case, such as 8 or negative values, yield DONE.
        ABDetectType type = ABDetectType.DONE;
        switch (index) {
            case 0:
                type = ABDetectType.BLINK;
                break;
            case 1:
                type = ABDetectType.MOUTH;
                break;
            case 2:
                type = ABDetectType.POS_PITCH;
                break;
            case 3:
                type = ABDetectType.POS_YAW_LEFT;
                break;
            case 4:
                type = ABDetectType.POS_YAW_RIGHT;
                break;
            case 5:
                type = ABDetectType.POS_YAW;
                break;
            case 6:
                type = ABDetectType.POS_PITCH_UP;
                break;
            case 7:
                type = ABDetectType.POS_PITCH_DOWN;
                break;
            default:
                break;
        }
        return type;
    }
}
