/*
 * Hosts the face-capture screen. onCreate builds a full-screen container, attaches a fragment
 * chosen from ToygerManager settings, creates a ToygerWish, wires its callback to ToygerManager
 * and ToygerEngine, and calls init. After that, lifecycle events, back presses and activity
 * results are forwarded to the wish, and onStart calls prepare then start. Setup failures go
 * through closeWithError, which logs the code, sends it to ToygerEngine and finishes. A fold-state
 * change on a foldable device also ends the activity.
 */
package app.pelsafen;

import util.WindowUtils;

import core.ToygerEngine;
import core.ToygerManager;
import device.DeviceUtils;
import wish.CallbackWish;
import wish.DefaultWish;
import wish.ToygerWish;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.dtf.face.api.IDTFragment;
import com.dtf.face.api.IDTWish;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.VoiceConfig;
import com.dtf.face.config.WishConfig;
import com.dtf.face.log.RecordService;
import com.dtf.face.ui.pelsafen.FaceShowElderlyFragment;
import com.dtf.face.ui.pelsafen.FaceShowFragment;
import com.dtf.face.ui.pelsafen.NearFarFaceShowFragment;

public class PelsafenActivity
    extends BasePelsafenActivity {

  /**
   * Set only after a successful commit in attachFragment. onCreate closes with Z7001 if it is
   * still null.
   */
  public Fragment currentFragment;

  /**
   * Stays null if creating the wish throws, and onCreate then closes with Z7001.
   */
  public ToygerWish wish;

  public FrameLayout container;
  /**
   * True when folded. It is recorded in onCreate and compared in onConfigurationChanged.
   */
  public boolean folded;

  /**
   * 配置合适的分层容器.
   */
  private void setupContainer() {
    container = new FrameLayout(this);
    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    container.setLayoutParams(layoutParams);

    // The container needs an id so transactions can target it. The id is also part of the fragment
    // tag.
    container.setId(android.R.id.primary);

    setContentView(container);
  }

  /**
   * 选择合适的Fragment.
   */
  public Class resolveFragmentClass() {
    Class fragmentClz = ToygerManager.getInstance().getCustomFragmentClass();
    // A custom class is kept only if it is a Fragment and, when a wish config exists, also an
    // IDTWish. Otherwise it is dropped and the fallback below applies.
    fragmentClz = fragmentClz != null && Fragment.class.isAssignableFrom(fragmentClz) ? fragmentClz : null;
    fragmentClz = fragmentClz == null || ToygerManager.getInstance().getWishConfig() == null ? fragmentClz :
        (IDTWish.class.isAssignableFrom(fragmentClz) ? fragmentClz : null);

    // Fallback order is the wish fragment when a wish config exists, then the alternate fragment,
    // then near-far mode, then the elderly fragment when the UI config is "1", and otherwise
    // FaceShowFragment.
    if (fragmentClz == null) {
      String faceUIConfig = ToygerManager.getInstance().getFaceUiConfig();

      if (ToygerManager.getInstance().getWishConfig() != null) {
        fragmentClz = ToygerManager.getInstance().getWishFragmentClass();
      } else if (ToygerManager.getInstance().hasAlternateFragment()) {
        fragmentClz = ToygerManager.getInstance().getAlternateFragmentClass();
      } else if (ToygerManager.getInstance().isNearFarMode()) {
        fragmentClz = NearFarFaceShowFragment.class;
      } else {
        // 兼容老年版，和普通版本写死了
        if (TextUtils.equals(faceUIConfig, "1")) {
          fragmentClz = FaceShowElderlyFragment.class;
        } else {
          fragmentClz = FaceShowFragment.class;
        }
      }
    }

    return fragmentClz;
  }

  /**
   * Returns null if no class resolves or the transaction throws, logging the reason in either
   * case. Otherwise it returns the fragment cast to IDTFragment.
   */
  public final IDTFragment attachFragment() {

    // 选择合适的Fragment
    Class fragmentClz = resolveFragmentClass();

    if (fragmentClz == null) {
      RecordService.getInstance().recordEvent(2, "PelsafenActivityInit", "msg",
          "FragmentClz Null");
      return null;
    }

    // 将Fragment建立起来
    Fragment fragment;
    try {
      // The tag combines this class name, the container id and the fragment class. A fragment
      // already held by the FragmentManager, for example after recreation, is then found and
      // reattached instead of being added a second time.
      String tag = getClass().getSimpleName() + ":" + container.getId() + ":" + fragmentClz;
      FragmentManager fragmentManager = getFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      fragment = fragmentManager.findFragmentByTag(tag);
      if (null != fragment) {
        // A reused fragment gets the current intent arguments, set when it has none and otherwise
        // merged over its existing bundle.
        if (fragment.getArguments() == null) {
          try {
            fragment.setArguments(buildArguments(getIntent()));
          } catch (Exception e) {
            RecordService.getInstance().recordException(e);
          }
        } else {
          fragment.getArguments().putAll(buildArguments(getIntent()));
        }
        transaction.attach(fragment);
      } else {
        // newInstance needs an accessible no-argument constructor. A failure lands in the catch
        // below, so this method returns null.
        fragment = (Fragment) fragmentClz.newInstance();
        fragment.setArguments(buildArguments(getIntent()));

        // replace removes any fragment already in the container before adding this one.
        transaction.replace(container.getId(), fragment, tag);
      }
      /*
       * Note on Android fragments lifecycle, and the result of getActivity(). commit -> onCreateView
       * -> onActivityCreated.
       */
      transaction.commitAllowingStateLoss();
      currentFragment = fragment;
    } catch (Exception e) {
      RecordService.getInstance().recordEvent(2, "PelsafenActivityInit", "msg",
          RecordService.getStackTraceString(e));
      return null;
    }

    return (IDTFragment) fragment;
  }

  /**
   * Only a CallbackWish gets a callback. It reads each value from ToygerManager on every call
   * instead of caching it, and forwards wish events and results to ToygerEngine.
   */
  public void setupWishCallback() {

    // 配置回调
    if (wish != null && wish instanceof CallbackWish) {
      ((CallbackWish) wish).setCallback(new CallbackWish.WishCallback() {

        @Override
        public boolean hasCachedFrameInfo() {
          // True whenever the backup frame-info string is non-empty.
          if (!TextUtils.isEmpty(FaceDataFrameInfo.info_cache_bak)) {
            return true;
          }

          return false;
        }

        @Override
        public VoiceConfig getVoiceConfig() {
          // Null when no SDK config has been set.
          if (ToygerManager.getInstance().getSdkConfig() != null) {
            return ToygerManager.getInstance().getSdkConfig().getAndroidVoiceConfig();
          }
          return null;
        }

        @Override
        public OSSConfig getOSSConfig() {
          return ToygerManager.getInstance().getOSSConfig();
        }

        @Override
        public String getBizId() {
          return ToygerManager.getInstance().getBizId();
        }

        @Override
        public WishConfig getWishConfig() {
          return ToygerManager.getInstance().getWishConfig();
        }

        @Override
        public void onWishEvent() {
          ToygerEngine.getInstance().handleWishEvent();
        }

        @Override
        public void onWishResult(boolean b) {
          ToygerEngine.getInstance().setWishResult(b);
        }
      });
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (wish != null) {
      wish.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onBackPressed() {
    // The wish can consume the back press by returning true. Otherwise the superclass handles it.
    if (wish != null && wish.onBackPressed()) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Folded is the inverse of DeviceUtils.isUnfolded.
    boolean currentFold = !DeviceUtils.isUnfolded(this);
    // Only a fold-state change on a foldable device ends the capture. The previous state is
    // logged, Z1044 is sent and the activity finishes, while folded is still updated below.
    if (DeviceUtils.isFoldableDevice() && currentFold != folded) {
      RecordService.getInstance().recordEvent(2, "onConfigurationChanged",
          "foldStatus", String.valueOf(folded));
      ToygerEngine.getInstance().sendResponse("Z1044", null);
      finish();
    }
    this.folded = currentFold;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // On OPPO devices the display rotation is logged.
    if (DeviceUtils.isOppo()) {
      RecordService.getInstance().recordEvent(2, "OPPO", "orientation",
          String.valueOf(getWindowManager().getDefaultDisplay().getRotation()));
    }
    setupContainer();

    // 附加Fragment
    attachFragment();

    // A configured wish class must extend DefaultWish, otherwise a RuntimeException naming it is
    // thrown. Without a wish config, a DefaultWish is used. Any Throwable is logged, and wish may
    // be left null for the check below.
    try {
      if (ToygerManager.getInstance().getWishConfig() != null) {
        Class wishClz = ToygerManager.getInstance().getWishClass();
        if (wishClz == null || !DefaultWish.class.isAssignableFrom(wishClz)) {
          throw new RuntimeException(wishClz != null ? wishClz.getCanonicalName() : "NullWish");
        }
        wish = (ToygerWish) wishClz.newInstance();
      } else {
        wish = new DefaultWish();
      }
      wish = ToygerManager.getInstance().getWishConfig() == null ? new DefaultWish()
          : (ToygerWish) ToygerManager.getInstance().getWishClass().newInstance();
    } catch (Throwable t) {
      RecordService.getInstance().recordEvent(2, "PelsafenActivityInit", "msg",
          RecordService.getStackTraceString(t));
    }

    // An init error reported by the base class closes with Z1008 before the fragment and wish are
    // checked.
    if (hasInitError()) {
      RecordService.getInstance().recordEvent(2, "PelsafenActivityInit", "msg", initErrorMessage);
      closeWithError("Z1008", "");
      return;
    }

    // Closing here prevents the wish from receiving a null fragment in init.
    if (currentFragment == null || wish == null) {
      closeWithError("Z7001", "");
      return;
    }

    // The callback is set before init, so it is already in place when init runs.
    setupWishCallback();

    wish.init((IDTFragment) currentFragment, this);

    // 埋一个点
    if (null == getIntent().getStringExtra("comeFrom")) {
      // This event is recorded only when the launching intent has no comeFrom extra.
      RecordService.getInstance().recordEventCustomZimId("ab05c5fe1172477aa023e3046a6abbd2");
    }

    // Brightness is set to full for the capture.
    WindowUtils.setWindowBrightness(this, 1f);
    // Baseline fold state for later onConfigurationChanged comparisons.
    this.folded = !DeviceUtils.isUnfolded(this);
    RecordService.getInstance().recordEvent(2, "PelsafenActivityStart", "name",
        "PelsafenActivity", "isFold", String.valueOf(folded));
  }

  @Override
  public void onDestroy() {
    // The wish is torn down before the superclass destroy runs.
    if (wish != null) {
      wish.onDestroy();
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    if (wish != null) {
      wish.onPause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (wish != null) {
      wish.onResume();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (wish != null) {
      // prepare runs before start on every onStart, so the wish is prepared again each time the
      // activity becomes visible.
      wish.prepare((IDTFragment) currentFragment, this);
      wish.start();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (wish != null) {
      wish.onStop();
    }
  }

  /**
   * Callers return right after this call, so no further setup runs once the error is sent and
   * finish is requested.
   */
  public final void closeWithError(String errCode, String errMsg) {
    RecordService.getInstance().recordEvent(2, "PelsafenActivityClose",
        "errCode", errCode);
    ToygerEngine.getInstance().sendResponse(errCode, errMsg);
    finish();
  }
}
