package im.crisp.client.internal.settings;

import im.crisp.client.internal.model.Prelude;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;

import ui.d_2;

import wi.f_2;
import wi.s_2;
import wi.t_2;

/**
 * Paths are relative to the base URL, so the website id becomes a child segment, for example
 * "abc/prelude/".
 */
public interface SettingsApi {
    @f_2("{WEBSITE_ID}/")
    d_2<SettingsEvent> fetchSettings(@s_2("WEBSITE_ID") String websiteId, @t_2("") long settingsStamp);

    @f_2("{WEBSITE_ID}/prelude/")
    d_2<Prelude> fetchPrelude(@s_2("WEBSITE_ID") String websiteId, @t_2("") String cacheBuster);
}
