/*
 * Shows one planbook result as a timeline row: a date, a name with an optional bracketed suffix,
 * an optional info line, and a read marker paired with a solid or hollow timeline icon.
 * onAttachData casts the data and hands it to bindResult. bindResult needs the fields that
 * onFinishInflate binds to be in place first.
 */
package com.sollevia.wybx.module.customer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class PlanbookRecordItem extends AttachableItemView {
    @BindView(R.id.iv_timeline)
    ImageView ivTimeline;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.tv_read_already)
    TextView tvReadAlready;

    public PlanbookRecordItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindResult(BXPlanbookResult result) {
        if (result != null) {
            // Only a null creation time blanks the date here; a zero value is still formatted. The
            // date uses slashes, in the China locale.
            if (result.getCreateTime() != null) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
                String time = format.format(result.getCreateTime());
                tvTime.setText(time);
            } else {
                tvTime.setText("");
            }

            String name = null;
            // The compName suffix is added only when a plName exists. plName "A" with compName "B"
            // gives "A(B)", while an empty plName gives an empty name even if compName is set.
            if (!TextUtils.isEmpty(result.getPlName())) {
                name = result.getPlName();

                if (!TextUtils.isEmpty(result.getCompName())) {
                    name += "(" + result.getCompName() + ")";
                }
            }
            tvName.setText(name == null?"":name);

            if(!TextUtils.isEmpty(result.getBaofei())) {
                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText(getResources().getString(R.string.customer_planbook_baofei, result.getBaofei()));
            } else {
                tvInfo.setVisibility(View.GONE);
            }

            // The solid icon and the read marker appear together only for visit times above zero;
            // zero counts as unread.
            if(result.getVisitTime() != null && result.getVisitTime() > 0){
                tvReadAlready.setVisibility(View.VISIBLE);
                ivTimeline.setImageResource(R.mipmap.customer_intro_time_line_solid);
            } else {
                tvReadAlready.setVisibility(View.GONE);
                ivTimeline.setImageResource(R.mipmap.customer_intro_time_line_hollow);
            }
        } else {
            // Null data blanks the texts and shows the unread state.
            tvTime.setText("");
            tvName.setText("");
            tvInfo.setText("");
            tvReadAlready.setVisibility(View.GONE);
            ivTimeline.setImageResource(R.mipmap.customer_intro_time_line_hollow);
        }

    }

    @Override
    protected void onAttachData(Object data) {
        // Null passes the cast into bindResult's null branch; any other type throws
        // ClassCastException.
        bindResult((BXPlanbookResult) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.customer_item_planbook_record;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
