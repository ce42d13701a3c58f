package com.sollevia.trade.model;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装了完整的产品请求参数
 */
public class ProductReqParamBean extends BXInsureProductReqParam{

    /**
     * Both lists are final, so a selection can only be changed in place; neither list is ever null
     * or replaced.
     */
    public final List<BXCompany> selectCompanyList = new ArrayList<>();
    public final List<Long> selectTypeIdList = new ArrayList<>();

}
