/*
 * One function class whose kind picks its role. A kind of 6 or more receives a GraphBuilder,
 * registers a new builder of kinds 0–4 for each state class, sets InitialState as the start and
 * adds a kind 5 transition listener. Kinds 0–4 receive a HandlerRegistry and fill in the enter and
 * event handlers of their state. Kind 5 receives transitions and publishes a StateChangedEvent on
 * the owner's stateEvents relay. The graph-level instance therefore creates and hands over all the
 * others.
 */
package com.walletconnect

/**
 * Builds the states of the state machine owned by [StateMachineOwner] and reports state changes.
 */
class StateDefinitionBuilder(
    private val stateHolder: StateMachineOwner,
    private val kind: Int
): LambdaBase(1), OneArgFunction {

    /**
     * Registers the handlers of the state selected by [kind].
     */
    fun buildState(registry: HandlerRegistry) {
        val owner = stateHolder
        // StateActionHandler numbers 0–9, OnEnterHandler numbers 0–3 and RegistryHandler numbers
        // 0–2 are each used exactly once across these branches. So each number identifies one
        // handler in one state, and changing a number moves behaviour between states.
        when (kind) {
            0 -> {
                registry.onEnter(OnEnterHandler(owner, 0))
                registry.on(StateMachineOwner.primaryEventMatcher(owner), StateActionHandler(owner, registry, 0))
                registry.on(StateMachineOwner.secondaryEventMatcher(owner), StateActionHandler(owner, registry, 1))
                val handler = RegistryHandler(registry, 0)
                registry.on(ClassMatcher(SharedEvent::class.java), handler)
            }
            1 -> {
                registry.onEnter(OnEnterHandler(owner, 1))
                val activeHandler = StateActionHandler(owner, registry, 2)
                registry.on(ClassMatcher(ActiveStateEvent::class.java), activeHandler)
                registry.on(StateMachineOwner.primaryEventMatcher(owner), StateActionHandler(owner, registry, 3))
                registry.on(StateMachineOwner.secondaryEventMatcher(owner), StateActionHandler(owner, registry, 4))
                val sharedHandler = StateActionHandler(owner, registry, 5)
                registry.on(ClassMatcher(SharedEvent::class.java), sharedHandler)
            }
            2 -> {
                // WaitingState registers no enter handler. It only gets a ConditionalEvent matcher
                // narrowed by the shared default condition and a FollowUpEvent handler.
                val matcher = ClassMatcher(ConditionalEvent::class.java)
                matcher.where(SharedStateHandlers.DEFAULT_CONDITION)

                registry.on(matcher, RegistryHandler(registry, 1))

                val followUpHandler = StateActionHandler(owner, registry, 6)
                registry.on(ClassMatcher(FollowUpEvent::class.java), followUpHandler)
            }
            3 -> {
                registry.onEnter(OnEnterHandler(owner, 2))
                val handler = StateActionHandler(owner, registry, 7)
                registry.on(StateMachineOwner.primaryEventMatcher(owner), handler)
                registry.on(StateMachineOwner.secondaryEventMatcher(owner), StateActionHandler(owner, registry, 8))

                val sharedHandler = RegistryHandler(registry, 2)
                registry.on(ClassMatcher(SharedEvent::class.java), sharedHandler)
                val followUpHandler = StateActionHandler(owner, registry, 9)
                registry.on(ClassMatcher(FollowUpEvent::class.java), followUpHandler)
            }
            else -> {
                // Any kind other than 0–3, including 4 for TerminalState, gets only an enter
                // handler.
                registry.onEnter(OnEnterHandler(owner, 3))
            }
        }
    }

    override fun invoke(p1: Any?): Any {
        val owner = stateHolder

        when (kind) {
            // These kinds line up with the builders created in the graph branch below:
            // InitialState 0, ActiveState 1, WaitingState 2, FollowUpState 3, TerminalState 4.
            0, 1, 2, 3, 4 -> {
                buildState(p1 as HandlerRegistry)
            }
            5 -> {
                val transition = p1 as Transition

                // Only completed transitions that change state publish anything, so re-entering
                // the same state is silent. The event carries the state read from the machine's
                // stateRef, not toState.
                if (transition is CompletedTransition && transition.fromState() != transition.toState) {
                    val f = owner.stateEvents as StateRelay
                    val state = (owner.machine as StateMachine).stateRef.get() as MachineState
                    f.onNext(StateChangedEvent(state))
                }
            }
            else -> {
                val builder = p1 as GraphBuilder

                builder.state(ClassMatcher(InitialState::class.java), StateDefinitionBuilder(owner, 0))
                builder.state(ClassMatcher(ActiveState::class.java), StateDefinitionBuilder(owner, 1))
                builder.state(ClassMatcher(WaitingState::class.java), StateDefinitionBuilder(owner, 2))
                builder.state(ClassMatcher(FollowUpState::class.java), StateDefinitionBuilder(owner, 3))

                val ud = SharedStateHandlers.DEFAULT_STATE_BUILDER
                // PassiveState uses a shared builder rather than one tied to this owner.
                builder.state(ClassMatcher(PassiveState::class.java), ud)
                builder.state(ClassMatcher(TerminalState::class.java), StateDefinitionBuilder(owner, 4))

                builder.initialState = InitialState.INSTANCE

                // The kind 5 instance routes each transition to the branch above.
                builder.transitionListeners.add(StateDefinitionBuilder(owner, 5))
            }
        }
        return UnitResult.INSTANCE
    }
}
