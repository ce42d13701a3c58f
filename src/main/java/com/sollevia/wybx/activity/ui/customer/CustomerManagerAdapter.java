/*
 * Backs the customer manager list, where each client row is either an insurance-due entry or a
 * birthday reminder, chosen by its major type. getView reuses one row layout for both kinds of
 * row. It shows a section header at position 0 for due rows and at selectedPosition for birthday
 * rows, fills in the text and avatar, and attaches per-row click handlers. A due row's send button
 * stores its client in selectedItem and opens an action sheet, and onOtherButtonClick later reads
 * selectedItem to start either the gift screen or the insurance classification screen.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alibaba.fastjson.JSON;
import com.sollevia.wybx.activity.ui.InsuranceClassification.InsuranceClassificationActivity;
import com.sollevia.wybx.commonlib.ui.actionsheet.ActionSheet;
import com.sollevia.wybx.commonlib.ui.actionsheet.ActionSheet$ActionSheetListener;
import com.sollevia.wybx.model.BXSalesClientExtends;
import com.sollevia.wybx.module.exhibition.activity.GiftActivity;
import com.sollevia.wybx.utils.TimeZoneUtil;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class CustomerManagerAdapter extends BaseAdapter implements ActionSheet$ActionSheetListener {
    /**
     * View type codes returned by getItemViewType. They must stay within 0 to getViewTypeCount()
     * minus one, and the switch in getView matches them with the literals 0 and 1.
     */
    final int typeDue = 0;
    final int typeBirthday = 1;
    Context context;
    /**
     * Index of the row that carries the birthday header; it stays 0 until setData supplies another
     * value.
     */
    private int selectedPosition = 0;

    private LayoutInflater inflater;
    private List<BXSalesClientExtends> items;
    /**
     * Client whose due-row send button was tapped last. The row handler sets it before the action
     * sheet opens and onOtherButtonClick reads it, so only the latest tap counts.
     */
    BXSalesClientExtends selectedItem;
    /**
     * Holder of the row bound most recently, reassigned on every getView call.
     */
    private CustomerManagerAdapter$ViewHolder holder;

    CustomerManagerAdapter(Context context, List<BXSalesClientExtends> items) {
        super();
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A null list leaves both the items and the header position unchanged, but the list is still
     * redrawn.
     */
    void setData(List<BXSalesClientExtends> tempItems, int pos) {
        if (tempItems != null) {
            this.items = tempItems;
            selectedPosition = pos; // 生日提醒标题所在位置
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public BXSalesClientExtends getItem(int position) {
        // Returns null for a null or empty list; otherwise the position goes straight to List.get.
        return items != null && items.size() > 0 ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types let the list recycle due rows and birthday rows separately, even though
        // both inflate the same layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Major type 1 maps to the birthday type; 0, any other value, or a null item maps to the
        // due type, so for example major type 5 is drawn as a due row.
        BXSalesClientExtends bxSalesClientExtends = getItem(position);
        if (bxSalesClientExtends == null ||
                bxSalesClientExtends.getMajorType() == 0)
            return typeDue;
        else if (bxSalesClientExtends.getMajorType() == 1)
            return typeBirthday;
        else
            return typeDue;

    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        View view = null;
        int type = getItemViewType(position);

        // A new row is inflated only when there is nothing to recycle; otherwise the holder stored
        // in the tag is reused, so the visibility and text set below are reapplied on every bind.
        if (convertView == null) {
            view = inflater.inflate(2130968768, parent, false);
            holder = new CustomerManagerAdapter$ViewHolder(this, view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (CustomerManagerAdapter$ViewHolder) view.getTag();
        }
        final BXSalesClientExtends item = getItem(position);
        if (item != null) {
            switch (type) {
                case 0: {// 保险到期
                    // The due header shows only at position 0, so it sits above the first due row
                    // only when due rows start the list.
                    if (position == 0) {
                        holder.viewCustomerManagerItem.setVisibility(View.VISIBLE);
                        holder.lineCustomerManagerItem.setVisibility(View.VISIBLE);
                        holder.tvCustomerManagerItemShow.setVisibility(View.VISIBLE);
                        holder.tvCustomerManagerItemShow.setText("保险到期");
                    } else {
                        // Header parts are set to GONE explicitly because a recycled row may still
                        // show them from an earlier position.
                        holder.viewCustomerManagerItem.setVisibility(View.GONE);
                        holder.lineCustomerManagerItem.setVisibility(View.GONE);
                        holder.tvCustomerManagerItemShow.setVisibility(View.GONE);
                    }
                    holder.lineCustomerBottomManagerItem.setVisibility(View.VISIBLE);
                    holder.tvCustomerManagerItemName1.setText(item.getName());
                    holder.tvCustomerManagerItemName2.setText("" + TimeZoneUtil.getBirthDue(item.getValidTime()));
                    holder.tvCustomerManagerItemName3.setText("" + item.getPolicyName());
                    holder.tvCustomerManagerSend.setText("投保");
                    holder.tvCustomerManagerSend.setOnClickListener(new CustomerManagerAdapter$1(this, item));
                    holder.llCustomerManagerAllItem.setOnClickListener(new CustomerManagerAdapter$2(this, item));
                }
                break;

                case 1: {// 生日提醒
                    // The birthday header follows selectedPosition from setData; for example, with
                    // three due rows followed by birthday rows, passing 3 puts the header on the
                    // first birthday row.
                    if (position == selectedPosition) {
                        holder.viewCustomerManagerItem.setVisibility(View.VISIBLE);
                        holder.lineCustomerManagerItem.setVisibility(View.VISIBLE);
                        holder.tvCustomerManagerItemShow.setVisibility(View.VISIBLE);
                        holder.tvCustomerManagerItemShow.setText("生日提醒");
                    } else {
                        holder.viewCustomerManagerItem.setVisibility(View.GONE);
                        holder.lineCustomerManagerItem.setVisibility(View.GONE);
                        holder.tvCustomerManagerItemShow.setVisibility(View.GONE);
                    }
                    holder.lineCustomerBottomManagerItem.setVisibility(View.VISIBLE);
                    holder.tvCustomerManagerItemName1.setText(item.getName());
                    holder.tvCustomerManagerItemName3.setText(item.getMajorInfo());
                    holder.tvCustomerManagerSend.setText("送祝福");
                    holder.tvCustomerManagerSend.setOnClickListener(new CustomerManagerAdapter$3(this, item));
                    holder.llCustomerManagerAllItem.setOnClickListener(new CustomerManagerAdapter$4(this, item));
                }
                break;
            }

            // Without a logo, the head shows a placeholder image over a background built from the
            // name, and the name view shows the first character, so "Abc" shows "A".
            if (item.getLogoImg() == null) {
                holder.customManagerHead.setImageResource(2130903325);
                holder.customManagerName.setVisibility(View.VISIBLE);
                holder.customManagerHead.setBackgroundDrawable(UserUtils.getCRMHeadDrawable(context, item.getName()));
                holder.customManagerName.setText(item.getName().isEmpty() ? "" : item.getName().substring(0, 1));
            } else {
                // With a logo, the initial is hidden and the image loads into the head view
                // cropped to a circle, with the placeholder drawable set as its background.
                holder.customManagerName.setVisibility(View.GONE);
                // 圆形裁剪显示头像
                WYImageLoader.getInstance().display(context, item.getLogoImg(), holder.customManagerHead, WYImageOptions.NONE, new CropCircleTransformation(context));
                holder.customManagerHead.setBackgroundDrawable(context.getResources().getDrawable(2130903325));
            }
        }
        return view;
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0 is the first title passed to showActionSheet; a due row passes "赠险" first, so
        // index 0 opens the gift screen with the selected client converted to JSON.
        if (index == 0) {//赠险
            if (selectedItem != null) {
                GiftActivity.CRMjumpTo(context, JSON.toJSONString(selectedItem));
            }
        } else {
            // Any other index opens the insurance classification screen, passing the selected
            // client as JSON when there is one and using a separate overload when selectedItem is
            // null.
            if (selectedItem != null) {//投保
                InsuranceClassificationActivity.jumpToInsuranceClassificationActivity(context, "0", JSON.toJSONString(selectedItem));
            } else {
                InsuranceClassificationActivity.jumpToInsuranceClassificationActivity(context, (int) 1, "0");
            }
        }
    }

    public void showActionSheet(String... strings) {
        // The context must be a CustomerManagerActivity, because its support fragment manager
        // hosts the sheet; any other context fails the cast. The sheet reports button taps back to
        // this adapter as its listener.
        ActionSheet.createBuilder(context, ((CustomerManagerActivity) context).getSupportFragmentManager()).
                setCancelButtonTitle("取消").
                setOtherButtonTitles(strings).
                setCancelableOnTouchOutside(true).setListener(this).show();
    }
}
