// Stand-in for Play Games' GamesClient, under the obfuscated name the game uses (pop-up settings: no-ops).
package d.e.b.a.h;

import android.view.View;

public class c_2 {
    public void a(View viewForPopups) {
    }

    public void a(int gravityForPopups) {
    }
}
