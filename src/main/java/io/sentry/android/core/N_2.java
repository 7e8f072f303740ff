/*
 * Supplies a shared, stateless debug-image loader that always returns null from both lookups and
 * clears nothing, so callers must handle null rather than empty sets.
 */
package io.sentry.android.core;

import org.jetbrains.annotations.Nullable;

import io.sentry.protocol.DebugImage;

import java.util.List;
import java.util.Set;

/** Implementation that provides no debug images. */
public final class N_2 implements IDebugImagesLoader {

  /**
   * Only instance handed out by c(); the class holds no state, so one shared object suffices.
   */
  public static final N_2 a = new N_2();

  public static N_2 c() {
    return a;
  }

  @Nullable
  @Override
  public List<DebugImage> loadDebugImages() {
    return null;
  }

  @Nullable
  @Override
  public Set<DebugImage> loadDebugImagesForAddresses(Set<String> addresses) {
    return null;
  }

  @Override
  public void clearDebugImages() {}
}
