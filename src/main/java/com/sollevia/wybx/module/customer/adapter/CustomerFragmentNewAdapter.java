/*
 * Backs a flat list that mixes three kinds of rows, chosen by each CustomerListItem's type:
 * section headers, customer rows and category rows. getItemViewType maps the item's type to a row
 * kind and getViewTypeCount announces three kinds, so the list only hands back a recycled row of
 * the same kind and the tag cast in getView holds. getView inflates or reuses the row, puts its
 * holder into one of three holder fields, then fills it from the item. A customer row also gets a
 * click handler, an avatar, a profile flag, an activity source and, in two sections, a birthday
 * countdown and the age to be reached; notify swaps in a new list and redraws.
 */
package com.sollevia.wybx.module.customer.adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.customer.activity.CustomerBriefIntroActivity;
import com.sollevia.wybx.module.customer.model.CustomerListItem;
import com.sollevia.invoice.view.AvatarImageView;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.Calendar;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class CustomerFragmentNewAdapter extends BaseAdapter {
    private Activity activity;

    private LayoutInflater inflater;

    /**
     * Held by reference, not copied, so changes to the caller's list show on the next redraw; null
     * counts as empty.
     */
    private List<CustomerListItem> items;

    /**
     * The three holder fields are only scratch space for the current getView call; each call
     * overwrites the one matching the row's kind before reading it, and the other two keep
     * whatever row was bound last.
     */
    private ViewHolder viewHolder;

    private ViewHolderParent parentViewHolder;

    private ViewHolderCategory categoryViewHolder;

    public CustomerFragmentNewAdapter(Activity activity, List<CustomerListItem> items) {
        this.activity = activity;
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CustomerListItem getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A null item, a null type or type 0 gives a header row, type 1 a customer row and any
        // other value a category row; for example, type 5 shows as a category.
        final CustomerListItem item = getItem(position);
        if (item == null || item.getType() == null || item.getType() == 0) {
            return 0;
        } else if (item.getType() == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CustomerListItem item = getItem(position);
        int type = getItemViewType(position);
        // A missing convertView is inflated with the layout for this kind and its holder stored in
        // the tag; a recycled one already carries a holder of the same kind.
        if (convertView == null) {
            switch (type) {
                case 0:
                    convertView = inflater.inflate(R.layout.customer_list_group_item, parent, false);
                    parentViewHolder = new ViewHolderParent(convertView);
                    convertView.setTag(parentViewHolder);
                    break;
                case 1:
                    convertView = inflater.inflate(R.layout.customer_adapter_chat, parent, false);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                    break;
                case 2:
                    convertView = inflater.inflate(R.layout.customer_list_category_item, parent, false);
                    categoryViewHolder = new ViewHolderCategory(convertView);
                    convertView.setTag(categoryViewHolder);
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    parentViewHolder = (ViewHolderParent) convertView.getTag();
                    break;
                case 1:
                    viewHolder = (ViewHolder) convertView.getTag();
                    break;
                case 2:
                    categoryViewHolder = (ViewHolderCategory) convertView.getTag();
                    break;
            }
        }
        switch (type) {
            case 0:
                if (item != null) {
                    String key = item.getKey();
                    // Null and empty keys both clear the name; any other key is shown, with the
                    // empty-string prefix only converting it to text.
                    if (key == null || "".equals(key)) {
                        parentViewHolder.name.setText("");
                    } else {
                        parentViewHolder.name.setText("" + key);
                    }
                    // Index 0 hides the gray strip, and any other index shows it.
                    if (item.getIndex() == 0) {
                        parentViewHolder.tvGrayBg.setVisibility(View.GONE);
                    } else {
                        parentViewHolder.tvGrayBg.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1:
                if (item != null) {
                    final BXSalesClient client = item.getmBXSalesClient();
                    if (client != null) {
                        viewHolder.customerName.setText(client.getName());
                        // A new listener is set on every bind, so a recycled row reports the click
                        // to VdsAgent and then calls CustomerBriefIntroActivity.jumpTo with the
                        // cid of the client it now shows.
                        viewHolder.llCustomerItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                CustomerBriefIntroActivity.jumpTo(activity, client.getCid());
                            }
                        });
                        // Without a logo image, the avatar shows the first character of the name,
                        // or nothing for an empty name, on a colour UserUtils derives from the
                        // name; with a logo, it loads the image cropped to a circle.
                        if (TextUtils.isEmpty(client.getLogoImg())) {
                            if (TextUtils.isEmpty(client.getName())) {
                                viewHolder.imgCustomerItemHead.setTextAndColor("", UserUtils.getCRMHeadInt(activity, client.getName()));
                            } else {
                                viewHolder.imgCustomerItemHead.setTextAndColor(client.getName().substring(0, 1), UserUtils.getCRMHeadInt(activity, client.getName()));
                            }
                        } else {
                            WYImageLoader.getInstance().display(activity, client.getLogoImg(), viewHolder.imgCustomerItemHead, WYImageOptions.NONE, new CropCircleTransformation());
                        }
                        // The not-complete marker shows unless UserUtils judges the client's
                        // profile complete.
                        if(UserUtils.isSalesClientConsummate(client)) {
                            viewHolder.imgCustomerItemNoPerfect.setVisibility(View.GONE);
                        } else {
                            viewHolder.imgCustomerItemNoPerfect.setVisibility(View.VISIBLE);
                        }
                        if(client.getActSource() != null) {
                            // The activity source is wrapped in full-width parentheses; a null
                            // source clears the text, so a recycled row shows none.
                            viewHolder.customerAct.setText("（" + client.getActSource() + "）");
                        } else {
                            viewHolder.customerAct.setText("");
                        }
                        // The birthday block appears only under the two section keys checked here,
                        // for within a week and within a month; every other section hides it.
                        if (item.getKey() != null && (item.getKey().equals("一周以内") || item.getKey().equals("一个月以内"))) {
                            Calendar calendar = Calendar.getInstance();
                            int today = calendar.get(Calendar.DAY_OF_YEAR);
                            int thisYear = calendar.get(Calendar.YEAR);
                            // calendar now holds the birthday instant, so nextYear is the birth
                            // year; moving it to thisYear keeps month and day, and the day-of-year
                            // difference gives the days left. For example, today on day 100 and
                            // the birthday on day 103 gives 3, shown as 3 followed by the
                            // days-later text.
                            calendar.setTimeInMillis(client.getBirthday());
                            int nextYear = calendar.get(Calendar.YEAR);
                            calendar.set(Calendar.YEAR, thisYear);
                            int birthdayLater = calendar.get(Calendar.DAY_OF_YEAR) - today;
                            // Zero shows the today text with no span; otherwise the span covers
                            // exactly the digits, so for 12 it covers the first two characters at
                            // 18 dip.
                            SpannableStringBuilder builder = birthdayLater == 0 ? new SpannableStringBuilder("今天") : new SpannableStringBuilder(birthdayLater + "天后");
                            if (birthdayLater != 0) {
                                // enlarge the number of days
                                builder.setSpan(new AbsoluteSizeSpan(18, true), 0, String.valueOf(birthdayLater).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            viewHolder.birthdayLater.setText(builder);
                            // The age is the current year minus the birth year; a gap of 30 years
                            // reads 30 followed by the birthday suffix.
                            viewHolder.birthdayYear.setText(thisYear - nextYear + "岁生日");
                            viewHolder.birthdayContainer.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.birthdayContainer.setVisibility(View.GONE);
                        }

                    }
                }
                break;
            case 2:
                // item cannot be null here: a null item maps to type 0, so a category row always
                // has an item.
                categoryViewHolder.name.setText(item.getKey());
                break;
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Must stay equal to the number of kinds getItemViewType returns, 0 to 2, or the list
        // cannot recycle rows by kind.
        return 3;
    }

    /**
     * Stores the passed list itself, null included, and redraws; a null list shows no rows.
     */
    public void notify(List<CustomerListItem> items) {
        if (items != null) {
            this.items = items;
        } else {
            this.items = null;
        }
        notifyDataSetChanged();
    }

    /**
     * Holder for a customer row; ButterKnife fills the annotated fields by id when it is
     * constructed.
     */
    public class ViewHolder {
        @BindView(R.id.img_customer_item_head)
        AvatarImageView imgCustomerItemHead;
        @BindView(R.id.head_layout)
        RelativeLayout headLayout;
        @BindView(R.id.customer_name)
        TextView customerName;
        @BindView(R.id.custom_is_add)
        TextView customIsAdd;
        @BindView(R.id.img_is_select_contact)
        ImageView imgIsSelectContact;
        @BindView(R.id.ll_customer_item)
        LinearLayout llCustomerItem;
        @BindView(R.id.customer_act)
        TextView customerAct;
        @BindView(R.id.img_customer_item_no_perfect)
        ImageView imgCustomerItemNoPerfect;
        @BindView(R.id.birthday_container)
        View birthdayContainer;
        @BindView(R.id.birthday_later)
        TextView birthdayLater;
        @BindView(R.id.birthday_year)
        TextView birthdayYear;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public class ViewHolderParent {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.tv_gray_bg)
        TextView tvGrayBg;

        ViewHolderParent(final View view) {
            ButterKnife.bind(this, view);
        }
    }

    public class ViewHolderCategory {
        @BindView(R.id.name)
        TextView name;

        ViewHolderCategory(final View view) {
            ButterKnife.bind(this, view);
        }
    }

}
