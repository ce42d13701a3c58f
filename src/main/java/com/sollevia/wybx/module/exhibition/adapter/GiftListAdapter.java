/*
 * Feeds a ListView of gift products, drawing each row with one of three layouts chosen by the
 * product's show type. getItemViewType maps the show type to a view type, and getView inflates a
 * fresh row with its matching holder or reuses the holder stored in a recycled row's tag. It then
 * resets every view from the product's fields, since recycled rows keep earlier state. Products
 * that are not sold out get present and insure buttons whose clicks go to a ScoreWaiter set
 * through setScoreWaitTarget. The product list is replaced or extended only through setData,
 * addData and clearData, and each of these notifies the list.
 */
package com.sollevia.wybx.module.exhibition.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.module.callback.ScoreWaiter;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftListAdapter extends BaseAdapter {

    // product show type -> adapter view type
    public Map<Integer,Integer> viewTypeMap = new HashMap<>();
    {
        // Show types 1, 2 and 3 become view types 0, 1 and 2, which getView's branches test.
        // getViewTypeCount returns this map's size, so adding a layout needs a new entry here as
        // well as a new branch in getView.
        viewTypeMap.put(1, 0);
        viewTypeMap.put(2, 1);
        viewTypeMap.put(3, 2);
    }

    /**
     * Never null; the setters copy entries into this list rather than keeping the caller's list.
     */
    private List<BXInsureProduct> products;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Read once in the constructor. It stays 0 when no WindowManager is returned, because the
     * Point is then never filled.
     */
    private int screenWidth;

    /**
     * Receives present and insure actions. It stays null until a non-null value is passed to
     * setScoreWaitTarget.
     */
    private ScoreWaiter scoreWaitTarget;


    /**
     * When true, every bound row hides its insure button. The setter does not notify the list, so
     * rows change only when they are next bound.
     */
    private boolean onlyPresent = false;
    public void setOnlyPresent(boolean value) {
        onlyPresent = value;
    }

    public GiftListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        Point screenSizePoint = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getSize(screenSizePoint);
        }
        screenWidth = screenSizePoint.x;
        products = new ArrayList<>();
    }

    /**
     * A null list adds nothing but still notifies the list.
     */
    public void addData(List<BXInsureProduct> data) {
        if (data != null) {
            products.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        products.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    /**
     * Positions serve as ids, so an item's id changes whenever the list is cleared or replaced.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeMap.size();
    }

    /**
     * The same view type must come out for the same product, because ListView only hands back a
     * convertView that was built for that view type.
     */
    @Override
    public int getItemViewType(int position) {
        BXInsureProduct item = (BXInsureProduct) getItem(position);
        Integer type = item.getShowType();
        // A null show type falls back to show type 1, which gives view type 0.
        return type != null? viewTypeMap.get(type):viewTypeMap.get(1);
    }

    /**
     * Builds or reuses the row first, then binds it. Exactly one of the three holder locals is
     * set, matching viewType, and only that one is used in the binding below.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BXInsureProduct product = (BXInsureProduct) getItem(position);
        View view = null;
        ViewHolderType1 viewHolderType1 = null;
        ViewHolderType2 viewHolderType2 = null;
        ViewHolderType3 viewHolderType3 = null;
        int viewType = getItemViewType(position);
        if (convertView == null) {
            if (viewType == 0) {
                view = inflater.inflate(R.layout.item_gift_list_type_1, parent, false);
                viewHolderType1 = new ViewHolderType1(view);
                // Height is fixed once, at inflation. For example, on a 1080 px screen where
                // dp2px(20) is 60, the picture becomes (1080 - 60) / 3.2380953, which is 315 px
                // tall.
                adjustHeight(viewHolderType1.ivPic, SizeUtils.dp2px(20), 3.2380953f);
                view.setTag(viewHolderType1);
            } else  if (viewType == 1) {
                view = inflater.inflate(R.layout.item_gift_list_type_2, parent, false);
                viewHolderType2 = new ViewHolderType2(view);
                adjustHeight(viewHolderType2.ivPic, SizeUtils.dp2px(20), 3.2380953f);
                view.setTag(viewHolderType2);
            } else if (viewType == 2) {
                // Type-3 rows have no picture, so no height adjustment is made.
                view = inflater.inflate(R.layout.item_gift_list_type_3, parent, false);
                viewHolderType3 = new ViewHolderType3(view);
                view.setTag(viewHolderType3);
            }
        } else {
            // The tag set at inflation holds the holder. The cast matches because the recycled
            // view shares this position's view type.
            view = convertView;
            if (viewType == 0) {
                viewHolderType1 = (ViewHolderType1) view.getTag();
            } else  if (viewType == 1) {
                viewHolderType2 = (ViewHolderType2) view.getTag();
            } else if (viewType == 2) {
                viewHolderType3 = (ViewHolderType3) view.getTag();
            }
        }
        // Every branch below sets both the shown and the hidden state of each view, so nothing
        // left from the product a recycled row showed before carries over.
        if (product != null) {
            String ads = product.getAdsStr();
            String logo = product.getCompanyLogo();
            if (viewType == 0) {
                // The free flag appears only when the ads string is exactly "1".
                if (ads != null && "1".equals(ads)) {
                    viewHolderType1.ivFreeFlag.setVisibility(View.VISIBLE);
                } else {
                    viewHolderType1.ivFreeFlag.setVisibility(View.GONE);
                }
                // A null or empty logo hides the logo view instead of loading it.
                if (logo != null && !"".equals(logo)) {
                    viewHolderType1.ivLogo.setVisibility(View.VISIBLE);
                    WYImageLoader.getInstance().display(context, logo, viewHolderType1.ivLogo);
                } else {
                    viewHolderType1.ivLogo.setVisibility(View.GONE);
                }
                viewHolderType1.tvName.setText(product.getName() != null ? product.getName() : "");
                // With no detail logo, a bundled placeholder picture is shown.
                if (product.getDetailLogo() != null) {
                    WYImageLoader.getInstance().display(context, product.getDetailLogo(), viewHolderType1.ivPic);
                } else {
                    viewHolderType1.ivPic.setImageResource(R.mipmap.pic_product_750_232);
                }
                // The first three info strings fill the three lines, and a missing or null slot
                // becomes blank. With two items, for example, tvDesc3 is set to "".
                List<String> descItems = product.getInfoJson();
                if (descItems != null) {
                    viewHolderType1.tvDesc1.setText(descItems.size() > 0 && descItems.get(0) != null ? descItems.get(0) : "");
                    viewHolderType1.tvDesc2.setText(descItems.size() > 1 && descItems.get(1) != null ? descItems.get(1) : "");
                    viewHolderType1.tvDesc3.setText(descItems.size() > 2 && descItems.get(2) != null ? descItems.get(2) : "");
                } else {
                    viewHolderType1.tvDesc1.setText("");
                    viewHolderType1.tvDesc2.setText("");
                    viewHolderType1.tvDesc3.setText("");
                }
                // The remaining-count badge shows only when the count string is non-null.
                if (product.getLimitCountStr() != null) {
                    viewHolderType1.layoutLeftCount.setVisibility(View.VISIBLE);
                    viewHolderType1.tvLeftCount.setText(product.getLimitCountStr());
                } else {
                    viewHolderType1.layoutLeftCount.setVisibility(View.GONE);
                }
                // A sold-out product gets an overlay on the picture frame, the sold-out mark, and
                // a grey badge with dark text. Otherwise the overlay is removed and the badge gets
                // its other background and white text.
                if (product.getIsSoldOut()) {
                    viewHolderType1.layoutPic.setForeground(context.getResources().getDrawable(R.drawable.fg_top_corner4_7f2c2d46));
                    viewHolderType1.ivSellOut.setVisibility(View.VISIBLE);
                    viewHolderType1.layoutLeftCount.setBackgroundResource(R.drawable.bg_product_limit_e5e5e5);
                    viewHolderType1.tvLeftCount.setTextColor(context.getResources().getColor(R.color.text_gray_black));
                } else {
                    viewHolderType1.layoutPic.setForeground(null);
                    viewHolderType1.ivSellOut.setVisibility(View.GONE);
                    viewHolderType1.layoutLeftCount.setBackgroundResource(R.drawable.bg_product_limit_fd8314);
                    viewHolderType1.tvLeftCount.setTextColor(context.getResources().getColor(R.color.white));
                }
                if (product.getPrice() != null) {
                    viewHolderType1.tvScoreNeed.setVisibility(View.VISIBLE);
                    viewHolderType1.tvScoreNeed.setText(context.getResources().getString(R.string.gift_score_need, product.getPrice()));
                } else {
                    viewHolderType1.tvScoreNeed.setVisibility(View.GONE);
                }
                // Sold-out buttons are greyed and made unclickable. Any listener a recycled row
                // already holds stays attached, but unclickable buttons do not respond to taps.
                if (product.getIsSoldOut()) {
                    viewHolderType1.btnPresent.setBackgroundResource(R.drawable.oval_grey_e5e5e5);
                    viewHolderType1.btnPresent.setClickable(false);
                    viewHolderType1.btnInsure.setBackgroundResource(R.drawable.oval_grey_e5e5e5);
                    viewHolderType1.btnInsure.setClickable(false);
                } else {
                    viewHolderType1.btnPresent.setBackgroundResource(R.drawable.oval_blue_64d1d9);
                    viewHolderType1.btnPresent.setClickable(true);
                    // Each bind creates new listeners that capture this position and its product
                    // at bind time. setOnClickListener also makes the button clickable.
                    viewHolderType1.btnPresent.setOnClickListener(new ActionClickListener(position));
                    viewHolderType1.btnInsure.setBackgroundResource(R.drawable.oval_yellow_f6c760);
                    viewHolderType1.btnInsure.setClickable(true);
                    viewHolderType1.btnInsure.setOnClickListener(new ActionClickListener(position));
                }
                // Applied after the sold-out styling, so onlyPresent hides the insure button
                // whether or not the product is sold out.
                viewHolderType1.btnInsure.setVisibility(onlyPresent ? View.GONE : View.VISIBLE);
            } else  if (viewType == 1) {
                if (ads != null && "1".equals(ads)) {
                    viewHolderType2.ivFreeFlag.setVisibility(View.VISIBLE);
                } else {
                    viewHolderType2.ivFreeFlag.setVisibility(View.GONE);
                }
                if (logo != null && !"".equals(logo)) {
                    viewHolderType2.ivLogo.setVisibility(View.VISIBLE);
                    WYImageLoader.getInstance().display(context, logo, viewHolderType2.ivLogo);
                } else {
                    viewHolderType2.ivLogo.setVisibility(View.GONE);
                }
                viewHolderType2.tvName.setText(product.getName() != null ? product.getName() : "");
                List<String> descItems = product.getInfoJson();
                // Type 2 and type 3 show only the first info string. The text view is hidden when
                // the list is null, empty, or starts with null.
                if (descItems != null && descItems.size() > 0 && descItems.get(0) != null) {
                    viewHolderType2.tvDesc.setVisibility(View.VISIBLE);
                    viewHolderType2.tvDesc.setText(descItems.get(0));
                } else {
                    viewHolderType2.tvDesc.setVisibility(View.GONE);
                }
                if (product.getDetailLogo() != null) {
                    WYImageLoader.getInstance().display(context, product.getDetailLogo(), viewHolderType2.ivPic);
                } else {
                    viewHolderType2.ivPic.setImageResource(R.mipmap.pic_product_750_232);
                }
                // Rebuilds the description lines from the desc JSON string each time the row is
                // bound.
                fillTextLines(viewHolderType2.layoutDesc, product.getDescJson());
                if (product.getLimitCountStr() != null) {
                    viewHolderType2.layoutLeftCount.setVisibility(View.VISIBLE);
                    viewHolderType2.tvLeftCount.setText(product.getLimitCountStr());
                } else {
                    viewHolderType2.layoutLeftCount.setVisibility(View.GONE);
                }
                if (product.getIsSoldOut()) {
                    viewHolderType2.layoutPic.setForeground(context.getResources().getDrawable(R.drawable.fg_top_corner4_7f2c2d46));
                    viewHolderType2.ivSellOut.setVisibility(View.VISIBLE);
                    viewHolderType2.layoutLeftCount.setBackgroundResource(R.drawable.bg_product_limit_e5e5e5);
                    viewHolderType2.tvLeftCount.setTextColor(context.getResources().getColor(R.color.text_gray_black));
                } else {
                    viewHolderType2.layoutPic.setForeground(null);
                    viewHolderType2.ivSellOut.setVisibility(View.GONE);
                    viewHolderType2.layoutLeftCount.setBackgroundResource(R.drawable.bg_product_limit_fd8314);
                    viewHolderType2.tvLeftCount.setTextColor(context.getResources().getColor(R.color.white));
                }
                if (product.getPrice() != null) {
                    viewHolderType2.tvScoreNeed.setVisibility(View.VISIBLE);
                    viewHolderType2.tvScoreNeed.setText(context.getResources().getString(R.string.gift_score_need, product.getPrice()));
                } else {
                    viewHolderType2.tvScoreNeed.setVisibility(View.GONE);
                }
                if (product.getIsSoldOut()) {
                    viewHolderType2.btnPresent.setBackgroundResource(R.drawable.oval_grey_e5e5e5);
                    viewHolderType2.btnPresent.setClickable(false);
                    viewHolderType2.btnInsure.setBackgroundResource(R.drawable.oval_grey_e5e5e5);
                    viewHolderType2.btnInsure.setClickable(false);
                } else {
                    viewHolderType2.btnPresent.setBackgroundResource(R.drawable.oval_blue_64d1d9);
                    viewHolderType2.btnPresent.setClickable(true);
                    viewHolderType2.btnPresent.setOnClickListener(new ActionClickListener(position));
                    viewHolderType2.btnInsure.setBackgroundResource(R.drawable.oval_yellow_f6c760);
                    viewHolderType2.btnInsure.setClickable(true);
                    viewHolderType2.btnInsure.setOnClickListener(new ActionClickListener(position));
                }
                viewHolderType2.btnInsure.setVisibility(onlyPresent ? View.GONE : View.VISIBLE);
            } else if (viewType == 2) {
                if (ads != null && "1".equals(ads)) {
                    viewHolderType3.ivFreeFlag.setVisibility(View.VISIBLE);
                } else {
                    viewHolderType3.ivFreeFlag.setVisibility(View.GONE);
                }
                if (logo != null && !"".equals(logo)) {
                    viewHolderType3.ivLogo.setVisibility(View.VISIBLE);
                    WYImageLoader.getInstance().display(context, logo, viewHolderType3.ivLogo);
                } else {
                    viewHolderType3.ivLogo.setVisibility(View.GONE);
                }
                viewHolderType3.tvName.setText(product.getName() != null ? product.getName() : "");
                List<String> descItems = product.getInfoJson();
                if (descItems != null && descItems.size() > 0 && descItems.get(0) != null) {
                    viewHolderType3.tvDesc.setVisibility(View.VISIBLE);
                    viewHolderType3.tvDesc.setText(descItems.get(0));
                } else {
                    viewHolderType3.tvDesc.setVisibility(View.GONE);
                }
                // The desc JSON string is parsed into a list of single-entry maps, one table row
                // per map.
                fillTable(viewHolderType3.tablelayoutContent, parseDescTable(product.getDescJson()));
                if (product.getLimitCountStr() != null) {
                    viewHolderType3.layoutLeftCount.setVisibility(View.VISIBLE);
                    viewHolderType3.tvLeftCount.setText(product.getLimitCountStr());
                } else {
                    viewHolderType3.layoutLeftCount.setVisibility(View.GONE);
                }
                // Type 3 has no picture frame, so a sold-out product gets only the mark and the
                // badge colours, with no overlay.
                if (product.getIsSoldOut()) {
                    viewHolderType3.ivSellOut.setVisibility(View.VISIBLE);
                    viewHolderType3.layoutLeftCount.setBackgroundResource(R.drawable.bg_product_limit_e5e5e5);
                    viewHolderType3.tvLeftCount.setTextColor(context.getResources().getColor(R.color.text_gray_black));
                } else {
                    viewHolderType3.ivSellOut.setVisibility(View.GONE);
                    viewHolderType3.layoutLeftCount.setBackgroundResource(R.drawable.bg_product_limit_fd8314);
                    viewHolderType3.tvLeftCount.setTextColor(context.getResources().getColor(R.color.white));
                }
                if (product.getPrice() != null) {
                    viewHolderType3.tvScoreNeed.setVisibility(View.VISIBLE);
                    viewHolderType3.tvScoreNeed.setText(context.getResources().getString(R.string.gift_score_need, product.getPrice()));
                } else {
                    viewHolderType3.tvScoreNeed.setVisibility(View.GONE);
                }
                if (product.getIsSoldOut()) {
                    viewHolderType3.btnPresent.setBackgroundResource(R.drawable.oval_grey_e5e5e5);
                    viewHolderType3.btnPresent.setClickable(false);
                    viewHolderType3.btnInsure.setBackgroundResource(R.drawable.oval_grey_e5e5e5);
                    viewHolderType3.btnInsure.setClickable(false);
                } else {
                    viewHolderType3.btnPresent.setBackgroundResource(R.drawable.oval_blue_64d1d9);
                    viewHolderType3.btnPresent.setClickable(true);
                    viewHolderType3.btnPresent.setOnClickListener(new ActionClickListener(position));
                    viewHolderType3.btnInsure.setBackgroundResource(R.drawable.oval_yellow_f6c760);
                    viewHolderType3.btnInsure.setClickable(true);
                    viewHolderType3.btnInsure.setOnClickListener(new ActionClickListener(position));
                }
                viewHolderType3.btnInsure.setVisibility(onlyPresent ? View.GONE : View.VISIBLE);
            }
        }
        return view;
    }

    /**
     * Sets the view's height to (screenWidth - margins) / ratio, truncated to an int. It changes
     * the existing layout params directly, so the view must already have params, as an inflated
     * view does.
     */
    private void adjustHeight(View view, int margins, float ratio) {
        int cardTargetWidth = (screenWidth - margins);
        view.getLayoutParams().height = (int) (cardTargetWidth / ratio);
    }

    /**
     * Returns without doing anything when the container is null. A null JSON string, or one that
     * parseStringArray rejects, hides the container.
     */
    private void fillTextLines(LinearLayout linearLayout, String json) {
        if (linearLayout == null) {
            return;
        }
        // Old lines are removed first; otherwise a recycled row would collect lines from every
        // product it has shown.
        linearLayout.removeAllViews();
        if (json == null) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            // The container is made visible before parsing and hidden again if the result is null.
            // For example, "[]" is only 2 characters long, so it gives null and the container is
            // hidden.
            String[] items = parseStringArray(json);
            if (items == null) {
                linearLayout.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < items.length; i++) {
                    TextView textView = createInfoView(items[i]);
                    // Every line but the last gets a bottom margin of SizeUtils.dp2px(8). The cast
                    // holds because createInfoView sets LinearLayout params.
                    if (i < items.length - 1) {
                        ((LinearLayout.LayoutParams)textView.getLayoutParams()).bottomMargin = SizeUtils.dp2px(8);
                    }
                    linearLayout.addView(textView);
                }
            }
        }
    }

    /**
     * Empties the table, then adds one row per map. A null list hides the table.
     */
    private void fillTable(TableLayout tableLayout, List<Map<String,String>> descItems) {
        tableLayout.removeAllViews();
        if (descItems == null) {
            tableLayout.setVisibility(View.GONE);
        } else {
            tableLayout.setVisibility(View.VISIBLE);
            int itemCount = descItems.size();
            for (int i = 0; i < itemCount; i++) {
                Map<String, String> item = descItems.get(i);
                // Only the first key in the map's iteration order, and that key's value, is used;
                // any other entries in the map are ignored.
                TableRow row = createDescRow(tableLayout, item.keySet().toArray()[0].toString(), item.get(item.keySet().toArray()[0]));
                // The cast holds because createDescRow inflates with the table as its parent,
                // which gives the row TableLayout params. The last row gets no margin, so three
                // rows give two 8 dp gaps.
                if (i < itemCount - 1) {
                    ((TableLayout.LayoutParams)row.getLayoutParams()).bottomMargin = SizeUtils.dp2px(8);
                }
                tableLayout.addView(row);
            }
        }
    }

    private TableRow createDescRow(TableLayout tadbleLayout, String key, String value) {
        // Passing the table as the parent with attachToRoot false gives the row the table's layout
        // params without adding it. fillTable adds the row after setting its margin.
        TableRow rowView = (TableRow) inflater.inflate(R.layout.item_gift_list_type_3_desc_item, tadbleLayout, false);
        TextView desTitle = (TextView) rowView.findViewById(R.id.tv_desc_key);
        TextView desContent = (TextView) rowView.findViewById(R.id.tv_desc_value);
        desTitle.setText(key == null ? "" : key);
        desContent.setText(value == null ? "" : value);
        return rowView;
    }

    /**
     * Builds one description line: full width, wrap-content height, left-aligned grey 14 sp text.
     * A null string shows as empty.
     */
    private TextView createInfoView(String des) {
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        tv.setLayoutParams(layoutParams);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setGravity(Gravity.LEFT);
        tv.setText(des == null ? "" : des);
        return tv;
    }

    /**
     * Returns null for a null string or one shorter than 5 characters. Otherwise it returns one
     * entry per JSON array element, and getString turns each element into a string.
     */
    private String[] parseStringArray(String jsonStr) {
        String[] result = null;
        // A string of exactly 5 characters, such as ["a"], is long enough and is parsed.
        if (jsonStr != null && jsonStr.length() >= 5) {
            JSONArray json = JSONArray.parseArray(jsonStr);
            result = new String[json.size()];
            for (int i = 0; i < json.size(); i++) {
                result[i] = json.getString(i);
            }
        }
        return result;
    }

    /**
     * Returns whatever fastjson produces for the list-of-string-maps type. fillTable treats a null
     * result as no table.
     */
    private List<Map<String,String>> parseDescTable(String jsonStr) {
        return JSON.parseObject(jsonStr, new TypeReference<List<Map<String,String>>>(){});
    }

    /**
     * A null list keeps the current products unchanged, but the list is still notified.
     */
    public void setData(List<BXInsureProduct> products) {
        if (products != null) {
            this.products.clear();;
            this.products.addAll(products);
        }
        notifyDataSetChanged();
    }

    /**
     * Null is ignored, so once set, the target cannot be cleared through this method.
     */
    public void setScoreWaitTarget(ScoreWaiter scwo) {
        if (scwo != null) {
            this.scoreWaitTarget = scwo;
        }
    }

    /**
     * One instance is attached to each button. It tells the two buttons apart by view id, so both
     * can share this class.
     */
    class ActionClickListener implements View.OnClickListener {

        int position;
        /**
         * Captured when the listener is built. The action therefore uses the product shown at bind
         * time, even if the list changes afterwards.
         */
        BXInsureProduct product;

        ActionClickListener(int position) {
            this.position = position;
            this.product = (BXInsureProduct) getItem(position);
        }

        @Override
        public void onClick(View view) {
            // Nothing happens when no product was found at the captured position.
            if (product == null) return;

            // action code: 1 for present, 2 for insure
            switch (view.getId()) {
                // Without a score target set, both actions do nothing.
                case R.id.btn_present:
                    if (scoreWaitTarget != null) {
                        scoreWaitTarget.wait4Score(product, 1);
                    }
                    break;
                case R.id.btn_insure:
                    if (scoreWaitTarget != null) {
                        scoreWaitTarget.wait4Score(product, 2);
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Fields are filled by GiftListAdapter$ViewHolderType1_ViewBinding when ButterKnife.bind runs
     * in the constructor. Every id listed here must exist in the type-1 layout.
     */
    static class ViewHolderType1 {
        @BindView(R.id.iv_pic)
        RoundedImageView ivPic;
        @BindView(R.id.iv_free_flag)
        RoundedImageView ivFreeFlag;
        @BindView(R.id.tv_left_count)
        TextView tvLeftCount;
        @BindView(R.id.layout_left_count)
        LinearLayout layoutLeftCount;
        @BindView(R.id.layout_pic)
        FrameLayout layoutPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_desc_1)
        TextView tvDesc1;
        @BindView(R.id.tv_desc_2)
        TextView tvDesc2;
        @BindView(R.id.tv_desc_3)
        TextView tvDesc3;
        @BindView(R.id.tv_score_need)
        TextView tvScoreNeed;
        @BindView(R.id.btn_present)
        Button btnPresent;
        @BindView(R.id.btn_insure)
        Button btnInsure;
        @BindView(R.id.iv_sell_out)
        ImageView ivSellOut;

        /**
         * The Unbinder that bind returns is not kept, so these fields are never cleared by the
         * adapter.
         */
        ViewHolderType1(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Bound from the type-2 layout. tvDesc takes the view with id tv_baoe, and layoutDesc is the
     * container fillTextLines refills.
     */
    static class ViewHolderType2 {
        @BindView(R.id.iv_pic)
        RoundedImageView ivPic;
        @BindView(R.id.iv_free_flag)
        RoundedImageView ivFreeFlag;
        @BindView(R.id.tv_left_count)
        TextView tvLeftCount;
        @BindView(R.id.layout_left_count)
        LinearLayout layoutLeftCount;
        @BindView(R.id.layout_pic)
        FrameLayout layoutPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_baoe)
        TextView tvDesc;
        @BindView(R.id.layout_desc)
        LinearLayout layoutDesc;
        @BindView(R.id.tv_score_need)
        TextView tvScoreNeed;
        @BindView(R.id.btn_present)
        Button btnPresent;
        @BindView(R.id.btn_insure)
        Button btnInsure;
        @BindView(R.id.iv_sell_out)
        ImageView ivSellOut;

        ViewHolderType2(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Bound from the type-3 layout, which has no picture or picture frame. tablelayoutContent is
     * the table fillTable refills.
     */
    static class ViewHolderType3 {
        @BindView(R.id.iv_free_flag)
        RoundedImageView ivFreeFlag;
        @BindView(R.id.tv_left_count)
        TextView tvLeftCount;
        @BindView(R.id.layout_left_count)
        LinearLayout layoutLeftCount;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_baoe)
        TextView tvDesc;
        @BindView(R.id.tablelayout_content)
        TableLayout tablelayoutContent;
        @BindView(R.id.tv_score_need)
        TextView tvScoreNeed;
        @BindView(R.id.btn_present)
        Button btnPresent;
        @BindView(R.id.btn_insure)
        Button btnInsure;
        @BindView(R.id.iv_sell_out)
        ImageView ivSellOut;

        ViewHolderType3(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
