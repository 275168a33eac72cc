/*
 * Connects Android locale settings to a Flutter localization channel. The constructor installs a
 * handler on the channel, parseLocale turns a tag string into a Locale, and applyLocales sends the
 * configuration's locales to the Dart side as a "setLocale" call.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Locale;

import io.flutter.embedding.engine.systemchannels.LocalizationChannel;

public final class LocaleUpdater {

  public final Context context;
  public final LocalizationChannel channel;

  public LocaleUpdater(Context context, final LocalizationChannel channel) {
    re.a_2 handler = new re.a_2(14, this);
    this.context = context;
    this.channel = channel;
    channel.localizationMessageHandler = handler;
  }

  public static Locale parseLocale(String locale) {
    Locale.Builder builder = new Locale.Builder();
    // Underscores and hyphens both split subtags. "zh_Hant_TW" gives language zh, script Hant
    // (four letters) and region TW. In "en-US" the second part is not four letters, so US becomes
    // the region.
    String[] parts = locale.replace('_', '-').split("-");
    builder.setLanguage(parts[0]);
    int offset = 1;
    if (parts.length > 1 && parts[1].length() == 4) {
      builder.setScript(parts[1]);
      offset = 2;
    }
    // A part that is not two or three characters long is skipped, so "en-x" gives just en.
    // Locale.Builder throws IllformedLocaleException for malformed subtags.
    if (parts.length > offset && parts[offset].length() >= 2 && parts[offset].length() <= 3) {
      builder.setRegion(parts[offset]);
    }
    return builder.build();
  }


  public void applyLocales(Configuration configuration) {
    final ArrayList<Locale> locales = new ArrayList<Locale>();
    final LocaleList localeList = configuration.getLocales();
    for (int i = 0, size = localeList.size(); i < size; i++) {
      locales.add(localeList.get(i));
    }

    final LocalizationChannel channel = this.channel;
    ArrayList<Object> data = new ArrayList<>();
    for (Locale locale : locales) {
      locale.getLanguage();
      locale.getCountry();
      locale.getVariant();
      // Each locale adds four strings in this fixed order, so en-US contributes "en", "US", "",
      // "".
      data.add(locale.getLanguage());
      data.add(locale.getCountry());
      data.add(locale.getScript());
      data.add(locale.getVariant());
    }

    channel.channel.invokeMethod("setLocale", data, null);
  }
}
