/*
 * Lists saved plan entries, each a DataCollectionPlanHolder wrapping a BXPlanbookResult, drawing a
 * logo, name, summary line, optional tag and hot/new badges per row. A shared edit flag decides
 * what a row tap does. In edit mode the tap flips that row's checked flag and redraws, so the
 * marker updates. Otherwise the tap opens the plan's result page in GeneralWebViewActivity.
 * setIsEdit resets all checks before switching modes, and getCheckedList later turns the checked
 * holders into a list of uuids.
 */
package com.sollevia.wybx.module.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.wybx.R;
import com.sollevia.wybx.fragment.adapter.BaseCustomerAdapter;
import com.sollevia.wybx.model.DataCollectionPlanHolder;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MyCollectionPlanFragmentAdapter extends BaseCustomerAdapter<DataCollectionPlanHolder> {

    private Context context;

    /**
     * A single buffer that getCheckedList clears and refills, so callers that keep its result see
     * it change on the next call.
     */
    private List<String> checkedUuids;

    private LayoutInflater inflater;

    /**
     * Read both when a row is drawn and when it is tapped, so changing it through setIsEdit
     * changes tap behaviour at once.
     */
    private boolean editMode;

    public MyCollectionPlanFragmentAdapter(Context context) {
        editMode = false;
        this.context = context;
        inflater = LayoutInflater.from(context);
        checkedUuids = new ArrayList<>();
    }

    /**
     * Scans the inherited data in order and returns the uuid of each checked holder, or an empty
     * list when nothing is checked.
     */
    public List<String> getCheckedList() {
        checkedUuids.clear();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked())
                checkedUuids.add(data.get(i).getPlans().getUuid());
        }
        return checkedUuids;
    }

    public boolean getIsEdit() {
        return editMode;
    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final DataCollectionPlanHolder holder = data.get(position);
        final BXPlanbookResult plans = holder.getPlans();
        // Child views are looked up once per inflated row. A recycled convertView supplies the
        // cached ViewHolder from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_collect_plan_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.iv_item_icon);
            viewHolder.title = (TextView) convertView.findViewById(R.id.tv_item_title);
            viewHolder.description = (TextView) convertView.findViewById(R.id.tv_item_description);
            viewHolder.label = (TextView) convertView.findViewById(R.id.tv_item_label);
            viewHolder.newBadge = (ImageView) convertView.findViewById(R.id.iv_item_new);
            viewHolder.hotBadge = (ImageView) convertView.findViewById(R.id.iv_item_hot);
            viewHolder.selectIcon = (ImageView) convertView.findViewById(R.id.img_is_select_plan_collection);
            viewHolder.container = (RelativeLayout) convertView.findViewById(R.id.rl_mine_collect_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Skips binding when a recycled view had no holder in its tag, returning that view as it
        // was.
        if (viewHolder != null) {
            //填充数据
            viewHolder.icon.setScaleType(ImageView.ScaleType.FIT_XY);
            WYImageLoader.getInstance().display(context, plans.getLogoUrl(), viewHolder.icon, WYImageOptions.PLAN_BOOK, new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.radius_4), 0));
            viewHolder.title.setText(plans.getPlName());
            String age = plans.getClientAge();
            String year = plans.getYears();
            String money = plans.getBaofei();
            Integer sex = plans.getClientSex();

            StringBuilder sb = new StringBuilder();

            // Present parts gain three trailing spaces and absent ones vanish, in the order sex,
            // age, years, premium. For example, sex text "S", no age, years "10" and premium "800"
            // build "S   10   800元   ".
            String sage = age == null ? "" : age + "   ";
            String smoney = money == null ? "" : money + "元   ";
            String syear = year == null ? "" : year + "   ";
            String ssex = UserUtils.getSexString(sex);
            ssex = (ssex == null || "".equals(ssex)) ? "" : ssex + "   ";
            sb.append(ssex).append(sage).append(syear).append(smoney);

            viewHolder.description.setText("" + sb.toString());
            // Visibility is set on both paths, so a reused row cannot keep a tag from a previous
            // item.
            if (TextUtils.isEmpty(plans.getCustomTag())) {
                viewHolder.label.setVisibility(View.GONE);
            } else {
                viewHolder.label.setVisibility(View.VISIBLE);
                viewHolder.label.setText(plans.getCustomTag());
            }
            viewHolder.hotBadge.setVisibility(plans.getIsHot() ? View.VISIBLE : View.GONE);
            viewHolder.newBadge.setVisibility(plans.getIsNew() ? View.VISIBLE : View.GONE);
            // Marker visibility and its checked or unchecked background are reset on each bind,
            // since the view may have last shown another item.
            if (editMode) {
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
                if (!holder.isChecked())
                    viewHolder.selectIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.customer_adapter_uncheck_shape));
                else
                    viewHolder.selectIcon.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.choose_item_img));
            } else {
                viewHolder.selectIcon.setVisibility(View.GONE);
            }
            // A new listener is attached on every bind and captures this position's holder and
            // plans, so a recycled row acts on its current item and not the one it showed before.
            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // The tap goes to VdsAgent first, then the local handling runs.
                    VdsAgent.onClick(this, v);
                    // editMode is read when the tap happens, not when the listener was made, so a
                    // mode change takes effect even before rows are redrawn.
                    if (editMode) {
                        if (!holder.isChecked())
                            holder.setChecked(true);
                        else
                            holder.setChecked(false);
                        // Redrawing the whole list is what makes the marker follow the flag just
                        // toggled on the holder.
                        notifyDataSetChanged();
                    } else {
                        GeneralWebViewActivity.jumpTo(context, plans.getResultUrl());
                    }
                }
            });
        }
        return convertView;
    }

    public void setIsEdit(boolean editMode) {
        // Every check is cleared before the new mode applies, so selections never carry over
        // between edit sessions.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views; container is the view that receives the tap listener.
     */
    class ViewHolder {
        ImageView icon;
        TextView title;
        TextView description;
        TextView label;
        ImageView hotBadge;
        ImageView newBadge;
        ImageView selectIcon;
        RelativeLayout container;
    }
}
