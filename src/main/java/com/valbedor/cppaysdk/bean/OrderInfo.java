/*
 * Carries a merchant order from the calling app into Initialize as the "orderInfo" Intent extra,
 * and getSerializableExtra needs the object to be Serializable. It is a plain holder of 27 String
 * fields, each with a getter and setter and no checks. Initialize trims every field and copies
 * merId, merOrderNo, tranDate, tranTime, orderAmt, merBgUrl, remoteAddr, riskData and signature
 * into GlobalInfo. It also puts all 27 fields into its JSON order request.
 */
package com.valbedor.cppaysdk.bean;

import java.io.Serializable;

public class OrderInfo implements Serializable{
	
	/**
	 * Java serialization compares this id when reading the object back from the Intent; a class
	 * with a different value fails to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -2715983118948433348L;
	
	/**
	 * Every field starts as "", so an unset one is sent as an empty string rather than null, which
	 * Initialize's unchecked trim calls need.
	 */
	private String version = ""; //版本号
    private String accessType = ""; //接入类型
	private String instuId = ""; //机构号ID
	private String acqCode = ""; //收单机构代码
	/**
	 * Must be non-empty after trimming, or Initialize reports 9805 and submits nothing.
	 */
	private String merId = ""; //商户号
	private String merOrderNo = ""; //商户订单号
	private String tranDate = ""; //商户订单交易日期
	private String tranTime = ""; //商户订单交易时间
	/**
	 * Kept as a String and forwarded as "OrderAmt" with no parsing or format check.
	 */
	private String orderAmt = ""; //支付订单金额
	private String tranType = ""; //交易类型
	private String busiType = ""; //产品类型
	private String curryNo = ""; //交易币种
	private String splitType = ""; //分账模式
	private String splitMethod = ""; //分账方式
	private String merSplitMsg = ""; //商户分账信息
	private String bankInstNo = ""; //银行机构代码
	private String merPageUrl = ""; //商户页面端回调地址
	private String merBgUrl = ""; //商户后台端回调地址
	private String commodityMsg = ""; //商品描述
	private String merResv = ""; //商户保留域
	private String tranReserved = ""; //交易保留域
	private String cardTranData = ""; //卡类交易保留域
	private String payTimeOut = ""; //支付超时时间
	private String timeStamp = ""; //时间戳
	private String remoteAddr = ""; //客户端ip地址
	private String riskData = ""; //风控数据
	/**
	 * Same rule as merId: a value that is empty after trimming stops Initialize with 9805.
	 */
	private String signature = ""; //加密签名
	
	/**
	 * Getters return the stored value untrimmed; trimming happens in Initialize.
	 */
	public String getAccessType() {
		return accessType;
	}
	public String getAcqCode() {
		return acqCode;
	}
	public String getBankInstNo() {
		return bankInstNo;
	}
	public String getBusiType() {
		return busiType;
	}
	public String getCardTranData() {
		return cardTranData;
	}
	public String getCommodityMsg() {
		return commodityMsg;
	}
	public String getCurryNo() {
		return curryNo;
	}
	public String getInstuId() {
		return instuId;
	}
	public String getMerBgUrl() {
		return merBgUrl;
	}
	public String getMerId() {
		return merId;
	}
	public String getMerOrderNo() {
		return merOrderNo;
	}
	public String getMerPageUrl() {
		return merPageUrl;
	}
	public String getMerResv() {
		return merResv;
	}
	public String getMerSplitMsg() {
		return merSplitMsg;
	}
	public String getOrderAmt() {
		return orderAmt;
	}
	public String getPayTimeOut() {
		return payTimeOut;
	}
	public String getRemoteAddr() {
		return remoteAddr;
	}
	public String getRiskData() {
		return riskData;
	}
	public String getSignature() {
		return signature;
	}
	public String getSplitMethod() {
		return splitMethod;
	}
	public String getSplitType() {
		return splitType;
	}
	public String getTimeStamp() {
		return timeStamp;
	}
	public String getTranDate() {
		return tranDate;
	}
	public String getTranReserved() {
		return tranReserved;
	}
	public String getTranTime() {
		return tranTime;
	}
	public String getTranType() {
		return tranType;
	}
	public String getVersion() {
		return version;
	}
	/**
	 * Setters store any value, null included, with no trimming or checks; a null stored here makes
	 * Initialize throw when it later trims that field.
	 */
	public void setAccessType(String accessType) {
		this.accessType = accessType;
	}
	public void setAcqCode(String acqCode) {
		this.acqCode = acqCode;
	}
	public void setBankInstNo(String bankInstNo) {
		this.bankInstNo = bankInstNo;
	}
	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}
	public void setCardTranData(String cardTranData) {
		this.cardTranData = cardTranData;
	}
	public void setCommodityMsg(String commodityMsg) {
		this.commodityMsg = commodityMsg;
	}
	public void setCurryNo(String curryNo) {
		this.curryNo = curryNo;
	}
	public void setInstuId(String instuId) {
		this.instuId = instuId;
	}
	public void setMerBgUrl(String merBgUrl) {
		this.merBgUrl = merBgUrl;
	}
	public void setMerId(String merId) {
		this.merId = merId;
	}
	public void setMerOrderNo(String merOrderNo) {
		this.merOrderNo = merOrderNo;
	}
	public void setMerPageUrl(String merPageUrl) {
		this.merPageUrl = merPageUrl;
	}
	public void setMerResv(String merResv) {
		this.merResv = merResv;
	}
	public void setMerSplitMsg(String merSplitMsg) {
		this.merSplitMsg = merSplitMsg;
	}
	public void setOrderAmt(String orderAmt) {
		this.orderAmt = orderAmt;
	}
	public void setPayTimeOut(String payTimeOut) {
		this.payTimeOut = payTimeOut;
	}
	public void setRemoteAddr(String remoteAddr) {
		this.remoteAddr = remoteAddr;
	}
	public void setRiskData(String riskData) {
		this.riskData = riskData;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
	public void setSplitMethod(String splitMethod) {
		this.splitMethod = splitMethod;
	}
	public void setSplitType(String splitType) {
		this.splitType = splitType;
	}
	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
	public void setTranDate(String tranDate) {
		this.tranDate = tranDate;
	}
	public void setTranReserved(String tranReserved) {
		this.tranReserved = tranReserved;
	}
	public void setTranTime(String tranTime) {
		this.tranTime = tranTime;
	}
	public void setTranType(String tranType) {
		this.tranType = tranType;
	}
	public void setVersion(String version) {
		this.version = version;
	} 

}
