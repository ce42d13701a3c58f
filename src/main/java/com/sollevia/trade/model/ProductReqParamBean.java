package com.sollevia.trade.model;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装了完整的产品请求参数
 */
public class ProductReqParamBean extends BXInsureProductReqParam{

    /**
     * The lists are final, so a selection can only be changed in place; no list is ever null
     * or replaced.
     */
    public final List<BXCompany> selectCompanyList = new ArrayList<>();
    public final List<Long> selectTypeIdList = new ArrayList<>();
    public final List<Long> selectCompanyIdList = new ArrayList<>();
    public final List<BXInsureProductSubClassification> selectTypeList = new ArrayList<>();
    public final List<Long> filterSubList = new ArrayList<>();
    public final List<Integer> filterSortList = new ArrayList<>();

}
