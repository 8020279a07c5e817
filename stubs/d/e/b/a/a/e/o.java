// Stand-in for AdMob's internal singleton holder, under the obfuscated name the game uses: its d_4 converts a parameter map to JSON.
package d.e.b.a.a.e;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class o {
    public static final o a = new o();
    public final Converter d_4 = new Converter();

    public static class Converter {
        public JSONObject a(Map<?, ?> map) throws JSONException {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> e : map.entrySet()) json.put(String.valueOf(e.getKey()), e.getValue());
            return json;
        }
    }
}
