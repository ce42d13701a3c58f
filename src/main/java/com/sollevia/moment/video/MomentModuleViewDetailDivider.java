/*
 * Divider row with no bound data; it shows only its layout.
 */
package com.sollevia.moment.video;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.view.modules.RelativeLayoutModuleView;

public class MomentModuleViewDetailDivider extends RelativeLayoutModuleView<MomentComment> {

    public MomentModuleViewDetailDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
