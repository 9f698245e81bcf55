/*
 * Robolectric tests for MainActivity and the three native modules the application registers. Each
 * test launches the activity and fetches modules by their registered names from the application's
 * React host. It records promise outcomes in two fields: value for resolves and code for rejects.
 * Most tests fully resume the activity before calling modules; the last test only creates it and
 * then checks how the modules behave with no current activity.
 */
package com.jaldara.nz;

import static android.R.id.*;
import static android.view.WindowManager.LayoutParams.FLAG_SECURE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Promise;
import com.facebook.react.uimanager.SecureInputModule;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.views.textinput.ReactEditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Starts as a non-null marker so that assertNull(value) can tell a resolve(null) apart from no
   * resolve at all.
   */
  Object value = "unsettled";
  /**
   * Null until reject runs, so a non-null code is how a test detects a rejection.
   */
  String code;

  /**
   * Shared by every call in a test, so each assertion sees the outcome of the latest call to
   * resolve or reject; reject keeps only the code and drops the message.
   */
  final Promise promise = new Promise() {
    public void resolve(Object resolved) {
      value = resolved;
    }

    public void reject(String rejected, String message, Throwable throwable) {
      code = rejected;
    }
  };

  /**
   * Looks the module up by the name its getName returns; the unchecked cast means a wrong type
   * only fails where the caller assigns the result.
   */
  static <T> T module(String name) {
    return (T) ((ReactApplication) RuntimeEnvironment.getApplication())
        .getReactNativeHost().getReactContext().getNativeModule(name);
  }

  /**
   * setupActivity runs create, start and resume and makes the activity visible, so it is resumed
   * before any module call.
   */
  static MainActivity start() {
    return Robolectric.setupActivity(MainActivity.class);
  }

  static int secureFlag(MainActivity activity) {
    // Runs what is queued on the main looper first, so flag changes posted there are applied
    // before reading; the mask then gives FLAG_SECURE when set and 0 when clear.
    shadowOf(Looper.getMainLooper()).idle();
    return activity.getWindow().getAttributes().flags & FLAG_SECURE;
  }

  @Test
  public void launchShowsSplashAndDropsObscuredTouches() {
    MainActivity activity = start();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertTrue(activity.findViewById(content).getFilterTouchesWhenObscured());
  }

  @Test
  public void brightnessSetsWindowLevelAndReportsIt() {
    MainActivity activity = start();
    BrightnessModule brightness = module("BrightnessModule");
    brightness.setBrightnessLevel(0.25f);
    brightness.getBrightnessLevel(promise);
    assertEquals(0.25f, activity.getWindow().getAttributes().screenBrightness, 0);
    assertEquals(0.25f, value);
  }

  @Test
  public void secureScreenSetsThenClearsFlagSecure() {
    MainActivity activity = start();
    SecureScreenModule secureScreen = module("SecureScreen");
    secureScreen.addListener(promise);
    assertEquals(FLAG_SECURE, secureFlag(activity));
    assertEquals(true, value);
    secureScreen.removeListener(promise);
    assertEquals(0, secureFlag(activity));
    assertEquals("Clear Secure Screen Successfully!", value);
  }

  @Test
  public void secureInputDropsCopyCutAndShareFromItsView() {
    ReactEditText input = new ReactEditText(start());
    UIManagerModule uiManager = module("UIManager");
    uiManager.getUIImplementation().getUIViewOperationQueue().getNativeViewHierarchyManager().addView(7, input);
    SecureInputModule secureInput = module("AndroidSecureInput");
    // Tag 8 has no registered view, so this call must reject; tag 7 is the input added above and
    // must resolve with null, which the non-null starting value lets assertNull detect.
    secureInput.addSecureToInput(8, promise);
    assertNotNull(code);
    secureInput.addSecureToInput(7, promise);
    assertNull(value);

    // Offers copy, cut, share and paste; the secure callback must prune all but paste, and
    // clicking paste must return false so standard handling continues.
    Menu menu = new RoboMenu();
    for (int id : new int[] {copy, cut, shareText, paste}) {
      menu.add(0, id, 0, "");
    }
    input.getCustomSelectionActionModeCallback().onCreateActionMode(null, menu);
    assertEquals(1, menu.size());
    assertEquals(paste, menu.getItem(0).getItemId());
    assertFalse(input.getCustomSelectionActionModeCallback().onActionItemClicked(null, menu.getItem(0)));
  }

  @Test
  public void withNoCurrentActivitySecureScreenRejectsAndBrightnessLeavesWindowAlone() {
    // Built only through create, so the activity is never resumed.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
    ((SecureScreenModule) module("SecureScreen")).addListener(promise);
    BrightnessModule brightness = module("BrightnessModule");
    brightness.getBrightnessLevel(promise);
    assertNotNull(code);
    brightness.setBrightnessLevel(0.5f);
    assertEquals(0, secureFlag(activity));
    // code is shared, so this passes only if no later rejection replaced the secure-screen code
    // with a different one.
    assertEquals("Error Secure Screen!", code);
    // -1 is the window default (BRIGHTNESS_OVERRIDE_NONE), so the setter must have left the window
    // untouched.
    assertEquals(-1f, activity.getWindow().getAttributes().screenBrightness, 0);
  }
}
