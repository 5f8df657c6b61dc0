/*
 * Receives the two header strings produced by SendAuth.getRelationHeader.
 */
package com.netease.nim.uikit.purview;

public interface RelationHeaderListener {

    //字段一：地域
    //字段二：整体身份状态
    void getRelationHeader(String header,String identity);
}
