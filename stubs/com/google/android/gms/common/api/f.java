// Stand-in for Play services' GoogleApiClient under the short name the sources call: keeps its
// builder's Context; a() connects and reports b(Bundle) to its connection callbacks later on the
// main looper, b() disconnects. No connection fails here, so the failure listener is never called.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class f {

    public interface c {
        void b(Bundle connectionHint);

        void b(int cause);
    }

    public interface b_2 {
        void a(b.a.b.a.b.b_2 result);
    }

    public static class a_2 {
        private final Context context;
        private c connectionCallbacks;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(c callbacks) {
            connectionCallbacks = callbacks;
            return this;
        }

        public a_2 a(b_2 listener) {
            return this;
        }

        public a_2 a(com.google.android.gms.common.api.a_2 api) {
            return this;
        }

        public f a() {
            return new f(context, connectionCallbacks);
        }
    }

    private final Context context;
    private final c connectionCallbacks;
    private boolean connecting;

    f(Context context, c connectionCallbacks) {
        this.context = context;
        this.connectionCallbacks = connectionCallbacks;
    }

    public void a() {
        connecting = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            // A disconnect made before this runs cancels the connection.
            if (!connecting) {
                return;
            }
            connecting = false;
            if (connectionCallbacks != null) {
                connectionCallbacks.b((Bundle) null);
            }
        });
    }

    public void b() {
        connecting = false;
    }

    public Context getContext() {
        return context;
    }
}
