package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON through gson.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /** A JSON array as a list; empty for null, blank or broken text. */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        try {
            List<T> parsed = GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
            if (parsed != null) {
                list.addAll(parsed);
            }
        } catch (Exception e) {
            list.clear();
        }
        return list;
    }
}
