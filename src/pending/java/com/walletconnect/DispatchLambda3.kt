/*
 * Runs one of many unrelated actions on the captured object, chosen by caseId. The actions include
 * building navigation controllers and graph inflaters, creating a SQLite open helper, decoding
 * bitmaps and GIF movies into drawables, wiring chat event handlers, and navigating up or hiding
 * UI from several screens. invoke is the entry point: it forwards cases 9 and 10 to decode, cases
 * 1, 20 and 26 to invokeBoolean, and the Unit-returning cases to runAction, and each helper
 * switches on the same caseId again. captured must have the type its case casts it to, or the cast
 * throws ClassCastException. No state is kept besides caseId and captured.
 */
package com.walletconnect

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import androidx.compose.material.ModalBottomSheetValue
import androidx.navigation.fragment.NavHostFragment
import coil.decode.ExifOrientationPolicy
import coil.size.Scale
import coil.transform.PixelOpacity
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.managers.chat.ChatManager
import com.telrivio.wallet.managers.chat.ConnectedHandler
import com.telrivio.wallet.managers.chat.DisconnectedHandler
import com.telrivio.wallet.managers.chat.MessageHandler
import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupFragment
import com.telrivio.wallet.ui.auth.personalization.PersonalizationFragment
import com.telrivio.wallet.ui.auth.restore.RestoreViewModel
import com.telrivio.wallet.ui.auth.secret_phrase.SecretPhraseFragment
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.ui.main.chat.chat.ChatFragment
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookFragment
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectFragment
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationFragment
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.preview.InvoicePreviewFragment
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendNavigation
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendResultFragment
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalFragment
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow

// Runs one of several merged no-argument lambdas, selected by caseId.
class DispatchLambda3(val caseId: Int, val captured: Any?) : Lambda<Any?>(0), Function0<Any?> {

    // Case 9 decodes a bitmap with BitmapFactory; any other case decodes a GIF into a Movie drawable.
    fun decode(): DecodedImage {
        // invoke calls decode only for cases 9 and 10, so the else branch serves case 10 and
        // expects a GifDecoder. Both branches close the source before returning or rethrowing, and
        // both wrap the result in DecodedImage with a flag telling whether the bitmap was sampled
        // or scaled.
        return when (caseId) {
            9 -> {
                val decoder = captured as BitmapDecoder
                val options = BitmapFactory.Options()
                val imageSource = decoder.source
                // The raw source is wrapped so that read errors are recorded in its exception
                // field. After each pass the code checks that field and rethrows any recorded
                // error instead of trusting what BitmapFactory returned.
                val catchingSource = ErrorCatchingSource(imageSource.source())
                val source = CommonUtils.buffer(catchingSource)
                // First pass only reads the image bounds and mime type.
                options.inJustDecodeBounds = true
                // Decoding from peek() leaves the buffered bytes unconsumed, so the EXIF pass and
                // the real decode can still read from the start. With inJustDecodeBounds set, this
                // call only fills outWidth, outHeight, outMimeType and outConfig and allocates no
                // pixels.
                BitmapFactory.decodeStream(source.peek().inputStream(), null, options)
                val boundsException = catchingSource.exception as Exception?
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // RESPECT_PERFORMANCE reads EXIF only when the mime type is non-null and listed in
                // SupportedExifTypes.mimeTypes. IGNORE never reads it, and RESPECT_ALL always
                // does.
                val readExif = when (decoder.exifOrientationPolicy) {
                    ExifOrientationPolicy.RESPECT_PERFORMANCE ->
                        mimeType != null && SupportedExifTypes.mimeTypes.contains(mimeType)
                    ExifOrientationPolicy.IGNORE -> false
                    ExifOrientationPolicy.RESPECT_ALL -> true
                }
                val exifInfo: ExifInfo
                if (readExif) {
                    val exif = ExifReader(ExifInputStream(source.peek().inputStream()))
                    val orientation = exif.getIntAttribute(1, "Orientation")
                    // Traced mapping: orientation 6 gives rotation 90 with no flip, 7 gives 90
                    // flipped, 3 gives 180, 4 gives 180 flipped, and 8 gives 270. Any value
                    // outside 3..8 gives rotation 0, and only 2, 4, 5 and 7 set the flip.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotation = when (exif.getIntAttribute(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    exifInfo = ExifInfo(flipped, rotation)
                } else {
                    exifInfo = ExifInfo.NONE
                }
                // Errors raised by the EXIF read are rethrown here, before any pixels are decoded.
                val exifException = catchingSource.exception as Exception?
                if (exifException != null) {
                    throw exifException
                }
                options.inMutable = false
                val decodeOptions = decoder.options
                // BitmapFactory.Options only accepts a requested color space from API 26 on. A
                // null colorSpace leaves the platform default in place.
                if (Build.VERSION.SDK_INT >= 26) {
                    val colorSpace = decodeOptions.colorSpace
                    if (colorSpace != null) {
                        BitmapOptionsHelper.setColorSpace(options, colorSpace)
                    }
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha
                var config = decodeOptions.config
                val degrees = exifInfo.rotationDegrees
                val isFlipped = exifInfo.isFlipped
                // Flipping or rotating needs a software bitmap.
                if ((isFlipped || degrees > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha, so an ARGB_8888 request drops to RGB_565 when the options
                // allow it. This halves memory per pixel.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // If the bounds pass reported RGBA_F16 on API 26+, that wide-gamut config is kept
                // unless HARDWARE was requested. Otherwise the config chosen above is used, and it
                // may still be null.
                options.inPreferredConfig = if (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) Bitmap.Config.RGBA_F16 else config
                val metadata = imageSource.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // A resource decoded at original size is not sampled. BitmapFactory instead scales
                // it from the resource's density to the display's densityDpi, matching how
                // resources are normally loaded.
                if (metadata is ResourceMetadata && Sizes.isOriginal(size)) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // At 90 or 270 degrees the output's width comes from the source height. The
                    // source sides are swapped so that the target size is compared with the image
                    // as it will be shown.
                    val rotated = degrees == 90 || degrees == 270
                    val srcWidth = if (rotated) options.outHeight else options.outWidth
                    val srcHeight = if (rotated) options.outWidth else options.outHeight
                    val scale = decodeOptions.scale
                    val dstWidth = if (Sizes.isOriginal(size)) srcWidth else Dimensions.toPx(size.width, scale)
                    val dstHeight = if (Sizes.isOriginal(size)) srcHeight else Dimensions.toPx(size.height, scale)
                    // Example: source 4000x3000, target 1000x1000. widthSample is
                    // highestOneBit(4)=4 and heightSample is highestOneBit(3)=2, so FILL takes 2
                    // and FIT takes 4. If the target is larger than the source, the integer
                    // division gives 0, highestOneBit gives 0, and the clamp below raises the
                    // sample size to 1.
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (scale) {
                        Scale.FILL -> Math.min(widthSample, heightSample)
                        Scale.FIT -> Math.max(widthSample, heightSample)
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val sample = sampleSize.toDouble()
                    // These ratios compare the target with the sampled size. Continuing the
                    // example with sample 2: width 1000/2000 = 0.5 and height 1000/1500 ≈ 0.667.
                    // FILL takes the larger value, 0.667, so the image covers the target, while
                    // FIT takes the smaller so it fits inside it.
                    val widthPercent = dstWidth / (srcWidth / sample)
                    val heightPercent = dstHeight / (srcHeight / sample)
                    var multiplier = when (scale) {
                        Scale.FILL -> Math.max(widthPercent, heightPercent)
                        Scale.FIT -> Math.min(widthPercent, heightPercent)
                    }
                    // With allowInexactSize the decoder never upscales past the sampled size.
                    // Downscaling multipliers below 1.0 are still applied.
                    if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                        multiplier = 1.0
                    }
                    options.inScaled = multiplier != 1.0
                    if (options.inScaled) {
                        // Scale through the density ratio so BitmapFactory resizes while decoding.
                        if (multiplier > 1.0) {
                            // Scaling is expressed as the ratio inTargetDensity/inDensity.
                            // Anchoring one side at Int.MAX_VALUE keeps the rounded ratio precise:
                            // a multiplier of 2.0 gives inDensity ≈ MAX/2, and 0.667 gives
                            // inTargetDensity ≈ MAX*0.667.
                            options.inDensity = CommonUtils.roundToInt(Int.MAX_VALUE / multiplier)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = CommonUtils.roundToInt(Int.MAX_VALUE * multiplier)
                        }
                    }
                } else {
                    // When bounds are unknown (width or height ≤ 0), no sampling or scaling is
                    // attempted and the image decodes at full size.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // The source is closed on both paths. On failure the thrown error is passed to
                // closeFinally before it is rethrown.
                val decoded: Bitmap? = try {
                    BitmapFactory.decodeStream(source.inputStream(), null, options)
                } catch (e: Throwable) {
                    CloseUtils.closeFinally(source, e)
                    throw e
                }
                CloseUtils.closeFinally(source, null)
                // A recorded read error takes precedence over the generic null-bitmap error below.
                val decodeException = catchingSource.exception as Exception?
                if (decodeException != null) {
                    throw decodeException
                }
                if (decoded == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                    )
                }
                var bitmap: Bitmap = decoded
                // The bitmap's density is set to the display density, so drawing it through the
                // BitmapDrawable applies no further density scaling.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || degrees > 0) {
                    // The flip is applied about the centre, then the rotation about the centre,
                    // then a translation that moves the mapped bounds back to the origin. Example:
                    // a 100x50 bitmap rotated 90 degrees about (50,25) maps to left 25, top -25,
                    // so it is shifted by (-25, 25) into a 50x100 output.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (degrees > 0) {
                        matrix.postRotate(degrees.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    val left = rect.left
                    if (left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-left, -rect.top)
                    }
                    val width: Int
                    val height: Int
                    val bitmapConfig: Bitmap.Config
                    if (degrees == 90 || degrees == 270) {
                        width = bitmap.height
                        height = bitmap.width
                        // When the decoded bitmap reports no config, the transformed copy falls
                        // back to ARGB_8888.
                        bitmapConfig = bitmap.config ?: Bitmap.Config.ARGB_8888
                    } else {
                        width = bitmap.width
                        height = bitmap.height
                        bitmapConfig = bitmap.config ?: Bitmap.Config.ARGB_8888
                    }
                    val transformed = Bitmap.createBitmap(width, height, bitmapConfig)
                    Canvas(transformed).drawBitmap(bitmap, matrix, DecodePaints.paint)
                    // The source bitmap is recycled once it has been drawn into the new one. Only
                    // the transformed bitmap is kept.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // isSampled is true when the bitmap was subsampled or density-scaled in either
                // direction, and false only for an unscaled full decode.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                DecodedImage(drawable, isSampled)
            }
            else -> {
                val decoder = captured as GifDecoder
                val imageSource = decoder.source
                // When enforceMinimumFrameDelay is set, the stream is wrapped in FrameDelaySource
                // and buffered before Movie parses it. Otherwise the source is read as is.
                val source: BufferedByteSource = if (decoder.enforceMinimumFrameDelay) {
                    CommonUtils.buffer(FrameDelaySource(imageSource.source()))
                } else {
                    imageSource.source()
                }
                val movie: Movie? = try {
                    Movie.decodeStream(source.inputStream())
                } catch (e: Throwable) {
                    CloseUtils.closeFinally(source, e)
                    throw e
                }
                CloseUtils.closeFinally(source, null)
                // A null Movie, or one with a non-positive width or height, is treated as a decode
                // failure.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }
                val decodeOptions = decoder.options
                val config: Bitmap.Config?
                if (movie.isOpaque && decodeOptions.allowRgb565) {
                    config = Bitmap.Config.RGB_565
                } else {
                    val requested = decodeOptions.config
                    config = if (Build.VERSION.SDK_INT >= 26 && requested == Bitmap.Config.HARDWARE) {
                        Bitmap.Config.ARGB_8888
                    } else {
                        decodeOptions.config
                    }
                }
                // The drawable is set up with repeatCount -1, no animated transformation and
                // PixelOpacity.UNCHANGED. invalidateSelf then makes it redraw with these settings.
                // The result is always reported as not sampled.
                val drawable = GifMovieDrawable(movie, config, decodeOptions.scale)
                ParameterEntries.readEntry(decodeOptions.parameters.entryMap.get("coil#repeat_count"))
                drawable.repeatCount = -1
                ParameterEntries.readEntry(decodeOptions.parameters.entryMap.get("coil#animation_start_callback"))
                ParameterEntries.readEntry(decodeOptions.parameters.entryMap.get("coil#animation_end_callback"))
                ParameterEntries.readEntry(decodeOptions.parameters.entryMap.get("coil#animated_transformation"))
                drawable.animatedTransformation = null
                drawable.pixelOpacity = PixelOpacity.UNCHANGED
                drawable.isTransformed = false
                drawable.invalidateSelf()
                DecodedImage(drawable, false)
            }
        }
    }

    /**
     * Case 1 is true only when the layout has both parent coordinates and a popup content size.
     * Case 20 and every other case dispatch a back press on the fragment's activity and return
     * true.
     */
    fun invokeBoolean(): Boolean {
        return when (caseId) {
            1 -> {
                val layout = captured as PopupWindowLayout
                PopupWindowLayout.getParentCoordinates(layout) != null && layout.popupContentSize != null
            }
            20 -> {
                (captured as AddressBookFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> {
                (captured as SendFinalFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
                true
            }
        }
    }

    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                // Case 0 returns null when the packed size is UNSPECIFIED or empty, and otherwise
                // the converter's result for that size.
                val owner = captured as SizedContent
                if ((owner.sizeState.value as PackedSize).packedValue == PackedSize.UNSPECIFIED ||
                    PackedSize.isEmpty((owner.sizeState.value as PackedSize).packedValue)
                ) {
                    return null
                }
                val result = owner.converter.convert((owner.sizeState.value as PackedSize).packedValue)
                return result
            }
            1 -> return invokeBoolean()
            2 -> {
                runAction()
                return Unit
            }
            3 -> return StateChecks.isActive(captured as ActiveStateHolder)
            4 -> {
                val controller = captured as NavigationController
                // Each call to case 4 builds a new inflater from the controller's context and
                // navigator provider.
                return NavGraphInflater(controller.context, controller.navigatorProvider)
            }
            5 -> {
                val fragment = captured as NavHostFragment
                // Case 5 builds the host controller and requires the fragment to be attached. The
                // order matters: the lifecycle owner is bound, the view model is set while the
                // back queue is still empty, navigators are added, saved state is restored and
                // re-registered, and the graph is set last.
                val context = checkNotNull(fragment.context) {
                    "NavController cannot be created before the fragment is attached"
                }
                val controller: NavigationController = HostNavigationController(context)
                // The controller's lifecycle observer moves from the previous owner, if there is
                // one, to this fragment, so it never stays registered on two lifecycles.
                if (fragment != controller.lifecycleOwner) {
                    val previousOwner = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    previousOwner?.lifecycle?.removeObserver(observer)
                    controller.lifecycleOwner = fragment
                    fragment.lifecycle.addObserver(observer)
                }
                val viewModelStore = fragment.viewModelStore
                val currentModel = controller.viewModel
                val factory = NavControllerModel.FACTORY
                // The view model is replaced only when it differs from the one held by the
                // fragment's store. Replacing it after entries exist on the back queue throws.
                if (currentModel != ModelProvider(viewModelStore, factory, 0).get(NavControllerModel::class.java) as NavControllerModel) {
                    if (!controller.backQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    controller.viewModel =
                        ModelProvider(viewModelStore, factory, 0).get(NavControllerModel::class.java) as NavControllerModel
                }
                val navigatorProvider = controller.navigatorProvider
                navigatorProvider.addNavigator(DialogDestinationNavigator(fragment.requireContext(), fragment.childFragmentManager))
                val context2 = fragment.requireContext()
                val childFragmentManager = fragment.childFragmentManager
                val id = fragment.id
                // A fragment id of 0 or -1 falls back to the fixed container id, so fragment
                // destinations always have a container to use.
                val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
                navigatorProvider.addNavigator(FragmentDestinationNavigator(context2, childFragmentManager, containerId))
                // Restored controller state is read only when the saved-state registry holds a
                // bundle under this key. The classLoader is set first so the parcelable arrays can
                // be unparceled.
                val bundle = fragment.savedStateRegistry.consumeRestoredState("android-support-nav:fragment:navControllerState")
                if (bundle != null) {
                    bundle.classLoader = controller.context.classLoader
                    controller.navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState")
                    controller.backStackState = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.backStackStates
                    backStackStates.clear()
                    val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // The two arrays are paired by position, which requires backStackIds to have
                    // at least as many entries as destIds. A shorter list throws
                    // IndexOutOfBoundsException.
                    if (destIds != null && backStackIds != null) {
                        var index = 0
                        for (destId in destIds) {
                            controller.backStackMap.put(destId, backStackIds[index])
                            index++
                        }
                    }
                    val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (stateId in stateIds) {
                            // A state id that has no matching parcelable array is skipped and
                            // leaves no entry in backStackStates.
                            val parcelableArray = bundle.getParcelableArray("android-support-nav:controller:backStackStates:" + stateId)
                            if (parcelableArray != null) {
                                val states = EntryDeque<BackStackEntryState>(parcelableArray.size)
                                for (parcelable in parcelableArray) {
                                    states.addLast(parcelable as BackStackEntryState)
                                }
                                backStackStates.put(stateId, states)
                            }
                        }
                    }
                    controller.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // Registering the provider under the same key that was consumed above means the
                // next save writes state that this block can read back.
                fragment.savedStateRegistry.registerProvider(
                    "android-support-nav:fragment:navControllerState",
                    SavedStateProviderLambda(4, controller)
                )
                val graphBundle = fragment.savedStateRegistry.consumeRestoredState("android-support-nav:fragment:graphId")
                if (graphBundle != null) {
                    fragment.graphId = graphBundle.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.registerProvider(
                    "android-support-nav:fragment:graphId",
                    SavedStateProviderLambda(5, fragment)
                )
                // The graph comes from the saved or field graphId when it is non-zero. Otherwise
                // the fragment arguments supply the graph id and the start destination args, and
                // when neither is non-zero no graph is set.
                val graphId = fragment.graphId
                val inflaterLazy = controller.navInflaterLazy
                if (graphId != 0) {
                    controller.setGraph((inflaterLazy.value as NavGraphInflater).inflate(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    val argumentsGraphId = if (arguments != null) arguments.getInt("android-support-nav:fragment:graphId") else 0
                    val startArgs: Bundle? =
                        if (arguments != null) arguments.getBundle("android-support-nav:fragment:startDestinationArgs") else null
                    if (argumentsGraphId != 0) {
                        controller.setGraph((inflaterLazy.value as NavGraphInflater).inflate(argumentsGraphId), startArgs)
                    }
                }
                return controller
            }
            6 -> return (captured as SharedStatement).createNewStatement()
            7 -> {
                val owner = captured as LazyOpenHelper
                val helper: SQLiteOpenHelper
                // The database goes into the no-backup directory only when it has a name and
                // useNoBackupDirectory is set. Otherwise the plain name is passed, and a null name
                // gives SQLiteOpenHelper an in-memory database.
                if (owner.name != null && owner.useNoBackupDirectory) {
                    val file = File(owner.context.noBackupFilesDir, owner.name)
                    helper = SQLiteOpenHelperImpl(
                        owner.context,
                        file.absolutePath,
                        ReferenceHolder(15, null),
                        owner.callback,
                        owner.allowDataLossOnRecovery
                    )
                } else {
                    helper = SQLiteOpenHelperImpl(
                        owner.context,
                        owner.name,
                        ReferenceHolder(15, null),
                        owner.callback,
                        owner.allowDataLossOnRecovery
                    )
                }
                // The write-ahead logging setting is applied before the helper is returned, so it
                // takes effect when the database is first opened.
                helper.setWriteAheadLoggingEnabled(owner.writeAheadLoggingEnabled)
                return helper
            }
            // Reading lazyModel.value creates the model on first access and returns the same
            // instance afterwards.
            8 -> return (captured as ScreenHost).lazyModel.value as ScreenModel
            9 -> return decode()
            10 -> return decode()
            11 -> {
                // The connected, disconnected and message callbacks each get a handler built on
                // the same ChatManager.
                val listener = ChatEventListener()
                val manager = captured as ChatManager
                listener.onConnected = ConnectedHandler(manager)
                listener.onDisconnected = DisconnectedHandler(manager)
                listener.onMessage = MessageHandler(manager)
                return listener
            }
            12 -> {
                runAction()
                return Unit
            }
            13 -> {
                runAction()
                return Unit
            }
            14 -> {
                runAction()
                return Unit
            }
            15 -> {
                runAction()
                return Unit
            }
            16 -> {
                runAction()
                return Unit
            }
            17 -> {
                runAction()
                return Unit
            }
            // Returns an array of nulls with one slot per captured flow.
            18 -> return arrayOfNulls<Unit>((captured as Array<Flow<*>>).size)
            19 -> return (captured as AnimatedValueSource).valueAt(100)
            20 -> return invokeBoolean()
            21 -> return (captured as BottomSheetHolder).sheetState.currentValue() as ModalBottomSheetValue
            22 -> {
                runAction()
                return Unit
            }
            23 -> {
                runAction()
                return Unit
            }
            24 -> {
                runAction()
                return Unit
            }
            25 -> {
                runAction()
                return Unit
            }
            26 -> return invokeBoolean()
            27 -> return AnimationValueReader(captured as InfiniteAnimation, 0)
            28 -> return ValueProviderLambda(2, captured as PulseAnimation)
            else -> {
                // Every caseId not listed above, including negative values and 29 and up, lands
                // here. It subscribes a new CompletionObserver to closeSubject and returns that
                // observer.
                val host = captured as CloseableHost
                val observer = CompletionObserver()
                (host.closeSubject as EventSubject<Any>).subscribe(observer)
                return observer
            }
        }
    }

    /**
     * Each case performs one UI side effect on the captured object: clearing a view reference,
     * navigating up, resetting a flag or hiding a modal. Only cases 2, 12-17 and 22-25 reach it
     * through invoke, so the else branch serves case 25.
     */
    fun runAction() {
        when (caseId) {
            2 -> (captured as PreviewLayoutListener).attachedView = null
            12 -> FragmentNav.findNavController(captured as ConfirmBackupFragment).navigateUp()
            13 -> FragmentNav.findNavController(captured as PersonalizationFragment).navigateUp()
            14 -> (captured as RestoreViewModel).isEmptyAddressShown.value = false
            15 -> FragmentNav.findNavController(captured as SecretPhraseFragment).navigateUp()
            16 -> (captured as MainActivity).getModalHost().hideModal()
            17 -> FragmentNav.findNavController(captured as ChatFragment).navigateUp()
            22 -> FragmentNav.findNavController(captured as WalletConnectFragment).navigateUp()
            23 -> FragmentNav.findNavController(captured as WalletPersonalizationFragment).navigateUp()
            24 -> FragmentNav.findNavController(captured as InvoicePreviewFragment).navigateUp()
            else -> {
                val fragment = captured as SendResultFragment
                // What happens after a send depends on where the flow started. FromCoinWallet
                // returns to that coin's wallet only when a coin key exists, FromMainWallet opens
                // the wallet fragment, and any other destination does nothing.
                val destination = fragment.viewModel().destination()
                when (destination) {
                    TransactionFlowDestination.FromCoinWallet -> {
                        val coinKey: CoinKey? = fragment.viewModel().coinKey()
                        if (coinKey != null) {
                            // The destination is built from the view model's wallet id and the
                            // non-null coin key, and the navigation goes through navigateSafely.
                            NavigationExt.navigateSafely(
                                FragmentNav.findNavController(fragment),
                                SendNavigation.toCoinWallet(fragment.viewModel().walletId(), coinKey)
                            )
                        }
                    }
                    TransactionFlowDestination.FromMainWallet -> {
                        val navController = FragmentNav.findNavController(fragment)
                        val directions = WalletNavDirections.directions
                        NavActions.navigateTo(R.id.openWalletFragment, navController)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
