/*
 * Shows a titled dialog with a column of up to five tappable text items and dividers between them.
 * The caller passes how many items to show along with the strings. onCreate first makes that many
 * items visible. A branch for 2, 3, 4 or 5 then fills the title and texts, shows one divider fewer
 * than the item count, and attaches click listeners. A tap dismisses the dialog and reports the
 * item's zero-based index to PriorityBigListener. Touching outside dismisses without reporting.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sollevia.wybx.R;

/**
 * 最多5个按钮的Dialog
 */
public class CustomerMyGeneralBigDialog extends Dialog implements View.OnClickListener {
    private TextView generalBigDialogTitleHead;
    private TextView generalBigDialogTxt1;
    private TextView generalBigDialogTxt2;
    private TextView generalBigDialogTxt3;
    private TextView generalBigDialogTxt4;
    private TextView generalBigDialogTxt5;

    private View lineView1;
    private View lineView2;
    private View lineView3;
    private View lineView4;

    private String title;
    private String message1;
    private String message2;
    private String message3;
    private String message4;
    private String message5;
    /**
     * Number of items to show. onCreate indexes a five-element array with it, so it must be
     * between 0 and 5.
     */
    private int number;

    private Context context;

    private PriorityBigListener listener;

    /**
     * Each constructor takes number separately from its count of messages. Messages that are not
     * passed stay null, so a number larger than that count sets those items to null text, which
     * shows as empty.
     */
    public CustomerMyGeneralBigDialog(Context context, int number, String title, String message1, String message2, PriorityBigListener priorityListener) {
        super(context, R.style.my_alert_dialog);
        this.context = context;
        this.title = title;
        this.message1 = message1;
        this.message2 = message2;
        this.number = number;
        this.listener = priorityListener;
    }

    public CustomerMyGeneralBigDialog(Context context, int number, String title, String message1, String message2, String message3, PriorityBigListener priorityListener) {
        super(context, R.style.my_alert_dialog);
        this.context = context;
        this.title = title;
        this.message1 = message1;
        this.message2 = message2;
        this.message3 = message3;
        this.number = number;
        this.listener = priorityListener;
    }

    public CustomerMyGeneralBigDialog(Context context, int number, String title, String message1, String message2, String message3, String message4, PriorityBigListener priorityListener) {
        super(context, R.style.my_alert_dialog);
        this.context = context;
        this.title = title;
        this.message1 = message1;
        this.message2 = message2;
        this.message3 = message3;
        this.message4 = message4;
        this.number = number;
        this.listener = priorityListener;
    }

    public CustomerMyGeneralBigDialog(Context context, int number, String title, String message1, String message2, String message3, String message4, String message5, PriorityBigListener priorityListener) {
        super(context, R.style.my_alert_dialog);
        this.context = context;
        this.title = title;
        this.message1 = message1;
        this.message2 = message2;
        this.message3 = message3;
        this.message4 = message4;
        this.message5 = message5;
        this.number = number;
        this.listener = priorityListener;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before reporting, so the listener runs while the dialog is already closing.
        dismiss();
        // Maps each item id to its position: the first item reports 0 and the fifth reports 4.
        switch (v.getId()) {
            case R.id.tv_general_big_dialog_txt1:
                listener.refreshPriorityBigUI(0);
                break;
            case R.id.tv_general_big_dialog_txt2:
                listener.refreshPriorityBigUI(1);
                break;
            case R.id.tv_general_big_dialog_txt3:
                listener.refreshPriorityBigUI(2);
                break;
            case R.id.tv_general_big_dialog_txt4:
                listener.refreshPriorityBigUI(3);
                break;
            case R.id.tv_general_big_dialog_txt5:
                listener.refreshPriorityBigUI(4);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_general_big);
        this.setCanceledOnTouchOutside(true); // 没事就希望用户点击弹窗外头取消

        generalBigDialogTitleHead = (TextView) findViewById(R.id.general_big_dialog_title_head);
        generalBigDialogTxt1 = (TextView) findViewById(R.id.tv_general_big_dialog_txt1);
        generalBigDialogTxt2 = (TextView) findViewById(R.id.tv_general_big_dialog_txt2);
        generalBigDialogTxt3 = (TextView) findViewById(R.id.tv_general_big_dialog_txt3);
        generalBigDialogTxt4 = (TextView) findViewById(R.id.tv_general_big_dialog_txt4);
        generalBigDialogTxt5 = (TextView) findViewById(R.id.tv_general_big_dialog_txt5);

        lineView1 = findViewById(R.id.line_view1);
        lineView2 = findViewById(R.id.line_view2);
        lineView3 = findViewById(R.id.line_view3);
        lineView4 = findViewById(R.id.line_view4);

        // The array lets the loop address items by position. Its order must match the 0 to 4
        // indexes used in onClick.
        TextView[] generalBigDialogTxt;
        generalBigDialogTxt = new TextView[]{generalBigDialogTxt1, generalBigDialogTxt2, generalBigDialogTxt3, generalBigDialogTxt4, generalBigDialogTxt5};

        // Example: number 3 makes items one to three visible, and items four and five keep their
        // visibility from the layout.
        for (int i = 0; i < number; i++) {
            generalBigDialogTxt[i].setVisibility(View.VISIBLE);
        }

        // Only counts 2 to 5 fill the title, texts, dividers and listeners. Any other count gets
        // no setup beyond the visibility loop.
        if (number == 2) {
            generalBigDialogTitleHead.setText(title);
            generalBigDialogTxt1.setText(message1);
            generalBigDialogTxt2.setText(message2);

            // Dividers sit between adjacent items, so their count is always one less than the item
            // count.
            lineView1.setVisibility(View.VISIBLE);

            // Only the items shown in this branch get click listeners.
            generalBigDialogTxt1.setOnClickListener(this);
            generalBigDialogTxt2.setOnClickListener(this);
        } else if (number == 3) {
            generalBigDialogTitleHead.setText(title);
            generalBigDialogTxt1.setText(message1);
            generalBigDialogTxt2.setText(message2);
            generalBigDialogTxt3.setText(message3);

            lineView1.setVisibility(View.VISIBLE);
            lineView2.setVisibility(View.VISIBLE);

            generalBigDialogTxt1.setOnClickListener(this);
            generalBigDialogTxt2.setOnClickListener(this);
            generalBigDialogTxt3.setOnClickListener(this);

        } else if (number == 4) {
            generalBigDialogTitleHead.setText(title);
            generalBigDialogTxt1.setText(message1);
            generalBigDialogTxt2.setText(message2);
            generalBigDialogTxt3.setText(message3);
            generalBigDialogTxt4.setText(message4);

            lineView1.setVisibility(View.VISIBLE);
            lineView2.setVisibility(View.VISIBLE);
            lineView3.setVisibility(View.VISIBLE);

            generalBigDialogTxt1.setOnClickListener(this);
            generalBigDialogTxt2.setOnClickListener(this);
            generalBigDialogTxt3.setOnClickListener(this);
            generalBigDialogTxt4.setOnClickListener(this);

        } else if (number == 5) {
            generalBigDialogTitleHead.setText(title);
            generalBigDialogTxt1.setText(message1);
            generalBigDialogTxt2.setText(message2);
            generalBigDialogTxt3.setText(message3);
            generalBigDialogTxt4.setText(message4);
            generalBigDialogTxt5.setText(message5);

            lineView1.setVisibility(View.VISIBLE);
            lineView2.setVisibility(View.VISIBLE);
            lineView3.setVisibility(View.VISIBLE);
            lineView4.setVisibility(View.VISIBLE);

            generalBigDialogTxt1.setOnClickListener(this);
            generalBigDialogTxt2.setOnClickListener(this);
            generalBigDialogTxt3.setOnClickListener(this);
            generalBigDialogTxt4.setOnClickListener(this);
            generalBigDialogTxt5.setOnClickListener(this);
        }
    }

    /**
     * Callback for a chosen item. id is the zero-based position of the tapped text, not a view id.
     */
    public interface PriorityBigListener {
        void refreshPriorityBigUI(int id);
    }
}
