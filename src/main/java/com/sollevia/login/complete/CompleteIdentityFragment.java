/*
 * First step of the flow: two text options set a tri-state answer that stays null until the user
 * picks one. Each pick updates both views' selected state. Once an answer exists, the fragment
 * notifies the hosting CompleteStepListener, which calls setProperties to store the answer on its
 * shared user and learn which page follows.
 */
package com.sollevia.login.complete;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.login.R2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.login.R;

public class CompleteIdentityFragment extends BaseFragment implements CompleteStep {

    @BindView(R2.id.tv_positive)
    TextView tvPositive;
    @BindView(R2.id.tv_negative)
    TextView tvNegative;

    Unbinder binder;
    /**
     * null means no choice yet, true the positive option, false the negative one.
     */
    private Boolean isInsurePeople;

    private void onNegativeSelected(View view) {
        isInsurePeople = false;
        updateSelection();
        BxsStatsUtils.recordClickEvent(tag, "fou");
    }

    /**
     * Called with null right after binding, which leaves both options unselected and does not
     * notify the host.
     */
    private void updateSelection() {
        tvPositive.setSelected(isInsurePeople != null && isInsurePeople);
        tvNegative.setSelected(isInsurePeople != null && !isInsurePeople);

        if (isInsurePeople != null && getActivity() instanceof CompleteStepListener) {
            ((CompleteStepListener) getActivity()).propertyCompleted(this);
        }
    }

    /**
     * Left empty; the host's back handling returns early while this first page is the only back
     * stack entry, so it never clears this step.
     */
    @Override
    public void clearProperties(BXSalesUser userBean) {
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();

        isInsurePeople = null;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binder.unbind();
    }

    private void onPositiveSelected(View view) {
        isInsurePeople = true;
        updateSelection();
        BxsStatsUtils.recordClickEvent(tag, "shi");
    }

    @Override
    public CompletePageEnum setProperties(final BXSalesUser userBean) {
        if (userBean != null && isInsurePeople != null) {
            userBean.setIsInsurePeople(isInsurePeople);
        }
        // A true answer leads to INSURANCE_WORKER; false or no answer leads to
        // NONE_INSURANCE_WORKER, and with no answer the user field stays untouched.
        return isInsurePeople != null && isInsurePeople ?
                CompletePageEnum.INSURANCE_WORKER : CompletePageEnum.NONE_INSURANCE_WORKER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment_complete_identity;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        binder = ButterKnife.bind(this, contentView);

        updateSelection();
        tvPositive.setOnClickListener(this::onPositiveSelected);
        tvNegative.setOnClickListener(this::onNegativeSelected);
    }
}
