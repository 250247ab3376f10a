// Stand-in for the BToast library, which no registry serves: it shows its text as a plain
// android.widget.Toast, an error for longer than a success.
package com.bravin.btoast;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

public class BToast {
    private final Context context;
    private final int duration;
    private CharSequence text;

    private BToast(Context context, int duration) {
        this.context = context;
        this.duration = duration;
    }

    public static BToast error(Context context) {
        return new BToast(context, Toast.LENGTH_LONG);
    }

    public static BToast success(Context context) {
        return new BToast(context, Toast.LENGTH_SHORT);
    }

    public BToast text(CharSequence text) {
        this.text = text;
        return this;
    }

    public void show() {
        Toast.makeText(context, text, duration).show();
    }

    /** The library's styles; a plain Toast has none to set, so apply keeps nothing. */
    public static class Config {
        private static final Config INSTANCE = new Config();

        public static Config getInstance() {
            return INSTANCE;
        }

        public void apply(Application application) {
        }
    }
}
