/*
 * Groups the view interface for one-key follow: show or hide the in-progress view, prompt login,
 * and report success or failure.
 */
package com.sollevia.wybx.module.livevideo.presenter.contract;

import com.sollevia.wybx.module.livevideo.presenter.base.IView;

public class LiveOneKeyFollowContract {
    public interface ILiveOneKeyFollowView extends IView {
        void showOneKeyFollowingView();

        void dismissOneKeyFollowingView();

        void onShowLoginView();

        void onShowOneKeyFollowSucceedView();

        void onShowOneKeyFollowFailedView();
    }
}
