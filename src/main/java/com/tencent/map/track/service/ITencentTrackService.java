/*
 * Defines a Binder interface for starting and stopping tracking across processes, in the standard
 * AIDL shape. A caller turns an IBinder into the interface with Stub.asInterface. Inside the same
 * process it gets the Stub object back directly; otherwise it gets a Proxy that writes each call
 * into a Parcel and sends it with transact. On the receiving side Stub.onTransact reads the
 * transaction code, checks the interface token and calls the matching abstract method on the
 * concrete implementation. Proxy and Stub must agree on transaction codes and must write and read
 * arguments in the same order.
 */
package com.tencent.map.track.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.map.track.ITrackListener;
import com.tencent.map.track.TencentTrackConfig;

public interface ITencentTrackService extends IInterface {

    void startTrack(TencentTrackConfig config, ITrackListener listener) throws RemoteException;

    void stopTrack() throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements ITencentTrackService {
        /**
         * Interface token that the Proxy writes first and that enforceInterface checks in
         * onTransact; both sides must use the same string or enforceInterface throws.
         */
        private static final String DESCRIPTOR = "com.tencent.map.track.service.ITencentTrackService";
        /**
         * Transaction codes shared by Proxy and onTransact; changing one side alone sends a call
         * to the wrong method or to the default branch.
         */
        static final int TRANSACTION_startTrack = 1;
        static final int TRANSACTION_stopTrack = 2;

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it when caller and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.tencent.map.track.service.ITencentTrackService interface,
         * generating a proxy if needed.
         */
        public static ITencentTrackService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A same-process binder returns the local object, so calls skip Parcel marshalling;
            // any other binder is wrapped in a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ITencentTrackService))) {
                return ((ITencentTrackService) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Standard query for the interface name, answered with DESCRIPTOR.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_startTrack: {
                    data.enforceInterface(DESCRIPTOR);
                    TencentTrackConfig _arg0;
                    // A leading int says whether a config follows: 1 means a parcelled
                    // TencentTrackConfig and 0 means null, matching what Proxy.startTrack writes.
                    if ((0 != data.readInt())) {
                        _arg0 = TencentTrackConfig.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    ITrackListener _arg1;
                    // The listener arrives as a binder and is wrapped so that callbacks reach the
                    // caller's process; a null binder yields a null listener.
                    _arg1 = ITrackListener.Stub.asInterface(data.readStrongBinder());
                    this.startTrack(_arg0, _arg1);
                    // Writes the no-exception header that the Proxy's readException consumes
                    // before returning.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopTrack: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stopTrack();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes fall through to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements ITencentTrackService {
            /**
             * Binder of the remote Stub; every call goes through its transact.
             */
            private IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public void startTrack(TencentTrackConfig config, ITrackListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // Token first, then the arguments in exactly the order onTransact reads them.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((config != null)) {
                        _data.writeInt(1);
                        config.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // A null listener is sent as a null binder, which the Stub turns back into
                    // null.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    // Flags 0 makes this a synchronous call that blocks until the remote
                    // onTransact returns.
                    this.remote.transact(Stub.TRANSACTION_startTrack, _data, _reply, 0);
                    // Rethrows any exception that the remote side recorded in the reply.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void stopTrack() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(Stub.TRANSACTION_stopTrack, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
