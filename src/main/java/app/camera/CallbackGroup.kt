/*
 * Turns a binder into a RemoteInterface through RemoteInterfaceStub.asInterface, so it can be
 * passed wherever a function from IBinder is expected.
 */
package app.camera

import acceptance.RemoteInterface
import acceptance.RemoteInterfaceStub
import android.os.IBinder

/** Merged binder callbacks; kind 7 makes the RemoteService proxy of a binder. */
class CallbackGroup(val kind: Int) : (IBinder) -> RemoteInterface {
    override fun invoke(binder: IBinder): RemoteInterface = RemoteInterfaceStub.asInterface(binder)
}
