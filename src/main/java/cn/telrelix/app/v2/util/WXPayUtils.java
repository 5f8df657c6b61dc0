/*
 * Declares an empty class with no fields or methods.
 */
package cn.telrelix.app.v2.util;

public class WXPayUtils {

}
