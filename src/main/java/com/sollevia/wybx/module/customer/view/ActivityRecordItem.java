/*
 * Binds one activity record onto a list row: the row's logo, name and creation time are filled
 * from a BXActivityRecord passed in through onAttachData. The layout comes from onAttachView, and
 * ButterKnife binds the three views once inflation finishes, so they must be bound before any
 * record is attached.
 */
package com.sollevia.wybx.module.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXActivityRecord;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ActivityRecordItem extends AttachableItemView {

    @BindView(R.id.iv_activity_logo)
    ImageView ivActivityLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    public ActivityRecordItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * A null record resets the row to the banner drawable and blank texts, so a reused row never
     * keeps the previous record's content.
     */
    protected void bindRecord(BXActivityRecord record) {
        if (record != null){
            WYImageLoader.getInstance().display(getContext(), record.getActivityImg(), ivActivityLogo, WYImageOptions.SQUARE_ICON);
            tvName.setText(record.getActivityName()==null?"":record.getActivityName());
            if(record.getCreateTime() != null){
                // A new formatter is built on each bind, and the pattern gives year/month/day
                // followed by 24-hour hour and minute.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
                String time = dateFormat.format(record.getCreateTime());
                tvInfo.setText(time);
            }else{
                tvInfo.setText("");
            }
        }else{
            ivActivityLogo.setImageResource(R.drawable.bg_common_banner);
            tvName.setText("");
            tvInfo.setText("");
        }
    }

    @Override
    protected void onAttachData(Object o) {
        // The cast throws ClassCastException if the list hands this row anything other than a
        // BXActivityRecord.
        bindRecord((BXActivityRecord) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.customer_item_activity_record;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to run after super.onFinishInflate(), because only then are the child views
        // present for the id lookups.
        ButterKnife.bind(this);
    }
}
