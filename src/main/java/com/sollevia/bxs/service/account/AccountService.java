/*
 * Exposes each account operation (withdrawals, bank-card binding, income and settlement queries,
 * password and identity checks) as an rx Observable. Every method follows one pattern. It builds a
 * new call object of the matching type nested in AccountInfoService and wraps it in an anonymous
 * RequestHolder whose execute forwards the method's arguments to call.call. It then returns
 * whatever createObservable makes of that holder. The class has no fields, so its methods share no
 * state and the class itself imposes no order between them.
 */
package com.sollevia.bxs.service.account;

import static com.obbelix.generic.rpc.rx.RpcObservables.createObservable;

import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXBankInfo;
import com.sollevia.bxs.model.sales.BXCashWithdrawWrapper;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.model.sales.BXUserAccountArea;
import com.sollevia.bxs.model.sales.BXUserAccountCoursePaged;
import com.sollevia.bxs.model.sales.BXUserAccountIncome;
import com.sollevia.bxs.model.sales.BXUserAccountInfo;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.model.sales.BXUserAccountOverview;
import com.sollevia.bxs.model.sales.BXUserSettlementAccount;
import com.sollevia.bxs.model.sales.BXWithdrawDetail;
import com.sollevia.bxs.model.sales.BXWithdrawInfo;
import com.sollevia.bxs.model.sales.BXWithdrawLogResult;
import com.sollevia.bxs.service.account.AccountInfoService.*;

import java.util.List;

import rx.Observable;

/**
 * 账户相关接口，每个方法把请求包装成 Observable
 */
public class AccountService {
    /**
     * 提现申请
     * @param withdrawId 提现id
     */
    public Observable<BXCashWithdrawWrapper> applyCashWithdraw(final Integer withdrawId) {
        // A fresh ApplyCashWithdrawCall is built on every invocation, so separate calls to this
        // method never share a call object; when execute actually runs is decided by
        // createObservable, not here.
        return createObservable(new RequestHolder<ApplyCashWithdrawCall>(new ApplyCashWithdrawCall()) {
            @Override
            protected void execute(ApplyCashWithdrawCall call) {
                // withdrawId is captured by the anonymous class, which is why the parameter is
                // final; it is passed through unchanged, with no check of its own for null.
                call.call(withdrawId);
            }
        });
    }

    /**
     * 绑定账号
     * @param cardNo 卡号
     * @param bankId 银行ID
     * @param bankUser 开户人姓名
     * @param idCard 身份证号码
     * @param phone 手机号码
     */
    public Observable<Integer> binding(final String cardNo, final Long bankId, final String bankUser, final String idCard, final String phone) {
        // The five bank-card values reach BindingCall in the same order as this method's
        // parameters. Four of them are Strings, so reordering either list still compiles but
        // silently mixes up card number, holder name, ID number and phone.
        return createObservable(new RequestHolder<BindingCall>(new BindingCall()) {
            @Override
            protected void execute(BindingCall call) {
                call.call(cardNo, bankId, bankUser, idCard, phone);
            }
        });
    }

    /**
     * 检查认证信息
     */
    public Observable<List<BXUserAccountNumber>> checkCertiInfo() {
        // Takes no arguments and emits a list of BXUserAccountNumber, the same element type that
        // getUserBankInfo emits.
        return createObservable(new RequestHolder<CheckCertiInfoCall>(new CheckCertiInfoCall()) {
            @Override
            protected void execute(CheckCertiInfoCall call) {
                call.call();
            }
        });
    }

    /**
     * 确认提现
     * @param amount 提现金额
     * @param numberId 账户编号
     * @param verifyCode 验证码
     */
    public Observable<Boolean> confirmCashWithdraw(final Double amount, final String numberId, final String verifyCode) {
        // Shares its first three arguments with confirmCashWithdraw24 but yields only a Boolean
        // rather than a BXWithdrawInfo.
        return createObservable(new RequestHolder<ConfirmCashWithdrawCall>(new ConfirmCashWithdrawCall()) {
            @Override
            protected void execute(ConfirmCashWithdrawCall call) {
                call.call(amount, numberId, verifyCode);
            }
        });
    }

    /**
     * 确认提现
     * @param amount 提现金额
     * @param numberId 账户编号
     * @param verifyCode 验证码
     * @param baforeAmount  原始金额
     * @param baoAmount  baoAmount
     */
    public Observable<BXWithdrawInfo> confirmCashWithdraw24(final Double amount, final String numberId, final String verifyCode, final Double baforeAmount, final Integer baoAmount) {
        return createObservable(new RequestHolder<ConfirmCashWithdraw24Call>(new ConfirmCashWithdraw24Call()) {
            @Override
            protected void execute(ConfirmCashWithdraw24Call call) {
                // The five arguments are forwarded by position. amount and baforeAmount are both
                // Double and can be swapped without a compile error. baoAmount is an Integer, so
                // it cannot be confused with either of them.
                call.call(amount, numberId, verifyCode, baforeAmount, baoAmount);
            }
        });
    }

    /**
     * 获取活动账户通知
     */
    public Observable<List<String>> getActivityAccountNotify() {
        // Wraps a no-argument GetActivityAccountNotifyCall; the Observable is declared to carry a
        // list of plain strings rather than model objects.
        return createObservable(new RequestHolder<GetActivityAccountNotifyCall>(new GetActivityAccountNotifyCall()) {
            @Override
            protected void execute(GetActivityAccountNotifyCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取区域列表
     * @param pid 区域ID
     */
    public Observable<List<BXUserAccountArea>> getArea(final Long pid) {
        // pid is forwarded unchanged to GetAreaCall. As a boxed Long it may be null, and how null
        // is treated is left entirely to the call.
        return createObservable(new RequestHolder<GetAreaCall>(new GetAreaCall()) {
            @Override
            protected void execute(GetAreaCall call) {
                call.call(pid);
            }
        });
    }

    /**
     * 根据卡号获取银行
     * @param cardNo 卡号
     */
    public Observable<BXBankInfo> getBankInfoByNum(final String cardNo) {
        // Looks up bank details from the card number alone, whereas getBankList takes an amount
        // instead of a card.
        return createObservable(new RequestHolder<GetBankInfoByNumCall>(new GetBankInfoByNumCall()) {
            @Override
            protected void execute(GetBankInfoByNumCall call) {
                call.call(cardNo);
            }
        });
    }

    /**
     * 获取银行列表
     * @param amount 当前可提现金额
     */
    public Observable<List<BXBankInfo>> getBankList(final int amount) {
        // amount is a primitive int, so unlike most parameters here it cannot be null. A caller
        // holding a fractional balance must convert it first; for example, (int) 12.9 gives 12.
        return createObservable(new RequestHolder<GetBankListCall>(new GetBankListCall()) {
            @Override
            protected void execute(GetBankListCall call) {
                call.call(amount);
            }
        });
    }

    /**
     * 获取提现历史
     */
    public Observable<BXWithdrawLogResult> getCashWithdrawHistory(final String nextKey) {
        // nextKey is the only input and is forwarded unchanged. This class keeps no cursor, so the
        // caller must carry the key from one history request to the next.
        return createObservable(new RequestHolder<GetCashWithdrawHistoryCall>(new GetCashWithdrawHistoryCall()) {
            @Override
            protected void execute(GetCashWithdrawHistoryCall call) {
                call.call(nextKey);
            }
        });
    }

    /**
     * 获取收益类别
     * @param type 收益类目
     */
    public Observable<BXUserAccountInfo> getIncomeCategory(final String type) {
        // The single type String goes to GetIncomeCategoryCall, and the result is one
        // BXUserAccountInfo, not a list.
        return createObservable(new RequestHolder<GetIncomeCategoryCall>(new GetIncomeCategoryCall()) {
            @Override
            protected void execute(GetIncomeCategoryCall call) {
                call.call(type);
            }
        });
    }

    /**
     * 获取结算批次
     */
    public Observable<List<BXUserSettlementAccount>> getSettleMentDetail() {
        // The method name spells SettleMent while the wrapped class is GetSettlementDetailCall, so
        // search for both spellings when tracing this request.
        return createObservable(new RequestHolder<GetSettlementDetailCall>(new GetSettlementDetailCall()) {
            @Override
            protected void execute(GetSettlementDetailCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取月份可提现奖金列表
     * @param month 月份
     */
    public Observable<List<BXUserAccount>> getThisMonthBonus(final String month) {
        // month is a String here, while listIncomeCourseV3 takes its month as a Long, so a value
        // shared between the two needs conversion.
        return createObservable(new RequestHolder<GetThisMonthBonusCall>(new GetThisMonthBonusCall()) {
            @Override
            protected void execute(GetThisMonthBonusCall call) {
                call.call(month);
            }
        });
    }

    /**
     * 获取本月收益
     */
    public Observable<Double> getThisMonthIncome() {
        // getThisMonthIncome, getTotalIncome and getUserActiveAccount each take no arguments and
        // emit a Double. They differ only in the call class they wrap.
        return createObservable(new RequestHolder<GetThisMonthIncomeCall>(new GetThisMonthIncomeCall()) {
            @Override
            protected void execute(GetThisMonthIncomeCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取用户总收益
     */
    public Observable<Double> getTotalIncome() {
        // Same shape as getThisMonthIncome, wrapping GetTotalIncomeCall instead.
        return createObservable(new RequestHolder<GetTotalIncomeCall>(new GetTotalIncomeCall()) {
            @Override
            protected void execute(GetTotalIncomeCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取用户账户信息
     */
    public Observable<BXUserAccountOverview> getUserAccountInfo() {
        // Emits a single BXUserAccountOverview, although the wrapped class is named
        // GetUserAccountInfoCall.
        return createObservable(new RequestHolder<GetUserAccountInfoCall>(new GetUserAccountInfoCall()) {
            @Override
            protected void execute(GetUserAccountInfoCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取用户有效账户
     */
    public Observable<Double> getUserActiveAccount() {
        // Emits a Double even though the name speaks of an account, and it wraps
        // GetUserActiveAccountCall with no arguments.
        return createObservable(new RequestHolder<GetUserActiveAccountCall>(new GetUserActiveAccountCall()) {
            @Override
            protected void execute(GetUserActiveAccountCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取用户账户列表
     */
    public Observable<List<BXUserAccountNumber>> getUserBankInfo() {
        // Although the name mentions bank info, the result is a list of BXUserAccountNumber, the
        // type checkCertiInfo also returns.
        return createObservable(new RequestHolder<GetUserBankInfoCall>(new GetUserBankInfoCall()) {
            @Override
            protected void execute(GetUserBankInfoCall call) {
                call.call();
            }
        });
    }

    /**
     * 提现公告
     */
    public Observable<BXBulletinBoard> getWithdrawCashBulletinBoard() {
        // The single BXBulletinBoard comes from the bulletinboard model package rather than the
        // sales package used by the other results.
        return createObservable(new RequestHolder<GetWithdrawCashBulletinBoardCall>(new GetWithdrawCashBulletinBoardCall()) {
            @Override
            protected void execute(GetWithdrawCashBulletinBoardCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取用户可提现明细
     * @param accountAmount 账户余额
     * @param bankId 银行账户
     */
    public Observable<BXWithdrawDetail> getWithdrawDetail(final double accountAmount, final Integer bankId) {
        return createObservable(new RequestHolder<GetWithdrawDetailCall>(new GetWithdrawDetailCall()) {
            @Override
            protected void execute(GetWithdrawDetailCall call) {
                // accountAmount is a primitive double and bankId a boxed Integer, so only bankId
                // can be null. Note that bankId is an Integer here but a Long in binding and
                // updateBinding.
                call.call(accountAmount, bankId);
            }
        });
    }

    /**
     * 判断是否已经设置密码
     */
    public Observable<Boolean> hasPwd() {
        // hasPwd and hasRealName both take nothing and emit a Boolean, differing only in the call
        // class they wrap.
        return createObservable(new RequestHolder<HasPwdCall>(new HasPwdCall()) {
            @Override
            protected void execute(HasPwdCall call) {
                call.call();
            }
        });
    }

    /**
     * 判断是否已經实名
     */
    public Observable<Boolean> hasRealName() {
        return createObservable(new RequestHolder<HasRealNameCall>(new HasRealNameCall()) {
            @Override
            protected void execute(HasRealNameCall call) {
                call.call();
            }
        });
    }

    /**
     * 验证身份证号码
     * @param name 员工姓名
     * @param idCardNo 身份证号码
     */
    public Observable<Boolean> identityVerify(final String name, final String idCardNo) {
        // name and idCardNo are both Strings and are forwarded in that order, so swapping them at
        // a call site compiles but sends the ID number as the name.
        return createObservable(new RequestHolder<IdentityVerifyCall>(new IdentityVerifyCall()) {
            @Override
            protected void execute(IdentityVerifyCall call) {
                call.call(name, idCardNo);
            }
        });
    }

    /**
     * 获取账户课程
     * @param type 账户类型
     */
    public Observable<BXPageResult> listAccountCourse(final String type) {
        // Returns a BXPageResult from a single type argument; no page number is passed, unlike
        // listIncomeCourseV3.
        return createObservable(new RequestHolder<ListAccountCourseCall>(new ListAccountCourseCall()) {
            @Override
            protected void execute(ListAccountCourseCall call) {
                call.call(type);
            }
        });
    }

    /**
     * 列出收益课程
     * @param type 收益类别
     * @param month 月份
     */
    public Observable<BXPageResult> listIncomeCourse(final String type, final String month) {
        // type and month are both Strings passed in that order to ListIncomeCourseCall; the result
        // is the same BXPageResult type as listAccountCourse.
        return createObservable(new RequestHolder<ListIncomeCourseCall>(new ListIncomeCourseCall()) {
            @Override
            protected void execute(ListIncomeCourseCall call) {
                call.call(type, month);
            }
        });
    }

    /**
     * 列出收益课程（分页）
     * @param type 课程类型
     * @param month 月份
     * @param pageNum 页码
     */
    public Observable<BXUserAccountCoursePaged> listIncomeCourseV3(final String type, final Integer pageNum, final Long month) {
        return createObservable(new RequestHolder<ListIncomeCourseV3Call>(new ListIncomeCourseV3Call()) {
            @Override
            protected void execute(ListIncomeCourseV3Call call) {
                // Arguments reach the call in signature order (type, pageNum, month), not the
                // order of the doc tags above. For example, listIncomeCourseV3(t, 2, m) requests
                // page 2 of month m.
                call.call(type, pageNum, month);
            }
        });
    }

    /**
     * 获取用户月份收益
     */
    public Observable<List<BXUserAccountIncome>> listMonthsIncome() {
        // Takes no arguments and emits a list of BXUserAccountIncome built by
        // ListMonthsIncomeCall.
        return createObservable(new RequestHolder<ListMonthsIncomeCall>(new ListMonthsIncomeCall()) {
            @Override
            protected void execute(ListMonthsIncomeCall call) {
                call.call();
            }
        });
    }

    /**
     * 设置密码
     * @param password 密码
     * @param identityCard 身份证号码
     */
    public Observable<Boolean> setPwd(final String password, final String identityCard) {
        // password and identityCard are forwarded in that order. The method itself checks neither,
        // so empty or null values reach SetPwdCall as given.
        return createObservable(new RequestHolder<SetPwdCall>(new SetPwdCall()) {
            @Override
            protected void execute(SetPwdCall call) {
                call.call(password, identityCard);
            }
        });
    }

    /**
     * 解除绑定
     * @param cardNo 卡号
     * @param idCard 身份证号码
     */
    public Observable<Boolean> unBinding(final String cardNo, final String idCard) {
        // Unbinding sends only the card number and ID number, not the bank, holder or phone fields
        // that binding requires.
        return createObservable(new RequestHolder<UnBindingCall>(new UnBindingCall()) {
            @Override
            protected void execute(UnBindingCall call) {
                call.call(cardNo, idCard);
            }
        });
    }

    /**
     * 更新银行卡的图片
     * @param image1 照片1
     * @param image2 照片2
     */
    public Observable<Boolean> updCardImg(final String image1, final String image2) {
        // image1 and image2 keep their order into UpdateCardImgCall; the method name is
        // abbreviated as updCardImg while the call class is spelled out.
        return createObservable(new RequestHolder<UpdateCardImgCall>(new UpdateCardImgCall()) {
            @Override
            protected void execute(UpdateCardImgCall call) {
                call.call(image1, image2);
            }
        });
    }

    /**
     * 修改密码
     * @param pwd 原密码
     * @param newPwd 新密码
     */
    public Observable<Boolean> updPwd(final String pwd, final String newPwd) {
        // Both passwords are Strings, so their argument order is the only thing distinguishing the
        // current password from the new one.
        return createObservable(new RequestHolder<UpdatePwdCall>(new UpdatePwdCall()) {
            @Override
            protected void execute(UpdatePwdCall call) {
                call.call(pwd, newPwd);
            }
        });
    }

    /**
     * 上传头像
     * @param url 文件地址
     */
    public Observable<Boolean> updateAvatar(final String url) {
        // url is a String passed straight to UpdateAvatarCall; this method reads or sends no file
        // data itself.
        return createObservable(new RequestHolder<UpdateAvatarCall>(new UpdateAvatarCall()) {
            @Override
            protected void execute(UpdateAvatarCall call) {
                call.call(url);
            }
        });
    }

    /**
     * 更新绑定账号
     * @param cardNo 卡号
     * @param bankId 银行ID
     * @param bankUser 开户人姓名
     * @param idCard 身份证号码
     * @param mobile 手机号码
     */
    public Observable<Integer> updateBinding(final String cardNo, final Long bankId, final String bankUser, final String idCard, final String mobile) {
        return createObservable(new RequestHolder<UpdateBindingCall>(new UpdateBindingCall()) {
            @Override
            protected void execute(UpdateBindingCall call) {
                // This is the same five-argument shape as binding, and it also emits an Integer,
                // but it wraps UpdateBindingCall and names the last value mobile.
                call.call(cardNo, bankId, bankUser, idCard, mobile);
            }
        });
    }
}
