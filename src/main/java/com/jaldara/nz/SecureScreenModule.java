/*
 * Exposes two promise-based bridge methods that set or clear FLAG_SECURE on the current activity's
 * window, which blocks screenshots while it is set. The constructor stores the context in a static
 * field, so both methods act through the last instance created. Each method posts its work to the
 * UI thread and settles its promise there.
 */
package com.jaldara.nz;

import android.view.WindowManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;

public class SecureScreenModule extends ReactContextBaseJavaModule {
    public static String MODULE_NAME = "SecureScreen";

    /**
     * Static, so it is shared by every instance; each constructor call overwrites it.
     */
    public static ReactContext mContext;
    public static String CLEAR_SECURE_SCREEN_SUCCESS = "Clear Secure Screen Successfully!";
    public static String ERROR_SECURE_SCREEN_CODE = "Error Secure Screen!";
    public static String ERROR_SECURE_SCREEN_MESSAGE = "Something went wrong!";
    public static boolean ADD_SECURE_SCREEN_SUCCESS = true;

    SecureScreenModule(ReactApplicationContext context) {
        super(context);
        mContext = context;
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @ReactMethod
	public void addListener(Promise promise) {
		// Resolves with true, or rejects with the fixed error code and message.
		UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
				try {
					// A null current activity throws here, and the catch rejects the promise with
					// that exception as its cause.
					mContext.getCurrentActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
					promise.resolve(ADD_SECURE_SCREEN_SUCCESS);
				} catch (Exception e) {
					promise.reject(ERROR_SECURE_SCREEN_CODE, ERROR_SECURE_SCREEN_MESSAGE, e);
				}
            }
        });
	}

	@ReactMethod
	public void removeListener(Promise promise) {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
				try {
					// Clearing a flag that was never set still resolves with the success string.
					mContext.getCurrentActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
					promise.resolve(CLEAR_SECURE_SCREEN_SUCCESS);
				} catch (Exception e) {
					promise.reject(ERROR_SECURE_SCREEN_CODE, ERROR_SECURE_SCREEN_MESSAGE, e);
				}
            }
        });
	}
}
