/*
 * Lists tip kinds, each with the string that getValue returns. The strings do not always match the
 * names in case or form: FORCEHANGUP gives "forceHangup" and OTHERWAIN gives "other_wain".
 */
package cn.telrelix.app.v2.module.message.model;

public enum TipType {
    RECHARGE("recharge"),FORCEEXIT("forceexit"),FORCEHANGUP("forceHangup"),
    WAIN("wain"), OTHERWAIN("other_wain"),TASKCOMPLETE("taskcomplete"),
    AUDITCOMPLETE("auditcomplete"),INCOMEANDOUTLAY("IncomeAndOutlay"),

    INFO("info"),WITHDRAW("withdraw"),VOICECALL("voicecall"),VIDEOCALL("videocall"),
    TASKCARD("taskcard"),GIVEGIFT("givegift"),PROMOTION_SAMECITY("promotion_samecity"),
    PROMOTION_ONLINE("promotion_online"),OPEN_APP("openapp");


    private String value;

    TipType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
