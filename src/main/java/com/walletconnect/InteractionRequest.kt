package com.walletconnect

/**
 * Interaction request based on [BaseInteraction] with the arguments of the interaction.
 *
 * @param arguments Arguments of the interaction
 */
class InteractionRequest(interactionName: String, vararg arguments: Pair<*, *>) :
    BaseInteraction(interactionName, arguments.toMap())
