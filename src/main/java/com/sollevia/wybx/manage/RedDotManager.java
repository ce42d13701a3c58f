/*
 * Holds the counts and flags behind the app's red-dot badges in a lazily created singleton and
 * announces changes on the default EventBus. Each count setter stores its value, posts a
 * RedDotEvent with that count's code, and then recomputes whether the me tab shows a dot. Changing
 * the me-tab flag posts a RefreshTabEvent. The refresh flags are only stored and read back for
 * callers.
 */
package com.sollevia.wybx.manage;

import android.content.Context;

import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.wybx.event.RedDotEvent;
import com.sollevia.wybx.event.RefreshTabEvent;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;

import org.greenrobot.eventbus.EventBus;

public class RedDotManager {

    private static RedDotManager instance;
    /**
     * -1 means not yet reported. The getters turn it into 0, while updateMeTabRedDot treats it as
     * unknown.
     */
    private int carUnpayCount = -1;
    private int personalUnpayCount = -1;
    private int unreadCouponCount = -1;
    private boolean hasMeTabRedDot = false;
    /**
     * null means not yet known; the getter turns it into false.
     */
    private Boolean hasNewClient = null;
    private boolean refreshCommonTool = true;
    private boolean refreshOrderUnpayCount = true;
    private boolean refreshNewClient = true;
    private boolean refreshCouponCount = true;
    private boolean hasRefreshRedPacketCount = true;

    public static RedDotManager getInstance() {
        if (instance == null) {
            instance = new RedDotManager();
        }
        return instance;
    }

    public int getCarUnpayCount() {
        return carUnpayCount == -1 ? 0 : carUnpayCount;
    }

    public Boolean getHasNewClient() {
        return hasNewClient == null ? false : hasNewClient;
    }

    public int getPersonalUnpayCount() {
        return personalUnpayCount == -1 ? 0 : personalUnpayCount;
    }

    public int getUnreadCouponCount() {
        return unreadCouponCount == -1 ? 0 : unreadCouponCount;
    }

    /**
     * Posts the same four count codes the setters use, without changing any stored value.
     */
    public void init() {
        EventBus.getDefault().post(new RedDotEvent(400));
        EventBus.getDefault().post(new RedDotEvent(200));
        EventBus.getDefault().post(new RedDotEvent(300));
        EventBus.getDefault().post(new RedDotEvent(100));
    }

    public boolean isHasMeTabRedDot() {
        return this.hasMeTabRedDot;
    }

    public boolean isHasRefreshRedPacketCount() {
        return hasRefreshRedPacketCount;
    }

    public boolean isRefreshCommonTool() {
        return this.refreshCommonTool;
    }

    public boolean isRefreshCouponCount() {
        return this.refreshCouponCount;
    }

    public boolean isRefreshNewClient() {
        return this.refreshNewClient;
    }

    public boolean isRefreshOrderUnpayCount() {
        return this.refreshOrderUnpayCount;
    }

    // Returns true only when every count is known to be zero and there is no new client
    private boolean updateMeTabRedDot() {
        boolean result = false;

        // If all three counts are zero and there is no new client, the dot is cleared; any
        // positive count or a new client sets it. Mixed cases match neither branch and leave the
        // dot as it was. For example, coupons 0, car 0, personal -1 and no new client leave the
        // dot unchanged.
        if (this.unreadCouponCount == 0 && this.personalUnpayCount == 0 && this.carUnpayCount == 0 && hasNewClient != null && !hasNewClient) {
            setHasMeTabRedDot(false);

            result = true;
        } else if (this.unreadCouponCount > 0 || this.personalUnpayCount > 0 || this.carUnpayCount > 0 || hasNewClient != null && hasNewClient) {
            setHasMeTabRedDot(true);

            result = false;
        }

        return result;
    }

    public void refreshMeTabRedDot(Context context) {
        // The saved read time is sent to the server, and the server's answer overwrites the
        // locally computed dot, with null taken as false.
        Long longTime = GlobalPreferencesManager.getInstance().getReadCouponCountTime().get();
        new RxISalesUserService().hasRedDot(longTime).subscribe(new UiRpcSubscriber<Boolean>(context){
            @Override
            public void onSucceed(Boolean hasRedDot) {
                setHasMeTabRedDot(hasRedDot == null ? false : hasRedDot);
            }
        });
    }

    /**
     * Clears the dot, which posts RefreshTabEvent, and then drops the singleton. The next
     * getInstance therefore starts with every count unknown and every refresh flag true.
     */
    public void release() {
        setHasMeTabRedDot(false);
        instance = null;
    }

    public void setCarUnpayCount(int carUnpayCount) {
        this.carUnpayCount = carUnpayCount;
        EventBus.getDefault().post(new RedDotEvent(200));
        updateMeTabRedDot();
    }

    /**
     * Posts RefreshTabEvent on every call, even when the value does not change.
     */
    public void setHasMeTabRedDot(boolean hasMeTabRedDot) {
        this.hasMeTabRedDot = hasMeTabRedDot;
        EventBus.getDefault().post(new RefreshTabEvent());
    }

    /**
     * Unlike the counts, which use -1, null here marks the state as unknown again, which keeps
     * updateMeTabRedDot from clearing the dot.
     */
    public void setHasNewClient(Boolean hasNewClient) {
        this.hasNewClient = hasNewClient;
        EventBus.getDefault().post(new RedDotEvent(400));
        updateMeTabRedDot();
    }

    public void setHasRefreshRedPacketCount(boolean hasRefreshRedPacketCount) {
        this.hasRefreshRedPacketCount = hasRefreshRedPacketCount;
    }

    public void setPersonalUnpayCount(int personalUnpayCount) {
        this.personalUnpayCount = personalUnpayCount;
        EventBus.getDefault().post(new RedDotEvent(300));
        updateMeTabRedDot();
    }

    public void setRefreshCommonTool(boolean refreshCommonTool) {
        this.refreshCommonTool = refreshCommonTool;
    }

    public void setRefreshCouponCount(boolean refreshCouponCount) {
        this.refreshCouponCount = refreshCouponCount;
    }

    public void setRefreshNewClient(boolean refreshNewClient) {
        this.refreshNewClient = refreshNewClient;
    }

    public void setRefreshOrderUnpayCount(boolean refreshOrderUnpayCount) {
        this.refreshOrderUnpayCount = refreshOrderUnpayCount;
    }

    public void setUnreadCouponCount(int unreadCouponCount) {
        this.unreadCouponCount = unreadCouponCount;
        EventBus.getDefault().post(new RedDotEvent(100));
        updateMeTabRedDot();
    }
}
