/*
 * Binder base class for a local service object: the constructor attaches it under a descriptor,
 * and onTransact vets each incoming call before handing it to handleRequest, which subclasses
 * override.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {
    public final int mode;

    public RemoteStub(String systemServiceName) {
        this.mode = 1;
        attachInterface(this, systemServiceName);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean handleRequest(int methodId, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public boolean onTransact(int methodId, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.mode) {
            case 1:
                // 16777215 is 0xFFFFFF, IBinder.LAST_CALL_TRANSACTION; codes above it are system
                // transactions, which Binder's own handler may answer, and only those it declines
                // reach handleRequest.
                if (methodId > 16777215) {
                    if (super.onTransact(methodId, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleRequest(methodId, data, reply);
            default:
                return super.onTransact(methodId, data, reply, flags);
        }
    }
}
