package com.sollevia.view.actionsheet;

/**
 * Bottom action sheet of the view library. Screens build it with {@link ActionSheetBuilder}; this
 * type carries the listener that screens implement for the sheet's buttons.
 */
public class ActionSheet extends com.sollevia.wybx.commonlib.ui.actionsheet.ActionSheet {

	public interface ActionSheetListener {
		void onDismiss(ActionSheet actionSheet, boolean isCancel);

		void onOtherButtonClick(ActionSheet actionSheet, int index);
	}
}
