package com.facebook.react.uimanager;

import android.view.View;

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

    // Retries until the native view for the tag has been created.
    private ReactEditText getEditById(int selectViewTag) {
        ReactEditText editText = null;
        // Each failed lookup fetches the queue again and retries at once; the loop ends only when
        // resolveView yields a non-null view.
        while(editText  == null) {
            UIViewOperationQueue uiViewOperationQueue = getReactApplicationContext()
                .getNativeModule(UIManagerModule.class)
                .getUIImplementation()
                .getUIViewOperationQueue();
            try {
                View resolveView = uiViewOperationQueue.getNativeViewHierarchyManager().resolveView(selectViewTag);
                // A view of any other type throws ClassCastException here.
                editText = (ReactEditText) resolveView;
            } catch (IllegalViewOperationException e) {
                continue;
            }
        }
        return editText;
    }

    @ReactMethod
    public void addSecureToInput(final int selectViewTag, final Promise promise) {
        // Blocks the calling thread until the view for this tag resolves, then the callback is set
        // before the promise settles.
        ReactEditText editText = getEditById(selectViewTag);
        editText.setCustomSelectionActionModeCallback(new SecureInputMode());
        promise.resolve(null);
    }
}
