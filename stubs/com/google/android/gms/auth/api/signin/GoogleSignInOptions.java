// Stand-in for Play services' GoogleSignInOptions (sign-in is not rebuilt: a plain stand-in).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions f =
            new GoogleSignInOptions(new HashSet<>(Arrays.asList("https://www.googleapis.com/auth/games_lite")));
    public Account j;
    public boolean k; // server auth code requested
    public boolean l; // id token requested
    public String n;  // server client id
    final HashSet<String> scopes;

    public GoogleSignInOptions(Collection<String> scopes) {
        this.scopes = new HashSet<>(scopes);
    }

    public Collection<String> b() {
        return scopes;
    }

    // Builder
    public static class a_2 {
        final GoogleSignInOptions options;

        public a_2(GoogleSignInOptions from) {
            options = new GoogleSignInOptions(from.scopes);
            options.j = from.j;
            options.k = from.k;
            options.l = from.l;
            options.n = from.n;
        }

        public GoogleSignInOptions a() {
            return options;
        }
    }
}
