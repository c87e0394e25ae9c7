/*
 * On setup, finds the registry for this Amplitude instance's name and pushes the instance's
 * current user and device ids into its identity store. Execute returns null for every event.
 */
package com.walletconnect

import com.amplitude.core.platform.Plugin

public class AmplitudeIdentityPlugin : AmplitudePlugin {
    lateinit var connector: ResourceRegistry

    override val type: Plugin.Type = Plugin.Type.Observe

    override fun setup(amplitude: Amplitude) {
        // The config must be an AmplitudeConfig, or the cast throws.
        val instanceName = (amplitude.config as AmplitudeConfig).instanceName
        connector = ResourcesUtils.registryFor(instanceName)

        connector.identityStore.update(
            IdentityEvent(
                4,
                amplitude.state.userId,
                amplitude.state.deviceId
            )
        )
    }

    override fun execute(event: BaseEvent): BaseEvent? = null
}
