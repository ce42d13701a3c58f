/*
 * Read-only display of a title and a list of strings: the first string fills a fixed text view and
 * each later non-empty one gets its own inflated TextView in the container. The whole view hides
 * itself when the list is null or empty, and the bottom line is toggled through BottomLineAware.
 */
package com.sollevia.view.ued.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.view.R;

import java.util.List;

public class MultiTextBox extends FrameLayout implements BottomLineAware{

    private TextView titleText;
    private TextView contentText;
    private LinearLayout contentContainer;
    private View bottomLine;

    public MultiTextBox(Context context) {
        this(context, null);
    }

    public MultiTextBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiTextBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews(){
        View view = inflate(getContext(), R.layout.ued_input_multi_text_box, this);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        contentText = (TextView) view.findViewById(R.id.tv_content);
        contentContainer = (LinearLayout) view.findViewById(R.id.ll_content_container);
        bottomLine = view.findViewById(R.id.view_line);
    }

    public void setup(String title, List<String> txts){
        titleText.setText(title);
        // Clearing first makes repeated setup calls replace, not append, the extra lines.
        contentContainer.removeAllViews();
        // A null or empty list hides the whole box, title included.
        if(txts==null||txts.size()==0){
            this.setVisibility(GONE);
            return;
        }else{
            this.setVisibility(VISIBLE);
        }
        // The first string is shown even when empty; only later empty strings are skipped.
        contentText.setText(txts.get(0));
        for(int i =1;i<txts.size();i++){
            if(TextUtils.isEmpty(txts.get(i)))continue;
            TextView text = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.ued_input_multi_text_box_single,contentContainer,false);
            text.setText(txts.get(i));
            contentContainer.addView(text);
        }
    }

    @Override
    public void showBottomLine(boolean show) {
        bottomLine.setVisibility(show?VISIBLE:GONE);
    }
}
