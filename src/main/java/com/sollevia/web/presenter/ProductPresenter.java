/*
 * Lets a web page add products through a native flow and hears back when it is done. doAddProducts
 * looks up a provider by route path. It passes the provider the bean's title, products and action
 * text, with notifyAddProductsDone as the callback. That callback turns the title and products
 * into JSON for the page's jsAddProductsDone function.
 */
package com.sollevia.web.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.module.arouter.provider.OnShareProvider;
import com.sollevia.web.bean.ProductListBean;
import com.sollevia.web.contract.PresenterView;

import java.util.List;

/**
 * 产品presenter
 */

public class ProductPresenter extends BasePresenter {
    public ProductPresenter(PresenterView view) {
        super(view);
    }

    /**
     * 添加产品
     * @param productListBean 产品参数
     */
    void doAddProducts(ProductListBean productListBean) {
        // Without a fragment there is no FragmentManager to give the provider, so the request is
        // dropped and the page gets no reply.
        if (getFragment() == null) return;

        ((OnShareProvider) ARouter.getInstance().build("/trade/addProductsProvider").navigation())
                .onShare(this::notifyAddProductsDone, getFragment().getFragmentManager(),
                        productListBean.getTitle(), productListBean.getProducts(), productListBean.getActionText());
    }

    /**
     * 动作完成，通知前端
     *
     * @param title    动作标题
     * @param products 完成的产品列表
     */
    private void notifyAddProductsDone(String title, List<BXInsureProduct> products) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("title", title);
        // toJSON nests the product list as a JSON array inside the payload rather than as a quoted
        // string.
        jsonObject.put("products", JSONObject.toJSON(products));
        getView().notifyJavaScript("jsAddProductsDone", jsonObject.toJSONString());
    }
}
