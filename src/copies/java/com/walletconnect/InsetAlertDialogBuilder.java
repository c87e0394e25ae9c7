/*
 * Builds an alert dialog whose window background is a shaped drawable drawn inside inset margins,
 * styled from the alert dialog style attributes. The constructor reads the four inset sizes, the
 * fill color and, on API 28 and later, the platform dialog corner radius, keeping the results in
 * insets and background. create() then applies both to the window of the dialog the base class
 * builds. The helpers are static because they produce the arguments of the superclass constructor
 * call, before any instance state exists.
 */
package com.walletconnect;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.telrivio.wallet.R;

import java.util.WeakHashMap;

public final class InsetAlertDialogBuilder extends EcBlockSet {
   public final Rect insets;
   public final ShapedBackground background;

   public InsetAlertDialogBuilder(Context context) {
      // themeResourceId is evaluated here and again inside wrapContext, both times on the caller's
      // context.
      super(themeResourceId(context), wrapContext(context));
      Context dialogContext = ((DialogParams) this.params).context;
      Resources.Theme theme = dialogContext.getTheme();
      int[] attrs = Styleables.ALERT_DIALOG;
      TypedArray array = StyledAttrs.obtain(dialogContext, null, attrs, com.appsflyer.R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
      // Each inset falls back to a dimension resource when the style leaves it unset; the
      // styleable indexes map as 2 start, 3 top, 1 end, 0 bottom.
      int start = array.getDimensionPixelSize(2, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
      int top = array.getDimensionPixelSize(3, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
      int end = array.getDimensionPixelSize(1, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
      int bottom = array.getDimensionPixelSize(0, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
      // The TypedArray must not be read after recycle, so all four values are taken first.
      array.recycle();
      // Right-to-left layout: swap start and end insets.
      if (dialogContext.getResources().getConfiguration().getLayoutDirection() == 1) {
         int swap = end;
         end = start;
         start = swap;
      }

      // Rect holds absolute left, top, right, bottom; e.g. start 24 and end 16 in a right-to-left
      // layout become left 16 and right 24.
      this.insets = new Rect(start, top, end, bottom);
      TypedValue surface = AttrResolver.resolveOrThrow(dialogContext, R.attr.colorSurface, InsetAlertDialogBuilder.class.getCanonicalName());
      int resourceId = surface.resourceId;
      int surfaceColor;
      // A resource reference is looked up as a color resource; otherwise the attribute stores the
      // color inline in data.
      if (resourceId != 0) {
         Object lock = ContextHelper.LOCK;
         surfaceColor = ColorResources.getColor(dialogContext, resourceId);
      } else {
         surfaceColor = surface.data;
      }

      TypedArray colors = dialogContext.obtainStyledAttributes(null, attrs, com.appsflyer.R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
      // Styleable index 4 supplies the background color, with the surface color as fallback when
      // unset.
      int color = colors.getColor(4, surfaceColor);
      colors.recycle();
      ShapedBackground shape = new ShapedBackground(dialogContext, null, com.appsflyer.R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
      shape.initElevationOverlay(dialogContext);
      shape.setFillColor(ColorStateList.valueOf(color));
      // dialogCornerRadius is read only on API 28 and later; earlier versions keep the shape
      // appearance from the style.
      if (Build.VERSION.SDK_INT >= 28) {
         TypedValue radius = new TypedValue();
         theme.resolveAttribute(android.R.attr.dialogCornerRadius, radius, true);
         float dimension = radius.getDimension(((DialogParams) this.params).context.getResources().getDisplayMetrics());
         // Type 5 is a dimension value.
         if (radius.type == 5 && dimension >= 0.0F) {
            // A non-dimension type or a negative size skips this, leaving the styled corners in
            // place.
            shape.setShapeAppearanceModel(shape.state.shapeModel.withCornerSize(dimension));
         }
      }

      this.background = shape;
   }

   private static int themeResourceId(Context context) {
      // Yields 0 when the theme has no materialAlertDialogTheme, which wrapContext treats as no
      // extra theme.
      TypedValue value = AttrResolver.resolve(R.attr.materialAlertDialogTheme, context);
      int themeId;
      if (value == null) {
         themeId = 0;
      } else {
         themeId = value.data;
      }

      return themeId;
   }

   private static Context wrapContext(Context context) {
      int themeId = themeResourceId(context);
      Context wrapped = ThemeOverlays.wrap(context, null, com.appsflyer.R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
      Context result = wrapped;
      // The dialog theme is layered over the style overlay only when one was found.
      if (themeId != 0) {
         result = new ThemedContext(themeId, wrapped);
      }

      return result;
   }

   @Override
   public final StyledDialog create() {
      StyledDialog dialog = super.create();
      Window window = dialog.getWindow();
      View decorView = window.getDecorView();
      ShapedBackground background = this.background;
      if (background instanceof ShapedBackground) {
         WeakHashMap views = ViewRegistry.VIEWS;
         // Copies the decor view's elevation onto the background drawable before it is installed.
         background.setElevation(ViewProps.getElevation(decorView));
      }

      Rect rect = this.insets;
      // The shape is wrapped in an InsetDrawable, so it is drawn inside the window by the stored
      // insets and the margin stays undrawn.
      window.setBackgroundDrawable(new InsetDrawable(background, rect.left, rect.top, rect.right, rect.bottom));
      // The touch listener receives the dialog and the same Rect instance used for the drawable
      // insets.
      decorView.setOnTouchListener(new InsetTouchListener(dialog, rect));
      return dialog;
   }
}
