package alpine.group.hindupanchang2019.alpapp;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a list of promoted apps for one place from the promotion server. The setting
 * ALP_SERVER (an environment variable) names the server; it defaults to the stand-in server of
 * stubs/server on this machine.
 */
public class AlpAppAdGetResponse {

    public interface AdResponseListener {
        void onAdResponse(ArrayList<AppInfo> apps, int place);
    }

    static String serverUrl() {
        String server = System.getenv("ALP_SERVER");
        return server != null ? server : "http://127.0.0.1:8765";
    }

    /**
     * The context is the screen that listens. Place 0's answer is saved under "splash_json" for
     * the offline fallback. The listener gets the list on the main thread, or an empty list on
     * an error.
     */
    public void fetch(final Context context, final int place) {
        final AdResponseListener listener = (AdResponseListener) context;
        StringRequest request = new StringRequest(Request.Method.GET, serverUrl() + "/apps?place=" + place,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<AppInfo> apps = new ArrayList<>();
                        try {
                            JSONObject object = new JSONObject(response);
                            if (place == 0) {
                                AppPrefs.getInstance(context).putString("splash_json", response);
                            }
                            if (!TextUtils.isEmpty(object.optString("ac_link"))) {
                                AppConfig.acLink = object.optString("ac_link");
                            }
                            if (!TextUtils.isEmpty(object.optString("privacy_link"))) {
                                AppConfig.privacyLink = object.optString("privacy_link");
                            }
                            apps = parseApps(object.getJSONArray("data"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        listener.onAdResponse(apps, place);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onAdResponse(new ArrayList<AppInfo>(), place);
                    }
                });
        Volley.newRequestQueue(context).add(request);
    }

    public ArrayList<AppInfo> parseApps(JSONArray array) throws JSONException {
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            AppInfo app = new AppInfo();
            app.setName(item.getString("name"));
            app.setLink(item.getString("link"));
            app.setIconUrl(item.optString("icon"));
            apps.add(app);
        }
        return apps;
    }
}
