/*
 * Renders one step of the step row. bindData sets the title and subtitle, then picks the icon and
 * colors by comparing the item's 1-based position with the current step. It also shows or hides
 * the two connector lines depending on whether the item is first or last. The adapter sets the
 * current step and accent flag before each bind, and child views are looked up once inflation
 * finishes, so bindData needs both to have happened.
 */
package com.sollevia.view.ued.stepview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sollevia.view.R;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

public class StepViewItem extends ListItem {
    public StepViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private IconFont iconView;
    private TextView titleView;
    private TextView subTitleView;
    private View line1;
    private View line2;

    private int dividerColor;       //分隔线颜色
    private int currentStep;        //当前进度
    private boolean isAccent;       //是否需要显示错误（强调色）

    /**
     * Maps a 0-based position to a filled number icon for the first five steps; any other index,
     * such as 5 or a negative one, falls back to the first icon.
     */
    private String getStepIcon(int stepIndex) {
        String defaultIcon = getResources().getString(R.string.iconfont_one_fill);
        switch (stepIndex) {
            default:
                return defaultIcon;
            case 0:
                return getResources().getString(R.string.iconfont_one_fill);
            case 1:
                return getResources().getString(R.string.iconfont_two_fill);
            case 2:
                return getResources().getString(R.string.iconfont_three_fill);
            case 3:
                return getResources().getString(R.string.iconfont_four_fill);
            case 4:
                return getResources().getString(R.string.iconfont_five_fill);
        }
    }

    private void bindViews() {
        // The divider color is used for the icon of steps not yet reached, instead of the step's
        // default color.
        dividerColor = getResources().getColor(R.color.bxs_color_divider);
        iconView = (IconFont) findViewById(R.id.if_step);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        titleView = (TextView) findViewById(R.id.tv_step_text);
        subTitleView = (TextView) findViewById(R.id.tv_step_subtitle);
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a StepData, otherwise this cast throws ClassCastException.
        bindData((StepData) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_step_view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups need the inflated children, so they run here and not in the constructor.
        bindViews();
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public void setIsAccent(boolean isAccent) {
        this.isAccent = isAccent;
    }

    protected void bindData(StepData stepData) {
        String title = stepData.getTitle();
        int colorDefault = stepData.getDefaultColor();
        int colorAccent = stepData.getAccentColor();
        int colorSelect = stepData.getSelectColor();
        String subTitle = stepData.getSubTitle();
        titleView.setText(title);
        // Null and empty subtitles both clear the text and set the view to GONE, so a reused item
        // never keeps an old subtitle.
        if (!TextUtils.isEmpty(subTitle)) {
            subTitleView.setText(subTitle);
            subTitleView.setVisibility(VISIBLE);
        } else {
            subTitleView.setText("");
            subTitleView.setVisibility(GONE);
        }
        int position = getPosition();
        // currentStep counts from 1 while positions count from 0: with currentStep 2, position 0
        // gives 1 and is shown as done, position 1 gives 2 and is current, and position 2 gives 3
        // and is still pending.
        int text = position + 1;

        if (text == currentStep) {  //当前节点正在被选中，显示选中色
            if (isAccent) {        //选中的步骤报错，显示强调色
                titleView.setTextColor(colorAccent);
                subTitleView.setTextColor(colorAccent);
                iconView.setTextColor(colorAccent);
            } else {
                subTitleView.setTextColor(colorSelect);
                titleView.setTextColor(colorSelect);
                iconView.setTextColor(colorSelect);
            }
            // The current step keeps its number icon; only finished steps switch to the done icon.
            iconView.setText(getStepIcon(position));
        } else if (text < currentStep) {  //已经被选中过的节点（选中并且无误），显示选中色
            iconView.setTextColor(colorSelect);
            titleView.setTextColor(colorSelect);
            subTitleView.setTextColor(colorSelect);
            iconView.setText(getResources().getString(R.string.iconfont_choose_done_surface));
        } else {  //未选中的步骤，显示样式
            // With currentStep at 0 or below no item counts as current or done, so every item
            // takes this branch.
            iconView.setTextColor(dividerColor);
            titleView.setTextColor(colorDefault);
            subTitleView.setTextColor(colorDefault);
            iconView.setText(getStepIcon(position));
        }

        // line1 is the left connector and line2 the right one: the first step shows only line2,
        // the last only line1, and middle steps both. An item that is both first and last keeps
        // line2 visible, because this branch is checked first.
        if (getIsFirst()) {  //首个步骤，不画左侧边线
            line1.setVisibility(GONE);
        } else if (getIsLast()) {
            line1.setVisibility(VISIBLE);
            line2.setVisibility(GONE);
            // Returns early so the shared line2 VISIBLE below does not undo the hidden right line.
            return;
        } else {
            line1.setVisibility(VISIBLE);
        }
        line2.setVisibility(VISIBLE);
    }
}
