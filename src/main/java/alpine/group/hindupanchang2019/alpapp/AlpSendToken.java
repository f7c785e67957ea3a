/*
 * Sends one POST through Volley to the URL returned by the native method stringFromJNIstore, with
 * the form fields app_id and device_token. A reply exactly equal to "status" sets the "token" flag
 * in AppConfig. doInBackground only queues the request, so Volley runs the network call and its
 * callbacks after the task has returned.
 */
package alpine.group.hindupanchang2019.alpapp;

import alpine.group.hindupanchang2019.R;

import android.content.Context;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class AlpSendToken extends AsyncTask<String, Void, Void> {

    Context context;
    public AlpSendToken(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(final String... appname) {
        StringRequest request = new StringRequest(Request.Method.POST, stringFromJNIstore(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if ("status".equals(response)) {
                            AppConfig.setFlag(context, "token", true);
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }

        }) {


            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("app_id", "YOUR_APP_ID");
                params.put("device_token", context.getResources().getString(R.string.app_name));
                return params;
            }
        };
        // A new request queue is created on each call, using the context given to the constructor.
        Volley.newRequestQueue(context).add(request);

        return null;
    }


    @Override
    protected void onPostExecute(Void unused) {
        super.onPostExecute(unused);
    }
    public native String stringFromJNIstore();
    static {
        // Loads the native library when the class is first used, before stringFromJNIstore can be
        // called.
        System.loadLibrary("native-lib");
    }

}
