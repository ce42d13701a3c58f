package com.sollevia.wybx.commonlib.ui.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sollevia.wybx.commonlib.R;

/**
 * Bottom action sheet shown as a fragment: the other buttons in order, then the cancel button.
 * The listener gets the index of the other button that was clicked, and on dismiss whether the
 * sheet was closed by cancel (cancel button or touch outside) rather than by a button.
 */
public class ActionSheet extends DialogFragment {

	public interface ActionSheetListener {
		void onDismiss(ActionSheet actionSheet, boolean isCancel);

		void onOtherButtonClick(ActionSheet actionSheet, int index);
	}

	private static final String TAG = "actionSheet";

	private String cancelButtonTitle;
	private String[] otherButtonTitles;
	private boolean cancelableOnTouchOutside;
	private int otherButtonTextColor;
	private ActionSheetListener listener;
	private boolean isCancel = true;

	public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
		return new Builder(context, fragmentManager);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ActionSheetDialog dialog = ActionSheetDialog.createBuilder(getActivity())
				.setTitles(otherButtonTitles == null ? new String[0] : otherButtonTitles)
				.setCancelTitle(cancelButtonTitle)
				.setOnItemClickListener(new ActionSheetDialog.OnItemClickListener() {
					@Override
					public void titleClick(int position) {
						isCancel = false;
						if (listener != null) {
							listener.onOtherButtonClick(ActionSheet.this, position);
						}
					}

					@Override
					public void cancelClick() {
						isCancel = true;
					}
				}).build();
		return dialog;
	}

	@Override
	public void onStart() {
		super.onStart();
		ActionSheetDialog dialog = (ActionSheetDialog) getDialog();
		if (dialog != null) {
			// the dialog's own onCreate makes it cancelable on touch outside; apply the builder's choice after it
			dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
		}
		if (otherButtonTextColor != 0 && dialog != null && dialog.listView != null) {
			// rows are laid out after the adapter is set; colour each title row as it is drawn
			dialog.listView.post(() -> {
				for (int i = 0; i < dialog.listView.getChildCount(); i++) {
					if (dialog.listView.getChildAt(i) instanceof ActionsheetItem) {
						TextView title = (TextView) dialog.listView.getChildAt(i).findViewById(R.id.tv_actionsheet);
						if (title != null) {
							title.setTextColor(otherButtonTextColor);
						}
					}
				}
			});
		}
	}

	@Override
	public void onDismiss(@NonNull DialogInterface dialog) {
		super.onDismiss(dialog);
		if (listener != null) {
			listener.onDismiss(this, isCancel);
		}
	}

	public static class Builder {
		private Context context;
		private FragmentManager fragmentManager;
		private String cancelButtonTitle;
		private String[] otherButtonTitles;
		private boolean cancelableOnTouchOutside;
		private int otherButtonTextColor;
		private ActionSheetListener listener;

		public Builder(Context context, FragmentManager fragmentManager) {
			this.context = context;
			this.fragmentManager = fragmentManager;
		}

		public Builder setCancelButtonTitle(String title) {
			this.cancelButtonTitle = title;
			return this;
		}

		public Builder setOtherButtonTitles(String... titles) {
			this.otherButtonTitles = titles;
			return this;
		}

		public Builder setOtherButtonTextColor(int color) {
			this.otherButtonTextColor = color;
			return this;
		}

		public Builder setCancelableOnTouchOutside(boolean cancelable) {
			this.cancelableOnTouchOutside = cancelable;
			return this;
		}

		public Builder setListener(ActionSheetListener listener) {
			this.listener = listener;
			return this;
		}

		public ActionSheet show() {
			ActionSheet actionSheet = new ActionSheet();
			actionSheet.cancelButtonTitle = cancelButtonTitle;
			actionSheet.otherButtonTitles = otherButtonTitles;
			actionSheet.cancelableOnTouchOutside = cancelableOnTouchOutside;
			actionSheet.otherButtonTextColor = otherButtonTextColor;
			actionSheet.listener = listener;
			actionSheet.show(fragmentManager, TAG);
			return actionSheet;
		}
	}
}
