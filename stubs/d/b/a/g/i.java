// Stand-in for gdx-pay's PurchaseSystem and its PurchaseManager, under the obfuscated name the game uses.
// Billing is a plain stand-in: it installs and answers unpaid; only a test's call to
// Manager.markOwned(sku) makes a product owned, so that a restore hands it back if it is an entitlement.
package d.b.a.g;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class i {
    public static Manager a_5;

    // dispose
    public static void a() {
        a_5 = null;
    }

    // hasManager: resolves the stand-in store when none is set
    public static boolean c() {
        if (a_5 == null) a_5 = new Manager();
        return true;
    }

    public static class Manager {
        public static final Set<String> owned = new LinkedHashSet<>();
        // the installed observer, to which the store sends each delivered purchase
        public h observer;
        f_2 config;

        // test hook: the store reports sku as bought by this user
        public static void markOwned(String sku) {
            owned.add(sku);
        }

        public void install(h observer, f_2 config, boolean autoFetchInformation) {
            this.observer = observer;
            this.config = config;
            observer.a();
        }

        // A store hands back owned entitlements only: consumables were consumed on delivery.
        public void purchaseRestore() {
            List<j> restored = new ArrayList<>();
            for (c_2 offer : config.offers)
                if (offer.type == d_2.ENTITLEMENT && owned.contains(offer.identifier)) restored.add(new j(offer.identifier));
            observer.a(restored.toArray(new j[0]));
        }
    }
}
