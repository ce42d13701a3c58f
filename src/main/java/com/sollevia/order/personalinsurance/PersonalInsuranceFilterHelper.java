/*
 * Row holder for the order list's filter bar: a category label, a date-range label and a
 * batch-operation toggle. Taps are passed to a PersonalInsuranceActionListener. The owner pushes
 * the chosen category and time range back through setCategory and setTimeRange, and those methods
 * refresh the labels. A batchMode flag decides which batch callback a tap fires and which text the
 * toggle shows.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.order.R;
import com.sollevia.order.R2;

public class PersonalInsuranceFilterHelper extends RecyclerView.ViewHolder {

    @BindView(R2.id.tv_category)
    TextView tvCategory;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_operation)
    TextView tvOperation;

    private PersonalInsuranceActionListener listener;
    /**
     * False means the toggle offers batch deletion, and true means it offers cancel.
     */
    private boolean batchMode = false;
    private long categoryId = -1;
    /**
     * Both zero means no time limit, and the label then reads "all time".
     */
    private long startTime = 0, endTime = 0;

    PersonalInsuranceFilterHelper(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setVisibility(View.VISIBLE);
        tvCategory.setOnClickListener(this::onCategoryClick);
        tvTime.setOnClickListener(this::onTimeClick);
        tvOperation.setOnClickListener(this::onOperationClick);
    }

    /**
     * The first tap starts batch deletion and the second cancels it. The flag flips even when no
     * listener is set, so the label always alternates.
     */
    private void onOperationClick(View view) {
        if (listener != null) {
            if (!batchMode) {
                listener.batchDeletion();
            } else {
                listener.batchCancel();
            }
        }
        batchMode = !batchMode;
        updateOperationText();
    }

    private void updateOperationText() {
        if (batchMode) {
            tvOperation.setText(R.string.order_personal_insurance_batch_cancel);
        } else {
            tvOperation.setText(R.string.order_personal_insurance_batch_deletion);
        }
    }

    private void onTimeClick(View view) {
        if (listener == null) {
            return;
        }
        listener.showTime(startTime, endTime);
    }

    /**
     * Both ends zero gives the all-time string. Otherwise both ends are shown as yyyy-MM-dd. When
     * they fall on the same day only one date is shown, and when they differ they are joined by a
     * separator character.
     */
    private String formatTimeRange() {
        if (startTime == 0 && endTime == 0) {
            return tvTime.getResources().getString(R.string.order_personal_insurance_all_time);
        }
        String start = TimeUtils.millis2String(startTime, "yyyy-MM-dd");
        String end = TimeUtils.millis2String(endTime, "yyyy-MM-dd");
        if (!start.equals(end)) {
            return start + "至" + end;
        }
        return start;
    }

    private void onCategoryClick(View view) {
        if (listener == null) {
            return;
        }
        listener.showCategory(categoryId);
    }

    /**
     * Despite its name, this only sets the listener used by the three click handlers.
     */
    public void setView(PersonalInsuranceActionListener listener) {
        this.listener = listener;
    }

    /**
     * Puts the toggle back into the deletion state without calling any listener method.
     */
    void resetBatchMode() {
        batchMode = false;
        updateOperationText();
    }

    void setOperationVisibility(int visibility) {
        tvOperation.setVisibility(visibility);
    }

    /**
     * Stores the ends in ascending order whatever order they arrive in, e.g. (5000, 3000) gives
     * startTime 3000 and endTime 5000. Equal values end up as the same start and end.
     */
    void setTimeRange(long start, long end) {
        if (end > start) {
            this.startTime = start;
            this.endTime = end;
        } else {
            this.startTime = end;
            this.endTime = start;
        }
        tvTime.setText(formatTimeRange());
    }

    /**
     * The id is always stored for the next showCategory call. Only a positive id shows the given
     * text, while zero or -1 shows the default filter label.
     */
    void setCategory(long categoryId, String text) {
        this.categoryId = categoryId;
        if (categoryId > 0) {
            tvCategory.setText(text);
        } else {
            tvCategory.setText(tvCategory.getResources().getString(R.string.order_personal_insurance_filter));
        }
    }
}
