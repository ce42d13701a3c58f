/*
 * A dialog with a text field and two buttons that reports the user's choice to the
 * PriorityRefreshListener given at construction. onCreate inflates the layout, finds the views and
 * makes the dialog their click handler, and show then raises the keyboard on the field. Confirming
 * with text passes true and the text to the listener. Cancelling passes false and an empty string,
 * and both paths then dismiss the dialog.
 */
package com.sollevia.crm.fragment.customerlabel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.crm.R;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;

public class AddLabelDialog extends Dialog implements View.OnClickListener {
    private Button positiveButton;
    private Button negativeButton;
    private EditText etInput;
    private View contentView;
    /**
     * Receives the result once for each button click that closes the dialog, and is not called for
     * a rejected empty confirm.
     */
    private PriorityRefreshListener labelItem;
    private Context context;

    public AddLabelDialog(Context context, PriorityRefreshListener labelItem) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.labelItem = labelItem;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_positive) {
            String body = etInput.getText().toString();
            // An empty entry shows a toast and returns before dismiss(), so the dialog stays open
            // for another try and the listener is not called.
            if (StringUtils.isEmpty(body) || body.length() <= 0) {
                BxsToastUtils.showShortToast("请输入内容");
                return;
            }
            labelItem.refreshPriorityUI(true, body);
        } else if (id == R.id.btn_negative) {
            labelItem.refreshPriorityUI(false, "");
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = getLayoutInflater().inflate(R.layout.crm_dialog_add_label, null);
        setContentView(contentView);
        etInput = (EditText) contentView.findViewById(R.id.et_input);
        negativeButton = (Button) contentView.findViewById(R.id.btn_negative);
        positiveButton = (Button) contentView.findViewById(R.id.btn_positive);

        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
        if (getWindow() != null) {
            // Requests the keyboard whenever the window gains focus; show() below also asks for it
            // directly on the field.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() because the first show triggers onCreate, and the field exists
        // only once onCreate has inflated the layout.
        KeyboardUtils.showSoftInput(etInput);
    }

    public interface PriorityRefreshListener {
        void refreshPriorityUI(boolean isConfirm, String label);
    }
}
