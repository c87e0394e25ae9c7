package com.telrivio.wallet.ui.main.chat.chat

/**
 * The chat screen's intent (short name ll1): what the screen hands the chat view model (send a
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

    /** The reaction intents: set or remove a message's reaction, search the emoji picker. */
    object ReactionsIntent {
        typealias SetReaction = com.telrivio.wallet.ui.main.chat.chat.SetReaction
        typealias RemoveReaction = com.telrivio.wallet.ui.main.chat.chat.RemoveReaction
        typealias SetSearchText = com.telrivio.wallet.ui.main.chat.chat.SetSearchText
    }
}
