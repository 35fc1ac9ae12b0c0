/*
 * Proxies the IGassClearcut binder interface: each method fills a parcel obtained from B() and
 * hands it to K with a fixed transaction code, from 3 for zzf up to 8 for n1.
 */
package h.g.b.d.h.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class xx2 extends yh implements zx2 {
    public xx2(IBinder binder) {
        super(binder, "com.google.android.gms.gass.internal.clearcut.IGassClearcut");
    }

    @Override
    public final void F(byte[] bytes) throws RemoteException {
        // Parcel fields carry no names, so the receiving side must read them in the order they are
        // written here.
        Parcel obtainParcel = B();
        obtainParcel.writeByteArray(bytes);
        K(5, obtainParcel);
    }

    @Override
    public final void c(int code) throws RemoteException {
        Parcel obtainParcel = B();
        obtainParcel.writeInt(code);
        K(7, obtainParcel);
    }

    @Override
    public final void n(int code) throws RemoteException {
        Parcel obtainParcel = B();
        obtainParcel.writeInt(code);
        K(6, obtainParcel);
    }

    @Override
    public final void n1(IObjectWrapper wrapper, String first, String second) throws RemoteException {
        Parcel obtainParcel = B();
        // The wrapper is written by ai.f ahead of the two strings, so the order of these three
        // writes is part of the call format for code 8.
        ai.f(obtainParcel, wrapper);
        obtainParcel.writeString(first);
        obtainParcel.writeString(second);
        K(8, obtainParcel);
    }

    @Override
    public final void y(int[] values) throws RemoteException {
        Parcel obtainParcel = B();
        obtainParcel.writeIntArray(values);
        K(4, obtainParcel);
    }

    @Override
    public final void zzf() throws RemoteException {
        K(3, B());
    }
}
