/*
 * Static helpers grouped into nested classes that hold no fields. They cover tolerant number
 * parsing and rounding, Chinese numerals, exception-swallowing getters, enum lookup through a
 * reflective getter, and dotted version comparison. They also cover Gson-backed lists in
 * SharedPreferences, callback-driven list operations, and file and string helpers. PermissionUtil
 * chains CollectionUtil.map with EnumUtil.valueOf to turn permission strings into PermissionCode
 * titles. Most CollectionUtil methods call createList so the result has the same list class as the
 * input.
 */
package com.taltatia.library_base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Utils {


	public static class NumberUtil {
		/**
		 * Every exception is caught, so null or malformed input yields 0.
		 */
		public static float parseFloat(String str) {
			return parseFloat(str, 0);
		}

		public static int parseInt(String str) {
			return parseInt(str, 0);
		}

		public static long parseLong(String str) {
			return parseLong(str, 0);
		}

		/**
		 * Float.parseFloat accepts surrounding whitespace and "NaN", unlike the integer parsers.
		 */
		public static float parseFloat(String str, int defaultValue) {
			float result;
			try {
				result = Float.parseFloat(str);
			} catch (Exception e) {
				result = defaultValue;
			}
			return result;
		}

		/**
		 * Out-of-range text such as "3000000000" throws inside and falls back to defaultValue.
		 */
		public static int parseInt(String str, int defaultValue) {
			int result;
			try {
				result = Integer.parseInt(str);
			} catch (Exception e) {
				result = defaultValue;
			}
			return result;
		}

		public static long parseLong(String str, int defaultValue) {
			long result;
			try {
				result = Long.parseLong(str);
			} catch (Exception e) {
				result = defaultValue;
			}
			return result;
		}


		/**
		 * 判断是否是奇数
		 */
		public static boolean isOdd(int number) {
			// Masking the low bit also works for negatives: -3 ends in binary 1, so it counts as
			// odd, whereas -3 % 2 would give -1.
			return (number & 1) == 1;
		}

		public static double formatDecimal(float f, int decimal) {
			// Widening first exposes float error: 2.675f becomes 2.674999952316284, which rounds
			// to 2.67.
			return formatDecimal((double) f, decimal);
		}

		public static double formatDecimal(double d, int decimal) {
			// BigDecimal.valueOf uses the shortest decimal form of d, so 2.675 becomes 2.68.
			return BigDecimal.valueOf(d).setScale(decimal, BigDecimal.ROUND_HALF_UP).doubleValue();
		}


		/**
		 * A negative value passes its '-' to the digit loop, where Integer.parseInt throws
		 * NumberFormatException.
		 */
		public static String toChinese(int data) {
			return toChinese("" + data);
		}

		//将数字转为大写形式
		public static String toChinese(String strNum) {
			String[] num = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
			String[] unit = {"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
			String result = "";
			int len = strNum.length();
			// Twelve digits is the limit, since the unit index len-2-i reaches at most 10.
			if (len > 12 || len <= 0) {
				return strNum;
			}
			boolean zero = false;
			boolean section = false;
			for (int i = 0; i < len; i++) {
				int n = Integer.parseInt("" + strNum.charAt(i));
				int pos = len - 1 - i;
				if (n == 0) {
					// A zero writes no digit, but 万 and 亿 are kept when their group has digits.
					zero = true;
					if ((pos == 4 || pos == 8) && section) {
						result += unit[pos - 1];
					}
				} else {
					if (zero && result.length() > 0) {
						result += num[0];
					}
					zero = false;
					section = true;
					if (i == len - 1) {
						result += num[n];
					} else {
						result += num[n] + unit[len - 2 - i];
					}
				}
				// Ends a group at the 万 or 亿 position. For "100000000", 亿 is written and section
				// resets, so the zero at the 万 position adds nothing and the result is 一亿.
				if (pos == 4 || pos == 8) {
					section = false;
				}
			}
			// An all-zero input such as "000" yields 零.
			if (result.length() == 0) {
				result = num[0];
			}
			System.out.println(result);
			return result;
		}

		/**
		 *判断数字集合是否包含全部数字
		 */
		public static boolean contain(Integer[] sources, Integer... dests) {
			if (sources == null) return false;
			return new HashSet<>(Arrays.asList(sources)).containsAll(Arrays.asList(dests));
		}
	}


	public static final class SafetyUtil {

		public static <T> T safetyGet(SafetyGetter<T> getter) {
			return safetyGet(getter, null);
		}

		/**
		 * Only Exception is caught; an Error thrown by the getter still propagates.
		 */
		public static <T> T safetyGet(SafetyGetter<T> getter, T defaultValue) {
			try {
				return getter.onGet();
			} catch (Exception e) {
				return defaultValue;
			}
		}

		public interface SafetyGetter<T> {
			T onGet();
		}

	}

	public static class PermissionUtil {

		/**
		 * Each permission is looked up as a one-element array against PermissionCode.getPerms()
		 * and mapped to its title, or to "" when no constant matches. Output keeps input order,
		 * and null or empty input gives an empty list.
		 */
		public static List<String> getPermissionsName(Context context, String... permissions) {
			if (CollectionUtil.isEmpty(permissions)) return new ArrayList<>();
			return CollectionUtil.map(permissions, new CollectionUtil.MapFunc<String, String>() {
						@Override
						public String onItem(String permission) {
							PermissionCode permissionCode = EnumUtil.valueOf(PermissionCode.class, new String[]{permission}, "getPerms");
							if (permissionCode != null) {
								return permissionCode.getTitle();
							}
							return "";
						}
					}
			);
		}

	}

	public static final class ClassUtil {

		/**
		 * Returns the first type argument of the object's direct generic superclass, e.g. String
		 * for an anonymous new Base<String>(){}. Returns null when that superclass is not
		 * parameterized. A parameterized argument such as List<String> fails the cast.
		 */
		public static Class getParameterizedClass(Object object) {
			Type superClass = object.getClass().getGenericSuperclass();
			if (superClass instanceof ParameterizedType) {
				Type[] parameters = ((ParameterizedType) superClass).getActualTypeArguments();
				if (parameters != null && parameters.length > 0) {
					return (Class) parameters[0];
				}
			}

			return null;
		}
	}

	public static class EnumUtil {
		/**
		 * Calls the public no-argument method methodName on each constant in declaration order and
		 * returns the first whose result matches value. Any reflection failure returns null at
		 * once without trying later constants.
		 */
		public static <E extends Enum<?>> E valueOf(Class<E> clazz, Object value, String methodName) {
			for (E e : clazz.getEnumConstants()) {
				Object object;
				try {
					Method method = clazz.getMethod(methodName);
					method.setAccessible(true);
					object = method.invoke(e);
				} catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e1) {
					return null;
				}

				// Numbers compare by decimal value, so Integer 1 matches Long 1 or Double 1.0.
				if (value instanceof Number && object instanceof Number && new BigDecimal(String.valueOf(value)).compareTo(new BigDecimal(String.valueOf(object))) == 0) {
					return e;
				} else if (Objects.equals(object, value)) {
					return e;
				} else if (object == null) {
					// A null result skips the array check, which would call getClass on it.
					continue;
				} else if (value.getClass().isArray() && object.getClass().isArray() && Arrays.equals((Object[]) object, (Object[]) value)) {
					return e;
				}
			}
			return null;
		}
	}


	public static class VersionUtil {


		/**
		 * 多个点进行分割比较
		 */
		public static int compareDoubleDotNumber(String versionName1, String versionName2) {
			if (versionName1 == null) {//这里做了非空处理
				versionName1 = "0";
			}
			if (versionName2 == null) {
				versionName2 = "0";
			}
			if (versionName1.equals(versionName2)) {
				return 0;
			}
			String[] versionArr1 = versionName1.split("\\.");
			String[] versionArr2 = versionName2.split("\\.");
			int idx = 0;
			int minLength = Math.min(versionArr1.length, versionArr2.length);
			int diff = 0;
			// The loop ends at the first differing part and leaves its difference in diff.
			while (idx < minLength
					&& (diff = Integer.parseInt(versionArr1[idx]) - Integer.parseInt(versionArr2[idx])) == 0) {
				++idx;
			}

			// Reached only when all shared parts match. A longer version wins only if an extra
			// part is above zero, so "1.2" and "1.2.0" give 0.
			if (diff == 0) {
				boolean firstHasMore = false;
				for (int i = idx; i < versionArr1.length; i++) {
					if (Integer.parseInt(versionArr1[i]) > 0) {
						firstHasMore = true;
						break;
					}
				}

				if (firstHasMore) {
					return 1;
				}

				boolean secondHasMore = false;
				for (int i = idx; i < versionArr2.length; i++) {
					if (Integer.parseInt(versionArr2[i]) > 0) {
						secondHasMore = true;
						break;
					}
				}

				if (secondHasMore) {
					return -1;
				}
				return 0;
			}

			return diff > 0 ? 1 : -1;
		}
	}

	public static final class ShareReferencesListUtil {

		/**
		 * Returns null when the key is absent. Each JSON array element is read into clazz by Gson,
		 * and on a parse failure the elements read so far are returned.
		 */
		public static <T> List<T> getList(SharedPreferences prefs, String key, Class<T> clazz) {

			String stockFavectList = prefs.getString(key, null);

			if (stockFavectList == null) {
				return null;
			}
			List<T> favSStocks = new ArrayList<T>();


			try {
				JsonArray Jarray = JsonParser.parseString(stockFavectList).getAsJsonArray();
				Gson gson = new Gson();
				for (JsonElement obj : Jarray) {
					T cd = gson.fromJson(obj, clazz);
					favSStocks.add(cd);
				}
			} catch (Exception ignored) {
			}
			return favSStocks;
		}

		/**
		 * Null data leaves the stored value untouched.
		 */
		public static <T> void saveList(SharedPreferences prefs, String key, List<T> data) {
			SharedPreferences.Editor editor = prefs.edit();
			if (data == null) return;
			Gson gson = new Gson();
			String stockFavectList = gson.toJson(data);

			// 先清空该键的数据
			editor.remove(key);

			// 保存操作
			editor.putString(key, stockFavectList);
			// commit writes synchronously; its boolean result is dropped.
			editor.commit();
		}

	}


	public static class CollectionUtil {

		public interface ContainFunc<T> {
			boolean onItem(T item);
		}


		/**
		 * Stops at the first item the callback accepts; the list must be non-null.
		 */
		public static <T> boolean contain(List<T> list, ContainFunc<T> containFunc) {
			for (T item : list) {
				if (containFunc.onItem(item)) {
					return true;
				}
			}
			return false;
		}


		public static boolean containInt(int[] list, int item) {
			for (int i : list) {
				if (i == item) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Returns null both when nothing matches and when the matched item is null.
		 */
		public static <T> T containReturn(List<T> list, ContainFunc<T> containFunc) {
			for (T item : list) {
				if (containFunc.onItem(item)) {
					return item;
				}
			}
			return null;
		}


		public static <T> boolean isEmpty(List<T> list) {
			//noinspection ConstantConditions
			return list == null || list.size() == 0;
		}


		public static <T> boolean isEmpty(T[] list) {
			return list == null || list.length == 0;
		}


		public static <T> boolean isNotEmpty(List<T> list) {
			return !isEmpty(list);
		}


		public static <T> boolean isNotEmpty(T[] list) {
			return !isEmpty(list);
		}

		/**
		 * size() is read on every pass, so the callback sees items it appends.
		 */
		public static <T> void forEach(List<T> list, ForEachFunc<T> forEachFunc) {
			for (int i = 0; i < list.size(); i++) {
				forEachFunc.onItem(list.get(i), i);
			}
		}


		public interface ForEachFunc<T> {
			void onItem(T item, int index);
		}


		/**
		 * Result uses the input's list class, so a LinkedList in gives a LinkedList out.
		 */
		public static <T, V> List<V> map(List<T> list, MapFunc<T, V> mapFunc) {
			List<V> result = createList(list);
			for (int i = 0; i < list.size(); i++) {
				result.add(mapFunc.onItem(list.get(i)));
			}
			return result;
		}


		/**
		 * Null input gives null, and kept items keep their order.
		 */
		public static <T> List<T> select(List<T> list, SelectFunc<T> selectFunc) {
			if (list == null) return null;
			List<T> result = createList(list);
			for (int i = 0; i < list.size(); i++) {
				if (selectFunc.onItem(list.get(i))) {
					result.add(list.get(i));
				}
			}
			return result;
		}


		public static <T> T selectFirst(List<T> list, SelectFunc<T> selectFunc) {
			if (list == null) return null;
			for (int i = 0; i < list.size(); i++) {
				if (selectFunc.onItem(list.get(i))) {
					return list.get(i);
				}
			}
			return null;
		}

		public interface SelectFunc<T> {
			boolean onItem(T item);
		}


		@SafeVarargs
		public static <T> List<T> merge(List<T>... list) {
			List<T> result = createList(list);
			for (List<T> list1 : list) {
				result.addAll(list1);
			}
			return result;
		}


		public static <T, V> List<V> mapWithIndex(List<T> list, MapIndexFunc<T, V> mapIndexFunc) {
			List<V> result = createList(list);
			for (int i = 0; i < list.size(); i++) {
				result.add(mapIndexFunc.onItem(list.get(i), i));
			}
			return result;
		}

		public interface MapIndexFunc<V, T> {
			T onItem(V item, int index);
		}


		/**
		 * Builds a new empty list of the first argument's runtime class through its public
		 * no-argument constructor. Lists without one, such as Arrays.asList results, or a null
		 * first list fall back to ArrayList or LinkedList.
		 */
		public static <T> List<T> createList(List<?>... lists) {
			if (isEmpty(lists)) return new ArrayList<T>();
			try {
				return (List<T>) lists[0].getClass().newInstance();
			} catch (Exception e) {
				if (lists[0] instanceof ArrayList) {
					return new ArrayList<T>();
				}
				if (lists[0] instanceof LinkedList) {
					return new LinkedList<T>();
				}
				return new ArrayList<T>();
			}

		}


		public interface MapFunc<V, T> {
			T onItem(V item);
		}


		/**
		 * Always returns an ArrayList, in array order.
		 */
		public static <T, V> List<V> map(T[] list, MapFunc<T, V> mapFunc) {
			List<V> result = new ArrayList<>();
			for (int i = 0; i < list.length; i++) {
				result.add(mapFunc.onItem(list[i]));
			}
			return result;
		}


		/**
		 * Items go through StringBuilder.append(Object), so null prints "null". The separator goes
		 * only between items: [1,2,3] with "," gives "1,2,3", and an empty array gives "".
		 */
		public static <T> String join(T[] objects, String divideString) {
			if (objects == null) return null;
			StringBuilder resultString = new StringBuilder();
			for (int i = 0; i < objects.length; i++) {
				resultString.append(objects[i]);
				if (i < objects.length - 1) {
					resultString.append(divideString);
				}
			}
			return resultString.toString();
		}


		/**
		 * Separator first, so the remaining arguments can be passed as varargs.
		 */
		public static <T> String join(String divideString, T... objects) {
			if (objects == null) return null;
			return join(objects, divideString);
		}


		public static <T> String join(Collection<T> list, String divideString) {
			if (list == null) return null;
			return join(list.toArray(), divideString);
		}


		/**
		 * The callback's return value is appended in place of each item.
		 */
		public static <T> String join(List<T> list, String divideString, JoinFunc<T> joinFunc) {
			if (list == null) return null;
			StringBuilder resultString = new StringBuilder();
			for (int i = 0; i < list.size(); i++) {
				resultString.append(joinFunc.onItem(list.get(i)));
				if (i < list.size() - 1) {
					resultString.append(divideString);
				}
			}
			return resultString.toString();
		}


		public interface JoinFunc<Exp> {
			Object onItem(Exp item);
		}


		/**
		 * Returns a mutable ArrayList, even for a null item.
		 */
		public static <T> List<T> one2List(T item) {
			List<T> result = new ArrayList<>();
			result.add(item);
			return result;
		}


		/**
		 * Shallow copy in the input's list class.
		 */
		public static <T> List<T> copy(List<T> list) {
			List<T> result = createList(list);
			result.addAll(list);
			return result;
		}

		/**
		 * Groups sit in a HashMap, so group order is not kept, but items keep input order within
		 * each group. A null key forms its own group.
		 */
		public static <T, O> Map<O, List<T>> groupBy(List<T> list, GroupByFunc<T, O> groupByFunc) {
			Map<O, List<T>> result = new HashMap<>();
			for (int index = 0; index < list.size(); index++) {
				O key = groupByFunc.onGetKey(list.get(index));
				if (result.containsKey(key)) {
					List<T> _list = result.get(key);
					if (_list == null) {
						continue;
					}
					_list.add(list.get(index));
				} else {
					List<T> _list = new ArrayList<>();
					_list.add(list.get(index));
					result.put(key, _list);
				}
			}
			return result;
		}

		public interface GroupByFunc<T, O> {
			O onGetKey(T item);
		}


		/**
		 * Each removal shifts later items left, so the same index is removed repeatedly: [a,b,c,d]
		 * with index 1 and length 2 leaves [a,d].
		 */
		public static <T> void removeListAtRange(List<T> list, int index, int length) {
			for (int i = 0; i < length; i++) {
				list.remove(index);
			}
		}


		/**
		 * Keeps the first item for each key in order, then rewrites the list in place, so the list
		 * must be mutable. Keys 1,2,1 keep the first two items.
		 */
		public static <T> void removeDuplicate(List<T> list, DuplicateAttributeFunc<T> duplicateAttributeFunc) {
			Map<Object, T> containMap = new HashMap<>();
			List<T> resultList = createList(list);
			for (int index = 0; index < list.size(); index++) {
				Object key = duplicateAttributeFunc.onAttributeValue(list.get(index));
				if (!containMap.containsKey(key)) {
					containMap.put(key, list.get(index));
					resultList.add(list.get(index));
				}
			}
			list.clear();
			list.addAll(resultList);
		}

		/**
		 * Same filtering as removeDuplicate, but returns a new list and leaves the input
		 * unchanged.
		 */
		public static <T> List<T> removeDuplicate2New(List<T> list, DuplicateAttributeFunc<T> duplicateAttributeFunc) {
			Map<Object, T> containMap = new HashMap<>();
			List<T> resultList = createList(list);
			for (int index = 0; index < list.size(); index++) {
				Object key = duplicateAttributeFunc.onAttributeValue(list.get(index));
				if (!containMap.containsKey(key)) {
					containMap.put(key, list.get(index));
					resultList.add(list.get(index));
				}
			}
			return resultList;
		}


		public interface DuplicateAttributeFunc<T> {
			Object onAttributeValue(T item);
		}

	}

	public static class FileUtil {


		public static void deleteFile(String filePath) {
			if (filePath == null) {
				return;
			}
			// The boolean from File.delete is ignored, so a missing file or a non-empty directory
			// fails silently.
			File file = new File(filePath);
			// The file is removed during this call.
			file.delete();
		}


		/**
		 * Size comes from available() on a fresh stream; a missing file or any exception gives 0.
		 */
		public static long getFileSize(File file) {
			long size = 0;
			try {
				if (file.exists()) {
					try (FileInputStream fis = new FileInputStream(file)) {
						size = fis.available();
					}
				}
			} catch (Exception ignored) {
			}
			return size;
		}


		/**
		 * A null path throws from the File constructor and yields false.
		 */
		public static boolean fileIsExists(String path) {
			try {
				File f = new File(path);
				if (!f.exists()) {
					return false;
				}
			} catch (Exception e) {
				return false;
			}
			return true;
		}


		//拷贝文件
		public static void writeBytesToFile(InputStream is, File file) throws IOException {
			FileOutputStream fos = null;
			try {
				byte[] data = new byte[2048];
				int nbread = 0;
				// Opening the stream truncates any existing file.
				fos = new FileOutputStream(file);
				// Copies in 2048-byte chunks until read returns -1.
				while ((nbread = is.read(data)) > -1) {
					fos.write(data, 0, nbread);
				}
			} catch (Exception ex) {
				// Copy errors are printed and rethrown. The caller still owns and must close is.
				ex.printStackTrace();
				throw ex;
			} finally {
				if (fos != null) {
					fos.close();
				}
			}
		}
	}


	public static class StringUtil {

		/**
		 * Empty or null on either side gives false, so contain("abc", "") is false, unlike
		 * String.contains.
		 */
		public static boolean contain(String string, String child) {
			if (TextUtils.isEmpty(string) || TextUtils.isEmpty(child)) return false;
			return string.contains(child);
		}


		/**
		 * Case-insensitive. The search resumes one char past each hit, so overlapping matches
		 * count: "aaa" and "aa" give [0, 1].
		 */
		public static ArrayList<Integer> find(String string, String child) {
			ArrayList<Integer> result = new ArrayList<>();
			if (TextUtils.isEmpty(child)) {
				return result;
			}
			String lowerString = string.toLowerCase();
			String lowerChild = child.toLowerCase();
			int p = lowerString.indexOf(lowerChild);
			while (p > -1) {
				result.add(p);
				p = lowerString.indexOf(lowerChild, p + 1);
			}
			return result;
		}


		/**
		 * Returns the first non-empty string. If none exists, it returns "" when any argument was
		 * "", else null. A single argument comes back unchanged, even if empty: (null, "", "x")
		 * gives "x", and (null, "") gives "".
		 */
		public static String getPrimaryString(String... list) {
			if (list == null) {
				return null;
			}
			if (list.length == 1) {
				return list[0];
			}
			boolean isContainEmptyString = false;
			for (String str : list) {
				if (!TextUtils.isEmpty(str)) return str;
				if (TextUtils.equals(str, "")) {
					isContainEmptyString = true;
				}
			}
			if (isContainEmptyString) {
				return "";
			}
			return null;
		}


		/**
		 * Null arguments are skipped, so ("a", null, 1) gives "a1".
		 */
		public static String buildString(Object... list) {
			if (list.length == 0) {
				return "";
			}
			if (list.length == 1) {
				if (list[0] == null) return "";
				return list[0].toString();
			}
			StringBuilder stringBuilder = new StringBuilder();
			for (Object string : list) {
				if (string == null) continue;
				stringBuilder.append(string);
			}
			return stringBuilder.toString();
		}

	}

}
