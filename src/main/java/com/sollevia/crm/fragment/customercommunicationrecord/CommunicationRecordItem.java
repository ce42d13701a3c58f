/*
 * Renders one communication record row. When a schedule is attached, it fills in the date, type
 * tag, address and remarks, using a placeholder string when the address or remarks are empty.
 * Attached pictures show in a display-only upload view, which is hidden when there are none. The
 * overflow icon opens a bubble menu built once after inflation. Picking an entry posts a handler
 * event whose what is 0 for the first entry and 1 otherwise, which the owning fragment handles as
 * edit or delete.
 */
package com.sollevia.crm.fragment.customercommunicationrecord;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.workSchedule.BXSchedule;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.model.MenuItemRes;
import com.sollevia.module.ui.imguploader.UploadImage;
import com.sollevia.module.ui.imguploader.UploadListener;
import com.sollevia.module.ui.imguploader.UploadManager;
import com.sollevia.module.ui.imguploader.UploadMoreActivity;
import com.sollevia.module.ui.imguploader.UploadView;
import com.sollevia.module.ui.imguploader.UploadViewAdapterBase;
import com.sollevia.crm.model.LocationModel;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.popup.BubblePopup;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CommunicationRecordItem extends ListItem {

    @BindView(R2.id.tag_content)
    TextView tagContent;
    @BindView(R2.id.date_content)
    TextView dateContent;
    @BindView(R2.id.address_content)
    TextView addressContent;
    @BindView(R2.id.remarks_content)
    TextView remarksContent;

    @BindView(R2.id.upload_view)
    UploadView uploadView;

    @BindView(R2.id.if_more)
    IconFont ifMore;

    /**
     * Built once in initPopupMenu after inflation and reused for every schedule this row later
     * shows.
     */
    private BubblePopup popupWindow;

    public CommunicationRecordItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initPopupMenu() {
        if (popupWindow == null) {
            List<MenuItemRes> items = new ArrayList<>();
            MenuItemRes item1 = new MenuItemRes(R.string.iconfont_Insurance, R.color.bxs_color_text_secondary, getResources().getString(R.string.customer_communication_record_menu_edit));
            MenuItemRes item2 = new MenuItemRes(R.string.iconfont_delete_rubbish, R.color.bxs_color_text_secondary, getResources().getString(R.string.customer_communication_record_menu_delete));
            items.add(item1);
            items.add(item2);
            ProviderListAdapter adapter = new ProviderListAdapter(getContext(), getHandler(), R.layout.crm_item_popup_menu, items);
            // Height is one 45dp row per menu entry. With two entries, on a screen where 1dp is
            // 2px, this is 90 * 2 = 180px, and the same value is the minimum top/bottom margin.
            int height = (int) (getResources().getDimension(R.dimen.bxs_single_line_list_item_height_45dp) * items.size());
            popupWindow = new BubblePopup(getContext(), 2, adapter);
            popupWindow.setAnimStyle(1);
            popupWindow.setPopupTopBottomMinMargin(height);
            popupWindow.create(SizeUtils.dp2px(120), height, this::onPopupItemClick);
        }
    }

    private void showPopupMenu(View view) {
        if (popupWindow != null) {
            popupWindow.show(view);
        }
    }

    /**
     * Position 0 is the edit entry and sends event 0. Any other position sends event 1, matching
     * the fragment's CODE_MSG_EDIT and CODE_MSG_DELETE. The popup closes after the event is
     * queued.
     */
    private void onPopupItemClick(AdapterView parent, View view, int position, long id) {
        obtainEvent(position == 0 ? 0 : 1).sendToTarget();
        popupWindow.dismiss();
    }


    @Override
    protected void onAttachData(Object data) {
        // Only BXSchedule data is accepted; any other type throws ClassCastException on this cast.
        bindSchedule((BXSchedule) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_communication_record;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding right after inflation fills the annotated view fields that bindSchedule writes
        // to.
        ButterKnife.bind(this);
        initPopupMenu();
    }

    /**
     * A null schedule returns early, leaving whatever the row showed before.
     */
    protected void bindSchedule(final BXSchedule schedule) {
        if (schedule == null) {
            return;
        }
        ifMore.setOnClickListener(this::showPopupMenu);

        //日期
        dateContent.setText(TimeUtils.date2String(new Date(schedule.getScheduleTime()), "yyyy-MM-dd HH:mm"));
        //标签
        tagContent.setText(com.sollevia.crm.utils.CalendarUtils.getTypeStr(schedule.getTypeTag(), schedule.getCustomTypeTag()));
        //地点
        String address = com.sollevia.crm.utils.CalendarUtils.getFullAddress(LocationModel.parseAddress(schedule.getAddress()), schedule.getAddressDetail());
        if (!TextUtils.isEmpty(address)) {
            addressContent.setText(address);
        } else {
            addressContent.setText(R.string.customer_communication_record_item_not_write);
        }
        //备注
        if (TextUtils.isEmpty(schedule.getRemarks()) && ((schedule.getRemarksTag() == null) || schedule.getRemarksTag().isEmpty())) {
            // The placeholder appears only when the free-text remarks are empty and the remark tag
            // list is null or empty. If either one is present, the text comes from getRemark.
            remarksContent.setText(R.string.customer_communication_record_item_not_write);
        } else {
            remarksContent.setText(com.sollevia.crm.utils.CalendarUtils.getRemark(schedule.getRemarksTag(), schedule.getRemarks()));
        }
        //附件
        if (schedule.getPics() == null || schedule.getPics().isEmpty()) {
            // With no pictures the whole attachment area is hidden, so a reused row shows no
            // images from an earlier schedule.
            uploadView.setVisibility(GONE);
        } else {
            // Copying before reversing leaves schedule.getPics() in its original order for the
            // more-images screen and the upload model. Only the large-image browser gets the
            // reversed list.
            final List<String> list = new ArrayList<>(schedule.getPics());
            Collections.reverse(list);
            uploadView.setVisibility(VISIBLE);
            // Display-only mode, showing at most six thumbnails.
            uploadView.setDisplayMode(true);
            uploadView.setMaxDisplayCount(6);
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
                    getContext().startActivity(UploadMoreActivity.viewIntent(getContext(), schedule.getPics()));
                }

                @Override
                public void onItemClick(UploadImage item, final int position) {
                    ImageBrowserUtils.viewLargeImage(getContext(), list, position);
                }
            });
            uploadView.setUploadImgModel(UploadManager.getSingleInstance(schedule.getPics()));
        }
    }
}
