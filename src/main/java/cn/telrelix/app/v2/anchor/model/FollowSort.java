package cn.telrelix.app.v2.anchor.model;

/**
 * Sort state object carried inside a page response.
 */
public class FollowSort {

    /**
     * sorted : true
     * unsorted : false
     * empty : false
     */

    public boolean sorted;
    public boolean unsorted;
    public boolean empty;
}
