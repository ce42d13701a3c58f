/*
 * Extends the shared empty-state layout with a no-clients panel. Both constructors add that panel,
 * hidden, inside the superclass's empty_view_layout. initNoDataView fills the panel's texts and
 * button. setErrorType shows the panel for error type 2, hides the loaded content and disables
 * clicks.
 */
package com.sollevia.wybx.module.customer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class EmptyClientsLayout extends EmptyLayout implements View.OnClickListener {

    public EmptyClientsLayout(Context context) {
        super(context);
        // Runs after super so the superclass's views already exist; if empty_view_layout is
        // absent, addView throws NullPointerException.
        initNoClientsView();
    }

    public EmptyClientsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNoClientsView();
    }

    private View noClientsView;
    private void initNoClientsView(){
        ViewGroup layout = (ViewGroup) findViewById(R.id.empty_view_layout);
        noClientsView = View.inflate(getContext(), R.layout.fragment_no_clients, null);
        layout.addView(noClientsView);
        noClientsView.setVisibility(GONE);
    }

    /**
     * Null texts become empty strings. The button is shown when there is button text or a
     * listener; for example, text "Add" with a null listener shows a button that does nothing.
     * With no text and no listener, the button is hidden and its old text and listener are
     * cleared.
     */
    public void initNoDataView(String txt, String subTxt, String btnTxt, OnClickListener listener){
        if (noClientsView != null) {
            TextView tvNoClients = (TextView) noClientsView.findViewById(R.id.tv_no_clients);
            TextView tvNoClientsInfo = (TextView) noClientsView.findViewById(R.id.tv_no_clients_info);
            Button btnNoData = (Button)noClientsView.findViewById(R.id.btn_no_data);
            if (tvNoClients != null) {
                tvNoClients.setText(txt == null ? "" : txt);
            }
            if (tvNoClientsInfo != null) {
                tvNoClientsInfo.setText(subTxt == null ? "" : subTxt);
            }
            if (btnNoData != null) {
                if (!TextUtils.isEmpty(btnTxt) || listener != null) {
                    btnNoData.setVisibility(VISIBLE);
                    btnNoData.setText(btnTxt);
                    btnNoData.setOnClickListener(listener);
                } else {
                    btnNoData.setVisibility(GONE);
                    btnNoData.setText("");
                    btnNoData.setOnClickListener(null);
                }
            }
        }
    }

    @Override
    public void setErrorType(int errorType) {
        // Super runs first so these changes override whatever the base class set for the same
        // type; any other type leaves the no-clients panel's visibility as it was.
        super.setErrorType(errorType);

        switch (errorType) {
            // no-data state: show the no-clients view instead of the loaded content
            case 2:
                noClientsView.setVisibility(VISIBLE);
                if (llLoadedLayout != null) {
                    llLoadedLayout.setVisibility(GONE);
                }
                clickEnable = false;
                break;
        }
    }
}
