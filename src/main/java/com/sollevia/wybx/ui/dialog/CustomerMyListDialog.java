/*
 * Shows a titled dialog that lists the given strings in a ListView through
 * CustomerMyListDialogAdapter. Tapping a row reports its position to the listener and then
 * dismisses. Touching outside dismisses without reporting.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sollevia.wybx.R;

import java.util.List;

/**
 * 列表的Dialog
 */
public class CustomerMyListDialog extends Dialog {
    TextView generalCustomerDialogTitleItemHead;
    ListView lvCustomerDialog;

    private Context context;

    private String title;
    private List<String> listString;

    PriorityBigListener listener;

    /**
     * Same shape as the general big dialog's listener but a separate type, so the two are not
     * interchangeable.
     */
    public interface PriorityBigListener {
        void refreshPriorityBigUI(int id);
    }

    public CustomerMyListDialog(Context context, String title, List<String> listString, PriorityBigListener priorityBigListener) {
        super(context, R.style.my_alert_dialog);
        this.context = context;
        this.title = title;
        this.listString = listString;
        this.listener = priorityBigListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_general_customer);
        this.setCanceledOnTouchOutside(true); // 没事就希望用户点击弹窗外头取消

        generalCustomerDialogTitleItemHead = (TextView) findViewById(R.id.general_customer_dialog_title_item_head);
        lvCustomerDialog = (ListView) findViewById(R.id.lv_customer_dialog);

        //动态设置头部标题
        generalCustomerDialogTitleItemHead.setText(title);

        //设置ListView的Adapter
        CustomerMyListDialogAdapter adapter = new CustomerMyListDialogAdapter(context, listString);
        // The list is passed through as given. A null list gives an empty dialog, because the
        // adapter counts it as zero rows.
        lvCustomerDialog.setAdapter(adapter);

        lvCustomerDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row's index in listString, so the caller maps it back using the
                // same list.
                listener.refreshPriorityBigUI(position);
                dismiss();
            }
        });
    }
}
