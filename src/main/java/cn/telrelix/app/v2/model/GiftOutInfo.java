/*
 * Wraps a list of GiftInfo, which stays null until assigned.
 */
package cn.telrelix.app.v2.model;

import java.util.List;

public class GiftOutInfo {

    public List<GiftInfo> giftInfoList;

}
