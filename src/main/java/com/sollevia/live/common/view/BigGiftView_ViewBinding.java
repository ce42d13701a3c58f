/*
 * Assigns BigGiftView's four view fields from children of a source view, looked up by id, and
 * nulls them again on unbind. Each lookup throws when the id is absent or the view has another
 * type, and the error message names the field.
 */
package com.sollevia.live.common.view;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.wybx.commonlib.ui.gifview.GifView;

public class BigGiftView_ViewBinding implements Unbinder {
	private BigGiftView target;

	public BigGiftView_ViewBinding(BigGiftView target) {
		// With one argument the view is its own search root, which works because BigGiftView
		// inflates its layout into itself.
		this(target, target);
	}

	public BigGiftView_ViewBinding(BigGiftView target, View source) {
		this.target = target;

		target.gifPlay = Utils.findRequiredViewAsType(source, R.id.gif_play, "field 'gifPlay'", GifView.class);
		target.tlGifContainer = Utils.findRequiredViewAsType(source, R.id.tl_gif_container, "field 'tlGifContainer'", TableLayout.class);
		target.gifSender = Utils.findRequiredViewAsType(source, R.id.gif_sender, "field 'gifSender'", TextView.class);
		target.gifContent = Utils.findRequiredViewAsType(source, R.id.gif_content, "field 'gifContent'", TextView.class);
	}

	@Override
	public void unbind() {
		BigGiftView target = this.target;
		// Unbind works only once, and a second call throws; the binding's reference to the view is
		// dropped before the fields are nulled.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.gifPlay = null;
		target.tlGifContainer = null;
		target.gifSender = null;
		target.gifContent = null;
	}
}
