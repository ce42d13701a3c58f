/*
 * Holds the five row views, looked up once per inflated planbook row, so a recycled row can be
 * refilled without calling findViewById again.
 */
package com.sollevia.wybx.fragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class PlanbookListAdapter$ViewHolder {

	ImageView ivIcon;
	TextView tvTypeName;
	TextView tvSubContent;
	ImageView ivNew;
	ImageView ivHot;
	final PlanbookListAdapter adapter;

	PlanbookListAdapter$ViewHolder(PlanbookListAdapter adapter) {
		this.adapter = adapter;
	}
}
