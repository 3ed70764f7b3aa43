// Stand-in for Play services' GoogleApiClient: keeps its builder's Context; connect() reports
// onConnected to its connection callbacks later on the main looper, disconnect() cancels that. No
// connection fails here, so the failure listener is never called.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final Context context;
        private ConnectionCallbacks connectionCallbacks;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks = callbacks;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, connectionCallbacks);
        }
    }

    private final Context context;
    private final ConnectionCallbacks connectionCallbacks;
    private boolean connecting;

    GoogleApiClient(Context context, ConnectionCallbacks connectionCallbacks) {
        this.context = context;
        this.connectionCallbacks = connectionCallbacks;
    }

    public void connect() {
        connecting = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            // A disconnect made before this runs cancels the connection.
            if (!connecting) {
                return;
            }
            connecting = false;
            if (connectionCallbacks != null) {
                connectionCallbacks.onConnected(null);
            }
        });
    }

    public void disconnect() {
        connecting = false;
    }

    public Context getContext() {
        return context;
    }
}
