/*
 * Hosts a SimpleEmptyLayout and five buttons that each call setErrorType with a fixed code, so
 * every overlay state can be tried by hand. A refresh listener is registered in onCreate before
 * any button can be tapped, so the network-error state shows its refresh button. An extra image
 * view shows a toast when clicked.
 */
package com.sollevia.wybx.commonlib.ui.emptylayout;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.commonlib.R;

public class DemoEmptyActivity extends Activity
{
    SimpleEmptyLayout emptyLayout;
    Button    button1;
    Button    button2;
    Button    button3;
    Button    button4;
    Button    button5;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_empty_activity);

        // The cast requires empty_layout in demo_empty_activity to be a SimpleEmptyLayout,
        // otherwise a ClassCastException is thrown.
        emptyLayout = (SimpleEmptyLayout) findViewById(R.id.empty_layout);

        button1 = (Button)findViewById(R.id.btn1);
        button2 = (Button)findViewById(R.id.btn2);
        button3 = (Button)findViewById(R.id.btn3);
        button4 = (Button)findViewById(R.id.btn4);
        button5 = (Button)findViewById(R.id.btn5);

        // Code 0 falls into the default branch of setErrorType, which hides the overlay and sets
        // its state to 0.
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                emptyLayout.setErrorType(0);
            }
        });

        // Code 2 shows the loading image and caption; isLoading then returns true.
        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                emptyLayout.setErrorType(2);
            }
        });

        // Code 1 shows the network-error picture and texts, and because a refresh listener is set
        // below, the refresh button is visible too.
        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                emptyLayout.setErrorType(1);
            }
        });

        // Code 3 shows the no-data picture without a refresh button.
        button4.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                emptyLayout.setErrorType(3);
            }
        });

        // Code 5 hides the overlay but, unlike code 0, leaves layoutState at 5.
        button5.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                emptyLayout.setErrorType(5);
            }
        });

        // The listener is stored only when non-null, and it reaches the refresh button the next
        // time state 1 or 4 is entered.
        emptyLayout.setRefreshClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Toast toast = Toast.makeText(DemoEmptyActivity.this, "refreshing", Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast(toast);
                }
            }
        });

        findViewById(R.id.iv).setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                Toast toast = Toast.makeText(DemoEmptyActivity.this, "fish", Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast(toast);
                }
            }
        });

    }


}
