// Stand-in for Play services' Api under the short name the sources call: a token naming a service
// that a client is built with.
package com.google.android.gms.common.api;

public final class a_2 {
}
