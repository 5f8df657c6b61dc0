/*
 * Holds one exchange package: the drawable resource id for its icon and its cost in gold beans,
 * both set by the constructor. The adapter derives the coin amount from the bean cost.
 */
package cn.telrelix.app.v2.anchor.module.activity.wallet;

public class ChangeCoinModel {

    private int res;
    private int goldBeans;

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public int getGoldBeans() {
        return goldBeans;
    }

    public void setGoldBeans(int goldBeans) {
        this.goldBeans = goldBeans;
    }

    public ChangeCoinModel(int res, int goldBeans){
        this.res = res;
        this.goldBeans = goldBeans;
    }
}
