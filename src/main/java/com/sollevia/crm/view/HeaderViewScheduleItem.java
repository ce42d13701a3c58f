/*
 * Fills one schedule row with the customer name, an optional type tag, visit number, date and
 * time, an optional address, remarks and a strip of photos. Each optional section is shown or
 * hidden from its data on every bind, so a recycled row does not keep a section from an earlier
 * schedule. Photos appear in display mode. Tapping one opens a large-image browser, and the more
 * action opens a screen listing them all. The remarks margin is set last, because it depends on
 * whether the photo strip ended up visible.
 */
package com.sollevia.crm.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.workSchedule.BXSchedule;
import com.sollevia.crm.R2;
import com.sollevia.crm.utils.CalendarUtils;
import com.sollevia.module.ui.imguploader.UploadImage;
import com.sollevia.module.ui.imguploader.UploadListener;
import com.sollevia.module.ui.imguploader.UploadManager;
import com.sollevia.module.ui.imguploader.UploadMoreActivity;
import com.sollevia.module.ui.imguploader.UploadView;
import com.sollevia.module.ui.imguploader.UploadViewAdapterBase;
import com.sollevia.crm.model.LocationModel;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class HeaderViewScheduleItem extends ListItem {
    @BindView(R2.id.divide)
    View divide;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.tag_container)
    View tagContainer;
    @BindView(R2.id.tag_content)
    TextView tagContent;
    @BindView(R2.id.times_container)
    View timesContainer;
    @BindView(R2.id.times_content)
    TextView timesContent;
    @BindView(R2.id.date_container)
    View dateContainer;
    @BindView(R2.id.date_content)
    TextView dateContent;
    @BindView(R2.id.address_container)
    View addressContainer;
    @BindView(R2.id.address_content)
    TextView addressContent;
    @BindView(R2.id.remarks_container)
    View remarksContainer;
    @BindView(R2.id.remarks_content)
    TextView remarksContent;
    @BindView(R2.id.upload_view)
    UploadView uploadView;

    public HeaderViewScheduleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onAttachData(Object object) {
        bindSchedule((BXSchedule) object);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindSchedule(BXSchedule schedule) {
        // A null schedule returns at once and leaves every view as the previous bind set it.
        if (schedule == null) return;
        if (getIsFirst()) {
            divide.setVisibility(View.GONE);
        } else {
            divide.setVisibility(View.VISIBLE);
        }
        name.setText(schedule.getCustomerName());

        // Tag text comes from both the built-in and the custom type tags. If that text is empty,
        // the whole tag section is hidden.
        String typeStr = CalendarUtils.getTypeStr(schedule.getTypeTag(), schedule.getCustomTypeTag());
        if (TextUtils.isEmpty(typeStr)) {
            tagContainer.setVisibility(View.GONE);
        } else {
            tagContainer.setVisibility(View.VISIBLE);
            tagContent.setText(typeStr);
        }
        timesContainer.setVisibility(View.VISIBLE);
        // A getTimes() of 2 shows "第2次".
        timesContent.setText("第" + schedule.getTimes() + "次");

        dateContainer.setVisibility(View.VISIBLE);
        // The schedule time is treated as milliseconds since the epoch, as the Date constructor
        // requires, and shown to the minute.
        dateContent.setText(TimeUtils.date2String(new Date(schedule.getScheduleTime()), "yyyy-MM-dd HH:mm"));
        // The stored address is parsed and joined with the detail line. If the result is empty,
        // the section is hidden.
        String fullAddress = CalendarUtils.getFullAddress(LocationModel.parseAddress(schedule.getAddress()), schedule.getAddressDetail());
        if (!TextUtils.isEmpty(fullAddress)) {
            addressContainer.setVisibility(View.VISIBLE);
            addressContent.setText(fullAddress);
        } else {
            addressContainer.setVisibility(View.GONE);
        }
        // Remarks stay hidden only when both the free text and the tag list are empty. Text alone,
        // or a single tag, shows them.
        if (TextUtils.isEmpty(schedule.getRemarks()) && (schedule.getRemarksTag() == null || schedule.getRemarksTag().isEmpty())) {
            remarksContainer.setVisibility(View.GONE);
        } else {
            remarksContainer.setVisibility(View.VISIBLE);
        }
        // Text is set even when the section is hidden, so the view never keeps an earlier row's
        // remarks.
        remarksContent.setText(CalendarUtils.getRemark(schedule.getRemarksTag(), schedule.getRemarks()));


        // With no photos the strip is hidden and none of its listeners or model are set for this
        // bind.
        if (schedule.getPics() == null || schedule.getPics().size() == 0) {
            uploadView.setVisibility(View.GONE);

        } else {

            // A reversed copy leaves the schedule's own list untouched. The image browser receives
            // this reversed copy.
            List<String> pics = new ArrayList<>(schedule.getPics());
            Collections.reverse(pics);
            // Photos force the remarks section visible even when both remark fields are empty.
            remarksContainer.setVisibility(View.VISIBLE);
            uploadView.setVisibility(View.VISIBLE);
            // Display mode is set with at most six images shown.
            uploadView.setDisplayMode(true);
            uploadView.setMaxDisplayCount(6);
            // The base adapter receives a span count of 0 and 54 dp of header space from these
            // overrides.
            uploadView.setAdapter(new UploadViewAdapterBase(getContext()) {
                @Override
                public int gridSpanCount() {
                    return 0;
                }

                @Override
                public int linearHeaderSpaceDp() {
                    return 54;
                }
            });
            uploadView.setUploadImgListener(new UploadListener() {

                @Override
                public void onMoreImage() {
                    // The more screen receives the schedule's list in its original order.
                    HeaderViewScheduleItem.this.getContext().startActivity(UploadMoreActivity.viewIntent(HeaderViewScheduleItem.this.getContext(), schedule.getPics()));
                }

                @Override
                public void onItemClick(UploadImage uploadImage, int pos) {
                    ImageBrowserUtils.viewLargeImage(HeaderViewScheduleItem.this.getContext(), pics, pos);
                }
            });
            // The upload model is built from the original, unreversed list.
            UploadManager uploadManager = UploadManager.getSingleInstance(schedule.getPics());
            uploadView.setUploadImgModel(uploadManager);
        }

        // Must run after the photo handling, because it reads uploadView's final visibility.
        // Remarks that end the row get SizeUtils.dp2px(9) below them. When photos follow, they get 0.
        // The cast requires a LinearLayout parent.
        if (remarksContainer.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) remarksContainer.getLayoutParams();
            layoutParams.bottomMargin = uploadView.getVisibility() != View.VISIBLE ? SizeUtils.dp2px(9) : 0;
            remarksContainer.setLayoutParams(layoutParams);
        }

    }


}
