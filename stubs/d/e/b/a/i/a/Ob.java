// Stand-in for AdMob's JavaScript bridge (AFMA), under the obfuscated name the game uses.
package d.e.b.a.i.a;

import org.json.JSONObject;

public interface Ob {
    void a(String script);

    void a(String event, String json);

    void a(String event, JSONObject params);
}
