/*
 * Builds the mixed list shown by the frequently-sold module, in which type 100 rows act as section
 * dividers carrying a title and real products are retagged as type 2. The registry maps those two
 * type strings to their layouts, and getType turns a product's int type into the key used for that
 * lookup. newProductByType returns a new product with fixed field values, of which the compose
 * methods change only the name.
 */
package com.sollevia.trade.main.adapter;

import android.content.Context;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXSelledInsureProductList;
import com.sollevia.view.moduleadapter.ModuleTypeRegistry;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.trade.R;

/**
 * 保险产品多类型Factory
 */
public class InsureProductFactory {
    /**
     * Only the keys "2" and "100" have layouts, so a product with any other type has no registered
     * layout here.
     */
    public static final ModuleTypeRegistry moduleAdapter = new ModuleTypeRegistry.Builder()
            .register("2", R.layout.module_frequently_product)
            .register("100", R.layout.module_frequently_divider)
            .build();

    /**
     * Result order is the "my" divider, the sold products, then a recommend divider and the
     * recommend products, the latter two only when the recommend list is non-null and non-empty.
     * Example: 3 sold and 2 recommended products give 7 rows: divider, 3 products, divider, 2
     * products. The sold list is passed straight to setFrequentType, which calls isEmpty on it, so
     * it must be non-null.
     */
    public static List<BXInsureProduct> getComposeList(BXSelledInsureProductList listBean, Context context) {
        List<BXInsureProduct> list = new ArrayList<>();
        BXInsureProduct mineInsure = newProductByType(100);
        mineInsure.setName(context.getResources().getString(R.string.frequently_sell_my_tip));
        list.add(mineInsure);
        // The product objects from the bean are added themselves, after their type has been
        // changed to 2 in place.
        list.addAll(setFrequentType(listBean.getSelledInsureProductList()));

        if (listBean.getRecommendInsureProductList() != null && !listBean.getRecommendInsureProductList().isEmpty()) {
            BXInsureProduct recommendInsure = newProductByType(100);
            recommendInsure.setName(context.getResources().getString(R.string.frequently_sell_recommend_tip));
            list.add(recommendInsure);
            list.addAll(setFrequentType(listBean.getRecommendInsureProductList()));
        }

        return list;
    }

    /**
     * Builds only the recommend section. The recommend list is not checked here, so it must be
     * non-null.
     */
    public static List<BXInsureProduct> getRecommendComposeList(BXSelledInsureProductList listBean, Context context) {
        List<BXInsureProduct> list = new ArrayList<>();
        BXInsureProduct recommendInsure = newProductByType(100);
        recommendInsure.setName(context.getResources().getString(R.string.frequently_sell_recommend_tip));
        list.add(recommendInsure);
        list.addAll(setFrequentType(listBean.getRecommendInsureProductList()));
        return list;
    }

    /**
     * Both branches produce the decimal string of the type, so type 2 gives "2" and type 100 gives
     * "100".
     */
    public static String getType(BXInsureProduct insureProduct) {
        if (2 == insureProduct.getType()) {
            return "2";
        }

        return Integer.toString(insureProduct.getType());
    }

    /**
     * Every call creates a new object, so divider rows never share state.
     */
    public static BXInsureProduct newProductByType(int type) {
        BXInsureProduct product = new BXInsureProduct();
        product.setType(type);
        product.setCompanyId(Long.valueOf(2L));
        product.setCompanyLogo("http://img.app.example/autoUpload/insurance/company_logo.png");
        product.setDetailUrl("https://test.app.example/view/gexian_vue/product/detail/template_detail.html?v=3.1&productId=243&utm_source=service");
        product.setEarnConpanyLogo("http://img.app.example/earnMoney/company/company.png");
        product.setEarnImgUrl("http://img.app.example/earnMoney/product/product_243_listviewv908.jpg");
        product.setId(Long.valueOf(243L));
        List<String> infoList = new ArrayList<>();
        infoList.add("投保年龄:16-49周岁");
        infoList.add("女性特定疾病:10万");
        product.setInfoJson(infoList);
        product.setName("女性最惠健康防癌保险");
        product.setPushMoneyShow("推广费25%");
        product.setShowPrice("180元起");
        product.setStoreColor("111111");
        product.setStoreName("啦啦啦啦啦啦啦啦啦啦");
        return product;
    }

    /**
     * Returns the same list instance it was given, after setting the type of each element to 2. An
     * empty list comes back unchanged.
     */
    private static List<BXInsureProduct> setFrequentType(List<BXInsureProduct> productList) {
        if (!productList.isEmpty()) {
            for (BXInsureProduct product : productList) {
                product.setType(2);
            }
        }
        return productList;
    }
}
