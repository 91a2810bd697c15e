/*
 * Defines a Binder interface with two callbacks that carry track location updates and status
 * changes between processes. Stub is the receiving side: it unpacks incoming transactions by code
 * and dispatches them to its own implementation of the two methods. Proxy is the sending side: it
 * writes arguments into a Parcel in the same order Stub reads them, then transacts over the
 * wrapped IBinder. asInterface chooses between the two, returning the local object when the binder
 * lives in this process and a Proxy otherwise.
 */
package com.tencent.map.track;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.map.track.internal.TrackLocation;

public interface ITrackListener extends IInterface {

    /**
     * Sent as transaction code 2; a null location travels as a 0 flag with no location body.
     */
    void onTrackLocationChanged(TrackLocation location, int status, String desc) throws RemoteException;

    /**
     * Sent as transaction code 1 and carries only the status number and the description.
     */
    void onTrackStatusChanged(int status, String desc) throws RemoteException;

    public static abstract class Stub extends Binder implements ITrackListener {

        public Stub() {
            // Registers this object under the descriptor so that queryLocalInterface in
            // asInterface can find it when caller and stub share a process.
            this.attachInterface(this, "com.tencent.map.track.ITrackListener");
        }

        public static ITrackListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A non-null local interface means the binder is in this process, so calls go to it
            // directly without parceling.
            IInterface iInterface = iBinder.queryLocalInterface("com.tencent.map.track.ITrackListener");
            if (iInterface != null && iInterface instanceof ITrackListener) {
                return (ITrackListener) iInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
            switch (n) {
                default: {
                    return super.onTransact(n, parcel, parcel2, n2);
                }
                // For this code the stub only replies with its descriptor string and dispatches
                // nothing.
                case 1598968902: {
                    parcel2.writeString("com.tencent.map.track.ITrackListener");
                    return true;
                }
                case 2: {
                    // Rejects the call when the token the caller wrote with writeInterfaceToken
                    // differs from this descriptor.
                    parcel.enforceInterface("com.tencent.map.track.ITrackListener");
                    // Reads fields in the Proxy's write order: presence flag, the location only if
                    // the flag is nonzero, then status and description.
                    TrackLocation object = parcel.readInt() != 0 ? TrackLocation.CREATOR.createFromParcel(parcel) : null;
                    this.onTrackLocationChanged(object, parcel.readInt(), parcel.readString());
                    parcel2.writeNoException();
                    return true;
                }
                // Code 1 has no body here and falls out of the switch into the status-change
                // handling below; every other unmatched code has already returned through default.
                case 1: 
            }
            parcel.enforceInterface("com.tencent.map.track.ITrackListener");
            this.onTrackStatusChanged(parcel.readInt(), parcel.readString());
            parcel2.writeNoException();
            return true;
        }

        public static class Proxy
        implements ITrackListener {
            private IBinder binder;

            public Proxy(IBinder iBinder) {
                this.binder = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            @Override
            public void onTrackLocationChanged(TrackLocation trackLocation, int n, String string2) throws RemoteException {
                // Both parcels come from a pool, and the finally block returns them whether
                // transact or readException throws.
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.tencent.map.track.ITrackListener");
                    if (trackLocation != null) {
                        parcel.writeInt(1);
                        trackLocation.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeInt(n);
                    parcel.writeString(string2);
                    // Flags of 0 make this a blocking call that waits for the reply parcel to be
                    // filled.
                    this.binder.transact(2, parcel, parcel2, 0);
                    // Rethrows on this side any exception the stub recorded; after a normal return
                    // the stub writes no exception.
                    parcel2.readException();
                    return;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void onTrackStatusChanged(int n, String string2) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.tencent.map.track.ITrackListener");
                    parcel.writeInt(n);
                    parcel.writeString(string2);
                    this.binder.transact(1, parcel, parcel2, 0);
                    parcel2.readException();
                    return;
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }
        }

    }

}
