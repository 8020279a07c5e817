// Stand-in for gdx-pay's PurchaseManagerConfig, under the obfuscated name the game uses.
package d.b.a.g;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class f_2 {
    public final List<c_2> offers = new ArrayList<>();
    public final Map<String, Object> storeParams = new HashMap<>();

    // addOffer
    public void a(c_2 offer) {
        offers.add(offer);
    }

    // addStoreParam
    public void a(String store, Object param) {
        storeParams.put(store, param);
    }
}
