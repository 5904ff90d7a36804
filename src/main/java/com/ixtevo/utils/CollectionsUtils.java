/*
 * Static helpers for lists, sets and maps: null-tolerant emptiness and containment checks,
 * set-style operations, de-duplication, insertion-point search in a sorted list, and copying map
 * or set contents into new lists. The list and set operations return new collections and leave
 * their inputs unchanged. In contrast, reverse, removeRepeat, removeDuplicate, moveListToOthers
 * and replaceElement change the collection they are given.
 */
package com.ixtevo.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({ "unchecked", "unused" })
public class CollectionsUtils {

    /**
     * 判断list是否包含有元素item
     *
     * @param list 被查找列表
     * @param item 完全匹配的元素
     * @return 包含返回true , 不包含返回false
     */
    public static <T> boolean contains(List<T> list, T item) {

        // A null list or a null item gives false rather than an exception.
        if (null == list || null == item) {
            return false;
        }

        return list.contains(item);
    }

    /**
     * 数组a和数组b的交集
     */
    public static List<Object> intersect(List<? extends Object> a, List<? extends Object> b) {
        // Collections.copy needs a destination at least as long as the source, so the copy is
        // first filled with a.size() nulls and then overwritten. Duplicates in a are kept:
        // a=[1,2,2] and b=[2,3] give [2,2].
        List<Object> object = new ArrayList<>(Arrays.asList(new Object[a.size()]));
        Collections.copy(object, a);
        object.retainAll(b);
        return object;
    }

    /**
     * 数组a和数组b的合集
     */
    public static List<Object> union(List<? extends Object> a, List<? extends Object> b) {
        List<Object> object = new ArrayList<>(Arrays.asList(new Object[a.size()]));
        Collections.copy(object, a);
        // This is a list concatenation, not a set union, so shared elements appear twice: a=[1,2]
        // and b=[2,3] give [1,2,2,3].
        object.addAll(b);
        return object;
    }

    /**
     * 数组倒转
     */
    public static void reverse(Object[] a) {
        Object[] b = new Object[a.length];
        for (int i = 0; i < a.length; i++) {
            b[a.length - i - 1] = a[i];
        }
        System.arraycopy(b, 0, a, 0, b.length);
    }

    /**
     * 数组a和数组b的差集 (即在数组a中但不在数组b中的元素所组成的集合)
     */
    public static List<? extends Object> diff(List<? extends Object> a, List<? extends Object> b) {
        List<Object> object = new ArrayList<>(Arrays.asList(new Object[a.size()]));
        Collections.copy(object, a);
        // removeAll drops every copy of each element found in b: a=[1,2,2,3] and b=[2] give [1,3].
        object.removeAll(b);
        return object;
    }

    /**
     * 集合a和集合b的合集
     */
    public static <T> Set<T> union(Set<T> a, Set<T> b) {
        // The result is a new HashSet, so the inputs are untouched and no iteration order is kept.
        Set<T> ret = new HashSet<T>(a);
        ret.addAll(b);
        return ret;
    }

    /**
     * 集合a和集合b的交集
     */
    public static <T> Set<T> intersection(Set<T> a, Set<T> b) {
        Set<T> ret = new HashSet<T>(a);
        ret.retainAll(b);
        return ret;
    }

    /**
     * 集合a和集合b的差集(在集合a中但不在集合b中的元素所组成的集合)
     */
    public static <T> Set<T> difference(Set<T> a, Set<T> b) {
        Set<T> ret = new HashSet<T>(a);
        ret.removeAll(b);
        return ret;
    }

    /**
     * MAP转ArrayList
     */
    public static List<String> mapByList(Map<String, String> map) {

        List<String> list = new ArrayList<String>();
        Iterator<?> it = map.entrySet().iterator();
        while (it.hasNext()) {
            @SuppressWarnings("rawtypes")
            Map.Entry entry = (Map.Entry) it.next();
            // Keys are dropped and each value becomes its toString, in the map's iteration order;
            // a null value throws NullPointerException.
            list.add(entry.getValue().toString());
        }

        return list;
    }

    /**
     * 列表去重(双重循环)
     */
    public static <T> void removeRepeat(List<T> list) {

        if (list == null || list.size() == 0)
            return;

        // Keeps the first occurrence of each element. The inner loop walks from the end towards i,
        // so removing index k never shifts an index still to be checked.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int k = list.size() - 1; k > i; k--) {
                if (list.get(k).equals(list.get(i))) {
                    list.remove(k);
                }
            }
        }
    }
    

    /**
     * 列表去重(利用set特性), 去除重复的元素
     *
     * @return 去掉重复的元素后的list
     */
    public static <T> List<T> removeDuplicate(List<T> list) {

        if (list == null) {
            return new ArrayList<T>();
        }

        // LinkedHashSet keeps the first occurrence of each element in its original order; the
        // given list is cleared, refilled and returned.
        Set<T> set = new LinkedHashSet<T>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    /**
     * 二分插入
     */
    public static <T> int binaryInsert(List<T> list, T item, int left, int right, Comparator<T> mComparator) {
        // Expects list sorted ascending by mComparator and 0 <= left <= right < size. Returns
        // where item keeps the order, after any equal elements. Example: [1,3,5], item 4, range
        // 0..2: mid 1 holds 3, which is not greater, so search 2..2; 5 > 4 gives 2.
        if (right - left > 0) {
            int mid = (left + right) / 2;
            if (mComparator.compare(list.get(mid), item) > 0) {
                return binaryInsert(list, item, left, mid - 1, mComparator);
            } else {
                return binaryInsert(list, item, mid + 1, right, mComparator);
            }
        } else {
            if (mComparator.compare(list.get(left), item) > 0) {
                return left;
            } else {
                return left + 1;
            }
        }
    }

    /**
     * 是否为空
     */
    public static boolean isEmpty(List<?> list) {
        if (list == null) {
            return true;
        } else {
            return list.isEmpty();
        }
    }

    public static boolean isNotEmpty(List<?> list) {
        return !isEmpty(list);
    }

    /**
     * 改变某个item的列表
     */
    public static <T> void moveListToOthers(T item, List<T> src, List<T> des) {
        for (Iterator<T> iter = src.iterator(); iter.hasNext(); ) {
            T i = iter.next();
            // Matches by reference (==), not equals, and moves every matching entry; removal goes
            // through the iterator so the loop can go on over src.
            if (i == item) {
                des.add(i);
                iter.remove();
            }
        }
    }

    /**
     * 把set转成list
     */
    public static <T> List<T> setToList(Set<T> src) {
        List<T> temp = new ArrayList<T>();
        if (src == null) {
            return temp;
        }
        // Elements come out in the set's own iteration order; a null set gives an empty list.
        for (T item : src) {
            temp.add(item);
        }
        return temp;
    }

    public static <K, V> List<V> getMapValueList(Map<K, V> src) {

        List<V> list = new ArrayList<V>();
        for (V item : src.values()) {
            list.add(item);
        }
        return list;
    }

    public static <K, V> List<K> getMapKeyList(Map<K, V> src) {

        List<K> list = new ArrayList<K>();
        for (Iterator<K> iter = src.keySet().iterator(); iter.hasNext(); ) {
            list.add(iter.next());
        }
        return list;
    }

    public static <T> void replaceElement(List<T> list, T src, T others) {
        // Replaces the first occurrence of src at its own position: [a,b,c] with b replaced by x
        // gives [a,x,c]. If src is absent, index is -1 and add throws IndexOutOfBoundsException.
        int index = list.indexOf(src);
        list.remove(src);
        list.add(index, others);
    }
}
