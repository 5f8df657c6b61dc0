// Stand-in for the NetEase IM SDK (NIM), not served in a fitting version: only the members this tree calls.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageAttachment extends FileAttachment {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** no thumbnail service here: the thumbnail is the image itself (remote url, else local path) */
    public String getThumbUrl() {
        return url != null ? url : path;
    }

    @Override
    protected void put(JSONObject json) throws JSONException {
        json.put("w", width);
        json.put("h", height);
    }
}
