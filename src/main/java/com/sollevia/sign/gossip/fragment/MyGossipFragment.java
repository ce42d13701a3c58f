package com.sollevia.sign.gossip.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.ARouterPath;

import rx.Observable;

/**
 * The signed-in user's own gossip, page by page (the list of HomepageGossipActivity).
 */
@Route(path = ARouterPath.SignIn.SIGN_MY_GOSSIP_FRAGMENT)
public class MyGossipFragment extends GossipMainFragment {

    @Override
    protected Observable<BXPageResult> listRequest(int pageIndex) {
        return new CommunityService().getMyGossipList(pageIndex);
    }
}
