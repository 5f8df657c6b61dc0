/*
 * Carries one int coin count, fixed at construction in a public field.
 */
package cn.telrelix.app.v2.model;

public class EventCoinCount {

    public EventCoinCount(int count){
        this.coinCount = count;
    }
    public int coinCount;
}
