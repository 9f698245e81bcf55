package com.facebook.react.uimanager;

import android.os.SystemClock;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.views.textinput.ReactEditText;
import com.utils.SecureInputMode;

public class SecureInputModule extends ReactContextBaseJavaModule {
    public static String MODULE_NAME = "AndroidSecureInput";

    private ReactApplicationContext mContext;

    public SecureInputModule(ReactApplicationContext context) {
        super(context);
        mContext = context;
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    // Retries until the native view for the tag has been created, or returns null.
    private ReactEditText getEditById(int selectViewTag) {
        ReactEditText editText = null;
        // Each failed lookup waits 10 ms before fetching the queue again; the loop ends when a view
        // resolves or after 100 lookups.
        for (int tries = 0; editText == null && tries < 100; tries++) {
            UIViewOperationQueue uiViewOperationQueue = getReactApplicationContext()
                .getNativeModule(UIManagerModule.class)
                .getUIImplementation()
                .getUIViewOperationQueue();
            try {
                // A view of any other type throws ClassCastException here.
                editText = (ReactEditText) uiViewOperationQueue.getNativeViewHierarchyManager().resolveView(selectViewTag);
            } catch (IllegalViewOperationException e) {
                SystemClock.sleep(10);
            }
        }
        return editText;
    }

    @ReactMethod
    public void addSecureToInput(final int selectViewTag, final Promise promise) {
        // Blocks the calling thread until the view for this tag resolves, then the callback is set
        // before the promise resolves; if the lookups run out, the promise is rejected.
        ReactEditText editText = getEditById(selectViewTag);
        if (editText == null) {
            promise.reject(MODULE_NAME, "No view " + selectViewTag, null);
            return;
        }
        editText.setCustomSelectionActionModeCallback(new SecureInputMode());
        promise.resolve(null);
    }
}
