/*
 * Loads a learning series by id and turns it into the module data the series detail view shows.
 * loadSeriesDetail fetches the series for seriesId and the user's company, converts it off the
 * main thread and passes the stream to manageRpcCall from the base presenter. clickLoadMore reuses
 * a series object that is already loaded. It widens the matching group's shown count in place,
 * then converts the series and pushes the result straight to the view.
 */
package com.sollevia.wybx.module.study.mvp.seriesdetail;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeriesGroup;
import com.sollevia.bxs.service.learning.RxILearningManagerService;
import com.sollevia.wybx.module.study.utils.StudyUtils;
import com.sollevia.wybx.module.study.view.modules.base.Modules;
import com.sollevia.wybx.mvp.lce.MvpRpcLcePresenter;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MvpSeriesDetailPresenter extends MvpRpcLcePresenter<MvpSeriesDetailView, Modules.BXLSeriesData> {
    /**
     * Set once by the constructor; loadSeriesDetail sends it with the company id on each request.
     */
    private int seriesId;
    @Inject
    public MvpSeriesDetailPresenter(int seriesId) {
        this.seriesId = seriesId;
    }

    /**
     * Expands the group whose orderNum matches by setting its showNum to the full size of its news
     * list, e.g. a group with 12 items and showNum 3 becomes 12. The series object is changed in
     * place, so any later conversion of the same object keeps the expansion.
     */
    public void clickLoadMore(BXLLearningSeries seriesData, long orderNum) {
        List<BXLLearningSeriesGroup> groupList = seriesData.getGroupList();

        // A null or empty group list, or a negative orderNum, skips the expansion, but the series
        // is still converted and shown again.
        if (groupList != null && !groupList.isEmpty() && orderNum >= 0) {

            for (BXLLearningSeriesGroup group : groupList) {
                if (group.getOrderNum() == orderNum && group.getNewsInfoList() != null) {
                    group.setShowNum(group.getNewsInfoList().size());
                }
            }
        }

        // 避免主线程加载过长时间
        Observable.just(seriesData)
                .observeOn(Schedulers.io()).map(new Func1<BXLLearningSeries, Modules.BXLSeriesData>() {
            @Override
            public Modules.BXLSeriesData call(BXLLearningSeries response) {

                // Runs on an io thread, after the showNum change above has been applied.
                Modules.BXLSeriesData bxlSeriesData = Modules.toBXLSeriesData(response);

                return bxlSeriesData;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Modules.BXLSeriesData>() {
            @Override
            public void call(Modules.BXLSeriesData data) {
                // Delivered on the main thread; unlike loadSeriesDetail, this path does not go
                // through manageRpcCall and calls setData directly.
                getView().setData(data);
            }
        });
    }

    public void loadSeriesDetail(boolean pullToRefresh) {
        // getCompanyId yields null when no user is logged in, and that null is passed on to the
        // request.
        Observable<BXLLearningSeries> bxlLearningSeriesObservable = new RxILearningManagerService().getSeriesDetail(seriesId,
                StudyUtils.getCompanyId()).observeOn(Schedulers.io());

        // The conversion runs on an io thread before switching back to the main thread, and
        // manageRpcCall receives the finished stream along with pullToRefresh.
        manageRpcCall(bxlLearningSeriesObservable.map(new Func1<BXLLearningSeries, Modules.BXLSeriesData>() {
            @Override
            public Modules.BXLSeriesData call(BXLLearningSeries response) {

                Modules.BXLSeriesData bxlSeriesData = Modules.toBXLSeriesData(response);

                return bxlSeriesData;
            }
        }).observeOn(AndroidSchedulers.mainThread()), pullToRefresh);
    }
}
