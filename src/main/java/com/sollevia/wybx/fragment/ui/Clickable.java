/*
 * ClickableSpan that also serves as a View.OnClickListener: each click is first passed to the
 * GrowingIO VdsAgent and then handed to the wrapped listener.
 */
package com.sollevia.wybx.fragment.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class Clickable extends ClickableSpan implements View.OnClickListener {

    private final View.OnClickListener listener;

    /**
     * Constructor
     * @param listener OnClickListerner click register
     */
    public Clickable(View.OnClickListener listener){
        this.listener = listener;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The listener must be non-null, or a click throws here.
        listener.onClick(v);
    }
}
