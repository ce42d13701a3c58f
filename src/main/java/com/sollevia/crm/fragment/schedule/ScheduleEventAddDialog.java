/*
 * Shows a no-title dialog where the user types a custom event name of at most four characters and
 * confirms it. On confirm, empty input is rejected, and so is a name already present in the data
 * source's schedule events or in the list given through setCurrentCustom. Each rejection shows a
 * toast and keeps the dialog open. Otherwise the name goes to the listener passed to show and the
 * dialog is dismissed. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.sollevia.crm.fragment.schedule;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.module.base.BaseDialogFragment;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import java.util.List;

/**
 * 日程添加页 - 自定义事件 - 添加自定义事件dialog
 */

public class ScheduleEventAddDialog extends BaseDialogFragment {

    /**
     * Read once, when the dialog object is created.
     */
    private List<ScheduleTag> existingEvents = ScheduleDataSource.getScheduleEvents();

    /**
     * Set through setCurrentCustom; while it is null, the duplicate check skips it.
     */
    private List<ScheduleTag> currentCustomList;

    @BindView(R2.id.et_add_event) EditText etAddEvent;
    @BindView(R2.id.tv_add_cancel) TextView tvAddCancel;
    @BindView(R2.id.tv_add_confirm) TextView tvAddConfirm;
    Unbinder unbinder;

    /**
     * Returns this so that it can be chained before show.
     */
    public ScheduleEventAddDialog setCurrentCustom(List<ScheduleTag> data) {
        this.currentCustomList = data;
        return this;
    }

    private EventAddListener eventAddListener;

    public void show(FragmentManager manager, EventAddListener listener) {
        // The listener is stored before showing, so confirm can reach it; the fragment tag is
        // "add".
        this.eventAddListener = listener;
        show(manager, "add");
    }

    private void bindListeners() {
        etAddEvent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String tempStr = s.toString();

                // 事件名最多4个字符
                if (tempStr.length() > 4) {
                    // Typing or pasting "ABCDE" keeps "ABCD". The setText call runs this watcher
                    // again with four characters, and that pass changes nothing.
                    String subString = tempStr.substring(0, 4);
                    etAddEvent.setText(subString);
                    // Puts the cursor at the end, since setText would otherwise move it.
                    etAddEvent.setSelection(4);
                }
            }
        });
        tvAddCancel.setOnClickListener(this::onCancelClicked);
        tvAddConfirm.setOnClickListener(this::onConfirmClicked);
    }

    private void onConfirmClicked(View view) {
        // Empty input only shows a toast; the dialog stays open.
        if (TextUtils.isEmpty(etAddEvent.getText().toString())) {
            BxsToastUtils.showShortToast(R.string.crm_schedule_visit_event_add_no_input);
        } else {
            // On a duplicate the method returns before the listener is called and before dismiss,
            // so the user can edit the name.
            if (isDuplicateEvent(etAddEvent.getText().toString())) {
                BxsToastUtils.showShortToast(R.string.crm_schedule_visit_event_add_repeat_event);
                return;
            }
            // Without a listener the name is dropped, but the dialog still closes.
            if (null != eventAddListener) {
                eventAddListener.addEventConfirm(etAddEvent.getText().toString());
            }
            dismiss();
        }
    }

    private boolean isDuplicateEvent(String eventName) {
        // Names are compared with exact String.equals, so case and spaces count. Null entries in
        // either list are skipped.
        if (TextUtils.isEmpty(eventName)) return false;

        for (ScheduleTag item : existingEvents) {
            if (null == item) continue;
            if (eventName.equals(item.getName())) return true;
        }
        if (null != currentCustomList) {
            for (ScheduleTag item : currentCustomList) {
                if (null == item) continue;
                if (eventName.equals(item.getName())) return true;
            }
        }

        return false;
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // Asks for the soft keyboard to show as soon as the dialog window has focus.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies the style only when it is set before the dialog is created, which
        // is why it is set in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.MyDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.crm_fragment_schedule_event_add, container, false);
        // Binding has to happen before bindListeners, which uses the bound views.
        unbinder = ButterKnife.bind(this, rootView);

        bindListeners();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so no view field may be used after this point.
        unbinder.unbind();
    }

    interface EventAddListener {
        /**
         * Receives a name that is non-empty, at most four characters long, and not already among
         * the existing or current custom events.
         */
        void addEventConfirm(String event);
    }
}
