package com.bumptech.glide.q;

import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Cache key that combines a wrapped key with the night-mode bits of the UI mode, so a resource
 * loaded in light and dark mode gets separate cache entries.
 */
public final class a implements Key {

  private final int b_3;
  private final Key c;

  private a(int uiMode, Key key) {
    this.b_3 = uiMode;
    this.c = key;
  }

  public static Key c(Context context) {
    Key key = ApplicationVersionSignature.obtain(context);

    int uiMode = context.getResources().getConfiguration().uiMode;
    // Only the night bits are kept, so other UI mode changes do not split the cache.
    uiMode &= Configuration.UI_MODE_NIGHT_MASK;

    return new a(uiMode, key);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    c.updateDiskCacheKey(messageDigest);
    // The mode is written as 4 big-endian bytes after the wrapped key, so night mode 0x20 adds
    // bytes 00 00 00 20.
    messageDigest.update(ByteBuffer.allocate(4).putInt(b_3).array());
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof a) {
      a other = (a) o;
      return b_3 == other.b_3 && c.equals(other.c);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(c, b_3);
  }
}
