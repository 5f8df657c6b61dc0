/*
 * Exposes one constant flag, always false because interface fields are final.
 */
package com.belraren.common.model;

public interface KeyBoardInfo {
    //选中
    public static boolean is_selected = false;
}
