// Stand-in for Play services' ConnectionResult under the short name the sources call: what a
// failed connection reports (the stand-in never fails, so it carries nothing).
package b.a.b.a.b;

public class b_2 {
}
