/*
 * Offers only a next-step button. A click reports completion to the host activity through
 * FieldMergeCallback.mergeFieldDone with null in place of a field index. A host that does not
 * implement FieldMergeCallback receives no notification.
 */
package com.sollevia.crm.fragment.contact;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.view.ued.button.BxsCommonButton;

/**
 * 无重复字段
 */

public class NoRepeatFieldFragment extends BaseFragment {
    Unbinder unbinder;

    @BindView(R2.id.btn_next_step)
    BxsCommonButton btnNextStep;

    //region static members
    public static NoRepeatFieldFragment newInstance() {
        return new NoRepeatFieldFragment();
    }
    //endregion

    //region life cycle methods
    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_merge_no_repeat;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        // Binding must come before bindClickListeners, which uses btnNextStep.
        unbinder = ButterKnife.bind(this, contentView);

        bindClickListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    //endregion

    //region event handling
    private void onNextStepClick(View view) {
        // Passes null where MergeFragment passes its own field index.
        if (getActivity() instanceof FieldMergeCallback) {
            ((FieldMergeCallback) getActivity()).mergeFieldDone(null);
        }
    }
    //endregion

    //region general methods
    private void bindClickListeners() {
        btnNextStep.setOnClickListener(this::onNextStepClick);
    }
    //endregion
}
