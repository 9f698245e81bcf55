/*
 * Lets JavaScript set and read a brightness override on the current activity's window. The setter
 * returns silently when no activity is attached, while the getter rejects in that case.
 */
package com.jaldara.nz;

import android.app.Activity;
import android.view.WindowManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class BrightnessModule extends ReactContextBaseJavaModule {
    public static String MODULE_NAME = "BrightnessModule";

    public BrightnessModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }
    
    @ReactMethod
    public void setBrightnessLevel(final float brightnessLevel) {
        final Activity activity = getCurrentActivity();

        if (activity == null) {
            return;
        }

        // Window attributes are changed on the UI thread, using the activity captured above.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                // Android treats 0 to 1 as an override and a negative value as no override; the
                // float is not checked.
                lp.screenBrightness = brightnessLevel;
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    @ReactMethod
    public void getBrightnessLevel(Promise promise) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            promise.reject(MODULE_NAME, "No activity", null);
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Resolves with the stored override, which is negative when none has been set.
        promise.resolve(lp.screenBrightness);
    }
}
