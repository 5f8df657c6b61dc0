package cn.telrelix.app.v2.model;

/**
 * Description  添加头像 类型 ( adanew 最新头像、waitaudit 待审核、auditpass 审核通过、auditnopass 审核未通过)
 */

public enum HeadImgStatus {
    /**
     * Constant names equal their string values, so name() and getValue() return the same text.
     */
    adanew("adanew"),
    waitaudit("waitaudit"),
    auditpass("auditpass"),
    auditnopass("auditnopass");

    private String value;

    HeadImgStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
