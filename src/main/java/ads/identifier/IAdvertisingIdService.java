/*
 * Declares the three remote calls that AdvertisingIdServiceProxy carries over Binder, and each of
 * them can throw RemoteException.
 */
package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdvertisingIdService extends IInterface {
    String getId() throws RemoteException;
    boolean o0() throws RemoteException;
    boolean isLimitAdTrackingEnabled(boolean limitAdTracking) throws RemoteException;
}
