/*
 * Wires the four child views of BigGiftView by resource id and clears them on unbind. Each lookup
 * is required, so a missing id or a mismatched view type fails at construction, and a second
 * unbind throws.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.commonlib.ui.gifview.GifView;
import com.sollevia.live.R;

public class BigGiftView_ViewBinding implements Unbinder {
    private BigGiftView target;

    public BigGiftView_ViewBinding(BigGiftView target) {
        // The gift view itself is the root searched for the ids.
        this(target, target);
    }

    public BigGiftView_ViewBinding(BigGiftView target, View source) {
        this.target = target;

        target.gifPlay = Utils.findRequiredViewAsType(source, R.id.gif_play,"field 'gifPlay'", GifView.class);
        target.tlGifContainer = Utils.findRequiredViewAsType(source, R.id.tl_gif_container,"field 'tlGifContainer'", TableLayout.class);
        target.gifSender = Utils.findRequiredViewAsType(source, R.id.gif_sender,"field 'gifSender'", TextView.class);
        target.gifContent = Utils.findRequiredViewAsType(source, R.id.gif_content,"field 'gifContent'", TextView.class);
    }

    @Override
    public void unbind() {
        BigGiftView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes any repeated unbind hit the exception above.
        this.target = null;

        // Once these are null, BigGiftView.stop skips its work, because it checks gifPlay for
        // null.
        target.gifPlay = null;
        target.tlGifContainer = null;
        target.gifSender = null;
        target.gifContent = null;
    }
}
