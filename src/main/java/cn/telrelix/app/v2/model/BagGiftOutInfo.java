package cn.telrelix.app.v2.model;

import java.util.List;

/**
 * Wraps a list of backpack gift entries; the list is null until assigned.
 */
public class BagGiftOutInfo {
    public List<BagGiftInfo> bagGiftInfoList;
}
