/*
 * Builds the dialog from a bank list and shows it as a full-width sheet at the bottom of the
 * screen. getInstance puts a copy of the list into the fragment arguments. onCreateView clears the
 * window background and title, then inflates the layout. onActivityCreated sizes and anchors the
 * window. onViewCreated reads the list back from the arguments, feeds it to a CommonRvAdapter and
 * wires the close icon to dismiss.
 */
package com.sollevia.order.compensate.claim.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.bxs.model.claim.BXClaimBankInfoDto;
import com.sollevia.module.base.BaseDialogFragment;
import com.sollevia.order.R;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog listing the banks a claim can be paid to (name and logo per row), closed by its
 * close icon or a tap outside.
 */
public class SupportBankDialog extends BaseDialogFragment {

    /**
     * Key that getInstance writes the list under and onViewCreated reads it back from; the two
     * must stay identical.
     */
    private static final String EXTRA_KEY_BANK_LIST = "EXTRA_KEY_BANK_LIST";

    public static SupportBankDialog getInstance(List<BXClaimBankInfoDto> bankList) {
        SupportBankDialog dialog = new SupportBankDialog();
        Bundle bundle = new Bundle();
        // A null list becomes an empty one, so onViewCreated never passes null to the adapter.
        // Copying into an ArrayList gives a Serializable value, and later changes to the caller's
        // list do not reach the dialog.
        bundle.putSerializable(EXTRA_KEY_BANK_LIST, (Serializable) (bankList == null ? new ArrayList<>() : new ArrayList<>(bankList)));
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.order_dialog_support_bank, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super.onActivityCreated so that the window already exists. Width fills the
        // screen, height follows the content and gravity pins the window to the bottom edge.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        setCancelable(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rvBank = view.findViewById(R.id.rv_support_bank);
        rvBank.setLayoutManager(new LinearLayoutManager(getContext()));
        CommonRvAdapter adapter = new CommonRvAdapter<>(getContext(), R.layout.order_recycle_item_dialog_support_bank);
        rvBank.setAdapter(adapter);
        // The unchecked cast relies on the arguments having been written by getInstance, which
        // always stores an ArrayList of BXClaimBankInfoDto.
        List<BXClaimBankInfoDto> bankList = (List<BXClaimBankInfoDto>) getArguments().getSerializable(EXTRA_KEY_BANK_LIST);
        adapter.addAllAndNotifyChanged(bankList, true);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}
