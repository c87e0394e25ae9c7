package com.telrivio.wallet.ui.main.chat.chat

/**
 * The chat screen's intent: what the screen hands the chat view model (send a
 * message, click an audio, set a reaction ...). The nested names are the ones the Kotlin callers
 * write (ChatIntent.SendMessage ...); each stands for the intent class of this package.
 */
interface ChatIntent {
    typealias Init = com.telrivio.wallet.ui.main.chat.chat.Init
    typealias SendMessage = com.telrivio.wallet.ui.main.chat.chat.SendMessage
    typealias AudioClick = com.telrivio.wallet.ui.main.chat.chat.AudioClick
    typealias ChangeAudioSpeed = com.telrivio.wallet.ui.main.chat.chat.ChangeAudioSpeed
    typealias DeleteErrorMessage = com.telrivio.wallet.ui.main.chat.chat.DeleteErrorMessage
    typealias DownloadFile = com.telrivio.wallet.ui.main.chat.chat.DownloadFile
    typealias OnImageFromClipBoard = com.telrivio.wallet.ui.main.chat.chat.intent.OnImageFromClipBoard
    typealias OnSelectMessage = com.telrivio.wallet.ui.main.chat.chat.intent.OnSelectMessage
    typealias ReloadAudio = com.telrivio.wallet.ui.main.chat.chat.ReloadAudio
    typealias ReloadImage = com.telrivio.wallet.ui.main.chat.chat.ReloadImage
    typealias RenameUserLocally = com.telrivio.wallet.ui.main.chat.chat.RenameUserLocally
    typealias ResendErrorMessage = com.telrivio.wallet.ui.main.chat.chat.ResendErrorMessage
    typealias SendCoin = com.telrivio.wallet.ui.main.chat.chat.SendCoin
    typealias SendFileList = com.telrivio.wallet.ui.main.chat.chat.SendFileList
    typealias SendPhotoList = com.telrivio.wallet.ui.main.chat.chat.SendPhotoList
    typealias SetReplyMessage = com.telrivio.wallet.ui.main.chat.chat.SetReplyMessage
    typealias MessageAction = com.telrivio.wallet.ui.main.chat.chat.MessageAction
    typealias ToggleReaction = com.telrivio.wallet.ui.main.chat.chat.ToggleReaction
    typealias SearchFocusChanged = com.telrivio.wallet.ui.main.chat.chat.SearchFocusChanged

    /** The reaction intents: set or remove a message's reaction, search the emoji picker. */
    object ReactionsIntent {
        typealias SetReaction = com.telrivio.wallet.ui.main.chat.chat.SetReaction
        typealias RemoveReaction = com.telrivio.wallet.ui.main.chat.chat.RemoveReaction
        typealias SetSearchText = com.telrivio.wallet.ui.main.chat.chat.SetSearchText
    }

    /** The names the message menu (ChatMessageMenuKt) gives the intents it sends. */
    companion object {
        /** The selection closes, and the menu and the emoji picker with it. */
        val ResetMessageSelection: ChatIntent get() = OnSelectMessage(null)

        /** The emoji picker folds back to the favourites' row. */
        val CollapseEmojiPicker: ChatIntent get() = com.walletconnect.ChatNameWrapper(false)

        /** [model]'s message is selected again, where it stands. */
        fun SelectMessage(model: ChatState.SelectMessageModel): ChatIntent =
            OnSelectMessage(model.message, model.selfRectTop, model.selfRectBottom, model.isLastInBlock, model.isSingleLine)

        /** [emoji] goes to the message [id] as the user's reaction. */
        fun AddReaction(emoji: com.telrivio.wallet.ui.components.emoji.UIEmoji, id: com.telrivio.wallet.ui.components.emoji.MessageID): ChatIntent =
            ReactionsIntent.SetReaction(emoji.emoji, id.id)

        fun SearchEmoji(text: String): ChatIntent = ReactionsIntent.SetSearchText(text)
    }
}
