/*
 * Hosts the React Native root component, showing a splash screen first and making the content view
 * ignore touches while another window covers it.
 */
package com.jaldara.nz;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactActivity;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends ReactActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    SplashScreen.show(this, R.style.SplashScreenTheme);
    super.onCreate(savedInstanceState);
    // Called after super.onCreate so that the content view exists.
    findViewById(android.R.id.content).setFilterTouchesWhenObscured(true);
  }

  @Override
  public void startActivityForResult(Intent intent, int requestCode) {
      super.startActivityForResult(intent, requestCode);
  }

  @Override
  public String getMainComponentName() {
    return "Starbucks";
  }

}
