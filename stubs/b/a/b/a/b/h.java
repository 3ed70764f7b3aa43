// Stand-in for Play services' GooglePlayServicesRepairableException under the short name the
// sources call.
package b.a.b.a.b;

public class h extends Exception {
}
