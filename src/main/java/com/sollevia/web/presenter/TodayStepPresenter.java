/*
 * Takes a step-count request from the web page and can send a step value and error back through
 * jsOnGetNumberOfStepsDone as JSON with value and error fields. setupSupportProvide stores a
 * SupportProvide and returns the presenter, so it can be chained after construction.
 */
package com.sollevia.web.presenter;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.web.contract.PresenterView;
import com.sollevia.web.contract.SupportProvide;

public class TodayStepPresenter extends BasePresenter {

    private SupportProvide iSupportProvide;

    public TodayStepPresenter(PresenterView view) {
        super(view);
    }

    void doGetTodaySteps(Long param) {
    }

    private void notifyGetNumberOfStepsDone(long value, String error) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("value", value);
        jsonObject.put("error", error);
        getView().notifyJavaScript("jsOnGetNumberOfStepsDone", jsonObject.toJSONString());
    }

    public TodayStepPresenter setupSupportProvide(SupportProvide iSupportProvide) {
        this.iSupportProvide = iSupportProvide;
        return this;
    }
}
