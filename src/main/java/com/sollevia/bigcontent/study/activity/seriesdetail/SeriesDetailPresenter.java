/*
 * Loads one learning series by the id given at construction, turns it into the module data the
 * screen shows, and hands that data to the attached view. Both public paths convert through
 * Modules.toBXLSeriesData on the io scheduler and switch to the Android main thread before
 * anything reaches the UI. loadSeriesDetail passes its stream to manageRpcCall from the base
 * presenter, while clickLoadMore subscribes directly and delivers through showSeriesData.
 */
package com.sollevia.bigcontent.study.activity.seriesdetail;

import com.sollevia.base.mvp.simple.SimplePresenter;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bigcontent.study.views.modules.base.Modules;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeriesGroup;
import com.sollevia.bxs.service.learning.LearningArticleService;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SeriesDetailPresenter extends SimplePresenter<SeriesDetailView, Modules.SeriesData> {
    private int seriesId;

    public SeriesDetailPresenter(int seriesId) {
        this.seriesId = seriesId;
    }

    /**
     * A conversion can finish after the view has gone, so data is only pushed while a view is
     * attached.
     */
    private void showSeriesData(Modules.SeriesData data) {
        if (isViewAttached()) {
            getView().setData(data);
        }
    }

    private static void handleError(Throwable e) {
        // errors are ignored
    }

    /**
     * Expands every group whose order number equals clickSeriesId by raising its show count to the
     * full size of its news list; for example, a group with orderNum 3 and 10 news items gets
     * showNum 10 when clickSeriesId is 3. The groups are changed in place on the passed series,
     * and the whole series is converted and redisplayed even when nothing matched, the list was
     * empty or the id was negative.
     */
    public void clickLoadMore(BXLLearningSeries seriesLessIds, long clickSeriesId) {
        List<BXLLearningSeriesGroup> groupList = seriesLessIds.getGroupList();
        if (groupList != null && !groupList.isEmpty() && clickSeriesId >= 0) {
            for (BXLLearningSeriesGroup group : groupList) {
                if (group.getOrderNum() == clickSeriesId && group.getNewsInfoList() != null) {
                    group.setShowNum(group.getNewsInfoList().size());
                }
            }
        }
        Observable.just(seriesLessIds).observeOn(Schedulers.io())
                .map(Modules::toBXLSeriesData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSeriesData, SeriesDetailPresenter::handleError);
    }

    /**
     * force goes to manageRpcCall unchanged; its meaning is decided there.
     */
    public void loadSeriesDetail(boolean force) {
        manageRpcCall(new LearningArticleService()
                .getSeriesDetail(seriesId, StudyNewsUtils.getCompanyId())
                .observeOn(Schedulers.io())
                .map(Modules::toBXLSeriesData)
                .observeOn(AndroidSchedulers.mainThread()), force);
    }
}
