/*
 * Binds each field of a type-1 gift row holder to its view inside an inflated row, and later
 * releases those references. The constructor looks up fourteen views by id under the source view
 * and writes them straight into the holder's fields. unbind nulls the same fields and drops the
 * holder, so it can succeed only once.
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

public class GiftListAdapter$ViewHolderType1_ViewBinding implements Unbinder {

	/**
	 * The holder being filled. unbind sets it to null, and that null is how a second unbind call
	 * is detected.
	 */
	private GiftListAdapter.ViewHolderType1 target;

	/**
	 * source must be the root of a row whose layout has all fourteen ids.
	 * Utils.findRequiredViewAsType throws IllegalStateException, naming the field from the
	 * description string, when an id is missing or the view has another class, so a mismatched
	 * layout fails at row creation rather than later during binding.
	 */
	public GiftListAdapter$ViewHolderType1_ViewBinding(GiftListAdapter.ViewHolderType1 target, View source) {
		this.target = target;

		target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundedImageView.class);
		target.ivFreeFlag = Utils.findRequiredViewAsType(source, R.id.iv_free_flag, "field 'ivFreeFlag'", RoundedImageView.class);
		target.tvLeftCount = Utils.findRequiredViewAsType(source, R.id.tv_left_count, "field 'tvLeftCount'", TextView.class);
		target.layoutLeftCount = Utils.findRequiredViewAsType(source, R.id.layout_left_count, "field 'layoutLeftCount'", LinearLayout.class);
		target.layoutPic = Utils.findRequiredViewAsType(source, R.id.layout_pic, "field 'layoutPic'", FrameLayout.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
		target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc_1, "field 'tvDesc1'", TextView.class);
		target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc_2, "field 'tvDesc2'", TextView.class);
		target.tvDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_desc_3, "field 'tvDesc3'", TextView.class);
		target.tvScoreNeed = Utils.findRequiredViewAsType(source, R.id.tv_score_need, "field 'tvScoreNeed'", TextView.class);
		target.btnPresent = Utils.findRequiredViewAsType(source, R.id.btn_present, "field 'btnPresent'", Button.class);
		target.btnInsure = Utils.findRequiredViewAsType(source, R.id.btn_insure, "field 'btnInsure'", Button.class);
		target.ivSellOut = Utils.findRequiredViewAsType(source, R.id.iv_sell_out, "field 'ivSellOut'", ImageView.class);
	}

	@Override
	public void unbind() {
		// Reading the field into a local lets the holder's views still be cleared after the field
		// itself is nulled.
		GiftListAdapter.ViewHolderType1 target = this.target;
		// Nulling target before clearing views makes any repeat call throw here instead of passing
		// silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Dropping these references lets the row's views be collected even while the holder object
		// stays reachable.
		target.ivPic = null;
		target.ivFreeFlag = null;
		target.tvLeftCount = null;
		target.layoutLeftCount = null;
		target.layoutPic = null;
		target.tvName = null;
		target.ivLogo = null;
		target.tvDesc1 = null;
		target.tvDesc2 = null;
		target.tvDesc3 = null;
		target.tvScoreNeed = null;
		target.btnPresent = null;
		target.btnInsure = null;
		target.ivSellOut = null;
	}
}
