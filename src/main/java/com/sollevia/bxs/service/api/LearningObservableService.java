/*
 * Wraps calls to the big-content manager service as RxJava Observables. Each method creates a
 * fresh BigContentManagerService request object and places it in an anonymous
 * RpcObservables.RequestHolder. It hands that holder to RpcObservables.createObservable and
 * returns the Observable built from it. The holder's execute override is the only place the
 * method's arguments reach the request: it calls rpcRequest.call with them in the order given. No
 * method here runs execute itself, and the class holds no state, so one instance can serve any
 * number of calls.
 */
package com.sollevia.bxs.service.api;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.bigContent.BXBigContentDailyReadingCardItemWrapper;
import com.sollevia.bxs.model.bigContent.BXBigContentDislikeInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentFirstTab;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendList;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTabWrapper;
import com.sollevia.bxs.model.bigContent.BXBigContentSharedFileStatistics;
import com.sollevia.bxs.model.bigContent.BXRedPoint;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.List;

import rx.Observable;

public class LearningObservableService {

    /**
     * The parameter is final so the anonymous holder can read it inside execute; every parameter
     * in this class is final for the same reason.
     */
    public Observable<Boolean> addLargeVideoCardPlayTime(final Long videoCardId){
    	// A new request is built on each call to this method, so two Observables obtained from it
    	// never share a request object.
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.AddLargeVideoCardPlayTime>(new BigContentManagerService.AddLargeVideoCardPlayTime()){
			@Override
			protected void execute(BigContentManagerService.AddLargeVideoCardPlayTime rpcRequest) {
				// The id passes through unchanged, so a null id reaches the request as null.
				rpcRequest.call(videoCardId);
			}
    	});
		
    }
    
    /**
     * Takes the file id as a String, unlike getSharedFileMarkResult and shareSharedFile, which
     * take a Long.
     */
    public Observable<Boolean> checkSharedFileIsExists(final String fileId){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.CheckSharedFileIsExists>(new BigContentManagerService.CheckSharedFileIsExists()){
			@Override
			protected void execute(BigContentManagerService.CheckSharedFileIsExists rpcRequest) {
				rpcRequest.call(fileId);
			}
    	});
		
    }
    
    /**
     * Typed Void, so subscribers can take no data from the reply.
     */
    public Observable<Void> disLikeArticle(final Long articleId, final Long tagId){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.DisLikeArticle>(new BigContentManagerService.DisLikeArticle()){
			@Override
			protected void execute(BigContentManagerService.DisLikeArticle rpcRequest) {
				// articleId goes first and tagId second, matching this method's parameter order.
				rpcRequest.call(articleId,tagId);
			}
    	});
		
    }
    
    /**
     * Takes no arguments, so execute calls the no-argument form of call.
     */
    public Observable<List<BXJumpInfo>> disLikeTagList(){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.DisLikeTagList>(new BigContentManagerService.DisLikeTagList()){
			@Override
			protected void execute(BigContentManagerService.DisLikeTagList rpcRequest) {
				rpcRequest.call();
			}
    	});
		
    }
    
    /**
     * The whole BXBigContentDislikeInfo object is handed to call as it is, and the Observable is
     * typed Void like disLikeArticle's.
     */
    public Observable<Void> dislikeContentV59(final BXBigContentDislikeInfo dislikeInfo){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.DislikeContentV59>(new BigContentManagerService.DislikeContentV59()){
			@Override
			protected void execute(BigContentManagerService.DislikeContentV59 rpcRequest) {
				rpcRequest.call(dislikeInfo);
			}
    	});
		
    }
    
    /**
     * Same no-argument pattern, with the reply typed as a single BXRedPoint.
     */
    public Observable<BXRedPoint> getCurrentUserRedPoint(){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.GetCurrentUserRedPoint>(new BigContentManagerService.GetCurrentUserRedPoint()){
			@Override
			protected void execute(BigContentManagerService.GetCurrentUserRedPoint rpcRequest) {
				rpcRequest.call();
			}
    	});
		
    }
    
    /**
     * Typed as a list of BXBigContentDailyReadingCardItemWrapper; no argument filters the list
     * here.
     */
    public Observable<List<BXBigContentDailyReadingCardItemWrapper>> getDailyReadingPastReviewList(){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.GetDailyReadingPastReviewList>(new BigContentManagerService.GetDailyReadingPastReviewList()){
			@Override
			protected void execute(BigContentManagerService.GetDailyReadingPastReviewList rpcRequest) {
				rpcRequest.call();
			}
    	});
		
    }
    
    public Observable<List<BXBigContentFirstTab>> getFirstTabList(){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.GetFirstTabList>(new BigContentManagerService.GetFirstTabList()){
			@Override
			protected void execute(BigContentManagerService.GetFirstTabList rpcRequest) {
				rpcRequest.call();
			}
    	});
		
    }
    
    public Observable<BXBigContentFocusInfo> getFocusInfo(final Long focusId){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.GetFocusInfo>(new BigContentManagerService.GetFocusInfo()){
			@Override
			protected void execute(BigContentManagerService.GetFocusInfo rpcRequest) {
				rpcRequest.call(focusId);
			}
    	});
		
    }
    
    /**
     * Five Long paging arguments are passed on in the same order, and any of them may be null
     * because they are boxed.
     */
    public Observable<BXBigContentRecommendList> getGeneralLearningListByTabId(final Long tabId, final Long startId, final Long pageNum, final Long pageSize, final Long sourceId){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.GetGeneralLearningListByTabId>(new BigContentManagerService.GetGeneralLearningListByTabId()){
			@Override
			protected void execute(BigContentManagerService.GetGeneralLearningListByTabId rpcRequest) {
				// Swapping any two of these arguments would still compile, since they share the
				// type Long, so their order has to be kept by hand.
				rpcRequest.call(tabId,startId,pageNum,pageSize,sourceId);
			}
    	});
		
    }
    
    /**
     * A shorter paging form keyed by tagId: three Longs, with no pageNum or sourceId.
     */
    public Observable<BXBigContentRecommendList> getGeneralLearningListByTag(final Long tagId, final Long startId, final Long pageSize){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.GetGeneralLearningListByTag>(new BigContentManagerService.GetGeneralLearningListByTag()){
			@Override
			protected void execute(BigContentManagerService.GetGeneralLearningListByTag rpcRequest) {
				rpcRequest.call(tagId,startId,pageSize);
			}
    	});
		
    }
    
    /**
     * Returns one BXBanner rather than a list.
     */
    public Observable<BXBanner> getLearningBanner(){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.GetLearningBanner>(new BigContentManagerService.GetLearningBanner()){
			@Override
			protected void execute(BigContentManagerService.GetLearningBanner rpcRequest) {
				rpcRequest.call();
			}
    	});
		
    }
    
    /**
     * This method and getLearningHomePageEntranceIconList use separate request types with the same
     * List<BXIconInfo> result; which one runs depends only on which method is called.
     */
    public Observable<List<BXIconInfo>> getLearningEntranceIconList(){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.GetLearningEntranceIconList>(new BigContentManagerService.GetLearningEntranceIconList()){
			@Override
			protected void execute(BigContentManagerService.GetLearningEntranceIconList rpcRequest) {
				rpcRequest.call();
			}
    	});
		
    }
    
    public Observable<List<BXIconInfo>> getLearningHomePageEntranceIconList(){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.GetLearningHomePageEntranceIconList>(new BigContentManagerService.GetLearningHomePageEntranceIconList()){
			@Override
			protected void execute(BigContentManagerService.GetLearningHomePageEntranceIconList rpcRequest) {
				rpcRequest.call();
			}
    	});
		
    }
    
    /**
     * Returns the same wrapper type that updateUserLearningTabList accepts.
     */
    public Observable<BXBigContentSecondTabWrapper> getLearningTabListV59(){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.GetLearningTabListV59>(new BigContentManagerService.GetLearningTabListV59()){
			@Override
			protected void execute(BigContentManagerService.GetLearningTabListV59 rpcRequest) {
				rpcRequest.call();
			}
    	});
		
    }
    
    /**
     * No filter is passed; the request is called with no arguments.
     */
    public Observable<List<BXCompany>> getProductTabCompanyList(){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.GetProductTabCompanyList>(new BigContentManagerService.GetProductTabCompanyList()){
			@Override
			protected void execute(BigContentManagerService.GetProductTabCompanyList rpcRequest) {
				rpcRequest.call();
			}
    	});
		
    }
    
    /**
     * pageSize is an Integer here, while getGeneralLearningListByTabId takes it as a Long; startId
     * comes first in each recommend-card method.
     */
    public Observable<BXBigContentRecommendList> getRecommendCardList(final Long startId, final Integer pageSize, final Long tabId, final Long userId){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.GetRecommendCardList>(new BigContentManagerService.GetRecommendCardList()){
			@Override
			protected void execute(BigContentManagerService.GetRecommendCardList rpcRequest) {
				rpcRequest.call(startId,pageSize,tabId,userId);
			}
    	});
		
    }
    
    /**
     * Same as getRecommendCardList without userId; the arguments go on as startId, pageSize,
     * tabId.
     */
    public Observable<BXBigContentRecommendList> getRecommendCardListV53(final Long startId, final Integer pageSize, final Long tabId){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.GetRecommendCardListV53>(new BigContentManagerService.GetRecommendCardListV53()){
			@Override
			protected void execute(BigContentManagerService.GetRecommendCardListV53 rpcRequest) {
				rpcRequest.call(startId,pageSize,tabId);
			}
    	});
		
    }
    
    /**
     * The argument order differs from the other two recommend-card methods: tabId and secondTabId
     * come before pageSize.
     */
    public Observable<BXBigContentRecommendList> getRecommendCardListV58(final Long startId, final Long tabId, final Long secondTabId, final Integer pageSize){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.GetRecommendCardListV58>(new BigContentManagerService.GetRecommendCardListV58()){
			@Override
			protected void execute(BigContentManagerService.GetRecommendCardListV58 rpcRequest) {
				rpcRequest.call(startId,tabId,secondTabId,pageSize);
			}
    	});
		
    }
    
    /**
     * The reply is typed BXBigContentSharedFileStatistics, and fileId is a Long here.
     */
    public Observable<BXBigContentSharedFileStatistics> getSharedFileMarkResult(final Long fileId){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.GetSharedFileMarkResult>(new BigContentManagerService.GetSharedFileMarkResult()){
			@Override
			protected void execute(BigContentManagerService.GetSharedFileMarkResult rpcRequest) {
				rpcRequest.call(fileId);
			}
    	});
		
    }
    
    /**
     * firstTabType is a primitive int, so it is never null when passed on.
     */
    public Observable<List<BXBigContentSecondTab>> listSecondTabsByFirstTabType(final int firstTabType){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.ListSecondTabsByFirstTabType>(new BigContentManagerService.ListSecondTabsByFirstTabType()){
			@Override
			protected void execute(BigContentManagerService.ListSecondTabsByFirstTabType rpcRequest) {
				rpcRequest.call(firstTabType);
			}
    	});
		
    }
    
    /**
     * mark is a primitive boolean and cannot be null, while type and fileId are boxed and may be;
     * they are passed on as type, mark, fileId.
     */
    public Observable<Boolean> markSharedFile(final Integer type, final boolean mark, final Long fileId){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.MarkSharedFile>(new BigContentManagerService.MarkSharedFile()){
			@Override
			protected void execute(BigContentManagerService.MarkSharedFile rpcRequest) {
				rpcRequest.call(type,mark,fileId);
			}
    	});
		
    }
    
    /**
     * Four values are forwarded in the order title, url, content, type; the three Strings could be
     * swapped without a compile error.
     */
    public Observable<Boolean> saveSharedFile(final String title, final String url, final String content, final Integer type){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.SaveSharedFile>(new BigContentManagerService.SaveSharedFile()){
			@Override
			protected void execute(BigContentManagerService.SaveSharedFile rpcRequest) {
				rpcRequest.call(title,url,content,type);
			}
    	});
		
    }
    
    /**
     * Same single-Long pattern as getSharedFileMarkResult, but with a Boolean reply.
     */
    public Observable<Boolean> shareSharedFile(final Long fileId){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.ShareSharedFile>(new BigContentManagerService.ShareSharedFile()){
			@Override
			protected void execute(BigContentManagerService.ShareSharedFile rpcRequest) {
				rpcRequest.call(fileId);
			}
    	});
		
    }
    
    /**
     * tabList is forwarded as the same reference this method was given; no copy is made here.
     */
    public Observable<Boolean> updateUserLearningTabList(final BXBigContentSecondTabWrapper tabList){
    	return RpcObservables.createObservable(new RpcObservables.RequestHolder<BigContentManagerService.UpdateUserLearningTabList>(new BigContentManagerService.UpdateUserLearningTabList()){
			@Override
			protected void execute(BigContentManagerService.UpdateUserLearningTabList rpcRequest) {
				rpcRequest.call(tabList);
			}
    	});
		
    }
    
}
