/*
 * Collects a revive code in a dialog. onCreateView inflates the layout, binds the views, and turns
 * the confirm button on or off as the text changes. It also attaches click handling and configures
 * the window so the soft keyboard opens when the dialog appears. A confirmed non-empty code goes
 * to the ReviveCardMessageSender supplied through setReviveView, after which the dialog dismisses
 * itself. The close icon also dismisses it, and onDestroyView releases the bindings made in
 * onCreateView.
 */
package com.sollevia.wybx.module.summit.summitnotice;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class SummitReviveCardDialog extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.et_resurgence_card_dialog_edit)
    EditText etResurgenceCardDialogEdit;
    @BindView(R.id.btn_resurgence_card_dialog_confirm)
    BxsCommonButton btnResurgenceCardDialogConfirm;
    @BindView(R.id.if_finish_dialog)
    IconFont ifFinishDialog;
    /**
     * Set in onCreateView and used in onDestroyView; the two calls must stay paired because
     * unbinding twice throws.
     */
    Unbinder unbinder;
    ReviveCardMessageSender reviveListener;
    String reviveCode;

    /**
     * The dialog argument is ignored; this runs from the show listener, so the edit field already
     * sits in a visible window.
     */
    private void showKeyboard(DialogInterface dialog) {
        KeyboardUtils.showSoftInput(etResurgenceCardDialogEdit);
    }


    private void initTextWatcher() {
        etResurgenceCardDialogEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The enabled state follows text changes only: typing one character enables the
                // button, and deleting back to empty disables it. Before the first edit, the state
                // comes from the layout.
                boolean enableConfirm = !TextUtils.isEmpty(s.toString());
                btnResurgenceCardDialogConfirm.setEnabled(enableConfirm);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    private void initDialogWindow() {
        // getDialog is available here because DialogFragment creates its dialog before calling
        // onCreateView. ADJUST_RESIZE shrinks the window for the keyboard instead of covering the
        // input, and ALWAYS_VISIBLE asks for the keyboard when the window gains focus.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        getDialog().setOnShowListener(dialog -> showKeyboard(dialog));
        getDialog().setCancelable(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_resurgence_card_dialog_confirm:
                reviveCode = etResurgenceCardDialogEdit.getText().toString();
                // Empty input returns before dismiss, so the dialog stays open.
                if (TextUtils.isEmpty(reviveCode)) {
                    return;
                }
                // The field is cleared before sending. With no listener set, the code is neither
                // sent nor recorded, yet the dialog still dismisses.
                etResurgenceCardDialogEdit.setText("");
                if (reviveListener != null) {
                    BxsStatsUtils.recordClickEvent("SummitReviveCardDialog", "btn_qd");
                    reviveListener.sendReviveCardMsg(reviveCode);
                }
                break;
            case R.id.if_finish_dialog:
                BxsStatsUtils.recordClickEvent("SummitReviveCardDialog", "gb");
                break;
            // Clicks from other views leave the dialog open.
            default:
                return;
        }
        dismiss();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme and removes only the title area; this must run
        // before the dialog is created, which onCreate ensures.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resurgence_card_dialog_center, container, false);
        unbinder = ButterKnife.bind(this, view);
        initTextWatcher(); //回复码变化监听
        bindClickListeners();
        initDialogWindow();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setReviveView(ReviveCardMessageSender reviveMsgListener) {
        this.reviveListener = reviveMsgListener;
    }

    /**
     * Shows the dialog under a fixed tag so the fragment manager can find the instance by name.
     */
    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "SummitReviveCardDialog");
    }

    void bindClickListeners() {
        ifFinishDialog.setOnClickListener(this);
        btnResurgenceCardDialogConfirm.setOnClickListener(this);
    }
}
