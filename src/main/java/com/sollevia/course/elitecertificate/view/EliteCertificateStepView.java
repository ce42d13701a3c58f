/*
 * Draws a three-step progress indicator. It inflates its own layout into itself and binds three
 * icons and three labels. setStep then colours every step up to the given number as highlighted
 * and the rest as inactive. Each call sets all six colours, so no earlier step leaves a trace and
 * calls may come in any order.
 */
package com.sollevia.course.elitecertificate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.course.R2;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.course.R;

public class EliteCertificateStepView extends LinearLayout {
    @BindView(R2.id.if_step1)
    IconFont ifStep1;
    @BindView(R2.id.if_step2)
    IconFont ifStep2;
    @BindView(R2.id.if_step3)
    IconFont ifStep3;
    @BindView(R2.id.tv_step1_text)
    TextView tvStep1Text;
    @BindView(R2.id.tv_step2_text)
    TextView tvStep2Text;
    @BindView(R2.id.tv_step3_text)
    TextView tvStep3Text;

    /**
     * These initializers run after the LinearLayout constructor returns and before initView, so
     * resources are reachable and all three colours are ready before setStep can be called.
     */
    int colorDivider = getResources().getColor(R.color.bxs_color_divider);
    int colorTextSecondary = getResources().getColor(R.color.bxs_color_text_secondary);
    int colorHighlight = getResources().getColor(R.color.color_FF9900);

    private Context context;

    public EliteCertificateStepView(Context context) {
        this(context, null);
    }

    public EliteCertificateStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so inflation and binding happen exactly once per
     * instance, whichever constructor the caller or layout inflater uses.
     */
    public EliteCertificateStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // With this view as root, the two-argument inflate attaches the layout's children directly
        // to this view. The bind below must follow, because the six views do not exist until then.
        LayoutInflater.from(getContext()).inflate(R.layout.view_elite_certificate_step, this);
        ButterKnife.bind(this);
    }

    /**
     * Steps up to the given number are highlighted, and inactive icons and labels use different
     * greys. For example, step 2 gives icons 1 and 2 and labels 1 and 2 the highlight, icon 3 the
     * divider colour and label 3 the secondary text colour.
     */
    public void setStep(int step){
        switch (step) {
            case 1:
                ifStep1.setTextColor(colorHighlight);
                ifStep2.setTextColor(colorDivider);
                ifStep3.setTextColor(colorDivider);
                tvStep1Text.setTextColor(colorHighlight);
                tvStep2Text.setTextColor(colorTextSecondary);
                tvStep3Text.setTextColor(colorTextSecondary);
                break;
            case 2:
                ifStep1.setTextColor(colorHighlight);
                ifStep2.setTextColor(colorHighlight);
                ifStep3.setTextColor(colorDivider);
                tvStep1Text.setTextColor(colorHighlight);
                tvStep2Text.setTextColor(colorHighlight);
                tvStep3Text.setTextColor(colorTextSecondary);
                break;
            case 3:
                ifStep1.setTextColor(colorHighlight);
                ifStep2.setTextColor(colorHighlight);
                ifStep3.setTextColor(colorHighlight);
                tvStep1Text.setTextColor(colorHighlight);
                tvStep2Text.setTextColor(colorHighlight);
                tvStep3Text.setTextColor(colorHighlight);
                break;
            // Any value other than 1 to 3, such as 0, a negative number or 4, shows all three
            // steps as inactive.
            default:
                ifStep1.setTextColor(colorDivider);
                ifStep2.setTextColor(colorDivider);
                ifStep3.setTextColor(colorDivider);
                tvStep1Text.setTextColor(colorTextSecondary);
                tvStep2Text.setTextColor(colorTextSecondary);
                tvStep3Text.setTextColor(colorTextSecondary);
                break;
        }
    }
}
