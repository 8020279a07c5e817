// Stand-in for gdx-pay's PurchaseObserver, under the obfuscated name the game uses.
package d.b.a.g;

public interface h {
    void a(); // handleInstall

    void a(j transaction); // handlePurchase

    void a(j[] transactions); // handleRestore

    void a(Throwable e); // handleInstallError

    void b(); // handlePurchaseCanceled
}
