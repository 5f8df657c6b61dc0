package com.belraren.common.model;

/**
 * One animated emoji of the emoji keyboard, read from the assets list.
 */
public class AnimEmjoModel implements KeyBoardInfo {
    /**
     * There are no setters, so name and image stay null unless filled reflectively.
     */
    private String name;
    private String image;
    //选中
    public boolean is_selected = false;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
