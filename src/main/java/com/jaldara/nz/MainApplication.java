/*
 * Registers the app's native modules with React Native: one anonymous package creates a brightness
 * module, a secure-screen module and a secure-input module, each bound to the React context that
 * the host passes to createNativeModules.
 */
package com.jaldara.nz;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.SecureInputModule;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  /**
   * Created once with the application and returned by every getReactNativeHost call, so all
   * callers share this one host.
   */
  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    protected List<ReactPackage> getPackages() {
      return Arrays.asList(new ReactPackage() {
        @Override
        public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
          return Arrays.asList(
              new BrightnessModule(reactContext),
              new SecureScreenModule(reactContext),
              new SecureInputModule(reactContext));
        }
      });
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }
}
