// Stand-in for React Native's UIImplementation.
package com.facebook.react.uimanager;

public class UIImplementation {
  private final UIViewOperationQueue mOperationsQueue = new UIViewOperationQueue();

  public UIViewOperationQueue getUIViewOperationQueue() {
    return mOperationsQueue;
  }
}
