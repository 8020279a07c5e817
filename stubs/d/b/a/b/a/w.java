// Stand-in for libGDX's AndroidPreferences under its obfuscated name: SharedPreferences of the given name.
package d.b.a.b.a;

import android.content.SharedPreferences;

public class w implements d.b.a.k {
	public SharedPreferences a;
	/** The open editor, null outside a() .. b(). */
	public SharedPreferences.Editor b;

	public w(SharedPreferences prefs) {
		a = prefs;
	}

	/** edit(): opens the editor */
	public void a() {
		if (b == null) b = a.edit();
	}

	/** flush(): applies the editor and closes it */
	public void b() {
		if (b != null) {
			b.apply();
			b = null;
		}
	}

	/** getBoolean */
	public boolean a(String key, boolean defValue) {
		return a.getBoolean(key, defValue);
	}

	/** getInteger */
	public int a(String key, int defValue) {
		return a.getInt(key, defValue);
	}
}
