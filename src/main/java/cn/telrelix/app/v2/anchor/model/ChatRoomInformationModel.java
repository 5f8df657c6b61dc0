/*
 * Public string fields naming a chat room, its category and its strength tag, with every id also
 * held as a string.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * 聊天室信息
 */
public class ChatRoomInformationModel {
     public String chatRoomName;//聊天室名字
     public String chatRoomClassIficationName;//聊天室分类名字
     public String chatRoomIntroduce;//聊天室介绍
     public String chatRoomId;
     public String chatRoomNameIficationId;
     public String strengthsId;
     public String strengthsName;//擅长名字
}
