/*
 * A module view bound to a String. attachData only forwards to the RelativeLayoutModuleView base
 * and adds nothing of its own.
 */
package com.sollevia.order.compensate.appraise.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.view.modules.RelativeLayoutModuleView;

public class AppraiseLabelModuleView extends RelativeLayoutModuleView<String> {
    public AppraiseLabelModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(String s) {
        super.attachData(s);
    }
}
