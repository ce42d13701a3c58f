/*
 * Null-tolerant helpers that add, remove or replace one element of a list in place and return that
 * list. A null item or an out-of-range index leaves the list unchanged.
 */
package com.sollevia.crm.fragment.archives;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    public static <T> List<T> add(List<T> list, T item) {
        if (item != null){
            // add is the only helper that creates a list, and only when it is given a null list
            // together with a non-null item.
            if (list == null){
                list = new ArrayList<>();
            }
            list.add(item);
        }
        return list;
    }

    public static <T> List<T> delete(List<T> list, int index) {
        if(list == null || list.size() == 0 || list.size() <= index){
            return list;
        }
        if(index < 0){
            return list;
        }
        list.remove(index);
        return list;
    }

    public static <T> List<T> update(List<T> list, int index, T item) {
        if(item == null){
            return list;
        }
        if(list == null || list.size() == 0){
            return list;
        }
        if(index < 0 || index >= list.size()){
            return list;
        }
        list.set(index, item);
        return list;
    }
}
