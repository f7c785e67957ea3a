package alpine.group.hindupanchang2019.alpapp;

import alpine.group.hindupanchang2019.R;

import android.content.Context;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

import n0.p_2;
import n0.u_2;

import o0.n_2;
import o0.o_2;

/**
 * Each run queues one POST to the URL from stringFromJNIstore. doInBackground returns as soon as
 * it is queued, before any response.
 */
public class AlpSendToken extends AsyncTask<String, Void, Void> {

    Context context;
    public AlpSendToken(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(final String... appname) {
        String appName = appname[0];
        // 1 is the POST request method
        n_2 request = new n_2(1, stringFromJNIstore(),
                new p_2.b_2<String>() {
                    @Override
                    public void a(String response) {
                        // The "token" flag is set only when the body is exactly "status"; errors
                        // are dropped.
                        if ("status".equals(response)) {
                            AppConfig.setFlag(context, "token", true);
                        }
                    }
                }, new p_2.a_2() {

            @Override
            public void a(u_2 error) {
            }

        }) {


            @Override
            protected Map<String, String> q() {
                Map<String, String> params = new HashMap<>();
                params.put("app_id", "YOUR_APP_ID");
                // device_token carries the app name string.
                params.put("device_token", context.getResources().getString(R.string.app_name));
                return params;
            }
        };
        o_2.a(context).a(request);

        return null;
    }


    @Override
    protected void onPostExecute(Void unused) {
        super.onPostExecute(unused);
    }
    public native String stringFromJNIstore();
    static {
        // This loads when the class is first used; without the library, class initialization fails
        // with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

}
