/*
 * Converts between JSON text and Java maps, beans and lists with Gson, and reads single top-level
 * fields out of a JSON object string. Each method builds its own Gson, JsonReader or JSONObject,
 * so the methods share no state and can be called in any order. Most methods print a failure and
 * return null or -1; parseJsonToList and getCodeField let errors reach the caller instead.
 */
package com.veldemex.livechat.app.Utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json数据解析
 * <p/>
 * 当用Gson 解析时，要注意对应属性最好一一对应，或者在pojo层次中用@SerializedName("name")声明
 * <p/>
 */
public class GsonUtil {

    /**
     * 将map双列集合转换成json字符串
     *
     * @param map 需要转的双列集合
     * @return 转成的json格式字符串，失败时返回null
     **/
    public static String parseMapToJson(Map<?, ?> map) {
        // Any exception from serialization is printed and turned into a null result, so callers
        // must check for null.
        try {
            Gson gson = new Gson();
            return gson.toJson(map);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将object对象转换成json字符串
     *
     * @param object 任意对象，自定义对象
     * @return 转换成对应json字符串，失败时返回null
     */
    public static String parseObjToJson(Object object) {
        try {
            Gson gson = new Gson();
            return gson.toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析json字符串到对应的对象中，注意，被解析的对象最好有默认的无参构造函数。
     *
     * @param json  被解析的json数据
     * @param clazz 所需要解析成的对象
     * @return 重新组装后的新对象，失败时返回null
     */
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        Gson gson = new Gson();
        T retBean = null;
        try {
            // A parse failure leaves retBean null, and Gson also returns null for null input, so
            // callers see both cases as null.
            retBean = gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retBean;
    }

    /**
     * 解析json字符串到对应的map中，该方法只适合map中夹杂基本类型。如果map中还夹杂其他对象，则不适合这种方法
     *
     * @param json 被解析的json数据
     * @return 重新组装后的map，失败时返回null
     */
    public static HashMap<String, Object> parseJsonToMap(String json) {
        Gson gson = new Gson();
        HashMap<String, Object> retMap = null;
        // The anonymous TypeToken keeps the generic type at runtime; with Object values Gson turns
        // JSON numbers into Double, so {"n":1} gives n = 1.0.
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        try {
            retMap = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retMap;
    }

    /**
     * 解析json字符串到对应的List中，使用方法：
     * <p/>
     * Type type = new TypeToken<List<ResultBean>>(){}.getType();
     */
    public static List<?> parseJsonToList(String jsonStr, Type type) {
        Gson gson = new Gson();
        // No try block here, so a malformed jsonStr makes Gson throw to the caller.
        List<?> list = gson.fromJson(jsonStr, type);
        return list;
    }

    /**
     * Returns null for empty input or when no top-level key matches, and an empty string when
     * fieldName occurs nowhere in jsonStr; {"code":"200","data":{}} with "code" returns 200.
     */
    public static String getCodeField(String jsonStr, String fieldName) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }

        // 如果不包含，直接返回空字符串
        if (!jsonStr.contains(fieldName)) {
            return "";
        }

        // Reaching here only means fieldName occurs as a substring, possibly inside a value or
        // nested object; those cases run through the loop and return null.
        JsonReader reader = new JsonReader(new StringReader(jsonStr));

        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String key = reader.nextName();
                if (fieldName.equals(key)) {
                    String result = reader.nextString();
                    reader.close();
                    return result;
                }
                // Skipping the whole value, nested objects included, keeps the reader on top-level
                // keys.
                reader.skipValue();
            }
            reader.close();
            return null;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * get int value from json str
     *
     * @return -1 if the field is missing or cannot be read
     */
    public static int getIntValue(String jsonStr, String fieldName) {
        if (TextUtils.isEmpty(jsonStr)) {
            return -1;
        }

        // 如果不包含，直接返回-1
        if (!jsonStr.contains(fieldName)) {
            return -1;
        }

        // -1 is also the failure value, so a real -1 cannot be told apart from a missing field or
        // one getInt cannot convert.
        int num = -1;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            num = jsonObject.getInt(fieldName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return num;
    }


}
