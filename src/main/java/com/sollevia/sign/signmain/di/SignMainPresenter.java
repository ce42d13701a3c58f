/*
 * Drives the sign-in home screen. Each public method starts one RPC through
 * manageRpcCallWithSubscriber and hands the result to the attached SignMainView2. Every callback
 * checks isViewAttached first, so responses arriving after the view detaches are dropped. Calls
 * chain in two places: createSign requests the diamond balance from onEnd, and a successful
 * fillSign re-runs createSign. Medal, seckill and lottery failures reach the view as null, and
 * verify errors from createSign and createMorningSign send the user to login.
 */
package com.sollevia.sign.signmain.di;

import android.content.Context;

import com.sollevia.base.mvp.RxBasePresenter;
import com.sollevia.bxs.model.points.BXPointsPrizeDraw;
import com.sollevia.bxs.model.points.BXPointsSeckill;
import com.sollevia.bxs.model.points.BXPointsStoreInfo;
import com.sollevia.bxs.model.points.BXPointsStoreTagGoodsWrap;
import com.sollevia.bxs.model.sign.BXInterruptSignInfo;
import com.sollevia.bxs.model.sign.BXMorningSign;
import com.sollevia.bxs.model.sign.BXSign;
import com.sollevia.bxs.model.sign.BXSignReqParam;
import com.sollevia.bxs.model.user.BXHonorMedalWrapper;
import com.sollevia.bxs.service.point.PointServiceRx;
import com.sollevia.bxs.service.sign.SignRpcService;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.db.dao.AddressDaoImpl;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.location.LocationManager;

import java.util.List;

import javax.inject.Inject;

public class SignMainPresenter extends RxBasePresenter<SignMainView2>{
    @Inject
    public  SignMainPresenter(){}

    public void getMySignHonorMedalList(){
        manageRpcCallWithSubscriber(new SignRpcService().getMySignHonorMedalList(),new ErrorHandlingSubscriber<BXHonorMedalWrapper>(){
            @Override
            public void onSucceed(BXHonorMedalWrapper bxHonorMedalWrapper) {
                if(isViewAttached()){
                    getView().updateMedalInfo(bxHonorMedalWrapper);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling still runs; the view then receives null for the failed
                // medal load.
                super.onError(e);
                if(isViewAttached()){
                    getView().updateMedalInfo(null);
                }
            }
        });
    }

    //获取签到信息
    public void createSign(final boolean isFromSign){
        manageRpcCallWithSubscriber(new SignRpcService().createSign(),new ErrorHandlingSubscriber<BXSign>(){
            @Override
            public void onEnd() {
                super.onEnd();
                getPointsStoreIndexPage(true);
            }

            @Override
            public void onSucceed(BXSign bxSign) {
                if(isViewAttached()){
                    getView().updateSignInfo(bxSign,isFromSign);
                }
            }

            @Override
            public void onVerifyError() {
                // A verification failure sends the user to login rather than updating the sign
                // info.
                super.onVerifyError();
                if(isViewAttached()){
                    getView().jumpToLogin();
                }
            }
        });
    }

    /**
     * 获取钻石数量
     * @param isFromSign 从签到中来
     */
    public void getPointsStoreIndexPage(final boolean isFromSign){
        manageRpcCallWithSubscriber(new PointServiceRx().getPointsStoreIndexPage(),new ErrorHandlingSubscriber<BXPointsStoreInfo>(){
            @Override
            public void onSucceed(BXPointsStoreInfo bxPointsStoreInfo) {
                if(isViewAttached()){
                    getView().updateDiamondInfo(bxPointsStoreInfo,isFromSign);
                }
            }
        });
    }

    public void getInterruptSignInfo(){
        manageRpcCallWithSubscriber(new SignRpcService().getInterruptSignInfo(),new ErrorHandlingSubscriber<BXInterruptSignInfo>(){
            @Override
            public void onSucceed(BXInterruptSignInfo bxInterruptSignInfo) {
                if(isViewAttached()){
                    getView().showResignDialog(bxInterruptSignInfo);
                }
            }
        });
    }

    public void fillSign(){
        manageRpcCallWithSubscriber(new SignRpcService().fillSign(),new ErrorHandlingSubscriber<Boolean>(){
            @Override
            public void onSucceed(Boolean aBoolean) {
                // A successful resign reloads the sign info with createSign(true), and through its
                // onEnd the diamonds too. This reload starts before the view hears the result and
                // runs even if the view has detached.
                if(aBoolean){
                    createSign(true);
                }
                if(isViewAttached()){
                    getView().resignResult(aBoolean);
                }
            }
        });
    }

    /**
     * 获取及时签到信息
     */
    public void createMorningSign(final boolean isClick,Context context){

        // The region ids stay null when no location is known, and the request is then sent without
        // them.
        Long provinceId = null;
        Long cityCode = null;
        Long districtId = null;

        LocationManager manager = BaseApplication.getInstance().getLocationManager();
        if(manager != null && manager.getLocationInfo() != null){
            LocationManager.LocationInfo info = manager.getLocationInfo();
            // The province code is looked up with an empty city name. The district lookup is
            // scoped by the city code found on the next line, so a null city code carries into it.
            provinceId = AddressDaoImpl.getInstance(context).getCityCode(info.getProvince(),"");
            cityCode = AddressDaoImpl.getInstance(context).getCityCode(info.getProvince(), info.getCity());
            districtId = AddressDaoImpl.getInstance(context).getCountyCodeByName(cityCode, info.getDistrict());
        }

        BXSignReqParam bxSignReqParam = new BXSignReqParam();
        bxSignReqParam.setProvinceId(provinceId);
        bxSignReqParam.setCityId(cityCode);
        bxSignReqParam.setDistrictId(districtId);

        manageRpcCallWithSubscriber(new SignRpcService().createMorningSign(bxSignReqParam),new ErrorHandlingSubscriber<BXMorningSign>(){
            @Override
            public void onSucceed(BXMorningSign bxMorningSign) {
                if(isViewAttached()){
                    // isClick is passed through unchanged so the view can tell a user tap from an
                    // automatic load.
                    getView().updateClockInInfo(bxMorningSign,isClick);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if(isViewAttached()){
                    getView().jumpToLogin();
                }
            }
        });
    }

    /**
     * 获取最新的钻石商品
     */
    public void getAllTagGoods(){
        manageRpcCallWithSubscriber(new PointServiceRx().getAllTagGoods(),new ErrorHandlingSubscriber<List<BXPointsStoreTagGoodsWrap>>(){
            @Override
            public void onSucceed(List<BXPointsStoreTagGoodsWrap> bxPointsStoreTagGoodsWrap) {
                if(isViewAttached()){
                    getView().updateGiftInfo(bxPointsStoreTagGoodsWrap);
                }
            }
        });
    }

    /**
     * 获取秒杀接口
     */
    public void getSeckill(){
        manageRpcCallWithSubscriber(new PointServiceRx().getSeckill(),new ErrorHandlingSubscriber<BXPointsSeckill>(){
            @Override
            public void onSucceed(BXPointsSeckill bxPointsSeckill) {
                if(isViewAttached()){
                    getView().updateSeckillInfo(bxPointsSeckill);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first; the view then gets null for the failed
                // seckill load.
                super.onError(e);
                if(isViewAttached()){
                    getView().updateSeckillInfo(null);
                }
            }
        });
    }

    /**
     * 获取幸运抽奖
     */
    public void getPrizeDraw(){
        manageRpcCallWithSubscriber(new PointServiceRx().getPrizeDraw(),new ErrorHandlingSubscriber<BXPointsPrizeDraw>(){
            @Override
            public void onSucceed(BXPointsPrizeDraw bxPointsPrizeDraw) {
                if(isViewAttached()){
                    getView().updateLotteryInfo(bxPointsPrizeDraw);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first; the view then gets null for the failed
                // lottery load.
                super.onError(e);
                if(isViewAttached()){
                    getView().updateLotteryInfo(null);
                }
            }
        });
    }
}
