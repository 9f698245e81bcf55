// Stand-in for React Native's UIManagerModule.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.NativeModule;

public class UIManagerModule implements NativeModule {
  private final UIImplementation mUIImplementation = new UIImplementation();

  @Override
  public String getName() {
    return "UIManager";
  }

  public UIImplementation getUIImplementation() {
    return mUIImplementation;
  }
}
