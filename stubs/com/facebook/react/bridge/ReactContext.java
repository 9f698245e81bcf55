// Stand-in for React Native's ReactContext.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import java.util.HashMap;
import java.util.Map;

public class ReactContext extends ContextWrapper {
  private final Map<String, NativeModule> mNativeModules = new HashMap<>();
  private Activity mCurrentActivity;

  public ReactContext(Context base) {
    super(base);
  }

  public void addNativeModule(NativeModule module) {
    mNativeModules.put(module.getName(), module);
  }

  public NativeModule getNativeModule(String name) {
    return mNativeModules.get(name);
  }

  public <T> T getNativeModule(Class<T> moduleClass) {
    return mNativeModules.values().stream().filter(moduleClass::isInstance).map(moduleClass::cast).findFirst().orElse(null);
  }

  /**
   * Only stores the activity; React Native's version also notifies lifecycle listeners.
   */
  public void onHostResume(Activity activity) {
    mCurrentActivity = activity;
  }

  public Activity getCurrentActivity() {
    return mCurrentActivity;
  }
}
