package helpers;

import android.content.Intent;

import com.google.gson.Gson;

/**
 * Carries an object in an Intent as JSON, under the name of its class.
 */
public class IntentHelper {
    private final Gson gson;

    public IntentHelper(Gson gson) {
        this.gson = gson;
    }

    public void putObject(Intent intent, Object object) {
        intent.putExtra(object.getClass().getName(), gson.toJson(object));
    }

    /**
     * Null when the intent holds no object of that class.
     */
    public <T> T getObject(Intent intent, Class<T> cls) {
        return gson.fromJson(intent.getStringExtra(cls.getName()), cls);
    }
}
