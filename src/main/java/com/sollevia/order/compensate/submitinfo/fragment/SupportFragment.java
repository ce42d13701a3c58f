package com.sollevia.order.compensate.submitinfo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * A claim step inside SupportActivity's fragment stack: it inflates getLayoutResId() and hands the
 * view to initViews. A back press goes to onBackPressedSupport first; false lets the activity pop
 * the step.
 */
public class SupportFragment extends BaseFragment implements ISupportFragment {

    protected Context context;
    /** The page the step's clicks are recorded under: the hosting screen. */
    protected String statsPage;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        statsPage = context.getClass().getSimpleName();
    }

    protected void showTip(String tip) {
        BxsToastUtils.showShortToastSafe(tip);
    }

    /** Closes the soft keyboard before a step checks and submits its fields. */
    protected void beforeSubmit() {
        if (getActivity() != null) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected void initViews(View view) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initializeVariable();
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
