/*
 * Holds a call count and three double-valued measures: connectivity, star and call duration.
 */
package cn.telrelix.app.v2.module.mine.model;

public class AnchorMatchInfo {

    public int calls;
    public double connectivity;
    public double star;
    public double callDuration;


}
