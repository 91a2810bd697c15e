/*
 * Formats a numeric string with 0, 1 or 2 decimals by rounding its fraction to hundredths: "0.996"
 * gives 100, so "%.0f" prints "1"; "3.5" gives 50, so "%.1f" prints "3.5".
 */
package app.util;

public class DecimalFormatter {
    public static String formatNumber(String number){
        Float f = Float.valueOf(number);  //将字符串转为float数值（例：0.09671875）
        int dianSy = Math.round(( f - f.intValue()) * 100);//获取小数后两位的整形数值(例：10)

        if(dianSy % 100 == 0){
            //小数后两位为00，结果为整数
            return String.format("%.0f",f);
        }else if(dianSy % 10 == 0){
            //小数后两位以0结尾，结果为小数点后一位。
            return String.format("%.1f",f);
        }else{
            //小数后两位保留。
            return String.format("%.2f",f);
        }
    }
}
