package components;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.millitrack.mirza.gpstracker.R;
import com.squareup.picasso.Picasso;
import com.vallevo.android.gpstracker.mvp.model.User;

import app.api.ApiServiceImpl;

import callback.ApiService;

import gb.i_2;

import helpers.IntentHelper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * What lives as long as the app: its preferences, the API client, the image loader and the
 * signed-in user. The application makes it once.
 */
public class AppComponent {
    /** The server's base URL; @string/server_url when not set. */
    public static final String SERVER_URL = "server_url";
    /** The signed-in user as JSON; absent when nobody has signed in. */
    public static final String USER = "user";
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    private final Context context;
    private final SharedPreferences preferences;
    private final Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();
    private ApiService apiService;
    private Picasso picasso;

    public AppComponent(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Built on first use, for the server URL stored then.
     */
    public synchronized ApiService apiService() {
        if (apiService == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(preferences.getString(SERVER_URL, context.getString(R.string.server_url)))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(new i_2.Factory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            apiService = new ApiServiceImpl(retrofit);
        }
        return apiService;
    }

    public synchronized Picasso picasso() {
        if (picasso == null) picasso = new Picasso.Builder(context).build();
        return picasso;
    }

    public IntentHelper intentHelper() {
        return new IntentHelper(gson);
    }

    /**
     * Null when nobody has signed in.
     */
    public User user() {
        return gson.fromJson(preferences.getString(USER, null), User.class);
    }
}
