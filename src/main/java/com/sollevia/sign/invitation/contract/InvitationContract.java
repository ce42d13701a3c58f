/*
 * Pairs the view and presenter interfaces for the invitation screen: the presenter fetches banners
 * and tabs and delivers each result through the matching refresh method on the view.
 */
package com.sollevia.sign.invitation.contract;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.bxs.model.common.BXCommonTab;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.List;

public class InvitationContract {
    public interface InvitationView extends MvpView{

        /**
         * The presenter passes null here when the banner request fails.
         */
        void refreshInvitationBanner(List<BXBanner> banners);

        void refreshInvitationTab(List<BXCommonTab> tabs);

    }

    public interface InvitationPresenter extends MvpPresenter<InvitationView>{

        void getInvitationBanner();

        void getInvitationTab();

    }
}
