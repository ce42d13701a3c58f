/*
 * List row that shows one action-sheet title, choosing a top, bottom or middle background from its
 * first and last flags before setting the text.
 */
package com.sollevia.wybx.commonlib.ui.actionsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sollevia.wybx.commonlib.R;
import com.sollevia.wybx.commonlib.ui.listitem.ListItem;

public class ActionsheetItem extends ListItem {

	private TextView titleView;

	public ActionsheetItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected void bindTitle(String title) {
		// When an item is both first and last, the top background wins.
		if (bFirst) {
			titleView.setBackgroundResource(R.drawable.slt_as_ios7_other_bt_top);
		} else if (bLast) {
			titleView.setBackgroundResource(R.drawable.slt_as_ios7_other_bt_bottom);
		} else {
			titleView.setBackgroundResource(R.drawable.slt_as_ios7_other_bt_middle);
		}
		titleView.setText(title);
	}

	@Override
	protected void onAttachData(Object data) {
		// Data must be a String; any other type fails the cast.
		bindTitle((String) data);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		titleView = (TextView) findViewById(R.id.tv_actionsheet);
	}
}
