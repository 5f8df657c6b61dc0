/*
 * Carries two long values, alipay and wxpay, across Android Parcels: writeToParcel writes them in
 * that order and the Parcel constructor, reached through CREATOR, reads them back in the same
 * order.
 */
package cn.telrelix.app.v2.module.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description : 支付设置信息
 */
public class PaySetInfo implements Parcelable {
    /**
     * Read order must match writeToParcel exactly, since a Parcel holds values by position, not by
     * name.
     */
    protected PaySetInfo(Parcel in) {
        alipay = in.readLong();
        wxpay = in.readLong();
    }

    public static final Creator<PaySetInfo> CREATOR = new Creator<PaySetInfo>() {
        @Override
        public PaySetInfo createFromParcel(Parcel in) {
            return new PaySetInfo(in);
        }

        @Override
        public PaySetInfo[] newArray(int size) {
            return new PaySetInfo[size];
        }
    };

    public long alipay;
    public long wxpay;

    public PaySetInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.alipay);
        dest.writeLong(this.wxpay);
    }

}
