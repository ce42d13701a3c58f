/*
 * Shows one insured policy in a list row: the product name as the title and one text line per
 * detail entry below it. onAttachData gathers the first line and the second-line list into one
 * list, and addLines rebuilds the container's children from that list on every bind.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.order.R;

public class InsurePolicyViewHolder extends RecyclerView.ViewHolder {
    private TextView proNameView;
    private LinearLayout container;

    public InsurePolicyViewHolder(View itemView) {
        super(itemView);
        this.proNameView = itemView.findViewById(R.id.tv_title);
        this.container = itemView.findViewById(R.id.ll_container);
    }

    public void onAttachData(BXInsurePolicy data) {
        // A null policy returns early, leaving whatever the row showed before.
        if (data == null) return;
        String proName = data.getProName();
        proNameView.setText(proName);
        // An empty first line is left out, and a null or empty second-line list adds nothing.
        List<String> infoList = new ArrayList<>();
        if (!TextUtils.isEmpty(data.getFirstLine())) {
            infoList.add(data.getFirstLine());
        }
        List<String> lineList = data.getSecLineList();
        if (lineList != null && !lineList.isEmpty()) {
            infoList.addAll(lineList);
        }
        addLines(container, infoList);
    }

    private void addLines(LinearLayout container, List<String> lines){
        // Old lines are removed first, since a RecyclerView holder is reused for other items and
        // would otherwise keep earlier lines.
        container.removeAllViews();
        if(lines == null || lines.isEmpty()) return;
        for(int i = 0;i<lines.size();i++){
            String line = lines.get(i);
            if(StringUtils.isEmpty(line)) continue;
            TextView textView = new TextView(container.getContext());
            // Each entry is a single line cut with an ellipsis at its end, grey, at size 13 in
            // scaled pixels.
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(container.getContext().getResources().getColor(R.color.text_gray));
            textView.setTextSize(13);

            String highlightWord = "";
            int highlightColor = ResourcesCompat.getColor(container.getContext().getResources(), R.color.bxs_color_primary, null);
            textView.setText(ViewUtils.convertHighLightSpanned(line, highlightWord, highlightColor));
            LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every entry except the last in the list gets a bottom margin of
            // order_submit_line_space to separate it from the next.
            if(i < lines.size()-1){
                tlp.setMargins(0,0,0,container.getContext().getResources().getDimensionPixelSize(R.dimen.order_submit_line_space));
            }

            textView.setLayoutParams(tlp);
            container.addView(textView);
        }
    }
}
