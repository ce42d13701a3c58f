/*
 * Exposes planbook operations (banners, plan lists by company, favourites, keyword search, OCR,
 * screen-interaction calls, commonly used planbooks and trade sections) as RxJava Observables.
 * Every method follows the same pattern: it creates a fresh request object of a nested
 * PlanbookService type and wraps it in an anonymous RpcObservables.RequestHolder. Its execute
 * override forwards the method's arguments to request.call, and the holder is handed to
 * RpcObservables.createObservable. The class has no fields, so calls share no state and need no
 * particular order.
 */
package com.sollevia.bxs.service.planbook;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.planbook.BXInsurancePlanOcrParamDTO;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXInsuranceTypeDto;
import com.sollevia.bxs.model.planbook.BXInsuranceTypeParams;
import com.sollevia.bxs.model.planbook.BXInsureFeature;
import com.sollevia.bxs.model.planbook.BXPlanbookFavouriteInfo;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.planbook.BXPlanbookSearch;
import com.sollevia.bxs.model.planbook.BXScreenInteractionCallin;
import com.sollevia.bxs.model.planbook.BXScreenInteractionReject;
import com.sollevia.bxs.model.planbook.BXTradeSection;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.List;

import rx.Observable;

/**
 * 计划书
 */
public class PlanbookService2 {
    /**
     * 查询banner列表
     */
    public Observable<List<BXBanner>> listPlanbookBanner() {
        // The RequestHolder type argument, the constructed request and the execute parameter type
        // must all name the same nested class. Changing one without the others fails to compile.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.ListPlanbookBanner>(new PlanbookService.ListPlanbookBanner()) {
            @Override
            protected void execute(PlanbookService.ListPlanbookBanner request) {
                // Takes no arguments, so the request is built the same way on every call.
                request.call();
            }
        });
    }

    /**
     * 查询计划书公司列表
     */
    public Observable<List<BXInsuranceType>> listPlanbookByCompanyId(final Long companyId) {
        // A new ListPlanbookByCompanyId instance is created per method call, so separate
        // subscriptions from separate calls do not share a request object.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.ListPlanbookByCompanyId>(new PlanbookService.ListPlanbookByCompanyId()) {
            @Override
            protected void execute(PlanbookService.ListPlanbookByCompanyId request) {
                // companyId is captured from the enclosing method, which is why the parameter is
                // declared final. It is forwarded unchecked, so a null id reaches request.call as
                // is.
                request.call(companyId);
            }
        });
    }

    /**
     * 查询计划书公司列表_v340
     */
    public Observable<BXInsuranceTypeDto> listPlanbookByCompanyId340(final Long companyId, final BXInsuranceTypeParams params) {
        // Same company lookup as listPlanbookByCompanyId, but it also takes a
        // BXInsuranceTypeParams and emits a single BXInsuranceTypeDto instead of a list.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.ListPlanbookByCompanyId340>(new PlanbookService.ListPlanbookByCompanyId340()) {
            @Override
            protected void execute(PlanbookService.ListPlanbookByCompanyId340 request) {
                // Both captured arguments are passed in declaration order: company id first, then
                // params.
                request.call(companyId, params);
            }
        });
    }

    /**
     * 根据公司 ID 查询计划书，根据常用计划书排前
     */
    public Observable<BXInsuranceTypeDto> listPlanbookByCompanyIdForCommonlyUsed(final Long companyId) {
        // Emits a BXInsuranceTypeDto like the _v340 variant, but takes only the company id.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.ListPlanbookByCompanyIdForCommonlyUsed>(new PlanbookService.ListPlanbookByCompanyIdForCommonlyUsed()) {
            @Override
            protected void execute(PlanbookService.ListPlanbookByCompanyIdForCommonlyUsed request) {
                request.call(companyId);
            }
        });
    }

    /**
     * 根据保险计划ID查询保险特色
     */
    public Observable<List<BXInsureFeature>> listFeatureByInsureId(final Long insureId) {
        // Emits the feature list for one plan id.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.ListFeatureByInsureId>(new PlanbookService.ListFeatureByInsureId()) {
            @Override
            protected void execute(PlanbookService.ListFeatureByInsureId request) {
                // insureId is passed through without validation.
                request.call(insureId);
            }
        });
    }

    /**
     * 计划书favourite列表
     */
    public Observable<List<BXPlanbookResult>> listPlanbookFavourite(final Integer type) {
        // type is an Integer filter forwarded directly. Its allowed values are decided by the
        // request, not here.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.ListPlanbookFavourite>(new PlanbookService.ListPlanbookFavourite()) {
            @Override
            protected void execute(PlanbookService.ListPlanbookFavourite request) {
                request.call(type);
            }
        });
    }

    /**
     * 删除计划书favourite
     */
    public Observable<List<BXPlanbookResult>> delPlanbookFavourite(final List<String> ids) {
        // Emits a List<BXPlanbookResult>, not a Boolean as setPlanbookFavourite does.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.DelPlanbookFavourite>(new PlanbookService.DelPlanbookFavourite()) {
            @Override
            protected void execute(PlanbookService.DelPlanbookFavourite request) {
                // The ids list is passed by reference. Changes the caller makes to it before
                // execute runs are seen by the request.
                request.call(ids);
            }
        });
    }

    /**
     * 设置计划书为favourite
     */
    public Observable<Boolean> setPlanbookFavourite(final String planbookId) {
        // Marks one planbook by its String id and emits a Boolean result.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.SetPlanbookFavourite>(new PlanbookService.SetPlanbookFavourite()) {
            @Override
            protected void execute(PlanbookService.SetPlanbookFavourite request) {
                // planbookId is captured as a final String and forwarded unchanged.
                request.call(planbookId);
            }
        });
    }

    /**
     * 查询计划书favourite信息
     */
    public Observable<BXPlanbookFavouriteInfo> listPlanbookFavouriteInfo(final Integer id) {
        // The id is an Integer here, while the other lookups use Long or String ids.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.ListPlanbookFavouriteInfo>(new PlanbookService.ListPlanbookFavouriteInfo()) {
            @Override
            protected void execute(PlanbookService.ListPlanbookFavouriteInfo request) {
                request.call(id);
            }
        });
    }

    /**
     * 按关键字搜素保险计划
     */
    public Observable<List<BXPlanbookSearch>> listPlanbookByKeyword(final String keyword) {
        // Searches across all planbooks; listPlanbookByKeywordInCompany narrows the same search to
        // one company.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.ListPlanbookByKeyword>(new PlanbookService.ListPlanbookByKeyword()) {
            @Override
            protected void execute(PlanbookService.ListPlanbookByKeyword request) {
                // The keyword is sent exactly as given: no trimming, and no empty-string or null
                // check.
                request.call(keyword);
            }
        });
    }

    /**
     * 按关键字在公司内搜索计划书
     */
    public Observable<List<BXPlanbookSearch>> listPlanbookByKeywordInCompany(final String keyword, final Long companyId) {
        // Both the keyword and the company id are captured for the anonymous holder.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.ListPlanbookByKeywordInCompany>(new PlanbookService.ListPlanbookByKeywordInCompany()) {
            @Override
            protected void execute(PlanbookService.ListPlanbookByKeywordInCompany request) {
                // Argument order is keyword, then companyId, the reverse of no other method here,
                // so keep it matching the request's call signature.
                request.call(keyword, companyId);
            }
        });
    }

    /**
     * 计划书ocr识别
     */
    public Observable<String> ocr(final BXInsurancePlanOcrParamDTO param) {
        // Emits a single String produced from the OCR parameter object.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.Ocr>(new PlanbookService.Ocr()) {
            @Override
            protected void execute(PlanbookService.Ocr request) {
                // The whole DTO is handed to the request. This method builds or checks none of its
                // fields.
                request.call(param);
            }
        });
    }

    /**
     * 查询所有icon入口消息
     *
     * @return 所有icon入口消息
     */
    public Observable<List<BXIconInfo>> getPlanbookIconEntranceList() {
        // No arguments, and it emits the full icon entrance list.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.GetPlanbookIconEntranceList>(new PlanbookService.GetPlanbookIconEntranceList()) {
            @Override
            protected void execute(PlanbookService.GetPlanbookIconEntranceList request) {
                request.call();
            }
        });
    }

    /**
     * 获取屏幕互动来电数据
     *
     * @return 来电数据
     */
    public Observable<BXScreenInteractionCallin> getScreenInteractionCallin() {
        // Emits one BXScreenInteractionCallin object, not a list.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.GetScreenInteractionCallin>(new PlanbookService.GetScreenInteractionCallin()) {
            @Override
            protected void execute(PlanbookService.GetScreenInteractionCallin request) {
                request.call();
            }
        });
    }

    /**
     * 拒绝(屏幕互动来电)
     */
    public Observable<Void> rejectCall(final BXScreenInteractionReject reject) {
        // Returns Observable<Void>, so subscribers get completion or error rather than a useful
        // value.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.RejectCall>(new PlanbookService.RejectCall()) {
            @Override
            protected void execute(PlanbookService.RejectCall request) {
                // The reject object is forwarded unchanged.
                request.call(reject);
            }
        });
    }

    /**
     * Takes a Long id and emits a List<BXInsuranceType>, the same element type as
     * listPlanbookByCompanyId.
     */
    public Observable<List<BXInsuranceType>> listPlanbookInButton(final Long id) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.ListPlanbookInButton>(new PlanbookService.ListPlanbookInButton()) {
            @Override
            protected void execute(PlanbookService.ListPlanbookInButton request) {
                // id is forwarded as is, with no null check.
                request.call(id);
            }
        });
    }

    /**
     * 获取常用计划书
     */
    public Observable<BXInsuranceTypeDto> listCommonlyUsedPlanbook() {
        // Returns a BXInsuranceTypeDto, like the company-scoped commonly-used query, but without a
        // company filter.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.ListCommonlyUsedPlanbook>(new PlanbookService.ListCommonlyUsedPlanbook()) {
            @Override
            protected void execute(PlanbookService.ListCommonlyUsedPlanbook request) {
                request.call();
            }
        });
    }

    /**
     * 更新常用计划书状态
     */
    public Observable<Boolean> updateCommonlyUsedPlanbookStatus(final Long planbookId, final Integer status) {
        // Updates one planbook's commonly-used status and emits a Boolean.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.UpdateCommonlyUsedPlanbookStatus>(new PlanbookService.UpdateCommonlyUsedPlanbookStatus()) {
            @Override
            protected void execute(PlanbookService.UpdateCommonlyUsedPlanbookStatus request) {
                // planbookId goes first, then status; both may be null since they are boxed types
                // and nothing checks them.
                request.call(planbookId, status);
            }
        });
    }

    /**
     * 获取行业险种列表
     */
    public Observable<List<BXTradeSection>> listBXTradeSection() {
        // Takes no arguments and emits a list of BXTradeSection entries.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PlanbookService.ListBXTradeSection>(new PlanbookService.ListBXTradeSection()) {
            @Override
            protected void execute(PlanbookService.ListBXTradeSection request) {
                // Like every other method, the only work done in execute is the call on the
                // request.
                request.call();
            }
        });
    }
}
