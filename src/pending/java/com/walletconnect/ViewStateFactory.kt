/*
 * Runs many small one-argument callbacks through a single Function1, where invoke casts its
 * argument to whatever the chosen kind expects. Some kinds change a settings or navigation options
 * object and return Unit. Some compute a value (a halved float, an emptiness flag, a conversation
 * topic, transformed QR text or an enter/exit transition) and some return null. The remaining
 * kinds look up a layout's child views and wrap them in a binding object, throwing at the first
 * missing view. The companion holds ready-made instances for many kinds.
 */
package com.walletconnect

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.components.QRScanTransformationType
import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.telrivio.wallet.utils.views.CustomMainButton
import com.telrivio.wallet.utils.views.CustomSearchLine
import com.telrivio.wallet.utils.views.CustomTextItem

// One class for several lambdas; [kind] selects the body that runs.
internal class ViewStateFactory(@JvmField val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?>, LambdaBase(1) {
    /**
     * Every branch takes its root from requireView on the argument and looks up each required
     * child by id in a fixed order. Only the first null is reported, because the
     * NullPointerException ends the call before later ids are checked.
     */
    fun bindViews(view: androidx.fragment.app.l): FragmentBinding {
        return when(kind) {
            // Kind 22 requires nine ids: addCoinPrimaryText, back, buyBtn, emptyListMessageGroup,
            // line, list, progress, search and title. LayoutBinding takes back, progress, buyBtn,
            // title, emptyListMessageGroup, list and search in that order.
            22 -> {
                val rootView = view.requireView()
                val viewProgressBar: TextView? = ViewLookup.findChildViewById(rootView, R.id.addCoinPrimaryText)
                if (viewProgressBar == null) {
                    // The message joins the fixed prefix with getResourceName, which has the form
                    // package:type/entry, so the exception alone names the failing id.
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.addCoinPrimaryText))
                    )
                } else {
                    val backView: ImageView? = ViewLookup.findChildViewById(rootView, R.id.back)
                    if (backView == null) {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.back))
                        )
                    } else {
                        val buyView: TextView? = ViewLookup.findChildViewById(rootView, R.id.buyBtn)
                        if (buyView == null) {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.buyBtn))
                            )
                        } else {
                            val emptyView: Group? = ViewLookup.findChildViewById(rootView, R.id.emptyListMessageGroup)
                            if (emptyView == null) {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.emptyListMessageGroup))
                                )
                            } else {
                                val viewLine: FrameLayout? = ViewLookup.findChildViewById(rootView, R.id.line)
                                if (viewLine == null) {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.line))
                                    )
                                } else {
                                    val viewList: RecyclerView? = ViewLookup.findChildViewById(rootView, R.id.list)
                                    if (viewList == null) {
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.list))
                                        )
                                    } else {
                                        val viewProgress: ProgressBar? = ViewLookup.findChildViewById(rootView, R.id.progress)
                                        if (viewProgress == null) {
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.progress))
                                            )
                                        } else {
                                            val viewSearch: CustomSearchLine? = ViewLookup.findChildViewById(rootView, R.id.search)
                                            if (viewSearch == null) {
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.search))
                                                )
                                            } else {
                                                // The title lookup uses com.appsflyer.R.id.title, so
                                                // the inflated layout must contain a view with that
                                                // id.
                                                val viewTitle: TextView? = ViewLookup.findChildViewById(rootView, com.appsflyer.R.id.title)
                                                if (viewTitle == null) {
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ".plus(rootView.resources.getResourceName(com.appsflyer.R.id.title))
                                                    )
                                                } else {
                                                    // The root must be a ConstraintLayout; any other
                                                    // root type throws ClassCastException here, after
                                                    // every child lookup has already passed.
                                                    rootView as ConstraintLayout
                                                    return LayoutBinding(
                                                        backView,
                                                        viewProgress,
                                                        buyView,
                                                        viewTitle,
                                                        emptyView,
                                                        viewList,
                                                        viewSearch
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Kind 24 needs six ids: back, line, list, progress, search and title.
            // SearchListBinding receives back, list, progress, search and title in that order, so
            // a change to that constructor's order means changing this call.
            24 -> {
                val rootView = view.requireView()
                // Kind 24 has no buyBtn, emptyListMessageGroup or addCoinPrimaryText lookups, so
                // its layout may leave them out.
                val imageBack: ImageView? = ViewLookup.findChildViewById(rootView, R.id.back)
                if (imageBack == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.back))
                    )
                } else {
                    val viewLine: FrameLayout? = ViewLookup.findChildViewById(rootView, R.id.line)
                    if (viewLine == null) {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.line))
                        )
                    } else {
                        // The list view is checked before progress, so a layout missing both
                        // reports list.
                        val viewLine2: RecyclerView? = ViewLookup.findChildViewById(rootView, R.id.list)
                        if (viewLine2 == null) {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.list))
                            )
                        } else {
                            val viewProgressBar: ProgressBar? = ViewLookup.findChildViewById(rootView, R.id.progress)
                            if (viewProgressBar == null) {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.progress))
                                )
                            } else {
                                val viewSearchLine: CustomSearchLine? = ViewLookup.findChildViewById(rootView, R.id.search)
                                if (viewSearchLine == null) {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.search))
                                    )
                                } else {
                                    val viewTextView: TextView? = ViewLookup.findChildViewById(rootView, com.appsflyer.R.id.title)
                                    if (viewTextView == null) {
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(rootView.resources.getResourceName(com.appsflyer.R.id.title))
                                        )
                                    } else {
                                        rootView as ConstraintLayout
                                        return SearchListBinding(
                                            imageBack,
                                            viewLine2,
                                            viewProgressBar,
                                            viewSearchLine,
                                            viewTextView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Kind 25 needs errorLogo, errorPrimaryText, errorSecondaryText and homeBtn, all from
            // the app's own R. ErrorScreenBinding gets the two texts and homeBtn, so a layout
            // lacking errorSecondaryText fails with that id's name even if homeBtn is missing too.
            25 -> {
                val rootView = view.requireView()
                val viewLogo: ImageView? = ViewLookup.findChildViewById(rootView, R.id.errorLogo)
                if (viewLogo == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.errorLogo))
                    )
                } else {
                    val viewPrimaryText: TextView? = ViewLookup.findChildViewById(rootView, R.id.errorPrimaryText)
                    if (viewPrimaryText == null) {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.errorPrimaryText))
                        )
                    } else {
                        val viewSecondaryText: TextView? =
                            ViewLookup.findChildViewById(rootView, R.id.errorSecondaryText)
                        if (viewSecondaryText == null) {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    rootView.resources.getResourceName(
                                        R.id.errorSecondaryText
                                    )
                                )
                            )
                        } else {
                            // homeBtn is the last check in kind 25, so it is reported only after
                            // the other three ids resolve.
                            val viewHomeBtn: CustomMainButton? = ViewLookup.findChildViewById(rootView, R.id.homeBtn)
                            if (viewHomeBtn == null) {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        rootView.resources.getResourceName(
                                            R.id.homeBtn
                                        )
                                    )
                                )
                            } else {
                                rootView as ConstraintLayout
                                return ErrorScreenBinding(
                                    viewPrimaryText,
                                    viewSecondaryText,
                                    viewHomeBtn
                                )
                            }
                        }
                    }
                }
            }
            // Kind 28 looks up back, confirm, from, progress, service and title, and returns a
            // ConfirmServiceBinding of back, confirm, from, progress and service.
            28 -> {
                val rootView = view.requireView()
                val viewSendImageBack: ImageView? = ViewLookup.findChildViewById(rootView, R.id.back)
                if (viewSendImageBack == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.back))
                    )
                } else {
                    val viewConfirmBtn: TextView? = ViewLookup.findChildViewById(rootView, R.id.confirm)
                    if (viewConfirmBtn == null) {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.confirm))
                        )
                    } else {
                        val viewFrom: CustomTextItem? = ViewLookup.findChildViewById(rootView, R.id.from)
                        if (viewFrom == null) {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.from))
                            )
                        } else {
                            val viewSendProgress: ProgressBar? = ViewLookup.findChildViewById(rootView, R.id.progress)
                            if (viewSendProgress == null) {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.progress))
                                )
                            } else {
                                val viewSendService: CustomTextItem? = ViewLookup.findChildViewById(rootView, R.id.service)
                                if (viewSendService == null) {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.service))
                                    )
                                } else {
                                    val viewSendTitleText: TextView? = ViewLookup.findChildViewById(rootView, com.appsflyer.R.id.title)
                                    if (viewSendTitleText == null) {
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                rootView.resources.getResourceName(
                                                    com.appsflyer.R.id.title
                                                )
                                            )
                                        )
                                    } else {
                                        rootView as ConstraintLayout
                                        return ConfirmServiceBinding(
                                            viewSendImageBack,
                                            viewConfirmBtn,
                                            viewFrom,
                                            viewSendProgress,
                                            viewSendService
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Every kind other than 22, 24, 25 and 28 lands here, so an unexpected kind builds
                // a ConfirmMessageBinding instead of failing. It needs the kind 28 ids plus
                // message.
                val rootView = view.requireView()
                val viewSendImageBack: ImageView? = ViewLookup.findChildViewById(rootView, R.id.back)
                if (viewSendImageBack == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.back))
                    )
                } else {
                    val viewConfirmBtn: TextView? = ViewLookup.findChildViewById(rootView, R.id.confirm)
                    if (viewConfirmBtn == null) {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.confirm))
                        )
                    } else {
                        val viewFrom: CustomTextItem? = ViewLookup.findChildViewById(rootView, R.id.from)
                        if (viewFrom == null) {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.from))
                            )
                        } else {
                            // message is checked after from and before progress, so with both
                            // message and progress missing the exception names message.
                            val messageView: CustomTextItem? = ViewLookup.findChildViewById(rootView, com.appsflyer.R.id.message)
                            if (messageView == null) {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(rootView.resources.getResourceName(com.appsflyer.R.id.message))
                                )
                            } else {
                                val viewSendProgress: ProgressBar? = ViewLookup.findChildViewById(rootView, R.id.progress)
                                if (viewSendProgress == null) {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.progress))
                                    )
                                } else {
                                    val viewSendService: CustomTextItem? = ViewLookup.findChildViewById(rootView, R.id.service)
                                    if (viewSendService == null) {
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.service))
                                        )
                                    } else {
                                        val viewSendTitleText: TextView? = ViewLookup.findChildViewById(rootView, com.appsflyer.R.id.title)
                                        if (viewSendTitleText == null) {
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    rootView.resources.getResourceName(
                                                        com.appsflyer.R.id.title
                                                    )
                                                )
                                            )
                                        } else {
                                            rootView as ConstraintLayout
                                            // Argument order is back, confirm, from, message,
                                            // progress, service.
                                            return ConfirmMessageBinding(
                                                viewSendImageBack,
                                                viewConfirmBtn,
                                                viewFrom,
                                                messageView,
                                                viewSendProgress,
                                                viewSendService
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 17 takes the first branch and every other kind, including 18, takes the else branch.
     * Both build a fresh EnterExitTransform from the same tween arguments on each call.
     */
    fun animatedContentTransform(scope: ContentTransitionScope): EnterExitTransform {
        return when(kind) {
            17 -> {
                val enter = androidx.compose.animation.b.e(AnimationSpecs.tween(500, 0, null, 6), 2)
                val exit = androidx.compose.animation.b.f(AnimationSpecs.tween(500, 0, null, 6), 2)
                EnterExitTransform(enter, exit)
            }
            else -> {
                // Serves kind 18 and any other kind that calls this method directly.
                val enter = androidx.compose.animation.b.e(AnimationSpecs.tween(500, 0, null, 6), 2)
                val exit = androidx.compose.animation.b.f(AnimationSpecs.tween(500, 0, null, 6), 2)
                EnterExitTransform(enter, exit)
            }
        }
    }

    /**
     * Kind 15 wraps key in CoinAddressTransformationType together with ethereumKey. Every other
     * kind, which through invoke means 27, wraps it in
     * WalletConnectAndCoinAddressTransformationType. Either way the string from transform is
     * returned.
     */
    fun transformText(key: String): String = when(kind) {
        15 -> QRScanTransformationType.CoinAddressTransformationType(key, ethereumKey).transform()
        else -> QRScanTransformationType.WalletConnectAndCoinAddressTransformationType(key).transform()
    }

    /**
     * Kinds 13 and 20 both return the conversation's topic unchanged.
     */
    fun conversationText(conversation: ChatConversation): String {
        return when(kind) {
            13 -> conversation.topic
            else -> conversation.topic
        }
    }

    /**
     * Each kind casts value to the type it expects, so a wrong argument type makes the cast throw.
     * Kinds not listed fall through to bindViews.
     */
    override fun invoke(value: Any?): Any? = when(kind) {
        0 -> {
            // Kind 0 changes the given RemoteConfigSettingsBuilder in place, setting fetchInterval
            // to 3600, and returns Unit.
            val settings = value as RemoteConfigSettingsBuilder
            settings.fetchInterval = 3600L
            Unit
        }
        // Kinds 1 through 9 accept any Number, e.g. 2.7 or 3L, and return Unit. A null or
        // non-Number argument makes the cast throw.
        1, 2, 3, 4, 5, 6, 7, 8, 9 -> {
            (value as Number).toInt()
            Unit
        }
        // Kinds 10, 12, 14, 16, 21 and 26 ignore value and return null. Kind 11, just below,
        // returns half of any Number as a Float, e.g. 7 becomes 3.5f and 1L becomes 0.5f.
        10, 12, 14, 16, 21, 26 -> null as Any?
        11 -> (value as Number).toFloat().times(0.5f)
        // Kinds 13 and 20 need a ChatConversation and return its topic through conversationText.
        13, 20 -> conversationText(value as ChatConversation)
        // Kinds 15 and 27 need a String, and transformText picks the QR transformation by kind.
        15, 27 -> transformText(value as String)
        17 -> animatedContentTransform(value as ContentTransitionScope)
        18 -> animatedContentTransform(value as ContentTransitionScope)
        19 -> {
            // Kind 19 sets inclusive on the PopUpToOptions it receives and returns Unit, so the
            // change lives on the caller's object.
            val options = value as PopUpToOptions
            options.inclusive = true
            Unit
        }
        // Binding kinds pass value to bindViews, which switches on the same kind; 22, 24, 25 and
        // 28 each have their own branch there.
        22 -> bindViews(value as androidx.fragment.app.l)
        // Kind 23 treats null as empty: null and an empty list give true, a list holding 0 gives
        // false, and a non-List value throws.
        23 -> (value as List<*>?).isNullOrEmpty()
        24 -> bindViews(value as androidx.fragment.app.l)
        25 -> bindViews(value as androidx.fragment.app.l)
        // Kind 28 and every kind not listed above make the same bindViews call. Since bindViews
        // gives 28 its own branch, only unlisted kinds build a ConfirmMessageBinding.
        28 -> bindViews(value as androidx.fragment.app.l)
        else -> bindViews(value as androidx.fragment.app.l)
    }

    /**
     * Each field is a ViewStateFactory fixed to one kind, and the number in a field's name equals
     * the kind passed, e.g. HALF_FLOAT_11 is kind 11.
     */
    companion object {
        /**
         * Kind 0: invoking it with a RemoteConfigSettingsBuilder sets the builder's fetch
         * interval.
         */
        @JvmField
        val SETTINGS_INITIALIZER = ViewStateFactory(0)
        /**
         * Kinds 1 to 9 behave the same through invoke, each taking a Number and returning Unit.
         */
        @JvmField
        val INT_CALLBACK_1 = ViewStateFactory(1)
        @JvmField
        val INT_CALLBACK_2 = ViewStateFactory(2)
        @JvmField
        val INT_CALLBACK_3 = ViewStateFactory(3)
        @JvmField
        val INT_CALLBACK_4 = ViewStateFactory(4)
        @JvmField
        val INT_CALLBACK_5 = ViewStateFactory(5)
        @JvmField
        val INT_CALLBACK_6 = ViewStateFactory(6)
        @JvmField
        val INT_CALLBACK_7 = ViewStateFactory(7)
        @JvmField
        val INT_CALLBACK_8 = ViewStateFactory(8)
        @JvmField
        val INT_CALLBACK_9 = ViewStateFactory(9)
        /**
         * The NULL_RESULT instances 10, 12, 14, 16, 21 and 26 return null whatever they receive.
         */
        @JvmField
        val NULL_RESULT_10 = ViewStateFactory(10)
        @JvmField
        val HALF_FLOAT_11 = ViewStateFactory(11)
        @JvmField
        val NULL_RESULT_12 = ViewStateFactory(12)
        /**
         * CONVERSATION_TEXT_13 and CONVERSATION_TEXT_20 give the same result, the conversation
         * topic.
         */
        @JvmField
        val CONVERSATION_TEXT_13 = ViewStateFactory(13)
        @JvmField
        val NULL_RESULT_14 = ViewStateFactory(14)
        /**
         * Takes the CoinAddressTransformationType path with ethereumKey, while
         * QR_WALLET_CONNECT_27 takes the other path.
         */
        @JvmField
        val QR_COIN_ADDRESS_15 = ViewStateFactory(15)
        @JvmField
        val NULL_RESULT_16 = ViewStateFactory(16)
        /**
         * ANIMATED_CONTENT_17 and ANIMATED_CONTENT_18 return equal transitions, built as separate
         * EnterExitTransform objects on each call.
         */
        @JvmField
        val ANIMATED_CONTENT_17 = ViewStateFactory(17)
        @JvmField
        val ANIMATED_CONTENT_18 = ViewStateFactory(18)
        /**
         * Sets inclusive to true on the options passed in.
         */
        @JvmField
        val POP_UP_TO_19 = ViewStateFactory(19)
        @JvmField
        val CONVERSATION_TEXT_20 = ViewStateFactory(20)
        @JvmField
        val NULL_RESULT_21 = ViewStateFactory(21)
        /**
         * Returns a Boolean, true for a null or empty List.
         */
        @JvmField
        val EMPTY_COLLECTION_23 = ViewStateFactory(23)
        @JvmField
        val NULL_RESULT_26 = ViewStateFactory(26)
        /**
         * Passes its String through WalletConnectAndCoinAddressTransformationType and returns the
         * transformed text.
         */
        @JvmField
        val QR_WALLET_CONNECT_27 = ViewStateFactory(27)
    }
}
