// Stand-in for React Native's ReactActivity: it makes the root view but runs no JavaScript.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public abstract class ReactActivity extends Activity {

  protected abstract String getMainComponentName();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout rootView = new FrameLayout(this);
    rootView.setTag(getMainComponentName());
    setContentView(rootView);
  }

  @Override
  protected void onResume() {
    super.onResume();
    ((ReactApplication) getApplication()).getReactNativeHost().getReactContext().onHostResume(this);
  }
}
