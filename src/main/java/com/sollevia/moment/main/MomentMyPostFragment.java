/*
 * Shows community news items loaded page by page from CommunityService.getMyInsuranceList and lets
 * the user vote on PK questions from that list. A PagedListDelegate requests each page and feeds a
 * MomentMainAdapter that has two item layouts. Votes arrive as handler messages carrying a
 * BXAskArgumentRelation and are sent by processQuestionArgument. If the server reports a
 * verification error, the argument is parked in pendingArgument and login is started for a result.
 * After a successful login, onActivityResult resends the same vote.
 */
package com.sollevia.moment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.sollevia.bxs.model.ask.BXAskArgumentRelation;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsVote;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.list.PagedListDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.widget.QAPKListItem;
import com.sollevia.module.utils.FollowQuestionManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.moment.BaseMomentListFragment;
import com.sollevia.moment.R;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

import java.util.List;

import rx.Observable;

public class MomentMyPostFragment extends BaseMomentListFragment {

    /**
     * Holds the vote waiting for login. It is set when the vote call reports a verification error
     * and is read and cleared in onActivityResult. It is null when nothing is pending.
     */
    private BXAskArgumentRelation pendingArgument;

    @Override
    protected ViewDelegate createPageDelegate() {
        return new PagedListDelegate<BXCommunityNews>(getContext(), this, this, getHandler(), 0) {
            @Override
            public void dealDataList(List<BXCommunityNews> dataList, BXPageResult o) {
                // A page whose news list is null adds nothing, so the list keeps the items it
                // already had.
                if (o.getCommunityNewsList() != null) dataList.addAll(o.getCommunityNewsList());
            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                // pageIndex is the delegate's own paging counter, so each request fetches the page
                // the delegate is currently on.
                return new CommunityService().getMyInsuranceList(pageIndex);
            }

            @Override
            public int getSkuLayoutId() {
                return R.layout.moment_item_main;
            }

            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            protected BasicRvAdapter<BXCommunityNews> createAdapter(Context context, int layoutId, Handler handler, List<BXCommunityNews> list) {
                // Registers two view types: type 0 uses the layout returned by getSkuLayoutId, and
                // type 1 uses the PK layout.
                MomentMainAdapter adapter = new MomentMainAdapter(context, handler, list);
                adapter.addItemType(0, layoutId);
                adapter.addItemType(1, R.layout.moment_item_main_pk);
                return adapter;
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is acted on. A true isLogin extra replays the pending vote, and
        // anything else closes the host activity.
        if (resultCode == 1002) {
            boolean isLoginSuccess = data.getBooleanExtra("isLogin", false);
            if (isLoginSuccess) {
                if (pendingArgument != null) {
                    Message message = getHandler().obtainMessage();
                    message.obj = pendingArgument;
                    // The field is cleared before the retry, so a new verification failure can
                    // park the argument again and a later login result does not resend an old
                    // vote.
                    pendingArgument = null;
                    processQuestionArgument(message);
                }
            } else {
                if (getActivity() != null) getActivity().finish();
            }
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Messages with what 39 start a vote. Every message, including those, still goes to the
        // base handler, and its result is returned.
        if (msg.what == 39) {
            processQuestionArgument(msg);
        }
        return super.handleFragmentMessage(msg);
    }

    public void processQuestionArgument(final Message msg) {
        // Messages whose obj is not a BXAskArgumentRelation are ignored, so a stray message sends
        // no request.
        if (msg.obj instanceof BXAskArgumentRelation) {
            final BXAskArgumentRelation argument = (BXAskArgumentRelation) msg.obj;
            Integer argumentType = argument.getArgumentType();
            if (argumentType != null) {
                // Click stats are skipped when the type is null. Type 1 logs one event name, and
                // every other type logs the other.
                BxsStatsUtils.recordClickEvent(tag, argumentType == 1 ? "tp_zc" : "tp_fd", argument.getQuestionUuid());
            }
            // The question uuid is parsed as a long for the request, and the argument type is sent
            // unchanged. manageRpcCall runs the call with the subscriber below.
            manageRpcCall(new CommunityService().vote(Long.valueOf(argument.getQuestionUuid()), argument.getArgumentType()), new ErrorHandlingSubscriber<BXCommunityNewsVote>() {
                @Override
                public void onSucceed(BXCommunityNewsVote bxCommunityNewsVote) {
                    // A null result counts as a failed vote and only shows the failure toast.
                    if (bxCommunityNewsVote == null) {
                        showShortToast("投票失败");
                    } else {
                        View decorView = getActivity().getWindow().getDecorView();
                        // The list item is found through the window's decor view by a tag equal to
                        // the question uuid. Only a QAPKListItem plays the animation; if no view
                        // is found, the animation is skipped but the vote is still recorded.
                        View v = decorView.findViewWithTag(argument.getQuestionUuid());
                        if (v != null) {
                            if (v instanceof QAPKListItem) {
                                ((QAPKListItem) v).playAnimation();
                            }
                        }
                        FollowQuestionManager.getInstance().add(argument);
                        showShortToast("投票成功");
                    }
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    // The argument is kept before login starts so that onActivityResult can resend
                    // the same vote.
                    pendingArgument = argument;
                    LoginRouter.LoginRoute.loginForResult(MomentMyPostFragment.this);
                }
            });
        }
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }
}
