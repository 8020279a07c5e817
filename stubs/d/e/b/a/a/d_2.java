// Stand-in for AdMob's AdRequest and its Builder, under the obfuscated names the game uses (ads are plain stand-ins).
package d.e.b.a.a;

import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class d_2 {
    public final Params a; // internal request data

    d_2(Params params) {
        this.a = params;
    }

    // the request data, shared by the builder and the request
    public static class Params {
        public final Set<String> testDevices = new HashSet<>();
        public final Map<Class<?>, Bundle> extras = new HashMap<>();

        // addTestDevice
        public void a(String deviceHash) {
            testDevices.add(deviceHash);
        }
    }

    // Builder
    public static class a_2 {
        public final Params a = new Params();

        public d_2 a() {
            return new d_2(a);
        }

        // addNetworkExtrasBundle
        public a_2 a(Class<?> adapter, Bundle extras) {
            a.extras.put(adapter, extras);
            return this;
        }
    }
}
