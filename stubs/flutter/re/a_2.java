// Stand-in for the Flutter embedding's small handlers under their short name (re.a_2), picked by kind: 14 answers Dart's localization requests for a LocaleUpdater.
package re;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import io.flutter.embedding.engine.systemchannels.LocalizationChannel;

import locale.LocaleUpdater;

public final class a_2 implements LocalizationChannel.LocalizationMessageHandler {
    public final int kind;
    public final Object owner;

    public a_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The app's string resource of that name as the locale gives it, or null if the app has none. */
    @Override
    public String getStringResource(String key, String locale) {
        if (kind != 14) {
            throw new IllegalArgumentException("kind " + kind);
        }
        Context context = ((LocaleUpdater) owner).context;
        Context localized = context;
        if (locale != null) {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(LocaleUpdater.parseLocale(locale));
            localized = context.createConfigurationContext(configuration);
        }
        Resources resources = localized.getResources();
        int id = resources.getIdentifier(key, "string", context.getPackageName());
        return id != 0 ? resources.getString(id) : null;
    }
}
