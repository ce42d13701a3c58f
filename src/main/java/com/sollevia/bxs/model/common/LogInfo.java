/*
 * Collects the integer result codes that the program's responses and logs use, as implicitly
 * public static final interface constants. Each business area has its own block of codes: 1xxx
 * users, 2xxx plan books, 3xxx activities, 4xxx general requests, 5xxx SMS, 6xxx learning, 7xxx
 * accounts, 8xxx points, 9xxx video live, 10xxx community, 11xxx CRM, 12xxx guide Q&A, 13xxx
 * courses, and higher blocks for live Q&A, policies, schedules, clients, claims, order categories
 * and coupons. No two constants share a value, so one code maps back to exactly one constant.
 */
package com.sollevia.bxs.model.common;

public interface LogInfo {

    // 通用错误
    int ERROR_COMMON_ERROR = 20000;                 // 错误

    /**
     * Codes 4001 to 4005 cover missing or invalid arguments, failed operations, file uploads and
     * requests with nothing to update.
     */
    int ERROR_COMMON_NO_ARGS = 4001;                // 缺少参数
    int ERROR_COMMON_ILLEGAL_ARGS = 4002;           // 非法参数
    int ERROR_COMMON_FAIL = 4004;                   // 操作失败
    int COMMON_NO_DATA_UPDATE = 4005;                   // 无更新数据
    int ERROR_COMMON_FILE_UPLOAD_FAIL = 4003;       // 文件上传失败

    /**
     * General auth-token failure, even though its value falls in the 8xxx range of the points
     * codes.
     */
    int GET_AUTH_TOKEN_ERROR = 8705;                // 获取权限token错误

    // 活动错误
    int ERROR_ACTIVITY_NO_RECORD = 3001;            // 没有对应记录或已经做过
    int ERROR_ACTIVITY_EMPTY_ARGS = 3002;           // 对应奖品或必须参数为空
    int ERROR_ACTIVITY_NO_THIS_TYPE = 3003;         // 参数类型没有对应


    //直播课程问答
    int VIDEO_LIVE_QA_ANSWER_ILLEGAL = 14001;//当前正在答题中 请等待或联系客服
    int VIDEO_LIVE_QA_REVIVE_FAIL = 14002;
    int VIDEO_LIVE_QA_REVIVE_ILLEGAL = 14003;

    int WORK_SCHEDULE_CREATE_FAIL = 16001;//日程创建失败

    /**
     * Policy codes use 15001 for a failed policy document and 15100 for an unexpected failure that
     * needs customer service.
     */
    int INVOICE_AND_POLICY_POLICY_URL_FAIL = 15001;//生成电子保单失败
    int INVOICE_AND_POLICY_POLICY_URL_COMMON_FAIL = 15100;//生成电子保单异常 请联系客服
    // 规划书
    int ERROR_PLANBOOK_NO_INSURANCE_ID = 2001;      // 创建规划书没有险种
    int ERROR_PLANBOOK_TEMPLATE_IS_NULL = 2002;     // 使用模板创建规划书模板为空
    int ERROR_PLANBOOK_RESULT_PAGE_HAS_ERROR_ARGS = 2003;       // 提交结果页的时候有参数不正确
    int ERROR_PLANBOOK_NO_COMPANY_ID = 2004;        // 没有设置公司logo图片ID
    int ERROR_PLANBOOK_HAS_FAVOURITE = 2005;        // 规划书已经被收藏过了
    int ERROR_PLANBOOK_FAVOURITE_FAIL = 2006;       // 收藏规划书操作失败
    /**
     * ID card recognition failure; it shares the 2xxx range with the plan book codes.
     */
    int ERROR_OCR_FAILED = 2007;       // 身份证识别失败
    /**
     * Request success is 200, while verification results use their own values 0 and 3, so compare
     * each against its own constant.
     */
    int SUCCESS = 200;
    int VERIFY_SUCCESS = 0;
    int VERIFY_FAIL = 3;

    /**
     * Claim codes 18001 to 18005 cover existing orders, missing policies, missing beneficiaries,
     * duplicate reports and referral to customer service.
     */
    int CLAIM_ORDER_EXISTS = 18001; // 保司已有保单信息不能走这个流程
    int CLAIM_POLICY_NOT_EXISTS = 18002;    // 保单不存在
    int CLAIM_BENEFICIARY_INFO_IS_EMPTY = 18003;    // 无受益人信息
    int CLAIM_DUPLICATE_INSURANCE_TIME = 18004; // 同一份保险重复报案
    int CLAIM_CONTACT_CUSTOMER_SERVICE = 18005; // 请联系客服
    int ORDER_CUSTOM_CATEGORY_EXISTS = 19001;  // 用户自定义分类名称重复
    // 用户
    int ERROR_USER_NO_MOBILE = 1001;                // 没有手机号码
    int ERROR_USER_ILLEGAL_MOBILE = 1002;           // 非法手机号码
    int ERROR_USER_NO_CAPTCHA = 1003;               // 没有验证码
    int ERROR_USER_ILLEGAL_CAPTCHA = 1004;          // 非法验证码
    int ERROR_USER_CAPTCHA_OVERTIME = 1005;         // 验证码过期
    int ERROR_USER_CAPTCHA_HECK = 1006;             // 验证码检验失败
    int ERROR_USER_CAPTCHA_WRONG = 1007;            // 验证码错误
    int ERROR_USER_NO_THIS_USER = 1008;             // 没有对应用户
    int ERROR_USER_NO_CERTIFICATE = 1009;           // 用户没有证书
    int ERROR_USER_ALREADY_EXISTS = 1010;           // 用户已经存在，直接登录
    int ERROR_USER_VERIFY_OVERTIME = 1011;          // 验证码过期
    int ERROR_USER_VERIFY_CAPTCHA_WRONG = 1012;     // 验证码错误
    int ERROR_USER_NEED_CERTIFICATE = 1013;         // 需要核证
    int ERROR_USER_NEED_BIND_BANK = 1014;           // 需要绑定银行卡
    int ERROR_USER_NEED_ACCOUNT_PWD = 1015;         // 需要设置账户密码
    int ERROR_USER_NEED_UNBINDING = 1016;           // 需要解除微信绑定
    int ERROR_USER_NEED_COMPLETE_INFO = 1017;       // 需要完善个人信息
    int ERROR_USER_NEED_ALI_AUTH = 1018;            // 需要进行阿里验证
    int ERROR_USER_IN_BLACKLIST = 1019;             // 该用户已经在黑名单中
    int ERROR_USER_RISK_MONITOR_BLACK = 1020;       // 该用户被风控监测到风险
    int ERROR_USER_OPERATE_TIMEOUT = 1021;          // 操作过于频繁


    // 微信直播
    int ERROR_LEARNING_HAS_FAVOURITE = 6001;        // 已经收藏过了
    int ERROR_LEARNING_NOT_BUY = 6002;              // 没有报名，不让点赞
    int ERROR_LEARNING_HAS_SUPPORT = 6003;          // 已经点过赞了
    int ERROR_LEARNING_SUPPORT_FAILED = 6004;       // 点赞失败

    // crm
    int ERROR_CRM_NO_CLIENT = 11001;                // 没有该客户

    // 账户
    int ERROR_ACCOUNT_REAL_NAME = 7001;             // 账户未实名认证
    int ERROR_ACCOUNT_ID_CARD = 7002;               // 账户警告未绑定身份证
    int ERROR_ACCOUNT_PWD = 7003;                   // 账户警告未设置密码
    int ERROR_ACCOUNT_HAS_ACCTIVE_AMOUNT = 7004;    // 账户存在可用金额
    int ERROR_ACCOUNT_HAS_FROZEN_AMOUNT = 7005;     // 账户存在冻结金额
    int ERROR_ACCOUNT_HAS_BIND = 7006;              // 三方账户已经被绑定（例如微信绑定过了，不能提现了）
    int ERROR_ACCOUNT_BIND_EXCEPTION = 7007;        // 账户绑定时异常
    int ERROR_ACCOUNT_BIND_ERROR = 7008;            // 账户绑定时错误
    int ERROR_ACCOUNT_NEED_ID_CERTIFCATE = 7010;    // 账户需要身份证认证
    int ERROR_ACCOUNT_ID_CERTIFCATE_IN_PROCESS = 7011;  // 身份证验证中
    int ERROR_ACCOUNT_CASH_WITHDRAW_FAIL = 7012;        // 现金提现失败
    int ERROR_ACCOUNT_NOT_ENOUGH_BALANCE = 7013;        // 账户余额不足（提现）
    int ERROR_ACCOUNT_WRONG_PWD = 7014;                 // 账户错误密码
    int ERROR_ACCOUNT_EXCEED_MAX_WRONG_PWD_TIMES = 7015;    // 账户错误尝试次数超过最大限制
    int ERROR_ACCOUNT_FREEZED = 7016;               // 账户被冻结
    int ERROR_ACCOUNT_NEED_BIND = 7017;             // 账户需要重新绑定三方账户(微信)
    int ERROR_ACCOUNT_NEED_UNBIND = 7018;           // 账户需要解绑三方账户(例如微信)
    int ERROR_ACCOUNT_NEED_WITHDRAW = 7019;         // 账户需要提现完成解除与微信账户的绑定关系
    int ERROR_ACCOUNT_ILLEGAL_ID_CARD = 7020;       // 非法身份证号
    int ERROR_ACCOUNT_HAS_REAL_NAME = 7021;         // 账户已经完成实名认证
    int ERROR_ACCOUNT_NO_BANK = 7022;               // 尚未绑定银行卡
    int ERROR_ACCOUNT_WITHDRAW_NEED_UPGRADE = 7023; // 钱包中的现金需要升级
    int ERROR_ACCOUNT_WITHDRAW_SYNC_LOCKED = 7024;  // 提现服务同步锁由于异常未及时释放
    int ERROR_ACCOUNT_WITHDRAW_AMOUNT_NOT_FIT = 7025;   // 提现金额不符合规则
    int ERROR_ACCOUNT_ID_CERTIFCATE_FAILED = 7026;  // 账户实名身份证信息无效
    int ERROR_ACCOUNT_NEED_PROVINCE_CITY = 7027;    // 用户未绑定省份或城市
    int ERROR_ACCOUNT_WITHDRAW_NEED_UPGRADE_NEW = 7028; // 帐号升级查询
    int ERROR_ACCOUNT_BANK_NOT_EXIST = 7029;        // 增加实名时银行卡不存在
    int ERROR_ACCOUNT_REAL_NAME_NO_VALID = 7030;    // 实名参数无效

    // 积分代码
    int ERROR_POINTS_NO_ENOUGH_POINTS = 8001;       // 积分余额不足
    int ERROR_POINTS_RECHARGE_ALREADY_DEAL = 8002;  // 重复充值

    // 短信接口
    int ERROR_SMS_GAP_TIME = 5001;                  // 距离上一次短信发送太近
    int ERROR_SMS_INTERFACE_FAIL = 5002;            // 接口失败
    int ERROR_SMS_VOICE_GAP_TIME = 5003;            // 距离上一次语音验证码太近

    // 社区代码
    int ERROR_COMMUNITY_POST_NO_AUTH = 10001;       // 帖子没有进行认证，直接发帖了
    int ERROR_COMMUNITY_COMMENT_NO_AUTH = 10002;    // 评论没有进行认证，直接评论了
    int COMMUNITY_NEWS_NOT_EXIST = 10003;           // 帖子不存在
    int COMMUNITY_COMMENT_NOT_EXIST = 10004;        // 评论不存在
    int COMMUNITY_CONTAINS_SENSITIVE_WORD = 10005;  // 包含敏感词
    int COMMUNITY_HAS_SUPPORTED = 10006;            // 已经点过赞了
    int COMMUNITY_HAS_REPORTED = 10007;             // 已经举报过了
    int COMMUNITY_HAS_FAVOURITE = 10008;            // 已经收藏了
    int COMMUNITY_CANNOT_FOCUS_NORMAL_USER = 10009; // 不能关注普通用户
    int COMMUNITY_NO_AUTH_OPERATION = 10010;        // 没有权限操作


    // 视频直播
    int ERROR_VIDEO_LIVE_GET_USER_SIG = 9001;       // 获取usersig失败
    int ERROR_VIDEO_LIVE_NO_AUTH = 9002;            // 该用户没有权限
    int ERROR_VIDEO_LIVE_CREATE_FAIL = 9003;        // 创建直播失败
    int ERROR_VIDEO_LIVE_LEAVE_ROOM = 9004;         // 用户需要清除正在进行的直播间
    int ERROR_VIDEO_LIVE_IS_OVER = 9005;            // 这场直播已经结束了
    int ERROR_VIDEO_LIVE_NOT_FOUND = 9006;          // 用户选择的直播已经被删除
    int ERROR_VIDEO_LIVE_SEC_CONFLICT = 9007;       // 之前预约的直播正在直播中，直播冲突
    int ERROR_VIDEO_LIVE_ORDER_SOON = 9008;         // 之前预约的直播即将开始，直播冲突
    int ERROR_VIDEO_LIVE_ALREADY_MAX = 9009;        // 直播时候人数已满
    int ERROR_VIDEO_LIVE_ALREADY_GET_EXCEPT = 9010; // 本场直播你已经领取豆子
    int ERROR_VIDEO_LIVE_GOLDEN_TIME = 9011;        // 本场直播领取豆子的黄金时间已经过了
    int ERROR_VIDEO_LIVE_BEEN_KICKED = 9012;        // 你已经超时踢出了直播间
    int ERROR_VIDEO_PAY_COURSE_FAIL = 9013;         // 支付失败
    int ERROR_VIDEO_LIVE_NOT_EXIST = 9014;          // 直播课程不存在

    /**
     * Tells the client that no matching customer exists, so it must register with the mobile
     * number it wants to use.
     */
    int WX_CLIENT_NOT_EXISTS = 17001;           // 不存在对应的客户,带上想要注册的手机号去注册账号
    //优质课程错误码
    int EXCELLENT_COURSE_PAY_COURSE_IS_BUY = 13001;// 优质课   你已经购买过该课程
    int EXCELLENT_COURSE_PAY_REPEAT_COMMENT = 13002;//优质课   你已经评论过该课程辣，同一课程不能重复评论
    int EXCELLENT_COURSE_COURSE_OFF_SELL = 13003;//优质课   课程下架，无法购买
    int EXCELLENT_COURSE_PAY_COURSE_IS_NOT_BUY = 13004;//课程未购买，无法生成详情链接
    int EXCELLENT_COURSE_COURSE_IS_NOT_TEACHER = 13005;//课程未绑定讲师或者讲师不是该课程的讲师
    int EXCELLENT_COURSE_COURSE_COUPON_OFF = 13006;//优惠券不可用
    int EXCELLENT_COURSE_COURSE_COUPON_FAIL = 13007;  // 优惠券支付失败
    int EXCELLENT_COURSE_COURSE_COUPON_ERROR = 13008;  // 优惠金额错误
    int EXCELLENT_COURSE_COURSE_PAY_FAIL = 13009;  // 支付失败
    int EXCELLENT_COURSE_COURSE_POINT_NOT_ENOUGH = 13010;
    int EXCELLENT_COURSE_PACK_BUY_OFF_SELL = 13011; // 大礼包已下线
    int EXCELLENT_COURSE_COMMENT_NOT_EXIST = 13012; // 评论不存在

    //导购问答
    int NO_THIS_UUID = 12002;//用户不存在
    int SAVE_ERROR = 12003;//保存失败
    int USER_BE_BLOCKED = 12004;//用户已经被拉黑
    int NO_THIS_ANSWER = 12005;//问题关联的答案不存在
    int NO_THIS_QUESTION = 12006;//问题不存在
    int NO_THIS_COMMENT = 12007;//评论不存在
    int THIS_USER_ARE_NOT_MASTER = 12008;//您还不是导购

    /**
     * Belongs to the guide Q&A block even though it is declared after the others.
     */
    int THIS_QUESTION_HAS_ANSWER = 12001;

    // 优惠券
    int ERROR_COUPON_GET_FAILED = 22001;
    int ERROR_COUPON_SEND_FAILED = 22002;
    /**
     * These two take the 22003 slot as seven-digit values, 22003 followed by 01 and 02.
     */
    int ERROR_COUPON_NOT_ENOUGH_A = 2200301;
    int ERROR_COUPON_NOT_ENOUGH_B = 2200302;
    int ERROR_COUPON_OVERDUE = 22004;
}
