/*
 * Wraps a list of feedback conversation messages in content.
 */
package cn.telrelix.app.v2.module.mine.model;

import java.util.List;

public class FeedbackExchangeList {

    public List<FeedbackExchangeInfo> content;
}
