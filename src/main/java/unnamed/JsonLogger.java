/*
 * Logs a JSON string as a boxed block. Objects and arrays that parse are pretty-printed with a
 * 4-space indent; anything else is logged as given. The header and each line then get a bar
 * prefix, between two LogUtils border lines.
 */
package unnamed;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支持对json数据的log输出
 */
public class JsonLogger
{

    public static void logJsonBlock(String tag, String jsonBody, String header)
    {
        String json = jsonBody;
        // Only a leading brace or bracket triggers parsing, so leading whitespace skips
        // pretty-printing; a null jsonBody throws here.
        if (jsonBody.startsWith("{"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(jsonBody);
                json = jsonObject.toString(4);//最重要的方法，就一句话，返回的是排版之后的带\n的字符串
            } catch (JSONException e)
            {
            }
        }
        else if (jsonBody.startsWith("["))
        {
            try
            {
                JSONArray jsonArray = new JSONArray(jsonBody);
                json = jsonArray.toString(4);
            } catch (JSONException e)
            {
            }
        }

        LogUtils.printLine(tag, true);

        // The header comes first, and the text is split so that every line gets its own Log.d
        // call.
        String[] lines = (header + LogUtils.LINE_SEPARATOR + json).split(LogUtils.LINE_SEPARATOR);
        for (String line : lines)
        {
            String formatted = "\u2551 " + line;
            Log.d(tag, formatted);
        }
        LogUtils.printLine(tag, false);
    }
}
