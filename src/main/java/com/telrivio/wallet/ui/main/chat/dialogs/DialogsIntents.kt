package com.telrivio.wallet.ui.main.chat.dialogs

// The dialogs screen's intents that carry nothing (the view model's steps name ClearSearch in its vo1
// case 28).

/** Opens the search bar. */
object OpenSearch : DialogsIntent

/** Closes the search bar: the search text goes and the whole list shows again. */
object CloseSearch : DialogsIntent

/** Empties the search text; the bar stays open. */
object ClearSearch : DialogsIntent

/** Deletes the conversation the delete alert asks about. */
object ConfirmDelete : DialogsIntent

/** Closes the delete alert; nothing is deleted. */
object DismissDelete : DialogsIntent
