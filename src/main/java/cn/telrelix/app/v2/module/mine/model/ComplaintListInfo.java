package cn.telrelix.app.v2.module.mine.model;

import java.util.List;

/**
 * Wraps the content list of a complaints response.
 */
public class ComplaintListInfo {
    public List<ComplaintInfo> content;
}
