// Stand-in for Play services' GooglePlayServicesNotAvailableException under the short name the
// sources call.
package b.a.b.a.b;

public class g extends Exception {
}
