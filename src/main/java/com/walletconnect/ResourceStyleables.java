/*
 * Named sets of attribute ids, each meant to be passed whole to a styled-attribute lookup. An id's
 * position in its array is the index its value is read back at. Empty arrays sit between the
 * filled ones and request no attributes.
 */
package com.walletconnect;

/* Attribute id arrays used for styled attribute lookups. */
public abstract class ResourceStyleables {
    public static final int[] EMPTY_BEFORE_LAYOUT_GRAVITY = {};
    public static final int[] LAYOUT_GRAVITY_ATTRS = {16842931};
    public static final int[] MIN_WIDTH_ATTRS = {16843071};
    /**
     * Every filled array lists its ids in ascending order. Inserting an id or reordering entries
     * shifts the indices that callers read.
     */
    public static final int[] APP_STYLE_ATTRS = {2130968654, 2130968661, 2130968816, 2130969137, 2130969665, 2130969819};
    public static final int[] EMPTY_BEFORE_IMAGE_SOURCE = {};
    public static final int[] IMAGE_SOURCE_ATTRS = {16843033, 2130969630, 2130969802, 2130969803};
    public static final int[] THUMB_ATTRS = {16843074, 2130969796, 2130969797, 2130969798};
    public static final int[] TEXT_DRAWABLE_ATTRS = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] EMPTY_AFTER_TEXT_DRAWABLES = {};
    public static final int[] EMPTY_BEFORE_SINGLE_APP_ATTR = {};
    public static final int[] SINGLE_APP_ATTR = {2130968626};
    public static final int[] CHECK_MARK_ATTRS = {16843016, 2130968759, 2130968760, 2130968761};
    public static final int[] BUTTON_ATTRS = {16843015, 2130968726, 2130968736, 2130968737};
    public static final int[] EMPTY_BEFORE_DROP_DOWN_OFFSETS = {};
    public static final int[] DROP_DOWN_OFFSET_ATTRS = {16843436, 16843437};
    /**
     * 16842960 appears here at index 1 and also in VIEW_STUB_ATTRS at index 0.
     */
    public static final int[] MENU_GROUP_ATTRS = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] EMPTY_AFTER_MENU_GROUP = {};
    public static final int[] EMPTY_BEFORE_POPUP_WINDOW = {};
    /**
     * 16843126 also appears in SPINNER_ATTRS, so the same attribute is read at index 0 here and at
     * index 1 there.
     */
    public static final int[] POPUP_WINDOW_ATTRS = {16843126, 16843465, 2130969481};
    public static final int[] PAIRED_APP_ATTRS = {2130969483, 2130969490};
    public static final int[] EMPTY_BEFORE_SPINNER = {};
    public static final int[] SPINNER_ATTRS = {16842930, 16843126, 16843131, 16843362, 2130969521};
    public static final int[] EMPTY_AFTER_SPINNER = {};
    public static final int[] EMPTY_BETWEEN_SPINNER_AND_VIEW_THEME = {};
    public static final int[] EMPTY_BEFORE_VIEW_THEME = {};
    public static final int[] VIEW_THEME_ATTRS = {16842752, 16842970, 2130969485, 2130969488, 2130969774};
    public static final int[] BACKGROUND_TINT_ATTRS = {16842964, 2130968663, 2130968664};
    public static final int[] VIEW_STUB_ATTRS = {16842960, 16842994, 16842995};
}
