/*
 * Maps a liveness action to what the guide shows for it: a(view, type) gives the localized prompt
 * text from the view's resources, and a(type) gives the id of its animation drawable. Each action
 * and its still variant share the same text and animation.
 */
package com.alibaba.security.biometrics.build;

import android.view.View;

import com.alibaba.security.biometrics.R;
import com.alibaba.security.biometrics.service.model.detector.ABDetectType;

public final class ac {

    private static String a(View view, ABDetectType type) {
        String text = "";
        // A null type yields an empty string, as does any type without a case below, such as DONE,
        // since text starts empty.
        if (type == null) {
            return "";
        } else {
            switch (type) {
                case POS_PITCH_UP:
                case PITCH_STILL:
                    text = view.getResources()
                            .getString(R.string.face_detect_action_raise_head);
                    break;
                // Left and right yaw have their own prompts, while POS_YAW and YAW_STILL share the
                // turn right-or-left prompt.
                case POS_YAW_LEFT:
                    text = view.getResources()
                            .getString(R.string.face_detect_action_turn_left);
                    break;
                case POS_YAW_RIGHT:
                    text = view.getResources()
                            .getString(R.string.face_detect_action_turn_right);
                    break;
                case POS_YAW:
                case YAW_STILL:
                    text = view.getResources()
                            .getString(R.string.face_detect_action_turn_right_or_left);
                    break;
                case BLINK:
                case BLINK_STILL:
                    text = view.getResources()
                            .getString(R.string.face_detect_action_blink);
                    break;
                case MOUTH:
                case MOUTH_STILL:
                    text = view.getResources()
                            .getString(R.string.face_detect_action_mounth);
                    break;
                // Pitch-down has its own text here but shares the pitch animation with pitch-up in
                // a(type).
                case POS_PITCH_DOWN:
                    text = view.getResources()
                            .getString(R.string.face_detect_action_pitch_down_head);
            }

            return text;
        }
    }

    /**
     * Returns -1, which is no resource id, for null or any type without an animation, so a caller
     * has to check before using it as a drawable.
     */
    private static int a(ABDetectType type) {
        if (type == null) {
            return -1;
        } else {
            switch (type) {
                case MOUTH:
                case MOUTH_STILL:
                    return R.drawable.rp_face_guide_mouth_anim;
                case BLINK:
                case BLINK_STILL:
                    return R.drawable.rp_face_guide_blink_anim;
                case POS_PITCH_UP:
                case PITCH_STILL:
                case POS_PITCH_DOWN:
                    return R.drawable.rp_face_guide_pitch_anim;
                case POS_YAW:
                case POS_YAW_LEFT:
                case POS_YAW_RIGHT:
                case YAW_STILL:
                    return R.drawable.rp_face_guide_yaw_anim;

            }
            return -1;
        }
    }
}
