// Stand-in for Play services' InstantApps (only its class is used, as a lock).
package d.e.b.a.d.h;

public class a_2 {
}
