/*
 * Represents one cell of an image list: either a real picture with an id, a source location and a
 * blur flag, or the add-picture entry. It parcels all three fields in a fixed order, and
 * getItemType picks between the two cell kinds for the multi-type list adapter interface it
 * implements.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 图片信息 和 添加图片入口
 *     //id类型
 *    // 1.-1 用于标识 添加图片入口按钮
 *    // 2.整形ID 用于普通图片
 */
public class ImageInfo implements Parcelable,MultiItemEntity {
    /**
     * 图片ID
     */
    public String id;
    /**
     * 图片来源地址(可以为sd路径或者网络图片Url)
     */
    public String url;
    /**
     * 是否模糊化处理
     */
    public boolean isblur;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.url);
        // The boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        parcel.writeByte(this.isblur ? (byte) 1 : (byte) 0);
    }

    public ImageInfo() {
    }

    protected ImageInfo(android.os.Parcel in) {
        this.id = in.readString();
        this.url = in.readString();
        this.isblur = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ImageInfo> CREATOR = new android.os.Parcelable.Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(android.os.Parcel source) {
            return new ImageInfo(source);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    /**
     * TextUtils.equals accepts null, so a null id gives 0. For example, id "-1" gives 1 and id
     * "42" gives 0; url and isblur play no part in the choice.
     */
    @Override
    public int getItemType() {
        // 1为添加按钮
        if (TextUtils.equals("-1",id)){
            return 1;
        }
        // 0为普通图片
        return 0;
    }
}
