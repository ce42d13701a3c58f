/*
 * Declares one shared integer constant, CATEGORY_ID, for this package.
 */
package com.sollevia.bxs.model.earnmoney;

public interface BXExamCardConstant {

    int CATEGORY_ID = 12;
}
