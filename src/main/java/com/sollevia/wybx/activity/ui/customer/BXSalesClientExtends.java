/*
 * Client record with identity, contact, card, address and birthday fields plus a count, an add
 * type and a select flag, exposed through plain getters and setters. Its equals picks the matching
 * rule from the static CustomerImportOrDeleteActivity.fromWhere rather than from the two objects
 * alone, so the same pair can compare differently as that field changes.
 */
package com.sollevia.wybx.activity.ui.customer;

import com.sollevia.util.StringUtils;

public class BXSalesClientExtends {
	private String cid;
	private Long salesId;
	private String name;
	private String mobile;
	private Integer sex;
	private String logoImg;
	private String mail;
	private Integer cardType;
	private String cardNo;
	private String remarks;
	private Long province;
	private Long city;
	private Long county;
	private String address;
	private String majorInfo;
	private Long birthday;
	
	/**
	 * mCount, addType and isSelect take no part in equals.
	 */
	private Integer mCount;
	private Integer addType;
	
	private int isSelect;
	
	

	
	@Override
	public boolean equals(Object o) {
		if(o instanceof BXSalesClientExtends){
			BXSalesClientExtends b = (BXSalesClientExtends)o;
			String a_mobile = b.getMobile();
			String a_name = b.getName();
			String a_cid = b.getCid();
			// In these four modes two clients match only by cid: the other's cid must be non-null,
			// non-empty and equal to this one's.
			if("CUSTOMER_FROM_WHERE".equals(CustomerImportOrDeleteActivity.fromWhere)
					||"CUSTOMER_DELETE".equals(CustomerImportOrDeleteActivity.fromWhere)
					||"CUSTOMER_WISH".equals(CustomerImportOrDeleteActivity.fromWhere)
					||"CUSTOMER_PRESENT_INSURANCE".equals(CustomerImportOrDeleteActivity.fromWhere)){
				// A cid that is null or "" on the other object never matches, even against an
				// identical one.
				if(a_cid != null && !"".equals(a_cid) && a_cid.equals(this.cid)){
					return true;
				}else{
					return false;
				}
			}else{
				// In any other mode the other's name must be non-null and equal to this name, so
				// two clients both lacking a name never match.
				if(a_name != null && a_name.equals(this.name)){
					
					// Mobiles then match when both are empty or when both are non-empty and equal;
					// one empty and one filled means no match.
					if((StringUtils.isEmpty(a_mobile) && StringUtils.isEmpty(this.mobile))||(!StringUtils.isEmpty(a_mobile) && !StringUtils.isEmpty(this.mobile) && a_mobile.equals(this.mobile))){
						return true;
					}
					
				}
			}
		}
		return false;
	}
	public Integer getAddType() {
		return addType;
	}
	public String getAddress() {
		return address;
	}
	public Long getBirthday() {
		return birthday;
	}
	public String getCardNo() {
		return cardNo;
	}
	public Integer getCardType() {
		return cardType;
	}
	public String getCid() {
		return cid;
	}
	public Long getCity() {
		return city;
	}
	public Long getCounty() {
		return county;
	}
	public int getIsSelect() {
		return isSelect;
	}
	public String getLogoImg() {
		return logoImg;
	}
	public String getMail() {
		return mail;
	}
	public String getMajorInfo() {
		return majorInfo;
	}
	public String getMobile() {
		return mobile;
	}
	public String getName() {
		return name;
	}
	public Long getProvince() {
		return province;
	}
	public String getRemarks() {
		return remarks;
	}
	public Long getSalesId() {
		return salesId;
	}
	public Integer getSex() {
		return sex;
	}
	public Integer getmCount() {
		return mCount;
	}
	public void setAddType(Integer addType) {
		this.addType = addType;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setBirthday(Long birthday) {
		this.birthday = birthday;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}
	public void setCid(String cid) {
		this.cid = cid;
	}
	public void setCity(Long city) {
		this.city = city;
	}
	public void setCounty(Long county) {
		this.county = county;
	}
	public void setIsSelect(int isSelect) {
		this.isSelect = isSelect;
	}
	public void setLogoImg(String logoImg) {
		this.logoImg = logoImg;
	}
	public void setMail(String mail) {
		this.mail = mail;
	}
	public void setMajorInfo(String majorInfo) {
		this.majorInfo = majorInfo;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setProvince(Long province) {
		this.province = province;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public void setSalesId(Long salesId) {
		this.salesId = salesId;
	}
	public void setSex(Integer sex) {
		this.sex = sex;
	}
	public void setmCount(Integer mCount) {
		this.mCount = mCount;
	}



	

}
