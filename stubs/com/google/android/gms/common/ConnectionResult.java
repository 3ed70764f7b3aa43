// Stand-in for Play services' ConnectionResult: what a failed connection reports (the stand-in
// never fails, so it carries nothing), and the status code of success.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
