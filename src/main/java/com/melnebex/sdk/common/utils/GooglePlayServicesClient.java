/*
 * Reads the advertising id and an ad-tracking flag from Google Play services by binding to its
 * identifier service and making two raw Binder transactions. getGooglePlayServicesInfo checks that
 * the Play Store package is installed and binds with GooglePlayServicesConnection. It then blocks
 * in getBinder for up to 3000 ms waiting for the connection callback, wraps the binder in
 * GooglePlayServicesInterface, and unbinds in finally. It returns null when no binder arrives;
 * exceptions from the package lookup, the bind and the transactions reach the caller.
 */
package com.melnebex.sdk.common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;

public class GooglePlayServicesClient {

    /**
     * Immutable result pairing the id string with the tracking flag; trackingEnabled is already
     * the negation of the service's limit flag.
     */
    public static final class GooglePlayServicesInfo {
        private final String gpsAdid;
        private final Boolean trackingEnabled;

        GooglePlayServicesInfo(String adid, Boolean trackingEnabled) {
            this.gpsAdid = adid;
            this.trackingEnabled = trackingEnabled;
        }

        public String getGpsAdid() {
            return gpsAdid;
        }

        public Boolean isTrackingEnabled() {
            return trackingEnabled;
        }
    }

    /**
     * 调用谷歌服务获取 Info
     *
     * @param ctx 上下文
     * @return 返回GPS Info
     * @throws Exception
     */
    public static GooglePlayServicesInfo getGooglePlayServicesInfo(Context ctx) throws Exception {
        // ServiceConnection callbacks are delivered on the main thread, so blocking here in
        // getBinder would stop onServiceConnected from running until the wait times out.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(
                    "Google Play Services info can't be accessed from the main thread");
        }

        // Check for Google Play installation
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which ends
            // the call before any bind.
            ctx.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (Exception e) {
            throw e;
        }

        GooglePlayServicesConnection conn = new GooglePlayServicesConnection();
        Intent intent = new Intent(
                "com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        // When bindService returns false nothing is bound, so there is nothing to unbind and the
        // IOException below is thrown.
        if (ctx.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
            try {
                IBinder binder = conn.getBinder();

                if (binder == null) {
                    // The 3000 ms wait ended with no connection, or the service disconnected;
                    // finally still unbinds.
                    return null;
                }
                GooglePlayServicesInterface googlePlayServicesInterface = new GooglePlayServicesInterface(
                        binder);
                return new GooglePlayServicesInfo(
                        googlePlayServicesInterface.getGpsAdid(),
                        googlePlayServicesInterface.getTrackingEnabled(true));
            } catch (Exception e) {
                throw e;
            } finally {
                // Runs after a successful bind on every path out of the try, including the null
                // return.
                ctx.unbindService(conn);
            }
        }
        throw new IOException("Google Play connection failed");
    }

    private static final class GooglePlayServicesConnection implements
            ServiceConnection {

        private IBinder mService = null;
        /**
         * Set under the object's lock by either callback; it lets getBinder skip waiting when the
         * callback has already run.
         */
        private volatile boolean mConnectFinished = false;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (this) {
                mConnectFinished = true;
                mService = service;
                // Wakes a thread blocked in getBinder's wait.
                notify();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (this) {
                mConnectFinished = true;
                mService = null;
                notify();
            }
        }

        public IBinder getBinder() throws InterruptedException {
            synchronized (this) {
                if (!mConnectFinished) {
                    // Waits at most 3000 ms; if no callback arrives by then, mService is still
                    // null.
                    wait(3000);
                }
            }
            return mService;
        }
    }

    private static final class GooglePlayServicesInterface implements IInterface {
        private IBinder binder;

        public GooglePlayServicesInterface(IBinder pBinder) {
            binder = pBinder;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }

        public String getGpsAdid() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String id;
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // Sends transaction code 1 with only the interface token; readException rethrows
                // any error the service wrote, and the reply's string becomes the id.
                binder.transact(1, data, reply, 0);
                reply.readException();
                id = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
            return id;
        }

        public Boolean getTrackingEnabled(boolean paramBoolean)
                throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            boolean limitAdTracking;
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // Passes the caller's boolean as an int, 1 or 0, after the token.
                data.writeInt(paramBoolean ? 1 : 0);
                binder.transact(2, data, reply, 0);
                reply.readException();
                // A nonzero int in the reply sets limitAdTracking. For example, reply 1 gives
                // limitAdTracking true, and the method returns false.
                limitAdTracking = 0 != reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
            return !limitAdTracking;
        }
    }
}
