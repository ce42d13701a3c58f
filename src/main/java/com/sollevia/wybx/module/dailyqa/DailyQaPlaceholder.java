/*
 * Empty class with no fields or methods in this package.
 */
package com.sollevia.wybx.module.dailyqa;

public class DailyQaPlaceholder {
}
