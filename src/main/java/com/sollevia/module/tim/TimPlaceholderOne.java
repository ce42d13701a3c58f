/*
 * Declares an empty public class with no fields or methods.
 */
package com.sollevia.module.tim;

public class TimPlaceholderOne {
}
