/*
 * Exposes how many characters of text a component carries.
 */
package com.sollevia.module.ui.label;

public interface ActivityComponentBuilder {
    int getTextContentLength();
}
