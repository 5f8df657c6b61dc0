/*
 * Mutable public-field holder for one request step; step defaults to 0 until set.
 */
package cn.telrelix.app.v2.model;

public class RequestAnswerInfo {

    public int step; //当前为第几层，或者当返回step=1时说明口令错误 step=3 表示已占座成功
    public String msgid; //唯一请求属性ID，每次上行请求服务器都会重新生成这个值，服务器按照这个唯一值来判断是否重复请求，避免重复操作。
    public String sessionid; //上行ID，在step1的请求中不需要传这个属性，在step1步的服务器返回时会给分配这个属性值，所以你在发起步骤2的请求中需要带着这个属性请求服务器

    public String key;

}
