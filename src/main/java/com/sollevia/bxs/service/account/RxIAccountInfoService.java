/*
 * Exposes the account service as rx Observables. Every method builds a new IAccountInfoService
 * call object, wraps it in an RpcObservables.RequestHolder whose execute runs call with the
 * method's arguments, and passes the holder to RpcObservables.createObservable. The class has no
 * fields, so one instance can serve any number of requests, and every Observable owns its own call
 * object. Arguments are final because the anonymous holders capture them, and RpcObservables
 * decides when execute runs.
 */
package com.sollevia.bxs.service.account;

import com.obbelix.generic.rpc.rx.RpcObservables;

public class RxIAccountInfoService {
    /**
    * 提现申请
    */
    public rx.Observable<com.sollevia.bxs.model.sales.BXCashWithdrawWrapper> applyCashWithdraw() {
        // Takes no arguments, so execute uses the parameterless call. The Observable is typed to
        // BXCashWithdrawWrapper.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.ApplyCashWithdraw>(new IAccountInfoService.ApplyCashWithdraw()) {
            @Override
            protected void execute(IAccountInfoService.ApplyCashWithdraw c) {
                c.call();
            }
       });
    }

    /**
    * 绑定卡
    */
    public rx.Observable<java.lang.Integer> binding(final java.lang.String cardNumber,final java.lang.Long bankId) {
        // cardNumber and bankId are passed in that order; their types differ, so a swapped order
        // would not compile. Emits an Integer.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.Binding>(new IAccountInfoService.Binding()) {
            @Override
            protected void execute(IAccountInfoService.Binding c) {
                c.call(cardNumber,bankId);
            }
       });
    }

    /**
    * 检查身份证照片和银行卡照片信息
    */
    public rx.Observable<java.util.List<com.sollevia.bxs.model.sales.BXUserAccountNumber>> checkCertiInfo() {
        // Emits a list of BXUserAccountNumber, the same element type as getUserBankInfo, though
        // the two wrap different call classes.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.CheckCertiInfo>(new IAccountInfoService.CheckCertiInfo()) {
            @Override
            protected void execute(IAccountInfoService.CheckCertiInfo c) {
                c.call();
            }
       });
    }

    /**
     * Sends amount, cardId and password in that order and emits a Boolean. A null amount is passed
     * on as null because the parameter is a boxed Double.
     */
    public rx.Observable<java.lang.Boolean> confirmCashWithdraw(final java.lang.Double amount,final java.lang.String cardId,final java.lang.String password) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.ConfirmCashWithdraw>(new IAccountInfoService.ConfirmCashWithdraw()) {
            @Override
            protected void execute(IAccountInfoService.ConfirmCashWithdraw c) {
                c.call(amount,cardId,password);
            }
       });
    }

    /**
     * Takes the same three arguments as confirmCashWithdraw but wraps ConfirmCashWithdraw24, and
     * it emits a BXWithdrawInfo instead of a Boolean.
     */
    public rx.Observable<com.sollevia.bxs.model.sales.BXWithdrawInfo> confirmCashWithdraw24(final java.lang.Double amount,final java.lang.String cardId,final java.lang.String password) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.ConfirmCashWithdraw24>(new IAccountInfoService.ConfirmCashWithdraw24()) {
            @Override
            protected void execute(IAccountInfoService.ConfirmCashWithdraw24 c) {
                c.call(amount,cardId,password);
            }
       });
    }

    /**
    * 根据卡号获取银行卡信息
    */
    public rx.Observable<com.sollevia.bxs.model.sales.BXBankInfo> getBankInfoByNum(final java.lang.String cardNumber) {
        // Emits a single BXBankInfo for the given cardNumber, whereas getBankList emits a list of
        // the same type.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.GetBankInfoByNum>(new IAccountInfoService.GetBankInfoByNum()) {
            @Override
            protected void execute(IAccountInfoService.GetBankInfoByNum c) {
                c.call(cardNumber);
            }
       });
    }

    /**
    * 获取银行卡列表
    */
    public rx.Observable<java.util.List<com.sollevia.bxs.model.sales.BXBankInfo>> getBankList() {
        // Takes no arguments and emits the whole BXBankInfo list.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.GetBankList>(new IAccountInfoService.GetBankList()) {
            @Override
            protected void execute(IAccountInfoService.GetBankList c) {
                c.call();
            }
       });
    }

    /**
    * 获得提现记录列表
    */
    public rx.Observable<com.sollevia.bxs.model.sales.BXWithdrawLogResult> getCashWithdrawHistory(final java.lang.String pageParam) {
        // pageParam is a String passed through as it is; this class does not parse or check it.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.GetCashWithdrawHistory>(new IAccountInfoService.GetCashWithdrawHistory()) {
            @Override
            protected void execute(IAccountInfoService.GetCashWithdrawHistory c) {
                c.call(pageParam);
            }
       });
    }

    /**
    * 查看结算明细
    */
    public rx.Observable<java.util.List<com.sollevia.bxs.model.sales.BXUserSettlementAccount>> getSettleMentDetail() {
        // Emits a list of BXUserSettlementAccount from the parameterless call.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.GetSettleMentDetail>(new IAccountInfoService.GetSettleMentDetail()) {
            @Override
            protected void execute(IAccountInfoService.GetSettleMentDetail c) {
                c.call();
            }
       });
    }

    /**
    * 查看本月奖励明细
    */
    public rx.Observable<java.util.List<com.sollevia.bxs.model.sales.BXUserAccount>> getThisMonthBonus(final java.lang.String month) {
        // month is passed as a raw String with no formatting here, so any format rule lies outside
        // this class.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.GetThisMonthBonus>(new IAccountInfoService.GetThisMonthBonus()) {
            @Override
            protected void execute(IAccountInfoService.GetThisMonthBonus c) {
                c.call(month);
            }
       });
    }

    /**
    * 获取当月收入
    */
    public rx.Observable<java.lang.Double> getThisMonthIncome() {
        // Emits a Double, as do getTotalIncome and getUserActiveAccount, though they wrap
        // different call classes.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.GetThisMonthIncome>(new IAccountInfoService.GetThisMonthIncome()) {
            @Override
            protected void execute(IAccountInfoService.GetThisMonthIncome c) {
                c.call();
            }
       });
    }

    /**
    * 获取累计收入
    */
    public rx.Observable<java.lang.Double> getTotalIncome() {
        // Same shape as getThisMonthIncome but wraps GetTotalIncome.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.GetTotalIncome>(new IAccountInfoService.GetTotalIncome()) {
            @Override
            protected void execute(IAccountInfoService.GetTotalIncome c) {
                c.call();
            }
       });
    }

    /**
    * 获取用户活动账户信息
    */
    public rx.Observable<java.lang.Double> getUserActiveAccount() {
        // The Observable is typed Double, so it emits a single number rather than an account
        // object.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.GetUserActiveAccount>(new IAccountInfoService.GetUserActiveAccount()) {
            @Override
            protected void execute(IAccountInfoService.GetUserActiveAccount c) {
                c.call();
            }
       });
    }

    /**
    * 获取用户绑定卡列表信息
    */
    public rx.Observable<java.util.List<com.sollevia.bxs.model.sales.BXUserAccountNumber>> getUserBankInfo() {
        // Emits a BXUserAccountNumber list from the parameterless GetUserBankInfo call.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.GetUserBankInfo>(new IAccountInfoService.GetUserBankInfo()) {
            @Override
            protected void execute(IAccountInfoService.GetUserBankInfo c) {
                c.call();
            }
       });
    }

    /**
    * 判断是否设置支付密码
    */
    public rx.Observable<java.lang.Boolean> hasPwd() {
        // Emits a Boolean from the parameterless HasPwd call; no password is sent.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.HasPwd>(new IAccountInfoService.HasPwd()) {
            @Override
            protected void execute(IAccountInfoService.HasPwd c) {
                c.call();
            }
       });
    }

    /**
    * 实名信息检查
    */
    public rx.Observable<java.lang.Boolean> hasRealName() {
        // Parameterless Boolean check that wraps HasRealName.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.HasRealName>(new IAccountInfoService.HasRealName()) {
            @Override
            protected void execute(IAccountInfoService.HasRealName c) {
                c.call();
            }
       });
    }

    /**
    * 身份验证
    */
    public rx.Observable<java.lang.Boolean> identityVerify(final java.lang.String realName,final java.lang.String idNumber) {
        // realName is passed before idNumber. Both are Strings, so a swapped call would compile
        // and send each value under the wrong parameter.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.IdentityVerify>(new IAccountInfoService.IdentityVerify()) {
            @Override
            protected void execute(IAccountInfoService.IdentityVerify c) {
                c.call(realName,idNumber);
            }
       });
    }

    /**
     * Emits a BXPageResult for the page named by pageParam; this signature does not fix the type
     * of the page content.
     */
    public rx.Observable<com.sollevia.bxs.model.common.BXPageResult> listAccountCourse(final java.lang.String pageParam) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.ListAccountCourse>(new IAccountInfoService.ListAccountCourse()) {
            @Override
            protected void execute(IAccountInfoService.ListAccountCourse c) {
                c.call(pageParam);
            }
       });
    }

    /**
     * filter comes before pageParam. Both are Strings, so callers must keep that order themselves.
     */
    public rx.Observable<com.sollevia.bxs.model.common.BXPageResult> listIncomeCourse(final java.lang.String filter,final java.lang.String pageParam) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.ListIncomeCourse>(new IAccountInfoService.ListIncomeCourse()) {
            @Override
            protected void execute(IAccountInfoService.ListIncomeCourse c) {
                c.call(filter,pageParam);
            }
       });
    }

    /**
     * Takes no arguments and emits a list of BXUserAccountIncome.
     */
    public rx.Observable<java.util.List<com.sollevia.bxs.model.sales.BXUserAccountIncome>> listMonthsIncome() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.ListMonthsIncome>(new IAccountInfoService.ListMonthsIncome()) {
            @Override
            protected void execute(IAccountInfoService.ListMonthsIncome c) {
                c.call();
            }
       });
    }

    /**
    * 设置支付密码
    */
    public rx.Observable<java.lang.Boolean> setPwd(final java.lang.String password,final java.lang.String confirmation) {
        // password comes before confirmation, both Strings; nothing here checks that they match.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.SetPwd>(new IAccountInfoService.SetPwd()) {
            @Override
            protected void execute(IAccountInfoService.SetPwd c) {
                c.call(password,confirmation);
            }
       });
    }

    /**
    * 解绑银行卡
    */
    public rx.Observable<java.lang.Boolean> unBinding(final java.lang.String cardId,final java.lang.String password) {
        // cardId comes before password. Both are Strings, so a swapped order would still compile.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.UnBinding>(new IAccountInfoService.UnBinding()) {
            @Override
            protected void execute(IAccountInfoService.UnBinding c) {
                c.call(cardId,password);
            }
       });
    }

    /**
    * 证件照片上传
    */
    public rx.Observable<java.lang.Boolean> updCardImg(final java.lang.String imageKey,final java.lang.String imageUrl) {
        // imageKey comes before imageUrl, both Strings; emits a Boolean.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.UpdCardImg>(new IAccountInfoService.UpdCardImg()) {
            @Override
            protected void execute(IAccountInfoService.UpdCardImg c) {
                c.call(imageKey,imageUrl);
            }
       });
    }

    /**
    * 修改密码
    */
    public rx.Observable<java.lang.Boolean> updPwd(final java.lang.String oldPassword,final java.lang.String newPassword) {
        // oldPassword comes before newPassword. Both are Strings, so a swapped call compiles and
        // sends them reversed.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IAccountInfoService.UpdPwd>(new IAccountInfoService.UpdPwd()) {
            @Override
            protected void execute(IAccountInfoService.UpdPwd c) {
                c.call(oldPassword,newPassword);
            }
       });
    }

}
