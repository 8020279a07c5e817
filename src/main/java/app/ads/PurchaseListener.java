/*
 * Passes purchase callbacks on to MainGame.handlePurchase and logs install success or failure; b()
 * does nothing.
 */
package app.ads;

import com.badlogic.gdx.Gdx;

import d.b.a.g.h;
import d.b.a.g.j;

public class PurchaseListener implements h {
        public final MainGame game;

        public PurchaseListener(final MainGame game) {
        this.game = game;
    }

        @Override
        public void a() {
        Gdx.app.log("PurchaseSystem", "Successfully installed PurchasedSystem.");
    }

        @Override
        public void a(final Throwable t) {
        Gdx.app.log("ERROR", "PurchaseObserver: handleInstallError!: " + t.getMessage());
    }

        @Override
        public void a(final j transaction) {
        // A single transaction is passed with true, while restored ones in the array below are
        // passed with false.
        game.handlePurchase(transaction.a, true);
    }

        @Override
        public void a(final j[] transactions) {
        for (final j transaction : transactions) {
            game.handlePurchase(transaction.a, false);
        }
        // Shown after the loop, even when the array is empty.
        game.owner.showToast("Restoring purchases...");
    }

        @Override
        public void b() {
    }
}
