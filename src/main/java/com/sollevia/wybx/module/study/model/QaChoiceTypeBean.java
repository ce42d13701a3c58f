/*
 * Adds a public, mutable selected flag to the BXBigContentSecondTab model it extends.
 */
package com.sollevia.wybx.module.study.model;

import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;

public class QaChoiceTypeBean extends BXBigContentSecondTab {
    public boolean selected;
}
