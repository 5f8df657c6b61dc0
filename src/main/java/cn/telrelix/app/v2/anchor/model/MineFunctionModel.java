/*
 * Describes one function list entry: an int image resource, its text, whether a switch is shown
 * and the switch state, all set once through the constructor.
 */
package cn.telrelix.app.v2.anchor.model;

public class MineFunctionModel {
    public int imgRes;
    public String functionStr;
    public boolean isShowSwitch;
    public boolean isSwitchType;//启用还是下线

    public MineFunctionModel(int imgRes, String functionStr, boolean isShowSwitch, boolean isSwitchType) {
        this.imgRes = imgRes;
        this.functionStr = functionStr;
        this.isShowSwitch = isShowSwitch;
        this.isSwitchType = isSwitchType;
    }
}
