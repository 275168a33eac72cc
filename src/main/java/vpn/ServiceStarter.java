/*
 * Function0 that schedules a service bind on the main thread. invoke posts a BindServiceTask
 * carrying the context, connection and producer to the main looper and returns Unit at once, so
 * the bind runs later rather than inside invoke.
 */
package vpn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.font.BindServiceTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProducerScope;

public final class ServiceStarter implements Function0<Unit> {

  public final Context context;
  public final VpnServiceConnection connection;
  public final ProducerScope producer;

  public ServiceStarter(Context context, VpnServiceConnection connection, ProducerScope producer) {
    this.context = context;
    this.connection = connection;
    this.producer = producer;
  }

  @Override
  public Unit invoke() {
    Handler mainHandler = new Handler(Looper.getMainLooper());
    mainHandler.post(new BindServiceTask(context, connection, producer));
    return Unit.INSTANCE;
  }
}
