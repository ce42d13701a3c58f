/*
 * Drives a filter bar row of three text views for category, time range and batch operation. Taps
 * are forwarded to the PersonalInsuranceFilterView given through setView. The row keeps the
 * current category id, time range and batch flag so that it can pass them back and label itself.
 * setTimeRange and setCategory update state and text together, and resetBatchMode restores the
 * deletion label.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.wybx.R;

public class PersonalInsuranceFilterHelper extends RecyclerView.ViewHolder {

	@BindView(R.id.tv_category)
	TextView tvCategory;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_operation)
	TextView tvOperation;

	private PersonalInsuranceFilterView listener;
	private boolean batchMode = false;
	private long categoryId = -1;
	private long startTime  = 0;
	private long endTime    = 0;

	PersonalInsuranceFilterHelper(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		itemView.setVisibility(View.VISIBLE);
		tvCategory.setOnClickListener(v -> {
			if (listener != null) {
				listener.showCategory(categoryId);
			}
		});
		tvTime.setOnClickListener(v -> {
			if (listener != null) {
				listener.showTime(startTime, endTime);
			}
		});

		tvOperation.setOnClickListener(v -> {
			if (listener != null) {
				if (!batchMode) {
					listener.batchDeletion();
				} else {
					listener.batchCancel();
				}
			}
			// Toggles even when no listener is set, so the label can change with no callback made.
			batchMode = !batchMode;
			updateOperationText();
		});
	}

	private void updateOperationText() {
		if (batchMode) {
			tvOperation.setText(R.string.personal_insurance_batch_cancel);
		} else {
			tvOperation.setText(R.string.personal_insurance_batch_deletion);
		}
	}

	/**
	 * When both times are 0, the row shows the all-time label; start and end on the same day give
	 * one yyyy-MM-dd string, and different days give start, 至, end.
	 */
	private String formatTimeRange() {
		String start;
		String end;
		if (startTime == 0 && endTime == 0) {
			return tvTime.getResources().getString(R.string.personal_insurance_all_time);
		} else {
			start = TimeUtils.millis2String(startTime, "yyyy-MM-dd");
			end = TimeUtils.millis2String(endTime, "yyyy-MM-dd");
			if (!start.equals(end)) {
				return start + "至" + end;
			}
		}

		return start;
	}

	void resetBatchMode() {
		batchMode = false;
		updateOperationText();
	}

	void setOperationVisibility(int visibility) {
		tvOperation.setVisibility(visibility);
	}

	/**
	 * Orders the pair so that startTime is the smaller one; when the two are equal, both fields
	 * take that value.
	 */
	void setTimeRange(long start, long end) {
		if (end > start) {
			startTime = start;
			endTime = end;
		} else {
			this.startTime = end;
			this.endTime = start;
		}

		tvTime.setText(formatTimeRange());
	}

	void setCategory(long categoryId, String name) {
		this.categoryId = categoryId;
		// Ids 0 and -1 both show the default filter label instead of name.
		if (categoryId > 0) {
			tvCategory.setText(name);
		} else {
			tvCategory.setText(tvCategory.getResources().getString(R.string.personal_insurance_filter));
		}
	}

	public void setView(PersonalInsuranceFilterView listener) {
		this.listener = listener;
	}
}
