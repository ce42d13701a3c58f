/*
 * Grid cell for one instalment stage: it shows the stage's renewal text with a checkbox that
 * mirrors the stage's isChecked flag, and it places its content left, centre or right by column.
 * Tapping anywhere on the cell posts 1003 with the cell position. The cell never changes the flag
 * itself; it only redraws from isChecked when bound.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInstalmentInfo;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.model.BXInsurePolicyOrderEx;

public class PersonInvoiceSelectItem extends ListItem {


    @BindView(R.id.container)
    View container;

    public PersonInvoiceSelectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindView(R.id.cb_select)
    CheckBox checkBox;


    @BindView(R.id.content)
    TextView content;

    protected void bindStage(BXInstalmentInfo data) {
        // An entry that is not a Stage leaves the cell untouched.
        if (!(data instanceof BXInsurePolicyOrderEx.Stage)) return;

        BXInsurePolicyOrderEx.Stage stage = (BXInsurePolicyOrderEx.Stage) data;

        // Disabled so the checkbox only displays state; taps are handled by the cell's own click
        // listener.
        checkBox.setEnabled(false);

        checkBox.setChecked(stage.isChecked);

        content.setText(stage.getRenewalNoInfo());

        // Layout params carry over between binds, so the two rules not chosen are cleared with 0
        // before the chosen one is set. Without that, a recycled cell could keep both LEFT and
        // RIGHT rules at once.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) container.getLayoutParams();
        int rule = RelativeLayout.ALIGN_PARENT_RIGHT;
        // The column comes from position mod 3: positions 0, 3 and 6 align left, 1, 4 and 7
        // centre, and 2, 5 and 8 right.
        if (getPosition() % 3 == 0) {
            rule = RelativeLayout.ALIGN_PARENT_LEFT;
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        } else if (1 == getPosition() % 3) {
            rule = RelativeLayout.CENTER_HORIZONTAL;
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        } else {
            rule = RelativeLayout.ALIGN_PARENT_RIGHT;
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        }
        // -1 is RelativeLayout.TRUE, which switches the chosen rule on.
        lp.addRule(rule, -1);
        container.setLayoutParams(lp);
    }

    @Override
    protected void onAttachData(Object data) {
        bindStage((BXInstalmentInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound before the click listener is attached.
        ButterKnife.bind(this);
        setOnClickListener(v -> obtainEvent(1003, getPosition()).sendToTarget());
    }
}
