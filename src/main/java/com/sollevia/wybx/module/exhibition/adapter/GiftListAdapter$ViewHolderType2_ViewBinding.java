/*
 * Binds and releases the thirteen view fields of a type-2 gift row holder. It mirrors the type-1
 * binding, but a single description text and a layoutDesc container replace the three description
 * lines. The constructor fills the holder from ids under the source view, and unbind clears the
 * same fields exactly once.
 */
package com.sollevia.wybx.module.exhibition.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.wybx.R;

public class GiftListAdapter$ViewHolderType2_ViewBinding implements Unbinder {

	/**
	 * Becomes null after unbind, and a later unbind call then throws.
	 */
	private GiftListAdapter.ViewHolderType2 target;

	/**
	 * Every lookup is required: a missing id or a view of another class throws
	 * IllegalStateException naming the field. The row must therefore be inflated from a layout
	 * containing all thirteen ids.
	 */
	public GiftListAdapter$ViewHolderType2_ViewBinding(GiftListAdapter.ViewHolderType2 target, View source) {
		this.target = target;

		target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundedImageView.class);
		target.ivFreeFlag = Utils.findRequiredViewAsType(source, R.id.iv_free_flag, "field 'ivFreeFlag'", RoundedImageView.class);
		target.tvLeftCount = Utils.findRequiredViewAsType(source, R.id.tv_left_count, "field 'tvLeftCount'", TextView.class);
		target.layoutLeftCount = Utils.findRequiredViewAsType(source, R.id.layout_left_count, "field 'layoutLeftCount'", LinearLayout.class);
		target.layoutPic = Utils.findRequiredViewAsType(source, R.id.layout_pic, "field 'layoutPic'", FrameLayout.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
		// The holder's tvDesc field is filled from the view with id tv_baoe, so the field and id
		// names differ.
		target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_baoe, "field 'tvDesc'", TextView.class);
		// layoutDesc is the LinearLayout the adapter later empties and refills with one TextView
		// per description line.
		target.layoutDesc = Utils.findRequiredViewAsType(source, R.id.layout_desc, "field 'layoutDesc'", LinearLayout.class);
		target.tvScoreNeed = Utils.findRequiredViewAsType(source, R.id.tv_score_need, "field 'tvScoreNeed'", TextView.class);
		target.btnPresent = Utils.findRequiredViewAsType(source, R.id.btn_present, "field 'btnPresent'", Button.class);
		target.btnInsure = Utils.findRequiredViewAsType(source, R.id.btn_insure, "field 'btnInsure'", Button.class);
		target.ivSellOut = Utils.findRequiredViewAsType(source, R.id.iv_sell_out, "field 'ivSellOut'", ImageView.class);
	}

	@Override
	public void unbind() {
		GiftListAdapter.ViewHolderType2 target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first so a second call hits the check above and throws.
		this.target = null;

		target.ivPic = null;
		target.ivFreeFlag = null;
		target.tvLeftCount = null;
		target.layoutLeftCount = null;
		target.layoutPic = null;
		target.tvName = null;
		target.ivLogo = null;
		target.tvDesc = null;
		target.layoutDesc = null;
		target.tvScoreNeed = null;
		target.btnPresent = null;
		target.btnInsure = null;
		target.ivSellOut = null;
	}
}
