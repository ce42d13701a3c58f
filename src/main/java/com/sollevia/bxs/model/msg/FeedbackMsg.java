/*
 * Wraps a fastjson JSONObject that holds a feedback message with thirteen keys, and gives typed
 * getters and setters over it. Instance getters read the backing object mObj through ConvertUtils
 * and keep the results in a per-instance value cache. Instance setters update that cache, then
 * mObj, then notify an optional RpcObjectObserver with the key name. Static get/set methods do the
 * same conversion on any JSONObject, and the *From helpers apply it to another
 * RpcConvertInterface's JSON. The static name and type tables are built once, on first use, under
 * a class lock. mChanged is set by setters, merge and _setField, and it is reset by convertFrom.
 */
package com.sollevia.bxs.model.msg;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Because it implements both BaseInterface and RpcConvertInterface, an instance can be the source
 * or the target of convertFrom/convertTo and can be read by the static *From helpers.
 */
public class FeedbackMsg implements BaseInterface ,RpcConvertInterface,Serializable,Cloneable
{
		private static final boolean mHasConfusionField=false;
		/**
		 * Each FIELD_*_CONFUSION constant equals its FIELD_* name, which matches the identity
		 * entries that checkAndInitial puts in both name maps.
		 */
		public static final String FIELD_CLIENTAGE="clientAge";
		public static final String FIELD_CLIENTAGE_CONFUSION="clientAge";
		public static final String FIELD_CLIENTNAME="clientName";
		public static final String FIELD_CLIENTNAME_CONFUSION="clientName";
		public static final String FIELD_CREATETIME="createTime";
		public static final String FIELD_CREATETIME_CONFUSION="createTime";
		public static final String FIELD_ICONURL="iconUrl";
		public static final String FIELD_ICONURL_CONFUSION="iconUrl";
		public static final String FIELD_ID="id";
		public static final String FIELD_ID_CONFUSION="id";
		public static final String FIELD_INSUREDAMOUNT="insuredAmount";
		public static final String FIELD_INSUREDAMOUNT_CONFUSION="insuredAmount";
		public static final String FIELD_INSUREDAMOUNTSTR="insuredAmountStr";
		public static final String FIELD_INSUREDAMOUNTSTR_CONFUSION="insuredAmountStr";
		public static final String FIELD_MSGCONTENT="msgContent";
		public static final String FIELD_MSGCONTENT_CONFUSION="msgContent";
		public static final String FIELD_PLANBOOKRESULTURL="planbookResultUrl";
		public static final String FIELD_PLANBOOKRESULTURL_CONFUSION="planbookResultUrl";
		public static final String FIELD_READTIMEINFO="readTimeInfo";
		public static final String FIELD_READTIMEINFO_CONFUSION="readTimeInfo";
		public static final String FIELD_READED="readed";
		public static final String FIELD_READED_CONFUSION="readed";
		public static final String FIELD_SEXINFO="sexInfo";
		public static final String FIELD_SEXINFO_CONFUSION="sexInfo";
		public static final String FIELD_SHARETIME="shareTime";
		public static final String FIELD_SHARETIME_CONFUSION="shareTime";
		/**
		 * Maps each raw key to its confusion name. Every entry maps a name to itself, so lookups
		 * in either direction leave keys unchanged.
		 */
		private static HashMap<String,String> mFieldToConfusionMap=null;
		private static HashMap<String,String> mConfusionToFieldMap=null;
		/**
		 * Declared type per key. clientAge and readed are registered with primitive classes, which
		 * matches their int and boolean accessors that default to 0 and false.
		 */
		private static HashMap<String,Class<?>>  mFieldTypeMap=null;
		/**
		 * checkAndInitial creates this map but never puts anything in it, so every lookup in it
		 * returns null.
		 */
		private static HashMap<String,Class<?>[]>  mGenricFieldTypeMap=null;
		/**
		 * Backing JSON. It may be null until a setter, merge, _setField or _getAsObject creates an
		 * empty one through checkAndCreate, and it can be shared with other objects when a
		 * conversion is not cloned.
		 */
		protected JSONObject mObj;
		/**
		 * Set true by every setter, merge and _setField, and cleared only by convertFrom, so a
		 * freshly converted object reads as unchanged.
		 */
		protected boolean mChanged;
		protected RpcObjectObserver mObserver;
		/**
		 * Created lazily and holds converted getter results keyed by field name. Null is never
		 * stored, so a missing key is converted again on every get.
		 */
		private ConcurrentHashMap<String,Object> mValueCache=null;
		public FeedbackMsg(){}
		public FeedbackMsg(JSONObject obj,boolean isConfusion){this(obj,isConfusion,false);}
		/**
		 * Adopts the JSON as it is unless isCloned is set. If obj is null, convertFrom returns
		 * false and mObj stays null.
		 */
		public FeedbackMsg(JSONObject obj,boolean isConfusion,boolean isCloned){
		this();
		convertFrom(obj,isConfusion,isCloned);}
		public FeedbackMsg(BaseInterface model){this(model,false,false);}
		public FeedbackMsg(BaseInterface model,boolean isConfusion){this(model,isConfusion,false);}
		/**
		 * Takes the other model's raw JSON. Without isCloned both objects share one map, so writes
		 * through either one change the same data.
		 */
		public FeedbackMsg(BaseInterface model,boolean isConfusion,boolean isCloned){
		this();
		convertFrom(model,isConfusion,isCloned);}
		/**
		 * A null name returns null at once. Otherwise the lookup goes to mGenricFieldTypeMap,
		 * which checkAndInitial leaves empty.
		 */
		public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		if(fieldName==null)return null;
		checkAndInitial();
		Class<?>[] ret=mGenricFieldTypeMap.get(fieldName);
		return ret;}
		/**
		 * The null check on mFieldTypeMap sits inside the class lock, so concurrent first callers
		 * build the tables only once. All four maps are assigned in the same block, and every
		 * reader of them calls this method first.
		 */
		private static void checkAndInitial(){
		synchronized(FeedbackMsg.class)
		{
			if(mFieldTypeMap==null)
			{
				mGenricFieldTypeMap=new HashMap<String,Class<?>[] >();
				
				mFieldTypeMap=new HashMap<String,Class<?> >();
				mFieldToConfusionMap=new HashMap<String,String>();
				mConfusionToFieldMap=new HashMap<String,String>();
					mFieldToConfusionMap.put("clientAge","clientAge");
					mFieldToConfusionMap.put("clientName","clientName");
					mFieldToConfusionMap.put("createTime","createTime");
					mFieldToConfusionMap.put("iconUrl","iconUrl");
					mFieldToConfusionMap.put("id","id");
					mFieldToConfusionMap.put("insuredAmount","insuredAmount");
					mFieldToConfusionMap.put("insuredAmountStr","insuredAmountStr");
					mFieldToConfusionMap.put("msgContent","msgContent");
					mFieldToConfusionMap.put("planbookResultUrl","planbookResultUrl");
					mFieldToConfusionMap.put("readTimeInfo","readTimeInfo");
					mFieldToConfusionMap.put("readed","readed");
					mFieldToConfusionMap.put("sexInfo","sexInfo");
					mFieldToConfusionMap.put("shareTime","shareTime");
					mConfusionToFieldMap.put("clientAge","clientAge");
					mConfusionToFieldMap.put("clientName","clientName");
					mConfusionToFieldMap.put("createTime","createTime");
					mConfusionToFieldMap.put("iconUrl","iconUrl");
					mConfusionToFieldMap.put("id","id");
					mConfusionToFieldMap.put("insuredAmount","insuredAmount");
					mConfusionToFieldMap.put("insuredAmountStr","insuredAmountStr");
					mConfusionToFieldMap.put("msgContent","msgContent");
					mConfusionToFieldMap.put("planbookResultUrl","planbookResultUrl");
					mConfusionToFieldMap.put("readTimeInfo","readTimeInfo");
					mConfusionToFieldMap.put("readed","readed");
					mConfusionToFieldMap.put("sexInfo","sexInfo");
					mConfusionToFieldMap.put("shareTime","shareTime");
									// Only clientAge and readed use primitive classes. The other
									// numeric keys use wrapper classes, so _getFieldType reports
									// Long or Double for them.
									mFieldTypeMap.put("clientAge",Integer.TYPE);
					
									mFieldTypeMap.put("clientName",String.class);
					
									mFieldTypeMap.put("createTime",Long.class);
					
									mFieldTypeMap.put("iconUrl",String.class);
					
									mFieldTypeMap.put("id",Long.class);
					
									mFieldTypeMap.put("insuredAmount",Double.class);
					
									mFieldTypeMap.put("insuredAmountStr",String.class);
					
									mFieldTypeMap.put("msgContent",String.class);
					
									mFieldTypeMap.put("planbookResultUrl",String.class);
					
									mFieldTypeMap.put("readTimeInfo",String.class);
					
									mFieldTypeMap.put("readed",Boolean.TYPE);
					
									mFieldTypeMap.put("sexInfo",String.class);
					
									mFieldTypeMap.put("shareTime",Long.class);
				
			}
		}}
		
		/**
		 * Reads clientAge from another RpcConvertInterface's JSON. A null source, a missing key or
		 * a failed conversion all yield 0.
		 */
		public static int clientAgeFrom(RpcConvertInterface jsonObj){
		
		Integer temp=(jsonObj==null?null:getClientAgeObj(jsonObj._getRpcJSONObject()));
		if(temp!=null)return (int)temp;
		return 0;}
			/**
			 * Same pattern for the object-typed keys that follow: a null source, a missing key or
			 * a failed conversion gives null.
			 */
			public static String clientNameFrom(RpcConvertInterface jsonObj){
		
		String temp=(jsonObj==null?null:getClientNameObj(jsonObj._getRpcJSONObject()));
		if(temp!=null)return (String)temp;
		return null;}
			public static Long createTimeFrom(RpcConvertInterface jsonObj){
		
		Long temp=(jsonObj==null?null:getCreateTimeObj(jsonObj._getRpcJSONObject()));
		if(temp!=null)return (Long)temp;
		return null;}
			public static String iconUrlFrom(RpcConvertInterface jsonObj){
		
		String temp=(jsonObj==null?null:getIconUrlObj(jsonObj._getRpcJSONObject()));
		if(temp!=null)return (String)temp;
		return null;}
			public static Long idFrom(RpcConvertInterface jsonObj){
		
		Long temp=(jsonObj==null?null:getIdObj(jsonObj._getRpcJSONObject()));
		if(temp!=null)return (Long)temp;
		return null;}
			public static Double insuredAmountFrom(RpcConvertInterface jsonObj){
		
		Double temp=(jsonObj==null?null:getInsuredAmountObj(jsonObj._getRpcJSONObject()));
		if(temp!=null)return (Double)temp;
		return null;}
			public static String insuredAmountStrFrom(RpcConvertInterface jsonObj){
		
		String temp=(jsonObj==null?null:getInsuredAmountStrObj(jsonObj._getRpcJSONObject()));
		if(temp!=null)return (String)temp;
		return null;}
			public static String msgContentFrom(RpcConvertInterface jsonObj){
		
		String temp=(jsonObj==null?null:getMsgContentObj(jsonObj._getRpcJSONObject()));
		if(temp!=null)return (String)temp;
		return null;}
			public static String planbookResultUrlFrom(RpcConvertInterface jsonObj){
		
		String temp=(jsonObj==null?null:getPlanbookResultUrlObj(jsonObj._getRpcJSONObject()));
		if(temp!=null)return (String)temp;
		return null;}
			public static String readTimeInfoFrom(RpcConvertInterface jsonObj){
		
		String temp=(jsonObj==null?null:getReadTimeInfoObj(jsonObj._getRpcJSONObject()));
		if(temp!=null)return (String)temp;
		return null;}
			/**
			 * The boolean counterpart: an absent or unconvertible readed value reads as false.
			 */
			public static boolean readedFrom(RpcConvertInterface jsonObj){
		
		Boolean temp=(jsonObj==null?null:getReadedObj(jsonObj._getRpcJSONObject()));
		if(temp!=null)return (boolean)temp;
		return false;}
			public static String sexInfoFrom(RpcConvertInterface jsonObj){
		
		String temp=(jsonObj==null?null:getSexInfoObj(jsonObj._getRpcJSONObject()));
		if(temp!=null)return (String)temp;
		return null;}
			public static Long shareTimeFrom(RpcConvertInterface jsonObj){
		
		Long temp=(jsonObj==null?null:getShareTimeObj(jsonObj._getRpcJSONObject()));
		if(temp!=null)return (Long)temp;
		return null;}
				
			public static FeedbackMsg createFrom(JSONObject jsonObj,boolean isConfusion){
			  return createFrom(jsonObj,isConfusion,false);}
			public static FeedbackMsg createFrom(JSONObject jsonObj,boolean isConfusion,boolean isCloned){
			  return createFrom((Object)jsonObj,isConfusion,isCloned);}
			public static FeedbackMsg createFrom(BaseInterface obj){
			  return createFrom(obj,false,false);}
			public static FeedbackMsg createFrom(BaseInterface obj,boolean isConfusion){
			  return createFrom(obj,isConfusion,false);}
			public static FeedbackMsg createFrom(BaseInterface obj,boolean isConfusion,boolean isCloned){
			  return createFrom((Object)obj,isConfusion,isCloned);}
			public static FeedbackMsg createFrom(String jsonStr){
			  return createFrom(jsonStr,false,false);}
			public static FeedbackMsg createFrom(String jsonStr,boolean isConfusion){
			  return createFrom(jsonStr,isConfusion,false);}
			public static FeedbackMsg createFrom(String jsonStr,boolean isConfusion,boolean isCloned){
			  return createFrom((Object)jsonStr,isConfusion,isCloned);}
			/**
			 * Every createFrom overload ends here. The result is null whenever convertFrom rejects
			 * the input, for example null, a type other than JSONObject, BaseInterface or String,
			 * or a string that does not start with "{". A string such as "{bad" makes parseObject
			 * throw, and that exception is not caught here.
			 */
			public static FeedbackMsg createFrom(Object objJson,boolean isConfusion,boolean isCloned)
			{
				FeedbackMsg temp=new FeedbackMsg();
				if(temp.convertFrom(objJson,isConfusion,isCloned))
					return temp;
				return null;
			}
			
		/**
		 * Primitive setters always write the key and cannot remove it. Any exception from put is
		 * printed and swallowed.
		 */
		public static void setClientAge(int value,JSONObject obj){
			if(obj==null)return;
			try
			{
			
					obj.put("clientAge",value);
			}
			catch(Exception ee){ee.printStackTrace();}
			}
	
		/**
		 * Object setters remove the key on null instead of storing a JSON null. A later get then
		 * returns null, and the key no longer appears in toString.
		 */
		public static void setClientName(String value,JSONObject obj){
			if(obj==null)return;
			try
			{
			
					if(value==null){
					   obj.remove("clientName");
					   return;
					   }
					else
					  obj.put("clientName",value);
			}
			catch(Exception ee){ee.printStackTrace();}
			}
	
		public static void setCreateTime(Long value,JSONObject obj){
			if(obj==null)return;
			try
			{
			
					if(value==null){
					   obj.remove("createTime");
					   return;
					   }
					else
					  obj.put("createTime",(value==null?null:value));
			}
			catch(Exception ee){ee.printStackTrace();}
			}
	
		public static void setIconUrl(String value,JSONObject obj){
			if(obj==null)return;
			try
			{
			
					if(value==null){
					   obj.remove("iconUrl");
					   return;
					   }
					else
					  obj.put("iconUrl",value);
			}
			catch(Exception ee){ee.printStackTrace();}
			}
	
		public static void setId(Long value,JSONObject obj){
			if(obj==null)return;
			try
			{
			
					if(value==null){
					   obj.remove("id");
					   return;
					   }
					else
					  obj.put("id",(value==null?null:value));
			}
			catch(Exception ee){ee.printStackTrace();}
			}
	
		public static void setInsuredAmount(Double value,JSONObject obj){
			if(obj==null)return;
			try
			{
			
					if(value==null){
					   obj.remove("insuredAmount");
					   return;
					   }
					else
					  obj.put("insuredAmount",(value==null?null:value));
			}
			catch(Exception ee){ee.printStackTrace();}
			}
	
		public static void setInsuredAmountStr(String value,JSONObject obj){
			if(obj==null)return;
			try
			{
			
					if(value==null){
					   obj.remove("insuredAmountStr");
					   return;
					   }
					else
					  obj.put("insuredAmountStr",value);
			}
			catch(Exception ee){ee.printStackTrace();}
			}
	
		public static void setMsgContent(String value,JSONObject obj){
			if(obj==null)return;
			try
			{
			
					if(value==null){
					   obj.remove("msgContent");
					   return;
					   }
					else
					  obj.put("msgContent",value);
			}
			catch(Exception ee){ee.printStackTrace();}
			}
	
		public static void setPlanbookResultUrl(String value,JSONObject obj){
			if(obj==null)return;
			try
			{
			
					if(value==null){
					   obj.remove("planbookResultUrl");
					   return;
					   }
					else
					  obj.put("planbookResultUrl",value);
			}
			catch(Exception ee){ee.printStackTrace();}
			}
	
		public static void setReadTimeInfo(String value,JSONObject obj){
			if(obj==null)return;
			try
			{
			
					if(value==null){
					   obj.remove("readTimeInfo");
					   return;
					   }
					else
					  obj.put("readTimeInfo",value);
			}
			catch(Exception ee){ee.printStackTrace();}
			}
	
		public static void setReaded(boolean value,JSONObject obj){
			if(obj==null)return;
			try
			{
			
					obj.put("readed",value);
			}
			catch(Exception ee){ee.printStackTrace();}
			}
	
		public static void setSexInfo(String value,JSONObject obj){
			if(obj==null)return;
			try
			{
			
					if(value==null){
					   obj.remove("sexInfo");
					   return;
					   }
					else
					  obj.put("sexInfo",value);
			}
			catch(Exception ee){ee.printStackTrace();}
			}
	
		public static void setShareTime(Long value,JSONObject obj){
			if(obj==null)return;
			try
			{
			
					if(value==null){
					   obj.remove("shareTime");
					   return;
					   }
					else
					  obj.put("shareTime",(value==null?null:value));
			}
			catch(Exception ee){ee.printStackTrace();}
			}
	
		/**
		 * Each static *Obj getter reads the raw value with obj.get and passes it to ConvertUtils
		 * with the target class. A null obj passes null in, and any exception is printed and
		 * turned into a null result.
		 */
		public static Integer getClientAgeObj(JSONObject obj){
		
		Integer ret=null;
		try{
		ret=(Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("clientAge"),Integer.class,null,0, false);
		}catch(Exception ee){ee.printStackTrace();}
		return ret;}
		public static String getClientNameObj(JSONObject obj){
		
		String ret=null;
		try{
		ret=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("clientName"),String.class,null,0, false);
		}catch(Exception ee){ee.printStackTrace();}
		return ret;}
		public static Long getCreateTimeObj(JSONObject obj){
		
		Long ret=null;
		try{
		ret=(Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("createTime"),Long.class,null,0, false);
		}catch(Exception ee){ee.printStackTrace();}
		return ret;}
		public static String getIconUrlObj(JSONObject obj){
		
		String ret=null;
		try{
		ret=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("iconUrl"),String.class,null,0, false);
		}catch(Exception ee){ee.printStackTrace();}
		return ret;}
		public static Long getIdObj(JSONObject obj){
		
		Long ret=null;
		try{
		ret=(Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("id"),Long.class,null,0, false);
		}catch(Exception ee){ee.printStackTrace();}
		return ret;}
		public static Double getInsuredAmountObj(JSONObject obj){
		
		Double ret=null;
		try{
		ret=(Double)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("insuredAmount"),Double.class,null,0, false);
		}catch(Exception ee){ee.printStackTrace();}
		return ret;}
		public static String getInsuredAmountStrObj(JSONObject obj){
		
		String ret=null;
		try{
		ret=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("insuredAmountStr"),String.class,null,0, false);
		}catch(Exception ee){ee.printStackTrace();}
		return ret;}
		public static String getMsgContentObj(JSONObject obj){
		
		String ret=null;
		try{
		ret=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("msgContent"),String.class,null,0, false);
		}catch(Exception ee){ee.printStackTrace();}
		return ret;}
		public static String getPlanbookResultUrlObj(JSONObject obj){
		
		String ret=null;
		try{
		ret=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("planbookResultUrl"),String.class,null,0, false);
		}catch(Exception ee){ee.printStackTrace();}
		return ret;}
		public static String getReadTimeInfoObj(JSONObject obj){
		
		String ret=null;
		try{
		ret=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("readTimeInfo"),String.class,null,0, false);
		}catch(Exception ee){ee.printStackTrace();}
		return ret;}
		public static Boolean getReadedObj(JSONObject obj){
		
		Boolean ret=null;
		try{
		ret=(Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("readed"),Boolean.class,null,0, false);
		}catch(Exception ee){ee.printStackTrace();}
		return ret;}
		public static String getSexInfoObj(JSONObject obj){
		
		String ret=null;
		try{
		ret=(String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("sexInfo"),String.class,null,0, false);
		}catch(Exception ee){ee.printStackTrace();}
		return ret;}
		public static Long getShareTimeObj(JSONObject obj){
		
		Long ret=null;
		try{
		ret=(Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get("shareTime"),Long.class,null,0, false);
		}catch(Exception ee){ee.printStackTrace();}
		return ret;}

		/**
		 * Unboxes with a default, giving 0 when the key is missing or does not convert.
		 */
		public static int getClientAge(JSONObject jsonObj){
		
		Integer temp=getClientAgeObj(jsonObj);
		if(temp!=null)return (int)temp;
		return 0;}
			public static String getClientName(JSONObject jsonObj){
		
		String temp=getClientNameObj(jsonObj);
		if(temp!=null)return (String)temp;
		return null;}
			public static Long getCreateTime(JSONObject jsonObj){
		
		Long temp=getCreateTimeObj(jsonObj);
		if(temp!=null)return (Long)temp;
		return null;}
			public static String getIconUrl(JSONObject jsonObj){
		
		String temp=getIconUrlObj(jsonObj);
		if(temp!=null)return (String)temp;
		return null;}
			public static Long getId(JSONObject jsonObj){
		
		Long temp=getIdObj(jsonObj);
		if(temp!=null)return (Long)temp;
		return null;}
			public static Double getInsuredAmount(JSONObject jsonObj){
		
		Double temp=getInsuredAmountObj(jsonObj);
		if(temp!=null)return (Double)temp;
		return null;}
			public static String getInsuredAmountStr(JSONObject jsonObj){
		
		String temp=getInsuredAmountStrObj(jsonObj);
		if(temp!=null)return (String)temp;
		return null;}
			public static String getMsgContent(JSONObject jsonObj){
		
		String temp=getMsgContentObj(jsonObj);
		if(temp!=null)return (String)temp;
		return null;}
			public static String getPlanbookResultUrl(JSONObject jsonObj){
		
		String temp=getPlanbookResultUrlObj(jsonObj);
		if(temp!=null)return (String)temp;
		return null;}
			public static String getReadTimeInfo(JSONObject jsonObj){
		
		String temp=getReadTimeInfoObj(jsonObj);
		if(temp!=null)return (String)temp;
		return null;}
			/**
			 * Gives false when readed is missing or does not convert to a Boolean.
			 */
			public static boolean getReaded(JSONObject jsonObj){
		
		Boolean temp=getReadedObj(jsonObj);
		if(temp!=null)return (boolean)temp;
		return false;}
			public static String getSexInfo(JSONObject jsonObj){
		
		String temp=getSexInfoObj(jsonObj);
		if(temp!=null)return (String)temp;
		return null;}
			public static Long getShareTime(JSONObject jsonObj){
		
		Long temp=getShareTimeObj(jsonObj);
		if(temp!=null)return (Long)temp;
		return null;}

		/**
		 * Instance getters check the cache first, then convert from mObj and cache the result. For
		 * example, with mObj {"clientAge":30}, if the conversion yields 30, that 30 is cached and
		 * later calls return it without reading mObj. Edits made directly to the map from
		 * _getRawJSONObject are not seen for keys that are already cached.
		 */
		public int getClientAge(){
		// With no backing object, this returns the default without creating one, unlike the
		// setters.
		if(mObj==null)return 0;
		Integer temp=(Integer)_getFromCache("clientAge");
		if(temp!=null)return (int)temp;
		temp=getClientAgeObj(mObj);
		_setToCache("clientAge",temp);
		if(temp!=null)return (int)temp;
		return 0;}
		public String getClientName(){
		if(mObj==null)return null;
		String temp=(String)_getFromCache("clientName");
		if(temp!=null)return temp;
		temp=getClientNameObj(mObj);
		_setToCache("clientName",temp);
		if(temp!=null)return temp;
		return null;}
		public Long getCreateTime(){
		if(mObj==null)return null;
		Long temp=(Long)_getFromCache("createTime");
		if(temp!=null)return temp;
		temp=getCreateTimeObj(mObj);
		_setToCache("createTime",temp);
		if(temp!=null)return temp;
		return null;}
		public String getIconUrl(){
		if(mObj==null)return null;
		String temp=(String)_getFromCache("iconUrl");
		if(temp!=null)return temp;
		temp=getIconUrlObj(mObj);
		_setToCache("iconUrl",temp);
		if(temp!=null)return temp;
		return null;}
		public Long getId(){
		if(mObj==null)return null;
		Long temp=(Long)_getFromCache("id");
		if(temp!=null)return temp;
		temp=getIdObj(mObj);
		_setToCache("id",temp);
		if(temp!=null)return temp;
		return null;}
		public Double getInsuredAmount(){
		if(mObj==null)return null;
		Double temp=(Double)_getFromCache("insuredAmount");
		if(temp!=null)return temp;
		temp=getInsuredAmountObj(mObj);
		_setToCache("insuredAmount",temp);
		if(temp!=null)return temp;
		return null;}
		public String getInsuredAmountStr(){
		if(mObj==null)return null;
		String temp=(String)_getFromCache("insuredAmountStr");
		if(temp!=null)return temp;
		temp=getInsuredAmountStrObj(mObj);
		_setToCache("insuredAmountStr",temp);
		if(temp!=null)return temp;
		return null;}
		public String getMsgContent(){
		if(mObj==null)return null;
		String temp=(String)_getFromCache("msgContent");
		if(temp!=null)return temp;
		temp=getMsgContentObj(mObj);
		_setToCache("msgContent",temp);
		if(temp!=null)return temp;
		return null;}
		public String getPlanbookResultUrl(){
		if(mObj==null)return null;
		String temp=(String)_getFromCache("planbookResultUrl");
		if(temp!=null)return temp;
		temp=getPlanbookResultUrlObj(mObj);
		_setToCache("planbookResultUrl",temp);
		if(temp!=null)return temp;
		return null;}
		public String getReadTimeInfo(){
		if(mObj==null)return null;
		String temp=(String)_getFromCache("readTimeInfo");
		if(temp!=null)return temp;
		temp=getReadTimeInfoObj(mObj);
		_setToCache("readTimeInfo",temp);
		if(temp!=null)return temp;
		return null;}
		public boolean getReaded(){
		if(mObj==null)return false;
		Boolean temp=(Boolean)_getFromCache("readed");
		if(temp!=null)return (boolean)temp;
		temp=getReadedObj(mObj);
		_setToCache("readed",temp);
		if(temp!=null)return (boolean)temp;
		return false;}
		public String getSexInfo(){
		if(mObj==null)return null;
		String temp=(String)_getFromCache("sexInfo");
		if(temp!=null)return temp;
		temp=getSexInfoObj(mObj);
		_setToCache("sexInfo",temp);
		if(temp!=null)return temp;
		return null;}
		public Long getShareTime(){
		if(mObj==null)return null;
		Long temp=(Long)_getFromCache("shareTime");
		if(temp!=null)return temp;
		temp=getShareTimeObj(mObj);
		_setToCache("shareTime",temp);
		if(temp!=null)return temp;
		return null;}

		/**
		 * The order is: mark changed, make sure mObj exists, update the cache, write the JSON,
		 * then notify the observer with the key name. An observer that reads back through a getter
		 * therefore sees the new value.
		 */
		public void setClientAge(int value){
		mChanged=true;
		checkAndCreate();
		_setToCache("clientAge",value);
		setClientAge(value,mObj);
		if(mObserver!=null)mObserver.onChanged("clientAge");
		}
		/**
		 * A null value removes both the cache entry and the JSON key, so getClientName then falls
		 * back to converting mObj and returns null.
		 */
		public void setClientName(String value){
		mChanged=true;
		checkAndCreate();
		_setToCache("clientName",value);
		setClientName(value,mObj);
		if(mObserver!=null)mObserver.onChanged("clientName");
		}
		public void setCreateTime(Long value){
		mChanged=true;
		checkAndCreate();
		_setToCache("createTime",value);
		setCreateTime(value,mObj);
		if(mObserver!=null)mObserver.onChanged("createTime");
		}
		public void setIconUrl(String value){
		mChanged=true;
		checkAndCreate();
		_setToCache("iconUrl",value);
		setIconUrl(value,mObj);
		if(mObserver!=null)mObserver.onChanged("iconUrl");
		}
		public void setId(Long value){
		mChanged=true;
		checkAndCreate();
		_setToCache("id",value);
		setId(value,mObj);
		if(mObserver!=null)mObserver.onChanged("id");
		}
		public void setInsuredAmount(Double value){
		mChanged=true;
		checkAndCreate();
		_setToCache("insuredAmount",value);
		setInsuredAmount(value,mObj);
		if(mObserver!=null)mObserver.onChanged("insuredAmount");
		}
		public void setInsuredAmountStr(String value){
		mChanged=true;
		checkAndCreate();
		_setToCache("insuredAmountStr",value);
		setInsuredAmountStr(value,mObj);
		if(mObserver!=null)mObserver.onChanged("insuredAmountStr");
		}
		public void setMsgContent(String value){
		mChanged=true;
		checkAndCreate();
		_setToCache("msgContent",value);
		setMsgContent(value,mObj);
		if(mObserver!=null)mObserver.onChanged("msgContent");
		}
		public void setPlanbookResultUrl(String value){
		mChanged=true;
		checkAndCreate();
		_setToCache("planbookResultUrl",value);
		setPlanbookResultUrl(value,mObj);
		if(mObserver!=null)mObserver.onChanged("planbookResultUrl");
		}
		public void setReadTimeInfo(String value){
		mChanged=true;
		checkAndCreate();
		_setToCache("readTimeInfo",value);
		setReadTimeInfo(value,mObj);
		if(mObserver!=null)mObserver.onChanged("readTimeInfo");
		}
		public void setReaded(boolean value){
		mChanged=true;
		checkAndCreate();
		_setToCache("readed",value);
		setReaded(value,mObj);
		if(mObserver!=null)mObserver.onChanged("readed");
		}
		public void setSexInfo(String value){
		mChanged=true;
		checkAndCreate();
		_setToCache("sexInfo",value);
		setSexInfo(value,mObj);
		if(mObserver!=null)mObserver.onChanged("sexInfo");
		}
		public void setShareTime(Long value){
		mChanged=true;
		checkAndCreate();
		_setToCache("shareTime",value);
		setShareTime(value,mObj);
		if(mObserver!=null)mObserver.onChanged("shareTime");
		}
				public String toJSONString(){
		return toString();}
	@Override
	public String toString(){
	// Returns "{}" for a null backing object without creating one, so printing never changes mObj.
	if(mObj==null)return "{}";
		return mObj.toString();}
	public FeedbackMsg cloneThis(){
	return (FeedbackMsg)clone();}
	@Override
	public Object clone(){
	return new FeedbackMsg(mObj,false,true); }
	@Override
	public boolean merge(BaseInterface obj){
	if(obj==null)return false;
	return merge((JSONObject)obj._getAsObject(false),false);
	}
	
	/**
	 * Each top-level key of obj overwrites the same key in mObj, and keys absent from obj are
	 * kept. For example, {"id":1,"readed":false} merged with {"readed":true} gives
	 * {"id":1,"readed":true}. Nested values are shared, not copied.
	 */
	public boolean merge(JSONObject obj,boolean isConfusion)
	{
		if(obj==null)return false;
		// mChanged is set before the try, so it stays true even if a JSONException later makes
		// this return false.
		mChanged=true;
		try{
		// The cache is cleared before any key is copied, so every getter converts again from the
		// merged object.
		_clearCache();
		if(isConfusion)
			obj=confusionToRawObject(obj,false);
		checkAndCreate();
		for(String key:obj.keySet()){
			mObj.put(key,obj.get(key));
		}
		// The observer gets onChanged(null) instead of a key name, because any number of keys may
		// have changed.
		if(mObserver!=null)
			mObserver.onChanged(null);
		return true;
		}
	catch(JSONException ee){ee.printStackTrace();}
	return false;
	}

	public boolean hasChanged() {
	return mChanged;
	}
	
	@Override
	public boolean convertTo(BaseInterface toObj)
	{
		return convertTo(toObj, false);
	}

	@Override
	public boolean convertTo(BaseInterface toObj,boolean isCloned)
	{
		// Hands the target this object's backing JSON with no key mapping. Unless isCloned is set,
		// both models then share one JSONObject, and a null mObj makes the target's convertFrom
		// return false.
		if(toObj==null)return false;
		return toObj.convertFrom(mObj,false,isCloned);
	}
	

	@Override
	public boolean convertFromSuper(BaseInterface fromObj)
	{
		// With a null argument, the object converts from itself. Both _getAsObject(true) and
		// confusionToRawObject hand back the same mObj, so the net effect is a cleared cache and a
		// reset mChanged.
		if(fromObj==null)fromObj=this;
		return convertFrom(fromObj._getAsObject(true),true);
	}

	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj,false,false);
		}
	@Override
	public boolean convertFrom(Object obj,boolean isConfusion){
		return convertFrom(obj,isConfusion,false);}
	@Override
	public boolean convertFrom(Object obj,
			boolean isConfusion, boolean isCloned) {
		// Null is rejected before mChanged is touched. Any other input resets mChanged to false,
		// even when it is then rejected and false is returned.
		if(obj==null)return false;
		mChanged=false;
		// A JSONObject is adopted directly. With isConfusion the key mapping runs, which here only
		// clones if asked; otherwise isCloned decides between sharing and cloning.
		if(obj instanceof JSONObject){
			_clearCache();
			JSONObject temp=(JSONObject)obj;
			if(isConfusion)
				temp=confusionToRawObject(temp,isCloned);
			else if(isCloned)
				temp=(JSONObject)temp.clone();
			this.mObj=temp;
			return true;
		}
		// For another model, isConfusion is not passed on: its raw JSON is taken, and it is cloned
		// when isCloned is set.
		if(obj instanceof BaseInterface){
			_clearCache();
			this.mObj=(JSONObject)((BaseInterface)obj)._getAsObject(false,isCloned);
			return true;
		}
		if (obj instanceof String)
		{
			String jsonStr=(String)obj;
			// Only text that starts exactly with "{" is parsed. Leading whitespace or a JSON array
			// makes this return false and leaves mObj and the cache as they were.
			if(jsonStr.startsWith("{"))
			{
				_clearCache();
				// Malformed text makes parseObject throw a JSONException out of this method after
				// the cache has already been cleared.
				JSONObject temp=JSONObject.parseObject(jsonStr);
				if(isConfusion){
					temp=confusionToRawObject(temp,isCloned);
				}
				else if(isCloned)
					temp=(JSONObject)temp.clone();
					this.mObj=temp;
				return true;
			}
		}
		return false;
		
		}

	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion)
	{
		return ((JSONObject)_getAsObject(false,isConfusion));
	}


	@Override
	public Object _getAsObject(){ return _getAsObject(false,false);}
	@Override
	public Object _getAsObject(boolean isConfusion){
		return _getAsObject(isConfusion,false);}

	@Override
	public Object _getAsObject(boolean isConfusion,boolean isCloned){
		// When mObj is null, an empty JSONObject is created and kept, so this read has a side
		// effect, and isConfusion is not applied on that path. Otherwise the object is returned as
		// it is or cloned, and without isCloned the caller gets the live backing map.
		Object ret=mObj;
		if(ret==null)
		{
			checkAndCreate();
			ret=mObj;
			return (isCloned?mObj.clone():ret);
		}
		else{
			if(isConfusion)
				ret=toConfusionObject(mObj,isCloned);
			else
			{
				if(isCloned)
					ret=mObj.clone();
			}
		}
		return ret;
		}


	@Override
	public String _getAsString()
	{
		// _getDefalutField always returns null in this class, so this method, like _getAsNumber,
		// returns null before any conversion.
		Object defaultField=this._getDefalutField();
		if(defaultField==null)return null;
		String ret=null;
		try{
		ret=(String)ConvertUtils.jsonObjectToObject(this._getField((String)defaultField), String.class, null, 0, false);
		}
		catch(Exception err)
		{
			err.printStackTrace();
		}
		return ret;
	}
	@Override
	public Number _getAsNumber()
	{
		Object defaultField=this._getDefalutField();
		if(defaultField==null)return null;
		Number ret=null;
		try{
		ret=(Number)ConvertUtils.jsonObjectToObject(this._getField((String)defaultField), Number.class, null, 0, false);
		}
		catch(Exception err)
		{
			err.printStackTrace();
		}
		return ret;	
	}
	@Override
	public String _getDefalutField()
	{
		return null;
	}
	
	@Override
	public Set<String> _getAllFields(){
	// Returns the keySet of the shared static map. Removing from the returned set would change it
	// for every instance, and its order follows HashMap, not declaration order.
	checkAndInitial();
	return mFieldToConfusionMap.keySet();
	}
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName)
	{
	return _getGenricFieldTypeStatic(fieldName);
	}
	@Override
	public Class<?> _getFieldType(String fieldName){
		if(fieldName==null)return null;
		checkAndInitial();
		Class<?> ret=mFieldTypeMap.get(fieldName);
		return ret;}
	public String _getConfusionName(String rawName){
		checkAndInitial();
		// A null or unknown name gives null, and every known name maps to itself.
		String ret=mFieldToConfusionMap.get(rawName);
		if(ret!=null)return ret;
		return null;}
	public String _getRawName(String confusionName){
		checkAndInitial();
		// Same identity lookup in the reverse map: a known name comes back unchanged and anything
		// else gives null.
		String ret=mConfusionToFieldMap.get(confusionName);
		if(ret!=null)return ret;
		return null;}
	// No field names are obfuscated here, so converting only copies when asked to
	public JSONObject confusionToRawObject(JSONObject obj,boolean isCloned)
	{
		if(obj==null)return obj;
		return (isCloned?(JSONObject)obj.clone():obj);
	}
	public JSONObject toConfusionObject(JSONObject obj,boolean isCloned)
	{
		// Used by _getAsObject when isConfusion is set. Because keys are unchanged, the result has
		// the same content as mObj and is shared unless isCloned is set.
		if(obj==null)return obj;
		return (isCloned?(JSONObject)obj.clone():obj);
	}
	/**
	 * Every write path calls this first, so a model built with the no-arg constructor becomes
	 * writable on its first setter.
	 */
	protected void checkAndCreate(){
			if(mObj==null)
				mObj=new JSONObject();
		}
		protected void _clearCache(){
		if(mValueCache!=null)
				mValueCache.clear();
		}
		/**
		 * Invariant: the cache never holds null. A null value deletes the key, and the map is not
		 * even created for a null, so clearing a field on a fresh object allocates nothing.
		 */
		protected void _setToCache(String key,Object value){
		if(mValueCache==null)
			{
			if(value==null)
			  return;
			mValueCache=new ConcurrentHashMap<String,Object>();
			}
			if(value!=null)
			  mValueCache.put(key,value);
			else
			  mValueCache.remove(key);
		}
		/**
		 * A null result means either that nothing is cached or that no map exists yet. Callers
		 * then fall back to converting mObj.
		 */
		protected Object _getFromCache(String key){
		if(mValueCache==null)return null;
		return mValueCache.get(key);
		}
		/**
		 * Returns the live backing map. Writes through it bypass the cache, mChanged and the
		 * observer, so getters may keep returning a value they cached earlier.
		 */
		public JSONObject _getRawJSONObject(){
			return mObj;}
		
		/**
		 * Replaces the backing object without touching mChanged. The value cache is cleared, so
		 * the getters read the new object.
		 */
		public FeedbackMsg _setJSONObject(JSONObject obj){
		_clearCache();
		mObj=obj;
		return this;
		}
		/**
		 * Replaces any previous observer, and a null argument stops notifications.
		 */
		public void _setObjectObserver(RpcObjectObserver observer){
		mObserver=observer;
		}
		@Override
		public JSONObject _getRpcJSONObject() {
			return mObj;
		}
		/**
		 * A null value clears the field. The field's cache entry is dropped so the next typed
		 * getter converts the stored JSON again. Only JSONException is caught, and then false is
		 * returned without notifying the observer.
		 */
		@Override
		public boolean _setField(String fieldName, Object value) {
			// mChanged and an empty mObj are set up before the put, so both stay in effect even
			// when the put fails and false is returned.
			mChanged=true;
			checkAndCreate();
			_setToCache(fieldName,null);
			try {
				// A non-null value is passed to ConvertUtils.objectToJSONObject with its runtime
				// class before it is stored.
				mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}
			
			
			if(mObserver!=null)mObserver.onChanged(fieldName);
			return true;
		}
		@Override
		public Object _getField(String fieldName) {
			// Returns the stored JSON value with no conversion. Unlike the typed getters, it never
			// looks at mValueCache, so it does see direct edits to mObj.
			if(mObj==null)return null;
			return mObj.get(fieldName);
		}
	
}
