/*
 * Three-step progress bar that colours an icon and a label for each step. The constructor chain
 * inflates view_elite_certificate_step into this layout and binds the six child views through
 * ButterKnife. setStep then recolours all six at once. Steps up to the given number get the
 * highlight colour, and the rest get the divider colour (icons) or the secondary text colour
 * (labels).
 */
package com.sollevia.wybx.module.goodcourses.elitecertificate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class EliteCertificateStepView extends LinearLayout {
    /**
     * These three colours are resolved from resources when the fields initialise. That happens
     * right after the LinearLayout super constructor returns and before initViews runs, so setStep
     * can read them without loading them again.
     */
    int dividerColor = getResources().getColor(R.color.bxs_color_divider);
    int secondaryTextColor = getResources().getColor(R.color.bxs_color_text_secondary);
    int highlightColor = getResources().getColor(R.color.color_FF9900);
    @BindView(R.id.if_step1)
    IconFont ifStep1;
    @BindView(R.id.if_step2)
    IconFont ifStep2;
    @BindView(R.id.if_step3)
    IconFont ifStep3;
    @BindView(R.id.tv_step1_text)
    TextView tvStep1Text;
    @BindView(R.id.tv_step2_text)
    TextView tvStep2Text;
    @BindView(R.id.tv_step3_text)
    TextView tvStep3Text;
    private Context context;

    public EliteCertificateStepView(Context context) {
        this(context, null);
    }

    public EliteCertificateStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EliteCertificateStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflating with this as the root adds the layout's views as children. ButterKnife.bind
        // must come after inflation so the step views already exist when it looks them up.
        LayoutInflater.from(getContext()).inflate(R.layout.view_elite_certificate_step, this);
        ButterKnife.bind(this);
    }

    /**
     * Progress is cumulative. For example, step 2 highlights icons and labels 1 and 2 and leaves 3
     * in the inactive colours. Any value other than 1, 2 or 3 (such as 0 or 4) takes the default
     * branch, which shows all three steps as inactive. Each branch sets all six views, so calls in
     * any order fully replace the earlier state.
     */
    public void setStep(int step) {
        switch (step) {
            case 1:
                ifStep1.setTextColor(highlightColor);
                ifStep2.setTextColor(dividerColor);
                ifStep3.setTextColor(dividerColor);
                tvStep1Text.setTextColor(highlightColor);
                tvStep2Text.setTextColor(secondaryTextColor);
                tvStep3Text.setTextColor(secondaryTextColor);
                break;
            case 2:
                ifStep1.setTextColor(highlightColor);
                ifStep2.setTextColor(highlightColor);
                ifStep3.setTextColor(dividerColor);
                tvStep1Text.setTextColor(highlightColor);
                tvStep2Text.setTextColor(highlightColor);
                tvStep3Text.setTextColor(secondaryTextColor);
                break;
            case 3:
                ifStep1.setTextColor(highlightColor);
                ifStep2.setTextColor(highlightColor);
                ifStep3.setTextColor(highlightColor);
                tvStep1Text.setTextColor(highlightColor);
                tvStep2Text.setTextColor(highlightColor);
                tvStep3Text.setTextColor(highlightColor);
                break;
            default:
                ifStep1.setTextColor(dividerColor);
                ifStep2.setTextColor(dividerColor);
                ifStep3.setTextColor(dividerColor);
                tvStep1Text.setTextColor(secondaryTextColor);
                tvStep2Text.setTextColor(secondaryTextColor);
                tvStep3Text.setTextColor(secondaryTextColor);
                break;
        }
    }
}
