// Stand-in for the Crisp chat SDK's chat screen (im.crisp.client.external.ChatActivity), which is not
// served: an activity that hosts the chat content fragment.
package im.crisp.client.external;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import im.crisp.client.internal.fragment.ChatContentFragment;
import im.crisp.client.internal.util.ThemeUtils;

public class ChatActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager brings the content back itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ChatContentFragment()).commit();
        }
    }

    /**
     * Gives the status bar the chat's theme colour.
     */
    public void d() {
        getWindow().setStatusBarColor(ThemeUtils.getThemeColor(this));
    }
}
