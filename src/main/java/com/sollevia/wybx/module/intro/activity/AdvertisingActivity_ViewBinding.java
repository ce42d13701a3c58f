/*
 * Looks up the three bound views of AdvertisingActivity in a source view, assigns them to its
 * fields, and clears those fields again on unbind.
 */
package com.sollevia.wybx.module.intro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.intro.view.AdvertiseCardView;

public class AdvertisingActivity_ViewBinding implements Unbinder {
	private AdvertisingActivity target;

	public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
		// Without an explicit source, views are searched in the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public AdvertisingActivity_ViewBinding(AdvertisingActivity target, View source) {
		this.target = target;

		// Throws if the id is missing or has the wrong type, naming the field in the message.
		target.imgAdvertising = Utils.findRequiredViewAsType(source, R.id.img_adversing, "field 'imgAdvertising'", ImageView.class);
		target.tvJumpToMain = Utils.findRequiredViewAsType(source, R.id.tv_jump_to_main, "field 'tvJumpToMain'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", AdvertiseCardView.class);
	}

	@Override
	public void unbind() {
		AdvertisingActivity target = this.target;
		// A second unbind throws because the target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imgAdvertising = null;
		target.tvJumpToMain = null;
        target.cardView = null;
	}
}
