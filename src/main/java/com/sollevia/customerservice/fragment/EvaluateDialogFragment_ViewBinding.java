/*
 * Connects an EvaluateDialogFragment to the views of an inflated layout and later detaches them,
 * following ButterKnife's Unbinder interface. The constructor looks up each required view by id
 * inside the source view and writes it straight into the fragment's package-visible fields. unbind
 * clears those same fields and drops the fragment reference. Each binding is meant to be unbound
 * exactly once.
 */
package com.sollevia.customerservice.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class EvaluateDialogFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fragment; it is set to null on the first unbind, which is
     * how a second call is detected.
     */
    private EvaluateDialogFragment target;

    public EvaluateDialogFragment_ViewBinding(EvaluateDialogFragment target, View source) {
        this.target = target;

        // Every lookup is required: Utils.findRequiredViewAsType throws if the id is absent from
        // source or the view is not of the given class, and the quoted field name appears in that
        // error. A layout missing any of these eleven ids fails here at bind time rather than
        // later with a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_chat_evaluate_title, "field 'tvTitle'", TextView.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_wish_publish_type, "field 'rgType'", RadioGroup.class);
        target.rbUnsatisfied = Utils.findRequiredViewAsType(source, R.id.rb_evaluate_unsatisfied, "field 'rbUnsatisfied'", RadioButton.class);
        target.rbNorSatisfied = Utils.findRequiredViewAsType(source, R.id.rb_evaluate_normal_satisfied, "field 'rbNorSatisfied'", RadioButton.class);
        target.rbSatisfied = Utils.findRequiredViewAsType(source, R.id.rb_evaluate_satisfied, "field 'rbSatisfied'", RadioButton.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_unsatisfied_prompt, "field 'tvPrompt'", TextView.class);
        target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvTag'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'etContent'", EditText.class);
        target.tvEditNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tvEditNum'", TextView.class);
        target.btnEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_evaluate, "field 'btnEvaluate'", BxsCommonButton.class);
        target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_chat_evaluate_container, "field 'clContainer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        EvaluateDialogFragment target = this.target;
        // A repeated unbind throws instead of quietly doing nothing, so each binding must be
        // paired with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the views be collected while the fragment object lives on; code
        // that touches these fields after unbind sees null.
        target.tvTitle = null;
        target.rgType = null;
        target.rbUnsatisfied = null;
        target.rbNorSatisfied = null;
        target.rbSatisfied = null;
        target.tvPrompt = null;
        target.rvTag = null;
        target.etContent = null;
        target.tvEditNum = null;
        target.btnEvaluate = null;
        target.clContainer = null;
    }
}
