package cn.telrelix.app.v2.anchor.model;

import java.util.List;

/**
 * Page envelope for followed users; the paging fields describe the page, as in the sample values.
 */
public class FollowModel {

    /**
     * sort : {"sorted":true,"unsorted":false,"empty":false}
     * size : 10
     * number : 0
     * last : true
     * totalPages : 1
     * first : true
     * numberOfElements : 1
     * empty : false
     * totalElements : 1
     */

    public FollowSort sort;
    public int size;
    public int number;
    public boolean last;
    public int totalPages;
    public boolean first;
    public int numberOfElements;
    public boolean empty;
    public int totalElements;
    /**
     * May be empty when totalElements is 0.
     */
    public List<FollowInfo> content;

}
