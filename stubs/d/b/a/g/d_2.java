// Stand-in for gdx-pay's OfferType, under the obfuscated name the game uses.
package d.b.a.g;

public enum d_2 { ENTITLEMENT, CONSUMABLE, SUBSCRIPTION }
