/*
 * Wraps a fastjson JSONObject holding five sort-rule fields (three booleans, a String sortName and
 * an Integer sortType) and gives typed getters and setters over it. Instance getters read through
 * a per-field value cache that fills lazily and is cleared whenever the backing object is replaced
 * or merged. Setters write both the cache and the JSON, set the changed flag and notify an
 * optional observer. Construction, createFrom and convertFrom accept a JSONObject, another
 * BaseInterface or a JSON string beginning with "{". Static helpers read and write the same keys
 * on any JSONObject, and the lazily built static name tables map each "confusion" name to the
 * identical plain name, so conversions between the two forms only pass the object through or copy
 * it.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 保险产品排序规则
 */


public class BXInsureProductSortRule implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
  /**
   * These names are also the JSON keys that every accessor, static helper and type lookup uses, so
   * renaming one changes the stored data format.
   */
  public static final String FIELD_DEFAULTSELECTED = "defaultSelected";           //字段名 (boolean类型)
  public static final String FIELD_MUTEX = "mutex";           //字段名 (boolean类型)
  public static final String FIELD_SELECTED = "selected";           //字段名 (boolean类型)
  public static final String FIELD_SORTNAME = "sortName";           //字段名 (String类型)
  public static final String FIELD_SORTTYPE = "sortType";           //字段名 (Integer类型)
  
  /**
   * Each _CONFUSION constant holds the same string as its plain counterpart, so both maps built in
   * checkAndInitial map every name to itself.
   */
  public static final String FIELD_DEFAULTSELECTED_CONFUSION = "defaultSelected";           //字段名 (boolean类型)
  public static final String FIELD_MUTEX_CONFUSION = "mutex";           //字段名 (boolean类型)
  public static final String FIELD_SELECTED_CONFUSION = "selected";           //字段名 (boolean类型)
  public static final String FIELD_SORTNAME_CONFUSION = "sortName";           //字段名 (String类型)
  public static final String FIELD_SORTTYPE_CONFUSION = "sortType";           //字段名 (Integer类型)
  
  private static final boolean mHasConfusionField=false;     //是否有混淆的字段

  /**
   * Static tables shared by all instances; they stay null until the first call to checkAndInitial.
   */
  private static HashMap<String,String> mFieldToConfusionMap;
  private static HashMap<String,String> mConfusionToFieldMap;
  
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  private static HashMap<String, Class<?>> mFieldTypeMap;

  /**
   * Builds all four tables once per class; every reader calls this first. The null check sits
   * inside the lock, so a concurrent caller blocks until the first caller has filled every map
   * instead of seeing a half-filled one.
   */
  private static void checkAndInitial(){
    synchronized (BXInsureProductSortRule.class) {
      // A non-null mFieldTypeMap marks that initialisation already ran, because it is assigned
      // only inside this locked block.
      if (mFieldTypeMap!=null) return;
      mGenricFieldTypeMap=new HashMap<String,Class<?>[]>();
      mFieldTypeMap=new HashMap<String, Class<?>>();
      mFieldToConfusionMap=new HashMap<String,String>();
      mConfusionToFieldMap=new HashMap<String,String>();
      mFieldToConfusionMap.put(FIELD_DEFAULTSELECTED,FIELD_DEFAULTSELECTED_CONFUSION);
      mFieldToConfusionMap.put(FIELD_MUTEX,FIELD_MUTEX_CONFUSION);
      mFieldToConfusionMap.put(FIELD_SELECTED,FIELD_SELECTED_CONFUSION);
      mFieldToConfusionMap.put(FIELD_SORTNAME,FIELD_SORTNAME_CONFUSION);
      mFieldToConfusionMap.put(FIELD_SORTTYPE,FIELD_SORTTYPE_CONFUSION);

      mConfusionToFieldMap.put(FIELD_DEFAULTSELECTED_CONFUSION,FIELD_DEFAULTSELECTED);
      mConfusionToFieldMap.put(FIELD_MUTEX_CONFUSION,FIELD_MUTEX);
      mConfusionToFieldMap.put(FIELD_SELECTED_CONFUSION,FIELD_SELECTED);
      mConfusionToFieldMap.put(FIELD_SORTNAME_CONFUSION,FIELD_SORTNAME);
      mConfusionToFieldMap.put(FIELD_SORTTYPE_CONFUSION,FIELD_SORTTYPE);

      // Booleans are registered as primitive boolean.class while sortType is the boxed
      // Integer.class; no entry is ever put into mGenricFieldTypeMap.
      mFieldTypeMap.put(FIELD_DEFAULTSELECTED, boolean.class);
      mFieldTypeMap.put(FIELD_MUTEX, boolean.class);
      mFieldTypeMap.put(FIELD_SELECTED, boolean.class);
      mFieldTypeMap.put(FIELD_SORTNAME, String.class);
      mFieldTypeMap.put(FIELD_SORTTYPE, Integer.class);
    }
  }


  /**
   * Leaves mObj null: getters then return false or null without allocating, and the first setter
   * creates an empty JSONObject.
   */
  public BXInsureProductSortRule(){
  }

  /**
   * The constructors delegate to convertFrom and drop its boolean result, so a null or unsupported
   * source yields an instance with a null store rather than an exception.
   */
  public BXInsureProductSortRule(JSONObject obj, boolean isConfusion) {
    this(obj, isConfusion, false);
  }

  public BXInsureProductSortRule(JSONObject obj, boolean isConfusion, boolean mustCopy) {
    this();
    convertFrom(obj, isConfusion, mustCopy);
  }

  public BXInsureProductSortRule(BaseInterface obj) {
    this(obj, false, false);
  }

  public BXInsureProductSortRule(BaseInterface obj, boolean isConfusion) {
    this(obj, isConfusion, false);
  }

  public BXInsureProductSortRule(BaseInterface obj, boolean isConfusion, boolean mustCopy) {
    this();
    convertFrom(obj, isConfusion, mustCopy);
  }

  /**
   * Backing store for all field values. When convertFrom receives a JSONObject with mustCopy
   * false, that same object becomes the store, so later edits on either side show in both.
   */
  protected JSONObject mObj;       //属性存储对象

  /**
   * Set by setters, _setField and merge; cleared by convertFrom; _setJSONObject leaves it as is.
   */
  protected boolean mChanged;//数据是否被改变

  /**
   * Receives the field name after a single-field write, and null after a merge.
   */
  protected RpcObjectObserver mObserver;    //属性变化的观察者对象

  /**
   * 获得某一个字段的类型的泛形信息 <br>
   * @param name  字段名,和本类中名称相同,不同命名不影响查询 <br>
   * @return   返回该字段的类型
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String name){
    // Since mGenricFieldTypeMap gets no entries, this returns null for every name, including the
    // five known fields.
    if (name==null) return null;
    checkAndInitial();
    return mGenricFieldTypeMap.get(name);
  }

  @Override
  public Set<String> _getAllFields() {
    checkAndInitial();
    // Returns the key set of the shared static HashMap, which is a live view, so removing from it
    // would alter the table for every instance.
    return mFieldToConfusionMap.keySet();
  }

  /**
   * 获取对象默认字段的值<br>
   * @return  返回数值对象，如果获取值失败，则返回null
   */
  @Override
  public Number _getAsNumber() {
    // _getDefalutField returns null in this class, so this method and _getAsString return null
    // unless a subclass overrides it.
    String field=_getDefalutField();
    if (field==null) return null;
    try {
      Object obj=_getField(field);
      obj=ConvertUtils.jsonObjectToObject(obj, Number.class,null,0,false);
      return (Number)obj;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * 获取对象默认字段的值<br>
   * @return  返回字符串对象，如果获取值失败，则返回null
   */
  @Override
  public String _getAsString() {
    String field=_getDefalutField();
    if (field==null) return null;
    try {
      Object obj=_getField(field);
      obj=ConvertUtils.jsonObjectToObject(obj, String.class,null,0,false);
      return (String)obj;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * 根据字段名取得混淆后的名称<br>
   * @param name  字段名
   * @return  混淆后的名称,没有对应的字段则返回null
   */
  public String _getConfusionName(String name){
    checkAndInitial();
    // Unknown names give null; each of the five known names gives back the same string.
    String confusionName=mFieldToConfusionMap.get(name);
    if (confusionName!=null) return confusionName;
    return null;
  }

  /**
   * 获取对象默认的属性<br>
   * @return  返回获取的字段名称,如果获取失败或者没有对应的字段，则NULL
   */
  @Override
  public String _getDefalutField(){
    return null;
  }

  /**
   * 根据属性的名称，获取属性的值 <br>
   *
   * @return  属性的值 <br>
   * @param field   字段名,和本类中名称相同,不同命名不影响查询
   */
  @Override
  public Object _getField(String field) {
    // Returns the raw stored value without conversion or caching, so sortType may come back as
    // whatever numeric or string type the source JSON held.
    if (mObj==null) return null;
    return mObj.get(field);
  }

  /**
   * 获得某一个字段的类型 <br>
   * @param field  字段名,和本类中名称相同,不同命名不影响查询
   * @return   返回该字段的类型
   */
  @Override
  public Class<?> _getFieldType(String field){
    if (field==null) return null;
    checkAndInitial();
    return mFieldTypeMap.get(field);
  }

  /**
   * 根据字段名称取得字段的泛型类型<br>
   * @param field  字段名,和本类中名称相同,不同命名不影响查询
   * @return  返回泛型定义的所有类型,对于非泛型,或者泛型信息不足的字段,则返回null
   */
  @Override
  public Class<?>[] _getGenricFieldType(String field){
    return BXInsureProductSortRule._getGenricFieldTypeStatic(field);
  }

  /**
   * 内部函数,客户代码不要使用,该函数用于逻辑判断中判定参数使用<br>
   */
  public JSONObject _getRawJSONObject() {
    return mObj;
  }

  /**
   * 根据混淆后的名称取得原始字段名<br>
   * @param name  混淆后的名称
   * @return  原始字段名,没有对应的字段则返回null
   */
  public String _getRawName(String name){
    checkAndInitial();
    String rawName=mConfusionToFieldMap.get(name);
    if (rawName!=null) return rawName;
    return null;
  }

  /**
   * 获得一个系统内部传输要用的JSONObject信息,客户端代码,请不要使用该函数<br>
   */
  @Override
  public JSONObject _getRpcJSONObject() {
    return mObj;
  }


  /**
   * 根据属性的名称，设置属性的值 <br>
   *
   * @param field   字段名,和本类中名称相同,不同命名不影响查询 <br>
   * @param val   属性的值 <br>
   * @return 设置成功,返回true,否则返回false <br>
   */
  @Override
  public boolean _setField(String field, Object val) {
    // The flag is set before the write and stays true even when the put fails. Evicting the cache
    // entry makes the next typed getter convert the newly stored value instead of returning a
    // stale one.
    mChanged=true;
    checkAndCreate();
    _setToCache(field, null);
    try {
      // A null value clears the field. Only a JSONException is turned into false.
      mObj.put(field, val == null ? null : ConvertUtils.objectToJSONObject(val, val.getClass(), false));
    } catch (JSONException e) {
      e.printStackTrace();
      return false;
    }
    // The observer is reached only after a successful put.
    if (mObserver!=null) mObserver.onChanged(field);
    return true;
  }

  /**
   * Created on the first non-null value; ConcurrentHashMap rejects null values, which is why
   * _setToCache turns a null value into a removal.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;

  protected void _clearCache() {
    if (mValueCache != null)
      mValueCache.clear();
  }

  protected Object _getFromCache(String name) {
    if (mValueCache == null)
      return null;
    return mValueCache.get(name);
  }

  protected void _setToCache(String name, Object value) {
    // For example, _setToCache("sortType", null) on a fresh instance returns without allocating,
    // while _setToCache("sortType", 3) creates the map and stores 3.
    if(mValueCache==null) {
      if (value == null)
        return;
      mValueCache=new ConcurrentHashMap<String, Object>();
    }
    if (value!=null) {
      mValueCache.put(name, value);
    } else {
      mValueCache.remove(name);
    }
  }

  /**
   * 直接通过JSONObject来设置对象内部的值,
   * 客户代码请不要直接使用该接口
   * <br>
   * 该方法仅仅只是设置内部值,但是不会去验证其有效性,系统内部使用
   *
   * @return 本对象
   */
  public BXInsureProductSortRule _setJSONObject(JSONObject obj){
    // Replaces storage without touching mChanged. The value cache is cleared, so the getters read
    // the new object.
    _clearCache();
    // The given object is kept by reference; a null argument puts the instance back into its
    // no-store state.
    mObj = obj;
    return this;
  }

  /**
   * 设置观察者对象,用于外部监听
   */
  public void _setObjectObserver(RpcObjectObserver observer){
    mObserver = observer;
  }

  /**
   * 获得一个JSONObject对象,这样外部可以直接操作.<br>
   */
  @Override
  public JSONObject _getAsJsonObject() {
    return _getAsJsonObject(false);
  }

  /**
   * 获得一个JSONObject对象,这样外部可以直接操作.<br>
   *
   * @param mustCopy  是否拷贝数据
   */
  @Override
  public JSONObject _getAsJsonObject(boolean mustCopy) {
    // Calls the two-flag form with isConfusion false, so the raw store is returned, or cloned when
    // mustCopy is true.
    return (JSONObject)this._getAsObject(false,mustCopy);
  }

  /**
   * 获得一个JSONObject对象,这样外部可以直接操作.<br>
   * 该方法是跟_getAsJsonObject等同,建议使用_getAsJsonObject<br>
   */
  @Override
  public Object _getAsObject() {
    return _getAsObject(false);
  }

  /**
   * 获得一个对象,这样外部可以直接操作.<br>
   *
   * @param isConfusion  是否返回混淆后的结构
   */
  @Override
  public Object _getAsObject(boolean isConfusion) {
    return _getAsObject(isConfusion, false);
  }

  /**
   * 获得一个对象,这样外部可以直接操作.<br>
   *
   * @param isConfusion  是否返回混淆后的结构
   * @param mustCopy  无论是否有数据变化都进行拷贝
   */
  @Override
  public Object _getAsObject(boolean isConfusion,boolean mustCopy) {
    // Even this read-style call creates and keeps an empty store when none exists, without setting
    // mChanged.
    if (mObj==null) {
      checkAndCreate();
      return (mustCopy)?mObj.clone():mObj;
    }
    if (!isConfusion) {
      return (mustCopy)?mObj.clone():mObj;
    } else {
      // toConfusionObject copies only when mustCopy is true and otherwise returns the store
      // itself.
      return toConfusionObject(mObj, mustCopy);
    }
  }

  protected void checkAndCreate(){
    if (mObj==null) {
      mObj = new JSONObject();
    }
  }

  @Override
  public Object clone() {
    // Passes mustCopy true, so the new instance holds a JSONObject.clone of the store. If mObj is
    // null, convertFrom fails and the clone also has a null store. The observer and cache are not
    // carried over.
    return new BXInsureProductSortRule(mObj, false, true);
  }

  public BXInsureProductSortRule cloneThis() {
    return (BXInsureProductSortRule)clone();
  }

  public JSONObject confusionToRawObject(JSONObject obj, boolean mustCopy) {
    // A null argument is returned unchanged; otherwise the object is passed through or cloned
    // according to mustCopy.
    if (obj==null) return obj;
    if (mustCopy) {
      return (JSONObject)obj.clone();
    } else {
      return obj;
    }
  }

  @Override
  public boolean convertFrom(Object obj) {
    return convertFrom(obj, false);
  }

  @Override
  public boolean convertFrom(Object obj, boolean isConfusion) {
    return convertFrom(obj, isConfusion, false);
  }

  /**
   * 基于某个类型的数据转化本对象
   * 注意：convertFrom时会清除修改过的标志
   */
  @Override
  public boolean convertFrom(Object obj, boolean isConfusion, boolean mustCopy) {
    // Null returns false before the flag is touched, but any other input clears mChanged first,
    // even when no branch below matches and false is returned.
    if (obj == null)
      return false;
    mChanged = false;
    if (obj instanceof JSONObject) {
      _clearCache();
      JSONObject temp = (JSONObject) obj;
      if (isConfusion) {
        // confusionToRawObject is a pass-through or copy here, so isConfusion only changes which
        // helper performs the optional clone.
        temp = confusionToRawObject(temp, mustCopy);
      } else {
        temp = (mustCopy) ? (JSONObject) ((JSONObject) temp).clone()
            : (JSONObject) temp;
      }
      mObj = temp;
      return true;
    } else if (obj instanceof BaseInterface) {
      // isConfusion is ignored for a model source; mustCopy is forwarded, so whether the store is
      // shared depends on that model's _getAsObject.
      _clearCache();
      JSONObject temp = (JSONObject) ((BaseInterface) obj)._getAsObject(false,
          mustCopy);
      mObj = temp;
      return true;
    } else if (obj instanceof String && ((String) obj).startsWith("{")) {
      _clearCache();
      JSONObject temp = JSONObject.parseObject((String) obj);
      if (isConfusion) {
        temp = confusionToRawObject(temp, mustCopy);
      } else {
        // parseObject already returns a new object, so the clone here adds a second copy.
        temp = (mustCopy) ? (JSONObject) ((JSONObject) temp).clone()
            : (JSONObject) temp;
      }
      mObj = temp;
      return true;
    } else {
      return false;
    }
  }

  /**
   * 基于上级对象转化本对象
   * @param superObj  被转化对象,如果为NULL,则使用本对象自身的数据
   * @return 转化是否成功
   */
  @Override
  public boolean convertFromSuper(BaseInterface superObj) {
    // With a null argument the instance converts from itself: the pass-through conversions
    // reassign the same store, which clears the cache and the changed flag.
    BaseInterface _obj=(superObj==null)?this:superObj;
    return convertFrom(_obj._getAsObject(true), true);
  }

  /**
   * 将本对象的数据转化为某个对象,被转化方在convertFrom以后,其上一次的修改信息将会被清除
   * @param model  被转化对象
   * @return 转化是否成功
   */
  @Override
  public boolean convertTo(BaseInterface model) {
    return convertTo(model, false);
  }
  
  /**
   * 将本对象的数据转化为某个对象,被转化方在convertFrom以后,其上一次的修改信息将会被清除
   * @param model  被转化对象 <br>
   * @param mustCopy  是否拷贝数据
   * @return 转化是否成功
   */
  @Override
  public boolean convertTo(BaseInterface model,boolean mustCopy) {
    if (model==null) return false;
    // With mustCopy false, both objects end up sharing this store. For a target of this class, a
    // null store makes convertFrom return false.
    return model.convertFrom(mObj, false, mustCopy);
  }



  /**
   * 转化原始数据为混淆后的数据
   * 其缺省实现只在需要时拷贝数据
   *
   * @param obj  待转化的对象
   * @param mustCopy  无论是否有数据变化都进行拷贝
   *
   * @return 转化后的结构
   */
  public JSONObject toConfusionObject(JSONObject obj, boolean mustCopy) {
    if (obj==null) return obj;
    // Copies only on request; since no field is renamed, no per-key translation is needed.
    if (mustCopy) {
      return (JSONObject)obj.clone();
    } else {
      return obj;
    }
  }

  /**
   * 转化本对象到JSON字符串
   *
   * @return 返回json字符串
   */
  public String toJSONString() {
    return this.toString();
  }

  @Override
  public String toString(){
    // Returns "{}" for a null store without creating one, unlike _getAsObject.
    if (mObj==null) return "{}";
    return mObj.toString();
  }

  /**
   * 数据是否被改变
   * 调用convertFrom(以及convertFrom变相函数)后该标志会被清除
   * @return 如果数据被修改过,则返回True,否则返回False
   */
  public boolean hasChanged(){
    return mChanged;
  }

  /**
   * 合并JSONObject对象到该对象<br>
   * 该方法会将传入对象的所有属性都复制到本对象
   *
   * @param obj 待合并的JSONObject
   * @param isConfusion  如果是混淆对象,则用该参数表示
   * @return boolean  当合并成功时返回<code>true</code>,失败时返回<code>false</code>
   */
  public boolean merge(JSONObject obj, boolean isConfusion) {
    // Null returns false without touching the flag. Otherwise mChanged is set before the copy, so
    // it stays true even if the copy fails.
    if (obj == null)
      return false;
    this.mChanged=true;
    try {
      _clearCache();

      if (isConfusion) {
        obj = confusionToRawObject(obj, false);
      }
      checkAndCreate();
      // Copies top-level keys only, overwriting existing ones with the incoming values by
      // reference; keys absent from obj are kept.
      Iterator<String> keys = obj.keySet().iterator();
      while (keys.hasNext()) {
        String name = keys.next();
        mObj.put(name, obj.get(name));
      }
      // Null tells the observer that several fields may have changed.
      if (mObserver!=null) mObserver.onChanged(null);
      return true;
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * 合并模型到本实例<br>
   * 该方法会将传入对象的所有属性都复制到本对象
   *
   * @param obj 待合并的模型对象
   *
   * @return boolean  当合并成功时返回<code>true</code>,失败时返回<code>false</code>
   */
  @Override
  public boolean merge(BaseInterface obj) {
    if (obj == null)
      return false;
    // Takes the other model's raw JSONObject view and merges its keys by reference.
    return merge((JSONObject)obj._getAsObject(false),false);
  }


//**** 属性访问器 ****/

  public boolean getDefaultSelected() {
    // A missing store gives false. A cache hit returns directly; on a miss the raw value is
    // converted and cached. A missing key converts to null, which is not cached, so it is re-read
    // on each call and reported as false.
    if (mObj==null) return false;
    Object temp_ret = (Boolean)_getFromCache(FIELD_DEFAULTSELECTED);
    if (temp_ret!=null) return ((Boolean)(temp_ret)).booleanValue();
    temp_ret=getDefaultSelectedObj(mObj);
    _setToCache(FIELD_DEFAULTSELECTED, temp_ret);
    if (temp_ret!=null) return ((Boolean)(temp_ret)).booleanValue(); else return false;
  }

  public void setDefaultSelected(boolean value){
    mChanged=true;
    checkAndCreate();
    // Cache and JSON are both updated, so the next getter returns the boxed value without
    // converting.
    _setToCache(FIELD_DEFAULTSELECTED, value);
    setDefaultSelected(value, mObj);
    if (mObserver!=null) mObserver.onChanged(FIELD_DEFAULTSELECTED);
  }

  public boolean getMutex() {
    if (mObj==null) return false;
    Object temp_ret = (Boolean)_getFromCache(FIELD_MUTEX);
    if (temp_ret!=null) return ((Boolean)(temp_ret)).booleanValue();
    temp_ret=getMutexObj(mObj);
    _setToCache(FIELD_MUTEX, temp_ret);
    if (temp_ret!=null) return ((Boolean)(temp_ret)).booleanValue(); else return false;
  }

  public void setMutex(boolean value){
    mChanged=true;
    checkAndCreate();
    _setToCache(FIELD_MUTEX, value);
    setMutex(value, mObj);
    if (mObserver!=null) mObserver.onChanged(FIELD_MUTEX);
  }

  public boolean getSelected() {
    if (mObj==null) return false;
    Object temp_ret = (Boolean)_getFromCache(FIELD_SELECTED);
    if (temp_ret!=null) return ((Boolean)(temp_ret)).booleanValue();
    temp_ret=getSelectedObj(mObj);
    _setToCache(FIELD_SELECTED, temp_ret);
    if (temp_ret!=null) return ((Boolean)(temp_ret)).booleanValue(); else return false;
  }

  public void setSelected(boolean value){
    mChanged=true;
    checkAndCreate();
    _setToCache(FIELD_SELECTED, value);
    setSelected(value, mObj);
    if (mObserver!=null) mObserver.onChanged(FIELD_SELECTED);
  }

  /**
   * Same read path as the boolean getters, but a missing store or key gives null instead of false.
   */
  public String getSortName() {
    if (mObj==null) return null;
    Object temp_ret = (String)_getFromCache(FIELD_SORTNAME);
    if (temp_ret!=null) return (String)temp_ret;
    temp_ret=getSortNameObj(mObj);
    _setToCache(FIELD_SORTNAME, temp_ret);
    if (temp_ret!=null) return (String)temp_ret; else return null;
  }

  public void setSortName(String value){
    mChanged=true;
    checkAndCreate();
    _setToCache(FIELD_SORTNAME, value);
    setSortName(value, mObj);
    if (mObserver!=null) mObserver.onChanged(FIELD_SORTNAME);
  }

  /**
   * A stored value such as the string "5" reaches ConvertUtils on the first read, and the
   * converted Integer is then cached.
   */
  public Integer getSortType() {
    if (mObj==null) return null;
    Object temp_ret = (Integer)_getFromCache(FIELD_SORTTYPE);
    if (temp_ret!=null) return (Integer)temp_ret;
    temp_ret=getSortTypeObj(mObj);
    _setToCache(FIELD_SORTTYPE, temp_ret);
    if (temp_ret!=null) return (Integer)temp_ret; else return null;
  }

  /**
   * A null value removes both the cache entry and the JSON key, so getSortType then returns null.
   */
  public void setSortType(Integer value){
    mChanged=true;
    checkAndCreate();
    _setToCache(FIELD_SORTTYPE, value);
    setSortType(value, mObj);
    if (mObserver!=null) mObserver.onChanged(FIELD_SORTTYPE);
  }

  public static boolean getDefaultSelected(JSONObject obj){
    // The primitive form maps a missing or unconvertible value to false.
    Boolean temp_ret=getDefaultSelectedObj(obj);
    if (temp_ret!=null) return ((Boolean)(temp_ret)).booleanValue(); else return false;
  }

  /**
   * Conversion exceptions are caught and printed, and null is returned, so a bad stored value
   * looks the same as a missing key.
   */
  public static Boolean getDefaultSelectedObj(JSONObject obj){
    Boolean temp_ret=null;
    try {
      Object value = (obj==null)?null:obj.get(FIELD_DEFAULTSELECTED);
      temp_ret=(Boolean)ConvertUtils.jsonObjectToObject(value, Boolean.class,null,0,false);
    } catch(Exception e) {
      e.printStackTrace();
    }
    return temp_ret;
  }

  public static void setDefaultSelected(boolean value, JSONObject obj){
    // A null target is ignored silently.
    if (obj==null) return;
    try {
      obj.put(FIELD_DEFAULTSELECTED, value);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public static boolean getMutex(JSONObject obj){
    Boolean temp_ret=getMutexObj(obj);
    if (temp_ret!=null) return ((Boolean)(temp_ret)).booleanValue(); else return false;
  }

  public static Boolean getMutexObj(JSONObject obj){
    Boolean temp_ret=null;
    try {
      Object value = (obj==null)?null:obj.get(FIELD_MUTEX);
      temp_ret=(Boolean)ConvertUtils.jsonObjectToObject(value, Boolean.class,null,0,false);
    } catch(Exception e) {
      e.printStackTrace();
    }
    return temp_ret;
  }

  public static void setMutex(boolean value, JSONObject obj){
    if (obj==null) return;
    try {
      obj.put(FIELD_MUTEX, value);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public static boolean getSelected(JSONObject obj){
    Boolean temp_ret=getSelectedObj(obj);
    if (temp_ret!=null) return ((Boolean)(temp_ret)).booleanValue(); else return false;
  }

  public static Boolean getSelectedObj(JSONObject obj){
    Boolean temp_ret=null;
    try {
      Object value = (obj==null)?null:obj.get(FIELD_SELECTED);
      temp_ret=(Boolean)ConvertUtils.jsonObjectToObject(value, Boolean.class,null,0,false);
    } catch(Exception e) {
      e.printStackTrace();
    }
    return temp_ret;
  }

  public static void setSelected(boolean value, JSONObject obj){
    if (obj==null) return;
    try {
      obj.put(FIELD_SELECTED, value);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public static String getSortName(JSONObject obj){
    String temp_ret=getSortNameObj(obj);
    if (temp_ret!=null) return (String)temp_ret; else return null;
  }

  public static String getSortNameObj(JSONObject obj){
    String temp_ret=null;
    try {
      Object value = (obj==null)?null:obj.get(FIELD_SORTNAME);
      temp_ret=(String)ConvertUtils.jsonObjectToObject(value, String.class,null,0,false);
    } catch(Exception e) {
      e.printStackTrace();
    }
    return temp_ret;
  }

  /**
   * Unlike _setField, which stores a JSON null, a null here removes the key, so the field also
   * disappears from toString output.
   */
  public static void setSortName(String value, JSONObject obj){
    if (obj==null) return;
    try {
      if (value==null) obj.remove(FIELD_SORTNAME); else obj.put(FIELD_SORTNAME, value);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public static Integer getSortType(JSONObject obj){
    Integer temp_ret=getSortTypeObj(obj);
    if (temp_ret!=null) return (Integer)temp_ret; else return null;
  }

  public static Integer getSortTypeObj(JSONObject obj){
    Integer temp_ret=null;
    try {
      Object value = (obj==null)?null:obj.get(FIELD_SORTTYPE);
      temp_ret=(Integer)ConvertUtils.jsonObjectToObject(value, Integer.class,null,0,false);
    } catch(Exception e) {
      e.printStackTrace();
    }
    return temp_ret;
  }

  public static void setSortType(Integer value, JSONObject obj){
    if (obj==null) return;
    try {
      // A non-null value is unboxed and stored as an int.
      if (value==null) obj.remove(FIELD_SORTTYPE); else obj.put(FIELD_SORTTYPE, value==null?null:(int)value);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * These helpers read the raw JSON of any RpcConvertInterface, skipping the value cache; a null
   * rpcObj gives false or null.
   */
  public static boolean defaultSelectedFrom(RpcConvertInterface rpcObj){
    Boolean temp_ret=(rpcObj==null)?null:getDefaultSelectedObj(rpcObj._getRpcJSONObject());
    if (temp_ret!=null) return ((Boolean)(temp_ret)).booleanValue(); else return false;
  }

  public static boolean mutexFrom(RpcConvertInterface rpcObj){
    Boolean temp_ret=(rpcObj==null)?null:getMutexObj(rpcObj._getRpcJSONObject());
    if (temp_ret!=null) return ((Boolean)(temp_ret)).booleanValue(); else return false;
  }

  public static boolean selectedFrom(RpcConvertInterface rpcObj){
    Boolean temp_ret=(rpcObj==null)?null:getSelectedObj(rpcObj._getRpcJSONObject());
    if (temp_ret!=null) return ((Boolean)(temp_ret)).booleanValue(); else return false;
  }

  public static String sortNameFrom(RpcConvertInterface rpcObj){
    String temp_ret=(rpcObj==null)?null:getSortNameObj(rpcObj._getRpcJSONObject());
    if (temp_ret!=null) return (String)temp_ret; else return null;
  }

  public static Integer sortTypeFrom(RpcConvertInterface rpcObj){
    Integer temp_ret=(rpcObj==null)?null:getSortTypeObj(rpcObj._getRpcJSONObject());
    if (temp_ret!=null) return (Integer)temp_ret; else return null;
  }

  public static BXInsureProductSortRule createFrom(String obj){
    return createFrom(obj, false);
  }

  public static BXInsureProductSortRule createFrom(String obj, boolean isConfusion){
    return createFrom(obj, isConfusion, false);
  }

  public static BXInsureProductSortRule createFrom(String obj, boolean isConfusion, boolean mustCopy){
    return createFrom((Object)obj, isConfusion, mustCopy);
  }

  public static BXInsureProductSortRule createFrom(BaseInterface obj){
    return createFrom(obj, false);
  }

  public static BXInsureProductSortRule createFrom(BaseInterface obj, boolean isConfusion){
    return createFrom(obj, isConfusion, false);
  }

  public static BXInsureProductSortRule createFrom(BaseInterface obj, boolean isConfusion, boolean mustCopy){
    return createFrom((Object)obj, isConfusion, mustCopy);
  }

  public static BXInsureProductSortRule createFrom(JSONObject obj, boolean isConfusion){
    return createFrom(obj, isConfusion, false);
  }

  public static BXInsureProductSortRule createFrom(JSONObject obj, boolean isConfusion, boolean mustCopy){
    return createFrom((Object)obj, isConfusion, mustCopy);
  }

  /**
   * Returns null rather than an empty instance when convertFrom fails, for example on null input
   * or a string not beginning with "{".
   */
  public static BXInsureProductSortRule createFrom(Object obj, boolean isConfusion, boolean mustCopy){
    BXInsureProductSortRule _obj=new BXInsureProductSortRule();
    if (_obj.convertFrom(obj, isConfusion, mustCopy)) return _obj; else return null;
  }
//**** 属性访问器 ****/
}
