/*
 * Shows a row of numbered steps as a RecyclerView. refreshStepView writes the three colors read
 * from XML attributes into every StepData, then sets a GridLayoutManager whose span count equals
 * the step count, so all steps sit in one row, and creates a fresh StepAdapter. setStep afterwards
 * only changes the adapter's current step and accent flag and rebinds every item, so it needs
 * refreshStepView to have run first, because that is where the adapter is created.
 */
package com.sollevia.view.ued.stepview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.R;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;

public class BxsStepView extends RecyclerView {

    private int defaultColor;   //步骤默认
    private int selectColor;    //步骤默认完成
    private int accentColor;    //步骤异常

    /**
     * Null until refreshStepView first accepts a list, and replaced by a new adapter on every
     * accepted refresh.
     */
    private StepAdapter adapter;
    private List<StepData> steps;
    private Context context;


    public BxsStepView(Context context) {
        this(context, null);
    }

    public BxsStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxsStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.readAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Writes the same three view-level colors into each item in place and returns the same list,
     * so the caller's StepData objects are changed too.
     */
    private List<StepData> applyColors(List<StepData> steps) {
        for (int i = 0; i < steps.size(); i++) {
            StepData stepData = steps.get(i);
            stepData.setDefaultColor(defaultColor);
            stepData.setFailColor(accentColor);
            stepData.setSelectColor(selectColor);
        }
        return steps;
    }

    private void setupAdapter() {
        int stepCount = this.steps.size();
        // One span per step: with 4 steps the grid has 4 columns, so each step takes a quarter of
        // the width in a single row.
        setLayoutManager(new GridLayoutManager(context, stepCount));
        adapter = new StepAdapter(context, R.layout.item_step_view);
        setAdapter(adapter);
        adapter.addAllAndNotifyChanged(this.steps, true);
    }


    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {

        // Reads from the XML attributes and the given default style; each color falls back to a
        // library color resource when no value is found.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BxsStepView, defStyleAttr, 0);

        defaultColor = a.getColor(R.styleable.BxsStepView_defaultColor, getResources().getColor(R.color.bxs_color_text_secondary));

        selectColor = a.getColor(R.styleable.BxsStepView_selectColor, getResources().getColor(R.color.bxs_color_primary));

        accentColor = a.getColor(R.styleable.BxsStepView_accentColor, getResources().getColor(R.color.step_color_accent));

        // Hands the TypedArray back for reuse, so no value may be read from it after this.
        a.recycle();
    }

    /**
     * 刷新整个Step
     *
     * @param stepData 各个节点的信息
     */
    public void refreshStepView(List<StepData> stepData) {
        // A null list or one with fewer than two steps is ignored and leaves the current steps and
        // adapter as they were.
        if (stepData != null && stepData.size() > 1) {
            this.steps = applyColors(stepData);
            setupAdapter();
        }
    }

    /**
     * 只刷新进度
     *
     * @param step 进度值（位置）
     */
    public void setStep(int step) {
        setStep(step, false);
    }

    /**
     * 刷新进度
     *
     * @param step  进度值
     * @param index 是否显示强调色
     */
    public void setStep(int step, boolean index) {
        // Throws NullPointerException if refreshStepView has never accepted a list, since the
        // adapter is null until then.
        adapter.setCurrentStep(step, index);
    }

    /**
     * Holds the progress shared by all items and copies it into each StepViewItem before the base
     * class binds that item's data, so the colors chosen at bind time see the latest step.
     */
    private class StepAdapter extends CommonRvAdapter {
        //当前步骤
        private int currentStep;
        private boolean isAccent;

        public StepAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        protected void onDefBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder == null) {
                return;
            }
            // Each item view must be a StepViewItem inflated from item_step_view, or this cast
            // fails.
            StepViewItem itemView = (StepViewItem) holder.itemView;
            itemView.setCurrentStep(this.currentStep);
            itemView.setIsAccent(this.isAccent);

            super.onDefBindViewHolder(holder, position);

        }

        public void setCurrentStep(int step, boolean index) {
            this.currentStep = step;
            this.isAccent = index;
            // A change of progress can recolor every step, so the whole list is rebound rather
            // than a single item.
            this.notifyDataSetChanged();
        }
    }
}
