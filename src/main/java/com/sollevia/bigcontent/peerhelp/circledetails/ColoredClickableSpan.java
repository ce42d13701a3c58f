/*
 * A ClickableSpan that draws its text in the color_508cee color resource with no underline, using
 * the Context passed to its constructor to look up that color each time it is drawn.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import com.sollevia.bigcontent.R;


public class ColoredClickableSpan extends ClickableSpan{
    private Context context;

    public ColoredClickableSpan(Context context) {
       this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(context.getResources().getColor(R.color.color_508cee));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {

    }
}
