package vpn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.font.BindServiceTask;
import bh.y_2;

public final class ServiceStarter implements ng.a_2 {

  public final Context context;
  public final VpnServiceConnection connection;
  public final y_2 callback;

  public ServiceStarter(Context context, VpnServiceConnection connection, y_2 callback) {
    this.context = context;
    this.connection = connection;
    this.callback = callback;
  }

  /**
   * The bind is posted to the main looper, so this returns before the bind is attempted or its
   * outcome known.
   */
  @Override
  public Object d() {
    Handler mainHandler = new Handler(Looper.getMainLooper());
    mainHandler.post(new BindServiceTask(context, connection, callback));
    return zf.n_2.a;
  }
}
