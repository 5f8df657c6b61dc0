/*
 * Does decimal arithmetic with BigDecimal so that string or double inputs combine exactly before
 * being cut to a requested number of decimal places. The addition, subtraction and multiplication
 * methods all build their exact result and hand it to round, which truncates toward zero, strips
 * trailing zeros and returns plain text. The division methods and the single-value rounders return
 * a Double instead, and differ only in rounding mode. Every method that takes a scale rejects a
 * negative one with IllegalArgumentException, either itself or through round.
 */
package cn.telrelix.app.v2.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class DoubleHelper {

    /**
     * 的两位数相加
     */
    public static String add(String s1, String s2, Integer scale) {
        // Example: add("1.005", "2.1", 2) gives exactly 3.105, which round truncates to 3.10 and
        // strips to "3.1"; an unparsable string throws NumberFormatException before any rounding.
        return round(new BigDecimal(s1).add(new BigDecimal(s2)), scale);
    }

    public static String sub(String s1, String s2, Integer scale) {
        // Truncation is toward zero, so sub("1", "1.555", 2) gives -0.555, cut to "-0.55" rather
        // than "-0.56".
        return round(new BigDecimal(s1).subtract(new BigDecimal(s2)), scale);
    }

    public static String mul(Double s1, Double s2, Integer scale) {
        // Going through Double.toString keeps 0.1 as "0.1"; new BigDecimal(0.1) would carry the
        // full binary expansion into the product. A null Double fails here on unboxing.
        BigDecimal b1 = new BigDecimal(Double.toString(s1));
        BigDecimal b2 = new BigDecimal(Double.toString(s2));
        return round(b1.multiply(b2), scale);
    }

    public static String mulStr(String s1, String s2, Integer scale) {
        return round(new BigDecimal(s1).multiply(new BigDecimal(s2)), scale);
    }

    public static String mul(String s1, double s2, Integer scale) {
        // String.valueOf on a double yields the same short decimal text as Double.toString, so the
        // primitive operand gets the same treatment as the boxed overload.
        return round(new BigDecimal(s1).multiply(new BigDecimal(String.valueOf(s2))), scale);
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static Double div(Double v1, Double v2, Integer scale) {
        // A null scale fails on unboxing here, before any division is attempted.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive Integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // A zero divisor returns 0 rather than letting divide throw ArithmeticException. Otherwise
        // HALF_UP applies: div(2.0, 3.0, 2) gives 0.67 and div(1.0, 3.0, 2) gives 0.33.
        if (b2.doubleValue() != 0)
            return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        else
            return 0d;
    }

    /**
     * 提供（相对）精确的除法运算，向下截取。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字向下截取。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static Double divDown(Double v1, Double v2, Integer scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive Integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // FLOOR rounds toward negative infinity, so divDown(1.0, 3.0, 2) gives 0.33 but
        // divDown(-1.0, 3.0, 2) gives -0.34.
        if (b2.doubleValue() != 0)
            return b1.divide(b2, scale, BigDecimal.ROUND_FLOOR).doubleValue();
        else
            return 0d;
    }

    /**
     * 提供（相对）精确的除法运算，向上截取。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字向上截取。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static Double divUp(Double v1, Double v2, Integer scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive Integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // ROUND_UP rounds away from zero: divUp(1.0, 3.0, 2) gives 0.34 and divUp(-1.0, 3.0, 2)
        // gives -0.34.
        if (b2.doubleValue() != 0)
            return b1.divide(b2, scale, BigDecimal.ROUND_UP).doubleValue();
        else
            return 0d;
    }

    /**
     * 提供（相对）精确的除法运算，向下截取。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字向下截取。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static Double divDown(String v1, String v2, Integer scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive Integer or zero");
        }
        // The strings are parsed as given, so "0.1" stays exact; the zero check and FLOOR rounding
        // match the Double overload.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        if (b2.doubleValue() != 0)
            return b1.divide(b2, scale, BigDecimal.ROUND_FLOOR).doubleValue();
        else
            return 0d;
    }

    /**
     * 提供（相对）精确的向下截取处理，并去除小数点最后面的0。
     *
     * @param scale 表示需要精确到小数点以后几位。
     * @return 处理后的结果
     */
    public static String round(BigDecimal v1, Integer scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive Integer or zero");
        }
        // toPlainString is needed after stripTrailingZeros: round(new BigDecimal("100"), 0) strips
        // to 1E+2, which prints as "100" only in plain form.
        return v1.setScale(scale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * 提供（相对）精确的向下截取处理。
     *
     * @param scale 表示需要精确到小数点以后几位。
     * @return 处理后的结果
     */
    public static Double roundDown(Double v1, Integer scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive Integer or zero");
        }
        // Truncation is toward zero: roundDown(2.789, 2) gives 2.78 and roundDown(-2.789, 2) gives
        // -2.78.
        return new BigDecimal(String.valueOf(v1)).setScale(scale, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 提供（相对）精确的向下截取处理。
     *
     * @param scale 表示需要精确到小数点以后几位。
     * @return 处理后的结果
     */
    public static Double roundDown(String v1, Integer scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive Integer or zero");
        }
        // An unparsable string throws NumberFormatException here.
        return new BigDecimal(v1).setScale(scale, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 提供（相对）精确的向上截取处理。
     *
     * @param scale 表示需要精确到小数点以后几位。
     * @return 处理后的结果
     */
    public static Double roundUp(Double v1, Integer scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive Integer or zero");
        }
        // CEILING rounds toward positive infinity: roundUp(1.231, 2) gives 1.24, while
        // roundUp(-1.239, 2) gives -1.23.
        return new BigDecimal(String.valueOf(v1)).setScale(scale, BigDecimal.ROUND_CEILING).doubleValue();
    }

    /**
     * 提供（相对）精确的数字转换为带逗号字符串
     */
    public static String addComma(String s1){
        // The pattern has no fraction digits, so the fraction is rounded away with DecimalFormat's
        // default HALF_EVEN mode. The grouping symbol comes from the default locale.
        DecimalFormat df = new DecimalFormat(",###");
        // Example: "1234567.5" formats as "1,234,568". Text that Double.parseDouble cannot read
        // throws NumberFormatException.
        return df.format(Double.parseDouble(s1));
    }
}
