/*
 * Decides whether an installation entry's token must be refreshed, using wall-clock seconds and a
 * one-hour margin.
 */
package app.push;

import android.text.TextUtils;

import com.google.firebase.installations.time.Clock;
import installations.b_2;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {
  public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
  public static TokenValidator instance;
  public static final long REFRESH_WINDOW_SECONDS = TimeUnit.HOURS.toSeconds(1L);

  public final Clock store;

  public TokenValidator(Clock store) {
    this.store = store;
  }

  public boolean needsRefresh(b_2 data) {
    // A null or empty token always needs a refresh.
    if (!TextUtils.isEmpty(data.c)) {
      long expiryAt = data.e + data.f;
      long nowSecond = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
      // For example, e = 3600 and f = 1000 give an expiry of 4600, which is kept only while now is
      // at most 1000 seconds.
      if (expiryAt >= nowSecond + REFRESH_WINDOW_SECONDS) {
        return false;
      }
    }
    return true;
  }
}
