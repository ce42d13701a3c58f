/*
 * Vertical timeline segment for a work order row, made of a top line, a point and a bottom line
 * inflated into this layout. setState chooses which lines show, their colours and the point
 * drawable. Each case sets only some properties: cases 1 and 2 leave the top line's colour alone,
 * and cases 4 and 5 leave the bottom line's colour alone. A reused view therefore keeps whatever
 * an earlier call set there.
 */
package com.sollevia.customerservice.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import com.sollevia.customerservice.R;


public class WorkOrderStateLineView extends RelativeLayout {

    private View topLine;
    private View bottomLine;
    private View pointView;

    /**
     * Every constructor ends in the three-argument one, so initViews runs once however the view is
     * created.
     */
    public WorkOrderStateLineView(Context context) {
        this(context, null);
    }

    public WorkOrderStateLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkOrderStateLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's children to this RelativeLayout.
        // The returned view is this, and the lookups below search those children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cs_view_work_order_line, this);
        topLine = view.findViewById(R.id.view_work_order_state_line_top);
        bottomLine = view.findViewById(R.id.view_work_order_state_line_bottom);
        pointView = view.findViewById(R.id.view_work_order_state_line_point);
    }

    public void setState(int state) {
        switch (state) {
            // Cases 1 and 2 hide the top line with INVISIBLE, so it keeps its space, and show only
            // the bottom line. The two cases differ only in the bottom line's colour.
            case 1:
                topLine.setVisibility(View.INVISIBLE);
                bottomLine.setVisibility(View.VISIBLE);
                bottomLine.setBackgroundColor(Color.parseColor("#8070acf6"));
                pointView.setBackgroundResource(R.drawable.cs_shape_work_order_line_point_blue);
                break;
            case 2:
                topLine.setVisibility(View.INVISIBLE);
                bottomLine.setVisibility(View.VISIBLE);
                bottomLine.setBackgroundColor(Color.parseColor("#80e5e5e5"));
                pointView.setBackgroundResource(R.drawable.cs_shape_work_order_line_point_blue);
                break;
            case 3:
                // Case 3 shows both halves: the top line in the colour case 1 gives its bottom
                // line, and the bottom line in case 2's colour.
                topLine.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.VISIBLE);
                topLine.setBackgroundColor(Color.parseColor("#8070acf6"));
                bottomLine.setBackgroundColor(Color.parseColor("#80e5e5e5"));
                pointView.setBackgroundResource(R.drawable.cs_shape_work_order_line_point_blue);
                break;
            case 4:
                // Cases 4 and 5 remove the bottom line with GONE. Case 5 alone uses the grey point
                // drawable, and it gives the top line the colour case 2 uses.
                topLine.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.GONE);
                topLine.setBackgroundColor(Color.parseColor("#8070acf6"));
                pointView.setBackgroundResource(R.drawable.cs_shape_work_order_line_point_blue);
                break;
            case 5:
                topLine.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.GONE);
                topLine.setBackgroundColor(Color.parseColor("#80e5e5e5"));
                pointView.setBackgroundResource(R.drawable.cs_shape_work_order_line_point_grey);
                break;
            default:
                // Any other state, 0 included, shows both lines in the same colour that case 1
                // gives its bottom line.
                topLine.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.VISIBLE);
                topLine.setBackgroundColor(Color.parseColor("#8070acf6"));
                bottomLine.setBackgroundColor(Color.parseColor("#8070acf6"));
                pointView.setBackgroundResource(R.drawable.cs_shape_work_order_line_point_blue);
                break;
        }
    }
}
