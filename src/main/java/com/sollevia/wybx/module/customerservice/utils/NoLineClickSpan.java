/*
 * Clickable text span drawn in the link colour with no underline. A click is first reported to
 * VdsAgent and then forwarded to the optional onClickListener.
 */
package com.sollevia.wybx.module.customerservice.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class NoLineClickSpan extends ClickableSpan{

    String text;

    public NoLineClickSpan(String text) {
        this.text = text;
    }

    @Override
    @Instrumented
    public void onClick(View widget) {
        VdsAgent.onClick(this, widget);
        // With no listener set, a click does nothing beyond the VdsAgent call.
        if (clickListener!=null) {
            clickListener.click(widget);
        }
    }

    private onClickListener clickListener;

    public void setOnClickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);// 设置下划线
    }

    public interface onClickListener{
        public void click(View view);
    }
}
