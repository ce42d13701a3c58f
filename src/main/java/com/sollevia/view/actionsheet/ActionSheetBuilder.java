package com.sollevia.view.actionsheet;

import android.content.Context;

import com.sollevia.wybx.commonlib.ui.actionsheet.ActionSheetDialog;

/**
 * Builder of the bottom list sheet ({@link ActionSheetDialog}): titles, a cancel row and a
 * listener for the row clicks; {@code build()} returns the dialog to show.
 */
public class ActionSheetBuilder extends ActionSheetDialog.Builder {

	public interface ActionSheetItemListener extends ActionSheetDialog.OnItemClickListener {
	}

	public ActionSheetBuilder(Context context) {
		super(context);
	}

	public static ActionSheetBuilder createBuilder(Context context) {
		return new ActionSheetBuilder(context);
	}
}
