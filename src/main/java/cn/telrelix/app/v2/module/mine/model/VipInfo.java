/*
 * One row of a multi-type list: itemType selects the row kind and each constructor fills only the
 * payload for that kind, leaving the others null; getItemType reports the type to the adapter
 * library's MultiItemEntity contract.
 */
package cn.telrelix.app.v2.module.mine.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * description : VIP类
 */

public class VipInfo implements MultiItemEntity {

    /**
     * Row-type codes run from 0 to 4; the week VIP code is 4, declared first but numbered last.
     */
    public static final int ITEM_TYPE_VIP_WEEK = 4;
    public static final int ITEM_TYPE_VIP = 0;
    public static final int ITEM_TYPE_USER = 1;
    public static final int ITEM_TYPE_PRIVILEGE_TITLE = 2;
    public static final int ITEM_TYPE_PRIVILEGE = 3;

    public int itemType;
    public RechargeInfo mRechargeInfo;
    public MemberPrivilegeInfo mMemberPrivilegeInfo;
    public String mtitle;
    public List<String> mTelephoneDrawInfo;

    public VipInfo(int itemType, MemberPrivilegeInfo memberPrivilegeInfo) {
        this.itemType = itemType;
        mMemberPrivilegeInfo = memberPrivilegeInfo;
    }

    public VipInfo(int itemType, RechargeInfo rechargeInfo) {
        this.itemType = itemType;
        mRechargeInfo = rechargeInfo;
    }

    /**
     * Passing a bare null as the second argument is ambiguous among this and the other three
     * constructors at compile time, so a null payload needs a cast.
     */
    public VipInfo(int itemType, List<String> telephoneDrawInfo) {
        this.itemType = itemType;
        mTelephoneDrawInfo = telephoneDrawInfo;
    }

    public VipInfo(int itemType, String title) {
        this.itemType = itemType;
        mtitle = title;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
