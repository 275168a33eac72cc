/*
 * Turns a ServiceCommand into an intent by matching its name to a VpnAction, and wraps any intent
 * as a PendingIntent, both through IntentFactory.
 */
package intents

import android.app.PendingIntent
import android.content.Intent
import app.encoders.IntentFactory
import commands.ServiceCommand
import vpn.VpnAction

/** The intent that carries [command] out: TempActivity with the matching VPN action. */
fun serviceIntent(command: ServiceCommand): Intent = IntentFactory.intentOf(VpnAction.valueOf(command.name))

fun servicePendingIntent(intent: Intent): PendingIntent = IntentFactory.pendingIntentOf(intent)
