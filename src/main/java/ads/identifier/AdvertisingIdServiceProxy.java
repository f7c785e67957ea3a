/*
 * A Binder client for a remote advertising-id service, where each method issues one fixed
 * transaction code: 1 for getId, 2 for isLimitAdTrackingEnabled and 6 for o0. Every call builds
 * its request parcel through the base class, transacts, reads a single reply value, and then
 * recycles the reply.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends ServiceProxyBase implements IAdvertisingIdService {

	AdvertisingIdServiceProxy(IBinder binder) {
		// This descriptor names the remote interface and has to match the one the service side
		// declares.
		super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
	}

	// Always sends true, whatever the argument is.
	@Override
	public final boolean isLimitAdTrackingEnabled(boolean limitAdTracking) throws RemoteException {
		Parcel params = obtainParcel();
		ParcelHelper.writeBoolean(params, true);
		Parcel result = transact(2, params);
		// The reply is read before recycle because a recycled parcel must not be read again.
		boolean adTracking = ParcelHelper.readBoolean(result);
		result.recycle();
		return adTracking;
	}
	
	@Override
	public final String getId() throws RemoteException {
		Parcel result = transact(1, obtainParcel());
		// Parcel.readString returns null when the service wrote a null string.
		String adId = result.readString();
		result.recycle();
		return adId;
	}

	@Override
	public final boolean o0() throws RemoteException {
		// No arguments are written; the reply is read as one boolean.
		Parcel result = transact(6, obtainParcel());
		boolean adTracking = ParcelHelper.readBoolean(result);
		result.recycle();
		return adTracking;
	}
}
