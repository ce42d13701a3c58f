/*
 * Client-side stub for a remote meeting-training service, giving one typed request class per
 * remote method. Each nested request class extends RpcCallBase: its call packs the arguments into
 * a JSONObject keyed by parameter name and hands it, with a fixed method key and a
 * MeetingTrainingService, to RpcCall.invoke. Its getResult later converts the returned JSON into
 * the declared type through ConvertUtils. The service's shortcut methods build a request or reuse
 * one that is passed in, set its async flag to false, run it against this instance and return it,
 * so the caller reads the outcome from the request. The service instance carries the per-call
 * settings (URL prefix override, security and websocket-proxy flags) through chainable setters,
 * while the static method-path map is shared by every instance.
 */
package com.sollevia.bxs.service.excellentcourse;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.excellentCourse.BXClassroomDetailInfo;
import com.sollevia.bxs.model.excellentCourse.BXClassroomTypeInfo;
import com.sollevia.bxs.model.excellentCourse.BXEClassLive;
import com.sollevia.bxs.model.excellentCourse.BXEClassLivePaged;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseIndex;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingAdv;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingCourseDetail;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingCourseIndex;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingMaterialCoursePage;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingRankPage;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacher;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacherDetail;

import java.util.HashMap;
import java.util.List;

public class MeetingTrainingService implements ClientInterface
{
    /**
     * Static, so one map is shared by every MeetingTrainingService instance. It is private and
     * nothing in this class adds entries, so after lazy creation it stays empty and
     * getMethodPathMap returns each key unchanged.
     */
    private static HashMap<String, String> methodMap = null;

    @Override
    public String getCategory()
    {
        // Every method of this service reports this same category. It is passed to ServerConfig both
        // for the URL prefix lookup and for try counting.
        return null;
    }

    @Override
    public String getClassName()
    {
        // Remote interface name, which ServerConfig also uses to pick the URL prefix. It must stay
        // exactly as written, including the "excellentCourse" casing that differs from this
        // class's own package.
        return "com.sollevia.bxs.service.excellentCourse.IMeetingTrainingService";
    }

    @Override
    public int getVersion()
    {
        // Fixed interface version reported to the RPC client; it is the same for every method key.
        return 1;
    }

    @Override
    public String getSimpleClassName()
    {
        // Matches the last segment of the name returned by getClassName.
        return "IMeetingTrainingService";
    }

    @Override
    public boolean isSecurity()
    {
        // Reports the per-instance flag, which defaults to true and can be changed through
        // setSecurity; how the flag is applied is left to the RPC client.
        return security;
    }

    @Override
    public boolean isSupportWebsocketProxy()
    {
        // Reports the per-instance flag, which defaults to true and can be changed with
        // setSupportWebsocketProxy.
        return supportWebsocketProxy;
    }

    @Override
    public String getMethodCategory(String methodKey)
    {
        // The method key is ignored, so every method of this service shares one category, and the
        // prefix lookup and try counting treat all of them alike.
        return getCategory();
    }

    @Override
    public String getMethodPathMap(String methodKey)
    {
        // The map is created on the first lookup rather than at class load, so a service that is
        // never asked for a method path never allocates it.
        if(methodMap == null)
        {
            synchronized (this)
            {
                // Checked again inside the lock, so a thread that waited on the lock does not
                // replace a map another thread already created.
                if(methodMap == null)
                {
                    methodMap = new HashMap<>();
                }
            }
        }
        // The result is null for any key without an entry, which with the map empty means every
        // key.
        String methodMapResult = methodMap.get(methodKey);
        // Unknown keys fall back to the key itself, so "getEClassList" maps to "getEClassList".
        return methodMapResult != null ? methodMapResult : methodKey;
    }

    @Override
    public String getFullUrl(String methodKey)
    {
        // The prefix and the path are joined with no separator added: a prefix "a/" gives
        // "a/meetingTraining/1/" and a prefix "a" gives "ameetingTraining/1/". The method key only
        // affects the prefix lookup and is not appended here.
        return getUrlPrefix(methodKey) + getUrlPath();
    }

    @Override
    public String getUrlPath()
    {
        // Fixed relative path, the same for every method of this service; getFullUrl appends it
        // after the prefix.
        return "meetingTraining/1/";
    }

    /**
     * Per-instance override of the URL prefix. Null, the default, means the prefix is looked up
     * from ServerConfig on each call.
     */
    private String urlPrefix = null;
    @Override
    public String getUrlPrefix(String methodKey)
    {
        // A prefix set through setUrlPrefix wins for every method key. Setting it back to null
        // returns to the ServerConfig lookup.
        if(urlPrefix != null)
            return urlPrefix;
        // The lookup runs on every call rather than being cached, so a change to ServerConfig
        // takes effect on the next request made with this instance.
        return ServerConfig.getUrlPrefix(getMethodCategory(methodKey), getClassName());
    }

    /**
     * Defaults for a newly built service; requests whose no-argument call builds their own service
     * always run with these values.
     */
    private boolean security = true;
    private boolean supportWebsocketProxy = true;

    /**
     * Returns this so settings can be chained before passing the instance to a request's call. It
     * changes only this instance, not services created elsewhere.
     */
    public MeetingTrainingService setUrlPrefix(String urlPrefix)
    {
        this.urlPrefix = urlPrefix;
        return this;
    }

    /**
     * Leaves urlPrefix null and both flags true, so the URL comes from ServerConfig.
     */
    public MeetingTrainingService()
    {
    }

    /**
     * Chainable; it affects only calls made with this instance.
     */
    public MeetingTrainingService setSecurity(boolean security)
    {
        this.security = security;
        return this;
    }
    /**
     * Chainable like the other setters; it changes only what isSupportWebsocketProxy reports for
     * this instance.
     */
    public MeetingTrainingService setSupportWebsocketProxy(boolean supportWebsocketProxy)
    {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    @Override
    public void addTryCount()
    {
        // The counter is kept in ServerConfig under the service category, so it is shared with any
        // other client that reports the same category, not stored on this instance.
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * Request for getMeetingTrainingAdv. It takes no arguments and converts the reply into a
     * BXMeetingTrainingAdv.
     */
    public static class MeetingTrainingAdvRequest extends RpcCallBase<BXMeetingTrainingAdv>
    {
        public MeetingTrainingAdvRequest()
        {
            // Builds a request with no callback, which is never passed to RpcCall.addRequest.
            super();
        }

        /**
         * Only a non-null callback registers the request with RpcCall; the no-argument
         * constructor never registers.
         */
        public MeetingTrainingAdvRequest(RpcContextCallback callback)
        {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
            {
                RpcCall.addRequest(this);
            }
        }

        public boolean call()
        {
            // Builds a fresh MeetingTrainingService, so any prefix override or flag set on another
            // instance is not applied; use the overload that takes a service to apply them.
            return call(new MeetingTrainingService());
        }

        public boolean call(MeetingTrainingService service)
        {
            // Stays empty because the remote method takes no parameters; an empty object is still
            // sent.
            JSONObject paramList = new JSONObject();

            // The key must match the remote method name exactly. The boolean result is whatever
            // RpcCall.invoke reports, and the typed reply is read afterwards through getResult.
            return RpcCall.invoke(service, "getMeetingTrainingAdv", paramList, this);
        }

        @Override
        public BXMeetingTrainingAdv getResult()
        {
            BXMeetingTrainingAdv result = null;

            try
            {
                // Converts the raw reply into the target class, passing no generic element
                // classes, 0 and the request's confusion-mode flag. Any conversion failure is
                // caught below, so getResult returns null both when conversion fails and when
                // there is nothing to convert.
                result = (BXMeetingTrainingAdv)ConvertUtils.jsonObjectToObject(getReturnObject(), BXMeetingTrainingAdv.class, null, 0, this.isConfusionMode());
            }
            catch(Exception e)
            {
                // The exception is only printed and not rethrown; the caller sees a null result.
                e.printStackTrace();
            }

            return result;
        }
    }

    /**
     * Shortcut that builds a new request on each call and returns it after the call has run.
     */
    public MeetingTrainingAdvRequest getMeetingTrainingAdv()
    {
        return getMeetingTrainingAdv(null);
    }
    /**
     * A caller-supplied request is reused with its callback and state, but its async flag is
     * overwritten with false before the call.
     */
    public MeetingTrainingAdvRequest getMeetingTrainingAdv(MeetingTrainingAdvRequest request)
    {
        if(request == null)
        {
            request = new MeetingTrainingAdvRequest();
        }
        // Set before call, so the invocation already sees the flag.
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }


    /**
     * Request for getMeetingTrainingTeacherDetail, sent with a user id and a page number and
     * converted into a BXMeetingTrainingTeacherDetail.
     */
    public static class MeetingTrainingTeacherDetailRequest extends RpcCallBase<BXMeetingTrainingTeacherDetail>
    {
        public MeetingTrainingTeacherDetailRequest()
        {
            super();
        }

        public MeetingTrainingTeacherDetailRequest(RpcContextCallback callback)
        {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
            {
                // Registration happens in the constructor, before any arguments are sent, so the
                // request reaches RpcCall.addRequest even if call is never invoked.
                RpcCall.addRequest(this);
            }
        }

        /**
         * Uses a fresh default service; pass a configured service to the three-argument overload
         * to apply a URL prefix override.
         */
        public boolean call(Long userId, int pageNo)
        {
            return call(userId, pageNo, new MeetingTrainingService());
        }

        public boolean call(Long userId, int pageNo, MeetingTrainingService service)
        {
            JSONObject paramList = new JSONObject();

            try
            {
                // A null userId is stored as JSON null rather than being left out, and a non-null
                // one is unboxed to long. Each put sits in its own try, so a failure here is
                // printed and the pageNo put below still runs.
                paramList.put("userId", userId == null ? null : userId.longValue());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            try
            {
                // pageNo is an int, so it is always sent, including 0 or a negative value, with no
                // range check here.
                paramList.put("pageNo", pageNo);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            // Both parameters are sent under the names the remote method expects: "userId" and
            // "pageNo".
            return RpcCall.invoke(service, "getMeetingTrainingTeacherDetail", paramList, this);
        }

        @Override
        public BXMeetingTrainingTeacherDetail getResult()
        {
            BXMeetingTrainingTeacherDetail result = null;

            try
            {
                // A null reply or a failed conversion both leave result as null.
                result = (BXMeetingTrainingTeacherDetail)ConvertUtils.jsonObjectToObject(getReturnObject(), BXMeetingTrainingTeacherDetail.class, null, 0, this.isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            return result;
        }
    }

    public MeetingTrainingTeacherDetailRequest getMeetingTrainingTeacherDetail(Long userId, int pageNo)
    {
        return getMeetingTrainingTeacherDetail(userId, pageNo, null);
    }
    /**
     * Runs the call on this instance, so its prefix override and flags apply to the request.
     */
    public MeetingTrainingTeacherDetailRequest getMeetingTrainingTeacherDetail(Long userId, int pageNo, MeetingTrainingTeacherDetailRequest request)
    {
        if(request == null)
        {
            request = new MeetingTrainingTeacherDetailRequest();
        }
        request.setAsyncCall(false);
        request.call(userId, pageNo, this);
        return request;
    }


    /**
     * Request for getMeetingTrainingRank, selected by an int type and converted into a
     * BXMeetingTrainingRankPage.
     */
    public static class MeetingTrainingRankRequest extends RpcCallBase<BXMeetingTrainingRankPage>
    {
        public MeetingTrainingRankRequest()
        {
            super();
        }

        public MeetingTrainingRankRequest(RpcContextCallback callback)
        {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
            {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(int type)
        {
            return call(type, new MeetingTrainingService());
        }

        public boolean call(int type, MeetingTrainingService service)
        {
            JSONObject paramList = new JSONObject();

            try
            {
                // type is a primitive int, so it is always sent; which values the remote side
                // accepts is not checked here.
                paramList.put("type", type);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            // A false result from invoke is returned as is; getResult is still safe to call and
            // yields null when no reply was stored.
            return RpcCall.invoke(service, "getMeetingTrainingRank", paramList, this);
        }

        @Override
        public BXMeetingTrainingRankPage getResult()
        {
            BXMeetingTrainingRankPage result = null;

            try
            {
                // Converts into the page type; any element typing inside it is handled by
                // ConvertUtils and the model class, not by this request.
                result = (BXMeetingTrainingRankPage)ConvertUtils.jsonObjectToObject(getReturnObject(), BXMeetingTrainingRankPage.class, null, 0, this.isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            return result;
        }
    }

    public MeetingTrainingRankRequest getMeetingTrainingRank(int type)
    {
        return getMeetingTrainingRank(type, null);
    }
    /**
     * Same pattern as the other shortcuts: create or reuse, set the async flag to false, call with
     * this, return the request.
     */
    public MeetingTrainingRankRequest getMeetingTrainingRank(int type, MeetingTrainingRankRequest request)
    {
        if(request == null)
        {
            request = new MeetingTrainingRankRequest();
        }
        request.setAsyncCall(false);
        request.call(type, this);
        return request;
    }


    /**
     * Request for getMeetingTrainingMaterialCoursePage, keyed by an optional orderNum.
     */
    public static class MeetingTrainingMaterialCoursePageRequest extends RpcCallBase<BXMeetingTrainingMaterialCoursePage>
    {
        public MeetingTrainingMaterialCoursePageRequest()
        {
            super();
        }

        public MeetingTrainingMaterialCoursePageRequest(RpcContextCallback callback)
        {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
            {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long orderNum)
        {
            return call(orderNum, new MeetingTrainingService());
        }

        public boolean call(Long orderNum, MeetingTrainingService service)
        {
            JSONObject paramList = new JSONObject();

            try
            {
                // The key "orderNum" is always present; a null argument becomes a JSON null value,
                // not a missing key.
                paramList.put("orderNum", orderNum == null ? null : orderNum.longValue());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            // The argument travels only inside paramList; the method key selects the remote
            // method.
            return RpcCall.invoke(service, "getMeetingTrainingMaterialCoursePage", paramList, this);
        }

        @Override
        public BXMeetingTrainingMaterialCoursePage getResult()
        {
            BXMeetingTrainingMaterialCoursePage result = null;

            try
            {
                // A failed conversion is printed in the catch below and leaves result null.
                result = (BXMeetingTrainingMaterialCoursePage)ConvertUtils.jsonObjectToObject(getReturnObject(), BXMeetingTrainingMaterialCoursePage.class, null, 0, this.isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            return result;
        }
    }

    public MeetingTrainingMaterialCoursePageRequest getMeetingTrainingMaterialCoursePage(Long orderNum)
    {
        return getMeetingTrainingMaterialCoursePage(orderNum, null);
    }
    /**
     * The returned request is the same object that was passed in, or the one created here.
     */
    public MeetingTrainingMaterialCoursePageRequest getMeetingTrainingMaterialCoursePage(Long orderNum, MeetingTrainingMaterialCoursePageRequest request)
    {
        if(request == null)
        {
            request = new MeetingTrainingMaterialCoursePageRequest();
        }
        request.setAsyncCall(false);
        request.call(orderNum, this);
        return request;
    }


    /**
     * Request for teacherIndexList, whose reply is a JSON array converted into a list of
     * BXMeetingTrainingTeacher.
     */
    public static class TeacherIndexListRequest extends RpcCallBase<List<BXMeetingTrainingTeacher>>
    {
        public TeacherIndexListRequest()
        {
            super();
        }

        public TeacherIndexListRequest(RpcContextCallback callback)
        {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
            {
                RpcCall.addRequest(this);
            }
        }

        public boolean call()
        {
            return call(new MeetingTrainingService());
        }

        public boolean call(MeetingTrainingService service)
        {
            JSONObject paramList = new JSONObject();

            // No parameters, so an empty JSONObject is sent under "teacherIndexList".
            return RpcCall.invoke(service, "teacherIndexList", paramList, this);
        }

        @Override
        public List<BXMeetingTrainingTeacher> getResult()
        {
            List<BXMeetingTrainingTeacher> result = null;

            try
            {
                // List.class together with the one-element class array asks ConvertUtils to build
                // each element as a BXMeetingTrainingTeacher. The cast to the generic list type is
                // unchecked, so the element type rests on that conversion.
                result = (List<BXMeetingTrainingTeacher>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXMeetingTrainingTeacher.class}, 0, this.isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            return result;
        }
    }

    public TeacherIndexListRequest teacherIndexList()
    {
        return teacherIndexList(null);
    }
    /**
     * A passed-in request is reused as is, apart from its async flag.
     */
    public TeacherIndexListRequest teacherIndexList(TeacherIndexListRequest request)
    {
        if(request == null)
        {
            request = new TeacherIndexListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }


    /**
     * Request for teacherMoreList, paged by pageNo. The reply is converted into a BXPageResult,
     * which carries no element type.
     */
    public static class TeacherMoreListRequest extends RpcCallBase<BXPageResult>
    {
        public TeacherMoreListRequest()
        {
            super();
        }

        public TeacherMoreListRequest(RpcContextCallback callback)
        {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
            {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(int pageNo)
        {
            return call(pageNo, new MeetingTrainingService());
        }

        public boolean call(int pageNo, MeetingTrainingService service)
        {
            JSONObject paramList = new JSONObject();

            try
            {
                // pageNo is boxed into the JSON object and is always present, since an int cannot
                // be null.
                paramList.put("pageNo", pageNo);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            // Key "teacherMoreList"; the result of RpcCall.invoke is returned without change.
            return RpcCall.invoke(service, "teacherMoreList", paramList, this);
        }

        @Override
        public BXPageResult getResult()
        {
            BXPageResult result = null;

            try
            {
                // Unlike the list requests, no element class array is passed, so any items inside
                // the page are converted only as far as BXPageResult itself declares.
                result = (BXPageResult)ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, this.isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            return result;
        }
    }

    public TeacherMoreListRequest teacherMoreList(int pageNo)
    {
        return teacherMoreList(pageNo, null);
    }
    /**
     * Runs with this instance's settings and returns the request so the page can be read through
     * getResult.
     */
    public TeacherMoreListRequest teacherMoreList(int pageNo, TeacherMoreListRequest request)
    {
        if(request == null)
        {
            request = new TeacherMoreListRequest();
        }
        request.setAsyncCall(false);
        request.call(pageNo, this);
        return request;
    }


    /**
     * Request for getMeetingTrainingCourseIndex; it takes no arguments and returns a
     * BXMeetingTrainingCourseIndex.
     */
    public static class MeetingTrainingCourseIndexRequest extends RpcCallBase<BXMeetingTrainingCourseIndex>
    {
        public MeetingTrainingCourseIndexRequest()
        {
            super();
        }

        public MeetingTrainingCourseIndexRequest(RpcContextCallback callback)
        {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
            {
                RpcCall.addRequest(this);
            }
        }

        public boolean call()
        {
            return call(new MeetingTrainingService());
        }

        public boolean call(MeetingTrainingService service)
        {
            JSONObject paramList = new JSONObject();

            // Sends an empty parameter object; the method key alone selects the remote call.
            return RpcCall.invoke(service, "getMeetingTrainingCourseIndex", paramList, this);
        }

        @Override
        public BXMeetingTrainingCourseIndex getResult()
        {
            BXMeetingTrainingCourseIndex result = null;

            try
            {
                // The confusion-mode flag comes from the request itself, so two requests can
                // convert the same reply differently.
                result = (BXMeetingTrainingCourseIndex)ConvertUtils.jsonObjectToObject(getReturnObject(), BXMeetingTrainingCourseIndex.class, null, 0, this.isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            return result;
        }
    }

    public MeetingTrainingCourseIndexRequest getMeetingTrainingCourseIndex()
    {
        return getMeetingTrainingCourseIndex(null);
    }
    /**
     * Reuses the caller's request if one is given and forces its async flag to false.
     */
    public MeetingTrainingCourseIndexRequest getMeetingTrainingCourseIndex(MeetingTrainingCourseIndexRequest request)
    {
        if(request == null)
        {
            request = new MeetingTrainingCourseIndexRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }


    /**
     * Request for getMeetingTrainingCourseDetail, built from a course id and an order number that
     * may each be null.
     */
    public static class MeetingTrainingCourseDetailRequest extends RpcCallBase<BXMeetingTrainingCourseDetail>
    {
        public MeetingTrainingCourseDetailRequest()
        {
            super();
        }

        public MeetingTrainingCourseDetailRequest(RpcContextCallback callback)
        {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
            {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long courseId, Long orderNum)
        {
            // Argument order is courseId then orderNum; both are Long, so swapping them still
            // compiles and the values would be sent under the wrong keys.
            return call(courseId, orderNum, new MeetingTrainingService());
        }

        public boolean call(Long courseId, Long orderNum, MeetingTrainingService service)
        {
            JSONObject paramList = new JSONObject();

            try
            {
                // Null is sent as JSON null; otherwise the value is unboxed. The try is separate
                // from the orderNum one below, so one failing put does not stop the other.
                paramList.put("courseId", courseId == null ? null : courseId.longValue());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            try
            {
                // Same null handling as courseId.
                paramList.put("orderNum", orderNum == null ? null : orderNum.longValue());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            // Both keys, "courseId" and "orderNum", are always present in the object sent.
            return RpcCall.invoke(service, "getMeetingTrainingCourseDetail", paramList, this);
        }

        @Override
        public BXMeetingTrainingCourseDetail getResult()
        {
            BXMeetingTrainingCourseDetail result = null;

            try
            {
                // Conversion errors are printed and turned into a null result.
                result = (BXMeetingTrainingCourseDetail)ConvertUtils.jsonObjectToObject(getReturnObject(), BXMeetingTrainingCourseDetail.class, null, 0, this.isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            return result;
        }
    }

    public MeetingTrainingCourseDetailRequest getMeetingTrainingCourseDetail(Long courseId, Long orderNum)
    {
        return getMeetingTrainingCourseDetail(courseId, orderNum, null);
    }
    /**
     * Passes both ids through unchanged; a null id is not rejected here and reaches the remote
     * side as JSON null.
     */
    public MeetingTrainingCourseDetailRequest getMeetingTrainingCourseDetail(Long courseId, Long orderNum, MeetingTrainingCourseDetailRequest request)
    {
        if(request == null)
        {
            request = new MeetingTrainingCourseDetailRequest();
        }
        request.setAsyncCall(false);
        request.call(courseId, orderNum, this);
        return request;
    }


    /**
     * Request for getLatestPayCourse, whose array reply becomes a list of
     * BXExcellentCoursePayCourseIndex.
     */
    public static class LatestPayCourseRequest extends RpcCallBase<List<BXExcellentCoursePayCourseIndex>>
    {
        public LatestPayCourseRequest()
        {
            super();
        }

        public LatestPayCourseRequest(RpcContextCallback callback)
        {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
            {
                RpcCall.addRequest(this);
            }
        }

        public boolean call()
        {
            return call(new MeetingTrainingService());
        }

        public boolean call(MeetingTrainingService service)
        {
            JSONObject paramList = new JSONObject();

            // No parameters are needed, so the empty object is sent as is.
            return RpcCall.invoke(service, "getLatestPayCourse", paramList, this);
        }

        @Override
        public List<BXExcellentCoursePayCourseIndex> getResult()
        {
            List<BXExcellentCoursePayCourseIndex> result = null;

            try
            {
                // The element class array makes each list entry a BXExcellentCoursePayCourseIndex;
                // the outer cast is unchecked.
                result = (List<BXExcellentCoursePayCourseIndex>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXExcellentCoursePayCourseIndex.class}, 0, this.isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            return result;
        }
    }

    public LatestPayCourseRequest getLatestPayCourse()
    {
        return getLatestPayCourse(null);
    }
    /**
     * Same create-or-reuse pattern; the async flag is always overwritten.
     */
    public LatestPayCourseRequest getLatestPayCourse(LatestPayCourseRequest request)
    {
        if(request == null)
        {
            request = new LatestPayCourseRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }


    /**
     * Request for getEClassList, converting the reply into a list of BXEClassLive.
     */
    public static class EClassListRequest extends RpcCallBase<List<BXEClassLive>>
    {
        public EClassListRequest()
        {
            super();
        }

        public EClassListRequest(RpcContextCallback callback)
        {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
            {
                RpcCall.addRequest(this);
            }
        }

        public boolean call()
        {
            return call(new MeetingTrainingService());
        }

        public boolean call(MeetingTrainingService service)
        {
            JSONObject paramList = new JSONObject();

            // Empty parameter object under key "getEClassList".
            return RpcCall.invoke(service, "getEClassList", paramList, this);
        }

        @Override
        public List<BXEClassLive> getResult()
        {
            List<BXEClassLive> result = null;

            try
            {
                // Elements are built as BXEClassLive through the class array; on failure the list
                // is null, not empty.
                result = (List<BXEClassLive>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXEClassLive.class}, 0, this.isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            return result;
        }
    }

    public EClassListRequest getEClassList()
    {
        return getEClassList(null);
    }
    /**
     * Returns the request so the caller can read the list, or a null list after a failure.
     */
    public EClassListRequest getEClassList(EClassListRequest request)
    {
        if(request == null)
        {
            request = new EClassListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }


    /**
     * Request for getEClassDetail; one id in, one BXEClassLive out, the same type used for the
     * elements of EClassListRequest.
     */
    public static class EClassDetailRequest extends RpcCallBase<BXEClassLive>
    {
        public EClassDetailRequest()
        {
            super();
        }

        public EClassDetailRequest(RpcContextCallback callback)
        {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
            {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long eClassLiveId)
        {
            return call(eClassLiveId, new MeetingTrainingService());
        }

        public boolean call(Long eClassLiveId, MeetingTrainingService service)
        {
            JSONObject paramList = new JSONObject();

            try
            {
                // The key is "eClassLiveId" with a lowercase e, and it must match the remote
                // parameter name exactly. A null id is sent as JSON null.
                paramList.put("eClassLiveId", eClassLiveId == null ? null : eClassLiveId.longValue());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            // The boolean from invoke is passed straight back to the caller.
            return RpcCall.invoke(service, "getEClassDetail", paramList, this);
        }

        @Override
        public BXEClassLive getResult()
        {
            BXEClassLive result = null;

            try
            {
                // A single object conversion, with no element class array, unlike the list
                // requests.
                result = (BXEClassLive)ConvertUtils.jsonObjectToObject(getReturnObject(), BXEClassLive.class, null, 0, this.isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            return result;
        }
    }

    public EClassDetailRequest getEClassDetail(Long eClassLiveId)
    {
        return getEClassDetail(eClassLiveId, null);
    }
    /**
     * Uses this instance for the URL and flags, then returns the request.
     */
    public EClassDetailRequest getEClassDetail(Long eClassLiveId, EClassDetailRequest request)
    {
        if(request == null)
        {
            request = new EClassDetailRequest();
        }
        request.setAsyncCall(false);
        request.call(eClassLiveId, this);
        return request;
    }


    /**
     * Request for signUpEClassLive, which sends an id and returns an Integer.
     */
    public static class SignUpEClassLiveRequest extends RpcCallBase<Integer>
    {
        public SignUpEClassLiveRequest()
        {
            super();
        }

        public SignUpEClassLiveRequest(RpcContextCallback callback)
        {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
            {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long eClassLiveId)
        {
            return call(eClassLiveId, new MeetingTrainingService());
        }

        public boolean call(Long eClassLiveId, MeetingTrainingService service)
        {
            JSONObject paramList = new JSONObject();

            try
            {
                // Same key and null handling as EClassDetailRequest, so both requests send the id
                // in the same shape.
                paramList.put("eClassLiveId", eClassLiveId == null ? null : eClassLiveId.longValue());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            // Key "signUpEClassLive"; only the id is sent.
            return RpcCall.invoke(service, "signUpEClassLive", paramList, this);
        }

        @Override
        public Integer getResult()
        {
            Integer result = null;

            try
            {
                // Converted to the Integer wrapper, so getResult can return null, either for a
                // missing reply or a failed conversion, as distinct from any numeric value.
                result = (Integer)ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, this.isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            return result;
        }
    }

    public SignUpEClassLiveRequest signUpEClassLive(Long eClassLiveId)
    {
        return signUpEClassLive(eClassLiveId, null);
    }
    /**
     * Forces the async flag to false and calls with this instance before returning the request.
     */
    public SignUpEClassLiveRequest signUpEClassLive(Long eClassLiveId, SignUpEClassLiveRequest request)
    {
        if(request == null)
        {
            request = new SignUpEClassLiveRequest();
        }
        request.setAsyncCall(false);
        request.call(eClassLiveId, this);
        return request;
    }


    /**
     * Request for getUserEClassList, paged by an optional offsetStamp and converted into a
     * BXEClassLivePaged.
     */
    public static class UserEClassListRequest extends RpcCallBase<BXEClassLivePaged>
    {
        public UserEClassListRequest()
        {
            super();
        }

        public UserEClassListRequest(RpcContextCallback callback)
        {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
            {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long offsetStamp)
        {
            return call(offsetStamp, new MeetingTrainingService());
        }

        public boolean call(Long offsetStamp, MeetingTrainingService service)
        {
            JSONObject paramList = new JSONObject();

            try
            {
                // A null offsetStamp is sent as JSON null, so the key is present even when no
                // offset is given.
                paramList.put("offsetStamp", offsetStamp == null ? null : offsetStamp.longValue());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            // Key "getUserEClassList"; the boolean from invoke is returned unchanged.
            return RpcCall.invoke(service, "getUserEClassList", paramList, this);
        }

        @Override
        public BXEClassLivePaged getResult()
        {
            BXEClassLivePaged result = null;

            try
            {
                // Converts into the paged type; a failed conversion yields null.
                result = (BXEClassLivePaged)ConvertUtils.jsonObjectToObject(getReturnObject(), BXEClassLivePaged.class, null, 0, this.isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            return result;
        }
    }

    public UserEClassListRequest getUserEClassList(Long offsetStamp)
    {
        return getUserEClassList(offsetStamp, null);
    }
    /**
     * Passes offsetStamp through unchanged and returns the request after the call.
     */
    public UserEClassListRequest getUserEClassList(Long offsetStamp, UserEClassListRequest request)
    {
        if(request == null)
        {
            request = new UserEClassListRequest();
        }
        request.setAsyncCall(false);
        request.call(offsetStamp, this);
        return request;
    }


    /**
     * Request for getClassroomTypeList, whose reply is converted into a list of
     * BXClassroomTypeInfo.
     */
    public static class ClassroomTypeListRequest extends RpcCallBase<List<BXClassroomTypeInfo>>
    {
        public ClassroomTypeListRequest()
        {
            super();
        }

        public ClassroomTypeListRequest(RpcContextCallback callback)
        {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
            {
                RpcCall.addRequest(this);
            }
        }

        public boolean call()
        {
            return call(new MeetingTrainingService());
        }

        public boolean call(MeetingTrainingService service)
        {
            JSONObject paramList = new JSONObject();

            // No arguments; sends an empty object under "getClassroomTypeList".
            return RpcCall.invoke(service, "getClassroomTypeList", paramList, this);
        }

        @Override
        public List<BXClassroomTypeInfo> getResult()
        {
            List<BXClassroomTypeInfo> result = null;

            try
            {
                // Each element is built as a BXClassroomTypeInfo through the class array, and the
                // outer cast is unchecked.
                result = (List<BXClassroomTypeInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXClassroomTypeInfo.class}, 0, this.isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            return result;
        }
    }

    public ClassroomTypeListRequest getClassroomTypeList()
    {
        return getClassroomTypeList(null);
    }
    /**
     * Same create-or-reuse shortcut, with the async flag forced to false.
     */
    public ClassroomTypeListRequest getClassroomTypeList(ClassroomTypeListRequest request)
    {
        if(request == null)
        {
            request = new ClassroomTypeListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }


    /**
     * Request for getClassroomDetailList, filtered by a typeId and converted into a list of
     * BXClassroomDetailInfo.
     */
    public static class ClassroomDetailListRequest extends RpcCallBase<List<BXClassroomDetailInfo>>
    {
        public ClassroomDetailListRequest()
        {
            super();
        }

        public ClassroomDetailListRequest(RpcContextCallback callback)
        {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
            {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long typeId)
        {
            return call(typeId, new MeetingTrainingService());
        }

        public boolean call(Long typeId, MeetingTrainingService service)
        {
            JSONObject paramList = new JSONObject();

            try
            {
                // A null typeId is sent as JSON null; otherwise it is unboxed to long.
                paramList.put("typeId", typeId == null ? null : typeId.longValue());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            // Key "getClassroomDetailList"; the only parameter is "typeId".
            return RpcCall.invoke(service, "getClassroomDetailList", paramList, this);
        }

        @Override
        public List<BXClassroomDetailInfo> getResult()
        {
            List<BXClassroomDetailInfo> result = null;

            try
            {
                // Elements are built as BXClassroomDetailInfo; a failure is printed and the list
                // is null.
                result = (List<BXClassroomDetailInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXClassroomDetailInfo.class}, 0, this.isConfusionMode());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            return result;
        }
    }

    public ClassroomDetailListRequest getClassroomDetailList(Long typeId)
    {
        return getClassroomDetailList(typeId, null);
    }
    public ClassroomDetailListRequest getClassroomDetailList(Long typeId, ClassroomDetailListRequest request)
    {
        if(request == null)
        {
            request = new ClassroomDetailListRequest();
        }
        // Forced synchronous, like every other service shortcut. A request built with a callback
        // is already registered with RpcCall by its constructor and is still marked synchronous
        // here.
        request.setAsyncCall(false);
        // Runs with this instance's URL prefix and flags rather than a fresh default service.
        request.call(typeId, this);
        // The caller reads the list through getResult on the returned request.
        return request;
    }


}
