/*
 * Callback receiving a tapped keyboard entry and a caller-supplied index.
 */
package cn.telrelix.app.v2.module.message.emjo;

import com.belraren.common.model.KeyBoardInfo;

public interface OnEmjoSelectedListener {
    void onSelected(KeyBoardInfo d, int index);
}
