package com.sollevia.bxs.service.point;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.points.BXPointsPrizeDraw;
import com.sollevia.bxs.model.points.BXPointsSeckill;
import com.sollevia.bxs.model.points.BXPointsStoreInfo;
import com.sollevia.bxs.model.points.BXPointsStoreTagGoodsWrap;

import java.util.HashMap;
import java.util.List;

/**
 * Client stub for the remote IPointService. Each public method fills in a Call object, invokes it
 * by name through RpcCall and returns that same object, so the caller reads the outcome from
 * it.
 */
@SuppressWarnings("all")
public class PointService implements ClientInterface{

    /**
     * Shared by every instance. Nothing in this class adds entries, so a lookup falls back to the
     * method name itself.
     */
    private static HashMap<String,String> methodPathCache;
    /**
     * Null means the prefix is looked up in ServerConfig on every call. A value set here overrides
     * that for all methods of this instance.
     */
    private String urlPrefix = null;
    private boolean security = true;
    private boolean supportWebsocketProxy = true;

    @Override
    public void addTryCount(){
        // The category is always null here, so the retry count is recorded under a null category.
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * 学习获得积分
     * @param contentId 学习资源id
     * @return ConsumePointsWithLearningCall wrapped with a ConsumePointsWithLearningCall object
     */
    public ConsumePointsWithLearningCall consumePointsWithLearning(Integer contentId){
        return consumePointsWithLearning(contentId,null);
    }

    /**
     * 学习获得积分
     * @param contentId 学习资源id
     * @param requestCallback the request object to reuse, or null for a new one
     */
    public ConsumePointsWithLearningCall consumePointsWithLearning(Integer contentId,ConsumePointsWithLearningCall requestCallback){
        // A passed-in request object is reused as is. This lets a caller keep one object across
        // repeated calls.
        if(requestCallback==null) requestCallback = new ConsumePointsWithLearningCall();
        // The flag is cleared before call(), so this entry point never runs the request as
        // asynchronous.
        requestCallback.setAsyncCall(false);
        requestCallback.call(contentId,this);
        return requestCallback;
    }

    /**
     * 所有的标签商品
     * @return AllTagGoodsCall wrapped with a AllTagGoodsCall object
     */
    public AllTagGoodsCall getAllTagGoods(){
        return getAllTagGoods(null);
    }

    /**
     * 所有的标签商品
     * @param requestCallback the request object to reuse, or null for a new one
     */
    public AllTagGoodsCall getAllTagGoods(AllTagGoodsCall requestCallback){
        if(requestCallback==null) requestCallback = new AllTagGoodsCall();
        requestCallback.setAsyncCall(false);
        requestCallback.call(this);
        return requestCallback;
    }

    @Override
    public String getCategory(){
        // This null also reaches getMethodCategory, addTryCount and the ServerConfig prefix lookup.
        return null;
    }

    @Override
    public String getClassName(){
        return "com.sollevia.bxs.service.point.IPointService";
    }

    @Override
    public String getFullUrl(String methodName){
        // The method name only selects the prefix; the path is the same for every method. A prefix
        // of "api/" gives "api/point/1/".
        return getUrlPrefix(methodName)+getUrlPath();
    }

    @Override
    public String getMethodCategory(String methodName){
        return getCategory();
    }

    @Override
    public String getMethodPathMap(String methodName) {
        // The map is created lazily on the first lookup. The second null check inside the lock
        // stops two threads that both saw null from each creating a map.
        if(methodPathCache==null) {
            synchronized (this) {
                if(methodPathCache==null) methodPathCache = new HashMap<>();
            }
        }
        String rst = methodPathCache.get(methodName);
        // An unmapped name is sent unchanged, e.g. "getSeckill" stays "getSeckill".
        if(rst!=null) return rst;
        return methodName;
    }

    /**
     * 主页
     * @return StoreIndexPageCall wrapped with a StoreIndexPageCall object
     */
    public StoreIndexPageCall getPointsStoreIndexPage(){
        return getPointsStoreIndexPage(null);
    }

    /**
     * 主页
     * @param requestCallback the request object to reuse, or null for a new one
     */
    public StoreIndexPageCall getPointsStoreIndexPage(StoreIndexPageCall requestCallback){
        if(requestCallback==null) requestCallback = new StoreIndexPageCall();
        requestCallback.setAsyncCall(false);
        requestCallback.call(this);
        return requestCallback;
    }

    /**
     * 获取积分抽奖情况
     * @return PrizeDrawCall wrapped with a PrizeDrawCall object
     */
    public PrizeDrawCall getPrizeDraw(){
        return getPrizeDraw(null);
    }

    /**
     * 获取积分抽奖情况
     * @param requestCallback the request object to reuse, or null for a new one
     */
    public PrizeDrawCall getPrizeDraw(PrizeDrawCall requestCallback){
        if(requestCallback==null) requestCallback = new PrizeDrawCall();
        requestCallback.setAsyncCall(false);
        requestCallback.call(this);
        return requestCallback;
    }

    /**
     * 获取秒杀商品
     * @return SeckillCall wrapped with a SeckillCall object
     */
    public SeckillCall getSeckill(){
        return getSeckill(null);
    }

    /**
     * 获取秒杀商品
     * @param requestCallback the request object to reuse, or null for a new one
     */
    public SeckillCall getSeckill(SeckillCall requestCallback){
        if(requestCallback==null) requestCallback = new SeckillCall();
        requestCallback.setAsyncCall(false);
        requestCallback.call(this);
        return requestCallback;
    }

    @Override
    public String getSimpleClassName(){
        return "IPointService";
    }

    @Override
    public String getUrlPath(){
        // The "1" in this path matches getVersion(); changing one without the other would make
        // them disagree.
        return "point/1/";
    }

    @Override
    public String getUrlPrefix(String methodName){
        if(urlPrefix!=null) return urlPrefix;
        return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
    }

    @Override
    public int getVersion(){
        return 1;
    }

    @Override
    public boolean isSecurity(){
        return security;
    }

    @Override
    public boolean isSupportWebsocketProxy(){
        return supportWebsocketProxy;
    }

    /**
     * The setters return this so they can be chained. They only affect calls made afterwards
     * through this instance.
     */
    public PointService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    public PointService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    public PointService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }


    /**
     * call consumePointsWithLearning wrapped with a ConsumePointsWithLearningCall object
     */
    public static class ConsumePointsWithLearningCall extends RpcCallBase<BXLLearningNewsInfo>{

        public ConsumePointsWithLearningCall(){
        }

        /**
         * consumePointsWithLearning
         * registers the request when a context callback is given
         * @param requestCallback a RpcContextCallback object
         */
        public ConsumePointsWithLearningCall(RpcContextCallback requestCallback){
            setRpcContextCallback(requestCallback);
            if(requestCallback!=null) RpcCall.addRequest(this);
        }

        /**
         * invoke the method
         * @return true if the method invoke success
         */
        public boolean call(Integer contentId){
            // This uses a new PointService with default settings, so a prefix or flags set on
            // another instance do not apply.
            return call(contentId,new PointService());
        }

        /**
         * invoke the method
         * @return true if the method invoke success
         */
        public boolean call(Integer contentId,PointService service){
            JSONObject paramObject = new JSONObject();
            try {
                // A null contentId is sent as an explicit JSON null rather than omitted. The null
                // check comes first so intValue() is never called on null.
                paramObject.put("contentId", contentId==null ? null : contentId.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This string must match the remote method name exactly, because it is the name
            // RpcCall sends.
            return RpcCall.invoke(service,"consumePointsWithLearning", paramObject,this);
        }

        /**
         * get the result of the method invoke,
         * if there is something wrong internal,will return null
         *
         *@return BXLLearningNewsInfo
         */
        @Override
        public BXLLearningNewsInfo getResult(){
            BXLLearningNewsInfo returnObject = null;
            try {
                // A conversion failure is printed and swallowed, so null can mean either an empty
                // reply or a failed parse.
                returnObject = (BXLLearningNewsInfo)ConvertUtils.jsonObjectToObject(getReturnObject(),BXLLearningNewsInfo.class,null,0,isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return returnObject;
        }

    }

    /**
     * call getAllTagGoods wrapped with a AllTagGoodsCall object
     */
    public static class AllTagGoodsCall extends RpcCallBase<List<BXPointsStoreTagGoodsWrap>>{

        public AllTagGoodsCall(){
        }

        /**
         * getAllTagGoods
         * registers the request when a context callback is given
         * @param requestCallback a RpcContextCallback object
         */
        public AllTagGoodsCall(RpcContextCallback requestCallback){
            setRpcContextCallback(requestCallback);
            if(requestCallback!=null) RpcCall.addRequest(this);
        }

        /**
         * invoke the method
         * @return true if the method invoke success
         */
        public boolean call(){
            return call(new PointService());
        }

        /**
         * invoke the method
         * @return true if the method invoke success
         */
        public boolean call(PointService service){
            // A method with no parameters still sends an empty JSON object, not null.
            return RpcCall.invoke(service,"getAllTagGoods", new JSONObject(),this);
        }

        /**
         * get the result of the method invoke,
         * if there is something wrong internal,will return null
         *
         *@return List<BXPointsStoreTagGoodsWrap>
         */
        @Override
        public List<BXPointsStoreTagGoodsWrap> getResult(){
            List<BXPointsStoreTagGoodsWrap> returnObject = null;
            try {
                // The element class is passed so each list entry is converted to
                // BXPointsStoreTagGoodsWrap. The cast to the generic List is unchecked.
                returnObject = (List<BXPointsStoreTagGoodsWrap>)ConvertUtils.jsonObjectToObject(getReturnObject(),List.class,new Class[]{BXPointsStoreTagGoodsWrap.class},0,isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return returnObject;
        }

    }

    /**
     * call getPointsStoreIndexPage wrapped with a StoreIndexPageCall object
     */
    public static class StoreIndexPageCall extends RpcCallBase<BXPointsStoreInfo>{

        public StoreIndexPageCall(){
        }

        /**
         * getPointsStoreIndexPage
         * registers the request when a context callback is given
         * @param requestCallback a RpcContextCallback object
         */
        public StoreIndexPageCall(RpcContextCallback requestCallback){
            setRpcContextCallback(requestCallback);
            if(requestCallback!=null) RpcCall.addRequest(this);
        }

        /**
         * invoke the method
         * @return true if the method invoke success
         */
        public boolean call(){
            return call(new PointService());
        }

        /**
         * invoke the method
         * @return true if the method invoke success
         */
        public boolean call(PointService service){
            return RpcCall.invoke(service,"getPointsStoreIndexPage", new JSONObject(),this);
        }

        /**
         * get the result of the method invoke,
         * if there is something wrong internal,will return null
         *
         *@return BXPointsStoreInfo
         */
        @Override
        public BXPointsStoreInfo getResult(){
            BXPointsStoreInfo returnObject = null;
            try {
                returnObject = (BXPointsStoreInfo)ConvertUtils.jsonObjectToObject(getReturnObject(),BXPointsStoreInfo.class,null,0,isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return returnObject;
        }

    }

    /**
     * call getPrizeDraw wrapped with a PrizeDrawCall object
     */
    public static class PrizeDrawCall extends RpcCallBase<BXPointsPrizeDraw>{

        public PrizeDrawCall(){
        }

        /**
         * getPrizeDraw
         * registers the request when a context callback is given
         * @param requestCallback a RpcContextCallback object
         */
        public PrizeDrawCall(RpcContextCallback requestCallback){
            setRpcContextCallback(requestCallback);
            if(requestCallback!=null) RpcCall.addRequest(this);
        }

        /**
         * invoke the method
         * @return true if the method invoke success
         */
        public boolean call(){
            return call(new PointService());
        }

        /**
         * invoke the method
         * @return true if the method invoke success
         */
        public boolean call(PointService service){
            return RpcCall.invoke(service,"getPrizeDraw", new JSONObject(),this);
        }

        /**
         * get the result of the method invoke,
         * if there is something wrong internal,will return null
         *
         *@return BXPointsPrizeDraw
         */
        @Override
        public BXPointsPrizeDraw getResult(){
            BXPointsPrizeDraw returnObject = null;
            try {
                returnObject = (BXPointsPrizeDraw)ConvertUtils.jsonObjectToObject(getReturnObject(),BXPointsPrizeDraw.class,null,0,isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return returnObject;
        }

    }

    /**
     * call getSeckill wrapped with a SeckillCall object
     */
    public static class SeckillCall extends RpcCallBase<BXPointsSeckill>{

        public SeckillCall(){
        }

        /**
         * getSeckill
         * registers the request when a context callback is given
         * @param requestCallback a RpcContextCallback object
         */
        public SeckillCall(RpcContextCallback requestCallback){
            setRpcContextCallback(requestCallback);
            if(requestCallback!=null) RpcCall.addRequest(this);
        }

        /**
         * invoke the method
         * @return true if the method invoke success
         */
        public boolean call(){
            return call(new PointService());
        }

        /**
         * invoke the method
         * @return true if the method invoke success
         */
        public boolean call(PointService service){
            return RpcCall.invoke(service,"getSeckill", new JSONObject(),this);
        }

        /**
         * get the result of the method invoke,
         * if there is something wrong internal,will return null
         *
         *@return BXPointsSeckill
         */
        @Override
        public BXPointsSeckill getResult(){
            BXPointsSeckill returnObject = null;
            try {
                returnObject = (BXPointsSeckill)ConvertUtils.jsonObjectToObject(getReturnObject(),BXPointsSeckill.class,null,0,isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return returnObject;
        }

    }

}
