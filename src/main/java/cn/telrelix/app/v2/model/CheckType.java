/*
 * Four audit states, each tied to the lowercase string that getValue returns, e.g. "waitaudit" for
 * WAITAUDIT.
 */
package cn.telrelix.app.v2.model;

public enum  CheckType {

    ADDNEW("addnew"),
    WAITAUDIT("waitaudit"),
    AUDITPASS("auditpass"),
    AUDITNOPASS("auditnopass");

    private String  value;

    CheckType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
