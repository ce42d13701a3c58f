/*
 * Process-wide store of personal-center badge counts and refresh flags, reached through the lazily
 * created getInstance() singleton. Each count setter stores its value and posts on the default
 * EventBus an ItemType event carrying that count's code, so subscribers can rebuild that item. The
 * refresh flags only store a value and post nothing. release() drops the singleton so the next
 * getInstance() starts from the initial values.
 */
package com.sollevia.personal.personalcenter;

import android.content.Context;

import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.personal.personalcenter.model.EmptyBean;
import com.sollevia.personal.personalcenter.model.ItemType;

import org.greenrobot.eventbus.EventBus;

public class PersonalCenterState {
    /**
     * -1 marks a count that has never been set. Each getter reports it as 0, so callers cannot
     * tell unset from zero.
     */
    private int carUnpaidCount = -1;
    private int carExpiredCount = -1;
    private int personalUnpaidCount = -1;
    private int groupUnpaidCount = -1;
    private int unreadCouponCount = -1;
    /**
     * null means unknown, and getHasNewClient returns false for it.
     */
    private Boolean hasNewClient = null;
    private static PersonalCenterState instance;
    private boolean hasMeTabRedDot = false;
    private boolean refreshCommonTool = false;
    private boolean refreshOrderUnpaidCount = false;
    /**
     * Starts true, unlike the other flags. PersonalCenterPresenter clears it after a successful
     * coupon-count fetch.
     */
    private boolean refreshCouponCount = true;
    private boolean refreshOtherTool = false;
    public static PersonalCenterState getInstance(){
        if (null == instance){
            instance = new PersonalCenterState();
        }
        return instance;
    }
    public int getCarExpiredCount() {
        return carExpiredCount == -1 ? 0 : carExpiredCount;
    }
    public int getCarUnpaidCount() {
        return carUnpaidCount == -1 ? 0 : carUnpaidCount;
    }
    public int getGroupUnpaidCount() {
        return groupUnpaidCount == -1 ? 0 : groupUnpaidCount;
    }
    public Boolean getHasNewClient() {
        return hasNewClient == null ? false : hasNewClient;
    }
    public int getPersonalUnpaidCount() {
        return personalUnpaidCount == -1 ? 0 : personalUnpaidCount;
    }
    public int getUnreadCouponCount() {
        return unreadCouponCount == -1 ? 0 : unreadCouponCount;
    }
    public void init() {
        // Notify every item type once so the views refresh
        EventBus.getDefault().post(new ItemType(400));
        // Codes match the setters: 100 coupon, 200 car unpaid, 300 personal unpaid, 500 car
        // expired, 600 group unpaid. 400 has no setter here.
        EventBus.getDefault().post(new ItemType(200));
        EventBus.getDefault().post(new ItemType(300));
        EventBus.getDefault().post(new ItemType(600));
        EventBus.getDefault().post(new ItemType(100));
        EventBus.getDefault().post(new ItemType(500));
    }
    public boolean isHasMeTabRedDot() {
        return hasMeTabRedDot;
    }
    public boolean isRefreshCommonTool() {
        return refreshCommonTool;
    }
    public boolean isRefreshCouponCount() {
        return refreshCouponCount;
    }
    public boolean isRefreshOrderUnpaidCount() {
        return refreshOrderUnpaidCount;
    }
    public boolean isRefreshOtherTool() {
        return refreshOtherTool;
    }
    public void refreshMeTabRedDot(Context context) {
        // The stored click time from getClickMineLastTime is passed to hasRedDot, and a null
        // answer becomes false.
        Long clickTime = GlobalPreferencesManager.getInstance().getClickMineLastTime().get();
        new SalesUserService2().hasRedDot(clickTime).subscribe(new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onSucceed(Boolean data) {
                setHasMeTabRedDot(null != data ? data : false);
            }
        });
    }
    public void release() {
        // The red dot is cleared first, which posts an EmptyBean, and only then is the singleton
        // dropped. A later getInstance() returns a fresh object with counts at -1 and
        // refreshCouponCount true.
        setHasMeTabRedDot(false);
        instance = null;
    }
    public void setCarExpiredCount(int carExpiredCount) {
        this.carExpiredCount = carExpiredCount;
        EventBus.getDefault().post(new ItemType(500));
    }
    public void setCarUnpaidCount(int carUnpaidCount) {
        this.carUnpaidCount = carUnpaidCount;
        EventBus.getDefault().post(new ItemType(200));
    }
    public void setGroupUnpaidCount(int groupUnpaidCount) {
        this.groupUnpaidCount = groupUnpaidCount;
        EventBus.getDefault().post(new ItemType(600));
    }
    public void setHasMeTabRedDot(boolean hasRedDot) {
        hasMeTabRedDot = hasRedDot;
        // The red-dot change is announced with an EmptyBean event rather than an ItemType.
        EventBus.getDefault().post(new EmptyBean());
    }
    public void setPersonalUnpaidCount(int personalUnpaidCount) {
        this.personalUnpaidCount = personalUnpaidCount;
        EventBus.getDefault().post(new ItemType(300));
    }
    public void setRefreshCommonTool(boolean refreshCommonTool) {
        // Flag setters post no event, so readers must poll the matching isRefresh getter.
        this.refreshCommonTool = refreshCommonTool;
    }
    public void setRefreshCouponCount(boolean refreshCouponCount) {
        this.refreshCouponCount = refreshCouponCount;
    }
    public void setRefreshOrderUnpaidCount(boolean refreshOrderUnpaidCount) {
        this.refreshOrderUnpaidCount = refreshOrderUnpaidCount;
    }
    public void setRefreshOtherTool(boolean refreshOtherTool) {
        this.refreshOtherTool = refreshOtherTool;
    }
    public void setUnreadCouponCount(int unreadCouponCount) {
        this.unreadCouponCount = unreadCouponCount;
        EventBus.getDefault().post(new ItemType(100));
    }
}
