package com.telrivio.wallet.ui.components.drag

enum class SlideState {
    /**
     * NONE marks neither direction; only UP and DOWN are drag states.
     */
    NONE,

    /* Drag up state */
    UP,

    /* Drag down state */
    DOWN
}
