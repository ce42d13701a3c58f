/*
 * Shows a dialog anchored to the bottom of the screen that lists string titles in a ListView, with
 * a cancel row added as the list's footer. A Builder collects the titles, the cancel label and the
 * listener. It builds the dialog and copies the label onto it. onCreate later inflates the layout
 * and builds the footer and adapter, so the label must be set before the first show. A tap on a
 * title or on the cancel row is reported to the listener and then dismisses the dialog.
 */
package com.sollevia.wybx.commonlib.ui.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.commonlib.R;
import com.sollevia.wybx.commonlib.ui.listadapter.CommonAdapter;

import java.util.Arrays;
import java.util.List;

public class ActionSheetDialog extends Dialog implements View.OnClickListener {

	public interface OnItemClickListener {
		void titleClick(int position);
		void cancelClick();
	}

	private Context context;
	ListView listView;
	private List<String> titles;
	private View cancelView;
	private String cancelTitle;

	private CommonAdapter<String> adapter;
	OnItemClickListener itemClickListener;


	public ActionSheetDialog(Context context, List<String> titles) {
		super(context, R.style.Actionsheet_Dialog);
		this.context = context;
		this.titles = titles;
	}

	/**
	 * The footer is added before the adapter is set, which ListView on older Android versions
	 * requires.
	 */
	private void setupViews() {
		addCancelFooter();
		setupList();
	}

	private void setupList() {

		adapter = new CommonAdapter<String>(context, null, R.layout.item_actionsheet);
		listView.setAdapter(adapter);
		adapter.addAllAndNotifyChanged(titles, true);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				Log.e("ActionSheetDialog", "position = " + position);

				// With no listener set, a tap is neither reported nor closes the dialog.
				if(itemClickListener != null) {
					// the footer position directly after the titles is the cancel item
					if( position == titles.size()) {
						itemClickListener.cancelClick();
						dismiss();
					} else {
						// position is the index into titles, since the list has no header views.
						itemClickListener.titleClick(position);
						dismiss();
					}
				}

			}
		});
	}

	private void addCancelFooter() {
		cancelView = LayoutInflater.from(context).inflate(R.layout.item_actionsheet_cancel,
				null);
		// A null or empty label keeps whatever text the cancel layout defines.
		if (!TextUtils.isEmpty(cancelTitle)) {
			((TextView) cancelView.findViewById(R.id.tv_cancel)).setText(cancelTitle);
		}
		listView.addFooterView(cancelView);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
	}

	public static Builder createBuilder(Context context) {
		return new Builder(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.actionsheet);

		setCanceledOnTouchOutside(true);
		listView = (ListView) findViewById(R.id.lv_actionsheet);
		setupViews();
	}

	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public void show() {
		super.show();

		// Window gravity and size are applied after super.show, so the sheet sits at the bottom,
		// spans the full width and fits its height to the content.
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public static class Builder {
		ActionSheetDialog dialog;
		private Context context;
		String[] titles;
		String cancelTitle;
		private OnItemClickListener itemClickListener;

		public Builder(Context context) {
			this.context = context;
			// Default cancel label, replaced by setCancelTitle.
			cancelTitle = "取消";
		}

		public ActionSheetDialog build() {
			// setTitles must be called first, because Arrays.asList on a null array throws
			// NullPointerException. The resulting list is backed by the titles array.
			dialog = new ActionSheetDialog(context, Arrays.asList(titles));
			dialog.setOnItemClickListener(itemClickListener);
			dialog.cancelTitle = cancelTitle;
			return dialog;
		}

		public Builder setCancelTitle(String cancelTitle) {
			this.cancelTitle = cancelTitle;
			return this;
		}

		public Builder setOnItemClickListener(OnItemClickListener itemClickListener) {
			this.itemClickListener = itemClickListener;
			return this;
		}

		public Builder setTitles(String... titles) {
			this.titles = titles;
			return this;
		}
	}
}
