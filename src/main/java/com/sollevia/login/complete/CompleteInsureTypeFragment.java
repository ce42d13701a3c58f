/*
 * Step that asks for one of two position kinds through two text options and stores the choice as a
 * tri-state Boolean, null until the user taps. Each tap updates both selected states and notifies
 * the hosting CompleteStepListener. The host then calls setProperties to write a fixed position
 * name into its shared user, and clearProperties removes that name when the user backs out.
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

public class CompleteInsureTypeFragment extends BaseFragment implements CompleteStep {

    @BindView(R2.id.tv_position_business)
    TextView tvPositionBusiness;
    @BindView(R2.id.tv_position_officer)
    TextView tvPositionOfficer;

    Unbinder binder;

    /**
     * true for the business option, false for the officer option, null for no choice.
     */
    private Boolean businessType;

    private void onOfficerSelected(View view) {
        businessType = false;
        updateSelection();
        BxsStatsUtils.recordClickEvent(tag, "nq");
    }

    private void onBusinessSelected(View view) {
        businessType = true;
        updateSelection();
        BxsStatsUtils.recordClickEvent(tag, "yw");
    }

    /**
     * With null, as right after binding, both options appear unselected and the host is not
     * notified.
     */
    private void updateSelection() {
        tvPositionBusiness.setSelected(businessType != null && businessType);
        tvPositionOfficer.setSelected(businessType != null && !businessType);

        if (businessType != null && getActivity() instanceof CompleteStepListener) {
            ((CompleteStepListener) getActivity()).propertyCompleted(this);
        }
    }

    @Override
    public void clearProperties(BXSalesUser userBean) {
        if (userBean == null) return;
        // Only the position name is cleared, the single field setProperties writes.
        userBean.setInsurePositionName(null);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();

        businessType = null;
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

    @Override
    public CompletePageEnum setProperties(BXSalesUser userBean) {
        if (userBean != null && businessType != null) {
            // Each choice maps to one fixed position-name string, written only once a choice
            // exists.
            userBean.setInsurePositionName(businessType ? "\u4e1a\u52a1\u7cfb\u5217" : "\u5185\u52e4\u7ba1\u7406");
        }
        // Always returns INSURE_TYPE, whatever was chosen.
        return CompletePageEnum.INSURE_TYPE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment_complete_insure_type;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Bind before updateSelection, which reads the bound views.
        binder = ButterKnife.bind(this, contentView);

        updateSelection();
        tvPositionBusiness.setOnClickListener(this::onBusinessSelected);
        tvPositionOfficer.setOnClickListener(this::onOfficerSelected);
    }
}
