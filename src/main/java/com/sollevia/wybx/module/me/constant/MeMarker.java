/*
 * Empty class with no fields or methods; it holds nothing and does nothing.
 */
package com.sollevia.wybx.module.me.constant;

public class MeMarker{
}
