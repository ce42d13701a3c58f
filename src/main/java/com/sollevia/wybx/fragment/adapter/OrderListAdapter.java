/*
 * Backs a list of insurance policy orders: one row per policy, drawn from a shared list that
 * addData, setData and clearData change. Each change calls notifyDataSetChanged so the list
 * redraws. getView reuses a row when it can and keeps its ViewHolder in the row's tag. It then
 * sets every part of the row from the policy, showing, hiding or clearing each part, so nothing is
 * left over from the policy the row showed before. Secondary lines are built fresh each time by
 * fillLines and createLineView.
 */
package com.sollevia.wybx.fragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.TimeZoneUtil;
import com.sollevia.wybx.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * 销售器械-订单(保单)列表 adapter
 */
public class OrderListAdapter extends BaseAdapter {
    /**
     * Used to inflate secondary line views and to build the holder's initial-letter background.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * The first constructor keeps the caller's list as it is. Adding, setting or clearing data
     * therefore changes that same list.
     */
    private final List<BXInsurePolicy> policies;

    /**
     * Both constructors set this to true. When it is false, getView keeps the ad value text
     * invisible.
     */
    private boolean showAdValue;//是否展示广告值

    public OrderListAdapter(Context context, List<BXInsurePolicy> policies) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        showAdValue = true;
        this.policies = policies;
    }

    public OrderListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        showAdValue = true;
        this.policies = new ArrayList<BXInsurePolicy>();
    }

    /**
     * 创建一条二级标题视图，文字为空时返回 null
     */
    private View createLineView(String strLine) {
        // Inflates a new view on every call, with no parent. Line views are not reused between
        // rows.
        View convertView = View.inflate(context, R.layout.view_item_order_line_text, null);
        TextView tvLine = (TextView) convertView.findViewById(R.id.tv_line);
        if (tvLine != null && !TextUtils.isEmpty(strLine)) {
            tvLine.setText(strLine);
        } else {
            // Returning null for empty text lets fillLines skip the entry instead of adding a
            // blank line.
            convertView = null;
        }
        return convertView;
    }

    /**
     * 填充二级标题
     */
    private void fillLines(LinearLayout llLines, List<String> lines) {
        if (llLines != null) {
            // Clears first because the row may be recycled. Without this, lines from the previous
            // policy would stay under the new ones.
            llLines.removeAllViews();
            if (lines != null && lines.size() > 0) {
                View lineView;
                for (int i = 0; i < lines.size(); i++) {
                    // Example: for lines ["A", "", "B"], the empty entry gives null, so two line
                    // views are added.
                    lineView = createLineView(lines.get(i));
                    if (lineView != null) {
                        llLines.addView(lineView);
                    }
                }
            }
        }
    }

    public void addData(List<BXInsurePolicy> data) {
        if (data != null) {
            policies.addAll(data);
        }
        // Notifies even when data is null, so the list still redraws.
        notifyDataSetChanged();
    }

    public void setData(List<BXInsurePolicy> data) {
        // A null list leaves the current items in place, unlike clearData, which always empties
        // the list.
        if (data != null) {
            policies.clear();
            policies.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        policies.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return policies.size();
    }

    @Override
    public Object getItem(int position) {
        return policies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BXInsurePolicy policy = (BXInsurePolicy) getItem(position);
        ViewHolder holder;
        View tempView = convertView;
        // No row to reuse, so inflate one, bind its ViewHolder and store the holder in the tag,
        // where later calls for recycled rows read it back.
        if (tempView == null) {
            // 初始化UI布局文件
            tempView = inflater.inflate(R.layout.adapter_order_list, parent, false);
            holder = new ViewHolder(tempView);
            tempView.setTag(holder);
        } else {
            holder = (ViewHolder) tempView.getTag();
        }
        // Every branch below either sets or hides its view. This matters because a recycled row
        // still shows the previous policy.
        if (policy != null && holder != null) {
            //保单状态
            if (policy.getPolicyStatus() != null) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(policy.getPolicyStatus());
            } else {
                holder.tvStatus.setVisibility(View.GONE);
            }
            //状态图片的显示
            if (policy.getStatusCode().intValue() == 200) {
                holder.ivStatus.setVisibility(View.VISIBLE);
                if (!policy.getIsValid()) {
                    holder.ivStatus.setImageResource(R.drawable.bg_sales_order_state_cancel);
                } else {
                    holder.ivStatus.setImageResource(R.drawable.bg_sales_order_state_ended);
                }
            } else {
                holder.ivStatus.setVisibility(View.GONE);
            }

            if (policy.getCreateDatetime() != null) {
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText(TimeZoneUtil.getDateDetailsString(policy.getCreateDatetime()));
            } else {
                holder.tvTime.setVisibility(View.GONE);
            }

            if (policy.getCompanyLogo() != null) {
                holder.ivLogo.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(policy.getCompanyLogo(), holder.ivLogo);
            } else {
                holder.ivLogo.setVisibility(View.GONE);
            }

            if (policy.getHolderName() != null) {//投保人头像
                // For policy type "3", the head shows the product logo instead of an initial. The
                // letter and the drawn background are cleared first, so a recycled row's initial
                // does not show through.
                if ("3".equals(policy.getPolicyType())) {
                    holder.tvCustomerItemLastName.setText("");

                    holder.imgCustomerItemHead.setBackgroundDrawable(null);
                    if (policy.getProductLogo() != null) {
                        ImageLoader.getInstance().displayImage(policy.getProductLogo(), holder.imgCustomerItemHead);
                    } else {
                        // Resource 0 clears any image left from the previous policy.
                        holder.imgCustomerItemHead.setImageResource(0);
                    }
                } else {
                    // Removes any logo image so the drawn initial background shows.
                    holder.imgCustomerItemHead.setImageResource(0);
                    // Shows the first character of the holder name; for example, "Wang" gives "W".
                    // The isEmpty check keeps substring from being called on an empty string.
                    holder.tvCustomerItemLastName.setText(TextUtils.isEmpty(policy.getHolderName())
                            ? "" : policy.getHolderName().substring(0, 1));

                    // setBackground exists from Jelly Bean on. Older versions fall back to
                    // setBackgroundDrawable.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.imgCustomerItemHead.setBackground(
                                UserUtils.getCRMHeadDrawable(context, policy.getHolderName()));
                    } else {
                        holder.imgCustomerItemHead.setBackgroundDrawable(
                                UserUtils.getCRMHeadDrawable(context, policy.getHolderName()));
                    }
                }

            } else {
                // With no holder name, the head becomes a plain white square with no letter and no
                // image.
                holder.tvCustomerItemLastName.setText("");
                holder.imgCustomerItemHead.setBackgroundColor(Color.parseColor("#ffffff"));
                holder.imgCustomerItemHead.setImageResource(0);
            }

            if (policy.getFirstLine() != null) {
                holder.tvFirstLine.setText(policy.getFirstLine());
                holder.tvFirstLine.setVisibility(View.VISIBLE);
            } else {
                holder.tvFirstLine.setVisibility(View.GONE);
            }

            // A null list means no lines, so the container is emptied directly.
            if (policy.getSecLineList() != null) {
                fillLines(holder.llSecLines, policy.getSecLineList());
            } else {
                holder.llSecLines.removeAllViews();
            }

            if (policy.getLastLine() != null) {
                holder.tvLastLine.setText(policy.getLastLine());
                holder.tvLastLine.setVisibility(View.VISIBLE);
            } else {
                holder.tvLastLine.setVisibility(View.GONE);
            }
            //投保信息的显示
            if ("1".equals(policy.getPolicyType())) {
                holder.layoutPriceAndPromotion.setVisibility(View.GONE);
            } else {
                holder.layoutPriceAndPromotion.setVisibility(View.VISIBLE);
                //显示实缴保费
                if (policy.getPayMoney14() != null) {
                    holder.tvPayed.setText(policy.getPayMoney14());
                    holder.tvPayed.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE, not GONE, keeps the field's space in the layout, so the block's
                    // layout stays the same when a value is missing.
                    holder.tvPayed.setVisibility(View.INVISIBLE);
                }
                //显示广告值
                if (showAdValue) {
                    if (policy.getPushMoney14() != null) {
                        // The "%s" format writes the value as text; null has already been ruled
                        // out.
                        holder.tvProductAdValue.setText(String.format("%s", policy
                                .getPushMoney14()));
                        holder.tvProductAdValue.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvProductAdValue.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.tvProductAdValue.setVisibility(View.INVISIBLE);
                }
            }
        }
        return tempView;
    }

    /**
     * Holds one row's views so a recycled row skips the id lookups. The fields are bound by
     * annotation through ButterKnife.
     */
    static class ViewHolder {
        @InjectView(R.id.layout_order)
        FrameLayout layoutOrder;
        @InjectView(R.id.tv_status)
        TextView tvStatus;
        @InjectView(R.id.tv_time)
        TextView tvTime;
        @InjectView(R.id.iv_logo)
        ImageView ivLogo;
        @InjectView(R.id.img_customer_item_head)
        ImageView imgCustomerItemHead;
        @InjectView(R.id.tv_customer_item_last_name)
        TextView tvCustomerItemLastName;
        @InjectView(R.id.tv_first_line)
        TextView tvFirstLine;
        @InjectView(R.id.ll_sec_lines)
        LinearLayout llSecLines;
        @InjectView(R.id.tv_last_line)
        TextView tvLastLine;
        @InjectView(R.id.layout_price_and_promotion)
        RelativeLayout layoutPriceAndPromotion;
        @InjectView(R.id.tv_payed)
        TextView tvPayed;
        @InjectView(R.id.tv_product_ad_value)
        TextView tvProductAdValue;
        @InjectView(R.id.iv_status)
        ImageView ivStatus;

        ViewHolder(View view) {
            // Binds every annotated field from the row view at once, before getView uses any of
            // them.
            ButterKnife.inject(this, view);
        }
    }
}
