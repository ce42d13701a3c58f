/*
 * Declares an empty IncomeConstants class with no fields or methods.
 */
package com.sollevia.wybx.module.income.util;

public class IncomeConstants {
}
