/*
 * A section list item that is either a header with a title string or a row wrapping a
 * MemberPrivilegeInfo.
 */
package cn.telrelix.app.v2.module.mine.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class JSectionEntity extends SectionEntity<MemberPrivilegeInfo> {
    public String header;
    public boolean isHeader;
    public MemberPrivilegeInfo memberPrivilegeInfo;

    /**
     * These fields mirror what the superclass stores, so a header item leaves memberPrivilegeInfo
     * null, while a row item leaves header null and isHeader false.
     */
    public JSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
        this.header = header;
        this.isHeader = isHeader;
    }

    public JSectionEntity(MemberPrivilegeInfo memberPrivilegeInfo) {
        super(memberPrivilegeInfo);
        this.memberPrivilegeInfo = memberPrivilegeInfo;
    }
}
