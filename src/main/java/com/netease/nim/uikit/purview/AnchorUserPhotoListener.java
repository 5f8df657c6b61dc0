/*
 * Receives the string list produced by SendAuth.getAnchorUserPhoto.
 */
package com.netease.nim.uikit.purview;

import java.util.List;

public interface AnchorUserPhotoListener {
    void getAnchorUserPhoto(List<String> stringList);
}
