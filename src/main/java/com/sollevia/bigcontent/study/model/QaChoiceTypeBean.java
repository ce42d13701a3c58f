/*
 * Extends a second-level content tab with a public selection flag, which is false until set.
 */
package com.sollevia.bigcontent.study.model;

import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;

public class QaChoiceTypeBean extends BXBigContentSecondTab {
    /**
     * 是否选中
     */
    public boolean selected;
}
