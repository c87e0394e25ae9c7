/*
 * Holds one untyped value whose real type is fixed by the constructor used. Each interface method
 * or helper casts value to the type it expects, so calling one on an instance built for another
 * type throws ClassCastException. Constructors store a map, a given object, a platform-chosen
 * builder or accessor, a big-endian byte buffer, or a value picked by kind. The
 * SwipeDismissBehavior constructor only configures the behavior. Methods then delegate to the held
 * object for menus, crypto lookup, future chaining, billing results, responses, font requests,
 * screen buckets, crash handling and measurement listeners.
 */
package com.walletconnect

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.content.res.Configuration
import android.os.BadParcelableException
import android.os.Build
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.common.internal.Preconditions
import com.google.android.material.behavior.SwipeDismissBehavior
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.concurrent.TimeoutException
import javax.crypto.NoSuchPaddingException

class ValueHolder4 : MenuPresenterCallback, MenuBuilderCallback, FutureResolver, ViewCommand,
    ActivityResultListener, ResponseCallback, CallbackTarget, EngineProvider {
    @JvmField
    var value: Any? = null

    /**
     * Passing true makes the map access-ordered, so each get or put moves that key to the end; the
     * initial capacity is 0 and the load factor 0.75.
     */
    constructor()  {
        value = LinkedHashMap<Any, Any>(
            0,
            0.75f,
            true
        )
    }

    /**
     * Stores o as given, null included.
     */
    constructor(o: Any?) {
        initValue(o)
    }

    constructor(source: SourceHolder) : super() {
        value = source
    }


    constructor(kind: Int) {
        initFromKind(kind)
    }

    constructor(clipData: ClipData, flags: Int) {
        // On API 31 and above the API-31 builder is used, otherwise the older builder; both get
        // the same clip and flags.
        value =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ClipContentBuilderApi31(clipData, flags) else ClipContentBuilder(clipData, flags)
    }

    /**
     * Leaves value null and writes fixed fractions onto the behavior: f gets 0.1 and g gets 0.6,
     * each clamped into 0..1, which leaves them unchanged, and d gets 0.
     */
    constructor(behavior: SwipeDismissBehavior<*>) {
        behavior.f =
            java.lang.Math.min(java.lang.Math.max(0f, 0.1f), 1f)
        behavior.g =
            java.lang.Math.min(java.lang.Math.max(0f, 0.6f), 1f)
        behavior.d = 0
    }

    constructor(utils: StringBuilderUtils) : super() {
        // API 28 (P) and above get the API-28 accessor; utils itself is not used.
        value =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) AccessorApi28() else AccessorBase()
    }

    constructor(measurement: AppMeasurement) {
        value = measurement
    }

    constructor(buffer: ByteBuffer) {
        value = buffer
        // Big-endian order is set on the buffer itself, so readUnsignedInt and any other read
        // through it decode the most significant byte first.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    constructor(component: MeasurementComponent) {
        value = component
    }

    override fun onMenuOpened(menu: MenuModel): Boolean {
        // With no window callback nothing is forwarded, but the menu still reports as opened.
        val callback = (value as ActivityDelegate).windowCallback()
        if (callback != null) {
            // 108 is the feature id of the support action bar.
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun lookup(s: String?): Any? {
        // Delegates to the held engine with a null second argument; its checked exceptions
        // propagate unchanged.
        return (value as CryptoEngine).getInstance(
            s,
            null
        )
    }

    override fun convert(completer: FutureCompleter): String {
        // Makes this a one-shot setter: a second call finds completer already set and is rejected
        // before anything is replaced. The returned label embeds the future's toString.
        Checks.checkState(
            "The result can only set once!",
            (value as ChainedFuture).completer == null
        )
        (value as ChainedFuture).completer = completer
        return "FutureChain[" + (value as ChainedFuture) + "]"
    }

    override fun onActionModeStarted(menu: MenuModel) {
        // When S0 is null the event is dropped.
        val callback = (value as ActionMenuView).S0
        if (callback != null) {
            callback.onActionModeStarted(menu)
        }
    }

    override fun onMenuClosed(menu: MenuModel, closeAll: Boolean) {
        (value as ActivityDelegate).closeMenu(menu)
    }

    /**
     * Asks the host pager for the page after this pager's current item (item 2 gives 3), but only
     * when the host pager's N0 is set; the result is true either way.
     */
    override fun onPageSelected(view: View): Boolean {
        val pager = view as ViewPager2
        val host = value as PagerHost
        val next = pager.currentItem + 1
        val hostPager = host.viewPager
        if (hostPager.N0) {
            hostPager.b(next)
        }
        return true
    }

    override fun onEventFinished(result: Any?) {
        val proxyBillingActivity: ProxyBillingActivity = value as ProxyBillingActivity
        val proxyBillingActivityDialog: ActivityResultData = result as ActivityResultData
        val intent: Intent? = proxyBillingActivityDialog.intent
        // The code is read from a result intent that may be null; the receiver gets it with the
        // intent's extras, or null extras when there is no intent.
        val billingConfigResponseCode = com.google.android.gms.internal.play_billing.a.a(intent)
        val receiver = proxyBillingActivity.S0
        if (receiver != null) {
            receiver.send(
                billingConfigResponseCode,
                if (intent == null) null else intent.extras
            )
        }
        val resultCode = proxyBillingActivityDialog.resultCode
        // The message goes to d only when resultCode is not RESULT_OK or the code is not 0; finish
        // runs in every case, after the receiver has been sent the code.
        if (resultCode != Activity.RESULT_OK || billingConfigResponseCode != 0) {
            com.google.android.gms.internal.play_billing.a.d(
                "ProxyBillingActivity",
                ("Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: "
                        + billingConfigResponseCode)
            )
        }
        proxyBillingActivity.finish()
    }

    override fun log(name: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<String, List<String>>?) {
        (value as ResponseHandler).onResponse(name, status, error, body, headers)
    }

    override fun onActionItemClicked(menu: MenuModel, item: MenuItem): Boolean {
        // Returns false when X0 is null; otherwise the item goes to the toolbar's d1.q and its
        // answer is returned.
        return (value as ActionMenuView).X0 != null
                && (((value as ActionMenuView).X0 as ToolbarMenuListener).toolbar as Toolbar).d1.q(item)
    }

    fun build(): IdentifierValue {
        // value must be a String or null; null makes check throw IllegalStateException with
        // "Missing required properties: identifier".
        val missing =
            if (value as String? == null) " identifier" else ""
        check(!(missing.isNotEmpty())) { "Missing required properties:$missing" }
        return IdentifierValue(
            value as String?
        )
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun buildFontRequest(info: ProviderInfo, manager: PackageManager): FontQuery {
        val authority: String = info.authority
        val packageName: String = info.packageName
        val signatures: Array<Signature> =
            (value as PinUtils).getSignatures(manager, packageName)
        val signaturesList: MutableList<ByteArray?> = ArrayList()
        // Every signature of the provider's package is turned into bytes, and all of them form the
        // single certificate set of the query.
        for (signature in signatures) {
            signaturesList.add(signature.toByteArray())
        }
        val sets: List<List<ByteArray?>> =
            Collections.singletonList<List<ByteArray?>>(signaturesList)
        return FontQuery(authority, packageName, "emojicompat-emoji-font", sets)
    }

    fun getScreenSizeCategory(): Int {
        val configuration: Configuration = (value as Context).getResources().getConfiguration()
        val tempSwDp: Int = configuration.screenWidthDp
        val tempLandSwDp: Int = configuration.screenHeightDp
        val shortestScreenDimensionDp = configuration.smallestScreenWidthDp

        val tempSwDpDp = tempSwDp
        val tempLandSwDpDp = tempLandSwDp
        val shortestScreenDimensionDpDp = shortestScreenDimensionDp
        // Buckets the screen by dp. Width 411, height 891, smallest 411 passes both tests and,
        // being at least 360, gives 3. Width 320 gives 2. Width 490 with height 900 fails the
        // inner test, since it is over 480 with height over 640, and gives 4. Width 550 gives 4.
        // Smallest width 800 gives 5.
        return if (shortestScreenDimensionDpDp <= 600 && tempSwDpDp <= 600
            && (tempSwDpDp <= 960 || tempLandSwDpDp <= 720) && (tempSwDpDp <= 720 || tempLandSwDpDp <= 960)
        ) {
            if (tempSwDpDp < 500 && (tempSwDpDp <= 640 || tempLandSwDpDp <= 480)
                && (tempSwDpDp <= 480 || tempLandSwDpDp <= 640)
            ) {
                if (tempSwDpDp >= 360) 3 else 2
            } else 4
        } else 5
    }

    fun handleUncaughtException(
        settings: com.google.firebase.crashlytics.internal.settings.a,
        thread: Thread,
        e: Throwable?
    ) {
        val common: com.google.firebase.crashlytics.internal.common.a =
            value as com.google.firebase.crashlytics.internal.common.a
        // All handling runs under the held object's monitor, so an uncaught exception on another
        // thread waits until this task finishes or times out.
        synchronized(common) {
            PinUtils.LOGGER.debug(
                "Handling uncaught exception \"" + e + "\" from thread " + thread.getName(),
                null
            )
            val timestampMillis = System.currentTimeMillis()
            // The task gets the timestamp taken here and is submitted through e.F; this thread
            // then blocks on it, and a timeout or any other exception is only logged, never
            // rethrown.
            val task = common.e.F(CrashHandlingTask(common, timestampMillis, e, thread, settings))
            try {
                TaskAwaiter.await(task)
            } catch (timeout: TimeoutException) {
                PinUtils.LOGGER.error("Cannot send reports. Timed out while fetching settings.", null)
            } catch (failure: Exception) {
                PinUtils.LOGGER.error("Error handling uncaught exception", failure)
            }
        }
    }

    fun put(key: Any, value: Any): Any? {
        // Needs the map from the no-argument constructor; returns the key's previous value, or
        // null.
        return (this.value as LinkedHashMap<Any, Any>).put(key, value)
    }

    fun readUnsignedInt(): Long {
        // Reads four bytes as a signed Int and masks them to 32 bits so the result is
        // non-negative: bytes FF FF FF FE read as -2 and become 4294967294.
        return (value as ByteBuffer).getInt().toLong() and 0xFFFFFFFFL
    }

    fun addEventListener(listener: MeasurementEventListener) {
        val target = value as MeasurementClient

        Preconditions.checkNotNull(listener)

        // The duplicate check and the add share one lock on the list, so concurrent calls with the
        // same listener add at most one pair; a duplicate logs and returns without registering
        // anything.
        val stub = synchronized(target.listeners) {
            for (i in target.listeners.indices) {
                if (listener == (target.listeners[i] as Pair<*, *>).first) {
                    Log.w(target.tag, "OnEventListener already registered.")
                    return
                }
            }

            val created = EventListenerStub(listener)
            target.listeners.add(Pair(listener, created))
            created
        }
        // With a service present, direct registration is tried first and returns on success; each
        // listed exception only logs and falls through to the queued task, while any other
        // exception propagates. Without a service it goes straight to the task.
        if (target.service != null) {
            try {
                target.service.registerOnMeasurementEventListener(stub)
                return
            } catch (exception: RemoteException) {
                Log.w(
                    target.tag,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (exception: BadParcelableException) {
                Log.w(
                    target.tag,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (exception: IllegalArgumentException) {
                Log.w(
                    target.tag,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (exception: IllegalStateException) {
                Log.w(
                    target.tag,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (exception: NetworkOnMainThreadException) {
                Log.w(
                    target.tag,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (exception: NullPointerException) {
                Log.w(
                    target.tag,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (exception: SecurityException) {
                Log.w(
                    target.tag,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (exception: UnsupportedOperationException) {
                Log.w(
                    target.tag,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            }
        }
        target.execute(RegisterListenerTask(target, stub, 1))
    }

    /**
     * Moves the position by count bytes from where it is; a negative count moves back, and a
     * result outside 0..limit makes Buffer.position throw IllegalArgumentException.
     */
    fun skip(count: Int) {
        (value as Buffer).position((value as ByteBuffer).position() + count)
    }

    fun shouldLog(): Boolean {
        val measurement = value as AppMeasurement
        // True only when the app id is empty and the logger's tag is loggable at level 3,
        // Log.DEBUG; checkInitialized runs on the logger before its tag is read.
        if (TextUtils.isEmpty(measurement.appId)) {
            val logger = measurement.logger
            AppMeasurement.checkInitialized(logger)
            if (Log.isLoggable(logger.logTag(), 3)) {
                return true
            }
        }
        return false
    }

    // The kind selects the held value; kind 29 leaves it empty.
    private fun initFromKind(kind: Int) {
        // Kind 5 stores the registry's SharedComponent, 6 its RegisteredComponent and 25 a new
        // HashMap; any other kind except 29 stores DefaultValue.instance, so kind 0 gives
        // DefaultValue.instance.
        if (kind != 5) {
            if (kind != 6) {
                if (kind != 25) {
                    if (kind != 29) {
                        value = DefaultValue.instance
                        return
                    }
                    return
                }
                value = HashMap<Any, Any>()
                return
            }
            initValue(ComponentRegistry.get(RegisteredComponent::class.java) as RegisteredComponent)
            return
        }
        value = ComponentRegistry.get(SharedComponent::class.java) as SharedComponent
    }

    private fun initValue(o: Any?) {
        value = o
    }
}
