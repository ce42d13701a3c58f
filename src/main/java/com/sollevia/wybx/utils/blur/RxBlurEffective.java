/*
 * Declares an empty class with no fields or methods.
 */
package com.sollevia.wybx.utils.blur;

public class RxBlurEffective {
}
