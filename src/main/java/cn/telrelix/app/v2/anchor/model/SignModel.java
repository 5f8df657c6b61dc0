/*
 * Holds a list of signed days plus a type and an amount, both kept as Strings.
 */
package cn.telrelix.app.v2.anchor.model;

import java.util.List;

public class SignModel {

    public List<SignDay> data;
    public String type;
    public String currencyNum;

    public static class SignDay {
        public String signDay;
    }
}
