// Stand-in for Play services' GoogleSignInAccount (sign-in is not rebuilt: a plain stand-in).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public static d.e.b.a.d.g.c_2 a = new d.e.b.a.d.g.c_2(); // clock
    public final String name;
    public long i; // expiration time, seconds

    public GoogleSignInAccount(String name, long expirationTimeSecs) {
        this.name = name;
        this.i = expirationTimeSecs;
    }
}
