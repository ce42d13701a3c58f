package com.sollevia.bxs.model.learning.newVersion;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Model backed by a fastjson JSONObject (mObj), which is the single source of truth for the field
 * values. Typed getters parse from it and cache the result per field. Setters update both the
 * cache and the JSON and notify the observer.
 */
public class BXLLearningCategory implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{
        
         public static final String FIELD_CID = "cid";
         public static final String FIELD_CID_CONFUSION = "cid";
        
         public static final String FIELD_CNAME = "cname";
         public static final String FIELD_CNAME_CONFUSION = "cname";
        
         public static final String FIELD_CTYPE = "ctype";
         public static final String FIELD_CTYPE_CONFUSION = "ctype";
        
         public static final String FIELD_MODULELIST = "moduleList";
         public static final String FIELD_MODULELIST_CONFUSION = "moduleList";
        
         public static final String FIELD_ORDERNUM = "orderNum";
         public static final String FIELD_ORDERNUM_CONFUSION = "orderNum";
        
         public static final String FIELD_SECTIONLIST = "sectionList";
         public static final String FIELD_SECTIONLIST_CONFUSION = "sectionList";
        
         public static final String FIELD_SHOWANCHOR = "showAnchor";
         public static final String FIELD_SHOWANCHOR_CONFUSION = "showAnchor";
        
    protected JSONObject mObj; 
    
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;
    private static HashMap<String,Class<?> > mFieldTypeMap;
    private static HashMap<String,Class<?>[] > mGenricFieldTypeMap;
    
     /**
      * Every confusion name equals its raw field name. For that reason, toConfusionObject and
      * confusionToRawObject only optionally clone and never rename keys.
      */
     private final static boolean mHasConfusionField=false ;
    
    
    /** The m value cache. */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    
    
     protected boolean mChanged ;
     protected RpcObjectObserver mObserver ;
     
    /**
     * 生成默认空实例
     */
    public BXLLearningCategory(){
     
        
    }
    
    /**
     * Instantiates a new BXLLearningCategory.
     *
     * @param obj *
     * @param convertSource *
     */
    public BXLLearningCategory(JSONObject obj,boolean convertSource){
        this(obj,convertSource, false);
    }
    
    /**
     * Instantiates a new BXLLearningCategory.
     *
     * @param obj *
     * @param convertSource *
     * @param clone the clone
     */
    public BXLLearningCategory(JSONObject obj,boolean convertSource, boolean clone){
        
        this();
        convertFrom(obj, convertSource, clone);
        
    }
    
    /**
     * Instantiates a new BXLLearningCategory.
     *
     * @param obj *
     */
    public  BXLLearningCategory(BaseInterface obj){
          this(obj,false,false);
    }
    
    /**
     * Instantiates a new BXLLearningCategory.
     *
     * @param obj *
     * @param convertSource *
     */
    public  BXLLearningCategory(BaseInterface obj,boolean convertSource){
          this(obj,convertSource,false);
    }
    
    /**
     * Instantiates a new BXLLearningCategory.
     *
     * @param obj *
     * @param convertSource *
     * @param clone the clone
     */
    public  BXLLearningCategory(BaseInterface obj,boolean convertSource, boolean clone){
          this();
        convertFrom(obj, convertSource, clone);
    }
    
    /**
     * Gets the genric field type static.
     *
     * @param field field
     * @return the genric field type static
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field){
       
        if(field==null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
        
    }
    
    
    @SuppressWarnings({ "null"})
    
    private static void checkAndInitial(){
       
        // Every caller takes the class lock, and mFieldTypeMap serves as the "already built"
        // marker. All four maps are created and filled inside the same lock, so no caller can read
        // a half-filled map.
        synchronized (BXLLearningCategory.class) {
           if(mFieldTypeMap != null) return ;
            mGenricFieldTypeMap =new HashMap<String,Class<?>[]>( );
            mFieldTypeMap = new HashMap<String,Class<?> >() ;
            mFieldToConfusionMap = new HashMap<String,String>( );
            mConfusionToFieldMap = new HashMap<String,String>( );
           
            mFieldToConfusionMap.put("cid", "cid");
            mFieldToConfusionMap.put("cname", "cname");
            mFieldToConfusionMap.put("ctype", "ctype");
            mFieldToConfusionMap.put("moduleList", "moduleList");
            mFieldToConfusionMap.put("orderNum", "orderNum");
            mFieldToConfusionMap.put("sectionList", "sectionList");
            mFieldToConfusionMap.put("showAnchor", "showAnchor");
            
            mConfusionToFieldMap.put("cid", "cid");
            mConfusionToFieldMap.put("cname", "cname");
            mConfusionToFieldMap.put("ctype", "ctype");
            mConfusionToFieldMap.put("moduleList", "moduleList");
            mConfusionToFieldMap.put("orderNum", "orderNum");
            mConfusionToFieldMap.put("sectionList", "sectionList");
            mConfusionToFieldMap.put("showAnchor", "showAnchor");
            
            mFieldTypeMap.put("cid", Integer.class);
            mFieldTypeMap.put("cname", String.class);
            mFieldTypeMap.put("ctype", Integer.class);
            mFieldTypeMap.put("moduleList", List.class);
            mFieldTypeMap.put("orderNum", Long.class);
            mFieldTypeMap.put("sectionList", List.class);
            // showAnchor is registered as the primitive boolean.class while the other scalars are
            // boxed. Its getters therefore return false, never null, when the key is missing.
            mFieldTypeMap.put("showAnchor", boolean.class);
           
             
         // Element types for the two list fields. ConvertUtils uses them to turn each JSON array
         // element into a typed model.
         mGenricFieldTypeMap.put(FIELD_MODULELIST, new Class<?>[]{BXLearningIndividuationModule.class}); 
             
         mGenricFieldTypeMap.put(FIELD_SECTIONLIST, new Class<?>[]{BXLLearningSection.class}); 
         
        }
        
    }
    
    
    /**
     * 静态生成对象
     *
     * @param jobj *
     * @param convertSource *
     * @return the bXL learning category
     */
    public static BXLLearningCategory createFrom(JSONObject jobj,boolean convertSource){
        
       return createFrom((Object)jobj,convertSource,false);
    }
    
    
     /**
     * 静态生成对象
     *
     * @param jobj *
     * @param convertSource *
     * @param clone the clone
     * @return the bXL learning category
     */
    public static BXLLearningCategory createFrom(JSONObject jobj,boolean convertSource,boolean clone){
       
       return createFrom((Object)jobj,convertSource,clone);
    }
    
    
    /**
     * 静态生成对象
     *
     * @param obj *
     * @return the bXL learning category
     */
    public static BXLLearningCategory createFrom(BaseInterface obj){
        
        
        return createFrom((Object)obj,false,false);
    }
    
    
     /**
     * 静态生成对象
     *
     * @param obj *
     * @param convertSource *
     * @return the bXL learning category
     */
    public static BXLLearningCategory createFrom(BaseInterface obj,boolean convertSource){
       
       return createFrom((Object)obj,convertSource,false);
    }
    
    
     /**
     * 静态生成对象
     *
     * @param obj *
     * @param convertSource *
     * @param clone the clone
     * @return the bXL learning category
     */
    public static BXLLearningCategory createFrom(BaseInterface obj,boolean convertSource,boolean clone){
       
       return createFrom((Object)obj,convertSource,clone);
    }
    
    
    
    /**
     * 根据情况创建对象, 如果输入为null或者转换失败, 返回null<br/>
     *
     * @param one 支持JSONObject,BaseInterface,String 三种类型
     * @param convertSource *
     * @param clone the clone
     * @return the bXL learning category
     */
    public static BXLLearningCategory createFrom(Object one,boolean convertSource,boolean clone){
        
         // Returns null rather than an empty model when the input is null, of an unsupported type,
         // or a String that does not start with "{".
         BXLLearningCategory obj = new BXLLearningCategory();
           if(obj.convertFrom(one,convertSource,clone)){
            return obj;
           }else{
               return null;
           }
        
        
    }
    
    
    /**
     * 静态生成对象
     *
     * @param js *
     * @return the bXL learning category
     */
    public static BXLLearningCategory createFrom(String js){
        
      return createFrom((Object)js, false,false);
    }
    
    
    /**
     * 静态生成对象
     *
     * @param js *
     * @param convertSource *
     * @return the bXL learning category
     */
    public static BXLLearningCategory createFrom(String js,boolean convertSource){
        
      return createFrom((Object)js, convertSource,false);
    }
    
    
     /**
     * 静态生成对象
     *
     * @param js *
     * @param convertSource *
     * @param clone the clone
     * @return the bXL learning category
     */
    public static BXLLearningCategory createFrom(String js,boolean convertSource,boolean clone){
        
      return createFrom((Object)js,convertSource,clone);
    }
    
    
    
    /**
     * Cid.
     *
     * @param obj obj
     * @return *
     */
    public static Integer cidFrom(RpcConvertInterface obj){
        if(obj == null) return null;
         Integer mFieldValue =(Integer) getCidObj(obj._getRpcJSONObject() );
        if(mFieldValue != null) return mFieldValue;
        return null;
    }
    
    
    /**
     * Cname.
     *
     * @param obj obj
     * @return *
     */
    public static String cnameFrom(RpcConvertInterface obj){
        if(obj == null) return null;
         String mFieldValue =(String) getCnameObj(obj._getRpcJSONObject() );
        if(mFieldValue != null) return mFieldValue;
        return null;
    }
    
    
    /**
     * Ctype.
     *
     * @param obj obj
     * @return *
     */
    public static Integer ctypeFrom(RpcConvertInterface obj){
        if(obj == null) return null;
         Integer mFieldValue =(Integer) getCtypeObj(obj._getRpcJSONObject() );
        if(mFieldValue != null) return mFieldValue;
        return null;
    }
    
    
    /**
     * Module list.
     *
     * @param obj obj
     * @return *
     */
    public static List<BXLearningIndividuationModule> moduleListFrom(RpcConvertInterface obj){
        if(obj == null) return null;
         List<BXLearningIndividuationModule> mFieldValue =(List<BXLearningIndividuationModule>) getModuleListObj(obj._getRpcJSONObject() );
        if(mFieldValue != null) return mFieldValue;
        return null;
    }
    
    
    /**
     * Order num.
     *
     * @param obj obj
     * @return *
     */
    public static Long orderNumFrom(RpcConvertInterface obj){
        if(obj == null) return null;
         Long mFieldValue =(Long) getOrderNumObj(obj._getRpcJSONObject() );
        if(mFieldValue != null) return mFieldValue;
        return null;
    }
    
    
    /**
     * Section list.
     *
     * @param obj obj
     * @return *
     */
    public static List<BXLLearningSection> sectionListFrom(RpcConvertInterface obj){
        if(obj == null) return null;
         List<BXLLearningSection> mFieldValue =(List<BXLLearningSection>) getSectionListObj(obj._getRpcJSONObject() );
        if(mFieldValue != null) return mFieldValue;
        return null;
    }
    
    
    /**
     * Show anchor.
     *
     * @param obj obj
     * @return *
     */
    public static boolean showAnchorFrom(RpcConvertInterface obj){
        // A null model and a missing key both read as false.
        if(obj == null) return false;
         Boolean mFieldValue =(Boolean) getShowAnchorObj(obj._getRpcJSONObject() );
        if(mFieldValue != null) return mFieldValue;
        return false;
    }
    
    
    /**
     * Gets the cid.
     *
     * @param obj *
     * @return *
     */
    public static Integer getCid(JSONObject obj){
         Integer mFieldValue =(Integer) getCidObj(obj );
        if(mFieldValue != null) return mFieldValue;
        return null;
    }
    
    
    /**
     * Gets the cid obj.
     *
     * @param obj *
     * @return cid obj
     */
    public static Integer getCidObj(JSONObject obj){
        
        try {
           JSONObject obj2 = obj ==null ? null: obj;
           // Any conversion error is printed and reported as null. A value of the wrong type
           // therefore reads the same as an absent key.
           return  (Integer)ConvertUtils.jsonObjectToObject(obj2==null ? null : obj2.get( FIELD_CID), Integer.class,null,0,false);
        } catch (Exception e) {
           e.printStackTrace();
           return null;
        }
       
    }
    
    
    /**
     * Gets the cname.
     *
     * @param obj *
     * @return *
     */
    public static String getCname(JSONObject obj){
         String mFieldValue =(String) getCnameObj(obj );
        if(mFieldValue != null) return mFieldValue;
        return null;
    }
    
    
    /**
     * Gets the cname obj.
     *
     * @param obj *
     * @return cname obj
     */
    public static String getCnameObj(JSONObject obj){
        
        try {
           JSONObject obj2 = obj ==null ? null: obj;
           return  (String)ConvertUtils.jsonObjectToObject(obj2==null ? null : obj2.get( FIELD_CNAME), String.class,null,0,false);
        } catch (Exception e) {
           e.printStackTrace();
           return null;
        }
       
    }
    
    
    /**
     * Gets the ctype.
     *
     * @param obj *
     * @return *
     */
    public static Integer getCtype(JSONObject obj){
         Integer mFieldValue =(Integer) getCtypeObj(obj );
        if(mFieldValue != null) return mFieldValue;
        return null;
    }
    
    
    /**
     * Gets the ctype obj.
     *
     * @param obj *
     * @return ctype obj
     */
    public static Integer getCtypeObj(JSONObject obj){
        
        try {
           JSONObject obj2 = obj ==null ? null: obj;
           return  (Integer)ConvertUtils.jsonObjectToObject(obj2==null ? null : obj2.get( FIELD_CTYPE), Integer.class,null,0,false);
        } catch (Exception e) {
           e.printStackTrace();
           return null;
        }
       
    }
    
    
    /**
     * Gets the module list.
     *
     * @param obj *
     * @return *
     */
    public static List<BXLearningIndividuationModule> getModuleList(JSONObject obj){
         List<BXLearningIndividuationModule> mFieldValue =(List<BXLearningIndividuationModule>) getModuleListObj(obj );
        if(mFieldValue != null) return mFieldValue;
        return null;
    }
    
    
    /**
     * Gets the module list obj.
     *
     * @param obj *
     * @return module list obj
     */
    public static List<BXLearningIndividuationModule> getModuleListObj(JSONObject obj){
        
        try {
           JSONObject obj2 = obj ==null ? null: obj;
           // The element type comes from the static generic map, which is built on first use.
           return  (List<BXLearningIndividuationModule>)ConvertUtils.jsonObjectToObject(obj2==null ? null : obj2.get( FIELD_MODULELIST), List.class,_getGenricFieldTypeStatic( FIELD_MODULELIST),0,false);
        } catch (Exception e) {
           e.printStackTrace();
           return null;
        }
       
    }
    
    
    /**
     * Gets the order num.
     *
     * @param obj *
     * @return *
     */
    public static Long getOrderNum(JSONObject obj){
         Long mFieldValue =(Long) getOrderNumObj(obj );
        if(mFieldValue != null) return mFieldValue;
        return null;
    }
    
    
    /**
     * Gets the order num obj.
     *
     * @param obj *
     * @return order num obj
     */
    public static Long getOrderNumObj(JSONObject obj){
        
        try {
           JSONObject obj2 = obj ==null ? null: obj;
           return  (Long)ConvertUtils.jsonObjectToObject(obj2==null ? null : obj2.get( FIELD_ORDERNUM), Long.class,null,0,false);
        } catch (Exception e) {
           e.printStackTrace();
           return null;
        }
       
    }
    
    
    /**
     * Gets the section list.
     *
     * @param obj *
     * @return *
     */
    public static List<BXLLearningSection> getSectionList(JSONObject obj){
         List<BXLLearningSection> mFieldValue =(List<BXLLearningSection>) getSectionListObj(obj );
        if(mFieldValue != null) return mFieldValue;
        return null;
    }
    
    
    /**
     * Gets the section list obj.
     *
     * @param obj *
     * @return section list obj
     */
    public static List<BXLLearningSection> getSectionListObj(JSONObject obj){
        
        try {
           JSONObject obj2 = obj ==null ? null: obj;
           return  (List<BXLLearningSection>)ConvertUtils.jsonObjectToObject(obj2==null ? null : obj2.get( FIELD_SECTIONLIST), List.class,_getGenricFieldTypeStatic( FIELD_SECTIONLIST),0,false);
        } catch (Exception e) {
           e.printStackTrace();
           return null;
        }
       
    }
    
    
    /**
     * Gets the show anchor.
     *
     * @param obj *
     * @return *
     */
    public static boolean getShowAnchor(JSONObject obj){
         Boolean mFieldValue =(Boolean) getShowAnchorObj(obj );
        if(mFieldValue != null) return mFieldValue;
        return false;
    }
    
    
    /**
     * Gets the show anchor obj.
     *
     * @param obj *
     * @return show anchor obj
     */
    public static Boolean getShowAnchorObj(JSONObject obj){
        
        try {
           JSONObject obj2 = obj ==null ? null: obj;
           return  (Boolean)ConvertUtils.jsonObjectToObject(obj2==null ? null : obj2.get( FIELD_SHOWANCHOR), Boolean.class,null,0,false);
        } catch (Exception e) {
           e.printStackTrace();
           return null;
        }
       
    }
    
    
    
    
    /**
     * Sets the cid.
     *
     * @param val val
     * @param obj obj
     */
    public static void setCid(Integer val,JSONObject obj){
        
        try {
            if(obj == null) return;
            // A null value removes the key instead of storing JSON null. Readers see null in both
            // cases, but toString then omits the key.
            if(val == null ){
               obj.remove( FIELD_CID);
               return ;
            }
            obj.put( FIELD_CID, val==null ? null : val    );
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        
    }
    
    
    /**
     * Sets the cname.
     *
     * @param val val
     * @param obj obj
     */
    public static void setCname(String val,JSONObject obj){
        
        try {
            if(obj == null) return;
            if(val == null ){
               obj.remove( FIELD_CNAME);
               return ;
            }
            obj.put( FIELD_CNAME, val  );
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        
    }
    
    
    /**
     * Sets the ctype.
     *
     * @param val val
     * @param obj obj
     */
    public static void setCtype(Integer val,JSONObject obj){
        
        try {
            if(obj == null) return;
            if(val == null ){
               obj.remove( FIELD_CTYPE);
               return ;
            }
            obj.put( FIELD_CTYPE, val==null ? null : val    );
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        
    }
    
    
    /**
     * Sets the module list.
     *
     * @param val val
     * @param obj obj
     */
    public static void setModuleList(List<BXLearningIndividuationModule> val,JSONObject obj){
        
        try {
            if(obj == null) return;
            if(val == null ){
               obj.remove( FIELD_MODULELIST);
               return ;
            }
            // A null list removes the key above, so at this point val is never null. Null elements
            // are kept as JSON nulls at the same index.
            JSONArray array = val==null?null: new JSONArray();
            if(val!=null){
                for (BXLearningIndividuationModule mObj :val){
                    array.add(mObj==null?null:mObj._getAsObject(false) );
                }
            }
            obj.put( FIELD_MODULELIST, array);
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        
    }
    
    
    /**
     * Sets the order num.
     *
     * @param val val
     * @param obj obj
     */
    public static void setOrderNum(Long val,JSONObject obj){
        
        try {
            if(obj == null) return;
            if(val == null ){
               obj.remove( FIELD_ORDERNUM);
               return ;
            }
            obj.put( FIELD_ORDERNUM, val==null ? null : val    );
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        
    }
    
    
    /**
     * Sets the section list.
     *
     * @param val val
     * @param obj obj
     */
    public static void setSectionList(List<BXLLearningSection> val,JSONObject obj){
        
        try {
            if(obj == null) return;
            if(val == null ){
               obj.remove( FIELD_SECTIONLIST);
               return ;
            }
            JSONArray array = val==null?null: new JSONArray();
            if(val!=null){
                for (BXLLearningSection mObj :val){
                    array.add(mObj==null?null:mObj._getAsObject(false) );
                }
            }
            obj.put( FIELD_SECTIONLIST, array);
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        
    }
    
    
    /**
     * Sets the show anchor.
     *
     * @param val val
     * @param obj obj
     */
    public static void setShowAnchor(boolean val,JSONObject obj){
        
        try {
            if(obj == null) return;
            // The primitive value is always written, even when false, so the key is present after
            // any call.
            obj.put( FIELD_SHOWANCHOR, val    );
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        
    }
    
    
    /**
     * Check and create.
     */
    protected  void checkAndCreate(){
      
        // The backing object is created lazily. Setters call this first so that the static setters
        // never receive null.
        if(mObj==null) mObj =  new JSONObject();
        
    }
    
    /**
     * Clear cache.
     */
    protected void _clearCache(){
        if(mValueCache!=null) mValueCache.clear();
    }
    
    /**
     * Gets the all field.
     *
     * @return the all field
     */
    @Override
    public Set<String> _getAllFields(){
        checkAndInitial();
        // This is the live key set of the shared static map. Changing it would change the field
        // list for every instance.
        return this.mFieldToConfusionMap.keySet();
    }
    
    /**
     * 模型生成标准JSONObject<br/>
     *
     * @return the as json object
     */
    @Override
    public JSONObject _getAsJsonObject(){
        
        return _getAsJsonObject(false);
    }
    
    
    /**
     * 模型生成标准JSONObject<br/>
     *
     * @param clone the clone
     * @return the as json object
     */
    @Override
    public JSONObject _getAsJsonObject(boolean clone){
        
        return (JSONObject)_getAsObject(false,clone);
    }
    
    /**
     * 模型转化为Number接口,如果默认字段为null,则返回null<br/>
     *
     * @return the as number
     */
    @Override
    public Number _getAsNumber(){
       // _getDefalutField returns null in this class, so _getAsNumber and _getAsString return null
       // here.
       String name = _getDefalutField();
       if(name == null ) return null;
       try {
        return (Number) ConvertUtils.jsonObjectToObject(_getField(name), Number.class, null,0,false);
    } catch (Exception e) {
        e.printStackTrace();
    }
        return null;
    }
    
    /**
     * 模型转化为标准的Object<br/>
     *
     * @return the as object
     */
    @Override
    public Object _getAsObject(){
        return _getAsObject(false,false);
    }
    
    /**
     * _get as object.
     *
     * @param confused the confused
     * @return the object
     */
    @Override
    public Object _getAsObject(boolean confused){
        return _getAsObject(confused,false);
    }
    
    /**
     * _get as object.
     *
     * @param confused the confused
     * @param clone the clone
     * @return the object
     */
    @Override
    public Object _getAsObject(boolean confused,boolean clone){
        JSONObject obj = mObj;
        // Reading the object with no backing JSON creates an empty one as a side effect, so later
        // setters and reads share that instance.
        if(obj == null) {
           this.checkAndCreate();
           return clone ? mObj.clone() : mObj;
        }
        // With confused false, the caller gets the internal JSONObject itself unless clone is
        // true.
        if(!confused) return clone ? obj.clone() : obj ;
        return toConfusionObject(obj,clone) ;
    }
    
    
    /**
     * 模型转化为String接口,如果默认字段为null,则返回null<br/>
     *
     * @return the as string
     */
    @Override
    public String _getAsString(){
       String name = _getDefalutField();
       if(name == null ) return null;
       try {
        return (String) ConvertUtils.jsonObjectToObject(_getField(name), String.class, null,0,false);
    } catch (Exception e) {
        e.printStackTrace();
    }
        return null;
    }
    
    /**
     * Gets the field confusion name.
     *
     * @param name name
     * @return *
     */
    public String _getConfusionName(String name){
        checkAndInitial();
        String val = this.mFieldToConfusionMap.get(name);
        if(val != null)return val;
        return null;
    }
    
    /**
     * 返回模型的默认字段, 这里返回null<br/>
     *
     * @return the defalut field
     */
    @Override
    public String _getDefalutField(){
        return null;
    }
    
    
    /**
     * _get field.
     *
     * @param name name
     * @return the object
     */
    @Override
    public Object _getField(String name){
        
        
        JSONObject obj = mObj;
        if(obj == null )return null;
        return obj.get(name);
    }
    
    /**
     * _get field type.
     *
     * @param name name
     * @return the class<?>
     */
    @Override
    public Class<?> _getFieldType(String name){
        if(name==null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }
    
    
    /**
     * 获得模型值缓存 
     *
     * @param name the name
     * @return the from cache
     */
    protected Object _getFromCache(String name){
        if(mValueCache==null) return null;
        return mValueCache.get(name);
    }
    
    /**
     * 获得字段对应的泛型类型<br/>
     *
     * @param field field
     * @return *
     */
    @Override
    public Class<?>[] _getGenricFieldType(String field){
          
        return _getGenricFieldTypeStatic(field );
         
    }
    
    
    /**
     * _get raw JSON object.
     *
     * @return the JSON object
     */
    public JSONObject _getRawJSONObject(){
        return mObj;
    }
    
    /**
     * Gets the field raw name.
     *
     * @param confusionName confusionName
     * @return *
     */
    public String _getRawName(String confusionName){
        checkAndInitial();
        String val = this.mConfusionToFieldMap.get(confusionName);
        if(val != null)return val;
        return null;
    }
    
    
    /**
     * _get rpc JSON object.
     *
     * @return the JSON object
     */
    @Override
    public JSONObject _getRpcJSONObject(){
       return mObj;
    }
    
    /**
     * 设置字段值<br/>
     *
     * @param field the field
     * @param obj the obj
     * @return  如果转换失败, 则返回false<br/>
     * @see BaseInterface#_setField(String, Object)
     */
    @Override
    public boolean _setField(String field,Object obj){
        
        // The flag is set before conversion, so it stays true even if conversion fails and false
        // is returned. A null value clears the field.
        mChanged = true;
        this.checkAndCreate();
        // The cached entry is dropped before the write. The typed getter then parses the new JSON
        // value instead of returning a stale one.
        _setToCache(field, null);
        try {
            mObj.put( field, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(this.mObserver != null) this.mObserver.onChanged(field);
        return true;
    }
    
    
    /**
     * 单纯修改内部引用的JSONObject, 不进行转换<br/>
     *
     * @param nobj the obj
     * @return the bXL learning category
     */
    public BXLLearningCategory _setJSONObject(JSONObject nobj){
        // Only the backing reference is replaced. mChanged and the observer are left as they
        // were. The value cache is cleared, so the getters read the new object.
        _clearCache();
        mObj = nobj;
        return this;
    }
    
    /**
     * 设置修改监听<br/>
     *
     * @param observer the new object observer
     */
    public void _setObjectObserver(RpcObjectObserver observer){
        mObserver = observer;
    }
    
    
    /**
     * 设置模型值 
     *
     * @param name the name
     * @param obj the obj
     */
    protected void _setToCache( String name,Object obj){
        // The cache map is created only when a non-null value must be stored, and storing null
        // removes the entry. So a field that is absent or fails to convert is never cached, and
        // its getter parses the JSON again on every call.
        if(mValueCache==null){
            if(obj==null) return ;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(obj!=null) {
            mValueCache.put(name, obj);
            
        }else{
            mValueCache.remove(name);
        }
    }
    
    /**
     * 克隆操作<br/>
     *
     * @return the object
     * @see Object#clone()
     */
    @Override
    public Object clone(){
        // The copy goes through the clone constructor. The observer, the cache and the changed
        // flag are not carried over. If mObj is null, the copy also has no backing object.
        return new BXLLearningCategory(this.mObj,false,true);
    }
    
    /**
     * Clone this.
     *
     * @return the bXL learning category
     */
    public BXLLearningCategory cloneThis(){
        return (BXLLearningCategory)clone();
    }
    
    /**
     * 把混淆对象转化为原始对象, 如果clone为false,则直接返回原对象<br/>
     *
     * @param confusion the confusion
     * @param clone the clone
     * @return the JSON object
     */
    public JSONObject confusionToRawObject(JSONObject confusion,boolean clone){
        
        // The mapping is the identity, so only the optional clone differs from the input.
        if(confusion==null) return confusion;
        return clone ? (JSONObject)confusion.clone(): confusion;
    }
    
    
    /**
     * To confusion object.
     *
     * @param raw the raw
     * @param clone the clone
     * @return the JSON object
     */
    public JSONObject toConfusionObject(JSONObject raw,boolean clone){
        
        if(raw==null) return raw;
        return clone ? (JSONObject)raw.clone(): raw;
    }
    
    
    /**
     * Convert from.
     *
     * @param obj the obj
     * @return true, if successful
     * @see BaseInterface#convertFrom(Object)
     */
    @Override
    public boolean convertFrom(Object obj){
        return convertFrom(obj,false);
    }
    
    /**
     * 从源obj转化初始化模型<br/>
     * 如果源为null或者转换失败, 返回false<br/>
     * 如果源对象类型不对, 则也会返回false<br/>
     *
     * @param obj 支持JSONObject,BaseInterface,String三种类型
     * @param convertSource the convert source
     * @return  是否转换成功<br/>
     * @see BaseInterface#convertFrom(Object, boolean)
     */
    @Override
    public boolean convertFrom(Object obj,boolean convertSource){
        
        return convertFrom(obj,convertSource,false);
    }
    
    /**
     * Convert from.
     *
     * @param obj *
     * @param convertSource *
     * @param clone the clone
     * @return true, if successful
     */
    @Override
    public boolean convertFrom(Object obj,boolean convertSource,boolean clone){
        
        if(obj == null) return false;
        // The changed flag is reset before the type checks, so it is cleared even when the
        // conversion then returns false. Only a null source returns before this point.
        mChanged =  false;
        // A JSONObject source is adopted by reference unless clone is true. After that, edits
        // through this model and edits to the caller's object affect the same data.
        if(obj instanceof JSONObject){
          _clearCache();
          JSONObject source = (JSONObject)obj;
          if(convertSource ) source = confusionToRawObject(source, clone);
          else source = clone? (JSONObject)source.clone(): source;
          mObj =  source;
          return true;
            
        }else if(obj instanceof BaseInterface){
            _clearCache();
            // With clone false, this model and the source model share one JSONObject.
            mObj = ((JSONObject)((BaseInterface)obj)._getAsObject(false,clone));
            return true;
        }else if(obj instanceof String){
            String source =(String) obj;
            // Only text whose very first character is "{" is parsed. Leading whitespace, a JSON
            // array or any other text returns false and leaves mObj and the cache untouched.
            // Malformed text starting with "{" makes parseObject throw, and that exception is not
            // caught here.
            if(source.startsWith("{")){
              _clearCache();
              JSONObject jobj = JSONObject.parseObject(source);
              if(convertSource){
                  jobj = confusionToRawObject(jobj, clone);
              }else{
                  jobj =  clone?(JSONObject)jobj.clone(): jobj;
              }
                mObj = jobj;
                return true;
            }
        }
        return false;
    }
    
    
    /**
     * Convert from super.
     *
     * @param obj the obj
     * @return true, if successful
     */
    @Override
    public boolean convertFromSuper( BaseInterface obj){
        // A null argument makes the model convert from itself. The confused form is requested and
        // then converted back with convertSource true. Since every confusion name equals its field
        // name, this keeps the same data.
        return convertFrom((obj==null ?this: obj)._getAsObject(true),true);
    }
    
    /**
     * 把内部数据转化到目标对象<br/>
     *
     * @param target the target
     * @return  如果执行不成功, 则false<br/>
     * @see BaseInterface#convertTo(BaseInterface)
     */
    @Override
    public boolean convertTo( BaseInterface target){
        return convertTo(target,false);
    }
    
    /**
     * Convert to.
     *
     * @param target *
     * @param clone the clone
     * @return true, if successful
     */
    @Override
    public boolean convertTo( BaseInterface target,boolean clone){
        if(target == null) return false;
        // With clone false, the target ends up holding this model's own JSONObject, and later
        // writes through either model are seen by both.
        return target.convertFrom(mObj,false,clone);
    }
    
    
    
    /**
     * Gets the cid.
     *
     * @return the cid
     */
    public Integer getCid(){
        if(mObj == null) return null;
        // A cache hit returns immediately. A null result from parsing is not cached, as
        // _setToCache drops nulls.
        Integer oobj = (Integer) _getFromCache(FIELD_CID );
        if(oobj != null)  return oobj;
         Integer mFieldValue = getCidObj(mObj);
        _setToCache(FIELD_CID, mFieldValue);
          if(mFieldValue != null) return mFieldValue;
        return null;
    }
    
    
    /**
     * Gets the cname.
     *
     * @return the cname
     */
    public String getCname(){
        if(mObj == null) return null;
        String oobj = (String) _getFromCache(FIELD_CNAME );
        if(oobj != null)  return oobj;
         String mFieldValue = getCnameObj(mObj);
        _setToCache(FIELD_CNAME, mFieldValue);
          if(mFieldValue != null) return mFieldValue;
        return null;
    }
    
    
    /**
     * Gets the ctype.
     *
     * @return the ctype
     */
    public Integer getCtype(){
        if(mObj == null) return null;
        Integer oobj = (Integer) _getFromCache(FIELD_CTYPE );
        if(oobj != null)  return oobj;
         Integer mFieldValue = getCtypeObj(mObj);
        _setToCache(FIELD_CTYPE, mFieldValue);
          if(mFieldValue != null) return mFieldValue;
        return null;
    }
    
    
    /**
     * Gets the module list.
     *
     * @return the module list
     */
    public List<BXLearningIndividuationModule> getModuleList(){
        if(mObj == null) return null;
        List<BXLearningIndividuationModule> oobj = (List<BXLearningIndividuationModule>) _getFromCache(FIELD_MODULELIST );
        if(oobj != null)  return oobj;
         List<BXLearningIndividuationModule> mFieldValue = getModuleListObj(mObj);
        _setToCache(FIELD_MODULELIST, mFieldValue);
          if(mFieldValue != null) return mFieldValue;
        return null;
    }
    
    
    /**
     * Gets the order num.
     *
     * @return the order num
     */
    public Long getOrderNum(){
        if(mObj == null) return null;
        Long oobj = (Long) _getFromCache(FIELD_ORDERNUM );
        if(oobj != null)  return oobj;
         Long mFieldValue = getOrderNumObj(mObj);
        _setToCache(FIELD_ORDERNUM, mFieldValue);
          if(mFieldValue != null) return mFieldValue;
        return null;
    }
    
    
    /**
     * Gets the section list.
     *
     * @return the section list
     */
    public List<BXLLearningSection> getSectionList(){
        if(mObj == null) return null;
        List<BXLLearningSection> oobj = (List<BXLLearningSection>) _getFromCache(FIELD_SECTIONLIST );
        if(oobj != null)  return oobj;
         List<BXLLearningSection> mFieldValue = getSectionListObj(mObj);
        _setToCache(FIELD_SECTIONLIST, mFieldValue);
          if(mFieldValue != null) return mFieldValue;
        return null;
    }
    
    
    /**
     * Gets the show anchor.
     *
     * @return the show anchor
     */
    public boolean getShowAnchor(){
        // With no backing object or no stored value, false is returned, so a missing key reads the
        // same as an explicit false.
        if(mObj == null) return false;
        Boolean oobj = (Boolean) _getFromCache(FIELD_SHOWANCHOR );
        if(oobj != null)  return oobj;
         Boolean mFieldValue = getShowAnchorObj(mObj);
        _setToCache(FIELD_SHOWANCHOR, mFieldValue);
          if(mFieldValue != null) return mFieldValue;
        return false;
    }
    
    
    /**
     * 判断对象是否被修改过<br/>
     *
     * @return *
     */
    public boolean hasChanged() {
        return mChanged;
    }
    
    /**
     * 合并其他数据<br/>
     *
     * @param obj the obj
     * @param convertSource the convert source
     * @return true, if successful
     */
    public boolean merge(JSONObject obj,boolean convertSource){
        if(obj==null) return false;
        
         // Set before the try block, so the flag stays true even if the merge fails.
         mChanged =true;
        try {
             _clearCache();
            // With clone false, the conversion returns the same object, so the loop reads the
            // caller's JSON directly.
            if(convertSource) obj = confusionToRawObject(obj, false);
            this.checkAndCreate();
            Set<String> fields = obj.keySet();
            // Top-level keys from obj overwrite existing ones. Keys present only in this model are
            // kept. Values are put by reference, not converted.
            for (String field : fields) {
                mObj.put(field, obj.get(field));
            }
            // A null field name tells the observer that any number of fields may have changed.
            if(mObserver != null) mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
        
    }
    
    /**
     * 合并后修改原对象<br/>
     *
     * @param robj the robj
     * @return *
     * @see BaseInterface#merge(BaseInterface)
     */
    @Override
    public boolean merge(BaseInterface robj){
         if(robj ==null ) return false;
        JSONObject obj =(JSONObject) robj._getAsObject(false);
        return merge(obj,false);
        
    }
    
    
    /**
     * Sets the cid.
     *
     * @param cid cid
     */
    public void setCid(Integer cid){
        
      mChanged = true;
        this.checkAndCreate();
        // The cache is filled before the JSON is written, so the getter returns this exact
        // instance. It never returns a value read back from the JSON.
        _setToCache(FIELD_CID, cid);
        setCid(cid,mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_CID);
    }
    
    
    /**
     * Sets the cname.
     *
     * @param cname cname
     */
    public void setCname(String cname){
        
      mChanged = true;
        this.checkAndCreate();
        _setToCache(FIELD_CNAME, cname);
        setCname(cname,mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_CNAME);
    }
    
    
    /**
     * Sets the ctype.
     *
     * @param ctype ctype
     */
    public void setCtype(Integer ctype){
        
      mChanged = true;
        this.checkAndCreate();
        _setToCache(FIELD_CTYPE, ctype);
        setCtype(ctype,mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_CTYPE);
    }
    
    
    /**
     * Sets the module list.
     *
     * @param moduleList moduleList
     */
    public void setModuleList(List<BXLearningIndividuationModule> moduleList){
        
      mChanged = true;
        this.checkAndCreate();
        // The getter hands back the same list instance that was passed in. The JSON array is built
        // once, from the elements as they are at this call. Adding or removing list elements later
        // shows through getModuleList but not in the JSON or in toString.
        _setToCache(FIELD_MODULELIST, moduleList);
        setModuleList(moduleList,mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_MODULELIST);
    }
    
    
    /**
     * Sets the order num.
     *
     * @param orderNum orderNum
     */
    public void setOrderNum(Long orderNum){
        
      mChanged = true;
        this.checkAndCreate();
        _setToCache(FIELD_ORDERNUM, orderNum);
        setOrderNum(orderNum,mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_ORDERNUM);
    }
    
    
    /**
     * Sets the section list.
     *
     * @param sectionList sectionList
     */
    public void setSectionList(List<BXLLearningSection> sectionList){
        
      mChanged = true;
        this.checkAndCreate();
        _setToCache(FIELD_SECTIONLIST, sectionList);
        setSectionList(sectionList,mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_SECTIONLIST);
    }
    
    
    /**
     * Sets the show anchor.
     *
     * @param showAnchor showAnchor
     */
    public void setShowAnchor(boolean showAnchor){
        
      mChanged = true;
        this.checkAndCreate();
        _setToCache(FIELD_SHOWANCHOR, showAnchor);
        setShowAnchor(showAnchor,mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_SHOWANCHOR);
    }
    
    
    /**
     * To JSON string.
     *
     * @return the string
     */
    public String toJSONString(){
        return toString();
    }
    
    /**
     *  {@inheritDoc}
     */
    @Override
	public String toString(){
        JSONObject obj = mObj;
        // Returns "{}" without creating a backing object, unlike _getAsObject.
        if(obj == null ) return "{}";
        return obj.toString();
    }
}
