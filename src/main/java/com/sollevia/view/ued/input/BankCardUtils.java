/*
 * Formats digit strings for display by stripping spaces and putting them back in fixed groups.
 * Both public formatters call division with their own group sizes, and the tail helper strips
 * spaces in the same way.
 */
package com.sollevia.view.ued.input;

/**
 * 银行卡号、手机号的显示格式
 */
public class BankCardUtils {

    /**
     * 银行卡号每4位加一个空格，如 "6222 0212 3456 7890"
     */
    public static String divisionBankCardNum(String cardNum) {
        return division(cardNum, 4, 4);
    }

    /**
     * 手机号按 3-4-4 分组，如 "138 1234 5678"
     */
    public static String divisionPhoneNum(String phoneNum) {
        return division(phoneNum, 3, 4);
    }

    /**
     * 银行卡号尾号（后4位），不足4位时原样返回
     */
    public static String getShortBankCardNum(String cardNum) {
        if (cardNum == null) {
            return null;
        }
        // Removing spaces first lets already formatted input such as "6222 0212 3456 7890" still
        // yield "7890".
        String digits = cardNum.replaceAll(" ", "");
        return digits.length() > 4 ? digits.substring(digits.length() - 4) : digits;
    }

    /**
     * A space goes before index first and then before every group-th index after it, so first 3
     * and group 4 turn "13812345678" into "138 1234 5678". Empty input gives "", and only the
     * space character is removed.
     */
    static String division(String text, int first, int group) {
        if (text == null) {
            return null;
        }
        String digits = text.replaceAll(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == first || (i > first && (i - first) % group == 0)) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }
}
