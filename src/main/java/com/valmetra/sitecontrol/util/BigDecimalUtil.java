/*
 * Turns integer amounts counted in thousandths into two-decimal strings, and parses numeric
 * strings to int.
 */
package com.valmetra.sitecontrol.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class BigDecimalUtil {

    public static String DIV1000(int bef){
        BigDecimal bef1= new BigDecimal(String.valueOf(bef));
        BigDecimal after1 =new BigDecimal("1000");
        // Divides exactly, then rounds half up to 2 places: 12345 becomes 12.345 and rounds to
        // 12.35. toPlainString keeps exponent notation out of the text.
        bef1=bef1.divide(after1,2, BigDecimal.ROUND_HALF_UP);
        String result=bef1.toPlainString();
        return result;
    }

    /**
     * Same scaling, but through float division and DecimalFormat, which rounds half-even by
     * default and uses the default locale's decimal separator.
     */
    public static String toFloat1000(int num){
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        String result=decimalFormat.format((float)num/(float)1000);
        return result;
    }

    /**
     * null gives 0, and a fraction is truncated toward zero, so "3.9" gives 3; a non-numeric
     * string throws NumberFormatException.
     */
    public static  int stringToInt(String num){

        int result=0;
        if(num!=null){
            BigDecimal bigDecimal = new BigDecimal(num);
            result = bigDecimal.intValue();
        }

        return result;
    }

}
