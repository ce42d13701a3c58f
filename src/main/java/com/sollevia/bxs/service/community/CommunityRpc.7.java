package com.sollevia.bxs.service.community;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXBrandNewsPageResult;
import com.sollevia.bxs.model.community.BXBulletinBoardAndBanner;
import com.sollevia.bxs.model.community.BXCommunityAskAnswerList;
import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.bxs.model.community.BXCommunityNewsSubject;
import com.sollevia.bxs.model.community.BXInsuranceGroupOperationalLocation;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsList;
import com.sollevia.bxs.model.user.BXBanner;
import java.util.List;

/**
 * Client-side stubs for the community service. Each nested request class puts named arguments into
 * a JSONObject and passes it to RpcCall.invoke with a remote method name. The key names and
 * method-name strings are what the server receives. Renaming a Java parameter or class changes
 * nothing on the wire, but changing a string does. Every stub follows the same pattern, so a
 * change to one usually belongs in all of them.
 */
public class CommunityRpc implements ClientInterface {

    /**
     * 添加资讯support 计数
     */
    public static class AddNewsSupport extends RpcCallBase<Void> {
        /**
         * Leaves the callback unset and does not register this request with RpcCall.
         */
        public AddNewsSupport() {
            super();
        }

        /**
         * Sets the callback first and registers afterwards, so the request already carries its
         * callback when RpcCall.addRequest sees it. A null callback skips registration and
         * behaves like the no-argument constructor.
         */
        public AddNewsSupport(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(AddNewsSupport.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param newsId 资讯id
         *
         * @return 是否成功调用了请求
         */
        public boolean call(Long newsId) {

            // Creates a new CommunityRpc on every call; use the overload that takes a CommunityRpc
            // to reuse an existing one.
            CommunityRpc MT = new CommunityRpc();
            return call(newsId, MT);
        }

        /**
         * @param newsId 资讯id
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(Long newsId, CommunityRpc MT) {
            // This string picks the server method and must match it exactly.
            String methodName = "addCommunityNewsSupport";
            JSONObject req = new JSONObject();
            // Each put has its own try block, so a failure is only printed and the request is
            // still sent without that key. A null newsId is not rejected here and is passed on as
            // it is.
            try {
                req.put("newsId", newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }



            // The returned flag comes straight from RpcCall.invoke; the response payload is
            // read separately through getResult.
            return RpcCall.invoke(MT, methodName, req, AddNewsSupport.this);
        }

        @Override
        public Void getResult() {
            // This call returns no payload, so the result is always null. Use the flag from call
            // or the callback to learn whether the request went out.
            return null;
        }
    }

    /**
     * 添加资讯report
     */
    public static class AddNewsReport extends RpcCallBase<Void> {
        public AddNewsReport() {
            super();
        }

        public AddNewsReport(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(AddNewsReport.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param newsId 资讯id
         * @param reason 举报原因
         *
         * @return 是否成功调用了请求
         */
        public boolean call(Long newsId, String reason) {

            CommunityRpc MT = new CommunityRpc();
            return call(newsId, reason, MT);
        }

        /**
         * @param newsId 资讯id
         * @param reason 举报原因
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(Long newsId, String reason, CommunityRpc MT) {
            // The suffix is part of the remote method name and must be kept exactly as written.
            String methodName = "addCommunityNewsReport24";
            JSONObject req = new JSONObject();
            try {
                req.put("newsId", newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A failure while adding newsId above does not stop reason from being added, and the
            // reverse also holds. A null or empty reason is sent without any check.
            try {
                req.put("reason", reason);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, AddNewsReport.this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * 添加评论support 计数
     */
    public static class AddCommentSupport extends RpcCallBase<Void> {
        public AddCommentSupport() {
            super();
        }

        public AddCommentSupport(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(AddCommentSupport.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param commentId 评论id
         *
         * @return 是否成功调用了请求
         */
        public boolean call(Long commentId) {

            CommunityRpc MT = new CommunityRpc();
            return call(commentId, MT);
        }

        /**
         * @param commentId 评论id
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(Long commentId, CommunityRpc MT) {
            String methodName = "addCommunityCommentSupport";
            JSONObject req = new JSONObject();
            try {
                req.put("commentId", commentId);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, AddCommentSupport.this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * 添加评论report
     */
    public static class AddCommentReport extends RpcCallBase<Void> {
        public AddCommentReport() {
            super();
        }

        public AddCommentReport(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(AddCommentReport.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param commentId 评论id
         * @param reason 举报原因
         *
         * @return 是否成功调用了请求
         */
        public boolean call(Long commentId, String reason) {

            CommunityRpc MT = new CommunityRpc();
            return call(commentId, reason, MT);
        }

        /**
         * @param commentId 评论id
         * @param reason 举报原因
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(Long commentId, String reason, CommunityRpc MT) {
            // The suffix is part of the remote method name and must be kept exactly as written.
            String methodName = "addCommunityCommentReport24";
            JSONObject req = new JSONObject();
            try {
                req.put("commentId", commentId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Independent of the commentId put above, so either key can be missing while the other
            // is still sent.
            try {
                req.put("reason", reason);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, AddCommentReport.this);
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * 获取朋友圈公告栏和广告位
     */
    public static class GetMomentsBulletinBoard extends RpcCallBase<BXBulletinBoardAndBanner> {
        public GetMomentsBulletinBoard() {
            super();
        }

        public GetMomentsBulletinBoard(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetMomentsBulletinBoard.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @return 是否成功调用了请求
         */
        public boolean call() {

            CommunityRpc MT = new CommunityRpc();
            return call(MT);
        }

        /**
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(CommunityRpc MT) {
            // There are no arguments, so the request body is an empty JSONObject, not null.
            String methodName = "getMomentsBulletinBoardAndBanner";
            JSONObject req = new JSONObject();



            return RpcCall.invoke(MT, methodName, req, GetMomentsBulletinBoard.this);
        }

        @Override
        public BXBulletinBoardAndBanner getResult() {
            // Any exception during conversion is printed and swallowed. A null result therefore
            // means either nothing could be converted or the converter failed, and callers must
            // check for null.
            BXBulletinBoardAndBanner result = null;
            try {

                // No element classes are given because the target is a single object, not a List.
                // The class passed here must match the declared result type. Otherwise the cast
                // throws ClassCastException, which the catch below also turns into null.
                result = (BXBulletinBoardAndBanner) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    BXBulletinBoardAndBanner.class, null, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 根据用户uuid获取学习列表
     */
    public static class GetLearningList extends RpcCallBase<BXLLearningNewsList> {
        public GetLearningList() {
            super();
        }

        public GetLearningList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetLearningList.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param userUuid 用户uuid
         * @param orderNum 排序号
         *
         * @return 是否成功调用了请求
         */
        public boolean call(String userUuid, Long orderNum) {

            CommunityRpc MT = new CommunityRpc();
            return call(userUuid, orderNum, MT);
        }

        /**
         * @param userUuid 用户uuid
         * @param orderNum 排序号
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(String userUuid, Long orderNum, CommunityRpc MT) {
            // Only this string decides which server method is called; it does not follow the class
            // name.
            String methodName = "getLearningListByUserId";
            JSONObject req = new JSONObject();
            try {
                req.put("userUuid", userUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // orderNum is a Long and may be null; it is passed on unchanged.
                req.put("orderNum", orderNum);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, GetLearningList.this);
        }

        @Override
        public BXLLearningNewsList getResult() {
            BXLLearningNewsList result = null;
            try {

                result = (BXLLearningNewsList) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    BXLLearningNewsList.class, null, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取最新的主题
     */
    public static class GetLatestSubject extends RpcCallBase<BXCommunityNewsSubject> {
        public GetLatestSubject() {
            super();
        }

        public GetLatestSubject(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetLatestSubject.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @return 是否成功调用了请求
         */
        public boolean call() {

            CommunityRpc MT = new CommunityRpc();
            return call(MT);
        }

        /**
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(CommunityRpc MT) {
            String methodName = "getLatestSubject";
            JSONObject req = new JSONObject();



            return RpcCall.invoke(MT, methodName, req, GetLatestSubject.this);
        }

        @Override
        public BXCommunityNewsSubject getResult() {
            BXCommunityNewsSubject result = null;
            try {

                result = (BXCommunityNewsSubject) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    BXCommunityNewsSubject.class, null, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取最新的品牌资讯
     */
    public static class GetLatestBrandNews extends RpcCallBase<BXBrandNewsPageResult> {
        public GetLatestBrandNews() {
            super();
        }

        public GetLatestBrandNews(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetLatestBrandNews.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param page 页数
         *
         * @return 是否成功调用了请求
         */
        public boolean call(int page) {

            CommunityRpc MT = new CommunityRpc();
            return call(page, MT);
        }

        /**
         * @param page 页数
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(int page, CommunityRpc MT) {
            // page is a primitive int here, so a number is always sent, never null.
            String methodName = "getLatestBrandNews";
            JSONObject req = new JSONObject();
            try {
                req.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, GetLatestBrandNews.this);
        }

        @Override
        public BXBrandNewsPageResult getResult() {
            BXBrandNewsPageResult result = null;
            try {

                result = (BXBrandNewsPageResult) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    BXBrandNewsPageResult.class, null, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 根据用户uuid，获取邀约回答记录
     */
    public static class GetInviteAnswer extends RpcCallBase<BXCommunityAskAnswerList> {
        public GetInviteAnswer() {
            super();
        }

        public GetInviteAnswer(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetInviteAnswer.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param userUuid 用户uuid
         * @param publishTime 时间
         *
         * @return 是否成功调用了请求
         */
        public boolean call(String userUuid, Long publishTime) {

            CommunityRpc MT = new CommunityRpc();
            return call(userUuid, publishTime, MT);
        }

        /**
         * @param userUuid 用户uuid
         * @param publishTime 时间
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(String userUuid, Long publishTime, CommunityRpc MT) {
            // The two keys are independent; a null userUuid or publishTime still produces a
            // request.
            String methodName = "getInviteAnswer";
            JSONObject req = new JSONObject();
            try {
                req.put("userUuid", userUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // publishTime is sent as the raw Long given; no unit or time-zone conversion
                // happens here.
                req.put("publishTime", publishTime);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, GetInviteAnswer.this);
        }

        @Override
        public BXCommunityAskAnswerList getResult() {
            BXCommunityAskAnswerList result = null;
            try {

                result = (BXCommunityAskAnswerList) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    BXCommunityAskAnswerList.class, null, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取保险资讯消息列表
     */
    public static class GetInsuranceMsgList extends RpcCallBase<BXPageResult> {
        public GetInsuranceMsgList() {
            super();
        }

        public GetInsuranceMsgList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetInsuranceMsgList.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param page 页数
         *
         * @return 是否成功调用了请求
         */
        public boolean call(Integer page) {

            CommunityRpc MT = new CommunityRpc();
            return call(page, MT);
        }

        /**
         * @param page 页数
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(Integer page, CommunityRpc MT) {
            String methodName = "getInsuranceMsgList";
            JSONObject req = new JSONObject();
            try {
                // page is an Integer here, unlike the int used by GetLatestBrandNews. A null page
                // therefore reaches the request unchecked and is not unboxed.
                req.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, GetInsuranceMsgList.this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {

                result = (BXPageResult) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    BXPageResult.class, null, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取保险资讯列表（V560）
     */
    public static class GetInsuranceListV560 extends RpcCallBase<BXPageResult> {
        public GetInsuranceListV560() {
            super();
        }

        public GetInsuranceListV560(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetInsuranceListV560.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param page 页数
         *
         * @return 是否成功调用了请求
         */
        public boolean call(int page) {

            CommunityRpc MT = new CommunityRpc();
            return call(page, MT);
        }

        /**
         * @param page 页数
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(int page, CommunityRpc MT) {
            String methodName = "getInsuranceListV560";
            JSONObject req = new JSONObject();
            try {
                // Sent as a primitive int, so the key is always present with a number.
                req.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, GetInsuranceListV560.this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {

                result = (BXPageResult) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    BXPageResult.class, null, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取保险资讯列表
     */
    public static class GetInsuranceList extends RpcCallBase<BXPageResult> {
        public GetInsuranceList() {
            super();
        }

        public GetInsuranceList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetInsuranceList.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param page 页数
         * @param sortType 排序方式
         * @param subjectId 主题Id
         *
         * @return 是否成功调用了请求
         */
        public boolean call(Integer page, Integer sortType, Long subjectId) {

            CommunityRpc MT = new CommunityRpc();
            return call(page, sortType, subjectId, MT);
        }

        /**
         * @param page 页数
         * @param sortType 排序方式
         * @param subjectId 主题Id
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(Integer page, Integer sortType, Long subjectId, CommunityRpc MT) {
            // All three arguments are boxed, so any of them may be null and is passed on as given.
            // The three puts are independent: one failing leaves the other two in place.
            String methodName = "getInsuranceList";
            JSONObject req = new JSONObject();
            try {
                req.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                req.put("sortType", sortType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                req.put("subjectId", subjectId);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, GetInsuranceList.this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {

                result = (BXPageResult) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    BXPageResult.class, null, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取热门评论列表
     */
    public static class GetInsuranceHotCommentList extends RpcCallBase<List<BXCommunityComment>> {
        public GetInsuranceHotCommentList() {
            super();
        }

        public GetInsuranceHotCommentList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetInsuranceHotCommentList.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param newsId 资讯id
         *
         * @return 是否成功调用了请求
         */
        public boolean call(Long newsId) {

            CommunityRpc MT = new CommunityRpc();
            return call(newsId, MT);
        }

        /**
         * @param newsId 资讯id
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(Long newsId, CommunityRpc MT) {
            String methodName = "getInsuranceHotCommentList";
            JSONObject req = new JSONObject();
            try {
                req.put("newsId", newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, GetInsuranceHotCommentList.this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<BXCommunityComment> getResult() {
            List<BXCommunityComment> result = null;
            try {

                // List.class alone carries no element type, so the element class is passed in the
                // array beside it. The cast is unchecked, which is why the method suppresses that
                // warning. If the array's class and the declared element type drift apart, the
                // mismatch only appears when elements are read, outside this try block, and it is
                // not caught here.
                result = (List<BXCommunityComment>) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    List.class, new Class[] {BXCommunityComment.class}, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取保险群运营位
     */
    public static class GetOperationalLocations extends RpcCallBase<List<BXInsuranceGroupOperationalLocation>> {
        public GetOperationalLocations() {
            super();
        }

        public GetOperationalLocations(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetOperationalLocations.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @return 是否成功调用了请求
         */
        public boolean call() {

            CommunityRpc MT = new CommunityRpc();
            return call(MT);
        }

        /**
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(CommunityRpc MT) {
            // The remote name differs from the class name; only this string decides which server
            // method runs.
            String methodName = "getInsuranceGroupOperationalLocation";
            JSONObject req = new JSONObject();



            return RpcCall.invoke(MT, methodName, req, GetOperationalLocations.this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<BXInsuranceGroupOperationalLocation> getResult() {
            List<BXInsuranceGroupOperationalLocation> result = null;
            try {

                // Same pattern as the other list results: the element class in the array must
                // match the declared generic type, or the error surfaces later when elements are
                // read.
                result = (List<BXInsuranceGroupOperationalLocation>) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    List.class, new Class[] {BXInsuranceGroupOperationalLocation.class}, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取保险群广告位列表
     */
    public static class GetGroupBannerList extends RpcCallBase<List<BXBanner>> {
        public GetGroupBannerList() {
            super();
        }

        public GetGroupBannerList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetGroupBannerList.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @return 是否成功调用了请求
         */
        public boolean call() {

            CommunityRpc MT = new CommunityRpc();
            return call(MT);
        }

        /**
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(CommunityRpc MT) {
            // The remote name differs from the class name; only this string decides which server
            // method runs.
            String methodName = "getInsuranceGroupBannerList";
            JSONObject req = new JSONObject();



            return RpcCall.invoke(MT, methodName, req, GetGroupBannerList.this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<BXBanner> getResult() {
            List<BXBanner> result = null;
            try {

                // The element class must stay BXBanner to match the declared List type. A wrong
                // class here would only fail when a caller reads an element.
                result = (List<BXBanner>) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    List.class, new Class[] {BXBanner.class}, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取保险资讯评论列表
     */
    public static class GetInsuranceCommentList extends RpcCallBase<BXPageResult> {
        public GetInsuranceCommentList() {
            super();
        }

        public GetInsuranceCommentList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetInsuranceCommentList.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param newsId 资讯id
         * @param page 页数
         *
         * @return 是否成功调用了请求
         */
        public boolean call(Long newsId, int page) {

            CommunityRpc MT = new CommunityRpc();
            return call(newsId, page, MT);
        }

        /**
         * @param newsId 资讯id
         * @param page 页数
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(Long newsId, int page, CommunityRpc MT) {
            String methodName = "getInsuranceCommentList";
            JSONObject req = new JSONObject();
            // newsId and page are added independently. newsId may be null, while page, as an int,
            // is always present.
            try {
                req.put("newsId", newsId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                req.put("page", page);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, GetInsuranceCommentList.this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {

                result = (BXPageResult) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    BXPageResult.class, null, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取热门主题列表
     */
    public static class GetHotSubjectList extends RpcCallBase<List<BXCommunityNewsSubject>> {
        public GetHotSubjectList() {
            super();
        }

        public GetHotSubjectList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetHotSubjectList.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @param injectHotNews 是否附带热门资讯
         *
         * @return 是否成功调用了请求
         */
        public boolean call(boolean injectHotNews) {

            CommunityRpc MT = new CommunityRpc();
            return call(injectHotNews, MT);
        }

        /**
         * @param injectHotNews 是否附带热门资讯
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(boolean injectHotNews, CommunityRpc MT) {
            String methodName = "getHotSubjectList";
            JSONObject req = new JSONObject();
            try {
                // A primitive boolean, so true or false is always sent and never null.
                req.put("injectHotNews", injectHotNews);
            } catch (Exception e) {
                e.printStackTrace();
            }



            return RpcCall.invoke(MT, methodName, req, GetHotSubjectList.this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<BXCommunityNewsSubject> getResult() {
            List<BXCommunityNewsSubject> result = null;
            try {

                // Same list conversion as GetHotSubjectLimit5 below, with the same element class.
                // Keep the two consistent if the subject model changes.
                result = (List<BXCommunityNewsSubject>) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    List.class, new Class[] {BXCommunityNewsSubject.class}, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * 获取热门主题（最多5个）
     */
    public static class GetHotSubjectLimit5 extends RpcCallBase<List<BXCommunityNewsSubject>> {
        public GetHotSubjectLimit5() {
            super();
        }

        public GetHotSubjectLimit5(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(GetHotSubjectLimit5.this);
            }
        }

        /**
         * 调用该方法发起请求
         * 通过setRpcContextCallback接收异步请求回调
         *
         * @return 是否成功调用了请求
         */
        public boolean call() {

            CommunityRpc MT = new CommunityRpc();
            return call(MT);
        }

        /**
         * @param MT 接口实体
         * @return 是否成功调用了请求
         */
        public boolean call(CommunityRpc MT) {
            // The request carries no arguments, so the client sends no count. Whatever the result
            // size is, it comes from the server method named here.
            String methodName = "getHotSubjectLimit5";
            JSONObject req = new JSONObject();



            return RpcCall.invoke(MT, methodName, req, GetHotSubjectLimit5.this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<BXCommunityNewsSubject> getResult() {
            List<BXCommunityNewsSubject> result = null;
            try {

                // On a conversion failure this returns null rather than an empty list, so callers
                // must handle both cases.
                result = (List<BXCommunityNewsSubject>) ConvertUtils.jsonObjectToObject(
                    getReturnObject(),
                    List.class, new Class[] {BXCommunityNewsSubject.class}, 0, isConfusionMode());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
}
