// Stand-in for the system's quick-settings host: a tile's startActivityAndCollapse(PendingIntent) sends the intent.
package host;

import android.app.PendingIntent;
import android.service.quicksettings.TileService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTileService;

@Implements(TileService.class)
public class ShadowQsTileService extends ShadowTileService {
    @Implementation
    protected void startActivityAndCollapse(PendingIntent pendingIntent) throws PendingIntent.CanceledException {
        // Only sends the intent; Android also collapses the quick-settings panel.
        pendingIntent.send();
    }
}
