/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.sollevia.wybx.module.summit.summitnotice;

public class SummitNoticePlaceholder {
}
