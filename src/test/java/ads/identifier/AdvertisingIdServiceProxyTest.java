/*
 * Checks AdvertisingIdServiceProxy against an in-process Binder. The fake checks the interface
 * token, records each transaction code and the int argument sent with code 2, and gives each code
 * a fixed reply. A second Binder writes an exception into its reply, so the test can check that
 * the proxy throws it.
 */
package ads.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdServiceProxyTest {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    /** Stands in for the device's advertising-ID service. */
    static class FakeService extends Binder {
        final List<Integer> codes = new ArrayList<>();
        final List<Integer> arguments = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws a SecurityException unless the request starts with
            // DESCRIPTOR, which ServiceProxyBase.obtainParcel writes.
            data.enforceInterface(DESCRIPTOR);
            codes.add(code);
            // The no-exception header must come before the payload, because
            // ServiceProxyBase.transact reads it with readException first.
            reply.writeNoException();
            if (code == 1) {
                reply.writeString("38400000-8cf0-11bd-b23e-10b96e40000d");
            } else if (code == 2) {
                arguments.add(data.readInt());
                // ParcelHelper.readBoolean turns 0 into false and any other int into true, so this
                // reply should read as false and the 1 below as true.
                reply.writeInt(0);
            } else {
                reply.writeInt(1);
            }
            return true;
        }
    }

    @Test
    public void readsTheIdAndFlagsThroughTheBinder() throws Exception {
        FakeService service = new FakeService();
        AdvertisingIdServiceProxy proxy = new AdvertisingIdServiceProxy(service);

        assertEquals(service, proxy.asBinder());
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", proxy.getId());
        assertFalse(proxy.isLimitAdTrackingEnabled(false));
        assertTrue(proxy.o0());
        // The order 1, 2, 6 shows that each call made exactly one transaction, in call order.
        assertEquals(List.of(1, 2, 6), service.codes);
        assertEquals(List.of(1), service.arguments);
    }

    @Test(expected = SecurityException.class)
    public void anExceptionFromTheServiceIsThrown() throws Exception {
        Binder refusing = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The expected SecurityException shows that getId throws the exception the service
                // wrote into its reply.
                reply.writeException(new SecurityException("not allowed"));
                return true;
            }
        };
        new AdvertisingIdServiceProxy(refusing).getId();
    }
}
