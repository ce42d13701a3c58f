/*
 * Binds and releases the eleven view fields of a type-3 gift row holder. This holder has no
 * picture or picture frame; a TableLayout holds its key and value rows instead. The constructor
 * fills the fields from ids under the source view, and unbind nulls them exactly once.
 */
package com.sollevia.wybx.module.exhibition.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.wybx.R;

public class GiftListAdapter$ViewHolderType3_ViewBinding implements Unbinder {

	/**
	 * Null after unbind; the check in unbind relies on it.
	 */
	private GiftListAdapter.ViewHolderType3 target;

	/**
	 * A missing id or a view of another class throws IllegalStateException naming the field, so
	 * the layout must define all eleven ids.
	 */
	public GiftListAdapter$ViewHolderType3_ViewBinding(GiftListAdapter.ViewHolderType3 target, View source) {
		this.target = target;

		target.ivFreeFlag = Utils.findRequiredViewAsType(source, R.id.iv_free_flag, "field 'ivFreeFlag'", RoundedImageView.class);
		target.tvLeftCount = Utils.findRequiredViewAsType(source, R.id.tv_left_count, "field 'tvLeftCount'", TextView.class);
		target.layoutLeftCount = Utils.findRequiredViewAsType(source, R.id.layout_left_count, "field 'layoutLeftCount'", LinearLayout.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
		// tvDesc is read from id tv_baoe, just as in the type-2 binding.
		target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_baoe, "field 'tvDesc'", TextView.class);
		// The adapter clears this table and inflates one TableRow per description entry into it.
		target.tablelayoutContent = Utils.findRequiredViewAsType(source, R.id.tablelayout_content, "field 'tablelayoutContent'", TableLayout.class);
		target.tvScoreNeed = Utils.findRequiredViewAsType(source, R.id.tv_score_need, "field 'tvScoreNeed'", TextView.class);
		target.btnPresent = Utils.findRequiredViewAsType(source, R.id.btn_present, "field 'btnPresent'", Button.class);
		target.btnInsure = Utils.findRequiredViewAsType(source, R.id.btn_insure, "field 'btnInsure'", Button.class);
		target.ivSellOut = Utils.findRequiredViewAsType(source, R.id.iv_sell_out, "field 'ivSellOut'", ImageView.class);
	}

	@Override
	public void unbind() {
		GiftListAdapter.ViewHolderType3 target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling the field before clearing the views makes a repeated unbind throw.
		this.target = null;

		target.ivFreeFlag = null;
		target.tvLeftCount = null;
		target.layoutLeftCount = null;
		target.tvName = null;
		target.ivLogo = null;
		target.tvDesc = null;
		target.tablelayoutContent = null;
		target.tvScoreNeed = null;
		target.btnPresent = null;
		target.btnInsure = null;
		target.ivSellOut = null;
	}
}
