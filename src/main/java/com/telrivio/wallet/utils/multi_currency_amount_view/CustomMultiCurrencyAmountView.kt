/*
 * A ConstraintLayout that shows an amount for one currency model, either collapsed to a tappable
 * amount text or expanded into an edit field with a max button. bindModel and setCoin publish an
 * AmountViewState to amountState, and stateListener redraws the coin, price and primary labels
 * from each new value. setEnterMode switches between crypto and fiat entry: it swaps the input
 * digit filter and writes the mode back into the current state. updateVisibility works out
 * expanded from the request and editable, then drives the layout, the keyboard and the sign
 * constraints. Typed text leaves through flow, while the main-thread handler runs queued mode
 * toggles and refocusing after size changes.
 */
package com.telrivio.wallet.utils.multi_currency_amount_view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.telrivio.wallet.R
import com.walletconnect.AmountViewBinding
import com.walletconnect.AmountViewFocusListener
import com.walletconnect.ConstraintSetHelper
import com.walletconnect.CurrencyKeyListener
import com.walletconnect.DecimalDigitsFilter
import com.walletconnect.DecimalParser
import com.walletconnect.FocusEditRunnable
import com.walletconnect.HandlerHelper
import com.walletconnect.ObservableValue
import com.walletconnect.Styleables
import com.walletconnect.ValueObserver
import com.walletconnect.ViewBindingUtils
import com.walletconnect.showKeyboard
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class CustomMultiCurrencyAmountView(context: Context, attrs: AttributeSet?) :
  ConstraintLayout(context, attrs, 0) {

  companion object {
    /**
     * Clears clickPending so the next tap on scaledAmount can queue another toggle, then flips
     * FIAT to CRYPTO; any other mode, FIAT_ONLY included, becomes FIAT.
     */
    fun toggleEnterMode(view: CustomMultiCurrencyAmountView) {
      view.clickPending = false
      view.setEnterMode(
        if (view.enterMode == EnterMode.FIAT) {
          EnterMode.CRYPTO
        } else {
          EnterMode.FIAT
        }
      )
    }

    /**
     * Because updateVisibility sets expanded to expand && editable, passing editable false always
     * collapses the view, whatever ignored is.
     */
    fun applyEditable(view: CustomMultiCurrencyAmountView, editable: Boolean, ignored: Boolean) {
      view.editable = editable
      view.updateVisibility(editable && ignored, false)
    }


  }
  /**
   * Main-thread handler that runs queued enter-mode toggles and the focus runnable posted from
   * onSizeChanged.
   */
  private val handler = Handler(Looper.getMainLooper())
  /**
   * Holds the current model, type and enter mode; stateListener redraws the labels from each value
   * written here.
   */
  val amountState = ObservableValue<AmountViewState>()
  private val errorColor: Int
  /**
   * Only updateVisibility writes this; it is true just when an expand was requested and editable
   * is true.
   */
  var expanded: Boolean = false
    private set
  var editable: Boolean = true
  val binding: AmountViewBinding
  var multiplier: BigDecimal = BigDecimal.ONE
  /**
   * Set by a scaledAmount tap and held until the posted toggle runs, so quick repeated taps queue
   * a single toggle; resetInput also clears it.
   */
  var clickPending: Boolean = false
  private var enterMode: EnterMode = EnterMode.CRYPTO

  private val boundsTransition = ChangeBounds().apply { duration = 100 }

  private val focusToken by lazy { binding.toString() }

  /**
   * Amounts are shown with two decimals using HALF_DOWN, so 12.345 shows as 12.34 and 12.346 as
   * 12.35; a null model amount shows as 0.00.
   */
  private val stateListener = ValueObserver<AmountViewState> {
    binding.coinData.isVisible = true
    binding.scaledAmount.isVisible = true
    binding.sign.isVisible = true
    // GET views cannot be typed into, which also keeps onSizeChanged from queuing a refocus for
    // them.
    binding.edit.isEnabled = it.type != ViewType.GET
    binding.labelSecondary.text = "%s %s".format(
      "1 %s ≈".format(it.model.short),
      resources.getString(
        R.string.format_simple_double_string,
        it.model.fiatSymbol,
        it.model.price.setScale(2, RoundingMode.HALF_DOWN).toPlainString()
      )
    )
    // The fiat symbol is left out while the edit field has focus.
    binding.labelPrimary.text = "%s".format(
      resources.getString(
        R.string.format_simple_double_string,
        if (binding.edit.hasFocus()) "" else it.model.fiatSymbol,
        (it.model.amount ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_DOWN).toPlainString()
      )
    )

    binding.labelPrimary.setTextColor(if (it.model.error != null) errorColor else Color.BLACK)

    // The primary label shows only while the view is collapsed.
    binding.labelPrimary.isVisible = !expanded
  }

  init {

    // Inflates into this view itself (attach true), which is why binding.root is this.
    val view = LayoutInflater.from(context).inflate(R.layout.el_amount_edit, this, true)
    // every child view of the layout is required
    @Suppress("UNCHECKED_CAST")
    fun <T : View> requireView(id: Int): T =
      ViewBindingUtils.findChildViewById(view, id) as T?
        ?: throw NullPointerException(
          "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )
    binding = AmountViewBinding(
      amount = requireView(R.id.amount),
      amountLayout = requireView(R.id.amountLayout),
      coinData = requireView(R.id.coinData),
      edit = requireView(R.id.edit),
      editTextCopy = requireView(R.id.editTextCopy),
      icon = requireView(R.id.icon),
      labelPrimary = requireView(R.id.labelPrimary),
      labelSecondary = requireView(R.id.labelSecondary),
      layout = requireView(R.id.layout),
      maxBtn = requireView(R.id.maxBtn),
      root = this,
      scaledAmount = requireView(R.id.scaledAmount),
      sign = requireView(R.id.sign)
    )
    val edit = binding.edit
    val scaledAmount = binding.scaledAmount
    val amountLayout = binding.amountLayout
    // Attribute index 0 sets the initial expanded state and defaults to true; recycle releases the
    // typed array once it has been read.
    context.theme.obtainStyledAttributes(attrs, Styleables.amountView, 0, 0)
      .apply {
        updateVisibility(this.getBoolean(0, true), false)
        recycle()
      }
    scaledAmount.setOnClickListener {
      if (!clickPending) {
        clickPending = true

        // Posting defers the toggle until after the current click has been handled;
        // toggleEnterMode then resets clickPending.
        handler.post { toggleEnterMode(this@CustomMultiCurrencyAmountView) }
      }
    }
    amountLayout.setOnClickListener {
      binding.edit.requestFocus()
      // The scroll runs on a later pass of the main loop, after this click handler and the focus
      // request have returned.
      post(Runnable {
        scrollTo(0, binding.amountLayout.top)
      })
    }
    amountState.observeForever(stateListener)
    binding.edit.setOnKeyListener(CurrencyKeyListener(this))
    edit.onFocusChangeListener = AmountViewFocusListener(this, binding)
    errorColor = resources.getColor(R.color.red_error, null)
  }

  /**
   * Moves the cursor to the start, drops focus and writes 0 into an empty field, so the field is
   * not left blank after a reset.
   */
  fun resetInput() {
    binding.edit.setSelection(0)
    binding.edit.clearFocus()
    clickPending = false
    if (binding.edit.text == null || binding.edit.text.toString().isEmpty()) {
      binding.edit.setText("0")
    }
  }

  /**
   * Compares the combined widths of edit and sign with amountLayout. For example, 300 + 40 >= 320
   * with focus clears the sign's start and pins its end to the layout's start; otherwise the
   * sign's start is pinned to the layout's start.
   */
  fun updateMaxButtonPosition(hasFocus: Boolean) {
    val set = ConstraintSetHelper()
    set.clone(binding.layout)
    if (binding.edit.width + binding.sign.width >= binding.amountLayout.width && hasFocus) {
      set.clear(binding.sign.id, ConstraintSet.START)
      set.connect(binding.sign.id, ConstraintSet.END, binding.layout.id, ConstraintSet.START)
    } else {
      set.connect(binding.sign.id, ConstraintSet.START, binding.layout.id, ConstraintSet.START)
      set.clear(binding.sign.id, ConstraintSet.END)
    }
    set.applyTo(binding.layout)
  }

  private fun parseAmount(value: String): BigDecimal = when (enterMode) {
    EnterMode.CRYPTO, EnterMode.FIAT_ONLY -> value.toBigDecimal()
    EnterMode.FIAT -> BigDecimal(
      (value.toDouble() /
          (amountState.value?.model?.price ?: 1.0).toDouble()).toString()
    )
  }
  /**
   * Each collection registers its own watcher and emits the full field text after every change,
   * setText calls included; cancelling the collector removes the watcher. trySend does not
   * suspend, so a value that does not fit the buffer is dropped.
   */
  val flow: Flow<String>
    get() = callbackFlow {
      val edit = binding.edit
      val watcher = edit.doAfterTextChanged { trySend(it.toString()) }
      awaitClose { edit.removeTextChangedListener(watcher) }
    }

  /**
   * Rounds to the mode's digit limit with HALF_DOWN and drops trailing zeros. In CRYPTO,
   * 0.123456789 becomes 0.12345679 and 1.50000000 becomes 1.5, while toPlainString keeps 100 from
   * turning into 1E+2. A value the parser cannot read gives empty text.
   */
  fun updateAmountText(value: String, fromMaxClick: Boolean) {
    val amount = DecimalParser.parseDecimal(value)
    if (amount == BigDecimal.ZERO && !fromMaxClick) return
    val amountStr = amount
      ?.setScale(enterMode.inputDecimalDigitsLimit, RoundingMode.HALF_DOWN)
      ?.stripTrailingZeros()
      ?.toPlainString()
      .orEmpty()
    // Crypto entry shows no symbol; both fiat modes use the current model's fiat symbol.
    val symbol = when (enterMode) {
      EnterMode.CRYPTO -> ""
      EnterMode.FIAT_ONLY, EnterMode.FIAT -> amountState.value?.model?.fiatSymbol
    }
    binding.amount.text =
      resources.getString(R.string.format_simple_double_string, symbol, amountStr)
  }


  /**
   * A null model only updates the max button label. Otherwise the enter mode is picked before the
   * new state is built, so the state carries it. A fiat coin forces FIAT_ONLY; a crypto coin keeps
   * CRYPTO or FIAT but turns FIAT_ONLY back into CRYPTO.
   */
  fun bindModel(model: UIExchangeCurrencyModel?, type: ViewType) = with(binding) {
    maxBtn.text =
      resources.getString(if (type == ViewType.GET) R.string.ui_get_max else R.string.ui_use_max)
    if (model != null) {
      setEnterMode(
        when (model.currencyType) {
          CurrencyType.CRYPTO -> when {
            enterMode == EnterMode.FIAT_ONLY -> EnterMode.CRYPTO
            else -> enterMode
          }

          CurrencyType.FIAT -> EnterMode.FIAT_ONLY
        }
      )
      amountState.value = AmountViewState(model, type, enterMode)
    }
  }

  /**
   * Replaces the input filters with one that limits decimals to 2 or 8, depending on the mode. If
   * a state exists, it writes the mode into that state and writes the same instance back to
   * amountState; with no state yet, only the field and the filter change.
   */
  private fun setEnterMode(enterMode: EnterMode) {
    this.enterMode = enterMode
    binding.edit.filters = arrayOf(DecimalDigitsFilter(enterMode.inputDecimalDigitsLimit))
    amountState.value?.also {
      it.enterMode = this@CustomMultiCurrencyAmountView.enterMode
      amountState.value = it
    }
  }

  /**
   * Shows the coin of [model] (its names, icon, balance and price in the main currency), keeping the
   * view's type; a view with none yet is a sending one.
   */
  fun setCoin(model: UIExchangeCurrencyModel?) {
    // A null model leaves the view unchanged.
    model ?: return
    bindModel(model, amountState.value?.type ?: ViewType.SEND)
  }

  /**
   * Skips rewriting text that is unchanged or a plain 0 unless force is set, since setText also
   * feeds flow; when expanded, the cursor goes to the end.
   */
  fun setEditText(text: String?, force: Boolean) {
    if ((text != binding.edit.text.toString() && text != "0") || force) {
      binding.edit.setText(text)
    }
    if (expanded) binding.edit.setSelection(binding.edit.length())
  }

  fun setOnCoinClickListener(func: () -> Unit) {
    binding.coinData.setOnClickListener { func() }
  }

  fun setOnEditClickListener(func: () -> Unit) {
    // A tap on the collapsed amount expands the view with animation (only if editable), puts the
    // cursor at the end and then runs func.
    binding.amount.setOnClickListener {
      updateVisibility(true, true)
      if (expanded) binding.edit.setSelection(binding.edit.length())
      func()
    }
  }

  fun setOnMaxClickListener(func: () -> Unit) {
    binding.maxBtn.setOnClickListener {
      func()
    }
  }

  fun updateVisibility(expand: Boolean, animate: Boolean) {
    expanded = expand && editable
    // The transition begins before any visibility changes, so those changes are animated.
    if (animate) TransitionManager.beginDelayedTransition(binding.root, boundsTransition)
    // The keyboard opens only for SEND views that actually expanded.
    if (amountState.value?.type == ViewType.SEND && expanded) showKeyboard(binding.edit)
    binding.amountLayout.isVisible = expanded
    binding.maxBtn.isVisible = expanded
    binding.amount.isVisible = !expanded && editable
    binding.edit.isVisible = expand
    updateMaxButtonPosition(binding.edit.hasFocus())
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Re-added on every attach so a reattached view follows amountState again.
    amountState.removeObserver(stateListener)
    amountState.observeForever(stateListener)
  }

  override fun onDetachedFromWindow() {
    // The observer is removed while detached and added again on the next attach.
    amountState.removeObserver(stateListener)
    super.onDetachedFromWindow()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // only handle a height increase at an unchanged width
    if (oldw != w || h <= oldh) return
    // focusToken tags the pending focus runnable so only the latest one stays queued.
    handler.removeCallbacksAndMessages(focusToken)
    // Refocus is queued only for an expanded, enabled field.
    if (expanded && binding.edit.isEnabled)
      HandlerHelper.post(handler, FocusEditRunnable(binding), focusToken)
  }
}
