/*
 * Binds BigGiftView's GIF player and caption. ButterKnife.bind(this) in initViews constructs it
 * with the view as both target and source, and a missing id throws an error that names the field.
 */
package com.sollevia.wybx.ui.live;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.commonlib.ui.gifview.GifView;
import com.sollevia.wybx.R;

public class BigGiftView_ViewBinding implements Unbinder {
    private BigGiftView target;

    public BigGiftView_ViewBinding(BigGiftView target) {
        this(target, target);
    }

    public BigGiftView_ViewBinding(BigGiftView target, View source) {
        this.target = target;

        target.gifPlay = Utils.findRequiredViewAsType(source, R.id.gif_play, "field 'gifPlay'", GifView.class);
        target.gifContent = Utils.findRequiredViewAsType(source, R.id.gif_content, "field 'gifContent'", TextView.class);
    }

    @Override
    public void unbind() {
        // Unbinding twice throws; the first call drops the target and nulls both bound fields.
        BigGiftView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gifPlay = null;
        target.gifContent = null;
    }
}
