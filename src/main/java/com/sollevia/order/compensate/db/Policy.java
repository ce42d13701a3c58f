/*
 * Holds one row of the policy table. Each public field is the column of the same name, with id as
 * the autoincremented key and uuid uniquely indexed.
 */
package com.sollevia.order.compensate.db;

public class Policy {
    public int id;

    public String uuid;

    /**
     * 用户id
     */
    public String userId;

    public String userBean;

    public String content;

    public String stepOne;

    public String stepTwo;

    public String stepThree;

    public String stepFour;

    public String optionOne;

    public String optionTwo;

    public String optionThree;

    public String optionFour;

}
