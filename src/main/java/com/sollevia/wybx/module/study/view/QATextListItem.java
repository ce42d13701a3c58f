/*
 * A list row for text-only questions that adds nothing to the base row's behavior.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.util.AttributeSet;

public class QATextListItem extends QABaseListItem {
    public QATextListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
