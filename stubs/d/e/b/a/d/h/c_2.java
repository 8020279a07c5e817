// Stand-in for Play services' Wrappers / PackageManagerWrapper, under the obfuscated name the game uses.
package d.e.b.a.d.h;

import android.content.Context;

import java.util.Arrays;

public class c_2 {
    final Context context;

    c_2(Context context) {
        this.context = context;
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    // uidHasPackageName
    public boolean a(int uid, String packageName) {
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        return packages != null && Arrays.asList(packages).contains(packageName);
    }
}
