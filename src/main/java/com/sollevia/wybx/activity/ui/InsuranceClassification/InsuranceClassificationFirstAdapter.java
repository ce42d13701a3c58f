/*
 * Renders a list of insurance products as rows of three view types, and runs a share flow started
 * from each row's share button. getItemViewType maps each product's showType to a view type.
 * getView inflates or reuses the row, takes its holder, fills in text, images and button styles,
 * and attaches click listeners that open web pages through GeneralWebViewActivity. A share click
 * stores the product id and calls loadShareInfo, whose callback posts the result to handler, and
 * handler builds the popup with showShareDialog and shows it over anchorView. The static
 * proPriceShow flag, read from the current sales user, decides whether promotion fees appear.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.TypeReference;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.service.sales.IInsureProductService.ShareProduct;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.wybx.utils.ShareUtils;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * As a BaseAdapter, the hosting list calls getCount, getViewTypeCount, getItemViewType and
 * getView, and it passes back recycled row views only of the same view type.
 */
public class InsuranceClassificationFirstAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Used only by createTableRow for table rows. It is built from the same context as inflater.
     */
    private LayoutInflater rowInflater;
    Context context;
    /**
     * showShareDialog replaces this with a new window on each share result. The click listeners
     * inside dismiss whichever window the field holds when they run.
     */
    PopupWindow sharePopup;
    /**
     * The three share options set this to 0, 1 or 2 when clicked.
     */
    int shareType;
    /**
     * Held by reference. getCount treats null as empty, but getItem indexes the list directly.
     */
    private List<BXInsureProduct> products;
    CustomProgressDialog progressDialog;
    /**
     * Holds the most recently inflated row view, and the share popup is centred over it. Until
     * getView has inflated at least one row, no popup can be shown.
     */
    View anchorView;
    Fragment fragment;
    /**
     * Holds the product id of the last share click that passed the on-sale check. request()
     * repeats the lookup for it, and it stays null until such a click.
     */
    private String productId;
    private ShareProduct shareCallback;
    /**
     * Holds the holder being bound in the current getView call, one field per view type. The click
     * listeners capture item and status rather than these fields, so later binds that overwrite
     * them leave earlier rows' listeners intact.
     */
    private ViewHolder1 holder1;
    private ViewHolder2 holder2;
    private ViewHolder3 holder3;
    /**
     * Static, so one value is shared by every adapter instance. Both the constructor and
     * setProPriceShow overwrite it: true when no sales user is known or the user's flag is set,
     * false otherwise.
     */
    private static boolean proPriceShow;

    /**
     * Needs an attached fragment, because its activity becomes context. That context is later cast
     * to Activity in loadShareInfo and used for every inflate, resource and navigation call.
     */
    public InsuranceClassificationFirstAdapter(Fragment fragment, List<BXInsureProduct> products) {
       this.fragment = fragment;
        context = fragment.getActivity();
        this.products = products;
        inflater = LayoutInflater.from(context);
        progressDialog = CustomProgressDialog.createDialog(context);
        rowInflater = LayoutInflater.from(context);
        BXSalesUser salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if(salesUser == null){
            proPriceShow = true;
        }else if(salesUser.getIsProPriceShow()){
            proPriceShow = true;
        }else{
            proPriceShow = false;
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list never asks getItem for a position.
        return (products == null ? 0 : products.size());
    }

    @Override
    public BXInsureProduct getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException. getView and
        // getItemViewType only pass positions below getCount.
        return products.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the row's place in the list, not the
        // product.
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns (0, 1 and 2), so the list keeps separate
        // pools of recycled rows for each layout.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps showType to a view type: 3 gives 0, 2 gives 1, 1 gives 2, and a null product, a
        // null showType or any other number falls back to 0. For example, a product with showType
        // 2 gets type 1 and is drawn with ViewHolder2.
        BXInsureProduct product = getItem(position);
        if (product == null) {
            return 0;
        }

        // Checked before the numeric comparisons below, which unbox the value and would throw on
        // null.
        if (product.getShowType() == null) {
            return 0;
        }

        if (product.getShowType() == 3) {
            return 0;
        } else if (product.getShowType() == 2) {
            return 1;
        } else if (product.getShowType() == 1) {
            return 2;
        }
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // item and the status below are final locals captured by the listeners created in this
        // call, so each listener acts on the product bound when it was made.
        final BXInsureProduct item = getItem(i);
        // This is the type the list used to choose convertView, so the tag cast in each case
        // matches the holder class stored there.
        int type = getItemViewType(i);
        switch (type) {
            case 0:
                if (view == null) {
                    // For a new row, the view is inflated without attaching it to the parent. The
                    // holder is built, and its constructor injects the view fields, then it is
                    // kept as the view's tag for later reuse.
                    view = inflater.inflate(2130968881, viewGroup, false);
                    holder1 = new ViewHolder1(view);
                    anchorView = view;
                    view.setTag(holder1);
                } else {
                    // A reused row carries its holder in the tag, so no view lookups are repeated.
                    holder1 = (ViewHolder1) view.getTag();
                }
                break;
            case 1:
                if (view == null) {
                    view = inflater.inflate(2130968882, viewGroup, false);
                    holder2 = new ViewHolder2(view);
                    anchorView = view;
                    view.setTag(holder2);
                } else {
                    holder2 = (ViewHolder2) view.getTag();
                }
                break;
            case 2:
                if (view == null) {
                    view = inflater.inflate(2130968880, viewGroup, false);
                    holder3 = new ViewHolder3(view);
                    anchorView = view;
                    view.setTag(holder3);
                } else {
                    holder3 = (ViewHolder3) view.getTag();
                }
                break;
        }

        // The status text selects the button styles and gates the insure and share clicks. A null
        // status leaves the button styles as the reused row last had them.
        final String status = item.getStatusCode();
        // saleOut alone decides the sold-out badge, the grey overlay and the look of the limit
        // label further down.
        boolean saleOut = item.getIsSoldOut();
        switch (type) {
            case 0:
                // Concatenating with "" turns a null name into the text "null" instead of
                // throwing.
                holder1.tvInsurance.setText(item.getName() + "");
                if (item.getDescr() != null) {
                    holder1.tvInsuranceExplain.setVisibility(View.VISIBLE);
                    holder1.tvInsuranceExplain.setText(item.getDescr() + "");
                } else {
                    holder1.tvInsuranceExplain.setVisibility(View.GONE);
                }
                    // 1. 处理info数组
                final String jsonInfo = JSON.toJSONString(item.getInfoJson());
                // The info value is first serialized to JSON text, then split into one TextView
                // per array entry. A null anchor means no divider line is toggled for this part.
                bindDescLayout(holder1.layoutDescPart1, jsonInfo, null);
                // 2. 处理desc数组
                final List<Map<String, String>> jsonDesc = parseDescTable(item.getDescJson());
                // The desc value is parsed into a list of single-entry maps, and each map becomes
                // a title/content table row. The part-3 line is hidden together with the table
                // when that list is null or empty.
                bindTableLayout(holder1.tablelayoutContentPart1, jsonDesc,holder1.insuranceClassificationPart3Line1);

                // Both branches set the text, so a reused row never keeps the previous product's
                // price.
                if(item.getShowPrice() != null){
                    holder1.tvSinglePrice1.setText(item.getShowPrice() + "");
                }else{
                    holder1.tvSinglePrice1.setText("");
                }


                // In view type 0 the fee shows only when proPriceShow is true and getPushMoneyShow
                // is non-null, and the shown text is that same value.
                if (proPriceShow) {
                    if (item.getPushMoneyShow() != null) {
                        holder1.tvPromotionExpenses1.setVisibility(View.VISIBLE);
                        String pushMoney = item.getPushMoneyShow();
                        holder1.tvPromotionExpenses1.setText(pushMoney);

                    } else {
                        holder1.tvPromotionExpenses1.setVisibility(View.GONE);
                    }
                } else {
                    holder1.tvPromotionExpenses1.setVisibility(View.GONE);
                }

                // The big image and the grey overlay get the same UIUtils sizing call before any
                // image is loaded.
                UIUtils.setImageViewWithAndHeight(context, holder1.imgBigImage);

                UIUtils.setImageViewWithAndHeight(context, holder1.viewGreyBackground);

                // A missing logo clears the drawable, so a reused row does not show the previous
                // product's picture.
                if (item.getDetailLogo() != null) {

                    WYImageLoader.getInstance().display(context, item.getDetailLogo(), holder1.imgBigImage);
                } else {
                    holder1.imgBigImage.setImageDrawable(null);
                }

                if (item.getCompanyLogo() != null) {

                    WYImageLoader.getInstance().display(context, item.getCompanyLogo(), holder1.tvCompanyLogo);
                } else {
                    holder1.tvCompanyLogo.setImageDrawable(null);
                }
                // The insure button opens getInsureUrl only when status passes the on_sales check
                // and the URL is non-null. In every other case the click does nothing.
                holder1.tvStartInsurePart1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (status != null && "on_sales".endsWith(status)) {
                            if (item.getInsureUrl() != null) {
                                GeneralWebViewActivity.jumpTo(context, item.getInsureUrl());
                            }
                        }
                    }
                });
                // Tapping the row opens the detail URL. The car message from
                // InsuranceClassificationActivity is added when it is non-null and not empty.
                holder1.rlInsuranceClassificationItem.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (item.getDetailUrl() != null) {
                            String carMessageInfo = InsuranceClassificationActivity.getCarMessageInfo();

                            if (carMessageInfo != null && !carMessageInfo.equals("")) {
                                GeneralWebViewActivity.jumpTo(context, item.getDetailUrl(), carMessageInfo);
                            } else {
                                GeneralWebViewActivity.jumpTo(context, item.getDetailUrl());
                            }
                        }

                    }
                });

                // A share click acts only when the product is on sale: it stores the id for
                // request() and starts the asynchronous share lookup.
                holder1.tvStartInsureShare.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (status != null && "on_sales".endsWith(status)) {
                            setProductId(String.valueOf(item.getId()));
                            loadShareInfo(String.valueOf(item.getId()));
                        }
                    }
                });
                // The literal is the receiver of endsWith, and endsWith(null) throws, so a null
                // status is excluded first. Each branch sets the backgrounds and text colours of
                // both buttons, because a reused row keeps whatever the last product set.
                if (status != null) {
                    if ("on_sales".endsWith(status)) {
                        holder1.llOrder.setVisibility(View.GONE);
                        holder1.tvStartInsureOrder.setVisibility(View.GONE);
                        holder1.tvStartInsureShare.setBackgroundDrawable(context.getResources().getDrawable(2130837767));
                        holder1.tvStartInsurePart1.setBackgroundDrawable(context.getResources().getDrawable(2130837784));
                        holder1.tvStartInsureShare.setTextColor(context.getResources().getColor(2131558641));
                        holder1.tvStartInsurePart1.setTextColor(context.getResources().getColor(2131558641));
                    } else if ("not_sales".endsWith(status)) {
                        holder1.llOrder.setVisibility(View.GONE);
                        holder1.tvStartInsureOrder.setVisibility(View.GONE);
                        holder1.tvStartInsureShare.setBackgroundDrawable(context.getResources().getDrawable(2130837775));
                        holder1.tvStartInsurePart1.setBackgroundDrawable(context.getResources().getDrawable(2130837775));
                        holder1.tvStartInsureShare.setTextColor(context.getResources().getColor(2131558615));
                        holder1.tvStartInsurePart1.setTextColor(context.getResources().getColor(2131558615));
                    } else if ("prepare_sales".endsWith(status)) {
                        // Only the prepare_sales branch makes the order area and its button
                        // visible. The other two branches hide them.
                        holder1.llOrder.setVisibility(View.VISIBLE);
                        holder1.tvStartInsureOrder.setVisibility(View.VISIBLE);
                        holder1.tvStartInsureOrder.setBackgroundDrawable(context.getResources().getDrawable(2130837769));
                        holder1.tvStartInsureShare.setBackgroundDrawable(context.getResources().getDrawable(2130837775));
                        holder1.tvStartInsurePart1.setBackgroundDrawable(context.getResources().getDrawable(2130837775));
                        holder1.tvStartInsureShare.setTextColor(context.getResources().getColor(2131558615));
                        holder1.tvStartInsurePart1.setTextColor(context.getResources().getColor(2131558615));
                    }
                }


                // A sold-out product shows the badge and grey overlay and gives the limit label
                // the alternate background and colour. Otherwise both views are hidden and the
                // default styling is restored.
                if (saleOut) {
                    holder1.imgProductSalesOut.setVisibility(View.VISIBLE);
                    holder1.viewGreyBackground.setVisibility(View.VISIBLE);
                    holder1.tvProductLimit.setBackgroundDrawable(context.getResources().getDrawable(2130837720));
                    holder1.tvProductLimit.setTextColor(context.getResources().getColor(2131558615));
                } else {
                    holder1.imgProductSalesOut.setVisibility(View.GONE);
                    holder1.viewGreyBackground.setVisibility(View.GONE);
                    holder1.tvProductLimit.setBackgroundDrawable(context.getResources().getDrawable(2130837765));
                    holder1.tvProductLimit.setTextColor(context.getResources().getColor(2131558641));
                }

                // The order area opens getOrderUrl when it is present. The area is made visible
                // only in the prepare_sales branch above.
                holder1.llOrder.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (item.getOrderUrl() != null) {
                            GeneralWebViewActivity.jumpTo(context, item.getOrderUrl());
                        }
                    }
                });
                // The limit label shows only for non-null, non-empty text, with two leading
                // spaces. For example, a limit string "5" is displayed as two spaces followed by
                // 5.
                if (item.getLimitCountStr() != null && !"".endsWith(item.getLimitCountStr())) {
                    holder1.tvProductLimit.setText("  " + item.getLimitCountStr());
                    holder1.tvProductLimit.setVisibility(View.VISIBLE);
                } else {
                    holder1.tvProductLimit.setVisibility(View.GONE);
                }

                break;
            // View type 1 binds both desc parts as text lists. Here the desc value goes through
            // bindDescLayout instead of the table, and the part-3 line follows that second list's
            // visibility.
            case 1:
                holder2.tvInsurance.setText(item.getName() + "");
                if (item.getDescr() != null) {
                    holder2.tvInsuranceExplain.setVisibility(View.VISIBLE);
                    holder2.tvInsuranceExplain.setText(item.getDescr() + "");
                } else {
                    holder2.tvInsuranceExplain.setVisibility(View.GONE);
                }

                // 1. 处理info数组
                final String jsonInfo2 = JSON.toJSONString(item.getInfoJson());
                bindDescLayout(holder2.layoutDesc2Part1, jsonInfo2, null);

                // 2. 处理desc数组
                bindDescLayout(holder2.layoutDesc2Part2, item.getDescJson(),holder2.insuranceClassificationPart3Line2);

                if(item.getShowPrice() != null){
                    holder2.tvSinglePrice2.setText(item.getShowPrice() + "");
                }else{
                    holder2.tvSinglePrice2.setText("");
                }

                // Here visibility depends on getPushMoney, while the displayed text comes from
                // getPushMoneyShow.
                if (proPriceShow) {
                    if (item.getPushMoney() != null) {
                        holder2.tvPromotionExpenses2.setVisibility(View.VISIBLE);
                        String pushMoney = item.getPushMoneyShow();
                        holder2.tvPromotionExpenses2.setText(pushMoney);

                    } else {
                        holder2.tvPromotionExpenses2.setVisibility(View.GONE);
                    }
                } else {
                    holder2.tvPromotionExpenses2.setVisibility(View.GONE);
                }

                // start and end bracket the sizing and image-loading calls. The elapsed
                // milliseconds are written to the error log on every bind of this type.
                long start = System.currentTimeMillis();

                UIUtils.setImageViewWithAndHeight(context, holder2.imgBigImage);
                UIUtils.setImageViewWithAndHeight(context, holder2.viewGreyBackground);
                if (item.getDetailLogo() != null) {
                    WYImageLoader.getInstance().display(context, item.getDetailLogo(), holder2.imgBigImage);
                } else {
                    holder2.imgBigImage.setImageDrawable(null);
                }

                if (item.getCompanyLogo() != null) {
                    WYImageLoader.getInstance().display(context, item.getCompanyLogo(), holder2.tvCompanyLogo);
                } else {
                    holder2.tvCompanyLogo.setImageDrawable(null);
                }
                long end = System.currentTimeMillis();
                Log.e("time- ", " time = " + (end - start));
                // 立即投保
                holder2.tvStartInsurePart1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (status != null && "on_sales".endsWith(status)) {
                            if (item.getInsureUrl() != null) {
                                GeneralWebViewActivity.jumpTo(context, item.getInsureUrl());
                            }
                        }
                    }
                });

                holder2.rlInsuranceClassificationItem.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (item.getDetailUrl() != null) {
                            String carMessageInfo = InsuranceClassificationActivity.getCarMessageInfo();

                            if (carMessageInfo != null && !carMessageInfo.equals("")) {
                                GeneralWebViewActivity.jumpTo(context, item.getDetailUrl(), carMessageInfo);
                            } else {
                                GeneralWebViewActivity.jumpTo(context, item.getDetailUrl());
                            }
                        }

                    }
                });

                holder2.tvStartInsureShare.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (status != null && "on_sales".endsWith(status)) {
                            setProductId(String.valueOf(item.getId()));
                            loadShareInfo(String.valueOf(item.getId()));
                        }
                    }
                });
                // The status styling matches view type 0 and sets every style on both buttons for
                // each recognised status.
                if (status != null) {
                    if ("on_sales".endsWith(status)) {
                        holder2.llOrder.setVisibility(View.GONE);
                        holder2.tvStartInsureOrder.setVisibility(View.GONE);
                        holder2.tvStartInsureShare.setBackgroundDrawable(context.getResources().getDrawable(2130837767));
                        holder2.tvStartInsurePart1.setBackgroundDrawable(context.getResources().getDrawable(2130837784));
                        holder2.tvStartInsureShare.setTextColor(context.getResources().getColor(2131558641));
                        holder2.tvStartInsurePart1.setTextColor(context.getResources().getColor(2131558641));
                    } else if ("not_sales".endsWith(status)) {
                        holder2.llOrder.setVisibility(View.GONE);
                        holder2.tvStartInsureOrder.setVisibility(View.GONE);
                        holder2.tvStartInsureShare.setBackgroundDrawable(context.getResources().getDrawable(2130837775));
                        holder2.tvStartInsurePart1.setBackgroundDrawable(context.getResources().getDrawable(2130837775));
                        holder2.tvStartInsureShare.setTextColor(context.getResources().getColor(2131558615));
                        holder2.tvStartInsurePart1.setTextColor(context.getResources().getColor(2131558615));
                    } else if ("prepare_sales".endsWith(status)) {
                        holder2.llOrder.setVisibility(View.VISIBLE);
                        holder2.tvStartInsureOrder.setVisibility(View.VISIBLE);
                        holder2.tvStartInsureOrder.setBackgroundDrawable(context.getResources().getDrawable(2130837769));
                        holder2.tvStartInsureShare.setBackgroundDrawable(context.getResources().getDrawable(2130837775));
                        holder2.tvStartInsurePart1.setBackgroundDrawable(context.getResources().getDrawable(2130837775));
                        holder2.tvStartInsureShare.setTextColor(context.getResources().getColor(2131558615));
                        holder2.tvStartInsurePart1.setTextColor(context.getResources().getColor(2131558615));
                    }
                }

                if (saleOut) {
                    holder2.imgProductSalesOut.setVisibility(View.VISIBLE);
                    holder2.viewGreyBackground.setVisibility(View.VISIBLE);
                    holder2.tvProductLimit.setBackgroundDrawable(context.getResources().getDrawable(2130837720));
                    holder2.tvProductLimit.setTextColor(context.getResources().getColor(2131558615));
                } else {
                    holder2.imgProductSalesOut.setVisibility(View.GONE);
                    holder2.viewGreyBackground.setVisibility(View.GONE);
                    holder2.tvProductLimit.setBackgroundDrawable(context.getResources().getDrawable(2130837765));
                    holder2.tvProductLimit.setTextColor(context.getResources().getColor(2131558641));
                }

                holder2.llOrder.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (item.getOrderUrl() != null) {
                            GeneralWebViewActivity.jumpTo(context, item.getOrderUrl());
                        }
                    }
                });
                if (item.getLimitCountStr() != null && !"".endsWith(item.getLimitCountStr())) {
                    holder2.tvProductLimit.setText("  " + item.getLimitCountStr());
                    holder2.tvProductLimit.setVisibility(View.VISIBLE);
                } else {
                    holder2.tvProductLimit.setVisibility(View.GONE);
                }
                break;
            // View type 2 binds no info list, desc list or table. Both of its divider views are
            // hidden at the end of the case.
            case 2:

                holder3.tvInsurance.setText(item.getName() + "");
                if (item.getDescr() != null) {
                    holder3.tvInsuranceExplain.setVisibility(View.VISIBLE);
                    holder3.tvInsuranceExplain.setText(item.getDescr() + "");
                } else {
                    holder3.tvInsuranceExplain.setVisibility(View.GONE);
                }

                if(item.getShowPrice() != null){
                    holder3.tvSinglePrice1.setText(item.getShowPrice() + "");
                }else{
                    holder3.tvSinglePrice1.setText("");
                }

                if (proPriceShow) {
                    if (item.getPushMoney() != null) {
                        holder3.tvPromotionExpenses1.setVisibility(View.VISIBLE);
                        String pushMoney = item.getPushMoneyShow();
                        holder3.tvPromotionExpenses1.setText(pushMoney);

                    } else {
                        holder3.tvPromotionExpenses1.setVisibility(View.GONE);
                    }
                } else {
                    holder3.tvPromotionExpenses1.setVisibility(View.GONE);
                }

                UIUtils.setImageViewWithAndHeight(context, holder3.imgBigImage);
                UIUtils.setImageViewWithAndHeight(context, holder3.viewGreyBackground);
                if (item.getDetailLogo() != null) {
                    WYImageLoader.getInstance().display(context, item.getDetailLogo(), holder3.imgBigImage);

                } else {
                    holder3.imgBigImage.setImageDrawable(null);
                }
                if (item.getCompanyLogo() != null) {
                    WYImageLoader.getInstance().display(context, item.getCompanyLogo(), holder3.tvCompanyLogo);

                } else {
                    holder3.tvCompanyLogo.setImageDrawable(null);
                }
                holder3.tvStartInsurePart1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (status != null && "on_sales".endsWith(status)) {
                            if (item.getInsureUrl() != null) {
                                GeneralWebViewActivity.jumpTo(context, item.getInsureUrl());
                            }
                        }
                    }
                });
                holder3.rlInsuranceClassificationItem.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        if (item.getDetailUrl() != null) {
                            String carMessageInfo = InsuranceClassificationActivity.getCarMessageInfo();

                            if (carMessageInfo != null && !carMessageInfo.equals("")) {
                                GeneralWebViewActivity.jumpTo(context, item.getDetailUrl(), carMessageInfo);
                            } else {
                                GeneralWebViewActivity.jumpTo(context, item.getDetailUrl());
                            }
                        }
                    }
                });

                holder3.tvStartInsureShare.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (status != null && "on_sales".endsWith(status)) {
                            setProductId(String.valueOf(item.getId()));
                            loadShareInfo(String.valueOf(item.getId()));
                        }
                    }
                });
                if (status != null) {
                    if ("on_sales".endsWith(status)) {
                        holder3.llOrder.setVisibility(View.GONE);
                        holder3.tvStartInsureOrder.setVisibility(View.GONE);
                        holder3.tvStartInsureShare.setBackgroundDrawable(context.getResources().getDrawable(2130837767));
                        holder3.tvStartInsurePart1.setBackgroundDrawable(context.getResources().getDrawable(2130837784));
                        holder3.tvStartInsureShare.setTextColor(context.getResources().getColor(2131558641));
                        holder3.tvStartInsurePart1.setTextColor(context.getResources().getColor(2131558641));
                    } else if ("not_sales".endsWith(status)) {
                        holder3.llOrder.setVisibility(View.GONE);
                        holder3.tvStartInsureOrder.setVisibility(View.GONE);
                        holder3.tvStartInsureShare.setBackgroundDrawable(context.getResources().getDrawable(2130837775));
                        holder3.tvStartInsurePart1.setBackgroundDrawable(context.getResources().getDrawable(2130837775));
                        holder3.tvStartInsureShare.setTextColor(context.getResources().getColor(2131558615));
                        holder3.tvStartInsurePart1.setTextColor(context.getResources().getColor(2131558615));
                    } else if ("prepare_sales".endsWith(status)) {
                        holder3.llOrder.setVisibility(View.VISIBLE);
                        holder3.tvStartInsureOrder.setVisibility(View.VISIBLE);
                        holder3.tvStartInsureOrder.setBackgroundDrawable(context.getResources().getDrawable(2130837769));
                        holder3.tvStartInsureShare.setBackgroundDrawable(context.getResources().getDrawable(2130837775));
                        holder3.tvStartInsurePart1.setBackgroundDrawable(context.getResources().getDrawable(2130837775));
                        holder3.tvStartInsureShare.setTextColor(context.getResources().getColor(2131558615));
                        holder3.tvStartInsurePart1.setTextColor(context.getResources().getColor(2131558615));
                    }
                }
                if (saleOut) {
                    holder3.imgProductSalesOut.setVisibility(View.VISIBLE);
                    holder3.viewGreyBackground.setVisibility(View.VISIBLE);
                    holder3.tvProductLimit.setBackgroundDrawable(context.getResources().getDrawable(2130837720));
                    holder3.tvProductLimit.setTextColor(context.getResources().getColor(2131558615));
                } else {
                    holder3.imgProductSalesOut.setVisibility(View.GONE);
                    holder3.viewGreyBackground.setVisibility(View.GONE);
                    holder3.tvProductLimit.setBackgroundDrawable(context.getResources().getDrawable(2130837765));
                    holder3.tvProductLimit.setTextColor(context.getResources().getColor(2131558641));
                }

                holder3.llOrder.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (item.getOrderUrl() != null) {
                            GeneralWebViewActivity.jumpTo(context, item.getOrderUrl());
                        }
                    }
                });
                if (item.getLimitCountStr() != null && !"".endsWith(item.getLimitCountStr())) {
                    holder3.tvProductLimit.setText("  " + item.getLimitCountStr());
                    holder3.tvProductLimit.setVisibility(View.VISIBLE);
                } else {
                    holder3.tvProductLimit.setVisibility(View.GONE);
                }
                // Both dividers are hidden on every bind of this type, whatever the product data.
                holder3.insuranceClassificationPart3Line1.setVisibility(View.GONE);
                holder3.insuranceClassificationPart1Line1.setVisibility(View.GONE);
                break;
        }

        // The returned row is either the reused or the new view, now bound to item.
        return view;
    }

    /**
     * Created with the no-argument constructor, so messages run on the looper of the thread that
     * constructs the adapter. Message 112 carries the BXShareInfo produced by loadShareInfo.
     */
    Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only code 112 is acted on. Code 113 from onError, and any other code, reach default
            // and change nothing.
            switch (msg.what) {
                case 112:
                    BXShareInfo bxShareInfo = (BXShareInfo) msg.obj;
                    if (bxShareInfo != null) {
                        List<String> shareChannel = bxShareInfo.getShareChannel();
                        // A null or empty channel list makes showShareDialog show the QQ option
                        // (isShowOld true); a non-empty list hides it.
                        if (shareChannel != null && shareChannel.size() != 0) {
                            showShareDialog(false, bxShareInfo);
                        } else {
                            showShareDialog(true, bxShareInfo);
                        }
                        // showShareDialog has just rebuilt sharePopup, so it is normally not
                        // showing and gets shown centred over anchorView. Nothing appears if no
                        // row has been inflated yet.
                        if (sharePopup.isShowing()) {
                            sharePopup.dismiss();
                        } else {
                            if (anchorView != null) {
                                sharePopup.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
                            }
                        }
                    } else {
                        // A null result shows a toast with a string resource instead of the popup.
                        UIUtils.showSalfToast(context, context.getString(2131231239));
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * 产品分享接口
     */
    final void loadShareInfo(String id) {
        ((Activity)context).runOnUiThread(new Runnable() {

            // The dialog is shown through runOnUiThread, so loadShareInfo can be called from any
            // thread. Both callback paths below dismiss it the same way.
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.show();
                }
            }
        });

        // Every call builds a new callback and replaces the previous one in shareCallback. Each
        // callback serves the single request started by call().
        shareCallback = new ShareProduct() {
            @Override
            public void onError() {
                // On error the dialog is dismissed on the UI thread and message 113 is posted to
                // handler with no object.
                super.onError();

                ((Activity)context).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });

                MessageHandlerUtils.sendMessage(handler,
                        113,
                        null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                ((Activity)context).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });

                // Return code 3 opens phone verification with the fragment as the result target,
                // and posts nothing. Any other code posts getResult() as message 112, which opens
                // the share popup.
                if (getReturnCode() == 3) {
                    VerifyPhoneActivity.jumpToForResult(fragment);
                } else {

                    MessageHandlerUtils.sendMessage(handler, 112, getResult());
                }

            }
        };

        // The request starts only after the callback is complete. id is null when reached through
        // request() before any share click.
        shareCallback.call(id);
    }

    /**
     * Builds a fresh full-screen share popup for info and stores it in sharePopup. It does not
     * show the popup; the handler does that right after.
     */
    private void showShareDialog(final boolean isShowOld, final BXShareInfo info) {

    /*
     * 创建分享框
	 */
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);

        // Inflated with a null parent, because the view is hosted by the PopupWindow rather than
        // attached to an existing view tree.
        View popupView = mLayoutInflater.inflate(2130968888,
                null);
        LinearLayout qqclick = (LinearLayout) popupView
                .findViewById(R.id.qqclick);
        LinearLayout wechatclick = (LinearLayout) popupView.findViewById(R.id.wechatclick);
        LinearLayout friendclick = (LinearLayout) popupView.findViewById(R.id.friendclick);

        // isShowOld changes only the QQ option's visibility. The two other options are left as the
        // layout defines them.
        if (isShowOld) {
            qqclick.setVisibility(View.VISIBLE);
        } else {
            qqclick.setVisibility(View.GONE);
        }

        // Each option records its shareType, passes info to ShareUtils, then dismisses the popup
        // held in sharePopup.
        qqclick.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                shareType = 0;
                // 分享给QQ好友
                ShareUtils.ShareToQQ(context, info);
                sharePopup.dismiss();
            }
        });

        friendclick.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                shareType = 1;
                // 分享给微信朋友圈
                ShareUtils.ShareToWeixin(1, info);
                sharePopup.dismiss();
            }
        });

        wechatclick.setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {
                shareType = 2;
                // 分享给微信好友
                ShareUtils.ShareToWeixin(0, info);
                sharePopup.dismiss();

            }
        });

        // Full size in both directions and focusable, so the popup covers the window and takes
        // input. Outside touches are enabled and a background drawable is set on it.
        sharePopup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, true);
        sharePopup.setFocusable(true);
        sharePopup.setBackgroundDrawable(context.getResources().getDrawable(2130903324));
        sharePopup.setOutsideTouchable(true);

        // A tap on the popup's root view, outside any option row, closes it without sharing.
        popupView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                sharePopup.dismiss();
            }
        });

    }


    /**
     * 绑定一个json-array生成的TableLayout.
     * @param tabLayout TableLayout
     * @param content array-content
     * @param anchorView anchorView
     */
    private void bindTableLayout(TableLayout tabLayout, List<Map<String, String>> content, View anchorView) {
        // A null table is ignored, and the anchor view is left untouched.
        if (tabLayout == null) {
            return;
        }
        // Null or empty content hides both the table and its anchor line.
        if (content == null || content.size() == 0) {
            tabLayout.setVisibility(View.GONE);
            if (anchorView != null) {
                anchorView.setVisibility(View.GONE);
            }
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            if (anchorView != null) {
                anchorView.setVisibility(View.VISIBLE);
            }
            // viewCounts is read before any rows are added, so the trimming below considers only
            // rows that existed before this bind.
            int cSize = content.size();
            int viewCounts = tabLayout.getChildCount();

            for (int i = 0; i < cSize; i++) {
                Map<String, String> map = content.get(i);

                // Existing rows are reused by index and refilled. A position beyond the current
                // child count gets a newly inflated row appended.
                if (i < tabLayout.getChildCount()) {
                    // 复用的行可能之前被隐藏
                    tabLayout.getChildAt(i).setVisibility(View.VISIBLE);
                    // Only the first key of each map is used: the key becomes the title and its
                    // value the content. An empty map would throw here when the key array is
                    // indexed.
                    fillTableRow((TableRow) tabLayout.getChildAt(i),
                                 map.keySet().toArray()[0].toString(),
                                 map.get(map.keySet().toArray()[0]));
                } else {
                    tabLayout.addView(createTableRow(tabLayout, map.keySet().toArray()[0].toString(),
                                                     map.get(map.keySet().toArray()[0])));
                }
            }
            // Surplus rows up to index 5 are hidden. At the first surplus index above 5, every row
            // from cSize on is removed, including those just hidden. For example, cSize 2 and
            // viewCounts 9 hide rows 2 to 5, then at j 6 remove seven rows from index 2, leaving 2
            // rows.
            if (cSize < viewCounts) {
                for (int j = cSize; j < viewCounts; j++) {
                    View child = tabLayout.getChildAt(j);
                    if (j > 5) {
                        tabLayout.removeViews(cSize, viewCounts - cSize);
                        break;
                    }
                    child.setVisibility(View.GONE);
                }
            }

        }
    }

    // 创建TableLayout的一行
    private TableRow createTableRow(TableLayout tabLayout, String title, String content) {
        // Inflated against tabLayout without attaching, so the row gets the table's layout params;
        // the caller adds it. Null title or content is shown as empty text.
        TableRow row = (TableRow) rowInflater.inflate(2130968915,
                tabLayout, false);
        TextView tvTitle = (TextView) row.findViewById(R.id.comp_table_row_title);
        TextView tvContent = (TextView) row.findViewById(R.id.comp_table_row_content);
        tvTitle.setText( title == null ? "" : title);
        tvContent.setText(content == null ? "" : content);
        return row;
    }

    // 填充TableRow
    private TableRow fillTableRow(TableRow row, String title, String content) {
        // Applies the same null-to-empty text rule as createTableRow to a row that already exists.
        TextView tvTitle = (TextView) row.findViewById(R.id.comp_table_row_title);
        TextView tvContent = (TextView) row.findViewById(R.id.comp_table_row_content);
        tvTitle.setText(title == null ? "" : title);
        tvContent.setText(content == null ? "" : content);
        return row;
    }

    // 更新一个TextView的内容
    private TextView setTextOrEmpty(TextView tv, String text) {
        // Returns the same view, so the caller can go on to change its visibility.
        tv.setText(text == null ? "" : text);
        return tv;
    }

    /**
     * 绑定一个json-array生成的layout-desc.
     *
     * @param layout     layout
     * @param jsonArray  traget-json
     * @param anchorView anchorView
     */
    private void bindDescLayout(LinearLayout layout, String jsonArray, View anchorView) {
        // A null layout is ignored, and the anchor view is left untouched.
        if (layout == null) {
            return;
        }
        if (jsonArray == null) {
            layout.setVisibility(View.GONE);
            if (anchorView != null) {
                anchorView.setVisibility(View.GONE);
            }
        } else {
            layout.setVisibility(View.VISIBLE);
            // splitJsonArray returns null for text shorter than five characters. For example, "[]"
            // hides the layout and anchor just as an empty array does.
            final String[] info = splitJsonArray(jsonArray);
            if (info == null || info.length == 0) {
                layout.setVisibility(View.GONE);
                if (anchorView != null) {
                    anchorView.setVisibility(View.GONE);
                }
            } else {
                if (anchorView != null) {
                    anchorView.setVisibility(View.VISIBLE);
                }
                // The child count is taken before views are added, so trimming only looks at views
                // that were already there.
                final int oldCounts = layout.getChildCount();
                for (int i = 0; i < info.length; i++) {
                    TextView tmpTV = null;
                    if (i < oldCounts) {
                        tmpTV = setTextOrEmpty((TextView) layout.getChildAt(i), info[i]);
                        // 复用的视图可能之前被隐藏
                        tmpTV.setVisibility(View.VISIBLE);
                    } else {
                        tmpTV = createDescTextView(info[i]);
                        layout.addView(tmpTV);
                    }
                    // Each entry except the last gets an 8 dp bottom margin; with three entries,
                    // the first two are spaced and the third is not. The cast relies on the
                    // LinearLayout params that createDescTextView sets.
                    if (i < info.length - 1) {
                        ((LinearLayout.LayoutParams) tmpTV.getLayoutParams()).bottomMargin = UIUtils
                                .dip2px(8);
                    }
                }
                // Surplus children up to index 5 are hidden, and from the first index above 5 the
                // rest are removed. For example, 2 entries and 9 old children hide children 2 to 5
                // and remove children 6 to 8, leaving 6 children.
                if (info.length < oldCounts) {
                    for (int j = info.length; j < oldCounts; j++) {
                        View child = layout.getChildAt(j);
                        if (j > 5) {
                            layout.removeViews(j, oldCounts - j);
                            break;
                        }
                        child.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 处理desc表格数据.
     * @param jsonArray 原始数据
     * @return 表格数据列表
     */
    private List<Map<String, String>> parseDescTable(String jsonArray) {
        // The anonymous TypeReference subclass keeps the generic list-of-maps type available to
        // fastjson at runtime, so each element is read as a string map.
        final TypeReference<List<Map<String, String>>> typeRef =
                new TypeReference<List<Map<String, String>>>(){};
        return JSON.parseObject(jsonArray, typeRef);
    }

    /**
     * 拆分json-array字符串.
     * @param jsonArray jsonArray字符串
     * @return 字符串数组
     */
    private String[] splitJsonArray(String jsonArray) {
        String[] ret = null;
        // Five characters is the shortest text accepted. Shorter text, including null, yields null
        // rather than an empty array.
        if (jsonArray != null && jsonArray.length() >= 5) {
            final JSONArray jArr = JSONArray.parseArray(jsonArray);
            ret = new String[jArr.size()];
            for (int i = 0; i < jArr.size(); i++) {
                // Elements are read with getString, one slot each and in array order.
                ret[i] = jArr.getString(i);
            }
        }
        return ret;
    }

    /**
     * 创建一个textview，字体大小固定.
     * @param text text
     * @return TextView
     */
    private TextView createDescTextView(String text) {
        // Builds a full-width view with fixed styling: grey text at 14 sp, aligned left. These
        // LinearLayout params are the ones bindDescLayout later casts to set margins.
        final TextView tv = new TextView(context);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        tv.setLayoutParams(params);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setGravity(Gravity.LEFT);
        tv.setText(text == null ? "" : text);
        return tv;
    }

    /**
     * Called only from share clicks on on-sale products, before the lookup starts.
     */
    private void setProductId(String id) {
        productId = id;
    }

    private String getProductId() {
        return productId;
    }

    /**
     * 根据当前用户刷新是否显示推广费
     */
    public static void setProPriceShow() {
        // Same rule as the constructor. Because the flag is static, this changes fee visibility
        // for every adapter, but rows already drawn update only when getView binds them again.
        BXSalesUser salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if(salesUser == null){
            proPriceShow = true;
        }else if(salesUser.getIsProPriceShow()){
            proPriceShow = true;
        }else{
            proPriceShow = false;
        }

    }

    /**
     * Repeats the share lookup for the stored productId through the same loadShareInfo path and
     * handler.
     */
    public void request(){
        loadShareInfo(getProductId());
    }

    /**
     * Holder for view type 0, filled by ButterKnife.inject in the constructor. It is the only
     * holder with the desc table and its part-3 line.
     */
    static class ViewHolder1 {
        @InjectView(R.id.tablelayout_content_part1)
        TableLayout tablelayoutContentPart1;
        @InjectView(R.id.img_big_image)
        ImageView imgBigImage;
        @InjectView(R.id.tv_insurance_explain)
        TextView tvInsuranceExplain;
        @InjectView(R.id.insurance_classification_part3_line1)
        View insuranceClassificationPart3Line1;
        @InjectView(R.id.tv_single_price1)
        TextView tvSinglePrice1;
        @InjectView(R.id.tv_promotion_expenses1)
        TextView tvPromotionExpenses1;
        @InjectView(R.id.layout_desc_part1)
        LinearLayout layoutDescPart1;
        @InjectView(R.id.tv_insurance)
        TextView tvInsurance;
        @InjectView(R.id.tv_company_logo)
        ImageView tvCompanyLogo;
        @InjectView(R.id.rl_insurance_classification_item)
        RelativeLayout rlInsuranceClassificationItem;
        @InjectView(R.id.tv_start_insure_share)
        TextView tvStartInsureShare;
        @InjectView(R.id.tv_start_insure_part1)
        TextView tvStartInsurePart1;
        @InjectView(R.id.ll_order)
        LinearLayout llOrder;
        @InjectView(R.id.tv_start_insure_order)
        TextView tvStartInsureOrder;
        @InjectView(R.id.img_product_sales_out)
        ImageView imgProductSalesOut;
        @InjectView(R.id.view_grey_background)
        ImageView viewGreyBackground;
        @InjectView(R.id.tv_product_limit)
        TextView tvProductLimit;

        ViewHolder1(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for view type 1. Its two desc parts are LinearLayouts bound as text lists, and
     * several fields reuse ids from the other holders under other names.
     */
    static class ViewHolder2 {
        @InjectView(R.id.layout_desc2_part2)
        LinearLayout layoutDesc2Part2;
        @InjectView(R.id.img_big_image)
        ImageView imgBigImage;
        @InjectView(R.id.tv_insurance_explain)
        TextView tvInsuranceExplain;
        @InjectView(R.id.insurance_classification_part3_line1)
        View insuranceClassificationPart3Line2;
        @InjectView(R.id.tv_single_price1)
        TextView tvSinglePrice2;
        @InjectView(R.id.tv_promotion_expenses1)
        TextView tvPromotionExpenses2;
        @InjectView(R.id.layout_desc_part1)
        LinearLayout layoutDesc2Part1;
        @InjectView(R.id.tv_insurance)
        TextView tvInsurance;
        @InjectView(R.id.tv_company_logo)
        ImageView tvCompanyLogo;
        @InjectView(R.id.rl_insurance_classification_item)
        RelativeLayout rlInsuranceClassificationItem;
        @InjectView(R.id.tv_start_insure_share)

        TextView tvStartInsureShare;
        @InjectView(R.id.tv_start_insure_part1)
        TextView tvStartInsurePart1;
        @InjectView(R.id.ll_order)
        LinearLayout llOrder;
        @InjectView(R.id.tv_start_insure_order)
        TextView tvStartInsureOrder;
        @InjectView(R.id.img_product_sales_out)
        ImageView imgProductSalesOut;
        @InjectView(R.id.view_grey_background)
        ImageView viewGreyBackground;
        @InjectView(R.id.tv_product_limit)
        TextView tvProductLimit;
        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for view type 2. It has two divider views, both hidden on every bind, and no desc
     * views that getView binds.
     */
    static class ViewHolder3 {
        @InjectView(R.id.rl_insurance_classification_item)
        RelativeLayout rlInsuranceClassificationItem;
        @InjectView(R.id.img_big_image)
        ImageView imgBigImage;
        @InjectView(R.id.tv_promotion_expenses1)
        TextView tvPromotionExpenses1;
        @InjectView(R.id.tv_single_price1)
        TextView tvSinglePrice1;
        @InjectView(R.id.insurance_classification_part3_line1)
        View insuranceClassificationPart3Line1;
        @InjectView(R.id.tv_company_logo)
        ImageView tvCompanyLogo;
        @InjectView(R.id.tv_insurance)
        TextView tvInsurance;
        @InjectView(R.id.tv_insurance_explain)
        TextView tvInsuranceExplain;
        @InjectView(R.id.layout_desc_part1)
        LinearLayout layoutDescPart1;
        @InjectView(R.id.tv_start_insure_share)
        TextView tvStartInsureShare;
        @InjectView(R.id.tv_start_insure_part1)
        TextView tvStartInsurePart1;
        @InjectView(R.id.ll_order)
        LinearLayout llOrder;
        @InjectView(R.id.tv_start_insure_order)
        TextView tvStartInsureOrder;
        @InjectView(R.id.img_product_sales_out)
        ImageView imgProductSalesOut;
        @InjectView(R.id.view_grey_background)
        ImageView viewGreyBackground;
        @InjectView(R.id.tv_product_limit)
        TextView tvProductLimit;
        @InjectView(R.id.insurance_classification_part1_line1)
        View insuranceClassificationPart1Line1;

        ViewHolder3(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
