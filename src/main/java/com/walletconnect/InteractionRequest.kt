package com.walletconnect

/**
 * Interaction request based on [BaseInteraction] with the arguments of the interaction.
 *
 * @param arguments Arguments of the interaction
 */
class InteractionRequest(interactionName: String, vararg arguments: Pair<*, *>) :
    BaseInteraction(interactionName, arguments.toMap()) {
    /** The arguments as ValuePairs (the signals' tracking passes them so). */
    constructor(interactionName: String, argument: ValuePair<*, *>, vararg more: ValuePair<*, *>) :
        this(interactionName, *(listOf(argument) + more).map { it.first to it.second }.toTypedArray())

    /** The ValuePairs as one array (the invoice's share tracking hands them so). */
    constructor(interactionName: String, arguments: Array<out ValuePair<*, *>>) :
        this(interactionName, *arguments.map { it.first to it.second }.toTypedArray())
}
