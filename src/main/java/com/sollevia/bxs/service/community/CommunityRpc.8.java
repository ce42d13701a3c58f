package com.sollevia.bxs.service.community;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.community.BXCommunitySubBanner;
import com.sollevia.bxs.model.community.BXCommunityTopNewsList;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.community.BXCommunityUserLevelUpPrompt;
import com.sollevia.bxs.model.community.BXCommunityUserList;
import com.sollevia.bxs.model.user.BXBanner;
import java.util.List;

// Community RPC service: nested request classes that call community news, comment, gossip,
// focus and user endpoints and read back their results.
public class CommunityRpc implements ClientInterface {


    /**
     * Requests one page of gossip messages. The page number is sent as "page" and the reply is
     * read back as a BXPageResult.
     */
    public static class GossipMsgListRequest extends RpcCallBase<BXPageResult> {

        public GossipMsgListRequest() {
            super();
        }

        public GossipMsgListRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            // Only a request built with a callback is registered with RpcCall; the no-argument
            // constructor never registers. The callback is set first, so the request already holds
            // it when it is added.
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Integer arg1) {
            // A new CommunityRpc is built on every call; use the overload that takes one to reuse
            // an instance.
            return call(arg1, new CommunityRpc());
        }

        public boolean call(Integer arg1, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Each key is put in its own try block, so a failure on one key does not stop
                // later keys from being added, and the invoke below still runs. A null argument is
                // handed to put as it is.
                jsonObject.put("page", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The endpoint string and the JSON key names are the contract with the server.
            // Changing either one still compiles but breaks the call. The boolean from invoke is
            // returned unchanged.
            return RpcCall.invoke(communityRpc, "getGossipMsgList", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                // The reply is converted according to isConfusionMode(). The null class array
                // means BXPageResult is converted with no element types.
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Requests a page of gossip entries with a sort order. Both values are sent under their own
     * keys, and the reply is a BXPageResult.
     */
    public static class GossipListRequest extends RpcCallBase<BXPageResult> {

        public GossipListRequest() {
            super();
        }

        public GossipListRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Integer arg1, Integer arg2) {
            return call(arg1, arg2, new CommunityRpc());
        }

        public boolean call(Integer arg1, Integer arg2, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                // arg1 is sent as "page" and arg2 as "sortType"; swapping the arguments swaps
                // their meaning on the server.
                jsonObject.put("page", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("sortType", arg2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getGossipList", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Takes no parameters and reads back a single String.
     */
    public static class GetGossipGuideDefaultContent extends RpcCallBase<String> {

        public GetGossipGuideDefaultContent() {
            super();
        }

        public GetGossipGuideDefaultContent(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc communityRpc) {
            // An empty JSONObject, not null, is sent when the endpoint takes no parameters.
            return RpcCall.invoke(communityRpc, "getGossipGuideDefaultContent", new JSONObject(), this);
        }

        @Override
        public String getResult() {
            String result = null;
            try {
                // The String reply goes through the same converter as object replies, so it also
                // comes back null if conversion fails.
                result = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Same shape as GetGossipGuideDefaultContent, but against a different endpoint; the reply is a
     * String.
     */
    public static class GetGossipDefaultPublishContent extends RpcCallBase<String> {

        public GetGossipDefaultPublishContent() {
            super();
        }

        public GetGossipDefaultPublishContent(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc communityRpc) {
            return RpcCall.invoke(communityRpc, "getGossipDefaultPublishContent", new JSONObject(), this);
        }

        @Override
        public String getResult() {
            String result = null;
            try {
                result = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Fetches gossip banners of the given type, sent as "type". This is the only request here
     * whose reply is a list.
     */
    public static class GossipBannerListRequest extends RpcCallBase<List<BXBanner>> {

        public GossipBannerListRequest() {
            super();
        }

        public GossipBannerListRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Integer arg1) {
            return call(arg1, new CommunityRpc());
        }

        public boolean call(Integer arg1, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The server matches this method name exactly as spelled, letter case included. It
            // does not follow the class name's casing, so keep the string unchanged when renaming
            // anything here.
            return RpcCall.invoke(communityRpc, "getGossIpBannerList", jsonObject, this);
        }

        @Override
        public List<BXBanner> getResult() {
            List result = null;
            try {
                // A raw List.class carries no element type, so BXBanner.class is passed as the
                // element class. The unchecked raw List is then returned as List<BXBanner>.
                result = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] {BXBanner.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Fetches focused community users; arg1 is sent as "limit".
     */
    public static class FocusUserListRequest extends RpcCallBase<BXCommunityUserList> {

        public FocusUserListRequest() {
            super();
        }

        public FocusUserListRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Integer arg1) {
            return call(arg1, new CommunityRpc());
        }

        public boolean call(Integer arg1, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("limit", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getFocusCommunityUserList", jsonObject, this);
        }

        @Override
        public BXCommunityUserList getResult() {
            BXCommunityUserList result = null;
            try {
                result = (BXCommunityUserList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityUserList.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Fetches favourite news; arg1 is sent as "timestamp". It shares BXCommunityNewsList with
     * NewsListRequest and TopNewsList24Request.
     */
    public static class FavouriteNewsListRequest extends RpcCallBase<BXCommunityNewsList> {

        public FavouriteNewsListRequest() {
            super();
        }

        public FavouriteNewsListRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long arg1) {
            return call(arg1, new CommunityRpc());
        }

        public boolean call(Long arg1, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("timestamp", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getFavouriteCommunityNewsList", jsonObject, this);
        }

        @Override
        public BXCommunityNewsList getResult() {
            BXCommunityNewsList result = null;
            try {
                result = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Takes no parameters and reads back a BXCommunityUserLevelUpPrompt.
     */
    public static class UserLevelUpPromptRequest extends RpcCallBase<BXCommunityUserLevelUpPrompt> {

        public UserLevelUpPromptRequest() {
            super();
        }

        public UserLevelUpPromptRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc communityRpc) {
            return RpcCall.invoke(communityRpc, "getCommunityUserLevelUpPrompt", new JSONObject(), this);
        }

        @Override
        public BXCommunityUserLevelUpPrompt getResult() {
            BXCommunityUserLevelUpPrompt result = null;
            try {
                result = (BXCommunityUserLevelUpPrompt) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityUserLevelUpPrompt.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Looks up a community user by the string sent as "userUuid".
     */
    public static class UserInfoRequest extends RpcCallBase<BXCommunityUserInfo> {

        public UserInfoRequest() {
            super();
        }

        public UserInfoRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String arg1) {
            return call(arg1, new CommunityRpc());
        }

        public boolean call(String arg1, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userUuid", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getCommunityUserInfo", jsonObject, this);
        }

        @Override
        public BXCommunityUserInfo getResult() {
            BXCommunityUserInfo result = null;
            try {
                result = (BXCommunityUserInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityUserInfo.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Fetches top news for the group sent as "groupId". The reply type is BXCommunityNewsList, not
     * the BXCommunityTopNewsList used by TopNewsListRequest.
     */
    public static class TopNewsList24Request extends RpcCallBase<BXCommunityNewsList> {

        public TopNewsList24Request() {
            super();
        }

        public TopNewsList24Request(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long arg1) {
            return call(arg1, new CommunityRpc());
        }

        public boolean call(Long arg1, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("groupId", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The server name carries a suffix the class name lacks; send it exactly as written.
            return RpcCall.invoke(communityRpc, "getCommunityTopNewsList24", jsonObject, this);
        }

        @Override
        public BXCommunityNewsList getResult() {
            BXCommunityNewsList result = null;
            try {
                result = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Takes no parameters. The reply is a BXCommunityTopNewsList, a different type from
     * TopNewsList24Request's reply.
     */
    public static class TopNewsListRequest extends RpcCallBase<BXCommunityTopNewsList> {

        public TopNewsListRequest() {
            super();
        }

        public TopNewsListRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc communityRpc) {
            return RpcCall.invoke(communityRpc, "getCommunityTopNewsList", new JSONObject(), this);
        }

        @Override
        public BXCommunityTopNewsList getResult() {
            BXCommunityTopNewsList result = null;
            try {
                result = (BXCommunityTopNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityTopNewsList.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Takes no parameters and reads back one BXCommunitySubBanner.
     */
    public static class SubBannerRequest extends RpcCallBase<BXCommunitySubBanner> {

        public SubBannerRequest() {
            super();
        }

        public SubBannerRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc communityRpc) {
            return RpcCall.invoke(communityRpc, "getCommunitySubBanner", new JSONObject(), this);
        }

        @Override
        public BXCommunitySubBanner getResult() {
            BXCommunitySubBanner result = null;
            try {
                result = (BXCommunitySubBanner) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunitySubBanner.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Fetches community news filtered by time, group and type.
     */
    public static class NewsListRequest extends RpcCallBase<BXCommunityNewsList> {

        public NewsListRequest() {
            super();
        }

        public NewsListRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long arg1, Long arg2, Integer arg3) {
            return call(arg1, arg2, arg3, new CommunityRpc());
        }

        /**
         * The arguments map in order to "timestamp", "groupId" and "type". All three are boxed,
         * and any of them may be null.
         */
        public boolean call(Long arg1, Long arg2, Integer arg3, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("timestamp", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("groupId", arg2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("type", arg3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The server name carries a suffix the class name lacks; it must stay exactly as
            // written.
            return RpcCall.invoke(communityRpc, "getCommunityNewsList31", jsonObject, this);
        }

        @Override
        public BXCommunityNewsList getResult() {
            BXCommunityNewsList result = null;
            try {
                result = (BXCommunityNewsList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityNewsList.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Fetches hot users for the type sent as "type". The reply type is the same as
     * HotUserListRequest's.
     */
    public static class HotUserListByTypeRequest extends RpcCallBase<BXCommunityUserList> {

        public HotUserListByTypeRequest() {
            super();
        }

        public HotUserListByTypeRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Integer arg1) {
            return call(arg1, new CommunityRpc());
        }

        public boolean call(Integer arg1, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "getHotCommunityUserListByType", jsonObject, this);
        }

        @Override
        public BXCommunityUserList getResult() {
            BXCommunityUserList result = null;
            try {
                result = (BXCommunityUserList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityUserList.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Same reply type as HotUserListByTypeRequest but sends no type, so the server receives an
     * empty object.
     */
    public static class HotUserListRequest extends RpcCallBase<BXCommunityUserList> {

        public HotUserListRequest() {
            super();
        }

        public HotUserListRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new CommunityRpc());
        }

        public boolean call(CommunityRpc communityRpc) {
            return RpcCall.invoke(communityRpc, "getHotCommunityUserList", new JSONObject(), this);
        }

        @Override
        public BXCommunityUserList getResult() {
            BXCommunityUserList result = null;
            try {
                result = (BXCommunityUserList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCommunityUserList.class, (Class<?>[]) null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Marks support for the news item sent as "newsId"; there is no reply body.
     */
    public static class AddNewsSupport extends RpcCallBase<Void> {

        public AddNewsSupport() {
            super();
        }

        public AddNewsSupport(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long arg1) {
            return call(arg1, new CommunityRpc());
        }

        public boolean call(Long arg1, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("newsId", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "addCommunityNewsSupport", jsonObject, this);
        }

        @Override
        public Void getResult() {
            // Nothing is read back for this request. Only the boolean from call reports the
            // outcome, so getResult is null even when the call succeeds.
            return null;
        }

    }

    /**
     * Reports a news item. The id is sent as "newsId" and the text as "reason".
     */
    public static class AddNewsReport extends RpcCallBase<Void> {

        public AddNewsReport() {
            super();
        }

        public AddNewsReport(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long arg1, String arg2) {
            return call(arg1, arg2, new CommunityRpc());
        }

        public boolean call(Long arg1, String arg2, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("newsId", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("reason", arg2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Like the comment report below, this name carries a suffix; keep it as written.
            return RpcCall.invoke(communityRpc, "addCommunityNewsReport24", jsonObject, this);
        }

        @Override
        public Void getResult() {
            return null;
        }

    }

    /**
     * Marks support for the comment sent as "commentId"; there is no reply body.
     */
    public static class AddCommentSupport extends RpcCallBase<Void> {

        public AddCommentSupport() {
            super();
        }

        public AddCommentSupport(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long arg1) {
            return call(arg1, new CommunityRpc());
        }

        public boolean call(Long arg1, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("commentId", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "addCommunityCommentSupport", jsonObject, this);
        }

        @Override
        public Void getResult() {
            // getResult is always null here; check the boolean returned by call.
            return null;
        }

    }

    /**
     * Reports a comment. The id is sent as "commentId" and the text as "reason", mirroring
     * AddNewsReport.
     */
    public static class AddCommentReport extends RpcCallBase<Void> {

        public AddCommentReport() {
            super();
        }

        public AddCommentReport(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long arg1, String arg2) {
            return call(arg1, arg2, new CommunityRpc());
        }

        public boolean call(Long arg1, String arg2, CommunityRpc communityRpc) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("commentId", arg1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("reason", arg2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(communityRpc, "addCommunityCommentReport24", jsonObject, this);
        }

        @Override
        public Void getResult() {
            // getResult is always null here; only the boolean from call signals the outcome.
            return null;
        }

    }

}
