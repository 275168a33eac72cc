/*
 * Declares the two Retrofit GET calls the settings client makes, each under a website ID put into
 * the path as given, without further URL encoding, plus one query value.
 */
package im.crisp.client.internal.settings;

import im.crisp.client.internal.model.Prelude;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SettingsApi {
    @GET("{WEBSITE_ID}/")
    Call<SettingsEvent> fetchSettings(@Path(value = "WEBSITE_ID", encoded = true) String websiteId, @Query("") long settingsStamp);

    @GET("{WEBSITE_ID}/prelude/")
    Call<Prelude> fetchPrelude(@Path(value = "WEBSITE_ID", encoded = true) String websiteId, @Query("") String cacheBuster);
}
